package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of AndroidInfoActivity, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface AndroidInfoActivitySubcomponentContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to AndroidInfoActivity.
     */
    interface AndroidInfoActivitySubcomponentBuilder extends AndroidInjector.Factory {
    }
}
