/*
 * Opens the CPU, Android and hardware screens the way a user does: it taps a Home card, then
 * builds the target activity from the intent that tap queued. It then compares the text of the
 * laid-out rows with values planted in Robolectric shadows. A CPU shadow points the CPU source at
 * a per-test temporary folder, so each test writes the file contents it expects and can rewrite
 * them to watch the live clock change. Rows read back as a key line followed by a value line.
 */
package com.ss.rootedChecker.ui.activities;

import com.ss.rootedChecker.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.BatteryManager;

import androidx.fragment.app.Fragment;

import com.ss.rootedChecker.R;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.dashboard.InfoFragment;
import app.dashboard.ToolsFragment;
import app.device.CpuInfo;
import app.items.ListItem;

/**
 * The device information jobs, driven from the launcher: Splash, Home after 5 s, a card tap.
 * The screen is tall enough for every row to be laid out at once. The CPU source reads its
 * cpuinfo and cpufreq files from a temporary folder (this machine has no cpufreq files).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp", shadows = DeviceInfoScreensTest.ShadowCpuInfo.class, instrumentedPackages = "app.device")
public class DeviceInfoScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void feedTheCpuSourceFromTheFolder() {
        // The shadow's root is static, so it is reset before every test to that test's fresh
        // folder; any CpuInfo must be constructed after this.
        ShadowCpuInfo.root = folder.getRoot();
    }

    @Test
    public void cpuInformationShowsTheProcessorAndItsLiveClock() throws Exception {
        write("cpuinfo", "processor\t: 0\nHardware\t: Test SoC 8\n");
        // The frequency file is read in kHz, so 1200000 is shown as 1200 MHz.
        write("cpu/cpu0/cpufreq/scaling_cur_freq", "1200000\n");

        ActivityController<CPUInformationActivity> cpu = openFromHome("thirdCard", CPUInformationActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String rows = text(cpu.get().getBinding().recyclerView);
        assertTrue(rows, rows.contains("Processor\nTest SoC 8\n") && rows.contains("Core 0\n1200 MHz\n"));

        // After this rewrite, one second of idling shows 1800 MHz, so the visible screen rereads
        // the clock at least once a second.
        write("cpu/cpu0/cpufreq/scaling_cur_freq", "1800000\n");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(cpu.get().getBinding().recyclerView).contains("Core 0\n1800 MHz\n"));

        // A stopped screen no longer polls: after the 600000 write and 2 s of idling, the view
        // model still holds 1800 MHz.
        cpu.pause().stop();
        write("cpu/cpu0/cpufreq/scaling_cur_freq", "600000\n");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        StringBuilder kept = new StringBuilder();
        for (Object row : cpu.get().getViewModel().getItems()) kept.append(((ListItem) row).getKey()).append('\n').append(((ListItem) row).getValue()).append('\n');
        assertTrue(kept.toString().contains("Core 0\n1800 MHz\n"));

        // Back on the screen: the list is set up again, with one spacing between its rows.
        cpu.restart().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A count of exactly one shows that returning to the screen does not stack a second
        // decoration on the first.
        assertEquals(1, cpu.get().getBinding().recyclerView.getItemDecorationCount());
    }

    @Test
    public void androidInformationShowsTheSystemAndDevice() throws Exception {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Acme Phone 7");
        ShadowBuild.setVersionRelease("15");

        ActivityController<AndroidInfoActivity> android = openFromHome("fourthCard", AndroidInfoActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        String rows = text(android.get().getBinding().recyclerView);
        assertTrue(rows, rows.contains("Manufacturer\nAcme\n") && rows.contains("Model\nAcme Phone 7\n")
                && rows.contains("Android version\n15\n") && rows.contains("API level\n35\n"));
    }

    @Test
    public void hardwareInformationShowsMemoryStorageBatteryDisplayAndFollowsThePower() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 << 30 bytes is 4 GiB and 3 << 29 is 1.5 GiB, shown as 4.0 GB and 1.5 GB, so the screen
        // divides by 1024 cubed.
        memory.totalMem = 4L << 30;
        memory.availMem = 3L << 29;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // With the shadow's 4096-byte blocks, 4 << 20 blocks make 16 GiB in total. The 1 << 19
        // available blocks make the 2 GiB free row, not the 3 << 19 free blocks.
        ShadowStatFs.registerStats(app.getFilesDir(), 4 << 20, 3 << 19, 1 << 19);
        // Level 150 on battery()'s scale of 200 gives 75%, and plugged 0 gives Battery as the
        // power source.
        app.sendStickyBroadcast(battery(150, 0));

        ActivityController<HardwareInfoActivity> hardware = openFromHome("cardFour", HardwareInfoActivity.class);
        // The 320 x 2000 px resolution comes from Robolectric's default 320 dp width and the
        // h2000dp qualifier at one pixel per dp.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String rows = text(hardware.get().getBinding().recyclerView);
        assertTrue(rows, rows.contains("Total RAM\n4.0 GB\n") && rows.contains("Available RAM\n1.5 GB\n")
                && rows.contains("Total storage\n16.0 GB\n") && rows.contains("Free storage\n2.0 GB\n")
                && rows.contains("Battery level\n75%\n") && rows.contains("Power source\nBattery\n")
                && rows.contains("Resolution\n320 x 2000 px\n"));

        // The sticky intent is replaced first, so the refresh set off by the power-connected
        // broadcast finds the AC plug state.
        app.sendStickyBroadcast(battery(150, BatteryManager.BATTERY_PLUGGED_AC));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        assertTrue(text(hardware.get().getBinding().recyclerView).contains("Power source\nAC charger\n"));
    }

    @Test
    public void mainActivityTabsShowTheSameRows() throws Exception {
        write("cpuinfo", "Hardware\t: Test SoC 8\n");
        write("cpu/cpu0/cpufreq/scaling_cur_freq", "1200000\n");
        ShadowBuild.setModel("Acme Phone 7");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.closeButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Tab 1 holds the info fragment and tab 2 the tools fragment, and each must show the same
        // rows as the dedicated screens.
        main.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        String info = text(fragment(main, InfoFragment.class).getView());
        assertTrue(info, info.contains("Model\nAcme Phone 7\n"));
        main.binding.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        String tools = text(fragment(main, ToolsFragment.class).getView());
        assertTrue(tools, tools.contains("Processor\nTest SoC 8\n") && tools.contains("Core 0\n1200 MHz\n"));
    }

    /**
     * Returns the first attached fragment of the given type, or fails the test with an
     * AssertionError when none is attached.
     */
    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The battery's sticky broadcast: level of 200, plugged as given (0 = on battery). */
    private static Intent battery(int level, int plugged) {
        // Sending this as a sticky broadcast replaces the previous one, so a later registration
        // for ACTION_BATTERY_CHANGED gets the latest state.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    /** Gives the graph's CPU source a temporary /proc/cpuinfo and cpu directory. */
    @Implements(CpuInfo.class)
    public static class ShadowCpuInfo {
        static File root;
        @RealObject
        private CpuInfo realCpuInfo;

        @Implementation
        protected void __constructor__(File cpuInfoFile, File cpuDirectory) {
            Shadow.invokeConstructor(CpuInfo.class, realCpuInfo,
                    ClassParameter.from(File.class, new File(root, "cpuinfo")), ClassParameter.from(File.class, new File(root, "cpu")));
        }
    }

    /**
     * Launches Home, clears what Home queued on its own, and taps the binding field named by card,
     * which is found by reflection, so a wrong name throws NoSuchFieldException. It checks the
     * queued target, then sets that screen up with the same intent so its extras arrive.
     */
    private static <T extends Activity> ActivityController<T> openFromHome(String card, Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Launch.home().get();
        shadowOf(app).clearNextStartedActivities();
        ((View) home.getBinding().getClass().getField(card).get(home.getBinding())).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private void write(String path, String text) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The text of every TextView under the view, one per line. */
    private static String text(View view) {
        // Walks the tree depth first in child order. A TextView adds its text and a newline, a
        // ViewGroup adds its children's text, and any other view adds nothing, so a key view
        // followed by a value view reads as "key\nvalue\n".
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
