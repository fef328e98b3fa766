package app.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the SizeFormatter for the device information view model.
 */
public final class HelperFactory implements Factory<SizeFormatter> {
    private final Provider<Context> contextProvider;

    private HelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static HelperFactory create(Provider<Context> contextProvider) {
        return new HelperFactory(contextProvider);
    }

    @Override
    public SizeFormatter get() {
        return new SizeFormatter(contextProvider.get());
    }
}
