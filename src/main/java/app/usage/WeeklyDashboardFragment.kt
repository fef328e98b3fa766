/*
 * Shows a week's per-app foreground time from the system usage stats as a ring graph, legend rows,
 * a bar of duration buckets and a pie chart. A main-thread post made when the view is created runs
 * initServices, then loadUsageData. loadUsageData merges the stats per package on IO, then calls
 * refreshDashboard on Main, which sorts the merged list, builds name and percentage strings and
 * draws every chart from them. The fields are the shared state between these steps: the query
 * fills the merged list, labels, total and bucket counts, and the drawing methods read the
 * parallel lists by index.
 */
package app.usage

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette

import com.ghanshyam.graphlibs.GraphData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ss.rootedChecker.BaseApplication
import com.ss.rootedChecker.R

import app.core.AdManager
import app.binding.ChartsBinding
import app.dashboard.LoadingFragment
import legend.LegendItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Collections

class WeeklyDashboardFragment : LoadingFragment() {

    /**
     * Bucket counters filled from each package's merged total in queryAppUsageStats. The four time
     * tests do not overlap, and every kept package has at least one second, so each kept package
     * adds to exactly one of them.
     */
    private var under20MinCount: Int = 0
    private var over40MinCount: Int = 0
    private var between20And40MinCount: Int = 0
    private var overOneHourCount: Int = 0
    /**
     * Assigned rather than added to, so it needs no reset before a new query.
     */
    private var underOneMinCount: Int = 0
    /**
     * buildUsageLists sets one of these to true, chosen by how many merged packages there are. The
     * code here never sets them back to false.
     */
    private var hasMoreThanTwoApps: Boolean = false
    private var hasMoreThanThreeApps: Boolean = false
    private var hasMoreThanFourApps: Boolean = false
    private var hasMoreThanFiveApps: Boolean = false
    private var hasLessThanThreeApps: Boolean = false
    private val tag = "WeeklyDashboardFragment"
    /**
     * Created in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: ChartsBinding
    /**
     * Set in initServices. The query and both chart builders read it, so initServices must run
     * before them.
     */
    private lateinit var packageManager: PackageManager
    private var usageStatsManager: UsageStatsManager? = null
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Holds one merged UsageStats per package. It is sorted before the lists are built, so entry i
     * matches appNames[i] and usageValues[i].
     */
    private val usageStatsList: ArrayList<UsageStats> = arrayListOf()
    private var appLabelMap: AppLabelComparator? = null
    /**
     * Foreground milliseconds summed over every kept entry. It is the divisor for each share and
     * the source of the footer and graph text.
     */
    private var totalForegroundTime: Long = 0

    private val appNames: ArrayList<String> = ArrayList()
    /**
     * Percentages as strings from DecimalFormat in the default locale, so the separator may be a
     * dot or a comma, as in "37.5" or "37,5". The parsers below handle both.
     */
    private val usageValues: ArrayList<String> = ArrayList()
    /**
     * Maps package name to label. The first label stored for a package is kept.
     */
    private val appNameMap: ArrayMap<String, String> = ArrayMap()
    private val loadingState = MutableLiveData<Boolean>()
    private var usageComparator = AppListHolder()
    private var typeface: Typeface? = null
    /**
     * Bound to the main looper, so the delayed load runs on the UI thread. onDestroyView removes
     * it if it is still pending.
     */
    private val handler = Handler(Looper.getMainLooper())




    /**
     * Builds five legend items in a fixed order, one per bucket counter. Each value is a number of
     * packages, not a length of time. All items share the same two resource colors.
     */
    private fun buildLegendItems(): List<LegendItem> {
        val primaryTextColor = ResourcesCompat.getColor(resources, R.color.textColor, null)
        val durationValue = ResourcesCompat.getColor(resources, R.color.textSecondaryColor, null)

        return buildList {
            add(
                LegendItem(
                    label = ">1 hour",
                    value = overOneHourCount.toDouble(),
                    colorDuration = primaryTextColor,
                    colorTitle = durationValue
                )
            )
            add(
                LegendItem(
                    label = "30-60 mins",
                    value = over40MinCount.toDouble(),
                    colorDuration = primaryTextColor,
                    colorTitle = durationValue
                )
            )
            add(
                LegendItem(
                    label = "0-40 mins",
                    value = between20And40MinCount.toDouble(),
                    colorDuration = primaryTextColor,
                    colorTitle = durationValue
                )
            )
            add(
                LegendItem(
                    label = "0-20 mins",
                    value = under20MinCount.toDouble(),
                    colorDuration = primaryTextColor,
                    colorTitle = durationValue
                )
            )
            add(
                LegendItem(
                    label = "< 0 mins",
                    value = underOneMinCount.toDouble(),
                    colorDuration = primaryTextColor,
                    colorTitle = durationValue
                )
            )
        }
    }

