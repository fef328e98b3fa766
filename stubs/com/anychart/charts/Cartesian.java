// Stand-in for AnyChart-Android's (com.anychart) Cartesian chart: one column series, the y axis
// title, the y scale, the chart tooltip and interactivity, and whether columns grow in on show.
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.axes.Linear;
import com.anychart.core.cartesian.series.Column;
import com.anychart.core.ui.Tooltip;
import com.anychart.core.utils.Interactivity;

import java.util.List;

public class Cartesian {
    private final Linear yAxis = new Linear();
    private final com.anychart.scales.Linear yScale = new com.anychart.scales.Linear();
    private final Tooltip tooltip = new Tooltip();
    private final Interactivity interactivity = new Interactivity();
    private Column column;
    private boolean animation;

    /** The y axis; this stand-in has one, so every index gives it. */
    public Linear yAxis(Number index) {
        return yAxis;
    }

    /** Adds the column series; a later call replaces the earlier one. */
    public Column column(List<? extends DataEntry> data) {
        column = new Column(data);
        return column;
    }

    public Column getColumn() {
        return column;
    }

    public Cartesian animation(Boolean enabled) {
        animation = Boolean.TRUE.equals(enabled);
        return this;
    }

    public boolean isAnimation() {
        return animation;
    }

    public com.anychart.scales.Linear yScale() {
        return yScale;
    }

    public Tooltip tooltip() {
        return tooltip;
    }

    public Interactivity interactivity() {
        return interactivity;
    }
}
