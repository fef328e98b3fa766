/*
 * ArrayList that publishes a ListChangeEvent through a MutableLiveData after each mutation it
 * overrides, giving the exact inserted, changed or removed range so an observer such as
 * ListChangeObserver can update a RecyclerView adapter incrementally. Events go out through
 * setValue, so mutations must run on the main thread.
 */
package app.mvvm;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableList extends ArrayList {
    private final MutableLiveData changeNotifier = new MutableLiveData();

    @Override
    public boolean add(Object obj) {
        super.add(obj);
        // The start index is the size after insertion minus one, which is the appended slot:
        // adding to a list of 4 reports start 4, count 1.
        this.changeNotifier.setValue(new ListChangeEvent(ListChangeType.ITEM_RANGE_INSERTED, sizeUnfiltered() - 1, 1));
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Size is captured before the append so the event covers exactly the new tail: 4 items
        // plus 3 gives start 4, count 7 - 4 = 3; an empty collection adds nothing and sends no
        // event.
        int sizeUnfiltered = sizeUnfiltered();
        boolean addAll = super.addAll(collection);
        if (addAll) {
            this.changeNotifier.setValue(new ListChangeEvent(ListChangeType.ITEM_RANGE_INSERTED, sizeUnfiltered, sizeUnfiltered() - sizeUnfiltered));
        }
        return addAll;
    }

    public final MutableLiveData getChangeNotifier() {
        return this.changeNotifier;
    }

    @Override
    public void clear() {
        // The size taken before clearing becomes the removed count, and clearing an already empty
        // list sends no event.
        int sizeUnfiltered = sizeUnfiltered();
        super.clear();
        if (sizeUnfiltered != 0) {
            this.changeNotifier.setValue(new ListChangeEvent(ListChangeType.ITEM_RANGE_REMOVED, 0, sizeUnfiltered));
        }
    }

    public int sizeUnfiltered() {
        return super.size();
    }

    public Object removeItemAt(int index) {
        Object remove = super.remove(index);
        this.changeNotifier.setValue(new ListChangeEvent(ListChangeType.ITEM_RANGE_REMOVED, index, 1));
        return remove;
    }

    @Override
    public final Object remove(int index) {
        // Routed through removeItemAt, so remove(Object) below emits its event along the same
        // path.
        return removeItemAt(index);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // The count is the width of the half-open range: removing [2, 5) reports start 2, count 3.
        this.changeNotifier.setValue(new ListChangeEvent(ListChangeType.ITEM_RANGE_REMOVED, fromIndex, toIndex - fromIndex));
    }

    @Override
    public Object set(int index, Object obj) {
        Object obj2 = super.set(index, obj);
        this.changeNotifier.setValue(new ListChangeEvent(ListChangeType.ITEM_RANGE_CHANGED, index, 1));
        return obj2;
    }

    @Override
    public final int size() {
        return sizeUnfiltered();
    }

    @Override
    public boolean remove(Object obj) {
        // Only the first equal element is removed; an absent element returns false with no event.
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            remove(indexOf);
            return true;
        }
        return false;
    }

    @Override
    public void add(int index, Object obj) {
        super.add(index, obj);
        this.changeNotifier.setValue(new ListChangeEvent(ListChangeType.ITEM_RANGE_INSERTED, index, 1));
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean addAll = super.addAll(index, collection);
        if (addAll) {
            this.changeNotifier.setValue(new ListChangeEvent(ListChangeType.ITEM_RANGE_INSERTED, index, collection.size()));
        }
        return addAll;
    }
}
