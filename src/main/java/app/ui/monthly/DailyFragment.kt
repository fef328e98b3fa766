/*
 * Shows the device's app usage as a scrollable per-app list covering the last 24 hours and a
 * seven-bar column chart of daily foreground hours. The service handles (usage stats manager,
 * package manager, inflater) are set up on the main thread; then a background coroutine fills the
 * shared list, label map and total, and a main-thread step hands them to the adapter and reveals
 * the cards. The weekly chart is computed on the main thread while the list load is still running,
 * and it reads only the usage stats manager, not the shared list state. Tapping a list row opens a
 * history screen for that package, sometimes after an interstitial ad.
 */
package app.ui.monthly

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AdManager
import app.adapter.UsageAdapter
import app.binding.ChartListBinding
import app.dashboard.LoadingFragment
import app.usage.AppLabelComparator
import app.usage.AppListHolder
import app.usage.StatsHelper
import com.ss.rootedChecker.BaseApplication
import com.ss.rootedChecker.R
import com.ss.rootedChecker.ui.activities.HistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.chart.common.listener.Event
import com.anychart.chart.common.listener.ListenersInterface
import com.anychart.enums.Anchor
import com.anychart.enums.HoverMode
import com.anychart.enums.Position
import com.anychart.enums.TooltipPositionMode
import java.text.SimpleDateFormat
import java.util.Calendar

class DailyFragment : LoadingFragment() {

    private val tag = "DailyFragment"
    private var binding: ChartListBinding? = null
    private lateinit var mAdapter: UsageAdapter
    private lateinit var mPm: PackageManager
    private var usageStatsManager: UsageStatsManager? = null
    private val usageStatsList = ArrayList<UsageStats>()
    private val appLabels = ArrayMap<String, String>()
    private lateinit var mAppLabelComparator: AppLabelComparator
    private lateinit var mInflater: LayoutInflater
    /**
     * Running sum, in milliseconds, of the foreground time of every app counted by loadAppUsage;
     * it is reset at the start of each load and shown in the footer.
     */
    private var totalForegroundMs = 0L
    private val helper = AppListHolder()
    private val listHelper = StatsHelper()
    /**
     * Starts at 1, so the first ad comes on the second click (1→2→3) and after the reset to 0 on
     * every third click after that.
     */
    private var clickCount = 1
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Splits the milliseconds into whole hours, minutes and seconds. For example, 3,725,000 ms is
     * 3725 s, shown as "1 hr, 2 min"; 7,200,000 ms is "2 hr", and 45,000 ms is "45 secs".
     */
    private fun formatDuration(durationMs: Long): String {
        val totalSecs = (durationMs / 1000).toInt()
        val hours = totalSecs / 3600
        val minutes = (totalSecs % 3600) / 60
        val seconds = (totalSecs % 3600) % 60
        // Seconds appear only when there are no minutes and no hours, and whole minutes are never
        // shown alongside seconds.
        return when {
            minutes > 0 -> {
                if (hours > 0) "$hours hr, $minutes min" else "$minutes min"
            }
            hours > 0 -> "$hours hr"
            else -> "$seconds secs"
        }
    }

    // Sums the foreground time of each package's first usage entry in the range, truncated to Int.
    private fun sumForegroundTime(start: Long, end: Long): Int {
        var total = 0
        usageStatsManager?.queryUsageStats(0, start, end)!!
            .let { stats ->
                ArrayMap<String, UsageStats>().also { map ->
                    stats.forEach {
                        try {
                            val uStats = map[it!!.packageName]
                            if (uStats == null && it.totalTimeInForeground / 1000 > 0) {
                                total = (total + it.totalTimeInForeground).toInt()
                                map[it.packageName] = it
                            }
                        } catch (_: PackageManager.NameNotFoundException) {
                        }
                    }
                }

            }
        return total
    }

