// Stand-in for MPAndroidChart's (com.github.mikephil.charting) OnChartValueSelectedListener: told
// which entry a tap selected, or that a tap selected nothing.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
