/*
 * Shows the device's app usage. The list is filled on a background coroutine and the seven-day
 * column chart is built on the calling thread. `onViewCreated` loads a native ad, then
 * `setupViews` creates the usage service, package manager and adapter that both loads need.
 * `loadYesterdayUsage` merges usage entries per package into the shared fields `usageStatsList`,
 * `appLabels`, `totalForegroundTime` and `mAppLabelComparator`, and then `updateUi` hands them to
 * the adapter on the main thread. Tapping a row shows an interstitial and then opens
 * `HistoryActivity` with that package's details.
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
import app.binding.DashboardBinding
import app.dashboard.LoadingFragment
import com.ss.rootedChecker.BaseApplication
import com.ss.rootedChecker.R
import com.ss.rootedChecker.ui.activities.HistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import app.core.AdManager
import app.adapter.UsageAdapter
import app.usage.AppLabelComparator
import app.usage.AppListHolder
import app.usage.StatsHelper
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.chart.common.listener.Event
import com.anychart.chart.common.listener.ListenersInterface
import com.anychart.enums.Anchor
import com.anychart.enums.HoverMode
import com.anychart.enums.Position
import com.anychart.enums.TooltipPositionMode

class MonthlyFragment : LoadingFragment() {

    private val TAG = "MonthlyFragment"


    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so every view access goes through `?.`
     * and does nothing while no view exists.
     */
    private var binding: DashboardBinding? = null
    /**
     * Holds one merged entry per package and is refilled by each `loadYesterdayUsage` call;
     * `startDetailActivity` reads it by the position the adapter reports.
     */
    private val usageStatsList = ArrayList<UsageStats>()
    private var usageStatsManager: UsageStatsManager? = null
    private lateinit var mInflater: LayoutInflater
    private lateinit var mPm: PackageManager
    /**
     * Filled for every package whose application info is found, including packages left out of the
     * list for having under a second of foreground time.
     */
    private val appLabels = ArrayMap<String, String?>()
    private lateinit var mAdapter: UsageAdapter
    /**
     * Milliseconds summed by `loadYesterdayUsage`, reset to zero at the start of each load.
     */
    private var totalForegroundTime: Long = 0
    /**
     * Created only at the end of `loadYesterdayUsage`, so `updateUi` must not run before that load
     * has finished.
     */
    private lateinit var mAppLabelComparator: AppLabelComparator
    private val labelFormatter = AppListHolder()
    private val chartDataHelper = StatsHelper()

    // Loading state, set to false once the usage list is shown
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * The label can be null when the package has no entry in `appLabels`. The last-used time uses
     * the default locale's date-time format.
     */
    private fun startDetailActivity(position: Int) {
        val packageName = usageStatsList[position].packageName
        val appLabel = appLabels[packageName]

        val intent = Intent(activity, HistoryActivity::class.java)
        intent.putExtra("packageName", packageName)
        intent.putExtra("lastTimeUsed", java.text.DateFormat.getDateTimeInstance().format(usageStatsList[position].lastTimeUsed))
        intent.putExtra("appName", appLabel)

        intent.putExtra("totalUsageTime", formatDuration(usageStatsList[position].totalTimeInForeground))
        startActivity(intent)
    }

    /**
     * The detail screen opens from the callback given to `showInterstitialAd`, so when it opens
     * depends on that call.
     */
    private fun onItemClick(position: Int) {
        BaseApplication.instance.appComponent.showInterstitialAd(requireActivity()) {
            startDetailActivity(position)
        }
    }

    /**
     * Touches views and `LiveData.setValue`, so it must run on the main thread;
     * `launchYesterdayLoad` switches there before calling it.
     */
    private fun updateUi() {

        mAdapter.setData(
            appLabels,
            usageStatsList,
            mPm,
            mInflater,
            mAppLabelComparator,
            chartDataHelper,
            labelFormatter
        )
        binding?.cardList?.visibility = View.VISIBLE
        binding?.cardTop?.visibility = View.VISIBLE
        // The list and top card become visible once data is set, and the bottom spinner is hidden.
        binding?.spinnerBottom?.visibility = View.GONE
        mAdapter.refresh()

        binding?.txtFooter?.text = formatDuration(totalForegroundTime)
        binding?.txtTitle?.text = todayDateString()
        binding?.rowFooter?.visibility = View.VISIBLE

        loadingState.setValue(false)
    }

    /**
     * Truncates to whole seconds, and seconds appear only when hours and minutes are both zero.
     * For example, 3,725,000 ms gives 3725 s, which is 1 hr, 2 min and 5 s, shown as "1 hr, 2
     * min". 7,200,000 ms gives "2 hr", and 45,000 ms gives "45 secs".
     */
    private fun formatDuration(millis: Long): String {
        val seconds = (millis / 1000).toInt()

        val hours = seconds / 3600
        val minutes = (seconds - hours * 3600) / 60
        val seconds2 = seconds - hours * 3600 - minutes * 60

        return when {
            minutes > 0 -> if (hours > 0) "$hours hr, $minutes min"
            else "$minutes min"
            hours > 0 -> "$hours hr"
            else -> "$seconds2 secs"
        }
    }

    /**
     * Uses the default locale and time zone: abbreviated weekday, day of month, abbreviated month,
     * then four-digit year.
     */
    private fun todayDateString(): String {
        val calendar = Calendar.getInstance()
        val currentDate = SimpleDateFormat("EEE, d MMM, yyyy")
        return currentDate.format(calendar.time)
    }

    /**
     * The ad loads only when the layout has a shimmer view. It goes into `frameContent` with that
     * shimmer view as the last argument.
     */
    private fun showAd() {
        binding?.shimmerLayout?.let {
            BaseApplication.getInstance().appComponent.loadNativeAd(
                requireActivity(),
                binding?.frameContent,
                AdManager.NativeAdType.NOMEDIA_MEDIUM,
                getString(R.string.banner_unit_id),
                it
            )
        }
    }

    /**
     * The queries and label lookups run on the IO dispatcher. The scope is created here, so it is
     * not bound to the view; `updateUi` reaches views only through `binding?.`.
     */
    private fun launchYesterdayLoad() {
        CoroutineScope(Dispatchers.IO).launch {
            loadYesterdayUsage()
            // Load UI on the main thread
            withContext(Dispatchers.Main) {
                updateUi()
            }
        }
    }

    /**
     * Must run before `launchYesterdayLoad` and `loadWeeklyChart`, which use `usageStatsManager`
     * and `mPm`. `mAdapter` must also exist before `updateUi`.
     */
    private fun setupViews() {
        usageStatsManager =
            requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        mInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mPm = requireContext().packageManager
        mAdapter = UsageAdapter()
        binding?.itemsRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { position ->
            onItemClick(position)
        }
    }

    /**
     * Truncates rather than rounds: 5,399,000 ms is 5399 s, which gives 1 hour.
     */
    private fun toHoursInt(foreground: Long): Int {
        val seconds = (foreground / 1000).toInt()

        val hours = seconds / 3600

        return hours
    }

    /**
     * Adds the foreground time of each package's first daily entry that has at least one full second. The running
     * total is an Int, so the sum wraps once it passes about 24.8 days of milliseconds.
     */
    private fun sumForegroundTime(sdate: Long, edate: Long): Int {
        var total = 0
        // The `!!` throws if `setupViews` has not set the manager yet.
        val usageInfo: List<UsageStats> =
            usageStatsManager?.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, sdate, edate)!!
        val addedPkgInfo = ArrayMap<String, UsageStats>()
        for (info in usageInfo) {
            try {
                // Only the first qualifying entry per package is counted, and later entries for it
                // are skipped rather than merged.
                val oldInfo = addedPkgInfo[info.packageName]

                if (oldInfo == null) {
                    // An entry of 90,500 ms passes because 90 > 0, while 800 ms fails because 800
                    // / 1000 is 0, so that package can still be counted by a later entry.
                    if (info.totalTimeInForeground / 1000 > 0) total = (total + info.totalTimeInForeground).toInt()
                    if (info.totalTimeInForeground / 1000 > 0) addedPkgInfo[info.packageName] = info
                }

            } catch (e: PackageManager.NameNotFoundException) {
            }
        }

        return total
    }

    /**
     * Each label is paired with the value at the same index, so `appRunTime` needs at least seven
     * elements or an `IndexOutOfBoundsException` is thrown.
     */
    private fun buildChart(
        date1: String,
        date2: String,
        date3: String,
        date4: String,
        date5: String,
        date6: String,
        date7: String,
        appRunTime: ArrayList<Int>,
    ) {

        binding?.chartView?.setProgressBar(binding?.spinner)

        val cartesian = AnyChart.column()
        cartesian.yAxis(0).title("Hours")
        val data: MutableList<ValueDataEntry> = ArrayList()
        data.add(ValueDataEntry(date1, appRunTime[0]))
        data.add(ValueDataEntry(date2, appRunTime[1]))
        data.add(ValueDataEntry(date3, appRunTime[2]))
        data.add(ValueDataEntry(date4, appRunTime[3]))
        data.add(ValueDataEntry(date5, appRunTime[4]))
        data.add(ValueDataEntry(date6, appRunTime[5]))
        data.add(ValueDataEntry(date7, appRunTime[6]))

        val column = cartesian.column(
            data
        )
        column.tooltip().titleFormat("Hours")
            .position(Position.CENTER_BOTTOM)
            .anchor(Anchor.CENTER_BOTTOM)
            .offsetX(0.0)
            .offsetY(5.0).format("{%Value}")

        // The listener's `onClick` body is empty, so clicking a column runs no code of this
        // fragment.
        column.setOnClickListener(ChartClickListener())
        column.cornerRadius(6)
        column.fill("#91cbf9")
        column.hovered().fill("#2497f3")
        column.normal().stroke("#91cbf9")
        column.hovered().stroke("#2497f3")
        // turn on chart animation
        cartesian.animation(true)
        // Pins the axis at zero so bars for days with under an hour still start from the baseline.
        cartesian.yScale().minimum(0.0)
        cartesian.tooltip().positionMode(TooltipPositionMode.POINT)
        // Hovering highlights all points that share the same x category.
        cartesian.interactivity().hoverMode(HoverMode.BY_X)

        binding?.chartView?.setChart(cartesian)

    }

    /**
     * Runs on the calling thread, which is the main thread from `onViewCreated`. It builds seven
     * back-to-back windows, each starting 7 to 1 days ago at the current time of day and ending
     * where the next begins. The last window runs from one day ago to now. So each bar covers 24
     * hours ending at the current clock time, not a calendar day. For example, at Wednesday 15:00
     * the first bar, labelled Wed, covers last Wednesday 15:00 to Thursday 15:00.
     */
    private fun loadWeeklyChart() {

        val weekCal1 = Calendar.getInstance()
        val weekCal2 = Calendar.getInstance()
        val weekCal3 = Calendar.getInstance()
        val weekCal4 = Calendar.getInstance()
        val weekCal5 = Calendar.getInstance()
        val weekCal6 = Calendar.getInstance()
        val weekCal7 = Calendar.getInstance()

        weekCal1.add(Calendar.DAY_OF_YEAR, -7)
        weekCal2.add(Calendar.DAY_OF_YEAR, -6)
        weekCal3.add(Calendar.DAY_OF_YEAR, -5)
        weekCal4.add(Calendar.DAY_OF_YEAR, -4)
        weekCal5.add(Calendar.DAY_OF_YEAR, -3)
        weekCal6.add(Calendar.DAY_OF_YEAR, -2)
        weekCal7.add(Calendar.DAY_OF_YEAR, -1)

        val sdf = SimpleDateFormat("EEE")

        val f1 = sumForegroundTime(
            weekCal1.timeInMillis,
            weekCal2.timeInMillis
        )


        val f2 =
            sumForegroundTime(
                weekCal2.timeInMillis,
                weekCal3.timeInMillis
            )


        val f3 = sumForegroundTime(
            weekCal3.timeInMillis,
            weekCal4.timeInMillis
        )

        val f4 = sumForegroundTime(
            weekCal4.timeInMillis,
            weekCal5.timeInMillis
        )

        val f5 = sumForegroundTime(
            weekCal5.timeInMillis,
            weekCal6.timeInMillis
        )

        val f6 = sumForegroundTime(
            weekCal6.timeInMillis,
            weekCal7.timeInMillis
        )

        val f7 = sumForegroundTime(
            weekCal7.timeInMillis,
            System.currentTimeMillis()
        )

        // Holds whole hours per window in window order, matching `date1` to `date7`.
        val nameOfWeek = ArrayList<Int>()
        nameOfWeek.clear()

        // Any window with under an hour of use shows as 0.
        nameOfWeek.add(toHoursInt(f1.toLong()))
        nameOfWeek.add(toHoursInt(f2.toLong()))
        nameOfWeek.add(toHoursInt(f3.toLong()))
        nameOfWeek.add(toHoursInt(f4.toLong()))
        nameOfWeek.add(toHoursInt(f5.toLong()))
        nameOfWeek.add(toHoursInt(f6.toLong()))
        nameOfWeek.add(toHoursInt(f7.toLong()))


        // Each label is the weekday of its window's start, in the default locale.
        val date1 = sdf.format(weekCal1.time)
        val date2 = sdf.format(weekCal2.time)
        val date3 = sdf.format(weekCal3.time)
        val date4 = sdf.format(weekCal4.time)
        val date5 = sdf.format(weekCal5.time)
        val date6 = sdf.format(weekCal6.time)
        val date7 = sdf.format(weekCal7.time)

        buildChart(date1, date2, date3, date4, date5, date6, date7, nameOfWeek)

    }

    private fun loadYesterdayUsage() {


        // The query range starts one day back from now, using the monthly interval.
        val statsInfo =
            Calendar.getInstance()
        statsInfo.add(Calendar.DAY_OF_YEAR, -1)
        val queryUsageStats = usageStatsManager?.queryUsageStats(
            UsageStatsManager.INTERVAL_MONTHLY, statsInfo.timeInMillis,
            System.currentTimeMillis()
        )


        // Usage stats grouped by package name
        val addedPkgInfo = ArrayMap<String, UsageStats>()
        // A recreated view loads again, so the last load's results are dropped first.
        usageStatsList.clear()
        totalForegroundTime = 0
        // The `!!` throws if the manager is unset or the query returns null.
        for (i in queryUsageStats!!.indices) {
            try {
                val pkgInfo = queryUsageStats[i]

                // A package that can no longer be found throws `NameNotFoundException`, and the
                // catch drops that entry entirely, so it adds neither a label nor time.
                val appInfo =
                    mPm.getApplicationInfo(pkgInfo.packageName, 0)
                val label = appInfo.loadLabel(mPm).toString()

                appLabels[pkgInfo.packageName] = label

                val element = addedPkgInfo[pkgInfo.packageName]

                // The first entry with at least one second of foreground time and the later
                // entries for the same package merged into it add to totalForegroundTime.
                if (element == null) {
                    if (pkgInfo.totalTimeInForeground / 1000 > 0) {
                        totalForegroundTime += pkgInfo.totalTimeInForeground
                        addedPkgInfo[pkgInfo.packageName] = pkgInfo
                    }
                } else {
                    // Merges the later entry into the kept one, and its time counts even when
                    // under a second. Entries of 2,000 ms then 500 ms total 2,500 ms. In the other
                    // order, 500 ms then 2,000 ms, the first is skipped and the total is 2,000 ms.
                    element.add(pkgInfo)
                    totalForegroundTime += pkgInfo.totalTimeInForeground
                }
            } catch (ignore: PackageManager.NameNotFoundException) {
            }
        }

        usageStatsList.addAll(addedPkgInfo.values)
        // Built after the loop so it sees every label gathered in this load.
        mAppLabelComparator = AppLabelComparator(appLabels)
    }

    class ChartClickListener : ListenersInterface.OnClickListener() {
        override fun onClick(event: Event) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToRoot` is false because the fragment manager attaches the returned root itself.
        binding = DashboardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held past the view's lifetime, and later `binding?.`
        // calls do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has effect only if the root has a `LayoutTransition`; it then animates the root's own
        // children without animating its parents.
        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)

        showAd()
        setupViews()

        // The list load continues on IO while the chart is built right away on this thread, so the
        // chart can appear before the list.
        launchYesterdayLoad()
        loadWeeklyChart()
    }

}
