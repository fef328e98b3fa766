/*
 * Adapts AppModule.provideHardware to a Dagger Factory. Each get() fetches a Context and passes it
 * on, and AppModule returns a new HardwareInfo that does not use it.
 */
package app.di;

import android.content.Context;

import app.device.HardwareInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives DaggerAppComponent AppModule's HardwareInfo.
 */
public final class HardwareProvidesFactory implements Factory<HardwareInfo> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    private HardwareProvidesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static HardwareProvidesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new HardwareProvidesFactory(module, contextProvider);
    }

    @Override
    public HardwareInfo get() {
        // A Context is requested even though the HardwareInfo is built without one.
        return module.provideHardware(contextProvider.get());
    }
}
