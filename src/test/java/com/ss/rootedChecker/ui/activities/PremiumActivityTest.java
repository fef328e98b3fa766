/*
 * Builds PremiumActivity directly and checks the same stored user count before and after teardown.
 * While billing is unconnected, both purchase cards only log, and the preference flags stay false.
 */
package com.ss.rootedChecker.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ss.rootedChecker.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

import app.core.AppConfig;

/** The older premium screen, started by intent: two purchases (unpaid) and the stored user count. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Test
    public void buttonsStartTheirPurchasesAndCountGrows() {
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class).setup();
        PremiumActivity activity = controller.get();
        // With no count stored yet, the screen must show 180,028, written with a thousands
        // separator.
        assertEquals("Join the 180,028 others pro users", activity.getBinding().nameText.getText().toString());

        activity.getBinding().coverCard.performClick();
        activity.getBinding().infoCard.performClick();
        // Joining the matching log lines in order checks that each card started its own product
        // and that coverCard's came first.
        assertEquals("Billing not connected: get_premium stays unpaid\nBilling not connected: remove_ads stays unpaid",
                ShadowLog.getLogsForTag("SessionManager").stream().map(log -> log.msg)
                        .filter(msg -> msg.startsWith("Billing not connected")).collect(Collectors.joining("\n")));
        AppConfig config = BaseApplication.getInstance().preferenceManager;
        assertFalse(config.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false));
        assertFalse(config.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false));

        // By the end of destroy, the stored count must be 180035, which is 7 more than the 180,028
        // first shown.
        controller.pause().stop().destroy();
        assertEquals(180035, config.getInt(AppConfig.Key.SUBSCRIPTION_COUNT, 0));
        // A fresh activity reads the stored count back, so its text now shows 180,035.
        PremiumActivity again = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals("Join the 180,035 others pro users", again.getBinding().nameText.getText().toString());
    }
}
