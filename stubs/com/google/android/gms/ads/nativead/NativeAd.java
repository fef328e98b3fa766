// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd (not served here):
// a loaded native ad; the stand-in loader never makes one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
