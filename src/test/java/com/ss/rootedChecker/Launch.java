/*
 * Shared start-up steps for the job tests. startProvider stands in for the platform creating the
 * manifest's provider, and home builds on it: it runs the launcher activity through its delay,
 * checks which activity it started, and returns a set-up controller for the home activity so each
 * test begins from the same state.
 */
package com.ss.rootedChecker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.ss.rootedChecker.ui.activities.HomeScreenActivity;
import com.ss.rootedChecker.ui.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The program's start as the job tests drive it: the launcher activity, its 5 s delay, then the home screen it starts in its place. */
public final class Launch {
    /**
     * Private so the class is only used through its static helpers.
     */
    private Launch() {
    }

    /**
     * Android creates the manifest's content provider (androidx.startup's, which attaches
     * ProcessLifecycleOwner to the application) before the first activity; Robolectric 4.18 leaves
     * providers to the test.
     */
    public static void startProvider() {
        Robolectric.buildContentProvider(InitializationProvider.class).create();
    }

    public static ActivityController<HomeScreenActivity> home() {
        startProvider();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Five seconds of looper time is just enough to run the splash's 5 s delayed start; a
        // shorter idle leaves the started-activity queue empty and home null on the next line.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent home = shadowOf(app).getNextStartedActivity();
        // Fails here if the launcher activity started some other activity first; an intent with no
        // component would throw NullPointerException instead.
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        // Splash has finished itself: Android pauses it, brings up Home, then stops and destroys it.
        splash.pause();
        ActivityController<HomeScreenActivity> controller = Robolectric.buildActivity(HomeScreenActivity.class, home).setup();
        // Stopping the splash only after home is set up keeps at least one activity started
        // throughout, as on a device. The caller owns the returned controller and drives home's
        // later lifecycle through it.
        splash.stop().destroy();
        return controller;
    }
}
