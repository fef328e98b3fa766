/*
 * Wraps one Context. DeviceInfoViewModel reads it through getContext() to fetch the battery
 * broadcast.
 */
package app.mvvm;

import android.content.Context;

/**
 * Holds the application Context for the device information view model; DaggerAppComponent
 * builds it once, through ViewModelFactoryProvider.
 */
public final class ViewModelFactory {
    private final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
