package app.di;

import dagger.android.AndroidInjector;

/**
 * Injector of PostSplashActivity, as DaggerAppComponent builds it. Raw, because the generated classes
 * implement inject(Object) and cast the instance themselves.
 */
@SuppressWarnings("rawtypes")
public interface PostSplashActivitySubcomponentContract extends AndroidInjector {

    /**
     * Makes the injector for one instance: create(Object) casts it to PostSplashActivity.
     */
    interface PostSplashActivitySubcomponentBuilder extends AndroidInjector.Factory {
    }
}
