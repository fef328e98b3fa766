/*
 * Shows a subscription offer with a price line, a five-row feature list and links to back, support
 * and privacy. onCreate builds the header text from PriceConfig's two prices, fills a vertical
 * RecyclerView through PremiumAdapter, and reveals the back icon and date text after 3500 ms.
 * Tapping the summary card shows a toast and starts the session manager's subscription purchase.
 * The support and privacy links set the shared static BaseApplication.skipNextAdOnStart flag
 * before opening an outside page.
 */
package com.ss.rootedChecker.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.R;

import java.util.List;

import app.binding.ListBinding;

import adapters.PremiumAdapter;
import adapters.PremiumItem;

import app.mvvm.PriceConfig;

public final class PremiumProActivity extends AppCompatActivity {
    public ListBinding binding;
    public PremiumAdapter premiumAdapter;

    private static final void onSupportClick(PremiumProActivity activity, View view) {
        activity.openSupportPage();
    }

    private static final void onPrivacyClick(PremiumProActivity activity, View view) {
        activity.openPrivacyPolicy();
    }

    private final void openPrivacyPolicy() {
        // The flag is set at once, while the page itself opens 500 ms later on the main looper.
        BaseApplication.skipNextAdOnStart = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> launchPrivacyPolicy(PremiumProActivity.this), 500L);
    }

    private static final void launchPrivacyPolicy(PremiumProActivity activity) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://blog.example/2023/08/privacy-policy-for-supersu-root-checker.html")));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse("https://blog.example/2023/08/privacy-policy-for-supersu-root-checker.html")), null));
        }
    }

    private final void openSupportPage() {
        BaseApplication.skipNextAdOnStart = true;
        // The page opens only if URLUtil accepts the address as a valid URL.
        if (URLUtil.isValidUrl("https://support.google.com/googleplay/answer/7018481")) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.google.com/googleplay/answer/7018481")));
        }
    }

    private static final void showCloseButtons(PremiumProActivity activity) {
        activity.getBinding().iconPrimary.setVisibility(View.VISIBLE);
        activity.getBinding().dateText.setVisibility(View.VISIBLE);
    }

    private static final void onSubscribeClick(PremiumProActivity activity, View view) {
        Toast.makeText(activity, "Please Wait...!", Toast.LENGTH_SHORT).show();
        BaseApplication.instance.sessionManager.purchaseSubscription(activity);
    }

    private static final void onBackClick(PremiumProActivity activity, View view) {
        activity.onBackPressed();
    }

    public final void setBinding(ListBinding listBinding) {
        this.binding = listBinding;
    }

    public final void setPremiumAdapter(PremiumAdapter premiumAdapter) {
        this.premiumAdapter = premiumAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(ListBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        // For example, with prices P and S the text reads "Get 50% off in P/week for 2 weeks,then
        // S/week".
        getBinding().headerSubtitle.setText("Get 50% off in " + PriceConfig.instance.getPrimaryPrice() + "/week for 2 weeks,then " + PriceConfig.instance.getSecondaryPrice() + "/week");
        // Each row holds a title, an icon and two check drawables. The first two rows use
        // ic_check_s in both check slots, while the last three use ic_check in the second slot.
        List items = CollectionsKt.listOf(new PremiumItem[]{new PremiumItem("Check Root", R.drawable.ic_check_root, R.drawable.ic_check_s, R.drawable.ic_check_s), new PremiumItem("Device Root Info", R.drawable.ic_info_root, R.drawable.ic_check_s, R.drawable.ic_check_s), new PremiumItem("Remove Ads", R.drawable.ic_remove_ads, R.drawable.ic_check_s, R.drawable.ic_check), new PremiumItem("Find IP Location \uD83D\uDD25", R.drawable.ic_find_location, R.drawable.ic_check_s, R.drawable.ic_check), new PremiumItem("VIP Customer Support", R.drawable.ic_customer_suport, R.drawable.ic_check_s, R.drawable.ic_check)});
        setPremiumAdapter(new PremiumAdapter(items));
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getPremiumAdapter());
        // The back icon and date text keep the layout's visibility until this delayed call shows
        // them.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showCloseButtons(PremiumProActivity.this), 3500L);
        getBinding().summaryCard.setOnClickListener(view -> onSubscribeClick(this, view));
        // iconPrimary acts as the back button, so it goes through onBackPressed rather than
        // finishing the activity directly.
        getBinding().iconPrimary.setOnClickListener(view -> onBackClick(this, view));
        getBinding().totalText.setOnClickListener(view -> onSupportClick(this, view));
        getBinding().countText.setOnClickListener(view -> onPrivacyClick(this, view));
    }

    public final ListBinding getBinding() {
        return this.binding;
    }

    public final PremiumAdapter getPremiumAdapter() {
        return this.premiumAdapter;
    }
}
