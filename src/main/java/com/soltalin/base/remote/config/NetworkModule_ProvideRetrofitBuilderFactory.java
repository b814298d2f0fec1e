/*
 * Provides a Retrofit.Builder tied to an OkHttpClient. get() takes the client from its provider
 * and passes it to NetworkModule.INSTANCE.provideRetrofitBuilder, and the result is null-checked
 * before it is returned. The main Retrofit factory takes a provider of this same type as one of
 * its inputs.
 */
package com.soltalin.base.remote.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_ProvideRetrofitBuilderFactory(Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder(clientProvider.get());
    }

    public static NetworkModule_ProvideRetrofitBuilderFactory create(Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_ProvideRetrofitBuilderFactory(clientProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(client));
    }
}
