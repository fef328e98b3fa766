/*
 * Binds the views of the layout that inflate creates from R.layout.activity_device_info to final
 * fields. bind looks up six views under the root through nested null checks, binds the view under
 * R.id.toolbar through IncludedContentBinding, casts the root to ConstraintLayout in the return,
 * and throws NullPointerException naming the first missing id. getRoot returns the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

public final class ShimmerListBinding2 {
     private final ConstraintLayout rootLayout;
     public final FrameLayout adContainer;
     public final RecyclerView recyclerView;
     public final ImageView imageView;
     public final ShimmerFrameLayout shimmerLayout;
     public final ShimmerFrameLayout loadingShimmer;
     public final IncludedContentBinding toolbar;

     /**
      * Parameter names differ from the fields they fill: frameLayout goes to adContainer,
      * shimmerFirst to shimmerLayout, shimmerSecond to loadingShimmer and includedBinding to
      * toolbar.
      */
     private ShimmerListBinding2(ConstraintLayout rootLayout, FrameLayout frameLayout, RecyclerView recyclerView, ImageView imageView, ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond, IncludedContentBinding includedBinding) {
        this.rootLayout = rootLayout;
        this.adContainer = frameLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.shimmerLayout = shimmerFirst;
        this.loadingShimmer = shimmerSecond;
        this.toolbar = includedBinding;
    }

    public static ShimmerListBinding2 bind(View rootView) {
        int id;
        id = R.id.ad_container;
        // R.id.ad_container is checked first, so a root without it, or one that is not a
        // ViewGroup, reports R.id.ad_container.
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.info_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.header_image;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.shimmerLayout;
                    // R.id.shimmerLayout and R.id.loading_shimmer are both ShimmerFrameLayouts. Swapping them
                    // compiles but exchanges shimmerLayout and loadingShimmer.
                    ShimmerFrameLayout shimmerFirst = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerFirst != null) {
                        id = R.id.loading_shimmer;
                        ShimmerFrameLayout shimmerSecond = ViewBindings.findChildViewById(rootView, id);
                        if (shimmerSecond != null) {
                            id = R.id.toolbar;
                            View includedSideDrawer = ViewBindings.findChildViewById(rootView, id);
                            if (includedSideDrawer != null) {
                                IncludedContentBinding includedBinding = IncludedContentBinding.bind(includedSideDrawer);
                                // The root's class is checked only here, after all six lookups; a
                                // root that is not a ConstraintLayout throws ClassCastException
                                // only when every view is present.
                                return new ShimmerListBinding2((ConstraintLayout) rootView, frameLayout, recyclerView, imageView, shimmerFirst, shimmerSecond, includedBinding);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value set just before the lookup that failed. For example, a missing
        // recyclerView leaves R.id.info_recycler here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


     public static ShimmerListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

     public static ShimmerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated layout rather than parent; a null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_device_info, parent, false);
         if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
