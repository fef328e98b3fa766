/*
 * Wraps the root LinearLayout of included_profile; there are no child views to look up, so bind
 * only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.rootedChecker.R;

/**
 * Binding of included_profile.xml, the product block that scroll_content.xml includes as
 * profileSection. Its views are static, so the binding holds only the root.
 */
public final class IncludedProfileBinding {

  @NonNull
  private final LinearLayout rootView;

  private IncludedProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument inflate here; callers pass the parent and the attach flag
   * themselves.
   */
  @NonNull
  public static IncludedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedProfileBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout makes this cast throw.
    return new IncludedProfileBinding((LinearLayout) rootView);
  }
}
