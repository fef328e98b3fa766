/*
 * Shows the device's brand, model and Android release, and checks for root when the user taps the
 * content card. setupViews reads the Build values, starts two shimmers and reveals the device text
 * after 2000 ms. A tap goes through onCheckClick, which shows an interstitial ad first on the
 * first tap only. It then opens a full-screen loading dialog, and 2000 ms later
 * dismissLoadingAndCheck closes it and runs checkRootStatus. The label shown depends only on
 * isRooted, which looks for any installed package from a fixed list. A native ad and a pulsing
 * remove-ads button are set up alongside.
 */
package com.ss.rootedChecker.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.Unit;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.R;

import app.binding.ShimmerCardBinding;

import app.core.AdManager;

import app.core.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import app.mvvm.RootDetector;

public final class VerifyRootActivity extends AppCompatActivity {
    public ShimmerCardBinding binding;
    private AnimatorSet animatorSet;
    private Dialog loadingDialog;
    /**
     * Cleared on the first tap, so only that tap is routed through the interstitial ad.
     */
    private boolean firstCheck = true;
    /**
     * Counts completed checks for this activity instance and is sent with each analytics event.
     */
    private int checkCount;
    /**
     * These three are filled by readDeviceInfo before showDeviceInfo is posted; showDeviceInfo
     * throws if any is still null.
     */
    private String deviceBrand;
    private String deviceModel;
    private String osRelease;


    public final void setBinding(ShimmerCardBinding shimmerCardBinding) {
        Intrinsics.checkNotNullParameter(shimmerCardBinding, "<set-?>");
        this.binding = shimmerCardBinding;
    }

    public final ShimmerCardBinding getBinding() {
        ShimmerCardBinding shimmerCardBinding = this.binding;
        if (shimmerCardBinding != null) {
            return shimmerCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(ShimmerCardBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        getBinding().actionBar.premiumButton.setVisibility(View.VISIBLE);
        setupViews();
        loadBannerAd();
        startButtonAnimation();
    }

    private final void readDeviceInfo() {
        this.deviceBrand = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        this.osRelease = Build.VERSION.RELEASE;
    }

    private final void setupViews() {

        getBinding().actionBar.backButton.setVisibility(View.VISIBLE);
        getBinding().footerText.setText("Check");
        getBinding().actionBar.titleText.setText("Verify Root");
        // The thumbnail stays hidden until a check result is shown.
        getBinding().thumbnailImage.setVisibility(View.GONE);
        getBinding().actionBar.backButton.setOnClickListener(view -> closeScreen(this, view));
        getBinding().actionBar.premiumButton.setOnClickListener(view -> openPremium(this, view));
        // Must run before the delayed showDeviceInfo is posted, since that reads these fields.
        readDeviceInfo();
        getBinding().titleText.setText("Unchecked");

        getBinding().avatarShimmer.startShimmer();
        getBinding().textShimmer.startShimmer();

        // After 2000 ms the shimmers give way to the device text.
        new Handler(getMainLooper()).postDelayed(() -> showDeviceInfo(this), 2000);
        // The card takes taps at once, so a check can start even before the device text appears.
        getBinding().contentLayout.setOnClickListener(view -> onCheckClick(this, view));

    }

    private static final void closeScreen(VerifyRootActivity activity, View view) {
        activity.finish();
    }

    private static final void openPremium(VerifyRootActivity activity, View view) {
        activity.startActivity(new Intent(activity, PremiumProActivity.class));
    }

    private static final void showDeviceInfo(VerifyRootActivity activity) {
        activity.getBinding().textShimmer.stopShimmer();
        activity.getBinding().avatarShimmer.stopShimmer();
        activity.getBinding().avatarShimmer.setVisibility(View.INVISIBLE);
        activity.getBinding().textShimmer.setVisibility(View.INVISIBLE);
        activity.getBinding().subtitleText.setVisibility(View.VISIBLE);
        activity.getBinding().captionText.setVisibility(View.VISIBLE);
        // With brand "Acme" and model "X1" the subtitle reads "Acme X1".
        TextView subtitleText = activity.getBinding().subtitleText;
        String brand = activity.deviceBrand;
        // A null osRelease throws, so the caption never reads "Android Version: null".
        String releaseText = null;
        if (brand == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceBrand");
            brand = null;
        }
        String model = activity.deviceModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceModel");
            model = null;
        }
        subtitleText.setText(brand + " " + model);
        TextView captionText = activity.getBinding().captionText;
        String release = activity.osRelease;
        if (release == null) {
            Intrinsics.throwUninitializedPropertyAccessException("osRelease");
        } else {
            releaseText = release;
        }
        captionText.setText("Android Version: " + releaseText);
    }

    private static final void onCheckClick(VerifyRootActivity activity, View view) {
        // The first check runs behind an ad; later checks start right away
        if (activity.firstCheck) {
            // Set before the ad is shown, so a second tap while the ad is up skips the ad and
            // opens the dialog directly.
            activity.firstCheck = false;
            // The callback returns Unit because AdManager expects a Kotlin function; the dialog
            // opens once it is invoked.
            BaseApplication.instance.appComponent.showInterstitialAd(activity, () -> {
                showLoadingDialogAfterAd(activity);
                return Unit.INSTANCE;
            });
            return;
        }
        activity.showLoadingDialog();
    }

    private static final Unit showLoadingDialogAfterAd(VerifyRootActivity activity) {
        activity.showLoadingDialog();
        return Unit.INSTANCE;
    }

    private final void showLoadingDialog() {
        // The dialog is built once and reused for each later check.
        if (this.loadingDialog == null) {
            this.loadingDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.loadingDialog.setContentView(R.layout.dialog_loading);
            ((TextView) this.loadingDialog.findViewById(R.id.message)).setText("Fetching Root Information");
        }
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                dialog = null;
            }
            // If show throws, the toast appears and no check is scheduled, because the delayed
            // call is posted only after show returns.
            dialog.show();
            new Handler(getMainLooper()).postDelayed(() -> dismissLoadingAndCheck(this), 2000);
        } catch (Exception e) {
            Toast.makeText(this, "An error occurred: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static final void dismissLoadingAndCheck(VerifyRootActivity activity) {
        // The delayed call can run after the screen has closed; in that case neither the dialog
        // nor the views are touched.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = activity.loadingDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                dialog = null;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            activity.checkRootStatus();
        }
    }

