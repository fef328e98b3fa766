package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of app.ui.monthly.DailyFragment, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface WorkerInjectorContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to app.ui.monthly.DailyFragment.
     */
    interface Builder extends AndroidInjector.Factory {
    }
}
