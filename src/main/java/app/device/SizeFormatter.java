package app.device;

import android.content.Context;

import java.util.Locale;

/**
 * Writes byte counts for display in binary units (1 KB = 1024 B), with one decimal from KB on, in
 * the user's locale.
 */
public final class SizeFormatter {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private final Context context;

    public SizeFormatter(Context context) {
        this.context = context;
    }

    public String format(long bytes) {
        Locale locale = this.context.getResources().getConfiguration().getLocales().get(0);
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(locale, "%.1f %s", value, UNITS[unit]);
    }
}
