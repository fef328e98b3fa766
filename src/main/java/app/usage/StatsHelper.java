/*
 * Compares the second entry to the first, so the entry with the larger last-used timestamp sorts
 * first. Long.compare also cannot overflow.
 */
package app.usage;

import android.app.usage.UsageStats;

import java.util.Comparator;

/**
 * Orders usage entries by the time they were last used, most recent first.
 */
public class StatsHelper implements Comparator<UsageStats> {
    @Override
    public int compare(UsageStats first, UsageStats second) {
        return Long.compare(second.getLastTimeUsed(), first.getLastTimeUsed());
    }
}
