/*
 * Immutable value describing one list change: its ListChangeType plus the start index and item
 * count of the affected range, with equality over all three fields.
 */
package app.mvvm;

import kotlin.jvm.internal.Intrinsics;

public final class ListChangeEvent {
    private final int itemCount;
    private final ListChangeType listState;
    private final int startIndex;

    /**
     * The state must not be null, but index and count are stored unchecked, so a range is only as
     * valid as what callers such as ObservableList pass.
     */
    public ListChangeEvent(ListChangeType listChangeType, int startIndex, int itemCount) {
        Intrinsics.checkNotNullParameter(listChangeType, "listLiveDataState");
        this.listState = listChangeType;
        this.startIndex = startIndex;
        this.itemCount = itemCount;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final ListChangeType getListState() {
        return this.listState;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListChangeEvent)) {
            return false;
        }
        ListChangeEvent listChangeEvent = (ListChangeEvent) obj;
        if (this.listState != listChangeEvent.listState || this.startIndex != listChangeEvent.startIndex || this.itemCount != listChangeEvent.itemCount) {
            return false;
        }
        return true;
    }

    /**
     * Combines state, start index and count with the usual 31 multiplier, over the same three
     * fields that equals compares.
     */
    public int hashCode() {
        return (((this.listState.hashCode() * 31) + Integer.hashCode(this.startIndex)) * 31) + Integer.hashCode(this.itemCount);
    }

    /**
     * Prints the state under the label listLiveDataState, e.g.
     * ListLiveDataChangeEvent(listLiveDataState=ITEM_RANGE_INSERTED, startIndex=3, itemCount=1).
     */
    public String toString() {
        ListChangeType listChangeType = this.listState;
        return "ListLiveDataChangeEvent(listLiveDataState=" + listChangeType + ", startIndex=" + this.startIndex + ", itemCount=" + this.itemCount + ")";
    }
}
