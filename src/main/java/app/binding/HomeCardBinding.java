/*
 * Wraps the inflated home_card layout in an object that holds typed references to its child views,
 * so callers use fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks up each required id under the root in a fixed order and builds the instance only when
 * every lookup succeeds. The first id that is not found stops the search and is named in a
 * NullPointerException, so no instance is ever built with a null field. The included_item view is
 * passed to IncludedContentBinding.bind, and that nested binding is stored instead of the raw
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

/**
 * HomeCardBinding ViewBinding helper untuk layout resource `home_card.xml`.
 *
 * Apa: kelas ini menyediakan metode statis `inflate(...)` dan `bind(...)`.
 * Bagaimana: memanggil `bind(rootView)` akan mengembalikan instance binding yang berisi referensi tipe-aman ke view di dalam layout.
 * Contoh penggunaan: `HomeCardBinding binding = HomeCardBinding.bind(rootView);` lalu gunakan `binding.title` dan sejenisnya.
 */
public final class HomeCardBinding {
  /**
   * Root passed to bind. bind casts it to ConstraintLayout, so a root of any other type fails with
   * ClassCastException before construction.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout frame;

  public final CardView card;

  public final ImageView image;

  public final TextView title;

  public final ImageView icon;

  public final TextView subtitle;

  public final ConstraintLayout content;

  public final Button button;

  public final ShimmerFrameLayout shimmer;

  public final TextView price;

  /**
   * Nested binding built from the view with id included_item, not that view itself.
   */
  public final IncludedContentBinding includedItem;

  private HomeCardBinding(ConstraintLayout rootView, FrameLayout frame,
      CardView card, ImageView image, TextView title,
      ImageView icon, TextView subtitle, ConstraintLayout content,
      Button button, ShimmerFrameLayout shimmer, TextView price,
      IncludedContentBinding includedItem) {
    this.rootView = rootView;
    this.frame = frame;
    this.card = card;
    this.image = image;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.content = content;
    this.button = button;
    this.shimmer = shimmer;
    this.price = price;
    this.includedItem = includedItem;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeCardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no LayoutParams from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static HomeCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams. The explicit addView below does the attaching, and a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Buat instance `HomeCardBinding` dari root view `rootView`.
   *
   * Apa: membuat struktur binding yang menghubungkan konstanta layout ke referensi view.
   * Bagaimana: pencarian view anak dipanggil untuk tiap id view yang diharapkan.
   * Contoh: `HomeCardBinding b = HomeCardBinding.bind(v); b.title.setText("...");`
   *
   * @param rootView root view dari layout
   * @return instance `HomeCardBinding`
   */
  public static HomeCardBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.included_item;
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      // Runs only after included_item was found, and its result becomes the includedItem field.
      IncludedContentBinding binding_includedItem = IncludedContentBinding.bind(includedItem);

      return new HomeCardBinding((ConstraintLayout) rootView, frame, card, image, title, icon,
          subtitle, content, button, shimmer, price, binding_includedItem);
    }
    // Example: if R.id.card is absent, frame was found but is dropped, id still equals R.id.card,
    // and the message ends with that resource's name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
