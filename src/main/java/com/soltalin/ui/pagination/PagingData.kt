/*
 * Bundles a paged list's items, emptiness and load state with the refresh and append callbacks the
 * UI calls.
 */
package com.soltalin.ui.pagination

data class PagingData<T>(
    val items: List<T> = emptyList(),
    val empty: Boolean = false,
    val loadState: PageLoadState = PageLoadState.Refresh.Loading,
    val onRefresh: () -> Unit = {},
    val onAppend: () -> Unit = {},
) {
    // Set once at construction from loadState; copy() with a new loadState builds a new instance
    // and recomputes it.
    val refreshing: Boolean = loadState == PageLoadState.Refresh.Loading
    val appending: Boolean = loadState == PageLoadState.Append.Loading
}
