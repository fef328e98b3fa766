/*
 * LiveData observer that forwards each ListChangeEvent to a RecyclerView adapter as the matching
 * notify call, from a full refresh down to a single changed, inserted or removed range.
 */
package app.mvvm;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ListChangeObserver implements Observer {
    private final RecyclerView.Adapter adapter;

    public ListChangeObserver(RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object obj) {
        dispatchChange((ListChangeEvent) obj);
    }

    public void dispatchChange(ListChangeEvent listChangeEvent) {
        Intrinsics.checkNotNullParameter(listChangeEvent, "changeEvent");
        // Cases follow ListChangeType's declaration order: 0 CHANGED, 1 ITEM_RANGE_CHANGED, 2
        // ITEM_RANGE_INSERTED, 3 ITEM_RANGE_REMOVED; reordering the enum would route events to the
        // wrong notify call.
        switch (listChangeEvent.getListState().ordinal()) {
            case 0:
                this.adapter.notifyDataSetChanged();
                return;
            case 1:
                this.adapter.notifyItemRangeChanged(listChangeEvent.getStartIndex(), listChangeEvent.getItemCount());
                return;
            case 2:
                this.adapter.notifyItemRangeInserted(listChangeEvent.getStartIndex(), listChangeEvent.getItemCount());
                return;
            case 3:
                this.adapter.notifyItemRangeRemoved(listChangeEvent.getStartIndex(), listChangeEvent.getItemCount());
                return;
            // Unreachable while the enum has exactly four constants; a fifth constant would land
            // here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
