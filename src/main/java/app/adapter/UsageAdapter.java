/*
 * Shows usage rows built in code: the icon from PackageManager, the label from the labels map (or
 * the package name), and the foreground time formatted by formatDuration. setData stores the list,
 * labels, package manager, inflater and comparators, and refresh then sorts that same list in
 * place and redraws every row. Because the sort happens in place, a tapped row's adapter position
 * is also its index in the caller's list.
 */
package app.adapter;

import android.app.usage.UsageStats;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.usage.AppLabelComparator;
import app.usage.AppListHolder;
import app.usage.StatsHelper;

/**
 * The app list of the usage pages: one row per usage entry with the app's icon, label and time in
 * the foreground. refresh() sorts the caller's own list in place (most used first, then most
 * recently used, then by label), so a row's position is also its index in that list.
 */
public class UsageAdapter extends RecyclerView.Adapter<UsageAdapter.UsageHolder> {

    /** Told the position of a tapped row. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Empty defaults let getItemCount return 0, and the adapter draw nothing, before setData is
     * called.
     */
    private ArrayMap<String, String> labels = new ArrayMap<>();
    private List<UsageStats> usageStats = new ArrayList<>();
    private PackageManager packageManager;
    private LayoutInflater inflater;
    private AppLabelComparator labelComparator;
    /**
     * The second sort key in refresh(), after usageTimeComparator, so it orders UsageStats
     * entries.
     */
    private StatsHelper lastTimeUsedComparator;
    /**
     * The first sort key in refresh(); while it is null, refresh() leaves the list order as it is
     * and only redraws.
     */
    private AppListHolder usageTimeComparator;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores references only: the list passed in is the one refresh() sorts and the rows read, so
     * the caller sees the new order too. Nothing is redrawn until refresh() is called.
     */
    public void setData(ArrayMap<String, String> labels, List<UsageStats> usageStats,
                        PackageManager packageManager, LayoutInflater inflater,
                        AppLabelComparator labelComparator, StatsHelper lastTimeUsedComparator,
                        AppListHolder usageTimeComparator) {
        this.labels = labels;
        this.usageStats = usageStats;
        this.packageManager = packageManager;
        this.inflater = inflater;
        this.labelComparator = labelComparator;
        this.lastTimeUsedComparator = lastTimeUsedComparator;
        this.usageTimeComparator = usageTimeComparator;
    }

    /** Sorts the list and redraws the rows. */
    public void refresh() {
        if (usageTimeComparator != null) {
            // Entries with equal foreground time are ordered by the last-used comparator, and
            // remaining ties by label.
            Collections.sort(usageStats, usageTimeComparator
                    .thenComparing(lastTimeUsedComparator)
                    .thenComparing(labelComparator));
        }
        notifyDataSetChanged();
    }

    /** For example 3,725,000 ms gives "1 hr, 2 min", 3,600,000 ms "1 hr" and 45,000 ms "45 secs". */
    static String formatDuration(long durationMs) {
        // Seconds show only when the total is under one minute: 7,230,000 ms is 7230 s, 2 hours
        // and 0 minutes, so "2 hr" with the 30 seconds dropped, and 500 ms gives "0 secs".
        long totalSecs = durationMs / 1000;
        long hours = totalSecs / 3600;
        long minutes = (totalSecs % 3600) / 60;
        if (minutes > 0) {
            return hours > 0 ? hours + " hr, " + minutes + " min" : minutes + " min";
        }
        return hours > 0 ? hours + " hr" : (totalSecs % 60) + " secs";
    }

    @NonNull
    @Override
    public UsageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's inflater when setData has not supplied one.
        return new UsageHolder(inflater != null ? inflater : LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull UsageHolder holder, int position) {
        UsageStats stats = usageStats.get(position);
        String packageName = stats.getPackageName();
        String label = labels.get(packageName);
        // A package missing from labels shows its package name instead.
        holder.label.setText(label != null ? label : packageName);
        holder.usage.setText(formatDuration(stats.getTotalTimeInForeground()));
        try {
            holder.icon.setImageDrawable(packageManager.getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // Clearing matters on a recycled row, which would otherwise keep the previous app's
            // icon when this package's icon cannot be found.
            holder.icon.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time; NO_POSITION means the holder has no current place
            // in the adapter, for example while a redraw after refresh() is pending, and the tap
            // is dropped.
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return usageStats.size();
    }

    static class UsageHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;
        final TextView usage;

        UsageHolder(LayoutInflater inflater) {
            super(new LinearLayout(inflater.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            float density = inflater.getContext().getResources().getDisplayMetrics().density;
            // 8 dp is 16 px at density 2.0; the icon is 36 dp square, the label takes the
            // remaining width by weight 1, and the usage text wraps its content.
            int padding = (int) (8 * density);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            icon = new ImageView(inflater.getContext());
            int iconSize = (int) (36 * density);
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

            label = new TextView(inflater.getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            label.setPadding(padding, 0, padding, 0);
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            usage = new TextView(inflater.getContext());
            usage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            row.addView(usage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
