/*
 * Shows a fixed list of eight questions and answers about rooting, with a shimmer placeholder in
 * front of it for the first two seconds. onCreate inflates the binding, sets up the header buttons
 * and starts the bottom shimmer. It then posts loadFaqs to the main looper with a 2000 ms delay,
 * loads a native ad and starts a pulsing remove-ads button. loadFaqs stops the shimmer, refills
 * the shared items list and hands it to setupRecyclerView, which attaches the adapter and starts a
 * slow scroll. Every view access goes through getBinding, so setBinding must run first in
 * onCreate.
 */
package com.ss.rootedChecker.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ss.rootedChecker.BaseApplication;

import java.util.ArrayList;

import app.binding.ShimmerListBinding;

import app.core.AdManager;

import app.core.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import adapters.FaqAdapter;

import models.FaqItem;
import com.ss.rootedChecker.R;

public final class RootBasicsActivity extends AppCompatActivity {
    /**
     * Set once in onCreate through setBinding; getBinding throws if this is still null.
     */
    public ShimmerListBinding binding;
    /**
     * Created in startButtonAnimation, which onCreate calls, and cancelled in onDestroy; onDestroy
     * needs onCreate to have reached that call.
     */
    private AnimatorSet animatorSet;
    /**
     * The same list object is handed to the adapter, so the adapter shows whatever loadFaqs leaves
     * in it.
     */
    private ArrayList<FaqItem> items = new ArrayList<>();
    /**
     * Created with the activity and attached to the RecyclerView in setupRecyclerView.
     */
    private FaqAdapter adapter = new FaqAdapter();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any getBinding call, since getBinding throws while binding is null.
        setBinding(ShimmerListBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        getBinding().includedItem.premiumButton.setVisibility(View.VISIBLE);

        getBinding().includedItem.titleText.setText("Root Basic");
        getBinding().includedItem.backButton.setVisibility(View.VISIBLE);
        // INVISIBLE hides the action button but keeps its space in the header layout, unlike GONE.
        getBinding().includedItem.actionButton.setVisibility(View.INVISIBLE);

        getBinding().includedItem.backButton.setOnClickListener(view -> closeScreen(this, view));
        getBinding().includedItem.premiumButton.setOnClickListener(view -> openPremium(this, view));
        // Keeps running until loadFaqs stops and hides it.
        this.getBinding().shimmerBottom.startShimmer();
        // The FAQ list replaces the placeholder shimmer after a short delay
        new Handler(getMainLooper()).postDelayed(() -> runDelayedSetup(this), 2000L);
        // The ad uses its own top shimmer, separate from the bottom one that stands in for the
        // list.
        loadBannerAd();
        startButtonAnimation();

        AnalyticsLogger.INSTANCE.logEvent("root_basics ");
    }

    private static final void closeScreen(RootBasicsActivity activity, View view) {
        activity.finish();
    }

    private static final void openPremium(RootBasicsActivity activity, View view) {
        activity.startActivity(new Intent(activity, PremiumProActivity.class));
    }

    /**
     * Runs on the main looper, so it may touch views directly.
     */
    private static final void runDelayedSetup(RootBasicsActivity activity) {
        activity.loadFaqs();
    }

