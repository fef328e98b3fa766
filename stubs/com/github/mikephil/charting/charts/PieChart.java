// Stand-in for MPAndroidChart's (com.github.mikephil.charting) PieChart: draws the data set's slices
// as a plain pie, each slice's value written inside it, and the highlighted slice pushed out by the
// data set's selection shift. A tap highlights the slice under it and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private PieData data;
    private OnChartValueSelectedListener listener;
    private int highlighted = -1;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        slicePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /**
     * The description is kept but never drawn here; MPAndroidChart draws its text in a corner of
     * the chart while it is enabled.
     */
    public Description getDescription() {
        return description;
    }

    /** Highlights the slices given (only the first is drawn shifted); null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float total(List<PieEntry> entries) {
        float sum = 0f;
        for (PieEntry entry : entries) {
            sum += Math.max(0f, entry.getValue());
        }
        return sum;
    }

    private float radius() {
        float shift = data == null ? 0f : dp(data.getDataSet().getSelectionShift());
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(width, height) / 2f - shift);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn here; MPAndroidChart's PieChart writes a no-data message
        // in the view instead.
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = total(entries);
        float radius = radius();
        if (sum <= 0f || radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float gapDegrees = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        ValueFormatter formatter = data.getValueFormatter();
        valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                data.getValueTextSize(), getResources().getDisplayMetrics()));
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTypeface(data.getValueTypeface());

        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float value = Math.max(0f, entries.get(i).getValue());
            float sweep = value / sum * 360f;
            double middle = Math.toRadians(start + sweep / 2f);
            float shift = i == highlighted ? dp(set.getSelectionShift()) : 0f;
            float sx = cx + (float) Math.cos(middle) * shift;
            float sy = cy + (float) Math.sin(middle) * shift;
            oval.set(sx - radius, sy - radius, sx + radius, sy + radius);
            slicePaint.setColor(set.getColor(i));
            float drawnSweep = sweep - (entries.size() > 1 ? gapDegrees : 0f);
            if (drawnSweep > 0f) {
                canvas.drawArc(oval, start + (sweep - drawnSweep) / 2f, drawnSweep, true, slicePaint);
                String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
                float tx = sx + (float) Math.cos(middle) * radius * 0.65f;
                float ty = sy + (float) Math.sin(middle) * radius * 0.65f - (valuePaint.ascent() + valuePaint.descent()) / 2f;
                canvas.drawText(text, tx, ty, valuePaint);
            }
            start += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        // Only a lift is handled, so dragging never rotates the pie as MPAndroidChart's default
        // rotation does. Tapping the highlighted slice again keeps it highlighted and reports it
        // again, where MPAndroidChart clears the highlight and calls onNothingSelected.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            highlighted = index;
            invalidate();
            if (listener != null) {
                if (index >= 0) {
                    listener.onValueSelected(data.getDataSet().getEntries().get(index), new Highlight(index));
                } else {
                    listener.onNothingSelected();
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Index of the slice under the point, or -1 outside the pie. */
    private int sliceAt(float x, float y) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float sum = total(entries);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (sum <= 0f || distance > radius()) {
            return -1;
        }
        double angle = (Math.toDegrees(Math.atan2(y - cy, x - cx)) + 90d + 360d) % 360d;
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / sum * 360f;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }
}
