package app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the AdManager for DaggerAppComponent from the application Context and the AppConfig.
 */
public final class AdManagerFactory implements Factory<AdManager> {
    private final Provider<Context> contextProvider;
    private final Provider<AppConfig> appConfigProvider;

    private AdManagerFactory(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
        this.contextProvider = contextProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static AdManagerFactory create(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
        return new AdManagerFactory(contextProvider, appConfigProvider);
    }

    @Override
    public AdManager get() {
        return new AdManager(contextProvider.get(), appConfigProvider.get());
    }
}
