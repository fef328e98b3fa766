/*
 * Wraps the activity_verify_root layout and gives typed access to its image views, status and
 * device texts, three shimmer frames, a container frame, a button layout and an included toolbar
 * binding. inflate either takes only the inflater, passing a null parent and no attach, or takes a
 * parent and flag; both paths finish in bind. bind resolves twelve ids in order, builds the
 * included binding when it reaches the toolbar id, and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ss.rootedChecker.R;

public final class ShimmerCardBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludedContentBinding actionBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShimmerFrameLayout avatarShimmer;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShimmerFrameLayout titleShimmer;

  @NonNull
  public final ShimmerFrameLayout textShimmer;

  private ShimmerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedContentBinding actionBar, @NonNull ImageView avatarImage,
      @NonNull ShimmerFrameLayout avatarShimmer, @NonNull TextView captionText,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout loadingContainer,
      @NonNull TextView footerText, @NonNull ImageView thumbnailImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ShimmerFrameLayout titleShimmer, @NonNull ShimmerFrameLayout textShimmer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.avatarImage = avatarImage;
    this.avatarShimmer = avatarShimmer;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.loadingContainer = loadingContainer;
    this.footerText = footerText;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.titleShimmer = titleShimmer;
    this.textShimmer = textShimmer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null so the
    // manual addView below works.
    View root = inflater.inflate(R.layout.activity_verify_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // Lookup order sets the reported id. For example, if ad_container and root_status_text are
      // both missing, the message names ad_container.
      id = R.id.ad_container;
      FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.check_button_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.android_version_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.check_button_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The three shimmer frames are checked back to back, in the order shimmerLayout, ad_shimmer,
      // text_shimmer.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout avatarShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarShimmer == null) {
        break missingId;
      }

      id = R.id.ad_shimmer;
      ShimmerFrameLayout titleShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      id = R.id.text_shimmer;
      ShimmerFrameLayout textShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (textShimmer == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included binding is built here, before root_status_text is checked, so it has already
      // run when that last lookup fails.
      IncludedContentBinding binding_actionBar = IncludedContentBinding.bind(actionBar);

      id = R.id.root_status_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments are positional, and same-typed ones (four TextViews, three ShimmerFrameLayouts,
      // two ImageViews) still compile if swapped, binding the wrong views.
      return new ShimmerCardBinding((ConstraintLayout) rootView, binding_actionBar, avatarImage,
          avatarShimmer, captionText, contentLayout, loadingContainer, footerText, thumbnailImage,
          subtitleText, titleText, titleShimmer, textShimmer);
    }
    // Reached only by break, so id is the first required view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
