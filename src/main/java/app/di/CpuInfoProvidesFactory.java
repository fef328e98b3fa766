/*
 * Adapts AppModule.provideCpuInfo to a Dagger Factory. Each get() fetches a Context and passes it
 * on, and AppModule builds a new CpuInfo from fixed file paths every time.
 */
package app.di;

import android.content.Context;

import app.device.CpuInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives DaggerAppComponent AppModule's CpuInfo.
 */
public final class CpuInfoProvidesFactory implements Factory<CpuInfo> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    private CpuInfoProvidesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static CpuInfoProvidesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new CpuInfoProvidesFactory(module, contextProvider);
    }

    @Override
    public CpuInfo get() {
        // The Context is still fetched here, although provideCpuInfo ignores it.
        return module.provideCpuInfo(contextProvider.get());
    }
}
