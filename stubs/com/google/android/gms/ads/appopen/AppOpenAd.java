// Stand-in for Google Mobile Ads' com.google.android.gms.ads.appopen.AppOpenAd (not served here):
// every load answers "no fill", so no app-open ad is ever shown. Each load's ad unit is noted in
// `requests`, as a device's network log would show the request.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandIn;

public abstract class AppOpenAd {
    /** The ad unit of every load so far, oldest first. */
    public static final List<String> requests = new ArrayList<>();

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // The SDK keeps no such list, and because this one is static it gathers the ad units of
        // every load in the process.
        requests.add(adUnitId);
        StandIn.post(() -> callback.onAdFailedToLoad(StandIn.noFill()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
