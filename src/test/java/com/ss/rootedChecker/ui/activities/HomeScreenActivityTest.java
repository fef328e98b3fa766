package com.ss.rootedChecker.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import app.binding.DrawerScreenBinding;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.SessionManager;

import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The home screen's jobs, each reached from the launcher: Splash, then Home after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<HomeScreenActivity> launchHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeScreenActivity.class, home).setup();
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
    }

    private void setUsageAccess(int mode) {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private static void setPremium() {
        BaseApplication.getInstance().preferenceManager.putBoolean(AppConfig.Key.IS_APP_PREMIUM, true);
    }

    @Test
    public void cardsOpenTheirScreensWithAnInterstitialEverySecondTap() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        ActivityController<HomeScreenActivity> controller = launchHome();
        assertEquals(".ui.activities.PremiumProActivity", nextStarted());
        List<String> interstitials = new ArrayList<>();
        BaseApplication.getInstance().appComponent = new AdManager(app, BaseApplication.getInstance().preferenceManager) {
            @Override
            public void showInterstitialAd(Activity activity, Function0<Unit> callback) {
                interstitials.add("ad");
                super.showInterstitialAd(activity, callback);
            }
        };
        DrawerScreenBinding binding = controller.get().binding;

        View[] cards = {binding.thirdCard, binding.cardView, binding.fourthCard, binding.cardFour, binding.cardFive, binding.cardSix};
        String[] screens = {"CPUInformationActivity", "VerifyRootActivity", "AndroidInfoActivity",
                "HardwareInfoActivity", "RootBasicsActivity", "UsageStateActivity"};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(".ui.activities." + screens[i], nextStarted());
            assertEquals((i + 1) / 2, interstitials.size());
        }

        binding.secondCard.performClick();
        assertEquals(".ui.activities.PremiumProActivity", nextStarted());
        setPremium();
        binding.secondCard.performClick();
        assertEquals(".ui.activities.IPCheckerActivity", nextStarted());

        BaseApplication.getInstance().preferenceManager.putBoolean(AppConfig.Key.IS_APP_PREMIUM, false);
        controller.recreate();
        assertEquals(".ui.activities.PremiumProActivity", nextStarted());
    }
}
