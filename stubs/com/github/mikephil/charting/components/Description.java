// Stand-in for MPAndroidChart's (com.github.mikephil.charting) Description: whether the chart shows
// a description. The callers set no description text, so this stand-in keeps only the switch.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