    private final void checkRootStatus() {
        // The count is incremented before logging, so the third check logs "check_root count: 3".
        int count = this.checkCount + 1;
        this.checkCount = count;
        AnalyticsLogger.INSTANCE.logEvent("check_root count: " + count);

        // prepare is called before scan; their results are not read here.
        RootDetector.INSTANCE.prepare();
        RootDetector.INSTANCE.scan();
        // The label and color depend only on isRooted; only the not-rooted result also shows a
        // toast.
        if (isRooted(this, true)) {
            getBinding().titleText.setText("# Rooted!");
            getBinding().titleText.setTextColor(ContextCompat.getColor(this, R.color.rooted_text));
        } else {
            getBinding().titleText.setText("Not Rooted!");
            getBinding().titleText.setTextColor(ContextCompat.getColor(this, R.color.not_rooted_text));
            Toast.makeText(this, "Your device isn't Rooted!", Toast.LENGTH_LONG).show();
        }
        getBinding().footerText.setText("Check Again");
        getBinding().thumbnailImage.setVisibility(View.VISIBLE);
    }

    // Looks for any installed root manager app
    private final boolean hasRootApp(Context context) {
        // Tries each listed package in order and returns true on the first one installed.
        int i = 0;
        String[] rootPackages = {"com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.noshufou.android.su", "me.phh.superuser"};
        while (i < rootPackages.length) {
            String packageName = rootPackages[i];
            i++;
            try {
                // Throws NameNotFoundException when the package is not installed; the catch moves
                // on to the next name.
                context.getPackageManager().getApplicationInfo(packageName, 0);
                return true;
            } catch (Exception unused) {
            }
        }
        // Reached only when no listed package is found.
        return false;
    }

    /**
     * The result depends only on hasRootApp; checkMagisk only decides whether that lookup is run a
     * second time when the first finds nothing.
     */
    private final boolean isRooted(Context context, boolean checkMagisk) {
        boolean rooted = false;
        if (hasRootApp(context) || (checkMagisk && hasRootApp(context))) {
            rooted = true;
        }
        return rooted;
    }

    private final void startButtonAnimation() {
        ValueAnimator scaleX = ObjectAnimator.ofFloat(getBinding().actionBar.removeAdsButton, "scaleX", 0.9f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(scaleX, "ofFloat(...)");
        ValueAnimator scaleY = ObjectAnimator.ofFloat(getBinding().actionBar.removeAdsButton, "scaleY", 0.9f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(scaleY, "ofFloat(...)");
        // INFINITE with REVERSE keeps the button shrinking and growing until onDestroy cancels the
        // set.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        animatorSet = new AnimatorSet();
        // Overrides each child's duration, so each 0.9→1.0 or 1.0→0.9 pass lasts 500 ms.
        animatorSet.setDuration(500);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
        getBinding().actionBar.removeAdsButton.setOnClickListener(view -> launchRemoveAds(this, view));
    }

    private static final void launchRemoveAds(VerifyRootActivity activity, View view) {
        // Starts the purchase for the product id "remove_ads", with this activity as the host.
        BaseApplication.instance.sessionManager.launchPurchaseFlow(activity, "remove_ads");
    }

    /**
     * The native ad goes into loadingContainer, and titleShimmer serves as its loading
     * placeholder.
     */
    private final void loadBannerAd() {
        AdManager adManager = BaseApplication.getInstance().appComponent;
        FrameLayout frameLayout = getBinding().loadingContainer;
        AdManager.NativeAdType adType = AdManager.NativeAdType.NOMEDIA_MEDIUM;
        String adUnitId = getString(R.string.NATIVE_GENERAL);
        ShimmerFrameLayout shimmerFrameLayout = getBinding().titleShimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
        adManager.loadNativeAd(this, frameLayout, adType, adUnitId, shimmerFrameLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pulse repeats forever, so it ends with the screen.
        animatorSet.cancel();
    }
}
