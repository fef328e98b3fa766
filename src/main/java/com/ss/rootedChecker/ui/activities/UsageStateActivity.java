/*
 * Hosts a ViewPager2 of usage-state pages that are driven only by a bubble navigation bar.
 * setupPager creates the adapter, turns off swiping, opens page 1 and sets up the header buttons.
 * It then finds the navigation view, marks item 1 as active and listens for changes.
 * onNavigationChanged passes the chosen position straight to the pager, so the order of navigation
 * items must match the order of adapter pages.
 */
package com.ss.rootedChecker.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.ss.rootedChecker.R;

import app.binding.BubbleNavPagerBinding;

import kotlin.jvm.internal.Intrinsics;

import adapters.UsageStatePagerAdapter;

public final class UsageStateActivity extends AppCompatActivity {
    public BubbleNavPagerBinding binding;
    private UsageStatePagerAdapter adapter;
    /**
     * Assigned in setupPager from the inflated layout and kept so its listener stays bound to this
     * screen.
     */
    private BubbleNavigationConstraintView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(BubbleNavPagerBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        setupPager();
    }

    private final void setupPager() {
        adapter = new UsageStatePagerAdapter(this);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        getBinding().pager.setOffscreenPageLimit(2);
        // With swiping off, the navigation listener is the only way the page changes.
        getBinding().pager.setUserInputEnabled(false);
        ViewPager2 viewPager = getBinding().pager;
        UsageStatePagerAdapter usageStatePagerAdapter = adapter;
        // Throws if the adapter was not created; the adapter is assigned just above, so execution
        // continues.
        if (usageStatePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            usageStatePagerAdapter = null;
        }
        viewPager.setAdapter(usageStatePagerAdapter);
        // Starts on page 1, matching the navigation item set active below, so bar and pager agree
        // from the start.
        getBinding().pager.setCurrentItem(1);

        getBinding().includedContent.premiumButton.setOnClickListener(view -> openPremium(this, view));

        getBinding().includedContent.backButton.setVisibility(View.VISIBLE);
        // INVISIBLE hides the remove-ads button but keeps its space in the header.
        getBinding().includedContent.removeAdsButton.setVisibility(View.INVISIBLE);

        getBinding().includedContent.titleText.setText("App Usage States");
        getBinding().includedContent.backButton.setOnClickListener(view -> closeScreen(this, view));

        // Looked up from the content set in onCreate; the cast throws ClassCastException if that
        // id belongs to another view type.
        View topNavigationConstraint = findViewById(R.id.top_navigation_constraint);
        navigationView = (BubbleNavigationConstraintView) topNavigationConstraint;
        BubbleNavigationConstraintView bubbleNavigationConstraintView = navigationView;
        if (bubbleNavigationConstraintView == null) {
            // Thrown when no view with that id exists in the layout.
            Intrinsics.throwUninitializedPropertyAccessException("top_navigation_constraint");
            bubbleNavigationConstraintView = null;
        }
        // Switching tabs in the bottom navigation moves the pager
        bubbleNavigationConstraintView.setCurrentActiveItem(1);
        bubbleNavigationConstraintView.setNavigationChangeListener((view, position) -> onNavigationChanged(this, view, position));
    }

    private static final void openPremium(UsageStateActivity activity, View view) {
        activity.startActivity(new Intent(activity, PremiumProActivity.class));
    }

    private static final void closeScreen(UsageStateActivity activity, View view) {
        activity.finish();
    }

    private static final void onNavigationChanged(UsageStateActivity activity, View view, int position) {
        // The navigation position is used directly as the pager index; for example, tapping item 0
        // shows page 0.
        activity.getBinding().pager.setCurrentItem(position);
    }

    /**
     * Returns the binding or throws the uninitialized-property exception; the null return is never
     * reached.
     */
    public final BubbleNavPagerBinding getBinding() {
        BubbleNavPagerBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(BubbleNavPagerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
