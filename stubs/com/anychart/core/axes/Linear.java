// Stand-in for AnyChart-Android's (com.anychart) axis (core.axes.Linear): holds the axis title.
package com.anychart.core.axes;

public class Linear {
    private String title;

    public Linear title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
