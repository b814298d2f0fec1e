/*
 * Reads values from an ApiResult's tags, which are keyed by class. The converter factories put the
 * message under String and the paging data under Pages. The file also maps success data and turns
 * any Failure into a user-facing Text. For error payloads, getText uses the first map value,
 * falling back to the message tag and then a generic string. HTTP and network failures map to
 * fixed strings.
 */
package com.soltalin.base.remote.calladapter

import com.soltalin.base.R
import com.soltalin.base.common.util.Text
import com.soltalin.base.common.util.asText
import com.soltalin.base.remote.calladapter.ApiResult.Failure
import com.soltalin.base.remote.calladapter.ApiResult.Success
import java.net.HttpURLConnection
import timber.log.Timber

/**
 * An absent tag or one of another type makes the cast throw, while tagOrNull returns null in both
 * cases.
 */
inline fun <reified T> ApiResult<*, *>.tag(): T = tags[T::class] as T

inline fun <reified T> ApiResult<*, *>.tagOrNull(): T? = tags[T::class] as? T

/**
 * Throws when the response had no meta block, because only then is no Pages tag stored.
 */
val Success<*>.pages: Pages
    get() = tag()

/**
 * Throws when no message was tagged, which includes a blank message, since converters skip blank
 * ones.
 */
val ApiResult<*, *>.msg: String
    get() = tags[String::class] as String


/**
 * A Failure carries no T, so it is returned unchanged. A Success keeps its tags.
 */
fun <T : Any, E : Any, R : Any> ApiResult<T, E>.map(
    transform: (T) -> R,
): ApiResult<R, E> {
    return when (this) {
        is Success -> Success(transform(data), tags)
        is Failure -> this
    }
}



inline fun <reified T> Failure<T>.getText(): Text {
    return when (this) {
        is Failure.Error<T> -> {
            if (value is Map<*, *>) {
                // Only the first value is read, e.g. {"email": ["Invalid", "Too short"]} yields
                // "Invalid".
                when (val errorConfig = (value as Map<*, *>).values.firstOrNull()) {
                    is String? -> {
                        // A null first value falls back to the message tag and then to the generic
                        // string.
                        errorConfig?.asText() ?: tagOrNull<String>()?.asText()
                            ?: R.string.something_went_wrong.asText()
                    }
                    is List<*> -> {
                        when (val error = errorConfig.firstOrNull()) {
                            is String? -> {
                                error?.asText() ?: tagOrNull<String>()?.asText()
                                    ?: R.string.something_went_wrong.asText()
                            }
                            else -> {
                                // The logged class is the type argument T, not the runtime type of
                                // the element.
                                Timber.e(IllegalStateException("Unsupported error type ${T::class}"))
                                R.string.something_went_wrong.asText()
                            }
                        }
                    }
                    else -> {
                        Timber.e(IllegalStateException("Unsupported error type ${T::class}"))
                        R.string.something_went_wrong.asText()
                    }
                }


            } else {
                Timber.e(IllegalStateException("Unsupported error type ${T::class}"))
                R.string.something_went_wrong.asText()
            }
        }
        is Failure.Http -> {
            // 401 and 404 are matched before the ranges, so they beat 400..499. For example, 403
            // gives sending_error and 503 gives server_error.
            when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED ->
                    R.string.you_are_not_authorized

                HttpURLConnection.HTTP_NOT_FOUND ->
                    R.string.not_found

                in 400..499 ->
                    R.string.sending_error

                in 500..599 ->
                    R.string.server_error

                else ->
                    R.string.something_went_wrong
            }.asText()
        }
        is Failure.NetworkError ->
            when (exception) {
                is NoInternetException ->
                    R.string.no_internet
                else ->
                    R.string.connection_error
            }.asText()
        is Failure.UnknownError ->
            R.string.something_went_wrong.asText()
    }
}
