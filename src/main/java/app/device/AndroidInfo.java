package app.device;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory as Android's ActivityManager accounts it, read anew on every call.
 */
public final class AndroidInfo {
    private final Context context;

    public AndroidInfo(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    /** Total RAM the kernel can use, in bytes. */
    public long getTotalMemory() {
        return readMemoryInfo().totalMem;
    }

    /** RAM available to apps without swapping, in bytes. */
    public long getAvailableMemory() {
        return readMemoryInfo().availMem;
    }

    private ActivityManager.MemoryInfo readMemoryInfo() {
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
