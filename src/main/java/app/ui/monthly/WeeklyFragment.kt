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
import app.adapter.UsageAdapter
import app.core.AdManager
import app.binding.ChartDashboardBinding2
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.enums.HoverMode
import com.anychart.enums.Position
import com.anychart.enums.TooltipPositionMode
import com.anychart.enums.Anchor
import com.anychart.chart.common.listener.Event
import com.anychart.chart.common.listener.ListenersInterface
import app.dashboard.LoadingFragment
import app.usage.AppLabelComparator
import app.usage.AppListHolder
import app.usage.StatsHelper
import com.ss.rootedChecker.BaseApplication
import com.ss.rootedChecker.R
import com.ss.rootedChecker.ui.activities.HistoryActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeeklyFragment : LoadingFragment() {

    private val TAG = "WeeklyFragment"

    private var binding: ChartDashboardBinding2? = null


    private var usageStatsManager: UsageStatsManager? = null
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var adapter: UsageAdapter
    private lateinit var packageManager: PackageManager
    private val usageStatsList: ArrayList<UsageStats> = ArrayList()
    private val appLabels = ArrayMap<String, String>()
    private var totalForegroundTime: Long = 0
    private lateinit var labelComparator: AppLabelComparator
    private val appIndex = AppListHolder()
    private val statsHelper = StatsHelper()


    private fun sumForegroundTime(startTime: Long, endTime: Long): Int {
        val stats =
            usageStatsManager!!.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                startTime,
                endTime
            )
        val lineMap = ArrayMap<String, UsageStats>()
        var sum = 0
        for (st in stats) {
            try {
                val packageName = st.packageName
                val existing = lineMap[packageName]

                // Entries with under one whole second of foreground time are not counted.
                if (existing == null && st.totalTimeInForeground/ 1000 > 0) {
                    sum += st.totalTimeInForeground.toInt()
                    // One entry per package: the window's other day bucket is not added again.
                    lineMap[packageName] = st
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return sum
    }
    private val loadingState = MutableLiveData<Boolean>()


    private fun loadWeeklyUsage() {
        // last week dates
        val calDay0 = Calendar.getInstance()
        val calDay1 = Calendar.getInstance()
        val calDay2 = Calendar.getInstance()
        val calDay3 = Calendar.getInstance()
        val calDay4 = Calendar.getInstance()
        val calDay5 = Calendar.getInstance()
        val calDay6 = Calendar.getInstance()

        // Subtract days from today
        calDay0.add(Calendar.DAY_OF_YEAR, -7)
        calDay1.add(Calendar.DAY_OF_YEAR, -6)
        calDay2.add(Calendar.DAY_OF_YEAR, -5)
        calDay3.add(Calendar.DAY_OF_YEAR, -4)
        calDay4.add(Calendar.DAY_OF_YEAR, -3)
        calDay5.add(Calendar.DAY_OF_YEAR, -2)
        calDay6.add(Calendar.DAY_OF_YEAR, -1)

        // Date formats
        val dayFormat = SimpleDateFormat("EEE") // Mon, Tue, Wed...

        // Each window runs from one offset instant to the next, so a "day" is 24 hours ending at
        // the current time of day, not midnight to midnight; the last one ends now.
        val day0Usage = sumForegroundTime(calDay0.timeInMillis, calDay1.timeInMillis)
        val day1Usage = sumForegroundTime(calDay1.timeInMillis, calDay2.timeInMillis)
        val day2Usage = sumForegroundTime(calDay2.timeInMillis, calDay3.timeInMillis)
        val day3Usage = sumForegroundTime(calDay3.timeInMillis, calDay4.timeInMillis)
        val day4Usage = sumForegroundTime(calDay4.timeInMillis, calDay5.timeInMillis)
        val day5Usage = sumForegroundTime(calDay5.timeInMillis, calDay6.timeInMillis)
        val day6Usage = sumForegroundTime(calDay6.timeInMillis, System.currentTimeMillis())



        // Prepare dynamic data
        val usageList = ArrayList<Int>()  // List to store usage times in hours

        // Clear list before adding data
        usageList.clear()

        // Convert usage data to hours
        usageList.add(toHours(day0Usage.toLong()))
        usageList.add(toHours(day1Usage.toLong()))
        usageList.add(toHours(day2Usage.toLong()))
        usageList.add(toHours(day3Usage.toLong()))
        usageList.add(toHours(day4Usage.toLong()))
        usageList.add(toHours(day5Usage.toLong()))
        usageList.add(toHours(day6Usage.toLong()))

        // Update labels dynamically
        val day0 = "${dayFormat.format(calDay0.time)}"
        val day1 = "${dayFormat.format(calDay1.time)}"
        val day2 = "${dayFormat.format(calDay2.time)}"
        val day3 = "${dayFormat.format(calDay3.time)}"
        val day4 = "${dayFormat.format(calDay4.time)}"
        val day5 = "${dayFormat.format(calDay5.time)}"
        val day6 = "${dayFormat.format(calDay6.time)}"

        drawChart(day0, day1, day2, day3, day4, day5, day6, usageList)  // Call the chart drawing function


    }


    /**
     * Takes the weekly buckets that reach into the last 24 hours, so the list covers the week.
     * Each package's first entry with at least one second of foreground time is kept, and later
     * entries for it are merged into that one with add.
     */
    private fun loadUsageStats() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val statsList =
            usageStatsManager!!.queryUsageStats(
                UsageStatsManager.INTERVAL_WEEKLY,
                calendar.timeInMillis,
                System.currentTimeMillis()/*today*/
            )
        val lineMap = ArrayMap<String, UsageStats>()
        // A recreated view loads again, so the last load's results are dropped first.
        usageStatsList.clear()
        totalForegroundTime = 0
        for (usageStats in statsList) {
            try {
                // Packages with no installed application info throw here and are left out of both
                // the labels and the list.
                val applicationInfo =
                    packageManager.getApplicationInfo(usageStats.packageName, 0)

                val appName = applicationInfo.loadLabel(packageManager).toString()
                appLabels.put(usageStats.packageName, appName)

                val existing = lineMap[usageStats.packageName]
                if (existing == null) {
                    if (usageStats.totalTimeInForeground / 1000 > 0) {

                        totalForegroundTime += usageStats.totalTimeInForeground
                        lineMap[usageStats.packageName] = usageStats
                    }
                } else {
                    existing.add(usageStats)
                    totalForegroundTime += usageStats.totalTimeInForeground
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }

        // The adapter and the detail screen both index into this list, so its order is the order
        // they see.
        usageStatsList.addAll(lineMap.values)
        labelComparator = AppLabelComparator(appLabels)
    }

    private fun todayDateText(): String {
        val calendar = Calendar.getInstance()

        val dateFormat = SimpleDateFormat("EEE, d MMM, yyyy")
        val startTime: String = dateFormat.format(calendar.time)
        return startTime
    }

    private fun setupViews() {
        usageStatsManager =
            requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        packageManager = requireContext().packageManager

        adapter = UsageAdapter()

        binding?.itemsRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WeeklyFragment.adapter
        }

        adapter.setOnItemClickListener {
            openDetailScreen(layoutPos = it)
        }
    }

    private fun openDetailScreen(layoutPos: Int) {
        // The detail screen starts only from inside the callback handed to showInterstitial.
        BaseApplication.instance.appComponent.showInterstitialAd(requireActivity()) {
            startDetailActivity(layoutPos)
        }

    }

    private fun startDetailActivity(layoutPos: Int) {
        // layoutPos is used directly as an index into usageStatsList.
        val appLabel = appLabels[usageStatsList[layoutPos].packageName]
        val intent = Intent(activity, HistoryActivity::class.java)
        intent.putExtra("packageName", usageStatsList[layoutPos].packageName)
        intent.putExtra("lastTimeUsed", java.text.DateFormat.getDateTimeInstance().format(usageStatsList[layoutPos].lastTimeUsed))
        intent.putExtra("appName", appLabel)
        intent.putExtra(
            "totalUsageTime",
            formatDuration(usageStatsList[layoutPos].totalTimeInForeground)
        )
        startActivity(intent)
    }

    private fun bindUi() {
        // Bind data to reusable holder and reusable helper util
        adapter.setData(
            appLabels,
            usageStatsList,
            packageManager,
            layoutInflater,
            labelComparator,
            statsHelper,
            appIndex
        )

        // Every view access goes through the nullable binding, so after onDestroyView these
        // updates are skipped while the adapter still receives the data.
        binding?.cardList?.visibility = View.VISIBLE
        binding?.cardTop?.visibility = View.VISIBLE
        binding?.spinnerBottom?.visibility = View.GONE

        adapter.refresh()
        binding?.txtFooter?.text = formatDuration(totalForegroundTime)
        binding?.txtTitle?.text = todayDateText()

        binding?.rowFooter?.visibility = View.VISIBLE
        loadingState.setValue(false)
    }

    /**
     * loadUsageStats runs off the main thread; bindUi touches views and the adapter, so it is
     * switched back to Main.
     */
    private fun launchLoadCoroutine() {
        CoroutineScope(Dispatchers.IO).launch {
            // 1) Heavy work on IO dispatcher
            loadUsageStats()

            // 2) Small UI bindings on Main
            withContext(Dispatchers.Main) {
                bindUi()
            }

        }
    }

    /**
     * Truncates to whole hours: 5,400,000 ms is 5400 s and gives 1, and anything under an hour
     * gives 0.
     */
    private fun toHours(timeMillis: Long): Int {
        val time = (timeMillis / 1000).toInt()
        val hour = time / 3600
        return hour
    }


    /****** Chart Functionality Start  *******************************************/
    private fun drawChart(
        day0: String,
        day1: String,
        day2: String,
        day3: String,
        day4: String,
        day5: String,
        day6: String,
        usageList: ArrayList<Int>
    ) {
        // set the progress bar before the chart is set
        binding?.anyChartView?.setProgressBar(binding?.spinner)

        val cartesian = AnyChart.column()  // Create the chart

        // Add title for the Y-axis
        cartesian.yAxis(0).title("Hours")  // Y-axis title

        // Prepare data entries
        val data = ArrayList<DataEntry>()
        // Reads indexes 0 to 6, so usageList must hold exactly the seven values in oldest-first
        // order.
        data.add(ValueDataEntry(day0, usageList[0]))
        data.add(ValueDataEntry(day1, usageList[1]))
        data.add(ValueDataEntry(day2, usageList[2]))
        data.add(ValueDataEntry(day3, usageList[3]))
        data.add(ValueDataEntry(day4, usageList[4]))
        data.add(ValueDataEntry(day5, usageList[5]))
        data.add(ValueDataEntry(day6, usageList[6]))

        // Create column series with data
        val column = cartesian.column(data)

        // Set tooltip and styling
        column.tooltip()
            .titleFormat("Hours")  // Tooltip text
            .position(Position.CENTER_BOTTOM)  // Position of tooltip
            .anchor(Anchor.CENTER_BOTTOM)  // Tooltip anchor
            .offsetX(0.0)
            .offsetY(5.0)
            .format("{%Value}")

        // Add event listener
        column.setOnClickListener(object : ListenersInterface.OnClickListener() {
            override fun onClick(event: Event) {
            }
        })

        // Set column corners and colors
        column.cornerRadius(6)
        column.fill("#91cbf9")  // Normal color
        column.hovered().fill("#2497f3")  // Hover color
        column.normal().stroke("#91cbf9")
        column.hovered().stroke("#2497f3")

        // Set cartesian settings
        cartesian.animation(true)
        // Keeps the axis starting at zero hours so bar heights stay proportional when every day is
        // equal.
        cartesian.yScale().minimum(0.0)

        // Tooltip positioning
        cartesian.tooltip()
            .positionMode(TooltipPositionMode.POINT)

        cartesian.interactivity().hoverMode(HoverMode.BY_X)  // Hover interaction mode


        // Set the chart to the chart view
        binding?.anyChartView?.setChart(cartesian)
    }

    /****** Chart Functionality End  *******************************************/

    private fun showNativeAd() {
        // Without the shimmer layout no ad is requested.
        val shimmerLayout = binding?.shimmerLayout ?: return

        BaseApplication.instance.appComponent.loadNativeAd(
            requireActivity(),
            binding?.frameContent,
            AdManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ad_unit_id),
            shimmerLayout
        )
    }

    /**
     * Seconds are shown only when there are no minutes and no hours: 3,725,000 ms gives "1 hr, 2
     * min", 3,605,000 ms gives "1 hr" and 45,000 ms gives "45 secs".
     */
    private fun formatDuration(timeMillis: Long): String {
        val time = (timeMillis / 1000).toInt()
        val hours = time / 3600
        val minutes = (time - hours * 3600) / 60
        val seconds = time - hours * 3600 - minutes * 60

        if (minutes > 0) {
            return if (hours > 0) {
                "$hours hr, $minutes min"
            } else "$minutes min"

        } else {
            if (hours > 0) {
                return "$hours hr"
            }
            return "$seconds secs"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ChartDashboardBinding2.inflate(inflater, container, false)
        return binding?.root
    }

    // Call the function to display last 7 days screen time
    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)
        showNativeAd()

        // Prepare adapter & RecyclerView
        setupViews()

        // Load UI
        launchLoadCoroutine()
        // Runs on the main thread in parallel with the coroutine, and draws the chart
        // independently of bindUi.
        loadWeeklyUsage()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }


}
