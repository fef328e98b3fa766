package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

/**
 * ProgressBinding ViewBinding helper untuk layout `progress.xml`.
 *
 * Apa: menyediakan `inflate` dan `bind` untuk layout progress.
 * Bagaimana: bind akan mem-resolve referensi ke `progressBar` dan root constraint layout.
 */
public final class ProgressBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private ProgressBinding(ConstraintLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind root view ke binding object.
   *
   * Apa: mengambil referensi view utama dari layout progress.
   * Bagaimana: cari view anak dengan id `R.id.progressBar` dan lempar jika tidak ada.
   */
  public static ProgressBinding bind(View rootView) {
    // There is a single required child. If it is absent, the exception names R.id.progressBar.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProgressBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
