/*
 * Hosts the main tabbed pager inside a drawer layout, along with a full-screen ad dialog that
 * opens on launch and from a looping animation unless the ads-free config flag is true. onCreate
 * sets the data-bound layout, may show the dialog, creates the pager adapter and then calls
 * setupUi. The adapter must exist before setupUi, because setupUi hands it to the pager and reads
 * its page count. Drawer menu items lead to the privacy policy, share, rate and developer pages.
 * exitPending is shared between onBackPressed and a delayed reset task to give the double-press
 * exit.
 */
package com.ss.rootedChecker.ui.activities;

import base.BaseActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.ss.rootedChecker.R;

import app.binding.ActivityMainBinding;
import app.binding.DialogAdBinding;

import app.core.AppConfig;

import adapters.MainPagerAdapter;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set true by the first back press on page 0 and cleared by a task posted 2000 ms later. The
     * exit only happens while it is true.
     */
    private Boolean exitPending = false;
    ActivityMainBinding binding;
    MainPagerAdapter pagerAdapter;

    AppConfig appConfig;

    private void setupUi() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.navigationView.setNavigationItemSelectedListener(this);
        binding.logoImage.setOnClickListener(this::toggleDrawer);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit equal to the page count keeps every page's fragment alive. For example, with 3
        // pages, up to 3 pages on either side stay retained, so switching tabs never recreates
        // one.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        LottieAnimationView lottie = binding.loadingAnimation;

        // The animation restarts from frame 0 and becomes a button that reopens the ad dialog, but
        // only when ads are not disabled. Otherwise it is left untouched and has no click action.
        if (!appConfig.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false)) {
            lottie.setProgress(0);
            lottie.pauseAnimation();
            lottie.playAnimation();
            lottie.setOnClickListener(this::onAnimationClick);
        }
    }

    private void toggleDrawer(View view) {
        // Works on the start edge, so one logo tap opens a closed drawer and the next tap closes
        // it.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    private void onAnimationClick(View view) {
        showAdDialog();
    }

    private void openDeveloperPage() {
        // Opening waits 500 ms on the calling thread's looper. If no activity handles the view
        // intent, it retries the same address through a chooser.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?")));
                } catch (
                        ActivityNotFoundException anfe) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?")), null));
                }
            }
        }, 500L);
    }

    private void openPrivacyPolicy() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/privacy_policy_1.html")));
                } catch (ActivityNotFoundException e) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/privacy_policy_1.html")), null));
                }
            }
        }, 500);
    }

    private void shareApp() {
        // The toast shows before the share sheet opens. Any failure to start the chooser is caught
        // and reported with a second toast.
        Toast.makeText(this, getString(R.string.rating_toast_dialog_text), Toast.LENGTH_SHORT).show();
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            String message = "Try this Amazing App \n" +
                    "https://play.google.com/store/apps/details?id=com.ss.root.checker";

            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
        } catch (Exception e) {

            Toast.makeText(this, "Sorry process can't Completed", Toast.LENGTH_SHORT).show();
        }
    }

    private void showAdDialog() {
        DialogAdBinding dialogBinding = DialogAdBinding.inflate(getLayoutInflater());

        // Uses a full-screen light theme and is not cancelable, so back presses and outside
        // touches leave it open. Only closeButton and closeIcon dismiss it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setView(dialogBinding.getRoot());
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check makes a tap after the dialog has already closed do nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialogBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Setting a listener, even an empty one, makes the card clickable, so the card consumes
        // taps on itself.
        dialogBinding.adCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        if (dialog.getWindow() != null) {
            // The animation style is written into the window attributes before show, so it applies
            // when the dialog first appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Ids not listed here fall through and do nothing. Returning false means the tapped item
        // is not shown as selected in the drawer.
        switch (menuItem.getItemId()) {
            case R.id.privacy_policy:
                openPrivacyPolicy();
                break;
            case R.id.share_app:
                shareApp();
                break;
            case R.id.rate_us:
                openRatePage();
                break;
            case R.id.developer_page:
                openDeveloperPage();
                break;
        }
        return false;
    }

    // On the first page, a second back press within two seconds exits
    @Override
    public void onBackPressed() {
        // On any other page, back returns to page 0 instead of leaving.
        if (binding.viewPager.getCurrentItem() == 0) {
            if (exitPending) {
                super.onBackPressed();
                return;
            }
            exitPending = true;
            Toast.makeText(this, "Please click again to exit", Toast.LENGTH_SHORT).show();
            // The reset runs on the main looper. For example, a press at 0 s sets the flag, a
            // press at 1.5 s exits, and a press at 2.5 s only shows the toast again and restarts
            // the window.
            new Handler(Looper.getMainLooper())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, 2000);
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Asks for dark status-bar icons drawn over a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (!appConfig.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false)) {
            showAdDialog();
        }
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        setupUi();
    }

    void openRatePage() {
        Intent intent =
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                                "https://play.google.com/store/apps/details?id=com.ss.root.checker"));
        // NEW_TASK together with NEW_DOCUMENT opens the store page as a separate task rather than
        // on top of this activity's stack.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(intent);
    }
}
