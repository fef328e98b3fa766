// Stand-in for the BubbleNavigation library's (com.gauravk.bubblenavigation) navigation change
// listener: told which toggle was picked and its position among the bar's toggles.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
