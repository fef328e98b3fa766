// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.MediaView (not served here):
// the view that holds a native ad's image or video.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
