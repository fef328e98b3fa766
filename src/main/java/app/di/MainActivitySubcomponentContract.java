package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of MainActivity, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface MainActivitySubcomponentContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to MainActivity.
     */
    interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory {
    }
}
