package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 stored here is the slot read back as bindings[1] and cast to RecyclerView; slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public RecyclerLayoutBindingImpl(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.g_2.n(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerLayoutBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout.setTag(null);
        r(root);
        markDirty();
    }

    /**
     * Clears every pending bit under the same lock that k() and markDirty() use.
     */
    @Override
    protected void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces whatever bits are set with only the lowest one. The lock is released before q()
     * runs.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        q();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
