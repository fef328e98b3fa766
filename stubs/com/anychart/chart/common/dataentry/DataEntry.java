// Stand-in for AnyChart-Android's (com.anychart) DataEntry: one point of a series, an x label and a
// number.
package com.anychart.chart.common.dataentry;

public class DataEntry {
    private String x;
    private Number value;

    protected void set(String x, Number value) {
        this.x = x;
        this.value = value;
    }

    public String getX() {
        return x;
    }

    public Number getValue() {
        return value;
    }
}
