/*
 * Requests and shows banner, native and interstitial ads, checking the ads-free flag in AppConfig
 * before each request. Banner and native loads show a shimmer placeholder and hide it when the
 * load ends either way. On success they replace the container's views with the ad; on failure they
 * only log. One interstitial is cached in a field: loadInterstitial fills it after the SDK starts
 * and after each show, and showInterstitialAd takes it out and shows it. The caller's callback
 * runs when the ad closes or fails to show.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ss.rootedChecker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads and shows the app's banner, native and interstitial ads. Nothing is requested for an
 * ads-free user. A shimmer placeholder shows while a banner or native ad is loading and is
 * hidden when the load ends either way. Every callback given here runs, ad or no ad.
 */
public class AdManager {
    private static final String TAG = "AdManager";

    /**
     * The native ad layouts: a medium one without a media view, and a medium one with it.
     */
    public enum NativeAdType {
        NOMEDIA_MEDIUM,
        MEDIUM_TYPE
    }

    private final Context context;
    private final AppConfig appConfig;
    /**
     * The one preloaded interstitial; null when none is ready or it has already been taken for
     * showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * True while a load is in flight, so repeated loadInterstitial calls start at most one
     * request.
     */
    private boolean interstitialLoading;

    public AdManager(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    private boolean isAdsFree() {
        // Read on every call, so a change to the flag applies from the next request; a missing key
        // counts as not ads-free.
        return appConfig.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false);
    }

    /**
     * Starts the ads SDK and then runs the callback; an ads-free user gets the callback at once.
     */
    public void initialize(Activity activity, Function0<Unit> callback) {
        if (isAdsFree()) {
            callback.invoke();
            return;
        }
        // The callback runs once the SDK reports its status, and only then is the first
        // interstitial requested.
        MobileAds.initialize(activity, status -> {
            callback.invoke();
            loadInterstitial();
        });
    }

    public void loadBanner(Activity activity, AdSize adSize, FrameLayout container, String unitId, ShimmerFrameLayout shimmerLayout) {
        if (isAdsFree()) {
            hideShimmer(shimmerLayout);
            return;
        }
        // The shimmer is shown before the request, so it covers the whole load.
        showShimmer(shimmerLayout);
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                hideShimmer(shimmerLayout);
                // Old views are removed first, so loading again into the same container replaces
                // the previous banner instead of stacking it.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.w(TAG, "Banner not loaded: " + loadAdError.getMessage());
                // On failure the container keeps whatever it held before.
                hideShimmer(shimmerLayout);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadNativeAd(Activity activity, FrameLayout container, NativeAdType type, String unitId, ShimmerFrameLayout shimmerLayout) {
        if (isAdsFree()) {
            hideShimmer(shimmerLayout);
            return;
        }
        showShimmer(shimmerLayout);
        AdLoader adLoader = new AdLoader.Builder(activity, unitId)
                .forNativeAd(nativeAd -> {
                    hideShimmer(shimmerLayout);
                    // The shimmer is hidden before the ad view is built, so the placeholder and
                    // the ad are not shown together.
                    showNativeAd(activity, container, type, nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.w(TAG, "Native ad not loaded: " + loadAdError.getMessage());
                        hideShimmer(shimmerLayout);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void showNativeAd(Activity activity, FrameLayout container, NativeAdType type, NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        content.addView(headline);
        // The headline and media views are registered on the NativeAdView before setNativeAd, so
        // the ad's assets are tied to them.
        adView.setHeadlineView(headline);
        // Only MEDIUM_TYPE adds a MediaView; NOMEDIA_MEDIUM shows the headline alone.
        if (type == NativeAdType.MEDIUM_TYPE) {
            MediaView mediaView = new MediaView(activity);
            content.addView(mediaView);
            adView.setMediaView(mediaView);
        }
        adView.addView(content);
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Shows the interstitial loaded earlier, then runs the callback when it closes. With no ad
     * ready, or for an ads-free user, the callback runs at once.
     */
    public void showInterstitialAd(Activity activity, Function0<Unit> callback) {
        InterstitialAd ad = interstitialAd;
        if (isAdsFree() || ad == null) {
            callback.invoke();
            // With no ad ready a load starts here, so a later call may find one.
            loadInterstitial();
            return;
        }
        // The field is cleared before showing, so each ad is shown at most once and
        // loadInterstitial, which skips while the field is set, can fetch a replacement.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Both the close path and the failed-show path run the callback and then start the
                // next load.
                callback.invoke();
                loadInterstitial();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.invoke();
                loadInterstitial();
            }
        });
        ad.show(activity);
    }

    private void loadInterstitial() {
        // Skips when ads are off, a load is already in flight, or an ad is already waiting.
        if (isAdsFree() || interstitialLoading || interstitialAd != null) {
            return;
        }
        interstitialLoading = true;
        // Uses the stored context and the unit id from a string resource, not one given by the
        // caller.
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialLoading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.w(TAG, "Interstitial not loaded: " + loadAdError.getMessage());
                        // Failure only clears the flag; no retry is scheduled here, so the next
                        // attempt comes from the next showInterstitialAd call.
                        interstitialLoading = false;
                    }
                });
    }

    private static void showShimmer(ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
    }

    /**
     * The ads-free paths call this too, so a placeholder visible in the layout is removed even
     * when no request is made.
     */
    private static void hideShimmer(ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }
}
