/*
 * Wraps the fragment_dashboard_tabs layout and holds typed references to a card, its frame
 * container and two tab rows with their texts. inflate always inflates without attaching, adds the
 * view to parent only on request, then delegates to bind. bind resolves six ids in order and
 * either returns a fully populated binding or throws naming the first missing id.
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

public final class CardItemBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView titleText;

  private CardItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView contentCard,
      @NonNull FrameLayout contentContainer, @NonNull TextView footerText,
      @NonNull LinearLayout footerRow, @NonNull LinearLayout titleRow, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.contentContainer = contentContainer;
    this.footerText = footerText;
    this.footerRow = footerRow;
    this.titleRow = titleRow;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class has only the three-argument overload, so callers must always pass a parent (null
    // allowed) and the attach flag. Passing true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.fragment_dashboard_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // Field names differ from the layout ids. titleRow and titleText come from daily_tab and
      // daily_tab_text, and footerRow and footerText come from weekly_tab and weekly_tab_text.
      id = R.id.daily_tab;
      LinearLayout titleRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      id = R.id.daily_tab_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The card and its frame container are checked between the two tab groups, so a missing card
      // is reported ahead of a missing weekly tab.
      id = R.id.dashboard_content_card;
      CardView contentCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.dashboard_fragment_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.weekly_tab;
      LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.weekly_tab_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (two LinearLayouts, two TextViews), so
      // reordering them still compiles but binds the wrong views to the fields.
      return new CardItemBinding((RelativeLayout) rootView, contentCard, contentContainer,
          footerText, footerRow, titleRow, titleText);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
