/*
 * Wraps the fragment_usage_dashboard layout and exposes thirty-six required child views: cards, a
 * pie chart, a radar view, a graph, a horizontal bar, shimmer and legend rows and labels. inflate
 * inflates without attaching, adds the result to parent only on request, and then hands it to
 * bind. bind checks the ids one at a time in a fixed sequence and leaves the labeled block at the
 * first null, turning that id into a resource name for the exception. Construction happens only
 * after all thirty-six lookups succeed, so no public field is ever null on a returned binding.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ghanshyam.graphlibs.Graph;
import com.github.mikephil.charting.charts.PieChart;
import com.ss.rootedChecker.horizontalchart.HorizontalBar;
import com.ultramegasoft.radarchart.RadarView;
import com.ss.rootedChecker.R;

public final class ChartDashboardBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barContainer;

  @NonNull
  public final CardView barCard;

  @NonNull
  public final TextView barLabel;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final LinearLayout detailColumnOne;

  @NonNull
  public final LinearLayout detailColumnTwo;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final ShimmerFrameLayout detailShimmer;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final LinearLayout detailRowOne;

  @NonNull
  public final LinearLayout detailRowTwo;

  @NonNull
  public final CardView pieCard;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final CardView radarCard;

  @NonNull
  public final FrameLayout radarContainer;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final TextView statsLabelOne;

  @NonNull
  public final TextView statsLabelThree;

  @NonNull
  public final TextView statsLabelTwo;

  @NonNull
  public final LinearLayout statsColumnFour;

  @NonNull
  public final LinearLayout statsColumnOne;

  @NonNull
  public final LinearLayout statsRowOne;

  @NonNull
  public final LinearLayout statsColumnThree;

  @NonNull
  public final LinearLayout statsColumnTwo;

  @NonNull
  public final LinearLayout statsRowTwo;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final CardView statsCard;

  @NonNull
  public final TextView graphLabel;

  @NonNull
  public final LinearLayout graphContainer;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final HorizontalBar horizontalBar;

  @NonNull
  public final Graph graphView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order here differs from the lookup order in bind. Many parameters share a type
   * (eleven LinearLayouts, eleven TextViews, six CardViews), so arguments placed in the wrong
   * position still compile and silently bind the wrong views.
   */
  private ChartDashboardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout barContainer,
      @NonNull CardView barCard, @NonNull TextView barLabel, @NonNull CardView detailCard,
      @NonNull LinearLayout detailColumnOne, @NonNull LinearLayout detailColumnTwo,
      @NonNull TextView detailLabel, @NonNull ShimmerFrameLayout detailShimmer,
      @NonNull TextView detailTitle, @NonNull LinearLayout detailRowOne,
      @NonNull LinearLayout detailRowTwo, @NonNull CardView pieCard, @NonNull PieChart pieChart,
      @NonNull CardView radarCard, @NonNull FrameLayout radarContainer,
      @NonNull RadarView radarView, @NonNull TextView statsLabelOne,
      @NonNull TextView statsLabelThree, @NonNull TextView statsLabelTwo,
      @NonNull LinearLayout statsColumnFour, @NonNull LinearLayout statsColumnOne,
      @NonNull LinearLayout statsRowOne, @NonNull LinearLayout statsColumnThree,
      @NonNull LinearLayout statsColumnTwo, @NonNull LinearLayout statsRowTwo,
      @NonNull CardView summaryCard, @NonNull CardView statsCard, @NonNull TextView graphLabel,
      @NonNull LinearLayout graphContainer, @NonNull FrameLayout topContainer,
      @NonNull HorizontalBar horizontalBar, @NonNull Graph graphView,
      @NonNull TextView subtitleText, @NonNull TextView footerLabel,
      @NonNull TextView footerTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.barCard = barCard;
    this.barLabel = barLabel;
    this.detailCard = detailCard;
    this.detailColumnOne = detailColumnOne;
    this.detailColumnTwo = detailColumnTwo;
    this.detailLabel = detailLabel;
    this.detailShimmer = detailShimmer;
    this.detailTitle = detailTitle;
    this.detailRowOne = detailRowOne;
    this.detailRowTwo = detailRowTwo;
    this.pieCard = pieCard;
    this.pieChart = pieChart;
    this.radarCard = radarCard;
    this.radarContainer = radarContainer;
    this.radarView = radarView;
    this.statsLabelOne = statsLabelOne;
    this.statsLabelThree = statsLabelThree;
    this.statsLabelTwo = statsLabelTwo;
    this.statsColumnFour = statsColumnFour;
    this.statsColumnOne = statsColumnOne;
    this.statsRowOne = statsRowOne;
    this.statsColumnThree = statsColumnThree;
    this.statsColumnTwo = statsColumnTwo;
    this.statsRowTwo = statsRowTwo;
    this.summaryCard = summaryCard;
    this.statsCard = statsCard;
    this.graphLabel = graphLabel;
    this.graphContainer = graphContainer;
    this.topContainer = topContainer;
    this.horizontalBar = horizontalBar;
    this.graphView = graphView;
    this.subtitleText = subtitleText;
    this.footerLabel = footerLabel;
    this.footerTitle = footerTitle;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given, so the parent only
    // supplies layout params. addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_usage_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartDashboardBinding bind(@NonNull View rootView) {
    // id always holds the most recent id tried, which is the one reported if the block is left
    // early.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // The checks run from the pie card group first down to the legend title last. For example,
      // if both pie_card and legend_title_3 are absent, the exception names pie_card and the later
      // lookups never run.
      id = R.id.pie_card;
      CardView pieCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (pieCard == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.summary_card;
      CardView summaryCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.usage_header_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.stats_card;
      CardView statsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (statsCard == null) {
        break missingId;
      }

      // The legend lookups interleave color, row and name ids from different legend slots. The
      // resulting order (color 1, color 5, name 5, row 1, row 5, name 1, color 4, row 4, name 4)
      // decides which one is reported first.
      id = R.id.legend_color_1;
      LinearLayout statsColumnOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsColumnOne == null) {
        break missingId;
      }

      id = R.id.legend_color_5;
      LinearLayout statsRowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsRowOne == null) {
        break missingId;
      }

      id = R.id.legend_name_5;
      TextView statsLabelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsLabelOne == null) {
        break missingId;
      }

      id = R.id.legend_row_1;
      LinearLayout statsColumnTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsColumnTwo == null) {
        break missingId;
      }

      id = R.id.legend_row_5;
      LinearLayout statsRowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsRowTwo == null) {
        break missingId;
      }

      id = R.id.legend_name_1;
      TextView statsLabelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsLabelTwo == null) {
        break missingId;
      }

      id = R.id.legend_color_4;
      LinearLayout statsColumnThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsColumnThree == null) {
        break missingId;
      }

      id = R.id.legend_row_4;
      LinearLayout statsColumnFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsColumnFour == null) {
        break missingId;
      }

      id = R.id.legend_name_4;
      TextView statsLabelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsLabelThree == null) {
        break missingId;
      }

      // The usage graph, its total text and its legend container are checked as a group after the
      // stats legend entries.
      id = R.id.usage_graph;
      Graph graphView = (Graph) ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.total_usage_text;
      TextView graphLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (graphLabel == null) {
        break missingId;
      }

      id = R.id.usage_legend;
      LinearLayout graphContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (graphContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_bar;
      HorizontalBar horizontalBar = (HorizontalBar) ViewBindings.findChildViewById(rootView, id);
      if (horizontalBar == null) {
        break missingId;
      }

      id = R.id.bar_card;
      CardView barCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (barCard == null) {
        break missingId;
      }

      id = R.id.bar_label;
      TextView barLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barLabel == null) {
        break missingId;
      }

      id = R.id.section_container;
      LinearLayout barContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      // Here the radar view is checked before its card and frame, unlike the pie chart group where
      // the card comes first.
      id = R.id.radar_view;
      RadarView radarView = (RadarView) ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.radar_card;
      CardView radarCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (radarCard == null) {
        break missingId;
      }

      id = R.id.chart_frame;
      FrameLayout radarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarContainer == null) {
        break missingId;
      }

      // The detail group uses the remaining legend slots 2 and 3, and finishes with the shimmer
      // and the legend title.
      id = R.id.detail_card;
      CardView detailCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.legend_color_3;
      LinearLayout detailColumnOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailColumnOne == null) {
        break missingId;
      }

      id = R.id.legend_color_2;
      LinearLayout detailRowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailRowOne == null) {
        break missingId;
      }

      id = R.id.legend_name_2;
      TextView detailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout detailShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailShimmer == null) {
        break missingId;
      }

      id = R.id.legend_row_3;
      LinearLayout detailColumnTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailColumnTwo == null) {
        break missingId;
      }

      id = R.id.legend_row_2;
      LinearLayout detailRowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailRowTwo == null) {
        break missingId;
      }

      id = R.id.legend_name_3;
      TextView footerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.legend_title_3;
      TextView footerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      // Every argument here was checked for null above, which makes the @NonNull annotations on
      // the fields hold. The RelativeLayout cast throws a ClassCastException if the root has
      // another type.
      return new ChartDashboardBinding((RelativeLayout) rootView, barContainer, barCard, barLabel,
          detailCard, detailColumnOne, detailColumnTwo, detailLabel, detailShimmer, detailTitle,
          detailRowOne, detailRowTwo, pieCard, pieChart, radarCard, radarContainer, radarView,
          statsLabelOne, statsLabelThree, statsLabelTwo, statsColumnFour, statsColumnOne,
          statsRowOne, statsColumnThree, statsColumnTwo, statsRowTwo, summaryCard, statsCard,
          graphLabel, graphContainer, topContainer, horizontalBar, graphView, subtitleText,
          footerLabel, footerTitle, titleText);
    }
    // Only reachable through break, so id is the first required view whose lookup returned null.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
