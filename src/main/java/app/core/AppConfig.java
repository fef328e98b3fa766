package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Only SessionManager writes the purchase
 * flags, after a completed purchase.
 */
public class AppConfig {
    private static final String PREFERENCES_NAME = "app_config";

    private final SharedPreferences preferences;

    public AppConfig(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * The names of the settings.
     */
    public static final class Key {
        public static final String IS_APP_ADS_FREE = "is_app_ads_free";
        public static final String IS_APP_PREMIUM = "is_app_premium";
        public static final String SUBSCRIPTION_COUNT = "subscription_count";

        private Key() {
        }
    }
}
