package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of app.usage.DashboardFragment, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface HistoryInjectorContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to app.usage.DashboardFragment.
     */
    interface Builder extends AndroidInjector.Factory {
    }
}
