/*
 * Resolves the main and IO coroutine dispatchers once per instance and hands them out through
 * getters, for main-thread work and background work respectively.
 */
package app.mvvm;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    private final CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    private final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();

    public final CoroutineDispatcher getBackgroundDispatcher() {
        return this.backgroundDispatcher;
    }

    public final CoroutineDispatcher getMainDispatcher() {
        return this.mainDispatcher;
    }
}
