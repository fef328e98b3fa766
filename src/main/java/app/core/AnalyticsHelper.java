package app.core;

import android.content.Context;
import android.util.Log;

/**
 * Starts the app's analytics session. The analytics service is outside the app and not linked
 * here, so the session is only noted in the Android log; events go through AnalyticsLogger.
 */
public class AnalyticsHelper {
    private static final String TAG = "AnalyticsHelper";

    /**
     * DaggerAppComponent builds it with the application Context, which init is given again.
     */
    public AnalyticsHelper(Context context) {
    }

    /**
     * The key identifies the app to the analytics service; it is not used or shown here.
     */
    public void init(Context context, String key) {
        Log.i(TAG, "Analytics session started for " + context.getPackageName());
    }
}
