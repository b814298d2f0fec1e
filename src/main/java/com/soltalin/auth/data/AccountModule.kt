/*
 * Dagger module that supplies one AccountApi per component, built by Retrofit against the
 * session's main API URL with the /api/v3/ path appended.
 */
package com.soltalin.auth.data

import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.remote.config.RetrofitInstance
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AccountModule {

    @Singleton
    @Provides
    fun provideAccountApi(
        session: AppSession
    ): AccountApi = RetrofitInstance
        .retrofit(session.mainApiUrl + "/api/v3/")
        .create(AccountApi::class.java)


}
