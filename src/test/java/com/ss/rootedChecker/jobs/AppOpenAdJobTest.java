/*
 * Checks when an app-open ad is requested by cycling the home activity through background and
 * foreground and reading the ad units recorded in AppOpenAd.requests. Between cycles, the test
 * taps the rate menu item and then sets the ads-free preference, expecting no request on the
 * return right after each of those. After the rate tap, the next cycle expects a request again.
 */
package com.ss.rootedChecker.jobs;

import static org.junit.Assert.assertEquals;

import app.core.AppConfig;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.Launch;
import com.ss.rootedChecker.R;
import com.ss.rootedChecker.ui.activities.HomeScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 15: an app-open ad is asked for when the whole app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdJobTest {

    /** Home, the app's only started activity, goes to the background and comes back; gives the ad units asked for. */
    private static List<String> leaveAndReturn(ActivityController<HomeScreenActivity> home) {
        // Clearing first makes each call report only the requests made during its own leave and
        // return.
        AppOpenAd.requests.clear();
        home.pause().stop();
        // The process counts as stopped 700 ms after its last activity paused.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Restarting and resuming makes home started and resumed again, which the process-wide
        // owner sees as the app returning to the foreground.
        home.restart().resume();
        ShadowLooper.idleMainLooper();
        // Copied so that clearing the shared list on the next call cannot change a result already
        // returned.
        return new ArrayList<>(AppOpenAd.requests);
    }

    @Test
    public void returnToTheAppAsksForAnAdUnlessAdsFreeOrBackFromALink() {
        ActivityController<HomeScreenActivity> home = Launch.home();
        List<String> resumeAd = Collections.singletonList(RuntimeEnvironment.getApplication().getString(R.string.resume_ad_id));
        List<String> none = Collections.emptyList();
        assertEquals(resumeAd, leaveAndReturn(home));

        // After the rate item, one return asks for no ad and the following return asks again, so
        // the skip covers only the first return.
        home.get().binding.navigationView.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals(none, leaveAndReturn(home));
        assertEquals(resumeAd, leaveAndReturn(home));

        // Written through the application's own preference manager, the same instance the app
        // reads on the next return.
        BaseApplication.getInstance().preferenceManager.putBoolean(AppConfig.Key.IS_APP_ADS_FREE, true);
        assertEquals(none, leaveAndReturn(home));
    }
}
