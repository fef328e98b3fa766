package com.ss.rootedChecker.horizontalchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.rootedChecker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapter.BarAdapter;

/**
 * A LinearLayout that wraps a RecyclerView of bars built by BarAdapter.
 */
public class HorizontalBar extends LinearLayout {

    private RecyclerView recyclerView;
    private List items;
    private Locale locale;
    private Context context;
    private boolean animated = false;

    //Constructor
    public HorizontalBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    //Update Adapter
    private void updateAdapter() {
        // The adapter is replaced only after setupRecyclerView has installed one. Items added
        // before setup are only stored, and setup passes that same list.
        if (recyclerView != null) {
            if (recyclerView.getAdapter() != null) {
                // Each update builds a new adapter instead of notifying the old one, and it reuses
                // the locale given to setupRecyclerView.
                recyclerView.setAdapter(new BarAdapter(items, null, locale));
            }
        }
    }

    /**
     * Add List Of Items Show Horizontal Bar And Update Recycler View Adapter
     *
     * @param items List Of Items
     * @return HorizontalBar Object
     */
    public HorizontalBar addItems(List items) {
        //Check If Item List Is Null Then Create New ArrayList
        if (this.items == null) {
            // A null field gets a new list. The list passed in must not be null, because addAll
            // then throws NullPointerException.
            this.items = new ArrayList();
        }
        //Add Items In List
        this.items.addAll(items);
        //Update Recycler View Adapter
        updateAdapter();
        return this;
    }

    /**
     * Default Created Recyclerview
     *
     * @return HorizontalBar Object
     */
    public HorizontalBar init() {
        // Passes a null locale to the adapter.
        return setupRecyclerView(null);
    }

    /**
     * Setup Recycler View
     *
     * @param locale Locale Passed To The Adapter
     * @return HorizontalBar Object
     */
    public HorizontalBar setupRecyclerView(Locale locale) {
        //Create Recycler View
        recyclerView = new RecyclerView(context);
        //Set Recycler View Params
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        //Specify Recycler View Layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //Store locale
        this.locale = locale;
        //Check if animated is true or false
        if (animated) {
            //Load Items Animation
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
            //Set All Items Animation Controller
            recyclerView.setLayoutAnimation(controller);
        } else {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        //Set Recycler View Adapter
        recyclerView.setAdapter(new BarAdapter(items, null, this.locale));

        // Each setup call adds another RecyclerView to this layout, and only the newest one is
        // kept in recyclerView.
        addView(recyclerView);
        return this;
    }

    /**
     * Set Bars With Animation
     *
     * @param animated Is Animated
     * @return HorizontalBar Object
     */
    public HorizontalBar setAnimated(boolean animated) {
        // Only setupRecyclerView reads this, so it must be called before init or setupRecyclerView
        // to take effect.
        this.animated = animated;
        return this;
    }

    /**
     * setupRecyclerView builds its views with whatever context is stored at the time it runs.
     */
    public HorizontalBar setContext(Context context) {
        this.context = context;
        return this;
    }

}
