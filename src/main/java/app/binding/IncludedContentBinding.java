/*
 * Holds the toolbar root and its six views, found by id in bind. The views are looked up in
 * alphabetical order of their ids, and the first missing one stops the lookup and is named in the
 * exception, so a successful bind has all six. Screens reach the bar through this binding and
 * choose which of its controls to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ss.rootedChecker.R;

/**
 * Binding of the toolbar layout included_content.xml, which the screens include as their top bar
 * (under the ids toolbar and included_item). Each screen shows the controls it needs.
 */
public final class IncludedContentBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /** Shown in place of backButton on the home screen; opens the drawer. */
  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /** Spare slot at the end of the bar; the history screen shows the app icon here. */
  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView removeAdsButton;

  @NonNull
  public final ImageView premiumButton;

  /**
   * Parameters come in the order bind finds the views, which differs from the field order;
   * arguments are matched by position, so a change to one list must be made to the other too.
   */
  private IncludedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionButton, @NonNull ImageView backButton,
      @NonNull ImageView menuButton, @NonNull ImageView premiumButton,
      @NonNull TextView removeAdsButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.premiumButton = premiumButton;
    this.removeAdsButton = removeAdsButton;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives this layout's ConstraintLayout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.included_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id; a
    // layout lacking both removeAdsButton and titleText fails naming removeAdsButton, the one
    // checked first.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      ImageView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.removeAdsButton;
      TextView removeAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludedContentBinding((ConstraintLayout) rootView, actionButton, backButton,
          menuButton, premiumButton, removeAdsButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
