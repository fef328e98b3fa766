/*
 * Drives the IP checker screen end to end under Robolectric. Each test opens it through the home
 * activity's card, lets the app fetch from a local IpStandInService, and checks what the screen
 * shows or which activity it starts. useService passes the service URLs to the app as system
 * properties, and stopService clears them. Answers come back on worker threads, so every check
 * goes through waitFor. Premium must be set first.
 */
package com.ss.rootedChecker.ui.activities;

import com.ss.rootedChecker.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.R;

import app.core.AppConfig;
import ipservice.IpStandInService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * IP checker jobs (issue 10), from the launcher, against the stand-in service on 127.0.0.1.
 * The service answers 8.8.8.8 as the public address (a table address); a second one started
 * without a public address answers the caller's own 127.0.0.1, which it can't place.
 */
@RunWith(RobolectricTestRunner.class)
public class IpCheckerTest {
    private Application app;
    private IpStandInService service;

    @Before
    public void startService() throws Exception {
        app = RuntimeEnvironment.getApplication();
        useService(new IpStandInService(0, "8.8.8.8"));
    }

    @After
    public void stopService() {
        service.stop();
        System.clearProperty(IpStandInService.ADDRESS_URL_SETTING);
        System.clearProperty(IpStandInService.LOOKUP_URL_SETTING);
    }

    @Test
    public void showsThePublicAddressTheServiceAnswered() throws Exception {
        // Without premium, the card opens PremiumProActivity instead, and openIpChecker's activity
        // assertion then fails.
        setPremium();
        Activity ip = openIpChecker(Launch.home().get());
        assertEquals("8.8.8.8", ((TextView) ip.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tappingTheAddressLooksItUp() throws Exception {
        setPremium();
        Activity home = Launch.home().get();
        openIpChecker(home).findViewById(R.id.subtitle).performClick();
        // The lookup of the shown address must end in a maps intent whose data holds these
        // coordinates as a loc: query.
        assertTrue(mapsIntent().getDataString().contains("loc:37.3861,-122.0839"));

        // The same home activity opens the screen again, now against a service with no public
        // address, so the app must pick up the changed URL properties.
        useService(new IpStandInService(0, null));
        openIpChecker(home).findViewById(R.id.subtitle).performClick();
        // When a lookup finds no location, the app shows this toast instead of starting maps;
        // waitFor polls for it because the answer arrives through a worker thread.
        waitFor(() -> "Could not retrieve location data".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void inputDialogLooksUpATypedAddress() throws Exception {
        setPremium();
        openIpChecker(Launch.home().get()).findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText enterIp = dialog.findViewById(R.id.enterIp);
        // An out-of-range octet and an empty field must both be refused with the same toast, and
        // the dialog must stay open for another try.
        for (String invalid : new String[] {"300.1.1.1", ""}) {
            ShadowToast.reset();
            enterIp.setText(invalid);
            dialog.findViewById(R.id.analyzebtn).performClick();
            assertEquals("IP Address not valid\nRecheck IP address", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        enterIp.setText("1.1.1.1");
        dialog.findViewById(R.id.analyzebtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(mapsIntent().getDataString().contains("loc:-27.4698,153.0251"));
    }

    @Test
    public void withoutPremiumTheCardOpensThePremiumScreen() throws Exception {
        Activity home = Launch.home().get();
        // Clearing here drops the activities started while Home launched, so the next started
        // activity is the one this click starts.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.ip_checker_card).performClick();
        assertEquals(PremiumProActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private void setPremium() {
        BaseApplication.getInstance().preferenceManager.putBoolean(AppConfig.Key.IS_APP_PREMIUM, true);
    }

    /** Starts the service and points the app's settings at it. */
    private void useService(IpStandInService next) throws Exception {
        if (service != null) {
            service.stop();
        }
        service = next;
        service.start();
        System.setProperty(IpStandInService.ADDRESS_URL_SETTING, service.addressUrl());
        System.setProperty(IpStandInService.LOOKUP_URL_SETTING, service.lookupUrl());
    }

    /** Taps the IP checker card and waits until the screen shows the fetched address. */
    private Activity openIpChecker(Activity home) throws Exception {
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.ip_checker_card).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IPCheckerActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the recorded intent is
        // replayed into a new IPCheckerActivity; setup takes it through create, start and resume.
        Activity ip = Robolectric.buildActivity(IPCheckerActivity.class, next).setup().get();
        waitFor(() -> ip.findViewById(R.id.subtitle).getVisibility() == View.VISIBLE);
        return ip;
    }

    /** Waits for the maps intent the lookup starts. */
    private Intent mapsIntent() throws Exception {
        Intent[] seen = new Intent[1];
        // The one-element array carries the found intent out of the lambda. Each poll removes one
        // intent from Robolectric's queue, so the first activity started after the tap must be
        // maps.
        waitFor(() -> (seen[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.google.android.apps.maps", seen[0].getComponent().getPackageName());
        return seen[0];
    }

    /** Networking answers reach the main looper from worker threads: idle it until done, at most 5 s. */
    private static void waitFor(BooleanSupplier done) throws Exception {
        // Example: a condition that turns true on the third check returns after two idles and two
        // 20 ms sleeps. A condition that is never met fails after about 5 s.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }
}
