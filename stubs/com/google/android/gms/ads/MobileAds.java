// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (not served here): starting
// the SDK completes at once, on the main thread, with no ad networks.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIn.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static VersionInfo getVersion() {
        // Always 0.0.0, unlike the SDK, which reports its own version.
        return new VersionInfo(0, 0, 0);
    }
}
