/*
 * Binds the charts layout to typed references for thirty-six required child views. Among them are
 * four chart views from different libraries, six cards, and three parallel groups of an icon row,
 * a text row and a TextView. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind finds each child by id in one fixed order and, only once all are found,
 * passes them with the root to the private constructor. Fields are final and set once, so a
 * binding mirrors exactly one tree. A missing child, or a root that is not a RelativeLayout, ends
 * construction with an exception rather than yielding a partial binding.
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

/**
 * The constructor is private, so bind is the only way to obtain an instance. Every public field is
 * therefore non-null by the time a caller can read it.
 */
public final class ChartsBinding {
  /**
   * Kept private. Callers reach the root only through getRoot, which returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBar;

  @NonNull
  public final CardView cardChart;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardRadar;

  @NonNull
  public final CardView cardStats;

  /**
   * Graph, HorizontalBar, PieChart and RadarView are imported from separate packages. Code that
   * drives chart, horizontalBarChart, pieChart and radarChart must use each view class's own API;
   * nothing here gives them a common type.
   */
  @NonNull
  public final Graph chart;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameRadar;

  @NonNull
  public final HorizontalBar horizontalBarChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RadarView radarChart;

  /**
   * row1Icon, row1Text and txtRow1 form the first of three parallel groups. bind looks each group
   * up in the same pattern: icon container, then text container, then its TextView.
   */
  @NonNull
  public final LinearLayout row1Icon;

  @NonNull
  public final LinearLayout row1Text;

  @NonNull
  public final LinearLayout row2Icon;

  @NonNull
  public final LinearLayout row2Text;

  @NonNull
  public final LinearLayout row3Icon;

  @NonNull
  public final LinearLayout row3Text;

  @NonNull
  public final LinearLayout rowBarInfo;

  @NonNull
  public final LinearLayout rowBottomLeft;

  @NonNull
  public final LinearLayout rowBottomLeftText;

  @NonNull
  public final LinearLayout rowBottomRight;

  @NonNull
  public final LinearLayout rowBottomRightText;

  @NonNull
  public final LinearLayout rowGraphInfo;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * title is typed TextView like the eleven txt fields, yet it is the last view bind looks for. It
   * is reported missing only when every other child has been found.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBarInfo;

  @NonNull
  public final TextView txtBottomLeft;

  @NonNull
  public final TextView txtBottomRight;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtGraphInfo;

  @NonNull
  public final TextView txtRow1;

  @NonNull
  public final TextView txtRow2;

  @NonNull
  public final TextView txtRow3;

  @NonNull
  public final TextView txtShimmerTop;

  @NonNull
  public final TextView txtShimmerTop2;

