/*
 * A launch screen that shows the logo and then sends the user either to a link or to the home
 * screen. If the launching intent carries an "appLink" extra, that URI is opened at once in a new
 * task. Otherwise, or if opening it fails, a five-second delay is posted on the shared handler,
 * after which the application is asked to show an app-open ad. The home screen opens only when the
 * application calls back onComplete. The isSplashShowing flag on the application is true from
 * onCreate until onDestroy, and onDestroy clears every pending handler callback.
 */
package com.ss.rootedChecker.ui.activities;

import base.BaseActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ss.rootedChecker.BaseApplication;

import app.binding.ImageBinding;

import androidx.core.content.ContextCompat;
import com.ss.rootedChecker.R;

public class SplashActivity extends BaseActivity implements BaseApplication.AdDismissCallback {
    private ImageBinding binding;
    /**
     * One handler for every delayed step, so onDestroy can cancel them all with a single call.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Any intent without extras, or whose extras lack "appLink", takes the delayed path to the
     * home screen.
     */
    private void handleIntent() {
        if (getIntent().getExtras() != null) {
            String appLink = getIntent().getExtras().getString("appLink");
            if (appLink != null) {
                openAppLink(appLink);
                return;
            } else {
                scheduleNavigation();
                return;
            }
        }
        scheduleNavigation();
    }

    private void goToHome() {
        startActivity(new Intent(this, HomeScreenActivity.class));
        finish();
    }

    private void initApp() {
        // This activity is both the host for the ad and the callback whose onComplete moves on to
        // the home screen.
        BaseApplication.getInstance().showAppOpenAdIfNeeded(this, this);
    }

    private void openAppLink(String str) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector leaves the system to choose the target from the
            // action, the URI and the browsable category alone.
            intent.setComponent(null);
            intent.setSelector(null);
            // NEW_TASK and NEW_DOCUMENT open the link in its own task, so finishing the splash
            // does not close it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            startActivity(intent);
            finish();
        } catch (Exception unused) {
            // If startActivity throws, for example when nothing can handle the URI, the normal
            // delayed route runs instead.
            scheduleNavigation();
        }
    }

    private void scheduleNavigation() {
        handler.postDelayed(() -> initApp(), 5000);
    }

    private void loadLogo() {
        try {
            ImageBinding imageBinding = binding;
            imageBinding.image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.app_logo));
        } catch (Exception unused) {
        }
    }

    @Override
    public void onComplete() {
        // Posts to the UI thread, so goToHome starts the activity from the main thread whatever
        // thread calls onComplete.
        runOnUiThread(() -> goToHome());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stays true until onDestroy resets it.
        BaseApplication.getInstance().isSplashShowing = true;
        handleIntent();
        loadLogo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving during the wait cancels the pending ad and home screen.
        handler.removeCallbacksAndMessages(null);
        BaseApplication.getInstance().isSplashShowing = false;
    }
}
