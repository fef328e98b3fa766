/*
 * Dagger factory that keeps the dispatcher and CpuInfo providers and asks them for instances only
 * inside get(). So each ToolsViewModel receives whatever the providers hand out at that moment.
 */
package app.viewmodel;

import app.device.CpuInfo;
import app.mvvm.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ToolsViewModel for DaggerAppComponent's view-model map; a new one on every get().
 */
public final class ToolsViewModelFactory implements Factory<ToolsViewModel> {
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<CpuInfo> cpuInfoProvider;

    private ToolsViewModelFactory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<CpuInfo> cpuInfoProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.cpuInfoProvider = cpuInfoProvider;
    }

    public static ToolsViewModelFactory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<CpuInfo> cpuInfoProvider) {
        return new ToolsViewModelFactory(dispatchersProvider, cpuInfoProvider);
    }

    @Override
    public ToolsViewModel get() {
        // The arguments follow ToolsViewModel's constructor order: dispatchers first, then
        // CpuInfo.
        return new ToolsViewModel(dispatchersProvider.get(), cpuInfoProvider.get());
    }
}
