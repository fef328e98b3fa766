// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here:
// the shared part of the stand-in. Every ad load answers "no fill" on the main thread, as the SDK
// answers a request it has no ad for.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    /** The SDK's code and domain for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";

    private StandIn() {
    }

    /** Runs the action on the main thread after the current message, like an SDK callback. */
    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }
}
