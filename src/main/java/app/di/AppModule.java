/*
 * Plain factory methods, each returning a new object on every call. The Context comes from the
 * Application. Every device source is built either from that Context or from fixed system paths.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import java.io.File;

import app.device.AndroidInfo;
import app.device.CpuInfo;
import app.device.HardwareInfo;
import app.device.NetworkInfo;
import app.device.StorageInfo;

/**
 * The application-wide bindings DaggerAppComponent takes through the *ProvidesFactory classes:
 * the Context and the device information sources.
 */
public final class AppModule {

    public AppModule() {
    }

    Context provideContext(Application application) {
        return application;
    }

    CpuInfo provideCpuInfo(Context context) {
        // The context is not used here. CpuInfo reads only the kernel's cpuinfo file and the
        // per-CPU sysfs directory.
        return new CpuInfo(new File("/proc/cpuinfo"), new File("/sys/devices/system/cpu"));
    }

    HardwareInfo provideHardware(Context context) {
        return new HardwareInfo();
    }

    AndroidInfo provideAndroidInfo(Context context) {
        return new AndroidInfo(context);
    }

    StorageInfo provideStorageInfo(Context context) {
        // StorageInfo measures the file system of the app's private files directory, so the
        // figures describe internal storage.
        return new StorageInfo(context.getFilesDir());
    }

    NetworkInfo provideNetwork(Context context) {
        return new NetworkInfo(context);
    }
}
