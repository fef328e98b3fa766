/*
 * Wraps the activity_usage_state layout and holds typed references to its two toggle views, its
 * bubble navigation bar, its included toolbar content and its ViewPager2. Both inflate overloads
 * end in bind, and callers that already hold an inflated view can call bind directly. bind looks
 * up each required view by id in a fixed order and stops at the first one absent, throwing with
 * that id's resource name. As a result, a binding that is constructed has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.ss.rootedChecker.R;

public final class BubbleNavPagerBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleToggleView firstToggle;

  @NonNull
  public final BubbleNavigationConstraintView bubbleNavigation;

  @NonNull
  public final IncludedContentBinding includedContent;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final BubbleToggleView secondToggle;

  private BubbleNavPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleToggleView firstToggle, @NonNull BubbleToggleView secondToggle,
      @NonNull IncludedContentBinding includedContent,
      @NonNull BubbleNavigationConstraintView bubbleNavigation, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.includedContent = includedContent;
    this.bubbleNavigation = bubbleNavigation;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleNavPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleNavPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.activity_usage_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleNavPagerBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // The lookup order also decides which id is reported. For example, if first_toggle and pager
      // are both absent, the message names first_toggle because it is checked first.
      id = R.id.first_toggle;
      BubbleToggleView firstToggle = (BubbleToggleView) ViewBindings.findChildViewById(rootView, id);
      if (firstToggle == null) {
        break missingId;
      }

      id = R.id.second_toggle;
      BubbleToggleView secondToggle = (BubbleToggleView) ViewBindings.findChildViewById(rootView, id);
      if (secondToggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // The view found under the toolbar id is handed to IncludedContentBinding.bind before the
      // remaining ids are checked.
      IncludedContentBinding binding_includedContent = IncludedContentBinding.bind(includedContent);

      id = R.id.top_navigation_constraint;
      BubbleNavigationConstraintView bubbleNavigation =
          (BubbleNavigationConstraintView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleNavigation == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new BubbleNavPagerBinding((ConstraintLayout) rootView, firstToggle, secondToggle,
          binding_includedContent, bubbleNavigation, pager);
    }
    // getResourceName returns the full package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
