package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts an even gap around the rows of a list: the gap is split between neighbours, and the first
 * and last rows get the full gap at the top and bottom.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACING_DP = 8;
    private final int spacing;

    public SpacingDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.spacing = Math.round(SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int half = this.spacing / 2;
        outRect.left = this.spacing;
        outRect.right = this.spacing;
        outRect.top = position == 0 ? this.spacing : half;
        outRect.bottom = position == state.getItemCount() - 1 ? this.spacing : half;
    }
}
