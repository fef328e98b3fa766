/*
 * Lists hardware items from DeviceInfoViewModel, built two seconds after creation. onCreate
 * inflates the binding, obtains the view model, wires the toolbar, creates the power receiver,
 * starts the loading shimmer and posts setupRecyclerView on a main-thread handler, then loads a
 * native ad and starts the pulsing upgrade button. onResume registers the receiver and onPause
 * unregisters it, so each pause undoes the registration made by the resume before it. onDestroy
 * drops any pending setup and cancels the pulse, and a picked image from onActivityResult goes to
 * the view model.
 */
package com.ss.rootedChecker.ui.activities;

import base.BaseActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import app.viewmodel.DeviceInfoViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Shows hardware items from DeviceInfoViewModel. While the screen is in the foreground, it also
 * refreshes the power state when a charger is connected or removed.
 */
public final class HardwareInfoActivity extends BaseActivity implements ItemsAdapter.ItemClickListener {
    public ShimmerListBinding2 binding;
    /**
     * Not assigned in this class; getViewModelProviderFactory throws while it is null.
     */
    public ViewModelFactory viewModelProviderFactory;
    public DeviceInfoViewModel viewModel;
    /**
     * Null until pulseUpgradeButton runs in onCreate; onDestroy cancels it.
     */
    private AnimatorSet pulseAnimator;
    /**
     * Main-looper handler shared by the delayed setup in onCreate and the cleanup in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate, which comes before onResume, so it exists before the first
     * registration; onResume and onPause throw if it is still null.
     */
    private BroadcastReceiver powerReceiver;
    public static final Companion companion = new Companion(null);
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
        // Each scale animator takes 500 ms per direction, so a 0.9 to 1.0 to 0.9 pulse lasts 1 s
        // and repeats until onDestroy.
        pulseAnimator.setDuration(500);
        pulseAnimator.play(scaleXAnimator).with(scaleYAnimator);
        pulseAnimator.start();

        // Set click listener to remove ads
        getBinding().toolbar.removeAdsButton.setOnClickListener((view) -> {
            launchRemoveAds(this, view);
        });
    }
    /**
     * Starts the "remove_ads" purchase flow through the application's session manager, hosted by
     * this activity.
     */
    private static final void launchRemoveAds(HardwareInfoActivity activity, View it) {
        BaseApplication.instance.sessionManager.launchPurchaseFlow(activity, "remove_ads");
    }


    /**
     * Passes the ad container, the medium no-media type, the banner string and the shimmer
     * placeholder to AdManager.loadNativeAd; the check throws if shimmerLayout is null.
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

    private static final void closeScreen(HardwareInfoActivity activity, View it) {
        activity.finish();
    }

    private static final void openPremium(HardwareInfoActivity activity, View it) {
        Intent intent = new Intent(activity, PremiumProActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Lets the posted Runnable call setupRecyclerView on this activity.
     */
    private static final void runDelayedSetup(HardwareInfoActivity activity) {
        activity.setupRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 100 with RESULT_OK (-1) and a non-null intent; a result
        // without a data URI is dropped.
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

        // ViewModelProvider returns the same DeviceInfoViewModel to an activity recreated after a
        // configuration change.
        setViewModel((DeviceInfoViewModel) new ViewModelProvider(this, getViewModelProviderFactory()).get(DeviceInfoViewModel.class));
        getBinding().toolbar.backButton.setVisibility(View.VISIBLE);
        getBinding().toolbar.premiumButton.setVisibility(View.VISIBLE);
        getBinding().toolbar.titleText.setText("Hardware Info");

        getBinding().toolbar.backButton.setOnClickListener((view) -> {
            closeScreen(this, view);
        });
        // The receiver is only built here; it gets nothing until onResume registers it.
        powerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NonNull Context context, @NonNull Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                HardwareInfoActivity.this.getViewModel().updatePowerState();
            }
        };
        getBinding().toolbar.premiumButton.setOnClickListener((view) -> {
            openPremium(this, view);
        });

        // Show the loading shimmer until the list is set up
        getBinding().loadingShimmer.startShimmer();
        Runnable descriptionRunnable = () -> runDelayedSetup(this);

        // setupRecyclerView runs once per creation, about 2000 ms from this post.
        handler.postDelayed(descriptionRunnable, 2000);

        showBannerAd();
        pulseUpgradeButton();
        AnalyticsLogger.INSTANCE.logEvent("hardware_info ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the registration made in the preceding onResume; unregistering a receiver that is
        // not registered would throw IllegalArgumentException.
        BroadcastReceiver receiver = this.powerReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("powerReceiver");
            receiver = null;
        }

        this.unregisterReceiver(receiver);
    }


    public final void setupRecyclerView() {
        // INVISIBLE keeps the shimmer's layout space, unlike GONE.
        getBinding().loadingShimmer.setVisibility(View.INVISIBLE);
        ItemsAdapter adapter = new ItemsAdapter(getViewModel().getItems(),ItemsAdapter.LayoutType.HORIZONTAL_LAYOUT,this);


        // The observer holds this adapter and is scoped to this activity as lifecycle owner.
        getViewModel().getItems().getChangeNotifier().observe(this, new ListChangeObserver(adapter));
        RecyclerView recyclerView = getBinding().recyclerView;
        // Adds one decoration per call; setupRecyclerView runs once here, from the single post in
        // onCreate.
        recyclerView.addItemDecoration(new SpacingDecoration(this));
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.notifyDataSetChanged(); // Trigger initial UI update
        // Only the 500 px vertical part applies on this vertical list, spread over 6000 ms; dx 200
        // is dropped.
        recyclerView.smoothScrollBy(200, 500, null, 6000); // Start smooth scroll animation
    }
    @Override
    protected void onResume() {
        super.onResume();
        // These are the string values of Intent.ACTION_POWER_CONNECTED and
        // Intent.ACTION_POWER_DISCONNECTED.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        BroadcastReceiver receiver = this.powerReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("powerReceiver");
            receiver = null;
        }

        // Registered without a Handler argument, so onReceive and its updatePowerState call run on
        // the main thread.
        this.registerReceiver(receiver, filter);
    }
    /**
     * Throws UninitializedPropertyAccessException while binding is null; the null assignment is
     * never returned.
     */
    @NotNull
    public final ShimmerListBinding2 getBinding() {
        ShimmerListBinding2 value = this.binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            value = null;
        }

        return value;
    }

    public final void setBinding(@NotNull ShimmerListBinding2 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Throws the same way until onCreate sets the view model.
     */
    @NotNull
    public final DeviceInfoViewModel getViewModel() {
        DeviceInfoViewModel value = this.viewModel;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            value = null;
        }

        return value;
    }

    public final void setViewModel(@NotNull DeviceInfoViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }
    /**
     * Throws unless the factory field was assigned from outside this class.
     */
    @NotNull
    public final ViewModelFactory getViewModelProviderFactory() {
        ViewModelFactory value = this.viewModelProviderFactory;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProviderFactory");
            value = null;
        }

        return value;
    }

    /**
     * Only rejects a null item; row taps change nothing on this screen.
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
