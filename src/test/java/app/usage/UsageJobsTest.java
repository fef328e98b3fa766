/*
 * Drives the usage screens end to end under Robolectric. setUp grants usage access and installs
 * five apps whose daily, weekly and monthly buckets all follow one formula, and SystemUsageStats
 * hands those buckets out. Each test opens the screen from the home card, switches pages or tabs,
 * and lets the background loaders finish with settle. It then reads what was drawn through texts,
 * rows, find and reflection into the chart views. Every expected figure is arithmetic on APPS.
 * SystemUsageStats.slow is static and shared, so it must be back at zero when a test ends, or
 * later background queries would block.
 */
package app.usage;

import com.ss.rootedChecker.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.charts.Cartesian;
import com.ghanshyam.graphlibs.Graph;
import com.ghanshyam.graphlibs.GraphData;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.ss.rootedChecker.R;
import com.ss.rootedChecker.horizontalchart.HorizontalBar;
import com.ss.rootedChecker.ui.activities.HistoryActivity;
import com.ss.rootedChecker.ui.activities.HomeScreenActivity;
import com.ss.rootedChecker.ui.activities.PremiumProActivity;
import com.ss.rootedChecker.ui.activities.UsageStateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.util.ReflectionHelpers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The usage jobs, driven from the launcher with usage access granted and a week of usage: calendar-day
 * buckets (8 days back), one weekly and one monthly bucket per app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UsageJobsTest.SystemUsageStats.class, qualifiers = "w400dp-h1400dp")
public class UsageJobsTest {

    /** Like the system: every query hands out fresh copies, oldest bucket first; background queries wait while {@link #slow} is closed. */
    @Implements(UsageStatsManager.class)
    public static class SystemUsageStats extends ShadowUsageStatsManager {
        /**
         * A latch at count zero lets await return at once, so queries block only after a test
         * installs a latch of count one.
         */
        static CountDownLatch slow = new CountDownLatch(0);

        @Implementation
        @Override
        protected List<UsageStats> queryUsageStats(int interval, long begin, long end) {
            // Only queries made off the main thread wait, so the main looper and the test itself
            // never stall here.
            if (Looper.myLooper() != Looper.getMainLooper()) try { slow.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
            List<UsageStats> copies = new ArrayList<>();
            // Each query returns copies, so a caller that changes a returned bucket leaves the
            // stored one as it was for the next query.
            for (UsageStats stats : super.queryUsageStats(interval, begin, end)) copies.add(new UsageStats(stats));
            copies.sort(Comparator.comparingLong(UsageStats::getFirstTimeStamp));
            return copies;
        }
    }

    static final long MIN = 60_000L, DAY = 24 * 60 * MIN;
    // label, package, minutes in the foreground d days ago = base + step * d, minutes since last use, icon
    static final Object[][] APPS = {
            {"Chat", "com.example.chat", 150, 10, 5, Color.BLUE},
            {"Camera", "com.example.camera", 90, 10, 40, Color.CYAN},
            {"Maps", "com.example.maps", 50, 10, 20, Color.GREEN},
            {"Music", "com.example.music", 30, 10, 60, Color.RED},
            {"News", "com.example.news", 10, 0, 10, Color.MAGENTA},
    };

