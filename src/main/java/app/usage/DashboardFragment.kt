/*
 * Shows the device's app usage over roughly the past day as a ring graph, a legend of top apps, a
 * duration breakdown and a pie chart. After the view is created, the system services are fetched
 * first, and then a background job queries usage stats. The stats are merged per package, counted
 * into duration buckets and summed into one foreground total. On the main thread the merged list
 * is then sorted and its first two to five entries become parallel lists of labels and formatted
 * percent strings, which every chart reads by index. The fields are shared across these steps and
 * are rebuilt on each load.
 */
package app.usage

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import app.core.AdManager
import app.binding.ChartDashboardBinding
import app.dashboard.LoadingFragment
import legend.LegendItem
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.rootedChecker.BaseApplication
import com.ss.rootedChecker.R
import com.ghanshyam.graphlibs.GraphData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Collections

class DashboardFragment : LoadingFragment() {

    private val TAG = "DashBoardFragment"
    private var binding: ChartDashboardBinding? = null
    /**
     * Merged usage, one entry per package. After refreshViews sorts it, index i here matches index
     * i in appNames and usagePercents, and the charts rely on that to look up each app's icon.
     */
    private val usageStatsList: MutableList<UsageStats> = ArrayList()
    /**
     * Labels of the top apps in sorted order. buildTopAppsLists fills it, and only after
     * collectUsageStats has cleared it.
     */
    private val appNames: MutableList<String> = ArrayList()
    /**
     * Each top app's share of totalForegroundMs as a DecimalFormat string, such as "50", "33.33"
     * or "33,33". It is parallel to appNames.
     */
    private val usagePercents: MutableList<String> = ArrayList()
    private var usageStatsManager: UsageStatsManager? = null
    private var layoutInflater: LayoutInflater? = null
    /**
     * Holds a label for every package in the query result that getApplicationInfo resolved,
     * including packages with no recorded time. Its size minus the merged count gives
     * zeroTimeCount.
     */
    private val appLabelsByPackage: ArrayMap<String, String?> = ArrayMap()
    private var packageManager: PackageManager? = null
    private var usageLabelAdapter: AppLabelComparator? = null
    private var chartTypeface: Typeface? = null
    /**
     * Set to false once the views are filled. setValue is used because that call already runs on
     * the main thread.
     */
    private val loadingState = MutableLiveData<Boolean>()
    private var hasAtMostTwoApps = false
    private var hasFiveApps = false
    private var hasFourApps = false
    private var hasThreeApps = false
    private var hasTwoApps = false
    /**
     * refreshViews sorts usageStatsList with this comparator, so the comparator alone decides
     * which apps count as the top ones.
     */
    private val usageComparator = AppListHolder()
    /**
     * Sum in milliseconds of the foreground time that collectUsageStats accepted. It is the
     * denominator of every percent and the figure shown above the graph.
     */
    private var totalForegroundMs = 0L
    /**
     * The four bucket counters are rebuilt from the merged totals. Every merged total is at least
     * one second, so each package adds 1 to exactly one of the four buckets: 1 s–19:59,
     * 20:00–39:59, 40:00–59:59, or one hour and more.
     */
    private var under20MinCount = 0
    private var between30And60MinCount = 0
    private var under40MinCount = 0
    private var overOneHourCount = 0
    /**
     * Counts packages that have a label but never got a merged entry. It is assigned, not
     * accumulated, so it needs no reset.
     */
    private var zeroTimeCount = 0

    /**
     * Returns the hours of a duration with their fraction, e.g. 45 min gives 0.75.
     */
    private fun toChartUnits(durationMs: Long): Double {
        val totalSeconds = (durationMs / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - (hours * 3600)) / 60
        // The division keeps the fraction. For example, 5,400,000 ms gives 1.5. Only ratios of
        // these values are used, so the percentages come out the same as a ratio in milliseconds.
        return durationMs / 3_600_000.0
    }

