// Stand-in for AnyChart-Android's (com.anychart) linear scale (scales.Linear): an optional fixed
// minimum; without one the scale starts at the lowest value or 0, whichever is lower.
package com.anychart.scales;

public class Linear {
    private Double minimum;

    public Linear minimum(Number minimum) {
        this.minimum = minimum == null ? null : minimum.doubleValue();
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }
}
