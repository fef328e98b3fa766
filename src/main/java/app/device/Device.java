package app.device;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * The device's built-in display: its full size in pixels, density and refresh rate.
 */
public final class Device {
    private final Context context;

    public Device(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return readRealMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return readRealMetrics().heightPixels;
    }

    public int getDensityDpi() {
        return readRealMetrics().densityDpi;
    }

    /** Frames per second. */
    public float getRefreshRate() {
        return getDisplay().getRefreshRate();
    }

    private Display getDisplay() {
        DisplayManager displayManager = (DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    /** The whole panel, including areas the system bars take. */
    private DisplayMetrics readRealMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        getDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
