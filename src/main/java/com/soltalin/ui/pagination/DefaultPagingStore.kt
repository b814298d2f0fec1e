/*
 * Keeps paged items in memory only: replace swaps the whole list, append concatenates onto it, and
 * collectors of items receive each new list through a StateFlow.
 */
package com.soltalin.ui.pagination

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DefaultPagingStore<Value> : PagingStore<Value> {
    private val cache: MutableStateFlow<List<Value>> = MutableStateFlow(emptyList())
    override val items: StateFlow<List<Value>> = cache.asStateFlow()
    override var nextPage: Int? = null

    override fun replace(items: List<Value>) {
        cache.update { items }
    }

    override fun append(items: List<Value>) {
        // update retries the lambda if the value changed meanwhile, so concurrent appends both
        // land.
        cache.update {
            it + items
        }
    }
}