  /**
   * Parameters arrive in bind's lookup order, not in field-declaration order. Among them are six
   * CardViews, twelve LinearLayouts, eleven TextViews and two FrameLayouts. Moving one parameter
   * or argument still compiles but binds the wrong view to a field, so this signature and the call
   * in bind must always change together.
   */
  private ChartsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardChart,
      @NonNull PieChart pieChart, @NonNull CardView cardTop, @NonNull FrameLayout frameContent,
      @NonNull TextView txtShimmerTop, @NonNull TextView txtShimmerTop2,
      @NonNull CardView cardMiddle, @NonNull LinearLayout row1Icon, @NonNull LinearLayout row1Text,
      @NonNull TextView txtRow1, @NonNull LinearLayout row2Icon, @NonNull LinearLayout row2Text,
      @NonNull TextView txtRow2, @NonNull LinearLayout row3Icon, @NonNull LinearLayout row3Text,
      @NonNull TextView txtRow3, @NonNull Graph chart, @NonNull TextView txtGraphInfo,
      @NonNull LinearLayout rowGraphInfo, @NonNull HorizontalBar horizontalBarChart,
      @NonNull CardView cardBar, @NonNull TextView txtBarInfo, @NonNull LinearLayout rowBarInfo,
      @NonNull RadarView radarChart, @NonNull CardView cardRadar, @NonNull FrameLayout frameRadar,
      @NonNull CardView cardStats, @NonNull TextView txtFooter,
      @NonNull LinearLayout rowBottomLeft, @NonNull LinearLayout rowBottomLeftText,
      @NonNull TextView txtBottomLeft, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull LinearLayout rowBottomRight, @NonNull LinearLayout rowBottomRightText,
      @NonNull TextView txtBottomRight, @NonNull TextView title) {
    // Each assignment only copies a reference, so their order has no effect. The parameter order
    // above is what has to match bind.
    this.rootView = rootView;
    this.cardBar = cardBar;
    this.cardChart = cardChart;
    this.cardMiddle = cardMiddle;
    this.cardTop = cardTop;
    this.cardRadar = cardRadar;
    this.cardStats = cardStats;
    this.chart = chart;
    this.frameContent = frameContent;
    this.frameRadar = frameRadar;
    this.horizontalBarChart = horizontalBarChart;
    this.pieChart = pieChart;
    this.radarChart = radarChart;
    this.row1Icon = row1Icon;
    this.row1Text = row1Text;
    this.row2Icon = row2Icon;
    this.row2Text = row2Text;
    this.row3Icon = row3Icon;
    this.row3Text = row3Text;
    this.rowBarInfo = rowBarInfo;
    this.rowBottomLeft = rowBottomLeft;
    this.rowBottomLeftText = rowBottomLeftText;
    this.rowBottomRight = rowBottomRight;
    this.rowBottomRightText = rowBottomRightText;
    this.rowGraphInfo = rowGraphInfo;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
    this.txtBarInfo = txtBarInfo;
    this.txtBottomLeft = txtBottomLeft;
    this.txtBottomRight = txtBottomRight;
    this.txtFooter = txtFooter;
    this.txtGraphInfo = txtGraphInfo;
    this.txtRow1 = txtRow1;
    this.txtRow2 = txtRow2;
    this.txtRow3 = txtRow3;
    this.txtShimmerTop = txtShimmerTop;
    this.txtShimmerTop2 = txtShimmerTop2;
  }

  /**
   * Returns the view that bind received, typed as RelativeLayout after the cast made there.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // without attaching it yet.
    View root = inflater.inflate(R.layout.charts, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below root, so it gives the same result whether or not root was just attached.
    return bind(root);
  }

  /**
   * Only one missing id is reported per call. For example, if both pieChart and title are absent,
   * the message names pieChart, because it is the second lookup and title is the thirty-sixth.
   * After that is fixed, the next call would report title. A tree whose root is not a
   * RelativeLayout passes every lookup and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static ChartsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup and left alone by the break, so after the labeled block
      // it holds exactly the id that failed.
      id = R.id.cardChart;
      CardView cardChart = ViewBindings.findChildViewById(rootView, id);
      if (cardChart == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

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

      // These two TextViews share a type and a name prefix. Their lookup order matches their place
      // in the constructor call, which keeps each paired with its own field.
      id = R.id.txtShimmerTop;
      TextView txtShimmerTop = ViewBindings.findChildViewById(rootView, id);
      if (txtShimmerTop == null) {
        break missingId;
      }

      id = R.id.txtShimmerTop2;
      TextView txtShimmerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (txtShimmerTop2 == null) {
        break missingId;
      }

      id = R.id.cardMiddle;
      CardView cardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cardMiddle == null) {
        break missingId;
      }

      // The three row groups repeat the same pattern, so adding a fourth means adding three
      // lookups here, three fields and three constructor parameters, all in the same relative
      // order.
      id = R.id.row1Icon;
      LinearLayout row1Icon = ViewBindings.findChildViewById(rootView, id);
      if (row1Icon == null) {
        break missingId;
      }

      id = R.id.row1Text;
      LinearLayout row1Text = ViewBindings.findChildViewById(rootView, id);
      if (row1Text == null) {
        break missingId;
      }

      id = R.id.txtRow1;
      TextView txtRow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow1 == null) {
        break missingId;
      }

      id = R.id.row2Icon;
      LinearLayout row2Icon = ViewBindings.findChildViewById(rootView, id);
      if (row2Icon == null) {
        break missingId;
      }

      id = R.id.row2Text;
      LinearLayout row2Text = ViewBindings.findChildViewById(rootView, id);
      if (row2Text == null) {
        break missingId;
      }

      id = R.id.txtRow2;
      TextView txtRow2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow2 == null) {
        break missingId;
      }

      id = R.id.row3Icon;
      LinearLayout row3Icon = ViewBindings.findChildViewById(rootView, id);
      if (row3Icon == null) {
        break missingId;
      }

      id = R.id.row3Text;
      LinearLayout row3Text = ViewBindings.findChildViewById(rootView, id);
      if (row3Text == null) {
        break missingId;
      }

      id = R.id.txtRow3;
      TextView txtRow3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow3 == null) {
        break missingId;
      }

      // findChildViewById returns its match through a generic type, so if the view under this id
      // is not a Graph, the assignment throws ClassCastException instead of producing null.
      id = R.id.chart;
      Graph chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.txtGraphInfo;
      TextView txtGraphInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGraphInfo == null) {
        break missingId;
      }

      id = R.id.rowGraphInfo;
      LinearLayout rowGraphInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowGraphInfo == null) {
        break missingId;
      }

      id = R.id.horizontalBarChart;
      HorizontalBar horizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarChart == null) {
        break missingId;
      }

      id = R.id.cardBar;
      CardView cardBar = ViewBindings.findChildViewById(rootView, id);
      if (cardBar == null) {
        break missingId;
      }

      id = R.id.txtBarInfo;
      TextView txtBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBarInfo == null) {
        break missingId;
      }

      id = R.id.rowBarInfo;
      LinearLayout rowBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowBarInfo == null) {
        break missingId;
      }

      // radarChart is found before cardRadar and frameRadar, so the lookup order here does not
      // follow nesting in the layout. Only the constructor call depends on this order.
      id = R.id.radarChart;
      RadarView radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.cardRadar;
      CardView cardRadar = ViewBindings.findChildViewById(rootView, id);
      if (cardRadar == null) {
        break missingId;
      }

      id = R.id.frameRadar;
      FrameLayout frameRadar = ViewBindings.findChildViewById(rootView, id);
      if (frameRadar == null) {
        break missingId;
      }

      id = R.id.cardStats;
      CardView cardStats = ViewBindings.findChildViewById(rootView, id);
      if (cardStats == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.rowBottomLeft;
      LinearLayout rowBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (rowBottomLeft == null) {
        break missingId;
      }

      id = R.id.rowBottomLeftText;
      LinearLayout rowBottomLeftText = ViewBindings.findChildViewById(rootView, id);
      if (rowBottomLeftText == null) {
        break missingId;
      }

      id = R.id.txtBottomLeft;
      TextView txtBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomLeft == null) {
        break missingId;
      }

      // shimmerLayout sits between the bottom-left and bottom-right groups in the lookup order.
      // Its position matters only for which id is reported when several are missing.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.rowBottomRight;
      LinearLayout rowBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (rowBottomRight == null) {
        break missingId;
      }

      id = R.id.rowBottomRightText;
      LinearLayout rowBottomRightText = ViewBindings.findChildViewById(rootView, id);
      if (rowBottomRightText == null) {
        break missingId;
      }

      id = R.id.txtBottomRight;
      TextView txtBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is only cast and never looked up by id, so it needs the right class but no
      // particular id of its own.
      return new ChartsBinding((RelativeLayout) rootView, cardChart, pieChart, cardTop,
          frameContent, txtShimmerTop, txtShimmerTop2, cardMiddle, row1Icon, row1Text, txtRow1,
          row2Icon, row2Text, txtRow2, row3Icon, row3Text, txtRow3, chart, txtGraphInfo,
          rowGraphInfo, horizontalBarChart, cardBar, txtBarInfo, rowBarInfo, radarChart,
          cardRadar, frameRadar, cardStats, txtFooter, rowBottomLeft, rowBottomLeftText,
          txtBottomLeft, shimmerLayout, rowBottomRight, rowBottomRightText, txtBottomRight,
          title);
    }
    // getResourceName returns the full package:type/entry name of the failed id, so the message is
    // readable without decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
