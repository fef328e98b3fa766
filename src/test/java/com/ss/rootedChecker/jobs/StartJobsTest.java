/*
 * Drives the launch screens under Robolectric with a paused main looper, and advances virtual time
 * to find when each screen hands over to the next. Each check reads the application shadow's queue
 * of started activities. Every getNextStartedActivity call removes the intent it returns, so a
 * later null only reflects starts made after the previous read.
 */
package com.ss.rootedChecker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.ui.activities.HomeScreenActivity;
import com.ss.rootedChecker.ui.activities.LoadingScreenActivity;
import com.ss.rootedChecker.ui.activities.MainActivity;
import com.ss.rootedChecker.ui.activities.PostSplashActivity;
import com.ss.rootedChecker.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Issue 4: the start, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashShowsLogoThenHomeOrTheAppLink() {
        // The singleton must be the Robolectric application and must already hold its shared
        // components, because the screens below read them.
        assertSame(app, BaseApplication.getInstance());
        assertNotNull(BaseApplication.getInstance().appComponent);
        assertNotNull(BaseApplication.getInstance().preferenceManager);
        assertNotNull(BaseApplication.getInstance().sessionManager);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ImageView logo = splash.findViewById(com.ss.rootedChecker.R.id.preview);
        assertNotNull(logo.getDrawable());
        // Nothing has started at 4 s of virtual time, and Home is queued one second later. The
        // handoff therefore happens after 4 s and no later than 5 s.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Back during the wait: the splash is gone, and nothing is opened after it.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Back and destruction before the delay ends must drop the pending handoff: 5 s of idling
        // afterwards queues no start.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());

        // With a link extra the splash skips the delay. The view intent carrying that link is
        // already queued right after setup, with no looper idling.
        Intent withLink = new Intent(app, SplashActivity.class).putExtra("appLink", "https://example.org/x");
        SplashActivity linked = Robolectric.buildActivity(SplashActivity.class, withLink).setup().get();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/x", view.getDataString());
        assertTrue(linked.isFinishing());
    }

    @Test
    public void loadingScreenShowsProgressThenHome() {
        LoadingScreenActivity loading = Robolectric.buildActivity(LoadingScreenActivity.class).setup().get();
        assertEquals(View.VISIBLE, loading.binding.progressBar.getVisibility());
        // This is the same timing check as the splash, with a 4 s delay: nothing at 3 s, then Home
        // after one more second.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void postSplashButtonOpensMain() {
        PostSplashActivity post = Robolectric.buildActivity(PostSplashActivity.class).setup().get();
        // The click alone queues MainActivity and finishes the screen, with no looper idling.
        post.findViewById(com.ss.rootedChecker.R.id.label).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(post.isFinishing());
    }
}
