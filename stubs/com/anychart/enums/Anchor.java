// Stand-in for AnyChart-Android's (com.anychart) Anchor enum (tooltip anchor); only the constant the app uses.
package com.anychart.enums;

public enum Anchor {
    CENTER_BOTTOM
}
