/*
 * A two-case result holding either a success value or an error value.
 */
package com.soltalin.ui.result

sealed interface DataResult<out T, out E> {
    data class Success<T>(val data: T) : DataResult<T, Nothing>

    data class Error<E>(val error: E) : DataResult<Nothing, E>
}
