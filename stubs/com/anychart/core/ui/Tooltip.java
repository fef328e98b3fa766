// Stand-in for AnyChart-Android's (com.anychart) Tooltip: title and text formats ({%Value} and {%X}
// are replaced by the point's value and x), where it sits (position, anchor, offsets in dp) and
// its position mode.
package com.anychart.core.ui;

import com.anychart.enums.Anchor;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipPositionMode;

public class Tooltip {
    private String titleFormat = "{%X}";
    private String format = "{%Value}";
    private Position position;
    private Anchor anchor;
    private double offsetX;
    private double offsetY;
    private TooltipPositionMode positionMode;

    public Tooltip titleFormat(String titleFormat) {
        this.titleFormat = titleFormat;
        return this;
    }

    public Tooltip format(String format) {
        this.format = format;
        return this;
    }

    public Tooltip position(Position position) {
        this.position = position;
        return this;
    }

    public Tooltip anchor(Anchor anchor) {
        this.anchor = anchor;
        return this;
    }

    public Tooltip offsetX(Number offsetX) {
        this.offsetX = offsetX.doubleValue();
        return this;
    }

    public Tooltip offsetY(Number offsetY) {
        this.offsetY = offsetY.doubleValue();
        return this;
    }

    public Tooltip positionMode(TooltipPositionMode positionMode) {
        this.positionMode = positionMode;
        return this;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    /** The title line for a point, from the title format. */
    public String title(String x, Number value) {
        return fill(titleFormat, x, value);
    }

    /** The text line for a point, from the format. */
    public String text(String x, Number value) {
        return fill(format, x, value);
    }

    private static String fill(String pattern, String x, Number value) {
        if (pattern == null) {
            return "";
        }
        String number = value == null ? "" : (value.doubleValue() == Math.rint(value.doubleValue())
                ? String.valueOf(value.longValue()) : String.valueOf(value));
        // Only the {%Value} and {%X} tokens are replaced here, and any other token stays as
        // written; AnyChart's own formatter knows many more tokens, such as {%SeriesName} and
        // {%Index}.
        return pattern.replace("{%Value}", number).replace("{%X}", x == null ? "" : x);
    }
}
