// Stand-in for MPAndroidChart's (com.github.mikephil.charting) Highlight: which entry is selected
// (for a pie, x is the slice index).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
