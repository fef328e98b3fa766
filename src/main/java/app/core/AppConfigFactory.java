package app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the AppConfig for DaggerAppComponent from the application Context.
 */
public final class AppConfigFactory implements Factory<AppConfig> {
    private final Provider<Context> contextProvider;

    private AppConfigFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppConfigFactory create(Provider<Context> contextProvider) {
        return new AppConfigFactory(contextProvider);
    }

    @Override
    public AppConfig get() {
        return new AppConfig(contextProvider.get());
    }
}
