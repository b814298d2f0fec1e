package com.soltalin.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Selects the Retrofit whose base URL is mainApiUrl plus /api/v3/, built on the shared builder
 * (NetworkModule.provideMainRetrofit).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RemoteRetrofit
