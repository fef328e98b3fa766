/*
 * Shows a quick settings tile with the average current CPU frequency, refreshed every second while
 * the tile is listening. The icon is green, yellow or red depending on where that average falls
 * between the averaged hardware minimum and maximum frequencies. Those limits are read from sysfs
 * once and cached. The polling coroutine is started in onStartListening and cancelled in
 * onStopListening.
 */
package com.ss.rootedChecker.utils

import android.graphics.drawable.Icon
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.ss.rootedChecker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.RandomAccessFile

class CPUTile : TileService() {

    private var job: Job? = null
    /**
     * Built on the first iconFor call, then reused for the service's lifetime, so the limits are
     * read only once.
     */
    private val cpuStatsLazy = lazy { computeCpuStats() }
    private val iconsByLevelLazy = lazy {
        mapOf(
            CpuLoadLevel.Low to Icon.createWithResource(this, R.drawable.ic_cpu),
            CpuLoadLevel.Medium to Icon.createWithResource(this, R.drawable.ic_cpu_yellow),
            CpuLoadLevel.High to Icon.createWithResource(this, R.drawable.ic_cpu_red)
        )
    }

    private val defaultIconLazy = lazy { Icon.createWithResource(this, R.drawable.ic_cpu_red) }

    private fun averageFrequency(): Long {
        val cores = Runtime.getRuntime().availableProcessors()
        var total = 0L
        for (i in 0 until cores) {
            total += readScalingFrequency(i)
        }
        // A core whose read fails adds 0, which pulls the average down. The divisor still counts
        // every core.
        return total / cores
    }

    private fun iconFor(frequency: Long): Icon {
        // Pair of (average min frequency, average max frequency) in MHz
        val clock: Pair<Long, Long> = cpuStatsLazy.value
        // Example: limits 300 and 2100 give a segment of 600, so 1500 and up is High, 900 to 1499
        // is Medium, and below 900 is Low. If all limit reads failed, both limits are 0, the
        // segment is 0, and every frequency is High.
        val segment = (clock.second - clock.first) / 3
        val level = when {
            frequency >= clock.second - segment -> CpuLoadLevel.High
            clock.second - segment > frequency && frequency >= clock.first + segment -> CpuLoadLevel.Medium
            else -> CpuLoadLevel.Low
        }

        // The map covers all three levels, so the default is only a fallback.
        return iconsByLevelLazy.value.getOrDefault(level, defaultIconLazy.value)
    }

    private fun computeCpuStats(): Pair<Long, Long> {
        val cores = Runtime.getRuntime().availableProcessors()
        val minFreqs = mutableListOf<Long>()
        val maxFreqs = mutableListOf<Long>()

        for (i: Int in 0 until cores) {
            val frequencyLimits = readFrequencyLimits(i)
            minFreqs.add(frequencyLimits.first)
            maxFreqs.add(frequencyLimits.second)
        }

        return Pair(minFreqs.sum() / cores, maxFreqs.sum() / cores)
    }

    private fun readScalingFrequency(index: Int): Long {
        val path = "/sys/devices/system/cpu/cpu$index/cpufreq/scaling_cur_freq"
        return try {
            // sysfs reports kHz. Dividing by 1000 gives MHz. Any failure, such as a missing file,
            // an offline core or unparsable text, yields 0.
            RandomAccessFile(path, "r").use { reader ->
                reader.readLine().toLong() / 1000
            }
        } catch (e: Exception) {
            0L
        }
    }

    private fun readFrequencyLimits(index: Int): Pair<Long, Long> {
        val minPath = "/sys/devices/system/cpu/cpu$index/cpufreq/cpuinfo_min_freq"
        val maxPath = "/sys/devices/system/cpu/cpu$index/cpufreq/cpuinfo_max_freq"
        // If either file fails, this core contributes (0, 0) to both averages.
        return try {
            val minReader = RandomAccessFile(minPath, "r")
            val min = minReader.readLine().toLong() / 1000
            minReader.close()

            val maxReader = RandomAccessFile(maxPath, "r")
            val max = maxReader.readLine().toLong() / 1000
            maxReader.close()

            Pair(min, max)
        } catch (e: Exception) {
            Pair(0L, 0L)
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        // Runs off the main thread. Each start replaces the stored job with a new one.
        job = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                val avgFreq = averageFrequency()
                val tile = this@CPUTile.qsTile
                // qsTile can be null, and then this tick is skipped.
                tile?.let {
                    it.label = "Avg ${avgFreq}MHz"
                    it.icon = iconFor(avgFreq)
                    it.updateTile()
                }
                delay(1000)
            }
        }
    }

    override fun onStopListening() {
        super.onStopListening()
        // Cancellation takes effect at the next delay or isActive check.
        job?.cancel()
    }

    override fun onTileAdded() {
        super.onTileAdded()
        val tile: Tile? = qsTile
        if (tile?.state != Tile.STATE_ACTIVE) {
            tile?.state = Tile.STATE_ACTIVE
        }
    }

    enum class CpuLoadLevel {
        Low,
        Medium,
        High
    }
}
