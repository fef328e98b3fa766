package app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the AnalyticsHelper for DaggerAppComponent from the application Context.
 */
public final class AnalyticsHelperFactory implements Factory<AnalyticsHelper> {
    private final Provider<Context> contextProvider;

    private AnalyticsHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AnalyticsHelperFactory create(Provider<Context> contextProvider) {
        return new AnalyticsHelperFactory(contextProvider);
    }

    @Override
    public AnalyticsHelper get() {
        return new AnalyticsHelper(contextProvider.get());
    }
}
