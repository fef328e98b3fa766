package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of SplashActivity, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface SplashActivitySubcomponentContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to SplashActivity.
     */
    interface SplashActivitySubcomponentBuilder extends AndroidInjector.Factory {
    }
}
