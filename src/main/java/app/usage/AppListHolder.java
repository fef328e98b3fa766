/*
 * Compares the second entry to the first, so 5000 ms in the foreground sorts before 1200 ms.
 * Long.compare also cannot overflow.
 */
package app.usage;

import android.app.usage.UsageStats;

import java.util.Comparator;

/**
 * Orders usage entries by time in the foreground, most used first.
 */
public class AppListHolder implements Comparator<UsageStats> {
    @Override
    public int compare(UsageStats first, UsageStats second) {
        return Long.compare(second.getTotalTimeInForeground(), first.getTotalTimeInForeground());
    }
}
