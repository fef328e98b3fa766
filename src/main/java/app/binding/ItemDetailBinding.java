/*
 * Wraps the inflated detail_item layout in an object whose fields point at its seven child views.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up each id under
 * the root in order and either returns a fully filled object or throws a NullPointerException
 * naming the first id it could not find. Some field names differ from the ids they hold: frame
 * comes from detailFrame and image comes from detailImage.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

/**
 * ItemDetailBinding helper untuk layout `detail_item.xml`.
 *
 * Apa: binding untuk detail item.
 * Bagaimana: gunakan `ItemDetailBinding.bind(view)` dari root view untuk mengakses IDs.
 */
public final class ItemDetailBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout frame;

  public final TextView name;

  public final ConstraintLayout container;

  public final ImageView image;

  public final TextView label;

  public final TextView caption;

  /**
   * Typed only as View, so no cast is made and any view with id divider is accepted.
   */
  public final View divider;

  private ItemDetailBinding(ConstraintLayout rootView, FrameLayout frame,
      TextView name, ConstraintLayout container, ImageView image,
      TextView label, TextView caption, View divider) {
    this.rootView = rootView;
    this.frame = frame;
    this.name = name;
    this.container = container;
    this.image = image;
    this.label = label;
    this.caption = caption;
    this.divider = divider;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind root view ke `ItemDetailBinding`.
   *
   * Apa: mencari view konstituen di dalam detail item.
   * Bagaimana: pencarian view anak dipanggil untuk tiap id.
   */
  public static ItemDetailBinding bind(View rootView) {
    // Last id looked up, read after the block to name the view that was not found.
    int id;
    missingId: {
      id = R.id.detailFrame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detailImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemDetailBinding((ConstraintLayout) rootView, frame, name, container, image,
          label, caption, divider);
    }
    // Example: with label absent, id is R.id.label and the message is the fixed prefix followed by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