    private final void loadFaqs() {
        // Stops the placeholder before hiding it; INVISIBLE keeps its space in the layout.
        this.getBinding().shimmerBottom.stopShimmer();
        this.getBinding().shimmerBottom.setVisibility(View.INVISIBLE);
        // Clearing first means a repeated call leaves eight entries, not sixteen.
        this.items.clear();
        // An alias of items, not a copy, so the adds below fill the field itself.
        ArrayList allOf = this.items;
        allOf.add(new FaqItem("What is root checker?", "Root Checker lets you check if your device is rooted in just a few seconds. It's as easy as pressing a single button to find out. Checking if you have Superuser privileges is the only thing that Root Checker does."));
        allOf.add(new FaqItem("How can I know my phone is rooted or not?", "Go to “Verify Root” and select “CHECK” option from the following screen.\nTap on the Check button, the app will check your device is rooted or not quickly and display the result."));
        allOf.add(new FaqItem("How do I give an app root access?", "Here is the process to grant a Specific Root Application from Your Rooter App:\n\n- Head over to the Kingroot or Super Su or whatever you have.\n- Go to Access or Permissions section.\n- Then click on the app you want to allow the root access.\n- Set it into grant.\n- That's it."));
        allOf.add(new FaqItem("Why would you root your phone?", "Rooting is a process that allows you to attain root access to the Android operating system code (the equivalent term for Apple devices id jailbreaking). It gives you privileges to modify the software code on the device or install other software that the manufacturer wouldn't normally allow you to."));
        allOf.add(new FaqItem("Does factory reset remove root?", "No, root won't be removed by factory reset. If you want to remove it, then you should flash stock ROM; or delete the su binary from the system/bin and system/xbin and then delete the Superuser app from the system/app."));
        allOf.add(new FaqItem("Is it safe to root your phone?", "The risks of rooting your phone or tablet gives you complete control over the system, and that power can be misused if you're not careful. ... The security model of Android is also compromised to a certain degree as root apps have much more access to your system. Malware on a rooted phone can access a lot of data."));
        allOf.add(new FaqItem("Can a rooted phone be unrooted?", "Any Phone that has only been rooted: If all you've done is root your phone, and stuck with your phone's default version of Android, unrooting should (hopefully) be easy. You can unroot your phone using an option in the SuperSU app, which will remove root and replace Android's stock recovery."));
        allOf.add(new FaqItem("How do I get superuser permissions?", "Open the \"Superuser\" app on your Android device.\nScroll down the \"Apps\" tab and tap the name of the Wi-Fi tether app. You may need to open the app first if it is not listed yet in Superuser. Tap \"Allow\" when prompted to with the Superuser Request."));

        // Called only after all eight items are added, so the adapter gets the full list at once.
        setupRecyclerView();
    }

    private final void setupRecyclerView() {
        this.getBinding().recyclerView.setVisibility(View.VISIBLE);
        // Passes the list reference that loadFaqs just filled.
        this.adapter.setItems(this.items);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        RecyclerView recyclerView2 = recyclerView;
        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setAdapter(this.adapter);
        // Asks for 200 px horizontally and 500 px vertically over 6000 ms with the default
        // interpolator; a vertical LinearLayoutManager cannot scroll sideways, so only the 500 px
        // downward scroll takes effect.
        this.getBinding().recyclerView.smoothScrollBy(200, 500, null, 6000);
    }

    private final void loadBannerAd() {
        // The app-wide AdManager held by the application object.
        AdManager adManager = BaseApplication.getInstance().appComponent;
        FrameLayout frameLayout = this.getBinding().frame;
        AdManager.NativeAdType adSize = AdManager.NativeAdType.NOMEDIA_MEDIUM;
        String string = this.getString(R.string.NATIVE_GENERAL);
        ShimmerFrameLayout shimmerFrameLayout = this.getBinding().shimmerTop;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
        // The ad goes into the frame container, and the top shimmer serves as its loading
        // placeholder.
        adManager.loadNativeAd(this, frameLayout, adSize, string, shimmerFrameLayout);
    }

    private final void startButtonAnimation() {
        // Each axis scales between 90 % and 100 % of the button's size.
        ValueAnimator scaleX = ObjectAnimator.ofFloat(this.getBinding().includedItem.removeAdsButton, "scaleX", 0.9f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(scaleX, "ofFloat(...)");
        ValueAnimator scaleY = ObjectAnimator.ofFloat(this.getBinding().includedItem.removeAdsButton, "scaleY", 0.9f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(scaleY, "ofFloat(...)");
        // A repeat count of -1 is ValueAnimator.INFINITE; REVERSE makes each pass run back the
        // other way, so the button shrinks and grows in turn.
        scaleX.setRepeatCount(-1);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatCount(-1);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        animatorSet = new AnimatorSet();
        // The set's duration overrides each child's own duration, so every 0.9→1.0 or 1.0→0.9 pass
        // lasts 500 ms.
        animatorSet.setDuration(500);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
        this.getBinding().includedItem.removeAdsButton.setOnClickListener(view -> launchRemoveAds(this, view));
    }

    private static final void launchRemoveAds(RootBasicsActivity activity, View view) {
        // Starts the purchase for the product id "remove_ads", with this activity as the host.
        BaseApplication.instance.sessionManager.launchPurchaseFlow(activity, "remove_ads");
    }

    /**
     * Returns the binding or throws the uninitialized-property exception; the null return after
     * the throw is never reached.
     */
    public final ShimmerListBinding getBinding() {
        ShimmerListBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ShimmerListBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pulse repeats forever, so it ends with the screen.
        animatorSet.cancel();
    }
}