    /**
     * Builds one pie slice per usageValues entry and colors it with the dominant color of that
     * app's icon. This relies on usageStatsList having at least as many entries as usageValues,
     * which holds because buildUsageLists only takes entries from its front.
     */
    private fun drawBarChart() {
        val yValues = ArrayList<PieEntry>()

        val colors1 = ArrayList<Int>()
        for (index in usageValues.indices) {
            // A comma-separated share such as "37,5" becomes 37.5f through parseCommaFloat. A
            // dot-separated one such as "37.5" parses directly.
            if (usageValues[index].contains(",")) {
                yValues.add(PieEntry(parseCommaFloat(usageValues[index]), appNames[index]))
            } else yValues.add(PieEntry(usageValues[index].toFloat(), appNames[index]))

            val bitmaps: Drawable = packageManager.getApplicationIcon(usageStatsList[index].packageName)
            // Palette runs synchronously here on the main thread. getDominantColor(0) returns 0
            // when the icon yields no swatch.
            colors1.add(Palette.generate(bitmaps.toBitmap()).getDominantColor(0))
        }
        val set1 = PieDataSet(yValues, "App Usages")
        set1.sliceSpace = 3f
        set1.selectionShift = 5f
        set1.setColors(colors1)
        set1.valueLinePart1OffsetPercentage = 80f
        set1.valueLinePart1Length = 0.2f
        set1.valueLinePart2Length = 0.4f

        val data = PieData(set1)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(typeface)
        with(binding) {
            pieChart.data = data
            pieChart.description?.isEnabled = false
            pieChart.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            // Clears any highlighted slice before invalidate redraws the chart with the new data.
            pieChart.highlightValues(null)
            pieChart.invalidate()
            // ChartSelectionListener has empty callbacks, so a selection only causes the chart's
            // own highlight.
            pieChart.setOnChartValueSelectedListener(ChartSelectionListener())
        }

    }

    /**
     * Maps a row index from 0 to 4 onto its own text view, color swatch and revealed view. Any
     * other index changes only rowGraphInfo. Indexes stay below five here because usageValues
     * never holds more than five entries.
     */
    private fun bindLegendRow(index: Int, color: Int) {
        when (index) {
            0 -> {
                binding.txtRow2.text = appNames[0]
                binding.row1Icon.background = ColorDrawable(color)
                binding.row2Icon.visibility = View.VISIBLE
            }

            1 -> {
                binding.txtBottomLeft.text = appNames[1]
                binding.rowBottomLeftText.background = ColorDrawable(color)
                binding.rowBottomRightText.visibility = View.VISIBLE
            }

            2 -> {
                binding.title.text = appNames[2]
                binding.rowBottomLeft.background = ColorDrawable(color)
                binding.rowBottomRight.visibility = View.VISIBLE
            }

            3 -> {
                binding.txtRow3.text = appNames[3]
                binding.row3Icon.background = ColorDrawable(color)
                binding.row3Text.visibility = View.VISIBLE
            }

            4 -> {
                binding.txtRow1.text = appNames[4]
                binding.row1Text.background = ColorDrawable(color)
                binding.row2Text.visibility = View.VISIBLE
            }
        }
        binding.rowGraphInfo.visibility = View.VISIBLE
    }

    // Hours with their fraction. Example: 5,400,000 ms gives 1.5 and 45 minutes gives 0.75.
    private fun toHours(millis: Long): Double {
        val minutes = ((millis / (1000 * 60)) % 60).toInt()
        val hours = (millis / (1000 * 60 * 60)).toInt()
        return millis / 3_600_000.0
    }

