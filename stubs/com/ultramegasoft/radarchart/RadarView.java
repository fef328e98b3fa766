// Stand-in for RadarView from the radar-chart library (com.ultramegasoft.radarchart). The app's
// layouts inflate it but no code gives it data or calls it, so it is a plain, empty view.
package com.ultramegasoft.radarchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RadarView extends View {

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
