/*
 * Walks MainActivity as a user would after tapping PostSplashActivity's label. The test builds
 * MainActivity from the intent that tap started, closes the ad dialog two ways, selects each of
 * the three tabs, opens the drawer and fires four of its menu items, then presses back twice. Each
 * step checks what the user would see: dialog state, the pager page and its list, the intents the
 * app started, a toast and the finishing flag.
 */
package com.ss.rootedChecker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ss.rootedChecker.R;
import com.ss.rootedChecker.ui.activities.MainActivity;
import com.ss.rootedChecker.ui.activities.PostSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Issue 7, job 3: MainActivity reached through PostSplashActivity's button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobTest {

    /**
     * The current test's application, which holds the queue of activities the app started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adDialogTabsDrawerAndBack() {
        // Built with no intent, skipping the launcher and splash steps that Launch.home goes
        // through.
        PostSplashActivity post = Robolectric.buildActivity(PostSplashActivity.class).setup().get();
        post.findViewById(R.id.label).performClick();
        // The intent the click started is passed on, so MainActivity receives whatever extras
        // PostSplashActivity put in it.
        Intent toMain = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        // Not ads-free: the ad dialog covers the screen until its close button is tapped.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The closeButton and the closeIcon (used below) each dismiss the dialog; each path is
        // checked on its own dialog.
        ad.findViewById(R.id.closeButton).performClick();
        assertFalse(ad.isShowing());
        // The animation opens it again; the close icon closes it too.
        main.findViewById(R.id.loading_animation).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.closeIcon).performClick();
        assertFalse(again.isShowing());

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("FAQ", tabs.getTabAt(0).getText().toString());
        assertEquals("Info", tabs.getTabAt(1).getText().toString());
        assertEquals("Tools", tabs.getTabAt(2).getText().toString());
        // Going from the last tab to the first moves the pager away from its start page, so every
        // page is selected and created before it is looked up.
        for (int i = 2; i >= 0; i--) {
            tabs.getTabAt(i).select();
            // Idling runs the posted page change and fragment work so getCurrentItem and the
            // page's view reflect the selection.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // The tag follows FragmentPagerAdapter's form, "android:switcher:" plus the pager id,
            // a colon and the position, so a page is found without going through the adapter.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
            RecyclerView list = page.requireView().findViewById(R.id.items_recycler);
            assertTrue(list.getAdapter().getItemCount() > 0);
        }

        // The drawer is taken to be the layout root under the content frame; any other root view
        // would make this cast fail.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        main.findViewById(R.id.logoImage).performClick();
        // The drawer slides in as frames are drawn; Robolectric draws none by itself.
        Canvas canvas = new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms each give about 960 ms of animation, and each draw lets the drawer
        // advance its slide.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.getRootView().draw(canvas);
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        Menu menu = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        menu.performIdentifierAction(R.id.privacy_policy, 0);
        // Half a second lets a delayed link launch run before the started-activity queue is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("https://developer.example/privacy_policy_1.html", shadowOf(app).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.share_app, 0);
        // Share goes through a chooser, so the message text is read from the wrapped EXTRA_INTENT
        // rather than from the chooser.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.ss.root.checker"));
        // Rate us is checked with no wait, unlike the privacy and developer items, which are each
        // given 500 ms.
        menu.performIdentifierAction(R.id.rate_us, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.ss.root.checker", shadowOf(app).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.developer_page, 0);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("https://play.google.com/store/apps/developer?", shadowOf(app).getNextStartedActivity().getDataString());

        // Back on the first page asks for a second press, which leaves.
        main.onBackPressed();
        // The first press only shows this toast and leaves the activity running.
        assertEquals("Please click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // A second press right after the first finishes the activity.
        assertTrue(main.isFinishing());
    }
}