    /**
     * setUpUsage calls this after loadUsageData. It is skipped only if initServices or the launch
     * call throws, because failures inside the launched coroutine do not reach setUpUsage.
     */
    private fun loadAd() {
        // Load the ad into the header with a shimmer placeholder
        BaseApplication.getInstance().appComponent.loadNativeAd(
            requireActivity(),
            binding.frameContent,
            AdManager.NativeAdType.MEDIUM_TYPE,
            getString(R.string.image_ad_unit_id), binding.shimmerLayout
        )
    }

    /**
     * Replaces each comma with a dot before parsing. Example: "12,34" gives 12.34f.
     */
    private fun parseCommaFloat(value: String): Float = value.replace(",", ".").toFloat()

    /**
     * Joins whole hours with the minutes left in the hour. Examples: 5,400,000 ms gives "1 hr, 30
     * min", 3,600,000 ms gives "1 hr", and 45,000 ms gives "0 sec" because seconds are never
     * shown.
     */
    private fun formatDuration(foregroundMillis: Long): String {
        val minutes = ((foregroundMillis / (1000 * 60)) % 60).toInt()
        val hours = foregroundMillis / (1000 * 60 * 60)
        val builder = StringBuilder()
        if (minutes > 0) {
            if (hours > 0) {
                builder.append("$hours hr, ")
            }
            builder.append("$minutes min")
        } else {
            if (hours > 0) {
                builder.append("$hours hr")
            } else builder.append("0 sec")
        }
        return builder.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ChartsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A load not yet started is dropped with the view; the next view posts its own.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The load runs 2500 ms later on the main looper. A view destroyed before then never starts
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep layout changes from animating the parent hierarchy
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        // Delay loading ads and data
        handler.postDelayed({
            setUpUsage()
        }, 2500)
    }

    /**
     * Order matters here: initServices sets packageManager and the usage manager, and the query
     * reads both. An exception ends the sequence at that step, and nothing is shown.
     */
    private fun setUpUsage() {
        try {
            initServices()
            loadUsageData()
            loadAd()

        } catch (e: Exception) {
        }
    }

