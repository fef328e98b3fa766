/*
 * Fills items with label and value rows read from the injected HardwareInfo, CpuInfo and
 * NetworkInfo. Every value goes through addRow, so a null or empty reading shows as UNAVAILABLE
 * instead of leaving a gap.
 */
package app.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.device.CpuInfo
import app.device.HardwareInfo
import app.device.NetworkInfo
import app.mvvm.CoroutineDispatchers
import app.mvvm.ObservableList

/**
 * Rows for the device and the Android system it runs, read once when the view model is made.
 */
class InfoViewModel(
    hardware: HardwareInfo,
    cpuInfo: CpuInfo,
    network: NetworkInfo,
    @Suppress("UNUSED_PARAMETER") dispatchers: CoroutineDispatchers
) : ViewModel() {
    /**
     * This class fills the list once in init and never changes it afterwards.
     */
    val items = ObservableList()

    init {
        // The rows are collected here first and reach items in a single addAll call. Their order
        // here is the order they are shown in.
        val rows = ArrayList<Any?>()
        addRow(rows, "Manufacturer", hardware.manufacturer)
        addRow(rows, "Brand", hardware.brand)
        addRow(rows, "Model", hardware.model)
        addRow(rows, "Device", hardware.device)
        addRow(rows, "Android version", hardware.androidVersion)
        // The API level is a number, so it is turned into text first; that text is never empty, so
        // this row never shows UNAVAILABLE.
        addRow(rows, "API level", hardware.apiLevel.toString())
        addRow(rows, "Security patch", hardware.securityPatch)
        addRow(rows, "Build ID", hardware.buildId)
        addRow(rows, "Kernel", hardware.kernelVersion)
        addRow(rows, "Supported ABIs", cpuInfo.supportedAbis)
        addRow(rows, "Network", network.connectionType)
        items.addAll(rows)
    }

    /**
     * Takes the image a picker returns for request 100. No screen starts that request and no row
     * shows an image, so the URI is not kept.
     */
    fun onImageSelected(uri: Uri) {
    }
}
