package com.soltalin.notification.update.token

import com.soltalin.notification.NotificationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object NotificationModule {

    /**
     * Uses the unqualified Retrofit, which reads the Wrapper envelope of ApiResult replies.
     */
    @Provides
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)
}
