// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdView (not served
// here): the view a native ad is shown in, with its headline and media views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stored here, whereas the SDK also registers the asset views for clicks and
        // impressions.
        this.nativeAd = nativeAd;
    }
}
