/*
 * Reports the total and free bytes of the file system under one directory. Each getter builds a
 * new StatFs from the directory's path, so the numbers match the moment of the call. Any read
 * failure comes back as UNREADABLE rather than as a thrown exception.
 */
package app.device;

import android.os.StatFs;

import java.io.File;

/**
 * Size and free space of the storage that holds a directory (the app's files directory, i.e.
 * internal storage), read through StatFs on every call.
 */
public final class StorageInfo {
    /** Returned when StatFs can't read the directory's file system. */
    public static final long UNREADABLE = -1L;

    private final File directory;

    public StorageInfo(File directory) {
        this.directory = directory;
    }

    public long getTotalBytes() {
        try {
            // StatFs throws IllegalArgumentException for a path it cannot stat. The catch turns
            // that into UNREADABLE (-1), and DeviceInfoViewModel checks for that value before
            // formatting a size.
            return new StatFs(this.directory.getPath()).getTotalBytes();
        } catch (IllegalArgumentException e) {
            return UNREADABLE;
        }
    }

    /** Bytes free for apps (reserved blocks not counted). */
    public long getAvailableBytes() {
        try {
            return new StatFs(this.directory.getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return UNREADABLE;
        }
    }
}
