// Stand-in for MPAndroidChart's (com.github.mikephil.charting) ValueFormatter: turns a chart value
// into the text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract here, whereas the library's default returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
