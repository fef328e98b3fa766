/*
 * Exercises the home screen reached through the launcher: card navigation with interstitial
 * counting, the usage-access dialog and usage chart, drawer menu intents, the reminder alarm and
 * the remove-ads purchase. Shared components on BaseApplication are swapped after launch for
 * subclasses that record their calls and still run the real methods. Started activities are read
 * from the application shadow's queue through nextStarted and drainStarted. Native graphics mode
 * makes views draw real pixels, so the chart's colours can be counted.
 */
package com.ss.rootedChecker.ui.activities;

import com.ss.rootedChecker.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Menu;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next started intent. It names the intent by its short class name relative to the
     * package, such as ".ui.activities.PremiumProActivity", or by its action when no component is
     * set. It throws a NullPointerException when nothing was started.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
    }

    /**
     * Empties the queue and returns every pending start in order; this clears what Home starts on
     * launch before the step under test.
     */
    private List<String> drainStarted() {
        List<String> started = new ArrayList<>();
        while (shadowOf(app).peekNextStartedActivity() != null) {
            started.add(nextStarted());
        }
        return started;
    }

    /**
     * Sets the usage-stats app op for this app's uid and package, which controls whether Home sees
     * usage access as granted.
     */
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
        ActivityController<HomeScreenActivity> controller = Launch.home();
        // A non-premium launch also starts the premium screen; it is drained here so each card
        // read below sees only its own start.
        assertTrue(drainStarted().contains(".ui.activities.PremiumProActivity"));
        List<String> interstitials = new ArrayList<>();
        // The manager is replaced only after launch, so the list records card taps alone, and the
        // override still calls the real method.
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
            // Integer division gives 0, 1, 1, 2, 2, 3 ads after taps one to six, so an
            // interstitial is requested on every second tap.
            assertEquals((i + 1) / 2, interstitials.size());
        }

        // secondCard is gated: without premium it opens the premium screen, and with premium the
        // IP checker.
        binding.secondCard.performClick();
        assertEquals(".ui.activities.PremiumProActivity", nextStarted());
        setPremium();
        binding.secondCard.performClick();
        assertEquals(".ui.activities.IPCheckerActivity", nextStarted());

        BaseApplication.getInstance().preferenceManager.putBoolean(AppConfig.Key.IS_APP_PREMIUM, false);
        // With premium cleared, recreation offers the premium screen again.
        controller.recreate();
        assertTrue(drainStarted().contains(".ui.activities.PremiumProActivity"));
    }

    /** In a German locale the shares are written with a decimal comma ("12,5"). */
    @Test
    @Config(qualifiers = "de")
    public void todaysUsageAsksForAccessThenChartsTheTopApps() throws Exception {
        // Usage access starts denied, so launch shows the go-to-settings dialog.
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        // The app takes the window's start from Calendar (wall time): the host clock is set to match.
        long now = java.time.Instant.now().toEpochMilli();
        SystemClock.setCurrentTimeMillis(now);
        String[] names = {"Maps", "Mail", "Music", "News", "Notes", "Clock"};
        // These sum to 360 minutes, the "6 hr" total. Clock's 5 minutes are 1.4 % of it and Notes'
        // 10 minutes are 2.8 %.
        long[] minutes = {180, 90, 45, 30, 10, 5};
        // Each app's icon is filled with its colour, and the legend background and chart slice for
        // that app must match it exactly.
        int[] colors = {0xFFD83030, 0xFF30A040, 0xFF3050D8, 0xFFE0C020, 0xFF8030B0, 0xFF108880};
        PackageManager pm = app.getPackageManager();
        UsageStatsManager usm = app.getSystemService(UsageStatsManager.class);
        for (int i = 0; i < names.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "org.test." + names[i].toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = names[i];
            shadowOf(pm).installPackage(info);
            Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            icon.eraseColor(colors[i]);
            shadowOf(pm).setApplicationIcon(info.packageName, new BitmapDrawable(app.getResources(), icon));
            // Maps has two day buckets in the 24-hour window: 80 min yesterday, oldest first, and 100 min today.
            long yesterday = i == 0 ? 80 : 0;
            if (yesterday > 0) {
                shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder()
                        .setPackageName(info.packageName).setFirstTimeStamp(now - 30 * 3_600_000L).setLastTimeStamp(now - 20 * 3_600_000L)
                        .setTotalTimeInForeground(yesterday * 60_000).build());
            }
            // The today bucket runs from two hours ago to one minute ago and holds the rest of the
            // total. Maps reaches 180 minutes, and the total 360, only when both of its buckets
            // are added.
            shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder()
                    .setPackageName(info.packageName).setFirstTimeStamp(now - 7_200_000).setLastTimeStamp(now - 60_000)
                    .setTotalTimeInForeground((minutes[i] - yesterday) * 60_000).build());
        }

        ActivityController<HomeScreenActivity> controller = Launch.home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_go_to_settings_button).performClick();
        // The button opens the usage-access settings through an implicit intent, so nextStarted
        // returns its action.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextStarted());

        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        // The lifecycle is cycled after granting access, so Home checks again on returning to the
        // screen.
        controller.pause().stop().restart().start().resume();
        DrawerScreenBinding binding = controller.get().binding;
        // The chart data arrives off the main thread, so the looper is idled in real 50 ms steps,
        // up to 100 times (5 s), until linearSeven is visible.
        for (int n = 0; n < 100 && binding.linearSeven.getVisibility() != View.VISIBLE; n++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("6 hr", binding.textFour.getText().toString());
        // The legend rows in rank order: names[0] to names[4] must land in these views with
        // matching background colours.
        TextView[] rowNames = {binding.textTwo, binding.textEight, binding.textEleven, binding.textThree, binding.textOne};
        LinearLayout[] rowColors = {binding.linearOne, binding.linearThirteen, binding.linearTwelve, binding.linearFive, binding.linearTwo};
        // Draws the chart into a bitmap and counts exact ARGB matches for each app colour. Only
        // the top five may have slices, so Clock's colour must not appear.
        Bitmap chart = Bitmap.createBitmap(binding.graph.getWidth(), binding.graph.getHeight(), Bitmap.Config.ARGB_8888);
        binding.graph.draw(new Canvas(chart));
        int[] pixels = new int[chart.getWidth() * chart.getHeight()];
        chart.getPixels(pixels, 0, chart.getWidth(), 0, 0, chart.getWidth(), chart.getHeight());
        for (int i = 0; i < names.length; i++) {
            int count = 0;
            for (int pixel : pixels) {
                if (pixel == colors[i]) count++;
            }
            if (i < 5) {
                assertEquals(names[i], rowNames[i].getText().toString());
                assertEquals(colors[i], ((ColorDrawable) rowColors[i].getBackground()).getColor());
                assertTrue(names[i] + " has a slice", count > 0);
            } else {
                assertEquals(names[i] + " is not among the top five", 0, count);
            }
        }
        // The grey rest (1.4 %, Clock's share) is smaller than the Notes slice (2.8 %).
        int grey = 0, notes = 0;
        for (int pixel : pixels) {
            if (pixel == app.getColor(R.color.grey)) grey++;
            if (pixel == colors[4]) notes++;
        }
        assertTrue(grey + " grey, " + notes + " Notes", grey < notes);
    }

    @Test
    public void drawerItemsStartTheirIntents() {
        ActivityController<HomeScreenActivity> controller = Launch.home();
        drainStarted();
        DrawerScreenBinding binding = controller.get().binding;
        // Opening the drawer is animated, so 60 frames of 16 ms (about one second) are idled and
        // drawn before isDrawerOpen is checked.
        binding.includedBinding.menuButton.performClick();
        View screen = controller.get().getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            screen.draw(frame);
        }
        assertTrue(binding.navDrawer.isDrawerOpen(GravityCompat.START));
        Menu menu = binding.navigationView.getMenu();

        menu.performIdentifierAction(R.id.share, 0);
        // Share wraps an ACTION_SEND intent, whose text holds the store link, inside a chooser.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        menu.performIdentifierAction(R.id.privacy_policy, 0);
        // The policy and developer links are read only after 500 ms of idling, which lets any
        // posted start run first.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("https://policy.example/privacy-policy.html", shadowOf(app).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.developer_apps, 0);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("https://play.google.com/store/apps/developer?", shadowOf(app).getNextStartedActivity().getDataString());
        // With no browser, both links fall back to the system chooser, which tells the user so.
        ResolveInfo chooserApp = new ResolveInfo();
        chooserApp.activityInfo = new ActivityInfo();
        chooserApp.activityInfo.packageName = "android";
        chooserApp.activityInfo.name = "com.android.internal.app.ChooserActivity";
        // With checkActivities on, Robolectric throws ActivityNotFoundException for a start that
        // no registered activity resolves, and only the chooser is registered here.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserApp);
        shadowOf(app).checkActivities(true);
        for (int item : new int[]{R.id.privacy_policy, R.id.developer_apps}) {
            menu.performIdentifierAction(item, 0);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        }
        // It is turned off again, so the rate and support starts need no resolvable target.
        shadowOf(app).checkActivities(false);
        menu.performIdentifierAction(R.id.rate, 0);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        // Support is premium-only. It first opens the premium screen; once premium, with a mail
        // app resolving mailto:, it sends a SENDTO intent with the support address as the first
        // recipient.
        menu.performIdentifierAction(R.id.support, 0);
        assertEquals(".ui.activities.PremiumProActivity", nextStarted());
        setPremium();
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.test.mail";
        mailApp.activityInfo.name = "org.test.mail.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        menu.performIdentifierAction(R.id.support, 0);
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void grantingNotificationsSchedulesTheDailyReminder() throws Exception {
        // Exact alarms start disallowed, so the notification grant alone schedules nothing, and a
        // dialog sends the user to the exact-alarm settings.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ActivityController<HomeScreenActivity> controller = Launch.home();
        PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // Launch asks for POST_NOTIFICATIONS with request code 200. The grant is applied to the
        // app shadow before the result is delivered, because the callback is called directly.
        assertEquals(200, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        controller.get().onRequestPermissionsResult(200, request.requestedPermissions, granted);
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_go_to_settings_button).performClick();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, nextStarted());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Recreation repeats the launch request. This time the grant schedules alarms, and the
        // daily one is picked out by its INTERVAL_DAY repeat.
        controller.recreate();
        request = shadowOf(controller.get()).getLastRequestedPermission();
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarmManager).getScheduledAlarms()) {
            if (scheduled.interval == AlarmManager.INTERVAL_DAY) alarm = scheduled;
        }
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // The daily reminder fires at 15:29 local time.
        assertEquals(15, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(29, at.get(Calendar.MINUTE));

        // Firing the alarm and idling the main looper runs its handling, which posts a
        // notification on the "Notification" channel with one of five titles and a non-empty text.
        shadowOf(alarmManager).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("Notification"));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Notification", notification.getChannelId());
        assertEquals(R.drawable.ic_rc_logo_2, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());
        assertTrue(List.of("Take control of your device", "Are your secured?", "Rooted or not?", "Monitor your usage today",
                "Stay productive and healthy").contains(notification.extras.getString(Notification.EXTRA_TITLE)));
        assertFalse(notification.extras.getString(Notification.EXTRA_TEXT).isEmpty());
        drainStarted();
        // Earlier starts were drained, so nextStarted reads the Home screen that the content
        // intent opens.
        notification.contentIntent.send();
        assertEquals(".ui.activities.HomeScreenActivity", nextStarted());
    }

    @Test
    public void removeAdsStartsThePurchaseWhichStaysUnpaid() {
        ActivityController<HomeScreenActivity> controller = Launch.home();
        List<String> purchases = new ArrayList<>();
        // The manager is replaced after launch, so only the button's purchase call is recorded,
        // while the real flow still runs.
        BaseApplication.getInstance().sessionManager = new SessionManager(app) {
            @Override
            public void launchPurchaseFlow(Activity activity, String productId) {
                purchases.add(productId);
                super.launchPurchaseFlow(activity, productId);
            }
        };
        controller.get().binding.includedBinding.removeAdsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No purchase completes, so both the ads-free and premium flags stay false.
        assertEquals(List.of("remove_ads"), purchases);
        AppConfig config = BaseApplication.getInstance().preferenceManager;
        assertFalse(config.getBoolean(AppConfig.Key.IS_APP_ADS_FREE, false));
        assertFalse(config.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false));
    }
}
