/*
 * Defines the process-wide application object, which builds the Dagger component that injects its
 * fields, records itself in a static instance and manages a single app-open ad. Activity callbacks
 * keep currentActivity pointing at the latest started activity while no ad is showing, and a
 * process lifecycle observer tries to show the ad each time the app comes to the foreground. The
 * nested ad manager holds at most one ad, treats it as usable for four hours, and starts a new
 * load after each dismissal, each show failure and each show attempt that finds no ad. Static
 * flags let other code skip the foreground ad once or turn it off, and an ads-free preference
 * stops loading and the foreground show.
 */
package com.ss.rootedChecker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.di.AppComponent;
import app.di.DaggerAppComponent;

import app.core.AdManager;
import app.core.AnalyticsHelper;
import app.core.SessionManager;
import app.core.AppConfig;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class BaseApplication extends DaggerApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Set in onCreate, so getInstance returns null if it is called before the application is
     * created.
     */
    public static BaseApplication instance = null;
    public AnalyticsHelper analyticsHelper;
    public SessionManager sessionManager;
    private AppOpenAdManager adManager;
    private Activity currentActivity;
    /**
     * Read on each foreground event; while false, onMoveToForeground never shows the ad.
     */
    public static Boolean shouldShowAdOnStart = Boolean.TRUE;
    /**
     * One-shot skip: the next foreground event with ads enabled resets it to FALSE and returns
     * without showing.
     */
    public static Boolean skipNextAdOnStart = Boolean.FALSE;
    /**
     * adDismissed becomes TRUE after the first dismissed ad, and this class does not set it back.
     */
    public Boolean adDismissed = Boolean.FALSE, isSplashShowing = Boolean.FALSE;
    public AppConfig preferenceManager;
    public AdManager appComponent;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected AndroidInjector applicationInjector() {
        // Binds this application into the component, injects this instance's fields, and returns
        // the same component as the injector that DaggerApplication uses.
        AppComponent build = DaggerAppComponent.builder().application(this).build();
        build.inject(BaseApplication.this);
        return build;
    }

    /**
     * If an ad is ready it is shown and callback runs after dismissal or show failure; otherwise
     * callback runs at once and a load starts. If an ad is already showing, nothing happens and
     * callback is not called.
     */
    public void showAppOpenAdIfNeeded(Activity activity, AdDismissCallback callback) {
        AppOpenAdManager.showAdThenRun(adManager, activity, callback);
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface AdDismissCallback {
        public void onComplete();
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    private class AppOpenAdManager {

        /**
         * The loaded ad, or null when none is held; it is cleared after each dismissal or show
         * failure, so each ad is shown at most once.
         */
        private AppOpenAd appOpenAd = null;
        /**
         * Prevents parallel requests: it is raised before the request starts and lowered in both
         * load callbacks.
         */
        private boolean isLoading = false;
        private boolean isShowing = false;
        /**
         * Wall-clock milliseconds of the last successful load; the initial 0 does no harm because
         * isAdAvailable also requires a non-null ad.
         */
        private long loadTimeMillis = 0;

        public AppOpenAdManager() {
        }


        /**
         * These static pass-throughs let the outer class and the anonymous callbacks read or
         * change this manager's state.
         */
        static boolean isAdShowing(AppOpenAdManager adManager) {
            return adManager.isShowing;
        }

        static void setAppOpenAd(AppOpenAdManager adManager, AppOpenAd ad) {
            adManager.appOpenAd = ad;
        }

        static void setLoading(AppOpenAdManager adManager, boolean loading) {
            adManager.isLoading = loading;
        }

        static void setShowing(AppOpenAdManager adManager, boolean showing) {
            adManager.isShowing = showing;
        }

        static void setLoadTime(AppOpenAdManager adManager, long loadTime) {
            adManager.loadTimeMillis = loadTime;
        }

        static void loadAdFromContext(AppOpenAdManager adManager, Context context) {
            adManager.loadAd(context);
        }

        static void showAdIfNeeded(AppOpenAdManager adManager, Activity activity) {
            adManager.showAd(activity);
        }

        static void showAdThenRun(AppOpenAdManager adManager, Activity activity, AdDismissCallback adDismissCallback) {
            adManager.showAdWithCallback(activity, adDismissCallback);
        }

        /**
         * Utility method to check if ad was loaded less than n hours ago.
         */
        private boolean wasLoadedWithin(long numHours) {
            // Example: loaded at 10:00 and checked at 13:59 gives 14,340,000 ms, which is below 4
            // × 3,600,000 = 14,400,000, so the ad is still valid; at 14:00 it is not.
            long dateDifference = (new Date()).getTime() - this.loadTimeMillis;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * Check if ad exists and can be shown.
         */
        private boolean isAdAvailable() {
            // An ad older than four hours counts as unavailable, so loadAd will request a fresh
            // one.
            return appOpenAd != null && wasLoadedWithin(4);
        }

        /**
         * Request an ad.
         */
        private void loadAd(Context activity) {

            // Ads-free users never request an ad; an ad that is already held is left in place.
            if (preferenceManager.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false)) {
                return;
            }

            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }

            // Raised before the asynchronous load so that a second call made while this request is
            // pending returns early.
            isLoading = true;

            AdRequest request = new AdRequest.Builder().build();
            // The ad unit id comes from the resume_ad_id string resource; the outcome arrives in
            // one of the two callbacks below.
            AppOpenAd.load(
                    activity,
                    getString(R.string.resume_ad_id),
                    request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Stores the ad and stamps the load time, so the four-hour window
                            // starts now.
                            setAppOpenAd(AppOpenAdManager.this, ad);
                            setLoading(AppOpenAdManager.this, false);
                            setLoadTime(AppOpenAdManager.this, (new Date()).getTime());
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Only the flag is lowered and no retry is made here; the next load
                            // starts on the next show attempt that finds no ad.
                            setLoading(AppOpenAdManager.this, false);
                        }
                    });
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        private void showAd(Activity activity) {

            // Same as showAdWithCallback, but with a callback that does nothing.
            showAdWithCallback(activity, new AdDismissCallback() {
                @Override
                public void onComplete() {

                }
            });
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        private void showAdWithCallback(Activity targetActivity, AdDismissCallback adDismissCallback) {

            Activity activity = targetActivity;

            // If the app open ad is already showing, do not show the ad again.
            if (isShowing) {
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                // The caller does not wait for the load: the callback fires first, and the fetched
                // ad is only used on a later show attempt.
                adDismissCallback.onComplete();
                loadAd(activity);
                return;
            }

            // Dismissal and show failure both clear the ad, lower isShowing, call the caller back
            // and start the next load, using the activity the ad was shown on as the context.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    setAppOpenAd(AppOpenAdManager.this, null);
                    setShowing(AppOpenAdManager.this, false);
                    adDismissCallback.onComplete();
                    loadAdFromContext(AppOpenAdManager.this, activity);

                    adDismissed = Boolean.TRUE;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Set the reference to null so isAdAvailable() returns false.
                    setAppOpenAd(AppOpenAdManager.this, null);
                    setShowing(AppOpenAdManager.this, false);

                    adDismissCallback.onComplete();
                    loadAdFromContext(AppOpenAdManager.this, activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                }
            };
            // The callback is attached before show so that no event is missed, and isShowing is
            // raised first so that any activity started while the ad is on screen does not replace
            // currentActivity.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            isShowing = true;
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onCreate() {
        // DaggerApplication's onCreate performs the injection through applicationInjector, so
        // analyticsHelper and the other injected fields are filled before they are used below.
        super.onCreate();

        instance = this;
        // Adding Observer for ProcessLifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);

        // Initialize AdManager
        adManager = new BaseApplication.AppOpenAdManager();

        // Initializes analytics with this application and a fixed key string.
        analyticsHelper.init(this, "36V9ELcPpqIfdhyK8foKpxCdoJmTKx7i8H-1oZA7EodV3SMT-265DT0GJWu4KBminKLaxADFWTreCdzEhGvnC4");


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing the previously tracked activity is kept, so later shows and
        // reloads use the app's own activity.
        if (!AppOpenAdManager.isAdShowing(adManager)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A destroyed activity is not kept; the next one started takes its place.
        if (currentActivity == activity) {
            // Only the tracked activity is cleared; destroying any other activity leaves
            // currentActivity unchanged.
            currentActivity = null;
        }
    }

    /**
     * Runs on the process-level ON_START, at launch and on each return from the background; moving
     * between the app's own activities does not trigger it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {

        if (!preferenceManager.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false)) {
            // Show Ad On Start
            if (skipNextAdOnStart) {
                skipNextAdOnStart = Boolean.FALSE;
                return;
            }

            if (shouldShowAdOnStart) {
                // Uses the no-op callback version, so nothing waits on the ad; if no ad is ready,
                // this call only starts a load.
                AppOpenAdManager.showAdIfNeeded(adManager, currentActivity);
            }

        }

    }


}
