package app.device;

import android.os.Build;

/**
 * What the device reports about itself in android.os.Build: the hardware (maker, model, board)
 * and the Android build it runs.
 */
public final class HardwareInfo {

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    public String getBoard() {
        return Build.BOARD;
    }

    public String getHardware() {
        return Build.HARDWARE;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public String getSecurityPatch() {
        return Build.VERSION.SECURITY_PATCH;
    }

    public String getBuildId() {
        return Build.ID;
    }

    /** The kernel release, e.g. "5.10.43-android12"; null when the VM doesn't report it. */
    public String getKernelVersion() {
        return System.getProperty("os.version");
    }
}
