/*
 * Wraps the fragment_daily_usage layout and holds its chart card with an AnyChartView, progress
 * bars, a loading animation, an empty-state layout, a list card with shimmer and a RecyclerView.
 * inflate inflates without attaching, adds to parent only when asked, then calls bind. bind looks
 * up fourteen required ids in order and exits the labeled block at the first null. It then throws
 * with that id's full resource name, so only fully resolved bindings are constructed.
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

public final class ChartListBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnyChartView anyChart;

  @NonNull
  public final CardView chartCard;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final ProgressBar chartProgress;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final CardView listCard;

  @NonNull
  public final ShimmerFrameLayout listShimmer;

  private ChartListBinding(@NonNull RelativeLayout rootView, @NonNull AnyChartView anyChart,
      @NonNull CardView chartCard, @NonNull FrameLayout chartContainer,
      @NonNull ProgressBar chartProgress, @NonNull TextView chartTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView footerText, @NonNull LinearLayout footerLayout,
      @NonNull CardView headerCard, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ProgressBar listProgress, @NonNull CardView listCard,
      @NonNull ShimmerFrameLayout listShimmer) {
    this.rootView = rootView;
    this.anyChart = anyChart;
    this.chartCard = chartCard;
    this.chartContainer = chartContainer;
    this.chartProgress = chartProgress;
    this.chartTitle = chartTitle;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.headerCard = headerCard;
    this.loadingAnimation = loadingAnimation;
    this.listProgress = listProgress;
    this.listCard = listCard;
    this.listShimmer = listShimmer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is manual, so attachToParent true
    // with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.fragment_daily_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartListBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // Order matters for error reporting. For example, if summary_card and recyclerView are both
      // missing, the message names summary_card because lookup stops at the first null.
      id = R.id.summary_card;
      CardView chartCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chartCard == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout chartContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.stats_card;
      CardView headerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.chart_title;
      TextView chartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.any_chart;
      AnyChartView anyChart = (AnyChartView) ViewBindings.findChildViewById(rootView, id);
      if (anyChart == null) {
        break missingId;
      }

      id = R.id.chart_progress;
      ProgressBar chartProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (chartProgress == null) {
        break missingId;
      }

      // The Lottie loading view is checked between the chart progress bar and the empty layout, so
      // an absence here hides any problem with later ids.
      id = R.id.chart_loading_animation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.list_progress;
      ProgressBar listProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (listProgress == null) {
        break missingId;
      }

      id = R.id.list_card;
      CardView listCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout listShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listShimmer == null) {
        break missingId;
      }

      // The RecyclerView is the last lookup, so it is reported only when all thirteen earlier
      // views were found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments are positional, and pairs of the same type (two ProgressBars, three CardViews,
      // two TextViews) would compile in swapped positions while binding the wrong views.
      return new ChartListBinding((RelativeLayout) rootView, anyChart, chartCard, chartContainer,
          chartProgress, chartTitle, recyclerView, emptyLayout, footerText, footerLayout, headerCard,
          loadingAnimation, listProgress, listCard, listShimmer);
    }
    // id still holds the failed lookup's id because each check assigns it before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
