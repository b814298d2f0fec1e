/*
 * Turns a response body into an ApiResult when the declared return type is ApiResult whose first
 * type argument is a plain class assignable to BaseResult. responseBodyConverter passes the
 * parsing to the next converter in Retrofit's chain and wraps it. ResponseBodyConverter then
 * checks the parsed code: codes in HTTP_SUCCESS give a Success holding the whole body, and other
 * codes give a Failure.Error with its errors. A non-blank msg is kept as a tag keyed by String.
 */
package com.soltalin.base.remote.calladapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class BaseResultConverterFactory : Converter.Factory() {

    class ResponseBodyConverter(private val converter: Converter<ResponseBody, BaseResult>) :
        Converter<ResponseBody, ApiResult<*, *>> {

        override fun convert(responseBody: ResponseBody): ApiResult<*, *>? {
            val convert = converter.convert(responseBody) ?: return null
            // A code of 0 is taken as a body without a code, so parsing fails here instead of
            // producing either result.
            if (convert.code == 0)
                throw RuntimeException("Body doesn't have a code")
            val tags = buildMap<kotlin.reflect.KClass<*>, Any> {
                convert.msg?.takeIf(String::isNotBlank)?.let { put(String::class, it) }
            }
            return if (convert.code in ApiResult.HTTP_SUCCESS) {
                ApiResult.Success(convert, tags)
            } else {
                ApiResult.Failure.Error(convert.errors, tags)
            }

        }

    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != ApiResult::class.java) {
            return null
        }
        val observableType = (type as ParameterizedType).actualTypeArguments[0]
        // A parameterized argument such as List<X> is not a Class, so it falls through to null and
        // other factories may handle it.
        if (observableType is Class<*>) {
            if (BaseResult::class.java.isAssignableFrom(observableType)) {
                val converter = retrofit.nextResponseBodyConverter<BaseResult>(
                    this,
                    observableType,
                    annotations
                )
                return ResponseBodyConverter(converter)
            }
        }
        return null

    }
}
