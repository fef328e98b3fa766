/*
 * Assigns the given factory to the activity's viewModelProviderFactory field, replacing any
 * earlier value. A null factory is stored unchecked.
 */
package app.screens;

import com.ss.rootedChecker.ui.activities.AndroidInfoActivity;

import app.factory.ViewModelFactory;

/**
 * Sets AndroidInfoActivity's injected view-model factory for DaggerAppComponent.
 */
public abstract class AndroidInfoActivityHelper {

    public static void setViewModelFactory(AndroidInfoActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelProviderFactory = viewModelFactory;
    }
}
