// Stand-in for AnyChart-Android's (com.anychart) HoverMode enum (which points a hover takes in); only the constant the app uses.
package com.anychart.enums;

public enum HoverMode {
    BY_X
}
