package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of app.ui.monthly.WeeklyFragment, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface ServiceInjectorContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to app.ui.monthly.WeeklyFragment.
     */
    interface Builder extends AndroidInjector.Factory {
    }
}
