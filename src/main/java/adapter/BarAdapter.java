/*
 * Shows one row per LegendItem, built in code by BarHolder: a label, a bar, and the value
 * formatted for a locale. The bar's filled part is the item's value divided by the largest value
 * in the list. onBindViewHolder splits each row's track between the bar and an empty rest view,
 * using layout weights that add up to 1. The adapter keeps the caller's list object, so later
 * changes to it show once the RecyclerView is notified. A tap reports the row's current adapter
 * position to the listener.
 */
package adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import legend.LegendItem;

/**
 * One row per item: its label, a bar whose length is the item's share of the largest value, and
 * the value written in the given locale (the default locale when none is given).
 */
public class BarAdapter extends RecyclerView.Adapter<BarAdapter.BarHolder> {

    /** Told the position of a tapped row. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null is replaced by an empty list, so getItemCount and maxValue never see null.
     */
    private final List<LegendItem> items;
    private final OnItemClickListener listener;
    /**
     * Set to at most one fraction digit below, so 12.345 shows as "12.3" in an English locale,
     * with grouping and separators following the locale.
     */
    private final NumberFormat numberFormat;

    public BarAdapter(List<LegendItem> items, OnItemClickListener listener, Locale locale) {
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
        this.numberFormat = NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale);
        this.numberFormat.setMaximumFractionDigits(1);
    }

    /**
     * Starts from 0, so an empty list or one with only negative values gives 0, and every bar is
     * then drawn empty.
     */
    private double maxValue() {
        double max = 0;
        for (LegendItem item : items) {
            max = Math.max(max, item.getValue());
        }
        return max;
    }

    @NonNull
    @Override
    public BarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BarHolder holder, int position) {
        LegendItem item = items.get(position);
        double max = maxValue();
        // Share of the largest value, never below 0: with values 5 and 20 the max is 20 and the
        // row for 5 gets 0.25, a negative value gets 0, and a max of 0 skips the division.
        float share = max > 0 ? (float) (Math.max(0, item.getValue()) / max) : 0f;
        holder.label.setText(item.getLabel());
        holder.label.setTextColor(item.getColorTitle());
        holder.value.setText(numberFormat.format(item.getValue()));
        holder.value.setTextColor(item.getColorDuration());
        holder.bar.setBackgroundColor(item.getColorDuration());
        ((LinearLayout.LayoutParams) holder.bar.getLayoutParams()).weight = share;
        ((LinearLayout.LayoutParams) holder.rest.getLayoutParams()).weight = 1f - share;
        // Weights changed on existing LayoutParams take effect only after a new layout pass, so
        // one is requested; with share 0.25 the bar fills a quarter of the track and rest the
        // other three quarters.
        holder.bar.requestLayout();
        // The position is read when the tap happens, not captured at bind time, so the listener
        // gets the row's current place; a null listener clears any handler left on a recycled row.
        holder.itemView.setOnClickListener(listener == null ? null
                : v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BarHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final View bar;
        final View rest;
        final TextView value;

        BarHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            float density = parent.getResources().getDisplayMetrics().density;
            // 4 dp converted to pixels, so density 3.0 gives 12 px of padding on every side.
            int padding = (int) (4 * density);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            label = new TextView(parent.getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Label, track and value split the row width by weights 0.3, 0.55 and 0.15.
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f));

            LinearLayout track = new LinearLayout(parent.getContext());
            track.setOrientation(LinearLayout.HORIZONTAL);
            bar = new View(parent.getContext());
            rest = new View(parent.getContext());
            // The bar starts at weight 0 and rest at 1, so an unbound row shows an empty track;
            // both are 10 dp high, 20 px at density 2.0.
            track.addView(bar, new LinearLayout.LayoutParams(0, (int) (10 * density), 0f));
            track.addView(rest, new LinearLayout.LayoutParams(0, (int) (10 * density), 1f));
            row.addView(track, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.55f));

            value = new TextView(parent.getContext());
            value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            value.setGravity(Gravity.END);
            row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.15f));
        }
    }
}