    /**
     * Loads usage data on a background thread, then updates the UI on the main thread.
     */
    private fun loadInBackground() {
        // collectUsageStats runs off the main thread; all view changes wait for the Main context.
        // The job ends with the view, so refreshViews never runs on a detached fragment.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // This fills the shared fields before the main-thread block reads them. Running the
            // two steps in sequence inside one coroutine is what orders the write before the read.
            collectUsageStats()
            withContext(Dispatchers.Main) {
                // Every view update and the LiveData setValue happen here, on the main thread.
                refreshViews()
            }
        }
    }

    /**
     * Copies the first n sorted entries into appNames and usagePercents, where n is the list size
     * capped at five. A list of one or zero entries adds nothing, so the charts then show no app
     * slices.
     */
    private fun buildTopAppsLists() {
        when {
            // The branches are tested from the largest size down, so each one only sees its exact
            // count. For example, a size of 7 takes this branch and keeps the top five, and a size
            // of 4 falls through to the next branch.
            usageStatsList.size > 4 -> {
                // 5 apps
                appLabelsByPackage[usageStatsList[0].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[1].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[2].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[3].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[4].packageName]?.let { appNames.add(it) }

                val app1Value = toChartUnits(usageStatsList[0].totalTimeInForeground)
                val app2Value = toChartUnits(usageStatsList[1].totalTimeInForeground)
                val app3Value = toChartUnits(usageStatsList[2].totalTimeInForeground)
                val app4Value = toChartUnits(usageStatsList[3].totalTimeInForeground)
                val app5Value = toChartUnits(usageStatsList[4].totalTimeInForeground)

                // Both sides are in hours. Example: an app at 1 hr 30 min of a 3 hr total has a
                // share of 50.
                val app1Percent = (app1Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                // The total is non-zero whenever this code runs, because two or more merged
                // packages mean at least two seconds were counted.
                val app2Percent = (app2Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app3Percent = (app3Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app4Percent = (app4Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app5Percent = (app5Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0

                // DecimalFormat uses the default locale's separator and drops trailing zeros, so
                // 50.0 becomes "50" and 33.333 becomes "33.33", or "33,33" where the locale uses a
                // decimal comma; populateGraph and renderBarChart parse both forms.
                usagePercents.add(DecimalFormat("##.##").format(app1Percent))
                usagePercents.add(DecimalFormat("##.##").format(app2Percent))
                usagePercents.add(DecimalFormat("##.##").format(app3Percent))
                usagePercents.add(DecimalFormat("##.##").format(app4Percent))
                usagePercents.add(DecimalFormat("##.##").format(app5Percent))
                hasFiveApps = true
            }

            usageStatsList.size > 3 -> {
                // 4 apps
                appLabelsByPackage[usageStatsList[0].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[1].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[2].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[3].packageName]?.let { appNames.add(it) }

                val app1Value = toChartUnits(usageStatsList[0].totalTimeInForeground)
                val app2Value = toChartUnits(usageStatsList[1].totalTimeInForeground)
                val app3Value = toChartUnits(usageStatsList[2].totalTimeInForeground)
                val app4Value = toChartUnits(usageStatsList[3].totalTimeInForeground)

                val app1Percent = (app1Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app2Percent = (app2Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app3Percent = (app3Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app4Percent = (app4Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0

                usagePercents.add(DecimalFormat("##.##").format(app1Percent))
                usagePercents.add(DecimalFormat("##.##").format(app2Percent))
                usagePercents.add(DecimalFormat("##.##").format(app3Percent))
                usagePercents.add(DecimalFormat("##.##").format(app4Percent))
                hasFourApps = true
            }

            usageStatsList.size > 2 -> {
                // 3 apps
                appLabelsByPackage[usageStatsList[0].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[1].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[2].packageName]?.let { appNames.add(it) }

                val app1Value = toChartUnits(usageStatsList[0].totalTimeInForeground)
                val app2Value = toChartUnits(usageStatsList[1].totalTimeInForeground)
                val app3Value = toChartUnits(usageStatsList[2].totalTimeInForeground)

                val app1Percent = (app1Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app2Percent = (app2Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app3Percent = (app3Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0

                usagePercents.add(DecimalFormat("##.##").format(app1Percent))
                usagePercents.add(DecimalFormat("##.##").format(app2Percent))
                usagePercents.add(DecimalFormat("##.##").format(app3Percent))
                hasThreeApps = true
            }

            // Exactly two apps. A third app is dropped here only if the list has size 2, so no
            // index goes past the end of the list.
            usageStatsList.size > 1 -> {
                // 2 apps
                appLabelsByPackage[usageStatsList[0].packageName]?.let { appNames.add(it) }
                appLabelsByPackage[usageStatsList[1].packageName]?.let { appNames.add(it) }

                val app1Value = toChartUnits(usageStatsList[0].totalTimeInForeground)
                val app2Value = toChartUnits(usageStatsList[1].totalTimeInForeground)

                val app1Percent = (app1Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0
                val app2Percent = (app2Value.toDouble() / toChartUnits(totalForegroundMs).toDouble()) * 100.0

                usagePercents.add(DecimalFormat("##.##").format(app1Percent))
                usagePercents.add(DecimalFormat("##.##").format(app2Percent))
                hasTwoApps = true
            }

            else -> {
                // 1 app or none
                hasAtMostTwoApps = true
            }
        }
    }

    /**
     * Returns 1 if usage is less than 20 minutes (but not zero).
     */
    private fun isUnderTwentyMinutes(totalTimeMs: Long): Int {
        // Splits the duration into whole hours, minutes and seconds. For example, 1,199,000 ms is
        // 1199 s, which gives 0 h, 19 min and 59 s and returns 1.
        val totalSeconds = (totalTimeMs / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - (hours * 3600)) / 60
        val seconds = totalSeconds - (hours * 3600) - (minutes * 60)
        // The minute and second checks exclude an all-zero duration. For example, 500 ms is 0 s
        // and returns 0.
        if (hours <= 0 && minutes < 20) {
            if (minutes > 0) return 1
            if (seconds > 0) return 1
        }
        return 0
    }

    /**
     * Returns 1 if usage is between 20 and 40 minutes.
     */
    private fun isTwentyToFortyMinutes(totalTimeMs: Long): Int {
        val totalSeconds = (totalTimeMs / 1000).toInt()
        val hours = totalSeconds / 3600
        // For example, 2,400,000 ms is 40 min and returns 0 here, because isOverFortyMinutes
        // counts it instead.
        val minutes = (totalSeconds - (hours * 3600)) / 60
        // Holds for 20 to 39 whole minutes.
        return if (hours <= 0 && minutes < 40 && minutes >= 20) 1 else 0
    }

    /**
     * Returns 1 if usage is a full hour or more.
     */
    private fun isOverOneHour(totalTimeMs: Long): Int {
        val totalSeconds = (totalTimeMs / 1000).toInt()
        val hours = totalSeconds / 3600
        // For example, 3,599,000 ms is 0 whole hours and returns 0, while 3,600,000 ms returns 1.
        return if (hours > 0) 1 else 0
    }

    /**
     * Returns 1 if usage is 40 minutes or more but under an hour.
     */
    private fun isOverFortyMinutes(totalTimeMs: Long): Int {
        val totalSeconds = (totalTimeMs / 1000).toInt()
        val hours = totalSeconds / 3600
        // For example, 3,540,000 ms is 59 min and returns 1. An hour or more returns 0, because
        // hours is then above zero.
        val minutes = (totalSeconds - (hours * 3600)) / 60
        // Holds for 40 to 59 whole minutes; it feeds between30And60MinCount.
        return if (hours <= 0 && minutes >= 40) 1 else 0
    }

    /**
     * Queries usage stats for the past day and aggregates by package.
     * Updates accumulator counts for time distribution.
     */
    private fun collectUsageStats() {
        // The window starts at this moment one day ago and ends now. With INTERVAL_DAILY, the
        // result can therefore hold more than one entry for the same package.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val usageStatsList = usageStatsManager?.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            calendar.timeInMillis,
            System.currentTimeMillis()
        )

        // Keyed by package name, this holds the merged UsageStats. Its values become the new
        // contents of the usageStatsList field, not the local list of the same name declared
        // above.
        val aggregatedUsage: ArrayMap<String, UsageStats> = ArrayMap()
        // A recreated view loads again, so the last load's results are dropped first.
        this.usageStatsList.clear()
        appNames.clear()
        usagePercents.clear()
        appLabelsByPackage.clear()
        totalForegroundMs = 0L
        under20MinCount = 0
        between30And60MinCount = 0
        under40MinCount = 0
        overOneHourCount = 0

        // An empty query result leaves every count at zero and every list empty.
        for (stats in usageStatsList!!) {
            try {
                // A package that can no longer be resolved throws NameNotFoundException here,
                // before it is labeled. It therefore appears in no bucket and not in
                // zeroTimeCount.
                val packageInfo = packageManager?.getApplicationInfo(stats.packageName, 0)
                val appName = packageManager?.let { packageInfo?.loadLabel(it).toString() }

                appLabelsByPackage[stats.packageName] = appName

                val existing = aggregatedUsage[stats.packageName]

                // A package whose first entry is under a second stays out of the map. A later
                // entry of a second or more for that package is then added as a new entry, not
                // merged into an old one.
                if (existing == null) {
                    // Only entries with at least 1000 ms in the foreground are added to the total
                    // and the buckets; a package that never reaches that counts in zeroTimeCount.
                    if (stats.totalTimeInForeground / 1000 > 0) {
                        totalForegroundMs += stats.totalTimeInForeground
                        aggregatedUsage[stats.packageName] = stats
                    }
                } else {
                    // A repeated package (yesterday's bucket, then today's) is merged into its entry.
                    existing.add(stats)
                    // Merged entries add to the total even when they are under a second, because
                    // the one-second check applies only to a package's first accepted entry.
                    totalForegroundMs += stats.totalTimeInForeground
                }

            } catch (e: PackageManager.NameNotFoundException) {
                // Package no longer found; skip it
            }
        }
        // Each package is put in a bucket once its entries are merged.
        zeroTimeCount = appLabelsByPackage.size - aggregatedUsage.size
        // Bucketing runs on the merged totals, so a package split across two daily entries is
        // counted once, by its combined time.
        for (stats in aggregatedUsage.values) {
            under20MinCount += isUnderTwentyMinutes(stats.totalTimeInForeground)
            between30And60MinCount += isOverFortyMinutes(stats.totalTimeInForeground)
            under40MinCount += isTwentyToFortyMinutes(stats.totalTimeInForeground)
            overOneHourCount += isOverOneHour(stats.totalTimeInForeground)
        }

        // The values arrive in the map's own order. refreshViews sorts the list before any index
        // into it is used.
        this.usageStatsList.addAll(aggregatedUsage.values)
        usageLabelAdapter = AppLabelComparator(appLabelsByPackage)
    }

    /**
     * Builds the legend rows and the usage graph from current usage data.
     */
    private fun populateGraph() {
        // Runs after buildTopAppsLists, and reads appNames, usagePercents and usageStatsList by
        // the same index. The ring spans 0 to 100, so each entry's value is a percent.
        val graphEntries = ArrayList<GraphData>()
        var accumulatedPercent = 0f
        binding?.graphView?.let {
            it.setMinValue(0f)
            it.setMaxValue(100f)
            it.setDevideSize(0.5f)
            it.setRingWidthDp(10)
            it.setRingColor(ResourcesCompat.getColor(it.resources, R.color.colorSecondary, null))
        }
        val paletteColors = ArrayList<Int>()

        // Runs once per top app, at most five times, and each index picks one fixed legend row in
        // fillLegendRow.
        for (i in usagePercents.indices) {
            // Pick a palette color from each app's icon
            val icon = packageManager?.getApplicationIcon(usageStatsList[i].packageName)
            val bitmap = icon?.toBitmap()

            // The app's color is the icon's dominant swatch, or 0 when Palette finds none.
            paletteColors.add(Palette.generate(bitmap).getDominantColor(0))

            // Add legend entry
            val color = paletteColors[i]
            fillLegendRow(i, color)

            try {
                // Take the integer part for the display value
                val parts = usagePercents[i].replace(",", ".").split(".").map {
                    it.trim()
                }
                // Whole values such as "50" are charted too. The slice shows the integer part while
                // the running total adds the full value, so "33.33" draws 33 but adds 33.33.
                if (parts.isNotEmpty()) {
                    // For example, "33,33" becomes "33.33" and splits into ["33", "33"], so the
                    // slice is 33. A string that fails to parse is caught below, which skips both
                    // the slice and its share of the total.
                    val displayValue = parts[0].toFloat()
                    graphEntries.add(GraphData(displayValue, paletteColors[i]))
                    accumulatedPercent += parseCommaFloat(usagePercents[i])
                }
            } catch (e: Exception) {
            }
        }

        // Remaining "other apps" slice
        if (accumulatedPercent < 100f) {
            // The grey slice fills the gap up to 100. For example, three apps at 33.33 add up to
            // 99.99 and leave a 0.01 slice. With no top apps, this slice alone fills the ring.
            val otherColor = ResourcesCompat.getColor(resources, R.color.dark_grey, null)
            graphEntries.add(GraphData(100f - accumulatedPercent, otherColor))
        }

        // The same total is also shown as detailTitle, and both come from formatDuration.
        binding?.graphLabel?.text = formatDuration(totalForegroundMs)
        binding?.graphView?.setData(graphEntries)
    }

    /**
     * Sorts the collected apps and fills the views from them.
     */
    private fun refreshViews() {
        // Sort the collected apps
        Collections.sort(usageStatsList, usageComparator)

        // Populate top-apps lists
        buildTopAppsLists()

        // Show total screen time at top
        binding?.detailTitle?.text = formatDuration(totalForegroundMs)

        // Loading is done
        loadingState.setValue(false)

        // Build graph and legend
        populateGraph()

        // Bar chart usage breakdown
        binding?.horizontalBar?.let { barView ->
            barView.setContext(context)
                ?.setAnimated(true)
                ?.addItems(buildLegendItems())
                ?.init()
        }

        // Set up the app-usage chart
        renderBarChart()
    }

    /**
     * Builds five rows in a fixed order, with every row sharing the same two colors. Each value is
     * a package count, not a duration.
     */
    private fun buildLegendItems(): List<LegendItem> {
        val fillColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
        val trackColor = ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null)
        val items = ArrayList<LegendItem>()
        items.add(
            LegendItem(">1 hour", overOneHourCount.toDouble(), fillColor, trackColor)
        )
        // between30And60MinCount is fed by isOverFortyMinutes, so it holds 40 to 59 minutes.
        items.add(
            LegendItem("30-60 mins", between30And60MinCount.toDouble(), fillColor, trackColor)
        )
        // under40MinCount is fed by isTwentyToFortyMinutes, so it holds 20 to 39 minutes.
        items.add(
            LegendItem("0-40 mins", under40MinCount.toDouble(), fillColor, trackColor)
        )
        items.add(
            LegendItem("0-20 mins", under20MinCount.toDouble(), fillColor, trackColor)
        )
        // zeroTimeCount holds labeled packages with no entry of a second or more.
        items.add(
            LegendItem("< 0 mins", zeroTimeCount.toDouble(), fillColor, trackColor)
        )
        return items
    }

    /**
     * Fills pieChart with one entry per top app, using each app's percent as the value and its
     * label as the text.
     */
    private fun renderBarChart() {
        val pieEntries = ArrayList<PieEntry>()
        val paletteColors = ArrayList<Int>()

        for (i in usagePercents.indices) {
            // Strings in decimal-comma locales go through parseCommaFloat. Others, such as "50" or
            // "33.33", parse directly, and a failure there skips the entry.
            if (usagePercents[i].contains(",")) {
                val numericValue: Float = parseCommaFloat(usagePercents[i])
                val label = appNames[i]
                pieEntries.add(PieEntry(numericValue, label))
            } else {
                try {
                    val numericValue = usagePercents[i].toFloat()
                    val label = appNames[i]
                    pieEntries.add(PieEntry(numericValue, label))
                } catch (e: Exception) {
                }
            }

            // A color is added for every index, whether or not an entry was added for it.
            val icon = packageManager?.getApplicationIcon(usageStatsList[i].packageName)
            val bitmap = icon?.toBitmap()

            paletteColors.add(Palette.generate(bitmap).getDominantColor(0))
        }

        val dataSet = PieDataSet(pieEntries, "App Usages")
        dataSet.setSliceSpace(3f)
        dataSet.setSelectionShift(5f)
        dataSet.setColors(paletteColors)
        dataSet.setValueLinePart1OffsetPercentage(80f)
        dataSet.setValueLinePart1Length(0.2f)
        dataSet.setValueLinePart2Length(0.4f)

        val chartData: PieData = PieData(dataSet)
        // The values are already percents, so PercentFormatter only formats them and appends the
        // percent sign.
        chartData.setValueFormatter(PercentFormatter())
        chartData.setValueTextSize(11f)
        chartData.setValueTextColor(Color.WHITE)
        chartData.setValueTypeface(chartTypeface)

        binding?.pieChart?.setData(chartData)
        // Clears any selected slice before the chart is redrawn with the new data.
        binding?.pieChart?.highlightValues(null)
        binding?.pieChart?.invalidate()
    }

    /**
     * Fills a legend row based on the app's ranking (0-4).
     */
    private fun fillLegendRow(index: Int, color: Int) {
        // Maps a ranking index to its own set of label, color swatch and visible companion view.
        // An index outside 0–4 changes only the container visibility.
        when (index) {
            0 -> {
                binding?.statsLabelTwo?.text = appNames[index]
                binding?.statsColumnOne?.background = ColorDrawable(color)
                binding?.statsColumnTwo?.visibility = View.VISIBLE
            }
            1 -> {
                binding?.detailLabel?.text = appNames[index]
                binding?.detailRowOne?.background = ColorDrawable(color)
                binding?.detailRowTwo?.visibility = View.VISIBLE
            }
            2 -> {
                binding?.footerTitle?.text = appNames[index]
                binding?.detailColumnOne?.background = ColorDrawable(color)
                binding?.detailColumnTwo?.visibility = View.VISIBLE
            }
            3 -> {
                binding?.statsLabelThree?.text = appNames[index]
                binding?.statsColumnThree?.background = ColorDrawable(color)
                binding?.statsColumnFour?.visibility = View.VISIBLE
            }
            4 -> {
                binding?.statsLabelOne?.text = appNames[index]
                binding?.statsRowOne?.background = ColorDrawable(color)
                binding?.statsRowTwo?.visibility = View.VISIBLE
            }
        }
        // The container is shown on the first call, so it stays hidden when there are no top apps.
        binding?.graphContainer?.visibility = View.VISIBLE
    }

    /**
     * Requests a medium ad from the application's [AdManager] into the shimmer slot.
     */
    private fun loadNativeAd() {
        // Runs only while the view binding exists. The shimmer view is handed over as the ad slot,
        // and the top container is passed along with it.
        binding?.detailShimmer?.let { adSlot ->
            BaseApplication.getInstance().appComponent
                .loadNativeAd(
                    requireActivity(),
                    binding?.topContainer,
                    AdManager.NativeAdType.MEDIUM_TYPE,
                    getString(R.string.native_small_unit_id),
                    adSlot
                )
        }
    }

    /**
     * Converts a comma-decimal string (e.g. "3,14") to a Float (3.14).
     */
    private fun parseCommaFloat(value: String): Float {
        // Replace "," with "." before parsing
        val normalized = value.replace(",", ".")
        // A string that is still not a number, such as an empty one, throws NumberFormatException.
        // Both callers of this method sit inside a try block.
        return normalized.toFloat()
    }

    /**
     * Formats a duration in milliseconds as a human-readable string, e.g. "1 hr, 30 min".
     */
    private fun formatDuration(durationMs: Long): String {
        // Seconds are dropped. For example, 5,400,000 ms gives 1 h 30 min.
        val totalSeconds = (durationMs / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - (hours * 3600)) / 60

        // For example, 3,600,000 ms gives "1 hr", and 45,000 ms gives "0 sec" because no whole
        // minute is reached.
        return when {
            minutes > 0 && hours > 0 -> "$hours hr, $minutes min"
            minutes > 0 -> "$minutes min"
            hours > 0 -> "$hours hr"
            else -> "0 sec"
        }
    }

    /**
     * This must run before loadInBackground, because the query and the icon lookups read these
     * fields. requireContext throws if the fragment is not attached.
     */
    fun initSystemServices() {
        usageStatsManager = requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        packageManager = requireContext().packageManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding lives only between onCreateView and onDestroyView. Every later view access
        // goes through binding?., so calls made outside that span do nothing.
        binding = ChartDashboardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means a late chart update becomes a no-op instead of touching
        // a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep layout changes from animating the parent hierarchy
        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)
        initSystemServices()

        // Must start from onViewCreated or later, because it uses viewLifecycleOwner, which exists
        // only while the view does.
        loadInBackground()
        // The ad request runs on the main thread while the usage query is still running in the
        // background.
        loadNativeAd()
    }
}
