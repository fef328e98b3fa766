/*
 * Dagger factory for CoroutineDispatchers: getInstance returns one shared provider, created lazily
 * by the holder class on first use, while get builds a fresh CoroutineDispatchers on every call.
 */
package app.mvvm;

import dagger.internal.Factory;

public final class CoroutineDispatchersProvider implements Factory {

    public static CoroutineDispatchersProvider getInstance() {
        return DispatchersHolder.instance;
    }

    public static CoroutineDispatchers createDispatchers() {
        return new CoroutineDispatchers();
    }

    @Override
    public CoroutineDispatchers get() {
        return createDispatchers();
    }

    private static abstract class DispatchersHolder {
        static final CoroutineDispatchersProvider instance = new CoroutineDispatchersProvider();
    }
}
