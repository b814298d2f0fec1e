/*
 * Keeps typed values in one immutable map held by a StateFlow, so each write swaps in a new map
 * and collectors receive every snapshot. Each entry carries an expired flag. Expire marks an entry
 * stale but keeps its data, and clear removes the entry.
 */
package com.soltalin.ui.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class Cache {
    private val cache: MutableStateFlow<Map<CacheKey<*>, CacheEntry<*>>> =
        MutableStateFlow(emptyMap())

    val cacheFlow: StateFlow<Map<CacheKey<*>, CacheEntry<*>>>
        get() = cache.asStateFlow()

    /**
     * Emits the key's data from each snapshot. It skips snapshots that lack the key and repeats of
     * equal data, so expiring or clearing an entry emits nothing.
     */
    fun <T : Any> flow(key: CacheKey<T>): Flow<T> {
        return cacheFlow
            .map { cache ->
                val entry = cache.asIterable().firstOrNull { it.key == key }
                entry?.value?.let { it as CacheEntry<T> }?.data
            }
            .filterNotNull()
            .distinctUntilChanged()
    }

    fun <T : Any> save(key: CacheKey<T>, value: T) {
        cache.update { cache ->

            val map = cache.toMutableMap()

            // Overwrites any earlier entry and resets it to not expired.
            map[key] = CacheEntry(data = value, expired = false)

            map
        }
    }

    /**
     * Returns the data even when the entry is expired. Use getEntry with valid to check.
     */
    operator fun <T : Any> get(key: CacheKey<T>): T? {

        return cacheFlow.value.firstNotNullOfOrNull {
            if (it.key == key) {
                (it.value as CacheEntry<T>).data
            } else {
                null
            }
        }
    }

    fun <T : Any> getEntry(key: CacheKey<T>): CacheEntry<T>? {
        return cacheFlow.value.firstNotNullOfOrNull {
            if (it.key == key) {
                (it.value as CacheEntry<T>)
            } else {
                null
            }
        }
    }

    fun <T : Any> expire(key: CacheKey<T>) {
        cache.update { cache ->

            val entries = cache.entries
            // Returns the same map when the key is absent, so nothing changes.
            if (entries.any { it.key == key }) {
                val correctKey =
                    entries.first { it.key == key }.key

                val map = cache.toMutableMap()

                map[correctKey as CacheKey<T>] =
                    ((map[correctKey]) as CacheEntry<T>).copy(expired = true)

                map
            } else {
                cache
            }
        }
    }

    fun clear(key: CacheKey<*>) {
        cache.update {
            it.filterKeys { cacheKey -> cacheKey != key }
        }
    }
}
