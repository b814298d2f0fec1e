/*
 * Dagger module that builds the networking stack. It provides one singleton OkHttpClient with long
 * timeouts and the header, Crashlytics and logging interceptors. A Retrofit.Builder over that
 * client feeds the qualified main Retrofit, while a separate singleton Retrofit has its own client
 * and LocalDate/LocalTime Gson adapters. The module also provides a mock API service and the
 * AppSession. The singleton Retrofit reads the base URL from the session only once.
 */
package com.soltalin.base.remote.config

import android.content.Context

import com.google.gson.GsonBuilder
import com.soltalin.base.common.base.LocalDateAdapter
import com.soltalin.base.common.base.LocalTimeAdapter
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.old_remote.config.SelfSigningClientBuilder
import com.soltalin.base.remote.api.MockSPApi
import com.soltalin.base.remote.calladapter.ApiResultAdapterFactory
import com.soltalin.base.remote.calladapter.WrappedConverterFactory
import com.soltalin.common.di.RemoteRetrofit

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.schedulers.Schedulers

import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient {
        val client = SelfSigningClientBuilder.createClient()
        client.writeTimeout(5, TimeUnit.MINUTES)
        client.connectTimeout(2, TimeUnit.MINUTES)
        client.readTimeout(2, TimeUnit.MINUTES)
        client.addInterceptor(AppInterceptor())
        // Added after AppInterceptor, so the request it logs already carries the added headers,
        // including Authorization, which it strips.
        client.addInterceptor(CrashlyticsInterceptor())
        val logging = HttpLoggingInterceptor()
        // At level NONE this interceptor logs nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        client.addInterceptor(logging)
        return client.build()
    }

    /**
     * Retrofit tries converter factories in registration order, so WrappedConverterFactory gets
     * the first chance before Gson.
     */
    @Provides
    fun provideRetrofitBuilder(client: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .addConverterFactory(WrappedConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
    }

    @Provides
    @RemoteRetrofit
    fun provideMainRetrofit(builder: Retrofit.Builder, session: AppSession): Retrofit = builder
        .baseUrl(session.getMainApiUrl() + "/api/v3/")
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(session: AppSession): Retrofit {

        val gson = GsonBuilder()
            .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
            .registerTypeAdapter(LocalTime::class.java, LocalTimeAdapter())
            .create()

        return Retrofit.Builder()
            .baseUrl(session.getMainApiUrl() + "/api/v3/")
            .client(RetrofitInstance.getClient())
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(WrappedConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    @Provides
    @Singleton
    fun provideMockApi(): MockSPApi {
        return RetrofitInstance.retrofit("https://mock-api.example/")
            .create(MockSPApi::class.java)

    }


    @Singleton
    @Provides
    fun provideAppSession(@ApplicationContext context: Context): AppSession {
        return AppSession.getInstance(context)
    }

}
