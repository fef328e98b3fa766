// Stand-in for AnyChart-Android's (com.anychart) ValueDataEntry: a point given as x label and value.
package com.anychart.chart.common.dataentry;

public class ValueDataEntry extends DataEntry {
    public ValueDataEntry(String x, Number value) {
        set(x, value);
    }
}
