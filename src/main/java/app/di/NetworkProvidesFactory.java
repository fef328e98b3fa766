/*
 * Adapts AppModule.provideNetwork to a Dagger Factory. Each get() fetches a Context from the
 * provider and passes it on, so AppModule builds a new NetworkInfo around it on every call.
 */
package app.di;

import android.content.Context;

import app.device.NetworkInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives DaggerAppComponent AppModule's NetworkInfo.
 */
public final class NetworkProvidesFactory implements Factory<NetworkInfo> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    private NetworkProvidesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NetworkProvidesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new NetworkProvidesFactory(module, contextProvider);
    }

    @Override
    public NetworkInfo get() {
        return module.provideNetwork(contextProvider.get());
    }
}
