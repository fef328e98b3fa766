// Stand-in for AnyChart-Android's (com.anychart) series state settings (normal/hovered): fill and
// stroke colours as "#rrggbb" strings.
package com.anychart.core;

public class StateSettings {
    private String fill;
    private String stroke;

    public StateSettings fill(String color) {
        this.fill = color;
        return this;
    }

    public StateSettings stroke(String color) {
        this.stroke = color;
        return this;
    }

    public String getFill() {
        return fill;
    }

    public String getStroke() {
        return stroke;
    }
}
