/*
 * Holds one cached value with a flag marking it stale.
 */
package com.soltalin.ui.cache

data class CacheEntry<T : Any>(
    val data: T,
    val expired: Boolean,
)
