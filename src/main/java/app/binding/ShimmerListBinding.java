/*
 * Wraps the inflated shimmer_list layout in an object holding typed references to a frame, an
 * image, a RecyclerView, two ShimmerFrameLayout views and a nested IncludedContentBinding. bind
 * looks up each id under the root in order and throws a NullPointerException naming the first one
 * not found. Otherwise it builds the object. Several fields are filled from ids with other names:
 * image from icon, recyclerView from itemList and shimmerTop from shimmer.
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

/**
 * ShimmerListBinding helper untuk layout `shimmer_list.xml`.
 *
 * Apa: binding untuk placeholder shimmer list.
 * Bagaimana: gunakan `bind(rootView)` untuk mengambil view shimmer dan recycler.
 */
public final class ShimmerListBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout frame;

  public final ImageView image;

  public final RecyclerView recyclerView;

  /**
   * Holds the view with id shimmer. shimmerBottom holds the one with id shimmerBottom.
   */
  public final ShimmerFrameLayout shimmerTop;

  public final ShimmerFrameLayout shimmerBottom;

  /**
   * Built from the view with id included_item by IncludedContentBinding.bind, the same nested
   * binding type that HomeCardBinding uses.
   */
  public final IncludedContentBinding includedItem;

  private ShimmerListBinding(ConstraintLayout rootView, FrameLayout frame,
      ImageView image, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerTop, ShimmerFrameLayout shimmerBottom,
      IncludedContentBinding includedItem) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.recyclerView = recyclerView;
    this.shimmerTop = shimmerTop;
    this.shimmerBottom = shimmerBottom;
    this.includedItem = includedItem;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShimmerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. addView attaches the view when requested and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind root view ke `ShimmerListBinding`.
   *
   * Apa: mengambil referensi placeholder shimmer dan recycler.
   * Bagaimana: pencarian view anak dipanggil untuk setiap id.
   */
  public static ShimmerListBinding bind(View rootView) {
    // Last id tried, used by the error path to name the view that was not found.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmerTop = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTop == null) {
        break missingId;
      }

      id = R.id.shimmerBottom;
      ShimmerFrameLayout shimmerBottom = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerBottom == null) {
        break missingId;
      }

      id = R.id.included_item;
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      // Reached only after every other id was found, since included_item is looked up last.
      IncludedContentBinding binding_includedItem = IncludedContentBinding.bind(includedItem);

      return new ShimmerListBinding((ConstraintLayout) rootView, frame, image, recyclerView,
          shimmerTop, shimmerBottom, binding_includedItem);
    }
    // Example: if itemList is absent, frame and icon were found, id is R.id.itemList, and the
    // message names that resource rather than the field name recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
