/*
 * Refresh and Append are tracked apart, so each can be idle, loading or failed with its own
 * throwable.
 */
package com.soltalin.ui.pagination

sealed interface PageLoadState {
    sealed interface Refresh : PageLoadState {
        data object Idle : Refresh
        data object Loading : Refresh
        data class Error(val error: Throwable) : Refresh
    }

    sealed interface Append : PageLoadState {
        data object Idle : Append
        data object Loading : Append
        data class Error(val error: Throwable) : Append
    }
}
