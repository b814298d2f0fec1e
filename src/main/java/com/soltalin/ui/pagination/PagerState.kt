package com.soltalin.ui.pagination

/**
 * Snapshot of pager state for UI (load state + whether the list is empty).
 */
data class PagerState(
    val loadState: PageLoadState,
    val empty: Boolean,
)
