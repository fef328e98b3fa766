// Stand-in for AnyChart-Android's (com.anychart) AnyChart factory: makes the column chart.
package com.anychart;

import com.anychart.charts.Cartesian;

public final class AnyChart {
    private AnyChart() {
    }

    public static Cartesian column() {
        return new Cartesian();
    }
}
