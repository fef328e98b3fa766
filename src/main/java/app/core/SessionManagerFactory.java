package app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the SessionManager for DaggerAppComponent from the application Context.
 */
public final class SessionManagerFactory implements Factory<SessionManager> {
    private final Provider<Context> contextProvider;

    private SessionManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SessionManagerFactory create(Provider<Context> contextProvider) {
        return new SessionManagerFactory(contextProvider);
    }

    @Override
    public SessionManager get() {
        return new SessionManager(contextProvider.get());
    }
}
