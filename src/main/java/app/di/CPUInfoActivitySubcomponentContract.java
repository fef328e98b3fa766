package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of CPUInformationActivity, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface CPUInfoActivitySubcomponentContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to CPUInformationActivity.
     */
    interface CPUInfoActivitySubcomponentBuilder extends AndroidInjector.Factory {
    }
}
