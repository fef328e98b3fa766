package app.core

import android.util.Log

/**
 * The app's event log. The analytics service it would feed is outside the app and not linked
 * here, so each event goes to the Android log.
 */
object AnalyticsLogger {
    private const val TAG = "AnalyticsLogger"

    fun logEvent(event: String) {
        Log.i(TAG, event)
    }
}
