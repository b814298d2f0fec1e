package com.soltalin.base.remote.config

import com.soltalin.base.common.base.App
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.old_remote.config.SelfSigningClientBuilder
import com.soltalin.base.remote.api.PaymentApi
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit instances built outside Hilt, on the same client setup as APIConfiguration and
 * NetworkModule: self-signed certificates accepted, the app headers, Crashlytics logging.
 */
object RetrofitInstance {

    private val sharedClient: OkHttpClient by lazy { buildClient(null) }

    /**
     * Shared client; its Authorization header is the logged-in user's token.
     */
    fun getClient(): OkHttpClient = sharedClient

    /**
     * url must end with '/'.
     */
    fun retrofit(url: String): Retrofit = build(url, sharedClient)

    /**
     * For a third-party API: every call carries key as its Authorization header instead of the
     * user's token.
     */
    fun paymentRetrofit(url: String, key: String): Retrofit = build(url, buildClient(key))

    /**
     * Built on each access, so the current payment URL of the session is used.
     */
    val payment: PaymentApi
        get() = retrofit(paymentUrl()).create(PaymentApi::class.java)

    /**
     * The Qitaf calls have their own accessor; nothing sets them apart, so it is built like
     * payment.
     */
    val paymentQitaf: PaymentApi
        get() = retrofit(paymentUrl()).create(PaymentApi::class.java)

    private fun paymentUrl(): String = AppSession.getInstance(App.context).paymentUrl + "/api/v3/"

    private fun build(url: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()

    private fun buildClient(token: String?): OkHttpClient {
        val builder = SelfSigningClientBuilder.createClient()
        builder.writeTimeout(5, TimeUnit.MINUTES)
        builder.connectTimeout(2, TimeUnit.MINUTES)
        builder.readTimeout(2, TimeUnit.MINUTES)
        builder.addInterceptor(AppInterceptor(token))
        builder.addInterceptor(CrashlyticsInterceptor())
        builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
        return builder.build()
    }
}
