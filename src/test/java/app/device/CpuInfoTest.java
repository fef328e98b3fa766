/*
 * Tests CpuInfo against files written to a temporary folder laid out like the kernel's cpu
 * directory and cpuinfo file. A core with no cpufreq directory reads as UNREADABLE, and the
 * average leaves it out. The processor name is taken from the Hardware line, not the model name
 * line.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CpuInfoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void averageLeavesOutCoresWhoseClockCantBeRead() throws IOException {
        File cpuDirectory = folder.newFolder("cpu");
        write(new File(cpuDirectory, "cpu0/cpufreq/scaling_cur_freq"), "1800000\n");
        write(new File(cpuDirectory, "cpu1/cpufreq/scaling_cur_freq"), "600000\n");
        // cpu2 is offline: no cpufreq directory.
        CpuInfo cpuInfo = new CpuInfo(new File(folder.getRoot(), "cpuinfo"), cpuDirectory);

        // cpu2 has no file, so its reading is UNREADABLE.
        long[] current = {cpuInfo.getCurrentFrequency(0), cpuInfo.getCurrentFrequency(1), cpuInfo.getCurrentFrequency(2)};

        assertEquals(CpuInfo.UNREADABLE, current[2]);
        // (1800000 + 600000) / 2 = 1200000. If the unreadable core were counted as zero, the
        // average would be 800000.
        assertEquals(1200000L, CpuInfo.average(current));
        // With no readable core, the average is itself UNREADABLE.
        assertEquals(CpuInfo.UNREADABLE, CpuInfo.average(new long[] {CpuInfo.UNREADABLE}));
    }

    @Test
    public void processorNameIsTheSocNameBeforeTheCoreModel() throws IOException {
        File cpuInfoFile = folder.newFile("cpuinfo");
        write(cpuInfoFile, "processor\t: 0\nmodel name\t: ARMv8 Processor rev 4\n\nHardware\t: Qualcomm SM8150\n");

        // The cpu directory given is the empty folder root; only the name is read here.
        assertEquals("Qualcomm SM8150", new CpuInfo(cpuInfoFile, folder.getRoot()).getProcessorName());
    }

    private static void write(File file, String text) throws IOException {
        // Creates directories such as cpu0/cpufreq before the file is written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
