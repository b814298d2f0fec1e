/*
 * Load states where Loading and Error can still carry earlier data.
 */
package com.soltalin.ui.result

sealed interface DataState<out T> {
    /**
     * Null only in Loading or Error.
     */
    val data: T?

    data class Loading<out T>(override val data: T? = null) : DataState<T>

    data class Success<out T>(override val data: T) : DataState<T>

    data class Error<out T>(val throwable: Throwable, override val data: T? = null) : DataState<T>

    val loading: Boolean
        get() = this is Loading
}
