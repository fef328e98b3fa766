/*
 * Builds the processor rows once. While a refresh job runs, it rereads every core's current clock
 * and rewrites only the core and average rows whose text changed. The positions of the first core
 * row and of the average row are recorded during construction, so refreshes can address them
 * directly. This relies on each addRow call adding exactly one row. All jobs run in a scope that
 * onCleared cancels, so a loop that was never stopped still ends with the view model.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.device.CpuInfo
import app.mvvm.CoroutineDispatchers
import app.mvvm.ObservableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Rows for the processor. The clock of each core and their average are live: between
 * [startUpdates] and [stopUpdates] they are read again every second on the main dispatcher.
 */
class ToolsViewModel(
    dispatchers: CoroutineDispatchers,
    private val cpuInfo: CpuInfo
) : ViewModel() {
    val items = ObservableList()

    /**
     * Because of the SupervisorJob, a failed child job does not cancel the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.mainDispatcher)
    /**
     * Set by startUpdates and cleared by stopUpdates; startUpdates uses it to tell whether a loop
     * is already running.
     */
    private var updates: Job? = null
    /**
     * Read once, so the row layout and every later reading use the same number of cores.
     */
    private val coreCount = cpuInfo.coreCount
    private val firstCoreRow: Int
    private val averageRow: Int

    init {
        val rows = ArrayList<Any?>()
        addRow(rows, "Processor", cpuInfo.processorName)
        addRow(rows, "Cores", coreCount.toString())
        addRow(rows, "Supported ABIs", cpuInfo.supportedAbis)
        addRow(rows, "Frequency range", frequencyRange())
        // A single reading feeds both the core rows and the average, so the two agree.
        val current = readCurrentFrequencies()
        // Core rows follow the four fixed rows. With 8 cores, firstCoreRow is 4, the cores fill
        // rows 4 to 11, and averageRow is 12.
        firstCoreRow = rows.size
        current.forEachIndexed { core, frequency -> addRow(rows, coreKey(core), megahertz(frequency)) }
        averageRow = rows.size
        addRow(rows, AVERAGE_KEY, megahertz(CpuInfo.average(current)))
        items.addAll(rows)
    }

    /** Starts the refresh loop; a second call while it runs does nothing. */
    fun startUpdates() {
        if (updates != null) return
        // The loop refreshes before it waits, so the first refresh happens at once rather than a
        // second later.
        updates = scope.launch {
            // isActive turns false after cancel. delay also ends the loop on cancel by throwing
            // CancellationException.
            while (isActive) {
                refreshFrequencies()
                delay(REFRESH_INTERVAL_MS)
            }
        }
    }

    fun stopUpdates() {
        // cancel only asks the job to stop. Clearing the field at once lets a following
        // startUpdates launch a new loop straight away.
        updates?.cancel()
        updates = null
    }

    override fun onCleared() {
        scope.cancel()
    }

    private fun refreshFrequencies() {
        val current = readCurrentFrequencies()
        // readCurrentFrequencies always returns coreCount values, so core number core maps to row
        // firstCoreRow + core, as laid out in init.
        current.forEachIndexed { core, frequency -> updateRow(items, firstCoreRow + core, coreKey(core), megahertz(frequency)) }
        updateRow(items, averageRow, AVERAGE_KEY, megahertz(CpuInfo.average(current)))
    }

    /**
     * One reading per core, indices 0 until coreCount. A core that can't be read gives
     * CpuInfo.UNREADABLE, which megahertz shows as UNAVAILABLE.
     */
    private fun readCurrentFrequencies() = LongArray(coreCount) { cpuInfo.getCurrentFrequency(it) }

    /** The lowest minimum to the highest maximum over the cores whose limits can be read. */
    private fun frequencyRange(): String? {
        // Unreadable limits are dropped before taking the extremes. For example, minimums 300000
        // and 500000 kHz with maximums 1800000 and 2400000 kHz give "300 - 2400 MHz".
        val minimums = (0 until coreCount).map { cpuInfo.getMinFrequency(it) }.filter { it != CpuInfo.UNREADABLE }
        val maximums = (0 until coreCount).map { cpuInfo.getMaxFrequency(it) }.filter { it != CpuInfo.UNREADABLE }
        // Returning null makes addRow show the row as UNAVAILABLE.
        if (minimums.isEmpty() || maximums.isEmpty()) return null
        return "${minimums.min() / 1000} - ${maximums.max() / 1000} MHz"
    }

    private fun coreKey(core: Int) = "Core $core"
}

/**
 * Init and refreshFrequencies both use this key, so a rewritten average row keeps the same label.
 */
private const val AVERAGE_KEY = "Average frequency"
private const val REFRESH_INTERVAL_MS = 1000L
