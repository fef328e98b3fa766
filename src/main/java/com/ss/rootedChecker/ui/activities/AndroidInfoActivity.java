/*
 * Shows Android information items from InfoViewModel in a list that appears two seconds after
 * creation. onCreate inflates the binding, obtains the view model, wires the toolbar, starts the
 * loading shimmer and posts setupRecyclerView on a main-thread handler, then starts the pulsing
 * upgrade button, requests a native ad and logs an event. setupRecyclerView replaces the shimmer
 * with an ItemsAdapter over the view model's items and observes their change notifier. A picked
 * image arriving through onActivityResult goes to the view model.
 */
package com.ss.rootedChecker.ui.activities;

import base.BaseActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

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

import app.viewmodel.InfoViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AndroidInfoActivity extends BaseActivity implements ItemsAdapter.ItemClickListener {
    public ShimmerListBinding2 binding;
    /**
     * Nothing in this class assigns it, yet onCreate reads it through getViewModelProviderFactory,
     * which throws while it is still null.
     */
    public ViewModelFactory viewModelProviderFactory;
    public InfoViewModel viewModel;
    /**
     * Null until pulseUpgradeButton runs in onCreate; onDestroy cancels it.
     */
    private AnimatorSet pulseAnimator;
    /**
     * Bound to the main looper so the delayed setup touches views on the UI thread; onDestroy
     * clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public static final Companion companion = new Companion(null);
    /**
     * Scales removeAdsButton from 0.9 to 1.0 and back until onDestroy cancels it, because a repeat
     * count of -1 means infinite. This also installs the button's click listener.
     */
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
        // An AnimatorSet duration applies to each child, so every half cycle takes 500 ms and a
        // full 0.9 to 1.0 and back cycle takes 1 s.
        pulseAnimator.setDuration(500);
        pulseAnimator.play(scaleXAnimator).with(scaleYAnimator);
        pulseAnimator.start();

        // Set click listener to remove ads
        getBinding().toolbar.removeAdsButton.setOnClickListener((view) -> {
            launchRemoveAds(this, view);
        });
    }
    /**
     * Starts the purchase flow for the "remove_ads" product through the application's session
     * manager, with this activity as host.
     */
    private static final void launchRemoveAds(AndroidInfoActivity activity, View it) {
        BaseApplication.instance.sessionManager.launchPurchaseFlow(activity, "remove_ads");
    }


    /**
     * Passes the ad container, the medium no-media type, the banner string as name and the shimmer
     * placeholder to AdManager.loadNativeAd; the shimmerLayout check throws if that view is null.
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

    private static final void closeScreen(AndroidInfoActivity activity, View it) {
        activity.finish();
    }

    private static final void openPremium(AndroidInfoActivity activity, View it) {
        Intent intent = new Intent(activity, PremiumProActivity.class);
        activity.startActivity(intent);
    }

    private static final void runDelayedSetup(AndroidInfoActivity activity) {
        activity.setupRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request code 100 with RESULT_OK (-1) and a non-null data intent; any other
        // result, or one without a URI, is ignored.
        if (requestCode == 100 && resultCode == -1 && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                getViewModel().onImageSelected(selectedImageUri);
            }
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding(ShimmerListBinding2.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());

        // ViewModelProvider keeps one InfoViewModel per activity scope, so an activity recreated
        // after a configuration change gets the same instance.
        setViewModel((InfoViewModel) new ViewModelProvider(this, getViewModelProviderFactory()).get(InfoViewModel.class));
        getBinding().toolbar.backButton.setVisibility(View.VISIBLE);
        getBinding().toolbar.premiumButton.setVisibility(View.VISIBLE);
        getBinding().toolbar.titleText.setText("Android Info");
        getBinding().toolbar.backButton.setOnClickListener((view) -> {
            closeScreen(this, view);
        });
        getBinding().toolbar.premiumButton.setOnClickListener((view) -> {
            openPremium(this, view);
        });

        // Show the loading shimmer until the list is set up
        getBinding().loadingShimmer.startShimmer();
        Runnable descriptionRunnable = () -> runDelayedSetup(this);

        // The list is built about 2000 ms after onCreate; until then only the shimmer shows.
        handler.postDelayed(descriptionRunnable, 2000);

        pulseUpgradeButton();
        showBannerAd();
        AnalyticsLogger.INSTANCE.logEvent("android_info ");
    }

    public final void setupRecyclerView() {
        // Stop shimmer before setting up RecyclerView
        getBinding().loadingShimmer.stopShimmer();
        getBinding().loadingShimmer.setVisibility(View.INVISIBLE);

        // The adapter reads the view model's item list directly and receives this activity as its
        // click listener.
        ItemsAdapter adapter = new ItemsAdapter(getViewModel().getItems(),ItemsAdapter.LayoutType.HORIZONTAL_LAYOUT,this);


        // The observer holds the new adapter and is scoped to this activity as lifecycle owner.
        getViewModel().getItems().getChangeNotifier().observe(this, new ListChangeObserver(adapter));
        RecyclerView recyclerView = getBinding().recyclerView;
        // Each call adds one more decoration; this screen calls setupRecyclerView once, from the
        // single delayed post.
        recyclerView.addItemDecoration(new SpacingDecoration(this));
        recyclerView.setAdapter(adapter);

        // WrapContentLinearLayoutManager keeps an IndexOutOfBoundsException in a layout pass from
        // crashing the screen.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.notifyDataSetChanged(); // Trigger initial UI update
        // Arguments are dx 200, dy 500, the default interpolator and 6000 ms; on this vertical
        // list only the 500 px downward move applies.
        recyclerView.smoothScrollBy(200, 500, null, 6000); // Start smooth scroll animation
    }
    /**
     * throwUninitializedPropertyAccessException always throws, so a null binding is never
     * returned.
     */
    @NotNull
    public final ShimmerListBinding2 getBinding() {
        ShimmerListBinding2 value = this.binding;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }
    public final void setBinding(@NotNull ShimmerListBinding2 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
    @NotNull
    public final InfoViewModel getViewModel() {
        InfoViewModel value = this.viewModel;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        }
    }
    public final void setViewModel(@NotNull InfoViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }
    /**
     * Throws unless the factory field was assigned from outside this class.
     */
    @NotNull
    public final ViewModelFactory getViewModelProviderFactory() {
        ViewModelFactory value = this.viewModelProviderFactory;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProviderFactory");
            return null;
        }
    }
    /**
     * Rejects a null item and does nothing else, so taps on list items have no effect on this
     * screen.
     */
    @Override
    public void onItemClick(@NotNull ListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving within the 2 s wait drops the pending list setup.
        handler.removeCallbacksAndMessages(null);
        // The pulse repeats forever, so it ends with the screen.
        pulseAnimator.cancel();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(@NotNull DefaultConstructorMarker constructorMarker) {
            this();
        }


    }
}