    /**
     * Builds seven back-to-back 24-hour windows ending now, sums each window's foreground time,
     * converts the sums to whole hours and passes them with weekday labels to renderChart.
     */
    private fun loadWeeklyUsage() {
        val cal = Calendar.getInstance()
        val lastWeek = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        val cal3 = Calendar.getInstance()
        val cal4 = Calendar.getInstance()
        val cal5 = Calendar.getInstance()
        val cal6 = Calendar.getInstance()
        // Each calendar is moved back a whole number of days from the current instant, so the
        // window edges fall at the current time of day rather than at midnight.
        lastWeek.add(Calendar.DAY_OF_YEAR, -7)
        cal2.add(Calendar.DAY_OF_YEAR, -6)
        cal3.add(Calendar.DAY_OF_YEAR, -5)
        cal4.add(Calendar.DAY_OF_YEAR, -4)
        cal5.add(Calendar.DAY_OF_YEAR, -3)
        cal6.add(Calendar.DAY_OF_YEAR, -2)
        cal.add(Calendar.DAY_OF_YEAR, -1)
        // The pattern "EEE" gives the short weekday name in the default locale.
        val simpleDateFormat = SimpleDateFormat("EEE")

        // Each call runs a separate usage query for one window, so this step makes seven queries
        // on the calling thread.
        val day_1 = sumForegroundTime(lastWeek.timeInMillis, cal2.timeInMillis)
        val day_2 = sumForegroundTime(cal2.timeInMillis, cal3.timeInMillis)
        val day_3 = sumForegroundTime(cal3.timeInMillis, cal4.timeInMillis)
        val day_4 = sumForegroundTime(cal4.timeInMillis, cal5.timeInMillis)
        val day_5 = sumForegroundTime(cal5.timeInMillis, cal6.timeInMillis)
        val day_6 = sumForegroundTime(cal6.timeInMillis, cal.timeInMillis)
        val day_7 = sumForegroundTime(cal.timeInMillis, System.currentTimeMillis())

        val hours = ArrayList<Int>()
        hours.clear()
        // Integer hour conversion floors each day, so a day with 59 minutes of use plots as 0.
        hours.add(day_1.toLong().toWholeHours())
        hours.add(day_2.toLong().toWholeHours())
        hours.add(day_3.toLong().toWholeHours())
        hours.add(day_4.toLong().toWholeHours())
        hours.add(day_5.toLong().toWholeHours())
        hours.add(day_6.toLong().toWholeHours())
        hours.add(day_7.toLong().toWholeHours())

        // Each bar is labeled with the weekday on which its window starts, so the newest bar,
        // which runs from 24 hours ago to now, carries yesterday's weekday.
        val dayString1 = simpleDateFormat.format(lastWeek.time)
        val dayString2 = simpleDateFormat.format(cal2.time)
        val dayString3 = simpleDateFormat.format(cal3.time)
        val dayString4 = simpleDateFormat.format(cal4.time)
        val dayString5 = simpleDateFormat.format(cal5.time)
        val dayString6 = simpleDateFormat.format(cal6.time)
        val dayString7 = simpleDateFormat.format(cal.time)


        renderChart(
            dayString1,
            dayString2,
            dayString3,
            dayString4,
            dayString5,
            dayString6,
            dayString7, hours
        )
    }

