/*
 * Checks AppConfig flags through two instances over the same application. The flags read false
 * before anything is stored, and a fresh instance reads back what the first one put. So the values
 * live in the application's storage, not in the AppConfig object.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {

    @Test
    public void flagsStartUnsetAndKeepWhatWasStored() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        // The default passed is false, so these checks also pass when the key is simply absent.
        assertFalse(config.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false));
        assertFalse(config.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false));

        config.putBoolean(AppConfig.Key.IS_APP_PREMIUM, true);
        config.putInt(AppConfig.Key.SUBSCRIPTION_COUNT, 7);

        // A second instance proves the values reached storage rather than staying in config.
        AppConfig reread = new AppConfig(app);
        assertTrue(reread.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false));
        // Storing IS_APP_PREMIUM directly must leave IS_APP_ADS_FREE unset.
        assertFalse(reread.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false));
        assertEquals(7, reread.getInt(AppConfig.Key.SUBSCRIPTION_COUNT, 0));
    }
}
