// Stand-in for the donut chart view Graph of the library com.ghanshyam.graphlibs (GraphLibs),
// which is not served. A ring in one colour, with each slice drawn over it as an arc in its own
// colour, its sweep its share of the min..max range.
package com.ghanshyam.graphlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Graph extends View {
    private final List<GraphData> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float minValue = 0f;
    private float maxValue = 100f;
    /** Gap left between two slices, in degrees. */
    private float divideSize = 0f;
    private int ringWidthDp = 10;
    private int ringColor = Color.LTGRAY;

    public Graph(Context context) {
        this(context, null);
    }

    public Graph(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setDevideSize(float divideSize) {
        this.divideSize = divideSize;
        invalidate();
    }

    /** Width of the ring, in dp. */
    public void setRingWidthDp(int widthDp) {
        this.ringWidthDp = widthDp;
        invalidate();
    }

    /** Colour of the ring under the slices, seen where no slice covers it. */
    public void setRingColor(int color) {
        this.ringColor = color;
        invalidate();
    }

    public void setData(List<GraphData> data) {
        slices.clear();
        if (data != null) {
            slices.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringWidthDp * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= stroke) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        float half = stroke / 2f;
        bounds.set(left + half, top + half, left + size - half, top + size - half);
        paint.setStrokeWidth(stroke);

        paint.setColor(ringColor);
        canvas.drawArc(bounds, 0f, 360f, false, paint);

        float range = maxValue - minValue;
        if (range <= 0f) {
            return;
        }
        float start = -90f;
        for (GraphData slice : slices) {
            float sweep = Math.max(0f, Math.min(slice.getValue(), range)) / range * 360f;
            float drawn = sweep - divideSize;
            if (drawn > 0f) {
                paint.setColor(slice.getColor());
                canvas.drawArc(bounds, start + divideSize / 2f, drawn, false, paint);
            }
            start += sweep;
        }
    }
}
