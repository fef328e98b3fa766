/*
 * Adapts AppModule.provideAndroidInfo to a Dagger Factory. create() stores the module and a
 * Context provider. Each get() asks for a Context and hands it over, so every call yields a new
 * AndroidInfo.
 */
package app.di;

import android.content.Context;

import app.device.AndroidInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives DaggerAppComponent AppModule's AndroidInfo.
 */
public final class AndroidInfoProvidesFactory implements Factory<AndroidInfo> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    /**
     * Private, so create() is the only way to make one.
     */
    private AndroidInfoProvidesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AndroidInfoProvidesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AndroidInfoProvidesFactory(module, contextProvider);
    }

    @Override
    public AndroidInfo get() {
        return module.provideAndroidInfo(contextProvider.get());
    }
}
