/*
 * A test-environment hook that runs before each test's application is created. Through reflection
 * on non-public fields, it clears the androidx startup singleton and puts the process lifecycle
 * owner's counters, flags and registry back to the values a newly made owner has.
 */
package com.ss.rootedChecker;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric runs many tests in one JVM, but androidx keeps two process-wide singletons that
 * outlive each test's application: AppInitializer would hand the next application the first one's
 * results without running ProcessLifecycleInitializer again, and ProcessLifecycleOwner would keep
 * its activity counts and state. Before each test's application is made, both are put back as a
 * new process has them, so the manifest's InitializationProvider attaches the owner to that test's
 * application.
 */
public final class ProcessLifecycleReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            set(AppInitializer.class, null, "sInstance", null);
            // get returns the single process-wide owner, so its fields are reset in place. Zero
            // counters with pauseSent and stopSent true mean no pause or stop is pending, and a
            // fresh registry drops the previous test's lifecycle state and observers.
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
            set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(owner));
        } catch (ReflectiveOperationException e) {
            // A field missing under these names surfaces here; it is rethrown unchecked because
            // the overridden method declares no checked exceptions, so setup stops rather than
            // running on stale state.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a field declared directly on type, not an inherited one. target is null for a static
     * field such as sInstance, and setAccessible lets the write reach non-public fields.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
