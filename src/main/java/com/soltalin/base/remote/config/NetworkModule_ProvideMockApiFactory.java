/*
 * Supplies a MockSPApi from NetworkModule.INSTANCE.provideMockApi. It needs no inputs, so create
 * returns one shared factory rather than making a new one.
 */
package com.soltalin.base.remote.config;

import com.soltalin.base.remote.api.MockSPApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMockApiFactory implements Factory<MockSPApi> {
    @Override
    public MockSPApi get() {
        return provideMockApi();
    }

    public static NetworkModule_ProvideMockApiFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MockSPApi provideMockApi() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMockApi());
    }

    /**
     * Holder idiom: the shared factory is built when create first loads this class.
     */
    private static final class InstanceHolder {
        private static final NetworkModule_ProvideMockApiFactory INSTANCE = new NetworkModule_ProvideMockApiFactory();
    }
}
