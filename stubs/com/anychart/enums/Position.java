// Stand-in for AnyChart-Android's (com.anychart) Position enum (tooltip position relative to the point); only the constant the app uses.
package com.anychart.enums;

public enum Position {
    CENTER_BOTTOM
}
