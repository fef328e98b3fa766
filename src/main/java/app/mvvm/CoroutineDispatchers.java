package app.mvvm;

import coroutines.Dispatcher;
import coroutines.Dispatchers;

public final class CoroutineDispatchers {
    /**
     * Both dispatchers are fixed when the instance is created, and the getters always return those
     * same objects.
     */
    private final Dispatcher mainDispatcher = Dispatchers.c();
    private final Dispatcher backgroundDispatcher = Dispatchers.b();

    public final Dispatcher getBackgroundDispatcher() {
        return this.backgroundDispatcher;
    }

    public final Dispatcher getMainDispatcher() {
        return this.mainDispatcher;
    }
}
