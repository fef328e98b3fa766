package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of app.dashboard.SummaryFragment, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface CPUInfoSubInjectorContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to app.dashboard.SummaryFragment.
     */
    interface Builder extends AndroidInjector.Factory {
    }
}
