/*
 * Holds the root LinearLayout and the message text view of dialog_ip_result. inflate creates the
 * layout and bind finds message, so callers set the dialog text through this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ss.rootedChecker.R;

/**
 * Binding of dialog_ip_result.xml, the result dialog of IPCheckerActivity.
 */
public final class DialogIpResultBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private DialogIpResultBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root of this layout, not the parent, is what bind receives;
    // it is added to the parent only when asked.
    View root = inflater.inflate(R.layout.dialog_ip_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpResultBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the labeled block works the same way: a missing message breaks
    // out, and the exception names that view's resource.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogIpResultBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