    Application app;
    /**
     * Taken once, so the bucket ends, last-used times and expected date strings in a test all
     * refer to the same instant.
     */
    long now;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        now = System.currentTimeMillis();
        // Sets usage access to allowed for this app, so the screen's access check passes.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // Local midnight today; daily buckets start here or a whole number of days earlier.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        for (Object[] a : APPS) {
            PackageInfo info = new PackageInfo();
            info.packageName = (String) a[1];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = (String) a[0];
            shadowOf(app.getPackageManager()).installPackage(info);
            // A 48 by 48 icon filled with the app's colour, one per app.
            Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            icon.eraseColor((int) a[5]);
            shadowOf(app.getPackageManager()).setApplicationIcon(info.packageName, new BitmapDrawable(app.getResources(), icon));
            // For example, Camera was last used 40 minutes before now. Today's daily bucket, the
            // weekly bucket and the monthly bucket all use this time.
            long lastUsed = now - (int) a[4] * MIN, week = 0, month = 0;
            for (int d = 29; d >= 0; d--) {
                // Chat on day 1 has 150 + 10 × 1 = 160 minutes; News, with step 0, has 10 every
                // day.
                long minutes = (int) a[2] + (int) a[3] * d, start = today.getTimeInMillis() - d * DAY;
                // Daily buckets exist only for d = 0 to 7. Today's bucket ends at now; earlier
                // ones end one millisecond before the next midnight, with their last use at noon.
                if (d <= 7) usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats(info.packageName, start,
                        d == 0 ? now : start + DAY - 1, minutes * MIN, d == 0 ? lastUsed : start + DAY / 2));
                // The weekly total covers d = 0 to 6. For Chat that is 7 × 150 + 10 × 21 = 1260
                // minutes, or 21 hr.
                week += d < 7 ? minutes : 0;
                // The monthly total covers all 30 days. For Chat that is 30 × 150 + 10 × 435 =
                // 8850 minutes, or 147 hr, 30 min.
                month += minutes;
            }
            // The weekly and monthly buckets each span back from now: 7 and 30 days.
            usage.addUsageStats(UsageStatsManager.INTERVAL_WEEKLY, stats(info.packageName, now - 7 * DAY, now, week * MIN, lastUsed));
            usage.addUsageStats(UsageStatsManager.INTERVAL_MONTHLY, stats(info.packageName, now - 30 * DAY, now, month * MIN, lastUsed));
        }
    }

    static UsageStats stats(String pkg, long first, long last, long foreground, long lastUsed) {
        return ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(first)
                .setLastTimeStamp(last).setTotalTimeInForeground(foreground).setLastTimeUsed(lastUsed).build();
    }

    /** Splash, 5 s, Home, the usage-stats card: returns the usage screen. */
    UsageStateActivity openUsageScreen() {
        // The intent is checked before it is used to build the activity, so the screen gets
        // whatever the home screen put into it.
        HomeScreenActivity homeScreen = Launch.home().get();
        homeScreen.binding.cardSix.performClick();
        Intent usage = shadowOf(app).getNextStartedActivity();
        assertEquals(UsageStateActivity.class.getName(), usage.getComponent().getClassName());
        UsageStateActivity screen = Robolectric.buildActivity(UsageStateActivity.class, usage).setup().get();
        // Leaves one second for the first page to load.
        settle(1);
        return screen;
    }

    /** Lets the background loaders finish and the main looper run what they posted and delayed. */
    static void settle(int seconds) {
        // Four rounds per second. Each round moves the main looper clock on 250 ms and runs what
        // is due, then sleeps 100 ms of real time so background threads can finish and post their
        // results.
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first, starting with the view itself; the first match in layout order
        // wins.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The non-empty texts shown under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Subtrees that are GONE or INVISIBLE are skipped whole.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** Each row of a list as its texts joined by a space, as the adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a fresh holder for every position, so rows outside the laid-out
            // part of the list are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(String.join(" ", texts(holder.itemView)));
        }
        return out;
    }

    static View page(UsageStateActivity screen, int index) {
        // Finds the fragment for pager page index by its "f" tag and returns its view. requireView
        // throws if that page's view does not exist yet.
        return screen.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    @Test
    public void usageScreenPagesBackAndPremium() {
        UsageStateActivity screen = openUsageScreen();
        // The screen opens on page 1, selected by the second toggle.
        assertEquals(1, screen.getBinding().pager.getCurrentItem());
        assertTrue(screen.getBinding().secondToggle.isActive());
        int[] toggles = {R.id.first_toggle, R.id.second_toggle, R.id.weekly_toggle, R.id.monthly_toggle};
        // Visits pages 0, 2 and 3 and ends back on 1, so every click really moves the pager.
        for (int i : new int[]{0, 2, 3, 1}) {
            screen.findViewById(toggles[i]).performClick();
            assertEquals(i, screen.getBinding().pager.getCurrentItem());
        }
        screen.getBinding().includedContent.premiumButton.performClick();
        assertEquals(PremiumProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        screen.getBinding().includedContent.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void dailyWeeklyMonthlyListsAndWeekChart() {
        UsageStateActivity screen = openUsageScreen();
        // Each daily figure is today plus yesterday: Chat 150 + 160 = 310 min, or 5 hr, 10 min.
        // All five apps give 330 + 370 = 700 min, or 11 hr, 40 min. The weekly total is 3150 min
        // (52 hr, 30 min); the monthly total is 27300 min (455 hr).
        String[][] expected = {
                {"11 hr, 40 min", "Chat 5 hr, 10 min", "Camera 3 hr, 10 min", "Maps 1 hr, 50 min", "Music 1 hr, 10 min", "News 20 min"},
                {"52 hr, 30 min", "Chat 21 hr", "Camera 14 hr", "Maps 9 hr, 20 min", "Music 7 hr", "News 1 hr, 10 min"},
                {"455 hr", "Chat 147 hr, 30 min", "Camera 117 hr, 30 min", "Maps 97 hr, 30 min", "Music 87 hr, 30 min", "News 5 hr"}};
        // Day d ago (7..1) holds 330 + 40 d minutes of use; the chart shows whole hours.
        List<String> week = new ArrayList<>();
        // Integer hours: 7 days ago holds 330 + 280 = 610 min, shown as 10; yesterday holds 370
        // min, shown as 6. The day names follow the default locale.
        for (int d = 7; d >= 1; d--) week.add(new SimpleDateFormat("EEE").format(now - d * DAY) + " " + (330 + 40 * d) / 60);
        int[] toggles = {R.id.second_toggle, R.id.weekly_toggle, R.id.monthly_toggle};
        // The three list pages must each show the same seven-day chart.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(toggles[i]).performClick();
            settle(1);
            View page = page(screen, i + 1);
            assertTrue(texts(page).contains(expected[i][0]));
            // Rows come largest first, each with the app's label and its time.
            assertEquals(Arrays.asList(expected[i]).subList(1, 6), rows(find(page, RecyclerView.class)));
            // The chart is read through reflection from the AnyChartView's chart field.
            Cartesian chart = ReflectionHelpers.getField(find(page, AnyChartView.class), "chart");
            List<String> bars = new ArrayList<>();
            for (DataEntry entry : chart.getColumn().getData()) bars.add(entry.getX() + " " + entry.getValue());
            assertEquals(week, bars);
        }
    }

    @Test
    public void tappingAnAppOpensItsDetailScreen() {
        UsageStateActivity screen = openUsageScreen();
        RecyclerView list = find(page(screen, 1), RecyclerView.class);
        // Position 1 is Camera, second by time on the daily page. findViewHolderForAdapterPosition
        // works only for a row that has been laid out.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), detail.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, detail).setup().get();
        List<String> shown = texts(history.getWindow().getDecorView());
        // Camera's last use, 40 minutes before now, in the default locale's date and time format.
        String lastUsed = DateFormat.getDateTimeInstance().format(now - 40 * MIN);
        // 3 hr, 10 min is Camera's daily figure, 90 + 100 minutes.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Camera", "com.example.camera", "3 hr, 10 min", lastUsed)));
    }

    @Test
    public void dashboardsWeeklyThenDailyAndTheLoadingMessage() {
        UsageStateActivity screen = openUsageScreen();
        // Page 0 hosts the dashboards; four seconds of settle cover their load.
        screen.findViewById(R.id.first_toggle).performClick();
        settle(4);
        Fragment host = screen.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.dashboard_fragment_container) instanceof WeeklyDashboardFragment);
        // The first dashboard is placed without adding a back stack entry.
        assertEquals(0, host.getChildFragmentManager().getBackStackEntryCount());
        // These are weekly shares of 3150 minutes: Chat's 1260 is 40.00 and Camera's 840 is 26.67.
        // The ring shows the same shares cut to whole numbers. All five apps exceed an hour; News
        // has 70 minutes.
        assertDashboard(page(screen, 0), "52 hr, 30 min", "[Chat 40.00, Camera 26.67, Maps 17.78, Music 13.33, News 2.22]",
                "[40.0, 26.0, 17.0, 13.0, 2.0]", ">1 hour 5", "30-60 mins 0", "0-40 mins 0", "0-20 mins 0", "< 0 mins 0");

        // A daily tap is followed at once by a weekly tap. The loading message must show, and once
        // settled the container holds DashboardFragment with the daily figures.
        screen.findViewById(R.id.daily_tab).performClick();
        screen.findViewById(R.id.weekly_tab).performClick();
        ShadowLooper.idleMainLooper();
        // Idles the looper without moving the clock, so the screen is seen while the load is still
        // pending.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Please wait, Data is Loading!!"));
        settle(3);
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.dashboard_fragment_container) instanceof DashboardFragment);
        // These are daily shares of 700 minutes: Chat's 310 is 44.29 and Music's 70 is 10.00. Four
        // apps exceed an hour, and News's 20 minutes falls in the 0-40 mins bar.
        assertDashboard(page(screen, 0), "11 hr, 40 min", "[Chat 44.29, Camera 27.14, Maps 15.71, Music 10.00, News 2.86]",
                "[44.0, 27.0, 15.0, 10.0, 2.0]", ">1 hour 4", "30-60 mins 0", "0-40 mins 1", "0-20 mins 0", "< 0 mins 0");
    }

    @Test
    public void dashboardsUnderADecimalComma() {
        Locale locale = Locale.getDefault();
        // Germany's locale writes decimals with a comma. The figures must match the English case,
        // written with commas only where the text is formatted.
        Locale.setDefault(Locale.GERMANY);
        try {
            UsageStateActivity screen = openUsageScreen();
            screen.findViewById(R.id.first_toggle).performClick();
            settle(4);
            assertDashboard(page(screen, 0), "52 hr, 30 min", "[Chat 40,00, Camera 26,67, Maps 17,78, Music 13,33, News 2,22]",
                    "[40.0, 26.0, 17.0, 13.0, 2.0]", ">1 hour 5", "30-60 mins 0", "0-40 mins 0", "0-20 mins 0", "< 0 mins 0");
            // The ring's slices must add up to less than 100; the first five alone add to 40 + 26
            // + 17 + 13 + 2 = 98.
            assertTrue(ringTotal(page(screen, 0)) < 100);
            screen.findViewById(R.id.daily_tab).performClick();
            settle(3);
            assertDashboard(page(screen, 0), "11 hr, 40 min", "[Chat 44,29, Camera 27,14, Maps 15,71, Music 10,00, News 2,86]",
                    "[44.0, 27.0, 15.0, 10.0, 2.0]", ">1 hour 4", "30-60 mins 0", "0-40 mins 1", "0-20 mins 0", "< 0 mins 0");
            assertTrue(ringTotal(page(screen, 0)) < 100);
        } finally {
            // Restores the locale, so later tests in the same JVM are not affected.
            Locale.setDefault(locale);
        }
    }

    /** An app with an older bucket still in the window (Chat: 30 min; News: under a second) counts once, with all its time. */
    @Test
    public void appInTwoBucketsCountsOnceWithAllItsTime() {
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // Adds a News bucket with 500 ms of use, running from 40 days ago to 20 hours ago, to
        // every interval. The weekly and monthly intervals also get a Chat bucket with 30 minutes.
        // Being oldest, these come back first.
        for (int interval : new int[]{UsageStatsManager.INTERVAL_DAILY, UsageStatsManager.INTERVAL_WEEKLY, UsageStatsManager.INTERVAL_MONTHLY}) {
            usage.addUsageStats(interval, stats("com.example.news", now - 40 * DAY, now - 20 * 60 * MIN, 500, now - 21 * 60 * MIN));
            if (interval != UsageStatsManager.INTERVAL_DAILY)
                usage.addUsageStats(interval, stats("com.example.chat", now - 40 * DAY, now - 20 * 60 * MIN, 30 * MIN, now - 21 * 60 * MIN));
        }
        UsageStateActivity screen = openUsageScreen();
        screen.findViewById(R.id.weekly_toggle).performClick();
        settle(1);
        // Chat gains 30 minutes, giving 21 hr, 30 min. News's 500 ms adds no whole minute, so it
        // stays at 1 hr, 10 min.
        assertEquals(Arrays.asList("Chat 21 hr, 30 min", "Camera 14 hr", "Maps 9 hr, 20 min", "Music 7 hr", "News 1 hr, 10 min"), rows(find(page(screen, 2), RecyclerView.class)));
        // 52 hr, 30 min plus Chat's extra 30 minutes gives 53 hr.
        assertTrue(texts(page(screen, 2)).contains("53 hr"));
        screen.findViewById(R.id.monthly_toggle).performClick();
        settle(1);
        // 147 hr, 30 min plus 30 minutes gives 148 hr.
        assertEquals("Chat 148 hr", rows(find(page(screen, 3), RecyclerView.class)).get(0));
        assertTrue(texts(page(screen, 3)).contains("455 hr, 30 min"));
        screen.findViewById(R.id.first_toggle).performClick();
        settle(4);
        // The weekly dashboard counts the extra Chat bucket as well.
        assertTrue(texts(page(screen, 0)).contains("53 hr"));
        List<String> bars = Arrays.asList(">1 hour 5", "30-60 mins 0", "0-40 mins 0", "0-20 mins 0", "< 0 mins 0");
        assertEquals(bars, rows(find(find(page(screen, 0), HorizontalBar.class), RecyclerView.class)));
        screen.findViewById(R.id.daily_tab).performClick();
        settle(3);
        // No extra Chat bucket was added to the daily interval, so the daily bars match the plain
        // case.
        assertEquals(Arrays.asList(">1 hour 4", "30-60 mins 0", "0-40 mins 1", "0-20 mins 0", "< 0 mins 0"),
                rows(find(find(page(screen, 0), HorizontalBar.class), RecyclerView.class)));
    }

    /** Leaving the screen while the daily dashboard still loads (a sixth app leaves the top five short of 100 %) must not crash the app. */
    @Test
    public void leavingWhileTheDailyDashboardLoads() {
        // The sixth app's ApplicationInfo carries no label, and it has 5 minutes of use today.
        PackageInfo mail = new PackageInfo();
        mail.packageName = "com.example.mail";
        mail.applicationInfo = new ApplicationInfo();
        shadowOf(app.getPackageManager()).installPackage(mail);
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats(mail.packageName, now - DAY / 2, now, 5 * MIN, now));
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from any thread are collected here, so a crash in a background
        // loader fails the assertion below instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Launch.home().get().binding.cardSix.performClick();
            ActivityController<UsageStateActivity> screen = Robolectric.buildActivity(UsageStateActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            // The weekly dashboard is allowed to load fully before the slow query begins.
            screen.get().findViewById(R.id.first_toggle).performClick();
            settle(2);
            // From here on, background usage queries wait until the latch opens.
            SystemUsageStats.slow = new CountDownLatch(1);
            screen.get().findViewById(R.id.daily_tab).performClick();
            // Runs the tap's main-thread work, which starts the daily load, now held back by the
            // latch.
            ShadowLooper.idleMainLooper();
            // The screen is torn down while the query still waits.
            screen.pause().stop().destroy();
            // Releases the query, so its result arrives after the screen is destroyed; settle
            // gives it time to land.
            SystemUsageStats.slow.countDown();
            settle(1);
        } finally {
            // Counted down again here, so an early failure never leaves later queries blocked.
            // Counting down a latch already at zero does nothing.
            SystemUsageStats.slow.countDown();
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Compared as text, so any crash appears in the failure message.
        assertEquals("[]", crashes.toString());
    }

    static float ringTotal(View page) {
        float total = 0;
        // Reads the ring's slices through reflection and adds up every value.
        for (GraphData slice : ReflectionHelpers.<List<GraphData>>getField(find(page, Graph.class), "slices")) total += slice.getValue();
        return total;
    }

    /** Total, legend of the top apps, ring slices, time-bucket bars and pie of one dashboard. */
    static void assertDashboard(View page, String total, String pie, String ring, String... bars) {
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains(total));
        // The legend labels must appear next to each other, in this order, among the shown texts.
        assertTrue(shown.toString(), String.join(",", shown).contains("Chat,Camera,Maps,Music,News"));
        List<GraphData> slices = ReflectionHelpers.getField(find(page, Graph.class), "slices");
        List<Float> values = new ArrayList<>();
        // Only the first five slices are compared with the expected whole-number shares.
        for (GraphData slice : slices.subList(0, 5)) values.add(slice.getValue());
        assertEquals(ring, values.toString());
        assertEquals(Arrays.asList(bars), rows(find(find(page, HorizontalBar.class), RecyclerView.class)));
        List<String> pieSlices = new ArrayList<>();
        for (PieEntry entry : find(page, PieChart.class).getData().getDataSet().getEntries())
            pieSlices.add(String.format("%s %.2f", entry.getLabel(), entry.getValue()));
        assertEquals(pie, pieSlices.toString());
    }
}
