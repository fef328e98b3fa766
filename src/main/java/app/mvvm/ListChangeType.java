/*
 * Kinds of list change; ListChangeObserver relies on this constant order.
 */
package app.mvvm;

public enum ListChangeType {
    CHANGED,
    ITEM_RANGE_CHANGED,
    ITEM_RANGE_INSERTED,
    ITEM_RANGE_REMOVED
}
