/*
 * Result of loading one page: its items plus a nullable next page number, or the failure.
 */
package com.soltalin.ui.pagination

sealed interface PageLoadResult<out T> {
    data class Success<T>(
        val data: List<T>,
        val nextPage: Int?,
    ) : PageLoadResult<T>

    data class Error(val throwable: Throwable) : PageLoadResult<Nothing>
}
