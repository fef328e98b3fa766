/*
 * Shows CPU items from ToolsViewModel and rebuilds the list two seconds after every onStart.
 * onStart starts the view model's updates, restarts the loading shimmer and posts
 * setupRecyclerView on a new main-thread handler; onStop stops the updates, so they run only
 * between a start and the next stop. setupRecyclerView drops the previous change observer before
 * attaching a new adapter, so repeated setups notify only the latest adapter. onCreate inflates
 * the binding, obtains the view model, wires the toolbar, loads a native ad and starts the pulsing
 * upgrade button, which onDestroy cancels.
 */
package com.ss.rootedChecker.ui.activities;

import base.BaseActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.R;
import com.ss.rootedChecker.ui.WrapContentLinearLayoutManager;

import app.core.AdManager;
import app.core.AnalyticsLogger;

import app.binding.ShimmerListBinding2;

import app.dashboard.ItemsAdapter;

import app.decoration.SpacingDecoration;

import app.factory.ViewModelFactory;

import app.items.ListItem;

import app.mvvm.ListChangeObserver;

import app.viewmodel.ToolsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CPUInformationActivity extends BaseActivity implements ItemsAdapter.ItemClickListener {
    public ShimmerListBinding2 binding;
    /**
     * Never assigned in this class; getViewModelProviderFactory throws while it is null.
     */
    public ViewModelFactory viewModelProviderFactory;
    public ToolsViewModel viewModel;
    /**
     * Set by pulseUpgradeButton in onCreate and cancelled in onDestroy.
     */
    private AnimatorSet pulseAnimator;

    private final void pulseUpgradeButton() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(getBinding().toolbar.removeAdsButton, "scaleX", 0.9F, 1.0F);
        Intrinsics.checkNotNullExpressionValue(scaleXAnimator, "ofFloat(...)");
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(getBinding().toolbar.removeAdsButton, "scaleY", 0.9F, 1.0F);
        Intrinsics.checkNotNullExpressionValue(scaleYAnimator, "ofFloat(...)");
        scaleXAnimator.setRepeatCount(-1);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(-1);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        pulseAnimator = new AnimatorSet();
        // Applies to both scale animators: 500 ms per direction, so one 0.9 to 1.0 to 0.9 cycle
        // lasts 1 s and repeats until cancelled.
        pulseAnimator.setDuration(500);
        pulseAnimator.play(scaleXAnimator).with(scaleYAnimator);
        pulseAnimator.start();

        // Set click listener to remove ads
        getBinding().toolbar.removeAdsButton.setOnClickListener((view) -> {
            launchRemoveAds(this, view);
        });
    }
    /**
     * Opens the "remove_ads" purchase flow through the application's session manager, with this
     * activity as host.
     */
    private static final void launchRemoveAds(CPUInformationActivity activity, View it) {
        BaseApplication.instance.sessionManager.launchPurchaseFlow(activity, "remove_ads");
    }


    /**
     * Hands the container, the medium no-media type, the banner name and the shimmer placeholder
     * to AdManager.loadNativeAd.
     */
    private final void showBannerAd() {
        AdManager adManager = BaseApplication.getInstance().appComponent;
        FrameLayout adContainer = getBinding().adContainer;
        AdManager.NativeAdType adType = AdManager.NativeAdType.NOMEDIA_MEDIUM;
        String nameBanner = getString(R.string.banner);
        ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");

        adManager.loadNativeAd(this, adContainer, adType, nameBanner, shimmerLayout);
    }

    private static final void closeScreen(CPUInformationActivity activity, View it) {
        activity.finish();
    }

    private static final void openPremium(CPUInformationActivity activity, View it) {
        Intent intent = new Intent(activity, PremiumProActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Runs from the Runnable posted in onStart.
     */
    private static final void runDelayedSetup(CPUInformationActivity activity) {
        activity.setupRecyclerView();
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding(ShimmerListBinding2.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());

        // The factory getter throws if viewModelProviderFactory was never assigned.
        setViewModel((ToolsViewModel) new ViewModelProvider(this, getViewModelProviderFactory()).get(ToolsViewModel.class));
        getBinding().toolbar.backButton.setVisibility(View.VISIBLE);
        getBinding().toolbar.premiumButton.setVisibility(View.VISIBLE);
        getBinding().toolbar.titleText.setText("CPU Information");
        getBinding().toolbar.backButton.setOnClickListener((view) -> {
            closeScreen(this, view);
        });
        getBinding().toolbar.premiumButton.setOnClickListener((view) -> {
            openPremium(this, view);
        });

        // Unlike the loading shimmer, the ad and the pulse start once per creation, not once per
        // start.
        showBannerAd();
        pulseUpgradeButton();
        AnalyticsLogger.INSTANCE.logEvent("cpu_info ");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopUpdates in onStop, so updates run from each start to the following stop.
        getViewModel().startUpdates();
        getBinding().loadingShimmer.startShimmer();
        // Each start makes a new handler, and onStop removes no posts from it: stopping at 1 s and
        // starting again at 1.5 s leaves two posts, so setupRecyclerView runs at 2 s and again at
        // 3.5 s.
        Handler handler = new Handler(getMainLooper());
        Runnable descriptionRunnable = () -> runDelayedSetup(this);

        // This is posted on every onStart. Each return from the stopped state runs
        // setupRecyclerView again, with a new adapter and observer in place of the old ones.
        handler.postDelayed(descriptionRunnable, 2000);

    }

    @Override
    protected void onStop() {
        super.onStop();
        getViewModel().stopUpdates();
    }

    /**
     * Only the recycler steps sit inside the try, so the new adapter and observer are already
     * attached if one of those steps throws.
     */
    public final void setupRecyclerView() {
        getBinding().loadingShimmer.setVisibility(View.INVISIBLE);
        ItemsAdapter adapter = new ItemsAdapter(getViewModel().getItems(),ItemsAdapter.LayoutType.HORIZONTAL_LAYOUT,this);


        // The previous setup's observer is dropped, so only the new adapter is notified.
        getViewModel().getItems().getChangeNotifier().removeObservers(this);
        getViewModel().getItems().getChangeNotifier().observe(this, new ListChangeObserver(adapter));
        try {
            RecyclerView recyclerView = getBinding().recyclerView;

            // The spacing is added by the first setup only.
            if (recyclerView.getItemDecorationCount() == 0) getBinding().recyclerView.addItemDecoration(new SpacingDecoration(this));
            // A new adapter replaces the one from any earlier setup.
            recyclerView.setAdapter(adapter);
            // A new layout manager is attached on every setup, replacing the previous instance.
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter.notifyDataSetChanged(); // Trigger initial UI update
            // dx 200 has no effect on this vertical list; it moves 500 px down over 6000 ms with
            // the default interpolator.
            recyclerView.smoothScrollBy(200, 500, null, 6000); // Start smooth scroll animation
        } catch (Exception e) {
            // Setup failures are ignored
        }
    }
    /**
     * Throws UninitializedPropertyAccessException while binding is null, so the null assignment
     * below is never returned.
     */
    public final ShimmerListBinding2 getBinding() {
        ShimmerListBinding2 value = this.binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            value = null;
        }

        return value;
    }

    public final void setBinding(ShimmerListBinding2 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Throws the same way until onCreate sets the view model.
     */
    public final ToolsViewModel getViewModel() {
        ToolsViewModel value = this.viewModel;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            value = null;
        }

        return value;
    }

    public final void setViewModel(ToolsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }

    /**
     * Throws unless the factory field has been assigned from outside this class.
     */
    public final ViewModelFactory getViewModelProviderFactory() {
        ViewModelFactory value = this.viewModelProviderFactory;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProviderFactory");
            value = null;
        }

        return value;
    }





    /**
     * Only rejects a null item; a tap on a row changes nothing.
     */
    @Override
    public void onItemClick(@NonNull ListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pulse repeats forever, so it ends with the screen.
        pulseAnimator.cancel();
    }
}
