package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of HardwareInfoActivity, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface HardwareInfoActivitySubcomponentContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to HardwareInfoActivity.
     */
    interface HardwareInfoActivitySubcomponentBuilder extends AndroidInjector.Factory {
    }
}
