/*
 * Holds either a value or an error message; success() is true only when the value is non-null.
 */
package com.soltalin.survey

class Result<T> private constructor(result: T?, error: String?) {

    val result: T?
    val error: String?

    init {
        this.result = result
        this.error = error
    }

    /**
     * Even a result built with success() counts as failed if its value is null.
     */
    fun success(): Boolean = result != null

    companion object {

        fun <T> success(result: T): Result<T> {
            return Result(result, null)
        }

        fun <T> error(error: String): Result<T> {
            return Result(null, error)
        }
    }
}
