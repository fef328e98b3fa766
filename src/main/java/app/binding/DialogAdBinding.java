/*
 * Holds the root ConstraintLayout of dialog_ad and its ad card, close text and close icon, each
 * found once by id. inflate creates the layout and then bind looks up each required view in turn.
 * bind throws if any view is missing, so a binding object always holds all its views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ss.rootedChecker.R;

/**
 * Binding of dialog_ad.xml, the full-screen ad dialog of MainActivity.
 */
public final class DialogAdBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView closeIcon;

  private DialogAdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adCard,
      @NonNull TextView closeButton, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, because inflating with attach set to true would
    // return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view, and the
    // exception names that view's resource.
    missingId: {
      id = R.id.adCard;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogAdBinding((ConstraintLayout) rootView, adCard, closeButton, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
