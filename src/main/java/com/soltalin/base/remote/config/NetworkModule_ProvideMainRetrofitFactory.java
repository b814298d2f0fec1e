/*
 * Builds the main Retrofit instance for injection from a Retrofit.Builder and an AppSession, both
 * taken from their providers and passed to NetworkModule.INSTANCE.provideMainRetrofit.
 */
package com.soltalin.base.remote.config;

import com.soltalin.base.common.preference.AppSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<AppSession> sessionProvider;

    public NetworkModule_ProvideMainRetrofitFactory(Provider<Retrofit.Builder> builderProvider,
            Provider<AppSession> sessionProvider) {
        this.builderProvider = builderProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Retrofit get() {
        // Both providers are resolved on every call, so this factory holds no Retrofit between
        // calls.
        return provideMainRetrofit(builderProvider.get(), sessionProvider.get());
    }

    public static NetworkModule_ProvideMainRetrofitFactory create(
            Provider<Retrofit.Builder> builderProvider, Provider<AppSession> sessionProvider) {
        return new NetworkModule_ProvideMainRetrofitFactory(builderProvider, sessionProvider);
    }

    public static Retrofit provideMainRetrofit(Retrofit.Builder builder, AppSession session) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // null never reaches the code being injected.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainRetrofit(builder, session));
    }
}
