/*
 * Assigns the given factory to CPUInformationActivity's viewModelProviderFactory field, replacing
 * any earlier value. A null factory is stored unchecked.
 */
package app.screens;

import com.ss.rootedChecker.ui.activities.CPUInformationActivity;

import app.factory.ViewModelFactory;

/**
 * Sets CPUInformationActivity's injected view-model factory for DaggerAppComponent.
 */
public abstract class CPUInformationActivityHelper {

    public static void setViewModelFactory(CPUInformationActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelProviderFactory = viewModelFactory;
    }
}
