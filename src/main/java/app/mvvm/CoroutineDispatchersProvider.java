package app.mvvm;

import inject.InstanceFactory;

public final class CoroutineDispatchersProvider implements InstanceFactory {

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

    /**
     * The holder class is initialized only on the first getInstance call, which creates the
     * instance once.
     */
    private static abstract class DispatchersHolder {
        static final CoroutineDispatchersProvider instance = new CoroutineDispatchersProvider();
    }
}
