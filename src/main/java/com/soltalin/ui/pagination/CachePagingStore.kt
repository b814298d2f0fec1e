package com.soltalin.ui.pagination

import com.soltalin.ui.cache.Cache
import com.soltalin.ui.cache.CacheKey
import com.soltalin.ui.cache.invalid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class CachePagingStore<T>(private val cache: Cache, private val key: CacheKey<List<T>>) : PagingStore<T> {
    // Cache.flow emits nothing for a missing key: an empty list stands for a missing or expired
    // entry, so a Pager collecting the store loads the first page again.
    override val items: Flow<List<T>> =
        cache.flow(key).onStart { if (cache.getEntry(key).invalid()) emit(emptyList()) }

    override fun replace(items: List<T>) {
        cache.save(key, items)
    }

    override fun append(items: List<T>) {
        // A missing cache entry counts as an empty list, so the first append saves just the new
        // items.
        val current = cache.get(key).orEmpty()
        cache.save(key, current + items)
    }

    // Kept under its own key beside the items, so a later pager over the cache pages on.
    override var nextPage: Int?
        get() = cache[NextPage(key)]
        set(value) = if (value == null) cache.clear(NextPage(key)) else cache.save(NextPage(key), value)

    private data class NextPage(val items: CacheKey<*>) : CacheKey<Int>

    fun update(old: T, new: T) {
        val current = cache.get(key).orEmpty().toMutableList()
        // Replaces only the first element equal to old.
        val index = current.indexOf(old)
        if (index == -1) return
        current[index] = new
        cache.save(key, current)
    }
}
