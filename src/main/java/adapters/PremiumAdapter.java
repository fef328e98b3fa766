/*
 * Binds PremiumItem rows into layout item_premium, setting the feature icon and title and the two
 * column marks from drawable resource ids. The list is kept as given and never changed here, so
 * the caller's list fixes the row count and order.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.rootedChecker.R;

import java.util.List;

/**
 * Feature table of the premium screen: per row the feature's icon and title, then its mark in the
 * premium (Pro) column and in the free column.
 */
public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {
    private final List<PremiumItem> items;

    public PremiumAdapter(List<PremiumItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every view is set on each bind, so a recycled row keeps nothing from its previous item.
        PremiumItem item = items.get(position);
        holder.featureIcon.setImageResource(item.getIcon());
        holder.featureTitle.setText(item.getTitle());
        holder.freeIcon.setImageResource(item.getFreeIcon());
        // Each mark comes from its matching getter; which column each view sits in is decided by
        // item_premium, not here.
        holder.premiumIcon.setImageResource(item.getPremiumIcon());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView featureIcon;
        final TextView featureTitle;
        final ImageView freeIcon;
        final ImageView premiumIcon;

        /**
         * Views are looked up once when the row is created, not on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            featureIcon = itemView.findViewById(R.id.featureIcon);
            featureTitle = itemView.findViewById(R.id.featureTitle);
            freeIcon = itemView.findViewById(R.id.freeIcon);
            premiumIcon = itemView.findViewById(R.id.premiumIcon);
        }
    }
}
