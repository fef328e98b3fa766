/*
 * Built through AppComponentBuilder2. The Application given to application() before build() is the
 * one input the graph takes. AppModule's bindings reach it as a Context.
 */
package app.di;

import android.app.Application;

import com.ss.rootedChecker.BaseApplication;

import dagger.android.AndroidInjector;

/**
 * The application-wide injector that DaggerAppComponent builds. Raw, because BaseApplication
 * returns it from applicationInjector() and the generated class implements inject(Object).
 */
@SuppressWarnings("rawtypes")
public interface AppComponent extends AndroidInjector {

    /**
     * Fills the injected members of the BaseApplication passed in.
     */
    void injectMembers(BaseApplication application);

    /**
     * Takes the Application, the graph's one outside input, then builds the component.
     */
    interface AppComponentBuilder2 {
        AppComponentBuilder2 application(Application application);

        AppComponent build();
    }
}