    fun loadUsageData() {
        // The query runs on IO. refreshDashboard touches views, so it is switched back to Main.
        // The job ends with the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            queryAppUsageStats()  // Query usage stats off the main thread
            withContext(Dispatchers.Main) {
                // refreshDashboard only starts another coroutine, so this catch covers starting
                // it, not the drawing steps inside it.
                try {
                refreshDashboard()// Update the UI on the main thread
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Uses the fragment's lifecycleScope with launchWhenStarted, so the block waits until the
     * fragment is at least started. The steps must run in this order. Sorting comes first because
     * buildUsageLists takes entries by position. The lists must exist before either graph reads
     * them by index.
     */
    private fun refreshDashboard() {
        lifecycleScope.launchWhenStarted {
            Collections.sort(usageStatsList, usageComparator)
            buildUsageLists()
            binding.txtFooter.text = formatDuration(totalForegroundTime)
            loadingState.setValue(false)
            try {
                // A failure in the ring graph is caught here, so the bucket bar and the pie are
                // still drawn.
                drawUsageGraph()
            } catch (e: Exception) {
            }
            // Feeds the five bucket counts to the bar. Each ?. ends the chain if a step returns
            // null.
            binding.horizontalBarChart
                .setContext(requireContext())
                ?.setAnimated(true)
                ?.addItems(buildLegendItems())
                ?.init()

            drawBarChart()
        }
    }


    /**
     * Returns early when fewer than two apps were listed. Each slice takes the integer part of
     * its share before the decimal separator. The graph scale runs from 0 to 100.
     */
    private fun drawUsageGraph() {

        if (usageValues.isEmpty()) return
        var totalValue = 0.0f

        val graphList = arrayListOf<GraphData>()

        binding.chart.setMinValue(0f)
        binding.chart.setMaxValue(100f)
        binding.chart.setDevideSize(0.5f)

        binding.chart.setRingWidthDp(10)
        binding.chart.setRingColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorSecondary,
                null
            )
        )


        // Holds one icon color per row. colors2[index] is always the color just added, so each
        // legend row, its ring slice and its pie slice share a color.
        var colors2 = mutableListOf<Int>()
        for (index in usageValues.indices) {
            if (index < usageValues.size) {
                val bitmap: Drawable = packageManager.getApplicationIcon(usageStatsList[index].packageName)
                colors2.add(Palette.generate(bitmap.toBitmap()).getDominantColor(0))
                bindLegendRow(index, colors2[index])
                try {
                    val usage = usageValues[index]
                    if (usage.contains(",")) {
                        // "37,5" splits into ["37", "5"]. The slice gets 37, while totalValue adds
                        // the full 37.5.
                        val usageArray = usage.split("\\,".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val fraction = usageArray[1]
                        graphList.add(GraphData(usageArray[0].toFloat(), colors2[index]))
                        totalValue += parseCommaFloat(usageValues[index])
                    } else {
                        // A whole share such as "40" has no separator and is charted as it is.
                        val usageArray = usage.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Where the separator is a dot, "37.5" splits into ["37", "5"]. The slice
                        // gets 37, and totalValue adds 37.5.
                        graphList.add(GraphData(usageArray[0].toFloat(), colors2[index]))
                        totalValue += usageValues[index].toFloat()
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Fills the rest of the 0 to 100 scale with a background-colored slice. Example: shares
        // 40, 30 and 20 add to 90, so a 10 slice is appended.
        if (totalValue < 100f) {
            val color = ResourcesCompat.getColor(resources, R.color.bg_default, null)
            graphList.add(GraphData(100f - totalValue, color))
        }
        // Shows the same total duration as txtFooter.
        binding.txtGraphInfo.text = formatDuration(totalForegroundTime)
        binding.chart.setData(graphList)
    }

    /**
     * Asks for weekly buckets overlapping the last day. Several entries can come back for one
     * package, so they are merged per package before anything is counted or charted.
     */
    private fun queryAppUsageStats() {
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        // This is null when the manager was never set. The !! on the loop below then throws.
        val stats = usageStatsManager?.queryUsageStats(
            UsageStatsManager.INTERVAL_WEEKLY,
            calendar.timeInMillis,
            System.currentTimeMillis()
        )
        val aggregateStatsMap: ArrayMap<String, UsageStats> = ArrayMap()
        // A recreated view loads again, so the last load's results are dropped first.
        usageStatsList.clear()
        appNames.clear()
        usageValues.clear()
        appNameMap.clear()
        totalForegroundTime = 0
        under20MinCount = 0
        over40MinCount = 0
        between20And40MinCount = 0
        overOneHourCount = 0

        for (i in stats!!.indices) {
            val statsArray = stats[i]
            try {
                // Throws NameNotFoundException for a package with no installed app info. Such a
                // package is neither named nor counted.
                val appInfo = packageManager.getApplicationInfo(
                    statsArray.packageName, 0
                )
                val label = appInfo.loadLabel(packageManager).toString()
                // The label is stored even when the entry is too short to keep. underOneMinCount
                // relies on that gap between the two maps.
                if (!appNameMap.containsKey(statsArray.packageName)) {
                    appNameMap[statsArray.packageName] = label
                }
                // The first entry kept for a package and every later one merged into it with add
                // count in totalForegroundTime; the package is put in a duration bucket once merged.
                var existingStats = aggregateStatsMap[statsArray.packageName]
                if (existingStats == null) {
                    //ignore if value smaller than 1 sec
                    if (statsArray.totalTimeInForeground / 1000 > 0) {
                        totalForegroundTime += statsArray.totalTimeInForeground
                        existingStats = statsArray
                        aggregateStatsMap[statsArray.packageName] = existingStats
                    }
                } else {
                    // UsageStats.add adds the entry's foreground time into the first kept object
                    // for this package, so the map keeps one object per package.
                    existingStats.add(statsArray)
                    totalForegroundTime += statsArray.totalTimeInForeground
                }
            } catch (e: PackageManager.NameNotFoundException) {
                //no application info for this package; skip it
            }
        }
        // Buckets use merged totals. Example: two entries of 12 minutes make 24 minutes, which
        // counts once in the 20-to-40 bucket and not twice under 20.
        for (merged in aggregateStatsMap.values) {
            under20MinCount += countUnder20Min(merged.totalTimeInForeground)
            over40MinCount += countOver40Min(merged.totalTimeInForeground)
            between20And40MinCount += countBetween20And40Min(merged.totalTimeInForeground)
            overOneHourCount += countOverOneHour(merged.totalTimeInForeground)
        }
        // Packages that never reach one second count once.
        underOneMinCount = appNameMap.size - aggregateStatsMap.size
        // This takes ArrayMap's own order. The sort in refreshDashboard replaces it before any
        // index is used.
        usageStatsList.addAll(aggregateStatsMap.values)
        appLabelMap = AppLabelComparator(appNameMap)
    }


    /**
     * A nested class with no reference to the fragment. Both callbacks are empty.
     */
    class ChartSelectionListener : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {

        }

        override fun onNothingSelected() {

        }
    }

    /**
     * Fills appNames and usageValues in the same order, so both lists share indices with
     * usageStatsList. Five or more entries give five rows, four give four, three give three, two
     * give two, and fewer than two give none, which leaves usageValues empty.
     */
    private fun buildUsageLists() {
        when {
            // Larger sizes are tested first, so a list of seven takes this branch and only its
            // first five entries are used.
            usageStatsList.size > 4 -> {
                appNames.apply {
                    // Every merged package had its label stored before it was merged, so each
                    // lookup finds a name and appNames stays aligned with usageValues.
                    appNameMap[usageStatsList[0].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[1].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[2].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[3].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[4].packageName]?.let { add(it) }
                }
                // Shares are built from hours from toHours. Example: 2 h of a 10 h total
                // gives 0.2 here, which becomes 20 after the * 100 at format time. The other
                // shares are scaled before formatting and end on the same scale.
                val percentage0 =
                    toHours(usageStatsList[0].totalTimeInForeground)
                        .toDouble() / toHours(totalForegroundTime)
                // totalForegroundTime is positive whenever any entry was kept, and this branch
                // needs at least two entries, so the divisor is never zero.
                val percentage1 =
                    toHours(usageStatsList[1].totalTimeInForeground)
                        .toDouble() / toHours(totalForegroundTime) * 100.0
                val percentage2 =
                    toHours(usageStatsList[2].totalTimeInForeground)
                        .toDouble() / toHours(
                        totalForegroundTime
                    ) * 100.0
                val percentage3 =
                    toHours(usageStatsList[3].totalTimeInForeground)
                        .toDouble() / toHours(
                        totalForegroundTime
                    ) * 100.0
                val percentage4 =
                    toHours(usageStatsList[4].totalTimeInForeground)
                        .toDouble() / toHours(
                        totalForegroundTime
                    ) * 100.0
                usageValues.apply {
                    // "##.##" keeps at most two fraction digits with half-even rounding. Example:
                    // a share of 2/3 gives 66.666…, which formats as "66.67" or "66,67".
                    add(DecimalFormat("##.##").format(percentage0 * 100))
                    add(DecimalFormat("##.##").format(percentage1))
                    add(DecimalFormat("##.##").format(percentage2))
                    add(DecimalFormat("##.##").format(percentage3))
                    add(DecimalFormat("##.##").format(percentage4))
                }
                hasMoreThanFiveApps = true
            }

            usageStatsList.size > 3 -> {
                appNames.apply {
                    appNameMap[usageStatsList[0].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[1].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[2].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[3].packageName]?.let { add(it) }
                }
                val percentage0 =
                    toHours(usageStatsList[0].totalTimeInForeground)
                        .toDouble() / toHours(totalForegroundTime)
                val percentage1 =
                    toHours(usageStatsList[1].totalTimeInForeground)
                        .toDouble() / toHours(totalForegroundTime) * 100.0
                val percentage2 =
                    toHours(usageStatsList[2].totalTimeInForeground)
                        .toDouble() / toHours(
                        totalForegroundTime
                    ) * 100.0
                val percentage3 =
                    toHours(usageStatsList[3].totalTimeInForeground)
                        .toDouble() / toHours(
                        totalForegroundTime
                    ) * 100.0
                usageValues.apply {
                    add(DecimalFormat("##.##").format(percentage0 * 100))
                    add(DecimalFormat("##.##").format(percentage1))
                    add(DecimalFormat("##.##").format(percentage2))
                    add(DecimalFormat("##.##").format(percentage3))
                }
                hasMoreThanFourApps = true
            }

            usageStatsList.size > 2 -> {
                appNames.apply {
                    appNameMap[usageStatsList[0].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[1].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[2].packageName]?.let { add(it) }
                }
                val percentage0 =
                    toHours(usageStatsList[0].totalTimeInForeground)
                        .toDouble() / toHours(totalForegroundTime)
                val percentage1 =
                    toHours(usageStatsList[1].totalTimeInForeground)
                        .toDouble() / toHours(totalForegroundTime) * 100.0
                val percentage2 =
                    toHours(usageStatsList[2].totalTimeInForeground)
                        .toDouble() / toHours(
                        totalForegroundTime
                    ) * 100.0
                usageValues.apply {
                    add(DecimalFormat("##.##").format(percentage0 * 100))
                    add(DecimalFormat("##.##").format(percentage1))
                    add(DecimalFormat("##.##").format(percentage2))
                }
                hasMoreThanThreeApps = true
            }

            usageStatsList.size > 1 -> {
                appNames.apply {
                    appNameMap[usageStatsList[0].packageName]?.let { add(it) }
                    appNameMap[usageStatsList[1].packageName]?.let { add(it) }
                }
                val percentage0 =
                    toHours(usageStatsList[0].totalTimeInForeground)
                        .toDouble() / toHours(totalForegroundTime)
                val percentage1 =
                    toHours(usageStatsList[1].totalTimeInForeground)
                        .toDouble() / toHours(totalForegroundTime) * 100.0
                usageValues.apply {
                    add(DecimalFormat("##.##").format(percentage0 * 100))
                    add(DecimalFormat("##.##").format(percentage1))
                }
                hasMoreThanTwoApps = true
            }

            else -> hasLessThanThreeApps = true
        }
    }

    /**
     * Counts at least one second but under 20 whole minutes, with no full hour. Examples: 30,000
     * ms gives 1 through the seconds test, 0 ms gives 0, and 4,200,000 ms gives 0 because it has a
     * full hour.
     */
    private fun countUnder20Min(foregroundMillis: Long): Int {
        val sec = ((foregroundMillis / (1000)) % 60).toInt()
        val min = ((foregroundMillis / (1000 * 60)) % 60).toInt()
        val hr = foregroundMillis / (1000 * 60 * 60)
        return if (hr <= 0 && min < 20) {
            if (min > 0) {
                1
            } else if (sec > 0) {
                1
            } else 0
        } else 0
    }

    /**
     * Counts 20 to 39 whole minutes with no full hour.
     */
    private fun countBetween20And40Min(foregroundMillis: Long): Int {
        val min = ((foregroundMillis / (1000 * 60)) % 60).toInt()
        val hr = foregroundMillis / (1000 * 60 * 60)
        return if (hr <= 0 && min < 40 && min >= 20) {
            1
        } else 0
    }

    /**
     * Counts any total with a full hour. Example: 3,600,000 ms gives 1 and 3,599,999 ms gives 0.
     */
    private fun countOverOneHour(foregroundMillis: Long): Int {
        val hr = foregroundMillis / (1000 * 60 * 60)
        return if (hr > 0) 1 else 0
    }

    /**
     * Counts 40 to 59 whole minutes with no full hour.
     */
    private fun countOver40Min(foregroundMillis: Long): Int {
        // Example: 2,700,000 ms is 45 minutes with no full hour, so it gives 1.
        val min = ((foregroundMillis / (1000 * 60)) % 60).toInt()
        val hr = foregroundMillis / (1000 * 60 * 60)
        return if (hr <= 0 && min >= 40) {
            1
        } else 0
    }

    /**
     * Reads the services from the application object. This must run before anything that reads
     * packageManager, which is lateinit, so setUpUsage calls it first.
     */
    fun initServices() {
        usageStatsManager =
            BaseApplication.instance.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        layoutInflater =
            BaseApplication.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        packageManager = BaseApplication.instance.packageManager
    }
}
