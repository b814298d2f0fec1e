package com.soltalin.ui.pagination

import kotlinx.coroutines.flow.Flow

/**
 * Store of paged items that can be appended to or replaced.
 */
interface PagingStore<Value> {
    fun append(items: List<Value>)

    val items: Flow<List<Value>>

    /**
     * Swaps the whole list, unlike append, which adds to the held items.
     */
    fun replace(items: List<Value>)

    /** The page after the held items, or null after the last page. */
    var nextPage: Int?
}
