// Stand-in for AnyChart-Android's (com.anychart) AnyChartView: draws the chart's column series
// plainly (a column per point with its x label under it, the y scale on the left with the axis
// title above it). Columns grow in when the chart's animation is on. A touched column takes the
// hovered colours and shows the series tooltip; a tap reports the point to the click listener.
// The progress view given to it is hidden once a chart is set.
package com.anychart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.listener.Event;
import com.anychart.charts.Cartesian;
import com.anychart.core.StateSettings;
import com.anychart.core.cartesian.series.Column;
import com.anychart.core.ui.Tooltip;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The library draws charts with JavaScript inside a web view, while this stub paints them on a
 * Canvas, so sizes, fonts and scale ticks differ from the real chart.
 */
public class AnyChartView extends View {

    private static final int DEFAULT_FILL = 0xFF64B5F6;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private View progressBar;
    private Cartesian chart;
    private float grow = 1f;
    private int hovered = -1;

    public AnyChartView(Context context) {
        this(context, null);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(dp(1));
    }

    /** Shown until a chart is set. */
    public void setProgressBar(View progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null && chart == null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void setChart(Cartesian chart) {
        this.chart = chart;
        hovered = -1;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (chart != null && chart.isAnimation()) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(600);
            animator.addUpdateListener(animation -> {
                grow = (float) animation.getAnimatedValue();
                invalidate();
            });
            grow = 0f;
            animator.start();
        } else {
            grow = 1f;
        }
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int color(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private static double value(DataEntry entry) {
        return entry.getValue() == null ? 0d : entry.getValue().doubleValue();
    }

    /** Scale bounds: the fixed minimum (or the lowest value, at most 0) up to a whole-number top. */
    private double[] bounds(List<DataEntry> points) {
        double low = 0d;
        double high = 0d;
        for (DataEntry entry : points) {
            low = Math.min(low, value(entry));
            high = Math.max(high, value(entry));
        }
        Double minimum = chart.yScale().getMinimum();
        if (minimum != null) {
            low = minimum;
        }
        high = Math.max(Math.ceil(high), low + 1d);
        return new double[]{low, high};
    }

    private RectF plotArea() {
        float left = getPaddingLeft() + textPaint.measureText("0000") + dp(4);
        float top = getPaddingTop() + textPaint.getTextSize() * 2f;
        float right = getWidth() - getPaddingRight() - dp(4);
        float bottom = getHeight() - getPaddingBottom() - textPaint.getTextSize() * 1.8f;
        return new RectF(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chart == null || chart.getColumn() == null) {
            return;
        }
        Column column = chart.getColumn();
        List<DataEntry> points = column.getData();
        RectF plot = plotArea();
        if (points.isEmpty() || plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        double[] range = bounds(points);
        double span = range[1] - range[0];

        String title = chart.yAxis(0).getTitle();
        if (title != null) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(title, getPaddingLeft(), getPaddingTop() + textPaint.getTextSize(), textPaint);
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // This always draws three ticks (bottom, middle and top), whereas the library chooses its
        // own tick interval.
        for (int i = 0; i <= 2; i++) {
            double tick = range[0] + span * i / 2d;
            float y = (float) (plot.bottom - plot.height() * (tick - range[0]) / span);
            canvas.drawLine(plot.left, y, plot.right, y, linePaint);
            String label = tick == Math.rint(tick) ? String.valueOf((long) tick) : String.format("%.1f", tick);
            canvas.drawText(label, plot.left - dp(4), y + textPaint.getTextSize() / 3f, textPaint);
        }

        float slot = plot.width() / points.size();
        float radius = dp(column.getCornerRadius());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < points.size(); i++) {
            DataEntry entry = points.get(i);
            StateSettings state = i == hovered ? column.hovered() : column.normal();
            float height = (float) (plot.height() * Math.max(0d, value(entry) - range[0]) / span) * grow;
            float centre = plot.left + slot * (i + 0.5f);
            rect.set(centre - slot * 0.3f, plot.bottom - height, centre + slot * 0.3f, plot.bottom);
            fillPaint.setColor(color(state.getFill(), color(column.normal().getFill(), DEFAULT_FILL)));
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
            if (state.getStroke() != null) {
                strokePaint.setColor(color(state.getStroke(), DEFAULT_FILL));
                canvas.drawRoundRect(rect, radius, radius, strokePaint);
            }
            if (entry.getX() != null) {
                canvas.drawText(entry.getX(), centre, plot.bottom + textPaint.getTextSize() * 1.3f, textPaint);
            }
        }
        if (hovered >= 0 && hovered < points.size()) {
            drawTooltip(canvas, column.tooltip(), points.get(hovered), plot, slot, range);
        }
    }

    private void drawTooltip(Canvas canvas, Tooltip tooltip, DataEntry entry, RectF plot, float slot, double[] range) {
        String first = tooltip.title(entry.getX(), entry.getValue());
        String second = tooltip.text(entry.getX(), entry.getValue());
        float lineHeight = textPaint.getTextSize() * 1.2f;
        float width = Math.max(textPaint.measureText(first), textPaint.measureText(second)) + dp(12);
        float height = lineHeight * 2f + dp(6);
        float top = (float) (plot.bottom - plot.height() * Math.max(0d, value(entry) - range[0]) / (range[1] - range[0]));
        float cx = plot.left + slot * (hovered + 0.5f) + dp((float) tooltip.getOffsetX());
        float bottom = Math.max(height, top - dp((float) tooltip.getOffsetY()));
        rect.set(cx - width / 2f, bottom - height, cx + width / 2f, bottom);
        fillPaint.setColor(0xE6424242);
        canvas.drawRoundRect(rect, dp(3), dp(3), fillPaint);
        int previous = textPaint.getColor();
        textPaint.setColor(Color.WHITE);
        canvas.drawText(first, cx, rect.top + dp(3) + lineHeight * 0.8f, textPaint);
        canvas.drawText(second, cx, rect.top + dp(3) + lineHeight * 1.8f, textPaint);
        textPaint.setColor(previous);
    }

    private int columnAt(float x, float y) {
        if (chart == null || chart.getColumn() == null) {
            return -1;
        }
        RectF plot = plotArea();
        int count = chart.getColumn().getData().size();
        if (count == 0 || x < plot.left || x > plot.right || y < plot.top || y > plot.bottom) {
            return -1;
        }
        return Math.min(count - 1, (int) ((x - plot.left) / (plot.width() / count)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (chart == null || chart.getColumn() == null) {
            return super.onTouchEvent(event);
        }
        int index = columnAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                hovered = index;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (index >= 0 && chart.getColumn().getOnClickListener() != null) {
                    DataEntry entry = chart.getColumn().getData().get(index);
                    Map<String, String> data = new HashMap<>();
                    data.put("x", entry.getX());
                    data.put("value", String.valueOf(entry.getValue()));
                    data.put("index", String.valueOf(index));
                    chart.getColumn().getOnClickListener().onClick(new Event(data));
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                hovered = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
