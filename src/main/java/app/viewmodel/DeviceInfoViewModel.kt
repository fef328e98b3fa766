/*
 * Builds every row at construction from the injected device sources and adds them to items in a
 * single addAll. It remembers where the two battery rows sit, so updatePowerState can replace just
 * those rows. batteryLevel and powerSource are static so Java callers can use them too.
 */
package app.viewmodel

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import androidx.lifecycle.ViewModel
import app.device.AndroidInfo
import app.device.CpuInfo
import app.device.Device
import app.device.HardwareInfo
import app.device.SizeFormatter
import app.device.StorageInfo
import app.mvvm.CoroutineDispatchers
import app.mvvm.ObservableList
import app.mvvm.ViewModelFactory
import java.util.Locale

/**
 * Rows for the hardware: processor, board, memory, storage, battery and display. The battery rows
 * are read again by [updatePowerState], from the battery's sticky broadcast.
 */
class DeviceInfoViewModel(
    hardware: HardwareInfo,
    device: Device,
    sizeFormatter: SizeFormatter,
    androidInfo: AndroidInfo,
    storage: StorageInfo,
    cpuInfo: CpuInfo,
    private val system: ViewModelFactory,
    @Suppress("UNUSED_PARAMETER") dispatchers: CoroutineDispatchers
) : ViewModel() {
    val items = ObservableList()
    private val batteryLevelRow: Int
    private val powerSourceRow: Int

    /**
     * Rows are collected in a local list first, so items gets one bulk add.
     */
    init {
        val rows = ArrayList<Any?>()
        addRow(rows, "Processor", cpuInfo.processorName)
        addRow(rows, "Cores", cpuInfo.coreCount.toString())
        addRow(rows, "Board", hardware.board)
        addRow(rows, "Hardware", hardware.hardware)
        addRow(rows, "Total RAM", sizeFormatter.format(androidInfo.totalMemory))
        addRow(rows, "Available RAM", sizeFormatter.format(androidInfo.availableMemory))
        addRow(rows, "Total storage", storageSize(sizeFormatter, storage.totalBytes))
        addRow(rows, "Free storage", storageSize(sizeFormatter, storage.availableBytes))
        // A single battery read feeds both battery rows, so they describe the same moment.
        val battery = readBattery()
        // rows.size taken just before the add is the position the battery row takes. updateRow
        // later receives this index along with the same key.
        batteryLevelRow = rows.size
        addRow(rows, BATTERY_LEVEL_KEY, batteryLevel(battery))
        powerSourceRow = rows.size
        addRow(rows, POWER_SOURCE_KEY, powerSource(battery))
        addRow(rows, "Resolution", "${device.screenWidth} x ${device.screenHeight} px")
        addRow(rows, "Density", "${device.densityDpi} dpi")
        // Locale.US keeps the digits the same in every locale, so 59.94 becomes "60 Hz".
        addRow(rows, "Refresh rate", String.format(Locale.US, "%.0f Hz", device.refreshRate))
        // The only write to items here.
        items.addAll(rows)
    }

    /** Reads the battery again, e.g. after the charger was plugged in or out. */
    fun updatePowerState() {
        // A fresh sticky broadcast is read, and only the two remembered rows change.
        val battery = readBattery()
        updateRow(items, batteryLevelRow, BATTERY_LEVEL_KEY, batteryLevel(battery))
        updateRow(items, powerSourceRow, POWER_SOURCE_KEY, powerSource(battery))
    }

    /**
     * Takes the image a picker returns for request 100. No screen starts that request and no row
     * shows an image, so the URI is not kept.
     */
    fun onImageSelected(uri: Uri) {
    }

    /** The last battery broadcast the system kept, or null on a device that sent none. */
    private fun readBattery(): Intent? =
        system.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /**
     * The -1 sentinel shows as UNAVAILABLE instead of being formatted as a negative size.
     */
    private fun storageSize(sizeFormatter: SizeFormatter, bytes: Long) =
        if (bytes == StorageInfo.UNREADABLE) UNAVAILABLE else sizeFormatter.format(bytes)

    companion object {
        private const val BATTERY_LEVEL_KEY = "Battery level"
        private const val POWER_SOURCE_KEY = "Power source"

        /** The charge in percent of the battery's scale, e.g. level 150 of 200 is "75%". */
        @JvmStatic
        fun batteryLevel(battery: Intent?): String {
            // A missing intent or extra falls back to -1.
            val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            // A missing level, or a zero or missing scale, gives UNAVAILABLE, which also avoids
            // dividing by zero.
            if (level < 0 || scale <= 0) return UNAVAILABLE
            // Integer division truncates: level 2 of scale 3 shows "66%".
            return "${level * 100 / scale}%"
        }

        /** What powers the device: the charger it is plugged into, or its battery. */
        @JvmStatic
        fun powerSource(battery: Intent?): String =
            when (battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1) {
                // Plugged 0 means no charger, so the device runs on its battery. An absent intent
                // gives -1, and -1 or any unlisted value falls to UNAVAILABLE.
                0 -> "Battery"
                BatteryManager.BATTERY_PLUGGED_AC -> "AC charger"
                BatteryManager.BATTERY_PLUGGED_USB -> "USB"
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless charger"
                BatteryManager.BATTERY_PLUGGED_DOCK -> "Dock"
                else -> UNAVAILABLE
            }
    }
}
