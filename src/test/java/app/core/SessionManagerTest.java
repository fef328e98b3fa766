/*
 * Tests SessionManager's purchase handling through the flags it leaves in AppConfig. Under
 * Robolectric no billing service answers, so launching either product flow or the subscription
 * must leave both flags false. A purchase update with an OK result and a get_premium purchase must
 * set both the premium flag and the ads-free flag. The flags are read through a new AppConfig, so
 * the test sees what was stored rather than any in-memory state.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionManagerTest {

    @Test
    public void purchasesWithoutBillingLeaveBothFlagsUnset() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager sessionManager = new SessionManager(app);
        // Runs whatever the constructor posted to the main looper before the flows are launched.
        shadowOf(Looper.getMainLooper()).idle();

        sessionManager.launchPurchaseFlow(activity, "remove_ads");
        sessionManager.launchPurchaseFlow(activity, "get_premium");
        sessionManager.purchaseSubscription(activity);
        // Runs any callbacks the three launches posted before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();

        AppConfig appConfig = new AppConfig(app);
        assertFalse(appConfig.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false));
        assertFalse(appConfig.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false));
    }

    @Test
    public void completedPremiumPurchaseMakesTheAppPremiumAndAdsFree() throws JSONException {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager sessionManager = new SessionManager(app);
        // The purchase is built directly from its JSON with productId get_premium, so no billing
        // connection is involved.
        Purchase premium = new Purchase("{\"productId\":\"get_premium\",\"purchaseState\":1,\"acknowledged\":true,\"purchaseToken\":\"t1\"}", "");

        // Called the way the billing client calls its listener, with an OK result and a one-item
        // list.
        sessionManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(premium));

        AppConfig appConfig = new AppConfig(app);
        assertTrue(appConfig.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false));
        // A premium purchase must also turn on the ads-free flag.
        assertTrue(appConfig.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false));
    }
}
