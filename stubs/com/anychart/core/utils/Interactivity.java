// Stand-in for AnyChart-Android's (com.anychart) Interactivity: the hover mode of the chart.
package com.anychart.core.utils;

import com.anychart.enums.HoverMode;

public class Interactivity {
    private HoverMode hoverMode;

    public Interactivity hoverMode(HoverMode hoverMode) {
        this.hoverMode = hoverMode;
        return this;
    }

    public HoverMode getHoverMode() {
        return hoverMode;
    }
}
