// Stand-in for AnyChart-Android's (com.anychart) Column series: its points, fill, corner radius (dp),
// normal and hovered states, tooltip and click listener.
package com.anychart.core.cartesian.series;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.listener.ListenersInterface;
import com.anychart.core.StateSettings;
import com.anychart.core.ui.Tooltip;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each setting in a field and draws nothing, unlike AnyChart-Android, whose series passes
 * each call on to the chart shown in its web view.
 */
public class Column {
    private final List<DataEntry> data;
    private final Tooltip tooltip = new Tooltip();
    private final StateSettings normal = new StateSettings();
    private final StateSettings hovered = new StateSettings();
    private ListenersInterface.OnClickListener onClickListener;
    private float cornerRadius;

    public Column(List<? extends DataEntry> data) {
        this.data = new ArrayList<>(data);
    }

    public List<DataEntry> getData() {
        return data;
    }

    public Tooltip tooltip() {
        return tooltip;
    }

    public void setOnClickListener(ListenersInterface.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public ListenersInterface.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public Column cornerRadius(Number radius) {
        this.cornerRadius = radius.floatValue();
        return this;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /** Fill of the normal state. */
    public Column fill(String color) {
        normal.fill(color);
        return this;
    }

    public StateSettings normal() {
        return normal;
    }

    public StateSettings hovered() {
        return hovered;
    }
}
