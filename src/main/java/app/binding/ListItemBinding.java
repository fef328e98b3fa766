/*
 * Binds the list_item layout to typed references for eight required child views: three
 * LinearLayout rows, three TextViews, one CardView and one FrameLayout. inflate builds the view
 * tree from the layout resource and passes its root to bind, which finds each child by id in a
 * fixed order and passes them with the root to the private constructor. A missing child, or a root
 * that is not a RelativeLayout, ends construction with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ss.rootedChecker.R;

/**
 * Instances come only from bind. All fields are final, so one binding always points at the same
 * item views.
 */
public final class ListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameBadge;

  @NonNull
  public final CardView middleCard;

  @NonNull
  public final LinearLayout rowBadge;

  @NonNull
  public final LinearLayout rowThird;

  @NonNull
  public final LinearLayout rowTop;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtThird;

  /**
   * Parameters follow bind's lookup order. Three LinearLayouts and three TextViews share types, so
   * swapping two of them compiles but wires the wrong view to a field.
   */
  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowTop,
      @NonNull TextView txtMain, @NonNull CardView middleCard, @NonNull LinearLayout rowBadge,
      @NonNull TextView txtBadge, @NonNull FrameLayout frameBadge, @NonNull LinearLayout rowThird,
      @NonNull TextView txtThird) {
    this.rootView = rootView;
    this.frameBadge = frameBadge;
    this.middleCard = middleCard;
    this.rowBadge = rowBadge;
    this.rowThird = rowThird;
    this.rowTop = rowTop;
    this.txtBadge = txtBadge;
    this.txtMain = txtMain;
    this.txtThird = txtThird;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One missing id is reported per call. For example, with txtBadge and txtThird both absent, the
   * message names txtBadge, the fifth lookup, ahead of txtThird, the eighth.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup and left unchanged by the break, so after the block it
      // names the view that was not found.
      id = R.id.rowTop;
      LinearLayout rowTop = ViewBindings.findChildViewById(rootView, id);
      if (rowTop == null) {
        break missingId;
      }

      id = R.id.txtMain;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.middleCard;
      CardView middleCard = ViewBindings.findChildViewById(rootView, id);
      if (middleCard == null) {
        break missingId;
      }

      id = R.id.rowBadge;
      LinearLayout rowBadge = ViewBindings.findChildViewById(rootView, id);
      if (rowBadge == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.frameBadge;
      FrameLayout frameBadge = ViewBindings.findChildViewById(rootView, id);
      if (frameBadge == null) {
        break missingId;
      }

      id = R.id.rowThird;
      LinearLayout rowThird = ViewBindings.findChildViewById(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      id = R.id.txtThird;
      TextView txtThird = ViewBindings.findChildViewById(rootView, id);
      if (txtThird == null) {
        break missingId;
      }

      // The root is only cast, so a root of another class throws ClassCastException even after all
      // eight lookups succeed.
      return new ListItemBinding((RelativeLayout) rootView, rowTop, txtMain, middleCard,
          rowBadge, txtBadge, frameBadge, rowThird, txtThird);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
