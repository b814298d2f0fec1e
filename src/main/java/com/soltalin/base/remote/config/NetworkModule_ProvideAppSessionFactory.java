/*
 * Supplies an AppSession for injection: each get() takes a Context from the injected provider and
 * passes it to NetworkModule.INSTANCE.provideAppSession, which must not return null. The static
 * create and provideAppSession methods let callers build the factory or call the provision
 * directly.
 */
package com.soltalin.base.remote.config;

import android.content.Context;

import com.soltalin.base.common.preference.AppSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAppSessionFactory implements Factory<AppSession> {
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideAppSessionFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppSession get() {
        // A Context is fetched on every call because this factory keeps nothing between calls.
        return provideAppSession(contextProvider.get());
    }

    public static NetworkModule_ProvideAppSessionFactory create(Provider<Context> contextProvider) {
        return new NetworkModule_ProvideAppSessionFactory(contextProvider);
    }

    public static AppSession provideAppSession(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppSession(context));
    }
}
