/*
 * Writes a one-line breadcrumb to Firebase Crashlytics for each HTTP exchange, after the rest of
 * the chain has returned a response. The line holds the URL, method, status code and headers, with
 * the Authorization, Cookie and Set-Cookie headers removed. It records only the character counts
 * of the two bodies, not their contents. A missing body counts as 0 characters. A body read that
 * throws is also logged as 0 characters and reported to Crashlytics as a non-fatal exception.
 */
package com.soltalin.base.remote.config

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class CrashlyticsInterceptor : Interceptor {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Logging comes only after proceed returns, so a call that throws an IOException leaves no
        // breadcrumb here.
        val response: Response = chain.proceed(request)

        logToCrashlytics(request, response)

        return response
    }

    private fun logToCrashlytics(request: Request, response: Response) {
        val method = request.method
        // Keep the auth token out of the crash logs
        val requestHeaders = request.headers.newBuilder().removeAll("Authorization").removeAll("Cookie").build()
        val requestBody = stringifyRequestBody(request)

        val requestLog = "$method $requestHeaders   body: ${requestBody.length} chars"

        val responseBody = stringifyResponseBody(response)
        val responseHeaders = response.headers.newBuilder().removeAll("Set-Cookie").build()
        val responseLog =
            "${response.code} $responseHeaders   body: ${responseBody.length} chars"

        crashlytics.log("url: ${request.url} Request: $requestLog     Response: $responseLog")
    }

    private fun stringifyRequestBody(request: Request): String {
        return request.body?.let { body ->
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: Exception) {
                crashlytics.recordException(e)
                ""
            }
        } ?: ""
    }

    private fun stringifyResponseBody(response: Response): String {
        return response.body?.let { body ->
            try {
                val source = body.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer
                // Reading a clone of the buffer leaves the buffered bytes unconsumed, so whoever
                // receives the response can still read its body.
                buffer.clone().readUtf8()
            } catch (e: Exception) {
                crashlytics.recordException(e)
                ""
            }
        } ?: ""
    }
}
