package app.device;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * The processor as the kernel describes it: its name from /proc/cpuinfo and the clock of each core
 * from cpufreq under /sys/devices/system/cpu. Frequencies are in kHz, as the kernel gives them.
 */
public final class CpuInfo {
    /** Returned for a frequency whose file is missing or holds no number, e.g. an offline core. */
    public static final long UNREADABLE = -1L;
    /** The /proc/cpuinfo fields that name the processor, the most specific first. */
    private static final String[] NAME_FIELDS = {"Hardware", "model name", "Processor"};

    private final File cpuInfoFile;
    private final File cpuDirectory;

    public CpuInfo(File cpuInfoFile, File cpuDirectory) {
        this.cpuInfoFile = cpuInfoFile;
        this.cpuDirectory = cpuDirectory;
    }

    /**
     * The first of the naming fields that /proc/cpuinfo holds with a value, or null when it holds
     * none or can't be read.
     */
    public String getProcessorName() {
        String[] found = new String[NAME_FIELDS.length];
        try (BufferedReader reader = new BufferedReader(new FileReader(this.cpuInfoFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String field = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                for (int i = 0; i < NAME_FIELDS.length; i++) {
                    if (found[i] == null && NAME_FIELDS[i].equals(field) && !value.isEmpty()) {
                        found[i] = value;
                    }
                }
            }
        } catch (IOException e) {
            return null;
        }
        for (String name : found) {
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public String getSupportedAbis() {
        return String.join(", ", Build.SUPPORTED_ABIS);
    }

    public long getCurrentFrequency(int core) {
        return readFrequency(core, "scaling_cur_freq");
    }

    public long getMinFrequency(int core) {
        return readFrequency(core, "cpuinfo_min_freq");
    }

    public long getMaxFrequency(int core) {
        return readFrequency(core, "cpuinfo_max_freq");
    }

    /**
     * The mean of the readable frequencies, or UNREADABLE when none is readable. Unreadable cores
     * (offline ones) are left out rather than counted as 0.
     */
    public static long average(long[] frequencies) {
        long total = 0L;
        int count = 0;
        for (long frequency : frequencies) {
            if (frequency != UNREADABLE) {
                total += frequency;
                count++;
            }
        }
        return count == 0 ? UNREADABLE : total / count;
    }

    private long readFrequency(int core, String name) {
        File file = new File(this.cpuDirectory, "cpu" + core + "/cpufreq/" + name);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? UNREADABLE : Long.parseLong(line.trim());
        } catch (IOException | NumberFormatException e) {
            return UNREADABLE;
        }
    }
}
