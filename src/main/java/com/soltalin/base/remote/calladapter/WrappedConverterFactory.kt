/*
 * Handles any ApiResult return type. It asks the next converter to parse the body as a Wrapper
 * with the same success and error type arguments, then unwraps it. A code of 0 is rejected.
 * Success codes give a Success with data, or Unit when the success type is Unit. Other codes give
 * a Failure.Error, which needs errors or a message to be present. Pages and a non-blank message
 * become tags keyed by Pages and String.
 */
package com.soltalin.base.remote.calladapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class WrappedConverterFactory : Converter.Factory() {

    class ResponseBodyConverter(
        private val converter: Converter<ResponseBody, Wrapper<*, *>>,
        private val successType: Type
    ) :
        Converter<ResponseBody, ApiResult<*, *>> {

        override fun convert(responseBody: ResponseBody): ApiResult<*, *>? {
            val convert = converter.convert(responseBody) ?: return null
            if (convert.code == 0)
                throw RuntimeException("Body doesn't have a code")
            // Pages is stored only when meta is present, and msg only when it is non-blank.
            val tags = buildMap {
                convert.pages?.let { put(Pages::class, it) }
                convert.msg?.takeIf(String::isNotBlank)?.let { put(String::class, it) }
            }
            return if (convert.code in ApiResult.HTTP_SUCCESS) {
                // For a Unit success type, data is ignored and may be absent. Otherwise a null
                // data throws through the non-null assertion.
                ApiResult.Success(
                    if (successType == Unit::class.java) Unit else convert.data!!,
                    tags
                )
            } else {
                // A blank but non-null msg passes this check even though it is not tagged.
                if (convert.errors == null && convert.msg == null)
                    throw RuntimeException("Response with body code = ${convert.code} doesn't have errors or message")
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
        val successType = (type as ParameterizedType).actualTypeArguments[0]
        val errorType = (type as ParameterizedType).actualTypeArguments[1]
        // Builds Wrapper<success, error> by hand so the next converter deserializes data and
        // errors into the declared types.
        val parameterizedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> {
                return arrayOf(successType, errorType)
            }

            override fun getRawType(): Type {
                return Wrapper::class.java

            }

            override fun getOwnerType(): Type? {
                return null
            }

            override fun toString(): String {
                return "Wrapper<${actualTypeArguments[0]} ${actualTypeArguments[1]}>"
            }
        }
        // nextResponseBodyConverter only looks at factories after this one, so the Wrapper type is
        // not routed back here.
        val converter =
            retrofit.nextResponseBodyConverter<Wrapper<*, *>>(this, parameterizedType, annotations)
        return ResponseBodyConverter(converter, successType)
    }
}
