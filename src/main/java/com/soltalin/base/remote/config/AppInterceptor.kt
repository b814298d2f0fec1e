/*
 * Adds headers to every outgoing OkHttp request, then passes the rebuilt request down the chain.
 * The headers are JSON content types, the session language key under two header names (defaulting
 * to "en"), a fixed user agent and an Authorization header.
 */
package com.soltalin.base.remote.config

import com.soltalin.base.common.base.App
import com.soltalin.base.common.preference.AppSession

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppInterceptor(val token: String? = null) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val session = AppSession.getInstance(App.context)

        val builderInterceptor: Request.Builder = chain.request().newBuilder()
        builderInterceptor.addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader("language", session.getLanguageKey() ?: "en")
            .addHeader("lang", session.getLanguageKey() ?: "en")
            .addHeader("user-agent", "soltalin")
            .method(chain.request().method, chain.request().body)

        // An explicitly supplied token wins over the logged-in user's token
        if (!token.isNullOrEmpty())
            // header() replaces any existing Authorization value, and the supplied token is sent
            // exactly as given, with no Bearer prefix added.
            builderInterceptor.header("Authorization", token)
        else {
            // With no supplied token and no stored user, the request goes out without
            // Authorization.
            if (session.getUserInfo() != null)
                builderInterceptor.header("Authorization", "Bearer ${session.getUserInfo()?.token}")
        }
        return chain.proceed(builderInterceptor.build())
    }
}
