/*
 * Adapts AppModule.provideContext to a Dagger Factory. provideContext returns the Application
 * unchanged, so the Context every other binding receives is the Application itself.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives DaggerAppComponent AppModule's Context (the Application).
 */
public final class AppProvidesFactory implements Factory<Context> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    private AppProvidesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AppProvidesFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppProvidesFactory(module, applicationProvider);
    }

    @Override
    public Context get() {
        // The applicationProvider is read on each call rather than stored, and the Application is
        // returned upcast to Context.
        return module.provideContext(applicationProvider.get());
    }
}
