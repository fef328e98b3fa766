/*
 * Adapts AppModule.provideStorageInfo to a Dagger Factory. Each get() fetches a Context, and
 * AppModule wraps that Context's files directory in a new StorageInfo.
 */
package app.di;

import android.content.Context;

import app.device.StorageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives DaggerAppComponent AppModule's StorageInfo (internal storage).
 */
public final class FileProvidesFactory implements Factory<StorageInfo> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    private FileProvidesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FileProvidesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new FileProvidesFactory(module, contextProvider);
    }

    @Override
    public StorageInfo get() {
        // The directory is fixed when the StorageInfo is built, and its sizes are read later.
        return module.provideStorageInfo(contextProvider.get());
    }
}
