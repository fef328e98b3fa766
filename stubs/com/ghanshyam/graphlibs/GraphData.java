// Stand-in for the slice class of the donut chart library com.ghanshyam.graphlibs (GraphLibs),
// which is not served. One slice, a value and its colour.
package com.ghanshyam.graphlibs;

public class GraphData {
    private final float value;
    private final int color;

    public GraphData(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
