// Stand-in for the BubbleNavigation library's (com.gauravk.bubblenavigation)
// BubbleNavigationConstraintView: a ConstraintLayout holding BubbleToggleView tabs. A tap on a tab
// makes it the only active one and reports its position (order among the toggles) to the listener.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BubbleNavigationConstraintView extends ConstraintLayout {

    private final List<BubbleToggleView> toggles = new ArrayList<>();
    private BubbleNavigationChangeListener listener;

    public BubbleNavigationConstraintView(Context context) {
        this(context, null);
    }

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BubbleToggleView) {
                BubbleToggleView toggle = (BubbleToggleView) child;
                final int position = toggles.size();
                toggles.add(toggle);
                toggle.setOnClickListener(v -> onToggleClicked(position));
            }
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        this.listener = listener;
    }

    /** Marks the toggle at this position active without telling the listener. */
    public void setCurrentActiveItem(int position) {
        for (int i = 0; i < toggles.size(); i++) {
            toggles.get(i).setActive(i == position);
        }
    }

    private void onToggleClicked(int position) {
        setCurrentActiveItem(position);
        if (listener != null) {
            listener.onNavigationChanged(toggles.get(position), position);
        }
    }
}