    private fun startLoading() {

        // The usage query and package lookups run on the IO dispatcher. Only updateViews, which
        // touches views and the adapter, switches back to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            loadAppUsage()
            withContext(Dispatchers.Main) {
                updateViews()
            }
        }


    }

    /**
     * Fills usageStatsList, appLabels and totalForegroundMs from daily buckets covering the last
     * 24 hours, and builds the label comparator the adapter receives.
     */
    private fun loadAppUsage() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, -1)
        // A range that spans two days can return more than one bucket for the same package, which
        // is why entries are merged by package name below.
        val stats = usageStatsManager?.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY, cal.timeInMillis, System.currentTimeMillis()
        )!!
        val statsList = ArrayMap<String, UsageStats>()
        // A recreated view loads again, so the last load's results are dropped first.
        usageStatsList.clear()
        totalForegroundMs = 0L
        for (stat in stats) {
            try {
                // This throws NameNotFoundException for packages that are no longer installed, and
                // the catch then skips them.
                val ai = mPm.getApplicationInfo(stat.packageName, 0)
                val appName = ai.loadLabel(mPm).toString()
                // A package already counted (yesterday's bucket, then today's) is merged below.
                if (!statsList.containsKey(stat.packageName)) {
                    appLabels[stat.packageName] = appName
                    val progressStats = statsList[stat.packageName]
                    if (progressStats == null) {
                        if (stat.totalTimeInForeground / 1000 > 0) {
                            // Only packages with at least one whole second in the foreground are
                            // counted.
                            totalForegroundMs += stat.totalTimeInForeground
                            statsList[stat.packageName] = stat
                        }
                    } else {
                        progressStats.add(stat)
                    }

                } else {
                    // UsageStats.add folds the later bucket's times into the stored entry, and
                    // that bucket's foreground time is added to the total as well.
                    statsList[stat.packageName]!!.add(stat)
                    totalForegroundMs += stat.totalTimeInForeground
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }

        }
        // The list holds one merged UsageStats per package. List positions from the adapter are
        // looked up in it.
        usageStatsList.addAll(statsList.values)
        mAppLabelComparator = AppLabelComparator(appLabels)

    }

    private fun getTodayLabel(): String {
        val cal = Calendar.getInstance()
        return SimpleDateFormat("EEE, d MMM, yyyy").format(cal.time)
    }

    /**
     * This must run before startLoading and loadWeeklyUsage, because their queries force-unwrap
     * usageStatsManager and loadAppUsage uses the lateinit package manager.
     */
    private fun setupViews() {
        usageStatsManager =
            requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        mInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mPm = requireContext().packageManager
        mAdapter = UsageAdapter()
        // With a null binding the RecyclerView is left unattached, but the adapter and its click
        // listener are still created.
        binding?.recyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { position ->
            onAppClick(position)
        }

    }

    private fun onDataReady() {

    }

    private fun onAppClick(position: Int) {
        showInterstitialThen {
            openDetailScreen(position)
        }
    }

    /**
     * Reads the row's package from usageStatsList by position and sends its name, label, last-used
     * time and formatted total time to the history screen.
     */
    private fun openDetailScreen(position: Int) {
        val label = appLabels[usageStatsList[position].packageName]
        startActivity(
            Intent(
                activity,
                HistoryActivity::class.java
            ).apply {
                putExtra("packageName", usageStatsList[position].packageName)
                // lastTimeUsed is an epoch-millisecond value and is formatted with the default
                // locale's date-and-time style.
                putExtra("lastTimeUsed", java.text.DateFormat.getDateTimeInstance().format(usageStatsList[position].lastTimeUsed))
                putExtra("appName", label)

                putExtra(
                    "totalUsageTime",
                    formatDuration(usageStatsList[position].totalTimeInForeground)
                )
            }

        )

    }

    /**
     * Runs on the main thread after loadAppUsage has finished, so it reads the shared list,
     * labels, comparator and total only once they are complete.
     */
    private fun updateViews() {
        mAdapter.setData(appLabels, usageStatsList, mPm, mInflater, mAppLabelComparator, listHelper, helper)
        binding?.listCard?.visibility = View.VISIBLE
        binding?.headerCard?.visibility = View.VISIBLE
        binding?.listProgress?.visibility = View.GONE
        mAdapter.refresh()
        // The footer shows the 24-hour total in the formatDuration style, for example "3 hr, 12
        // min".
        val formatted = formatDuration(totalForegroundMs)
        binding?.footerText?.text = formatted
        onDataReady()
        binding?.chartTitle?.text = getTodayLabel()
        binding?.chartTitle?.visibility = View.VISIBLE
        binding?.footerLayout?.visibility = View.VISIBLE
        loadingState.setValue(false)

    }

    /**
     * Needs at least seven entries in hours; the entry at index i is plotted against the label
     * dayi+1.
     */
    private fun renderChart(
        day1: String,
        day2: String,
        day3: String,
        day4: String,
        day5: String,
        day6: String,
        day7: String,
        hours: ArrayList<Int>
    ) {

        // The chart view shows the given progress bar until the chart finishes rendering.
        binding?.anyChart?.setProgressBar(binding?.chartProgress)
        val fillColor = "#91cbf9"
        val lineColor = "#2497f3"
        val radious = 5.0
        val anyChartBuilder = AnyChart.column()
        anyChartBuilder.yAxis(0).title("Hours")
        val data = ArrayList<ValueDataEntry>()
        data.add(ValueDataEntry(day1, hours[0]))
        data.add(ValueDataEntry(day2, hours[1]))
        data.add(ValueDataEntry(day3, hours[2]))
        data.add(ValueDataEntry(day4, hours[3]))
        data.add(ValueDataEntry(day5, hours[4]))
        data.add(ValueDataEntry(day6, hours[5]))
        data.add(ValueDataEntry(day7, hours[6]))
        anyChartBuilder.column(data).apply {
            tooltip().titleFormat("Hours").position(Position.CENTER_BOTTOM)
                .anchor(Anchor.CENTER_BOTTOM).offsetX(0.0).offsetY(radious).format("{%Value}")
            setOnClickListener(object : ListenersInterface.OnClickListener() {
                override fun onClick(event: Event?) {

                }
            })
            cornerRadius(6)
            fill(fillColor)
            hovered().fill(lineColor)
            normal().stroke(fillColor)
            hovered().stroke(lineColor)

        }
        anyChartBuilder.animation(true)
        // The y scale is pinned at zero, so an all-zero week still draws from a zero baseline.
        anyChartBuilder.yScale().minimum(0.0)
        anyChartBuilder.tooltip().positionMode(TooltipPositionMode.POINT)
        // Hovering anywhere in a column's x band highlights that column and shows its tooltip.
        anyChartBuilder.interactivity().hoverMode(HoverMode.BY_X)
        binding?.anyChart?.setChart(anyChartBuilder)

    }

    /**
     * The native ad request is made only while the shimmer placeholder exists, and that
     * placeholder is passed to the ad loader.
     */
    private fun showBannerAd() {
        binding?.listShimmer?.let { shimmer ->
            BaseApplication.getInstance().appComponent.loadNativeAd(

                requireActivity(), binding?.chartContainer, AdManager.NativeAdType.NOMEDIA_MEDIUM,
                getString(R.string.daily_screen_banner_ad_id),
                shimmer
            )
        }
    }

    // Every third click shows an interstitial before running the action.
    private fun showInterstitialThen(action: () -> Unit) {
        // The counter is incremented before the check, so the count of the current click is
        // included.
        clickCount++
        if (clickCount == 3) {
            clickCount = 0
            BaseApplication.instance.appComponent.showInterstitialAd(requireActivity()) {
                action()
            }
        } else action()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding stays set until onDestroyView. All view access elsewhere uses safe calls, so
        // work that finishes after the view is gone has no effect on views.
        binding = ChartListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clearing the binding drops references to the destroyed view hierarchy. A background load
     * that completes later then updates only the adapter and fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)
        // Setup comes first; the list load then starts in the background while the weekly chart is
        // built synchronously on this thread.
        setupViews()
        startLoading()
        loadWeeklyUsage()
        showBannerAd()

    }

    /**
     * Integer division floors the result; 5,400,000 ms is 5400 s, which gives 1.
     */
    private fun Long.toWholeHours(): Int {
        val totalSecs = (this / 1000).toInt()
        return totalSecs / 3600
    }
}
