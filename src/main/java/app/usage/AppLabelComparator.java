/*
 * Comparator that looks up each entry's label in a shared map and collates the two labels. Entries
 * missing from the map sort last.
 */
package app.usage;

import android.app.usage.UsageStats;
import android.util.ArrayMap;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders usage entries by their app labels, looked up by package name, in the default locale's
 * alphabetical order; entries without a label come last.
 */
public class AppLabelComparator implements Comparator<UsageStats> {
    private final ArrayMap<String, String> labels;
    /**
     * Uses the default locale when the comparator is built, and the same collator for every
     * compare.
     */
    private final Collator collator = Collator.getInstance();

    public AppLabelComparator(ArrayMap<String, String> labels) {
        this.labels = labels;
    }

    @Override
    public int compare(UsageStats first, UsageStats second) {
        String firstLabel = labels.get(first.getPackageName());
        String secondLabel = labels.get(second.getPackageName());
        // If the first label is null and the second is not, the result is 1, so the unlabeled
        // entry goes after. The reverse case gives -1. When both are null the result is 0, so a
        // stable sort keeps their order.
        if (firstLabel == null || secondLabel == null) {
            return firstLabel == null ? (secondLabel == null ? 0 : 1) : -1;
        }
        return collator.compare(firstLabel, secondLabel);
    }
}
