// Stand-in for the BubbleNavigation library's (com.gauravk.bubblenavigation) BubbleToggleView: one
// tab of the bar. Its icon and title are its child views; it reads no custom attributes. The
// active tab is drawn opaque and selected, the others faded.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BubbleToggleView extends RelativeLayout {

    private static final float INACTIVE_ALPHA = 0.5f;

    private boolean active;

    public BubbleToggleView(Context context) {
        this(context, null);
    }

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setAlpha(INACTIVE_ALPHA);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        setSelected(active);
        // Only alpha and the selected state change here; the library's toggle also shows its title
        // and a coloured bubble behind the active tab.
        setAlpha(active ? 1f : INACTIVE_ALPHA);
    }
}
