/*
 * Hilt module in the application-wide singleton component that builds the network API clients, the
 * IO dispatcher, a shared Gson and a PermissionChecker. Payment calls go through a Retrofit made
 * from an injected Retrofit.Builder and the session's payment URL. APICall and QuotationApi are
 * created from the @RemoteRetrofit-qualified Retrofit, while OrderApi is built separately through
 * RetrofitInstance.
 */
package com.soltalin.common.di

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.old_remote.APICall
import com.soltalin.base.remote.api.OrderApi
import com.soltalin.base.remote.api.PaymentApi
import com.soltalin.base.remote.config.RetrofitInstance
import com.soltalin.service.quotation.data.QuotationApi
import com.soltalin.ui.permission.PermissionChecker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Unscoped, so the payment URL is read from AppSession on every injection. The appended path
     * ends in a slash, which Retrofit requires of a base URL.
     */
    @Provides
    @PaymentRetrofit
    fun providePaymentRetrofit(builder: Retrofit.Builder, session: AppSession): Retrofit =
        builder.baseUrl(session.paymentUrl + "/api/v3/").build()

    @Provides
    fun provideMainApi(@RemoteRetrofit retrofit: Retrofit): APICall =
        retrofit.create(APICall::class.java)

    @Provides
    fun providePaymentApi(@PaymentRetrofit retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    @Provides
    fun provideQuotationApi(@RemoteRetrofit retrofit: Retrofit): QuotationApi =
        retrofit.create(QuotationApi::class.java)

    /**
     * Singleton, so mainApiUrl is read once, at first injection, and a later change in AppSession
     * does not reach this OrderApi.
     */
    @Singleton
    @Provides
    fun provideOrderApi(session: AppSession): OrderApi = RetrofitInstance.retrofit(session.mainApiUrl + "/api/v3/").create(OrderApi::class.java)

    /**
     * Bound without a qualifier, so any unqualified CoroutineDispatcher injection receives
     * Dispatchers.IO.
     */
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Singleton
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    fun providePermissionChecker2(@ApplicationContext context: Context): PermissionChecker =
        PermissionChecker(context)


}
