/*
 * Shows a premium offer with a user count, two purchase buttons and close controls that appear
 * after 3.5 s. onCreate reads the count from preferences, using the field's value when nothing is
 * stored, and formats it with US digit grouping. It also wires the two cards to the session
 * manager's purchase flow with product ids "remove_ads" and "get_premium". onDestroy adds 7 to the
 * count and stores it back, so each visit raises the number shown on the next one.
 */
package com.ss.rootedChecker.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.rootedChecker.BaseApplication;

import java.text.NumberFormat;
import java.util.Locale;

import app.binding.ScrollContentBinding;

import app.core.AppConfig;

public final class PremiumActivity extends AppCompatActivity {
    public ScrollContentBinding binding;

    /**
     * Used only as the default until a count has been stored in preferences.
     */
    private int subscriptionCount = 180028;

    private static final void onRemoveAdsClick(PremiumActivity activity, View view) {
        BaseApplication.instance.sessionManager.launchPurchaseFlow(activity, "remove_ads");
    }

    private final String formatCount(int i) {
        // US grouping inserts commas, so 180028 becomes "180,028".
        return NumberFormat.getNumberInstance(Locale.US).format(Integer.valueOf(i));
    }

    private static final void showCloseButtons(PremiumActivity activity) {
        // Once visible, both views finish the activity when tapped.
        activity.getBinding().coverImage.setVisibility(View.VISIBLE);
        activity.getBinding().titleText.setVisibility(View.VISIBLE);
    }

    private static final void onCoverImageClick(PremiumActivity activity, View view) {
        activity.finish();
    }

    private static final void onTitleTextClick(PremiumActivity activity, View view) {
        activity.finish();
    }

    private static final void onGetPremiumClick(PremiumActivity activity, View view) {
        BaseApplication.instance.sessionManager.launchPurchaseFlow(activity, "get_premium");
    }

    public final void setBinding(ScrollContentBinding scrollContentBinding) {
        this.binding = scrollContentBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(ScrollContentBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        int count = BaseApplication.instance.preferenceManager.getInt(AppConfig.Key.SUBSCRIPTION_COUNT, this.subscriptionCount);
        this.subscriptionCount = count;
        String formatCount = formatCount(count);
        getBinding().nameText.setText("Join the " + formatCount + " others pro users");
        // For 3500 ms the close controls keep the visibility the layout gives them, and then they
        // are shown.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showCloseButtons(PremiumActivity.this), 3500L);
        getBinding().coverImage.setOnClickListener(view -> onCoverImageClick(this, view));
        getBinding().titleText.setOnClickListener(view -> onTitleTextClick(this, view));
        getBinding().coverCard.setOnClickListener(view -> onGetPremiumClick(this, view));
        getBinding().infoCard.setOnClickListener(view -> onRemoveAdsClick(this, view));
    }

    // The shown user count grows each time the screen is closed
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For example, a stored 180028 becomes 180035, which is shown as "180,035" on the next
        // open.
        int i = this.subscriptionCount + 7;
        this.subscriptionCount = i;
        BaseApplication.instance.preferenceManager.putInt(AppConfig.Key.SUBSCRIPTION_COUNT, i);
    }

    public final ScrollContentBinding getBinding() {
        return this.binding;
    }
}
