package app.core;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionManagerTest {

    @Test
    public void purchasesWithoutBillingLeaveBothFlagsUnset() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager sessionManager = new SessionManager(app);
        shadowOf(Looper.getMainLooper()).idle();

        sessionManager.launchPurchaseFlow(activity, "remove_ads");
        sessionManager.launchPurchaseFlow(activity, "get_premium");
        sessionManager.purchaseSubscription(activity);
        shadowOf(Looper.getMainLooper()).idle();

        AppConfig appConfig = new AppConfig(app);
        assertFalse(appConfig.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false));
        assertFalse(appConfig.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false));
    }
}
