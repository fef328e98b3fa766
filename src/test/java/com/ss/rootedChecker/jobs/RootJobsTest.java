/*
 * Checks the verify-root and root-basics screens reached from the home screen that Launch.home
 * returns. openHome drains the activities home starts on its own, and follow builds the next
 * started activity after a card click, failing if it is of the wrong class. The verify test
 * compares the device lines with Build values, then runs the check twice: once with no root
 * manager package, then with one installed through the shadow package manager, expecting the title
 * text and colour to change. The basics test counts the questions and opens the first answer.
 */
package com.ss.rootedChecker.jobs;

import com.ss.rootedChecker.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.rootedChecker.R;
import com.ss.rootedChecker.ui.activities.HomeScreenActivity;
import com.ss.rootedChecker.ui.activities.PremiumProActivity;
import com.ss.rootedChecker.ui.activities.RootBasicsActivity;
import com.ss.rootedChecker.ui.activities.VerifyRootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Issue 7, jobs 1 and 2: the verify-root and root-basics cards of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class RootJobsTest {

    /**
     * The current test's application, whose started-activity queue openHome and follow read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launcher → splash → home; the premium screen home opens on top is passed over. */
    private HomeScreenActivity openHome() {
        HomeScreenActivity home = Launch.home().get();
        // Entries come out oldest first; those with no component are skipped. If the queue ran
        // empty before an explicit intent, next would be null and the loop would throw.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next.getComponent() == null) next = shadowOf(app).getNextStartedActivity(); // the permission request
        assertEquals(PremiumProActivity.class.getName(), next.getComponent().getClassName());
        // Cleared so that follow sees only what the card click starts.
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    private <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Throws NullPointerException if the click started nothing, and fails the assertion if it
        // started another activity.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void verifyRootShowsDeviceThenVerdictByRootManagerPackages() {
        openHome().binding.cardView.performClick();
        VerifyRootActivity verify = follow(VerifyRootActivity.class);
        // Two seconds of looper time let the activity's delayed work fill in the device lines.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, verify.binding.subtitleText.getText().toString());
        assertEquals("Android Version: " + Build.VERSION.RELEASE, verify.binding.captionText.getText().toString());

        // None of the listed root managers installed.
        verify.binding.contentLayout.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Fetching Root Information", ((TextView) loading.findViewById(R.id.message)).getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Compared as boxed booleans, so the check is equivalent to assertFalse.
        assertEquals(false, loading.isShowing());
        assertEquals("Not Rooted!", verify.binding.titleText.getText().toString());
        // Saved so the rooted case can be shown to use a different colour.
        int notRootedColor = verify.binding.titleText.getCurrentTextColor();
        assertEquals("Check Again", verify.binding.footerText.getText().toString());

        // One of them installed.
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        // Once the package is installed, the next check finds a root manager. The same loading
        // dialog object is shown again, which is why loading is reused below instead of fetching
        // the latest dialog.
        shadowOf(app.getPackageManager()).installPackage(magisk);
        verify.binding.contentLayout.performClick();
        assertTrue(loading.isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("# Rooted!", verify.binding.titleText.getText().toString());
        assertNotEquals(notRootedColor, verify.binding.titleText.getCurrentTextColor());
    }

    @Test
    public void rootBasicsListsEightQuestionsAndTapShowsAnswer() {
        openHome().binding.cardFive.performClick();
        RootBasicsActivity basics = follow(RootBasicsActivity.class);
        // Two seconds let the activity's delayed setup show the list and fill the adapter.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView list = basics.binding.recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(8, list.getAdapter().getItemCount());

        // The list drifts down on its own; the user scrolls back to the top.
        list.stopScroll();
        // Stopping first keeps the drift from moving rows again; the idle that follows lays out
        // the list so child 0 holds the first question.
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(0);
        TextView question = row.findViewById(R.id.questionText);
        TextView answer = row.findViewById(R.id.answerText);
        assertEquals("What is root checker?", question.getText().toString());
        assertEquals(View.GONE, answer.getVisibility());
        // The answer starts hidden, and tapping its row makes it visible.
        row.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().startsWith("Root Checker lets you check"));
    }
}
