// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (not served here): the
// answer to a banner or native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
