package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ss.rootedChecker.R;

/**
 * ImageBinding helper untuk layout `image.xml`.
 *
 * Apa: binding untuk layout gambar.
 * Bagaimana: gunakan `inflate(LayoutInflater)` dan `bind(View)` untuk mendapat
 * reference type-safe ke komponen view.
 */
public final class ImageBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  private ImageBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets attach false. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind root view ke `ImageBinding`.
   *
   * Apa: mengikat view hierarchy ke objek binding.
   * Bagaimana: cari view anak untuk setiap id yang diperlukan.
   */
  public static ImageBinding bind(View rootView) {
    int id;
    missingId: {
      // The image field is read from R.id.preview. Renaming that id in image.xml makes bind()
      // throw.
      id = R.id.preview;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImageBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
