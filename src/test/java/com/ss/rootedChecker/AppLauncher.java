/*
 * Drives the app in one test the way a host would. It creates the androidx startup provider, asks
 * the package manager for the launcher intent, and builds and sets up that activity. It
 * photographs the activity's decor view before and after letting the main looper run ten seconds,
 * then takes the next in-app activity the app started as the following screen. The chain ends when
 * the app starts no further in-app activity or after eight screens, and files are numbered by step
 * so their order follows the navigation.
 */
package com.ss.rootedChecker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README): Robolectric plays the host. It creates the application from the
 * manifest, launches the launcher activity, lets the app's own code move on by advancing the looper
 * clock past its delays, starts each activity the app asks for, and writes a PNG of every screen
 * reached to target/screens/. It navigates nowhere on its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The provider must exist before the first activity so the process lifecycle owner is
        // attached to this test's application.
        Launch.startProvider();
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream in
        // shot throws instead.
        dir.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null intent ends the walk, whether there is no launcher entry or nothing else was
        // started; the cap of eight stops an app that keeps starting activities from running
        // forever.
        for (int n = 1; intent != null && n <= 8; n++) {
            // Only intents with a component reach this point; asSubclass throws ClassCastException
            // if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shot(activity, new File(dir, n + "-" + type.getSimpleName() + ".png"));
            // Ten seconds of looper time runs every message posted with a shorter delay, such as a
            // 5 s splash delay, so the app's own navigation happens.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            shot(activity, new File(dir, n + "-" + type.getSimpleName() + "-after.png"));
            intent = shadowOf(app).getNextStartedActivity();
            // Intents with no component cannot be built as activities here, so they are printed
            // and skipped until an explicit one or null turns up.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("External intent: " + intent);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void shot(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // A view that was never laid out has zero size, and Bitmap.createBitmap throws on a zero
        // width or height, so no file is written for it.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
