/*
 * Provides a second Retrofit binding built only from an AppSession, while the main Retrofit
 * factory also takes a Retrofit.Builder. get() resolves the session, passes it to
 * NetworkModule.INSTANCE.provideRetrofit and rejects a null result.
 */
package com.soltalin.base.remote.config;

import com.soltalin.base.common.preference.AppSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<AppSession> sessionProvider;

    public NetworkModule_ProvideRetrofitFactory(Provider<AppSession> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(sessionProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(Provider<AppSession> sessionProvider) {
        return new NetworkModule_ProvideRetrofitFactory(sessionProvider);
    }

    /**
     * Static entry point that works without a factory instance and applies the same null check as
     * get().
     */
    public static Retrofit provideRetrofit(AppSession session) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(session));
    }
}
