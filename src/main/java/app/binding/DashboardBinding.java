/*
 * Binds the dashboard layout to typed references for thirteen required child views, including an
 * AnyChartView field named chartView, two ProgressBars and a RecyclerView. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds each child by id in a
 * fixed order and, only when all are present, passes them with the root to the private
 * constructor. Every reference is final and set once, so one binding belongs to exactly one tree.
 * A missing child or a non-RelativeLayout root ends construction with an exception, never a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.anychart.AnyChartView;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.ss.rootedChecker.R;

/**
 * With a private constructor, instances come only from bind. Callers use the public fields for
 * single views and getRoot for the tree.
 */
public final class DashboardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final CardView cardTop;

  /**
   * chartView is looked up seventh, right after animationView and before spinnerBottom, and holds
   * the AnyChartView from the layout.
   */
  @NonNull
  public final AnyChartView chartView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout rowFooter;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final ProgressBar spinnerBottom;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow bind's lookup order. With three CardViews, two ProgressBars and two
   * TextViews among them, swapping two of the same type compiles but attaches the wrong view to a
   * field, so the signature and the call in bind must change together.
   */
  private DashboardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTop,
      @NonNull FrameLayout frameContent, @NonNull CardView cardMiddle, @NonNull TextView txtTitle,
      @NonNull ProgressBar spinner, @NonNull LottieAnimationView animationView,
      @NonNull AnyChartView chartView, @NonNull ProgressBar spinnerBottom,
      @NonNull CardView cardList, @NonNull LinearLayout rowFooter, @NonNull TextView txtFooter,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView itemsRecycler) {
    this.rootView = rootView;
    this.cardMiddle = cardMiddle;
    this.cardList = cardList;
    this.cardTop = cardTop;
    this.chartView = chartView;
    this.frameContent = frameContent;
    this.itemsRecycler = itemsRecycler;
    this.animationView = animationView;
    this.rowFooter = rowFooter;
    this.shimmerLayout = shimmerLayout;
    this.spinner = spinner;
    this.spinnerBottom = spinnerBottom;
    this.txtFooter = txtFooter;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the object that bind received, cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only provides layout parameters for the
    // root. Attaching is done separately in the next step.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. Since the cast comes after all lookups, a wrong root type
   * surfaces as ClassCastException only when every child was found.
   */
  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup and a break leaves it as is, so afterwards it holds the
      // failed id. For example, if chartView and itemsRecycler are both missing, the message names
      // chartView, the seventh lookup, not itemsRecycler, the thirteenth.
      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.cardMiddle;
      CardView cardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cardMiddle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.chartView;
      // Because findChildViewById returns a generic type, a view of another class under this id
      // fails here with ClassCastException rather than returning null.
      AnyChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.spinnerBottom;
      ProgressBar spinnerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBottom == null) {
        break missingId;
      }

      id = R.id.cardList;
      CardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.rowFooter;
      LinearLayout rowFooter = ViewBindings.findChildViewById(rootView, id);
      if (rowFooter == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      // The root is cast, never searched by id, so it needs the right class but no particular id.
      return new DashboardBinding((RelativeLayout) rootView, cardTop, frameContent, cardMiddle,
          txtTitle, spinner, animationView, chartView, spinnerBottom, cardList, rowFooter,
          txtFooter, shimmerLayout, itemsRecycler);
    }
    // getResourceName gives the package:type/entry form of the failed id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
