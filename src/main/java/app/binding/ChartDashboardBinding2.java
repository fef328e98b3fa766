/*
 * Binds the chart_dashboard_2 layout to typed references for thirteen required child views.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * each child by id in a fixed order and, only once all of them are found, passes them with the
 * root to the private constructor. Every reference is final and set once, so a binding describes
 * exactly the tree it was built from, and a new tree needs a new bind call. A missing child, or a
 * root that is not a RelativeLayout, ends construction with an exception instead of returning a
 * partly filled binding.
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
 * Instances come only from bind, because the constructor is private. Callers read the public
 * fields for single views and use getRoot for the whole tree.
 */
public final class ChartDashboardBinding2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnyChartView anyChartView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final LinearLayout rowFooter;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ProgressBar spinnerBottom;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView txtFooter;

  /**
   * Parameters follow bind's lookup order, not the field order. Several share a type: three
   * CardViews, two ProgressBars and two TextViews. Swapping two of them would still compile but
   * would attach the wrong view to a field, so this signature and the call at the end of bind must
   * change together.
   */
  private ChartDashboardBinding2(@NonNull RelativeLayout rootView, @NonNull CardView cardTop,
      @NonNull FrameLayout frameContent, @NonNull CardView cardMiddle, @NonNull TextView txtTitle,
      @NonNull ProgressBar spinner, @NonNull LottieAnimationView animationView,
      @NonNull ProgressBar spinnerBottom, @NonNull CardView cardList,
      @NonNull LinearLayout rowFooter, @NonNull TextView txtFooter,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView itemsRecycler,
      @NonNull AnyChartView anyChartView) {
    this.rootView = rootView;
    this.anyChartView = anyChartView;
    this.animationView = animationView;
    this.cardList = cardList;
    this.cardMiddle = cardMiddle;
    this.cardTop = cardTop;
    this.frameContent = frameContent;
    this.itemsRecycler = itemsRecycler;
    this.rowFooter = rowFooter;
    this.shimmerLayout = shimmerLayout;
    this.txtTitle = txtTitle;
    this.spinnerBottom = spinnerBottom;
    this.spinner = spinner;
    this.txtFooter = txtFooter;
  }

  /**
   * Returns the same object that was passed to bind, already cast to RelativeLayout, so the caller
   * can attach or display the whole tree.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartDashboardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout parameters for the root, and any attaching happens in the next step, before bind
    // runs.
    View root = inflater.inflate(R.layout.chart_dashboard_2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and it searches only below root, so the result does not
    // depend on whether the tree was attached.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, including one inflated elsewhere. Because the cast
   * to RelativeLayout comes last, a wrong root type throws ClassCastException only after all
   * thirteen lookups have succeeded.
   */
  @NonNull
  public static ChartDashboardBinding2 bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, and a break leaves it unchanged, so afterwards it
      // holds the id that was not found. For example, if spinner is absent, the first four lookups
      // succeed and the message names spinner's resource.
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
      // findChildViewById returns its match through a generic type. A view of another class under
      // this id therefore fails here with ClassCastException rather than producing null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.anyChartView;
      AnyChartView anyChartView = ViewBindings.findChildViewById(rootView, id);
      if (anyChartView == null) {
        break missingId;
      }

      // The root itself is never searched by id. It is only cast, so it needs the right class but
      // no particular id.
      return new ChartDashboardBinding2((RelativeLayout) rootView, cardTop, frameContent,
          cardMiddle, txtTitle, spinner, animationView, spinnerBottom, cardList, rowFooter,
          txtFooter, shimmerLayout, itemsRecycler, anyChartView);
    }
    // getResourceName gives the full package:type/entry form of the failed id, which makes the
    // message readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
