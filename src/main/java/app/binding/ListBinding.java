/*
 * Wraps the inflated list layout in an object with typed fields for its thirteen child views.
 * Inflating goes through bind, which looks up each id under the root in a fixed order. It stops at
 * the first one not found and throws a NullPointerException naming it, so a built instance never
 * holds a null field. Several fields are filled from ids with different names: dateText from
 * titleText, iconPrimary from coverImage, iconSecondary from avatar, summaryCard from infoCard and
 * noteText from ratingText. The constructor takes its arguments only by position, so renaming a
 * field or id means keeping this mapping in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

/**
 * ListBinding helper untuk layout `list.xml`.
 *
 * Apa: binding untuk list UI.
 * Bagaimana: gunakan `bind(rootView)` setelah inflate untuk mendapatkan referensi sub view.
 */
public final class ListBinding {
  private final ConstraintLayout rootView;

  public final TextView headerTitle;

  public final TextView headerSubtitle;

  /**
   * Holds the view with id titleText.
   */
  public final TextView dateText;

  /**
   * Holds the view with id coverImage. iconSecondary below holds the one with id avatar.
   */
  public final ImageView iconPrimary;

  public final ImageView iconSecondary;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView emptyText;

  public final TextView countText;

  public final RecyclerView recyclerView;

  /**
   * Holds the CardView with id infoCard.
   */
  public final CardView summaryCard;

  public final TextView totalText;

  /**
   * Holds the view with id ratingText.
   */
  public final TextView noteText;

  /**
   * Arguments are positional and several share a type, so swapping two TextView arguments would
   * compile and silently mix up the fields.
   */
  private ListBinding(ConstraintLayout rootView, TextView headerTitle,
      TextView headerSubtitle, TextView dateText,
      ImageView iconPrimary, ImageView iconSecondary,
      LinearLayout leftPanel, LinearLayout rightPanel,
      TextView emptyText, TextView countText,
      RecyclerView recyclerView, CardView summaryCard,
      TextView totalText, TextView noteText) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.dateText = dateText;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.emptyText = emptyText;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.summaryCard = summaryCard;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent, when given, only supplies LayoutParams. addView
    // attaches it when asked, which fails for a null parent.
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind root view ke `ListBinding`.
   *
   * Apa: membuat instance binding untuk list.
   * Bagaimana: melakukan pencarian view anak terhadap tiap id yang dibutuhkan.
   */
  public static ListBinding bind(View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView iconPrimary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView iconSecondary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast throws ClassCastException if the view with this id is not a RecyclerView. Only a
      // null result takes the break.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.infoCard;
      CardView summaryCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new ListBinding((ConstraintLayout) rootView, headerTitle, headerSubtitle, dateText,
          iconPrimary, iconSecondary, leftPanel, rightPanel, emptyText, countText, recyclerView,
          summaryCard, totalText, noteText);
    }
    // Example: if only emptyText is absent, the first seven lookups succeed, id is R.id.emptyText,
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
