// Stand-in for AnyChart-Android's (com.anychart) TooltipPositionMode enum (what a tooltip is placed against); only the constant the app uses.
package com.anychart.enums;

public enum TooltipPositionMode {
    POINT
}
