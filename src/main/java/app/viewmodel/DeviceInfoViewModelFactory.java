/*
 * Dagger factory for DeviceInfoViewModel. create() stores one provider per constructor argument.
 * get() pulls a value from every provider and builds a new view model, so each screen that asks
 * gets its own instance. Whether the dependencies themselves are shared depends on the providers
 * passed in.
 */
package app.viewmodel;

import app.device.AndroidInfo;
import app.device.CpuInfo;
import app.device.Device;
import app.device.HardwareInfo;
import app.device.SizeFormatter;
import app.device.StorageInfo;
import app.mvvm.CoroutineDispatchers;
import app.mvvm.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DeviceInfoViewModel for DaggerAppComponent's view-model map; a new one on every get().
 */
public final class DeviceInfoViewModelFactory implements Factory<DeviceInfoViewModel> {
    /**
     * One provider per constructor parameter, held in the same order.
     */
    private final Provider<HardwareInfo> hardwareProvider;
    private final Provider<Device> deviceProvider;
    private final Provider<SizeFormatter> sizeFormatterProvider;
    private final Provider<AndroidInfo> androidInfoProvider;
    private final Provider<StorageInfo> storageProvider;
    private final Provider<CpuInfo> cpuInfoProvider;
    private final Provider<ViewModelFactory> systemProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;

    private DeviceInfoViewModelFactory(Provider<HardwareInfo> hardwareProvider, Provider<Device> deviceProvider, Provider<SizeFormatter> sizeFormatterProvider, Provider<AndroidInfo> androidInfoProvider, Provider<StorageInfo> storageProvider, Provider<CpuInfo> cpuInfoProvider, Provider<ViewModelFactory> systemProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.hardwareProvider = hardwareProvider;
        this.deviceProvider = deviceProvider;
        this.sizeFormatterProvider = sizeFormatterProvider;
        this.androidInfoProvider = androidInfoProvider;
        this.storageProvider = storageProvider;
        this.cpuInfoProvider = cpuInfoProvider;
        this.systemProvider = systemProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * The only way to make one, because the constructor is private.
     */
    public static DeviceInfoViewModelFactory create(Provider<HardwareInfo> hardwareProvider, Provider<Device> deviceProvider, Provider<SizeFormatter> sizeFormatterProvider, Provider<AndroidInfo> androidInfoProvider, Provider<StorageInfo> storageProvider, Provider<CpuInfo> cpuInfoProvider, Provider<ViewModelFactory> systemProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new DeviceInfoViewModelFactory(hardwareProvider, deviceProvider, sizeFormatterProvider, androidInfoProvider, storageProvider, cpuInfoProvider, systemProvider, dispatchersProvider);
    }

    @Override
    public DeviceInfoViewModel get() {
        // The arguments must follow the constructor's order: hardware, device, size formatter,
        // Android info, storage, CPU info, the Context holder, dispatchers. Every provider is
        // called once per get().
        return new DeviceInfoViewModel(hardwareProvider.get(), deviceProvider.get(), sizeFormatterProvider.get(), androidInfoProvider.get(), storageProvider.get(), cpuInfoProvider.get(), systemProvider.get(), dispatchersProvider.get());
    }
}
