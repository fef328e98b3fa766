/*
 * Binds FaqItem rows into layout item_faq, each with a question and an answer that shows only
 * while the item is expanded. The expanded flag lives on the FaqItem itself, so a recycled row is
 * bound back to the state the user left it in. setItems swaps in a whole new list and redraws
 * every row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.rootedChecker.R;

import java.util.ArrayList;
import java.util.List;

import models.FaqItem;

/**
 * Root FAQ list: each row shows a question; tapping it shows or hides its answer below.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    private List<FaqItem> items;

    public FaqAdapter() {
        this(new ArrayList<>());
    }

    public FaqAdapter(List<FaqItem> items) {
        // The list is used as given and must not be null, since getItemCount reads its size.
        this.items = items;
    }

    /**
     * Shows the given list; the adapter keeps this same list object.
     */
    public void setItems(List<FaqItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FaqItem item = items.get(position);
        holder.questionText.setText(item.getQuestion());
        holder.answerText.setText(item.getAnswer());
        // Visibility is set on every bind because the holder may come from a row that was
        // expanded.
        holder.answerText.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
        // Toggles the row's own views, so it works the same inside an adapter that wraps this one
        // and shifts positions (FaqFragment's ad adapter).
        holder.itemView.setOnClickListener(view -> {
            // The flag is flipped on the item and not only on the view, so scrolling away and back
            // keeps the answer open.
            item.setExpanded(!item.isExpanded());
            holder.answerText.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView questionText;
        final TextView answerText;

        ViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.questionText);
            answerText = itemView.findViewById(R.id.answerText);
        }
    }
}
