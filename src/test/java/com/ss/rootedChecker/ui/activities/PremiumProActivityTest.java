/*
 * Reaches PremiumProActivity the way a user does: Launch.home() runs Home, which starts the offer
 * for a non-premium user, and the test replays that recorded intent into a real activity. It then
 * checks the price text and each table row's marks, found by position and colour. It also checks
 * the delayed iconPrimary, an unpaid purchase attempt and both link intents. The h800dp height
 * lets all five rows be laid out, because a RecyclerView only holds children for rows on screen.
 */
package com.ss.rootedChecker.ui.activities;

import com.ss.rootedChecker.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.rootedChecker.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.binding.ListBinding;
import app.core.AppConfig;

/** The premium offer a non-premium user meets on top of Home, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PremiumProActivityTest {
    private static final int GREEN = 0xFF2E7D32;
    private static final int GREY = 0xFFBDBDBD;

    @Test
    public void offerShowsPricesMarksAndStartsPurchaseAndLinks() {
        Application app = RuntimeEnvironment.getApplication();
        Launch.home();
        PremiumProActivity activity = Robolectric.buildActivity(PremiumProActivity.class, nextActivity(app)).setup().get();
        ListBinding binding = activity.getBinding();

        assertEquals("Get 50% off in 2.99$/week for 2 weeks,then 2.99$/week", binding.headerSubtitle.getText().toString());
        RecyclerView rows = binding.recyclerView;
        assertEquals(5, rows.getChildCount());
        View pro = binding.leftPanel, free = binding.rightPanel;
        // The pro column is green in every row; the free column is green only in the first two
        // rows and grey in the other three.
        for (int i = 0; i < 5; i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            assertEquals(GREEN, markColour(row, pro));
            assertEquals(i < 2 ? GREEN : GREY, markColour(row, free));
        }

        assertEquals(View.INVISIBLE, binding.iconPrimary.getVisibility());
        // Advancing the main looper's clock by 4 s runs the tasks posted for that window, after
        // which iconPrimary must be visible.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, binding.iconPrimary.getVisibility());

        binding.summaryCard.performClick();
        assertEquals("Please Wait...!", ShadowToast.getTextOfLatestToast());
        // Billing is not connected, so the purchase card only toasts and logs, and premium must
        // stay off.
        assertTrue(ShadowLog.getLogsForTag("SessionManager").stream().anyMatch(log -> log.msg.contains("premium_weekly stays unpaid")));
        assertFalse(BaseApplication.getInstance().preferenceManager.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false));

        binding.totalText.performClick();
        assertEquals("https://support.google.com/googleplay/answer/7018481", shadowOf(app).getNextStartedActivity().getDataString());
        binding.countText.performClick();
        // countText's intent only shows up after 1 s of looper time, unlike totalText's, which
        // starts at once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://blog.example/2023/08/privacy-policy-for-supersu-root-checker.html", privacy.getDataString());
    }

    /**
     * Skips recorded intents that name no component to reach the first explicit activity. If none
     * remains, getNextStartedActivity gives null and getComponent throws NullPointerException.
     */
    private static Intent nextActivity(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent.getComponent() == null) intent = shadowOf(app).getNextStartedActivity();
        return intent;
    }

    /** Colour of the row's mark standing under the centre of the given column header. */
    private static int markColour(ViewGroup row, View header) {
        int[] at = new int[2];
        header.getLocationOnScreen(at);
        // Example: a header at x 100 with width 80 has centre 140; a mark spanning 130 to 154
        // holds it (130 <= 140 < 154) and is chosen. Only ImageViews count, and the first match
        // wins.
        int centre = at[0] + header.getWidth() / 2;
        for (int i = 0; i < row.getChildCount(); i++) {
            View mark = row.getChildAt(i);
            mark.getLocationOnScreen(at);
            if (mark instanceof ImageView && at[0] <= centre && centre < at[0] + mark.getWidth()) {
                return ((GradientDrawable) ((ImageView) mark).getDrawable()).getColor().getDefaultColor();
            }
        }
        throw new AssertionError("no mark under " + header);
    }
}
