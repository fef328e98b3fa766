/*
 * Dagger factory that keeps one Provider per constructor argument of InfoViewModel. It asks those
 * providers for instances only inside get(). So each view model receives whatever instances the
 * providers hand out at that moment, not instances fixed when the factory was created.
 */
package app.viewmodel;

import app.device.CpuInfo;
import app.device.HardwareInfo;
import app.device.NetworkInfo;
import app.mvvm.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an InfoViewModel for DaggerAppComponent's view-model map; a new one on every get().
 */
public final class InfoViewModelFactory implements Factory<InfoViewModel> {
    private final Provider<HardwareInfo> hardwareProvider;
    private final Provider<CpuInfo> cpuInfoProvider;
    private final Provider<NetworkInfo> networkProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private InfoViewModelFactory(Provider<HardwareInfo> hardwareProvider, Provider<CpuInfo> cpuInfoProvider, Provider<NetworkInfo> networkProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.hardwareProvider = hardwareProvider;
        this.cpuInfoProvider = cpuInfoProvider;
        this.networkProvider = networkProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static InfoViewModelFactory create(Provider<HardwareInfo> hardwareProvider, Provider<CpuInfo> cpuInfoProvider, Provider<NetworkInfo> networkProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new InfoViewModelFactory(hardwareProvider, cpuInfoProvider, networkProvider, dispatchersProvider);
    }

    @Override
    public InfoViewModel get() {
        // The arguments go in the order of InfoViewModel's constructor: hardware, CPU, network,
        // dispatchers. The providers are called in that same order.
        return new InfoViewModel(hardwareProvider.get(), cpuInfoProvider.get(), networkProvider.get(), dispatchersProvider.get());
    }
}
