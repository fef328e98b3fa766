package app.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives DaggerAppComponent the Context the AndroidInfo reads with; HelperFactory builds the
 * SizeFormatter from it.
 */
public final class ContextFactory implements Factory<Context> {
    private final Provider<AndroidInfo> androidInfoProvider;

    private ContextFactory(Provider<AndroidInfo> androidInfoProvider) {
        this.androidInfoProvider = androidInfoProvider;
    }

    public static ContextFactory create(Provider<AndroidInfo> androidInfoProvider) {
        return new ContextFactory(androidInfoProvider);
    }

    @Override
    public Context get() {
        return androidInfoProvider.get().getContext();
    }
}
