/*
 * Plugs into Retrofit so that service methods declared as Call<ApiResult<...>> report every
 * enqueued outcome through onResponse and never through onFailure. The factory matches the return
 * type and builds a call adapter that wraps the real call. The wrapper's enqueue swaps in
 * ApiResultCallBack, which turns a 2xx body, a parsed error body, a bare status code or a thrown
 * exception into an ApiResult. Error bodies are parsed by Retrofit's converter with the full
 * ApiResult type as the target.
 */
package com.soltalin.base.remote.calladapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class ApiResultAdapterFactory : CallAdapter.Factory() {
  override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
    val retrofitBaseReturnType = getRawType(returnType)
    // Returning null lets Retrofit try the next factory for any return type that is not Call.
    if (retrofitBaseReturnType != Call::class.java) return null
    check(returnType is ParameterizedType) { "Call must be parameterized (e.g., Call<ApiResponse<User>>" }
    val apiResultType = getParameterUpperBound(0, returnType)
    when (getRawType(apiResultType)) {
      ApiResult::class.java -> {
        check(apiResultType is ParameterizedType) { "ApiResponse must be parameterized (e.g., ApiResponse<User>" }
        getParameterUpperBound(0, apiResultType)
        // The whole ApiResult type is handed to the converter, not just the success body type
        return ApiResultCallAdapter(retrofit, apiResultType, annotations)
      }
      else -> return null
    }
  }

  private class ApiResultCallAdapter(
    private val retrofit: Retrofit,
    private val apiResultType: ParameterizedType,
    private val annotations: Array<Annotation>
  ) : CallAdapter<ApiResult<*, *>, Call<ApiResult<*, *>>> {
    /**
     * Retrofit hands this type to the body converter, so 2xx bodies are also parsed straight into
     * an ApiResult.
     */
    override fun responseType(): Type = apiResultType

    override fun adapt(call: Call<ApiResult<*, *>>): Call<ApiResult<*, *>>
      = object : Call<ApiResult<*, *>> by call {
      // Only enqueue is wrapped; execute and the other Call methods go straight to the delegate
      // and give unconverted results.
      override fun enqueue(callback: Callback<ApiResult<*, *>>) {
        call.enqueue(
          ApiResultCallBack(call, callback, apiResultType, retrofit, annotations)
        )
      }
    }
  }

  class ApiResultCallBack(
    private val apiResultCall: Call<ApiResult<*, *>>,
    private val callback: Callback<ApiResult<*, *>>,
    private val apiResultType: Type,
    private val retrofit: Retrofit,
    private val annotations: Array<Annotation>
  ) : Callback<ApiResult<*, *>> {
    override fun onResponse(
      call: Call<ApiResult<*, *>>,
      response: Response<ApiResult<*, *>>
    ) {
      // Order matters here. A 2xx is handled first, so the error body is only read for non-2xx
      // responses, and Http(code) is the last resort when no error body exists.
      when {
        response.isSuccessful -> when {
          response.body() != null -> callback.onResponse(apiResultCall, Response.success(
            response.body()))
          else -> callback.onResponse(apiResultCall, Response.success(ApiResult.Failure.UnknownError(
            RuntimeException("Response body is null"))))
        }
        response.errorBody() != null -> {
          val converter: Converter<ResponseBody, ApiResult<*, *>> =
            retrofit.responseBodyConverter(apiResultType, annotations)
          try {
            // The converter must build an ApiResult from the error JSON, and whatever it returns
            // is passed on inside a synthetic success response.
            val apiErrorResponse = converter.convert(response.errorBody()!!)
            println(apiErrorResponse)
            callback.onResponse(
              apiResultCall,
              Response.success(apiErrorResponse)
            )
          } catch (exception: Exception) {
            // A body the converter cannot parse becomes Http holding the status code.
            callback.onResponse(
              apiResultCall,
              Response.success(ApiResult.Failure.Http(response.code()))
            )
          }
        }
        else -> {
          callback.onResponse(
            apiResultCall,
            Response.success(ApiResult.Failure.Http(response.code())))
        }
      }
    }

    override fun onFailure(call: Call<ApiResult<*, *>>, t: Throwable) {
      // ApiException extends IOException, so it is reported as NetworkError rather than
      // UnknownError.
      val networkResponse = throwableToApiResult(t)
      callback.onResponse(apiResultCall, Response.success(networkResponse))
    }

    private fun throwableToApiResult(throwable: Throwable): ApiResult<*, *>
      = when (throwable) {
      is IOException -> ApiResult.Failure.NetworkError(throwable)
      else -> ApiResult.Failure.UnknownError(throwable)
    }
  }
}
