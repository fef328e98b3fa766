/*
 * Wraps the inflated scroll_content layout, whose root is a ScrollView, in an object with typed
 * fields for its child views. bind looks up each required id under the root in the listed order.
 * It returns the filled object only if every lookup finds a view, and otherwise throws a
 * NullPointerException naming the first id not found. The profileSection view is turned into a
 * nested IncludedProfileBinding as soon as it is found, before the remaining lookups run. The
 * inflate overloads only inflate the layout and hand the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

/**
 * ScrollContentBinding helper untuk layout `scroll_content.xml`.
 *
 * Apa: binding untuk konten scrollable.
 * Bagaimana: panggil `bind(view)` untuk mengisi field binding yang berhubungan dengan IDs di layout.
 */
public final class ScrollContentBinding {
  /**
   * The root here is a ScrollView, and bind casts it to that type.
   */
  private final ScrollView rootView;

  public final TextView titleText;

  public final ImageView coverImage;

  public final CardView coverCard;

  public final ImageView avatar;

  /**
   * Nested binding built from the view with id profileSection, not that view itself.
   */
  public final IncludedProfileBinding profileSection;

  public final TextView nameText;

  public final CardView infoCard;

  public final TextView ratingText;

  public final TextView reviewText;

  public final ImageView badgeImage;

  public final TextView priceText;

  public final TextView descriptionText;

  public final TextView footerText;

  public final CardView footerCard;

  /**
   * Arguments are matched by position, and many share the TextView or CardView type, so the call
   * in bind must keep this exact order.
   */
  private ScrollContentBinding(ScrollView rootView, TextView titleText,
      ImageView coverImage, CardView coverCard, ImageView avatar,
      IncludedProfileBinding profileSection, TextView nameText,
      CardView infoCard, TextView ratingText, TextView reviewText,
      ImageView badgeImage, TextView priceText, TextView descriptionText,
      TextView footerText, CardView footerCard) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.coverCard = coverCard;
    this.avatar = avatar;
    this.profileSection = profileSection;
    this.nameText = nameText;
    this.infoCard = infoCard;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.badgeImage = badgeImage;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.footerCard = footerCard;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ScrollContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the explicit addView attaches instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind root view ke fields binding.
   *
   * Apa: resolve referensi ke view-child yang sering digunakan.
   * Bagaimana: pencarian view anak dipanggil untuk tiap id yang dibutuhkan.
   */
  public static ScrollContentBinding bind(View rootView) {
    // Keeps the id of the latest lookup for the error message.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.coverCard;
      CardView coverCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.profileSection;
      View profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }
      // Called before nameText and the later ids are checked, so whatever
      // IncludedProfileBinding.bind does with this view happens even if a later lookup then fails.
      IncludedProfileBinding binding_profileSection = IncludedProfileBinding.bind(profileSection);

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.infoCard;
      CardView infoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerCard;
      CardView footerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a ScrollView throws
      // ClassCastException here.
      return new ScrollContentBinding((ScrollView) rootView, titleText, coverImage, coverCard,
          avatar, binding_profileSection, nameText, infoCard, ratingText, reviewText, badgeImage,
          priceText, descriptionText, footerText, footerCard);
    }
    // Example: if footerCard is the only view not found, every earlier lookup and the nested bind
    // have run, id is R.id.footerCard, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
