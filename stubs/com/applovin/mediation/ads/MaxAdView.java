// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAdView (not served here): a banner
// slot declared in a layout; it never loads an ad, so it stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    /**
     * The attributes only reach FrameLayout here, so an ad unit set in the layout is ignored;
     * AppLovin's MaxAdView reads its ad unit from them.
     */
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
