package app.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Device (display) for DaggerAppComponent from the application Context.
 */
public final class DeviceFactory implements Factory<Device> {
    private final Provider<Context> contextProvider;

    private DeviceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DeviceFactory create(Provider<Context> contextProvider) {
        return new DeviceFactory(contextProvider);
    }

    @Override
    public Device get() {
        return new Device(contextProvider.get());
    }
}
