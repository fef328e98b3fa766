/*
 * Assigns the given factory to HardwareInfoActivity's viewModelProviderFactory field, replacing
 * any earlier value. A null factory is stored unchecked.
 */
package app.screens;

import com.ss.rootedChecker.ui.activities.HardwareInfoActivity;

import app.factory.ViewModelFactory;

/**
 * Sets HardwareInfoActivity's injected view-model factory for DaggerAppComponent.
 */
public abstract class HardwareInfoActivityHelper {

    public static void setViewModelFactory(HardwareInfoActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelProviderFactory = viewModelFactory;
    }
}
