package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of app.dashboard.ToolsFragment, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface RootCheckInjectorContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to app.dashboard.ToolsFragment.
     */
    interface Builder extends AndroidInjector.Factory {
    }
}
