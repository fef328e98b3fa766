/*
 * Shows the usage details of one app that the caller passes in through intent extras: its name,
 * total usage time, last-used time and package name. onCreate inflates the binding and then calls
 * setupContent, which reads the extras, fills the header and text views, and loads the package's
 * icon with Glide. setupContent also restyles the screen when the boolean extra "fromMostUsage" is
 * set. setupAd then asks the application component for a native ad inside the frame layout. Both
 * setup steps read views from binding, so they must run after it is inflated.
 */
package com.ss.rootedChecker.ui.activities;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.R;

import androidx.core.content.res.ResourcesCompat;

import app.core.AdManager;

import app.binding.HistoryBinding;

public final class HistoryActivity extends AppCompatActivity {

    private HistoryBinding binding;
    private PackageManager packageManager;
    private boolean fromMostUsage;

    private String lastTimeUsed = "";
    private String appName = "";
    private String totalUsageTime = "";
    private String packageName = "";


    private void setupContent() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so these fields and the setText calls below never hold null.
        appName = String.valueOf(getIntent().getStringExtra("appName"));
        totalUsageTime = String.valueOf(getIntent().getStringExtra("totalUsageTime"));
        lastTimeUsed = String.valueOf(getIntent().getStringExtra("lastTimeUsed"));
        packageName = String.valueOf(getIntent().getStringExtra("packageName"));

        fromMostUsage = getIntent().getBooleanExtra("fromMostUsage", false);

        binding.includedBinding.titleText.setText("History");

        binding.gifImage.setVisibility(View.VISIBLE);
        binding.includedBinding.backButton.setVisibility(View.VISIBLE);

        binding.includedBinding.premiumButton.setVisibility(View.INVISIBLE);
        binding.includedBinding.removeAdsButton.setVisibility(View.INVISIBLE);

        try {
            packageManager = getPackageManager();

            // If the package is not installed, getApplicationInfo throws NameNotFoundException,
            // which skips the icon load and shows a toast. The text views below are still filled.
            ApplicationInfo applicationInfo = packageManager != null ? packageManager.getApplicationInfo(packageName, 0) : null;

            Glide.with(this).load(applicationInfo != null && packageManager != null ? packageManager.getApplicationIcon(applicationInfo) : null).into(binding.gifImage);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "No package found", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "No package found", Toast.LENGTH_SHORT).show();
        }

        binding.titleView.setText(appName);
        binding.subtitleView.setText(lastTimeUsed);
        binding.priceView.setText(totalUsageTime);
        binding.footerView.setText(packageName);

        binding.includedBinding.backButton.setOnClickListener(this::onBackClicked);

        // When the flag is false, the badge, the card and the colour keep whatever the layout
        // gives them.
        if (fromMostUsage) {
            binding.badgeCard.setVisibility(View.VISIBLE);
            binding.cardView.setVisibility(View.GONE);
            binding.priceView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.orange_step1, null));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setupAd() {
        BaseApplication.getInstance().appComponent.loadNativeAd(this,
                binding.frameLayout, AdManager.NativeAdType.NOMEDIA_MEDIUM, getString(R.string.admob_native), binding.shimmerLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupContent();
        setupAd();
    }
}
