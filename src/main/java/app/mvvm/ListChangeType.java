package app.mvvm;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The declaration order matters: ListChangeObserver maps these constants by ordinal.
 */
public enum ListChangeType {
    CHANGED,
    ITEM_RANGE_CHANGED,
    ITEM_RANGE_INSERTED,
    ITEM_RANGE_REMOVED;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
