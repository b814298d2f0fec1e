/*
 * Models a call outcome as either success with data or one of four failure kinds. Each outcome
 * carries a tags map keyed by class, which defaults to empty.
 */
package com.soltalin.base.remote.calladapter

import java.io.IOException
import kotlin.reflect.KClass

// A sealed class to encapsulate network operation success and error raised from the server.

sealed class ApiResult<out T : Any, out U : Any?> {
  abstract val tags: Map<KClass<*>, Any>

  data class Success<T : Any>(val data: T, override val tags: Map<KClass<*>, Any> = emptyMap()) :
    ApiResult<T, Nothing>()

  sealed class Failure<U : Any?> : ApiResult<Nothing, U>() {
    data class NetworkError(val exception: IOException, override val tags: Map<KClass<*>, Any> = emptyMap()) :
      Failure<Nothing>()

    // Error is the only failure that carries the typed error value U; the other failures fix U to
    // Nothing.
    data class Error<U>(val value: U, override val tags: Map<KClass<*>, Any> = emptyMap()) : Failure<U>()

    data class Http(val code: Int, override val tags: Map<KClass<*>, Any> = emptyMap()) : Failure<Nothing>()

    data class UnknownError(
      val throwable: Throwable,
      override val tags: Map<KClass<*>, Any> = emptyMap()
    ) : Failure<Nothing>()
  }

  companion object {
    const val OK: Int = 200
    /**
     * These ranges are inclusive: 200..299 covers every 2xx code and 400..599 covers every 4xx and
     * 5xx code.
     */
    val HTTP_SUCCESS: IntRange = 200..299
    val HTTP_FAILURE: IntRange = 400..599
  }
}
