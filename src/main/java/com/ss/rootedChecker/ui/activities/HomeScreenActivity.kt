/*
 * Drives the home screen: drawer menu, feature cards that open other screens, a pulsing remove-ads
 * button, ad consent and banners, a daily reminder alarm, and a ring chart of the apps with the
 * most foreground time over the last day. Usage data starts in onCreate, or in the first onResume
 * that finds usage access, and goes through startUsageDataFetch: loadUsageStats runs on an IO
 * coroutine, then processUsageData runs on the main thread and calls collectTopApps and
 * populateChart. Those steps share the lists, packageLabelMap and allApp, and firstResume keeps
 * the fetch to one run. Most cards share clickCount, so every second counted click goes through an
 * interstitial.
 */
package com.ss.rootedChecker.ui.activities

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GravityCompat
import androidx.palette.graphics.Palette
import app.core.AppConfig
import app.usage.AppLabelComparator
import app.usage.AppListHolder
import com.ghanshyam.graphlibs.GraphData
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.FormError
import com.ss.rootedChecker.BaseApplication
import com.ss.rootedChecker.R
import com.ss.rootedChecker.notificationRecieverService.MemoBroadcast
import app.binding.DrawerScreenBinding
import utils.ConsentManager
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The activity is its own drawer item listener, so setupClickListeners hands this to the
 * navigation view.
 */
class HomeScreenActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Shared by every card listener except secondCard. On reaching 2 it resets to 0 and that click
     * shows an interstitial before navigating. Example: tap CPU info, come back, tap hardware
     * info, and the second tap goes through the ad.
     */
    private var clickCount = 0

    /**
     * Time in milliseconds of the previous back press. onBackPressed overwrites it on every press,
     * toast or exit.
     */
    private var lastBackPressTime = 0L

    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private val backPressInterval = 2000
    /**
     * onRequestPermissionsResult acts only on this code, which is used for the notification
     * permission request.
     */
    private val permissionRequestCode = 200
    /**
     * Counter for shouldShowInterstitial. It starts at 3, so the first call raises it to 4 and
     * returns true, and later calls return true again at 8, 12 and so on.
     */
    private var AD_COUNTER = 3
    /**
     * When false, the next onResume skips resetPremiumFlag and sets this back to true. It is
     * cleared just before opening the premium screen or the purchase flow.
     */
    private var checkPremiumOnResume = true
    private val TAG: String = "HOME_SCREEN"
    /**
     * Assigned in onCreate before any other method reads it. Every view access in this class goes
     * through it.
     */
    lateinit var binding: DrawerScreenBinding
    /**
     * Assigned in initializeAds. Its consent callback decides whether the ad SDK gets initialized.
     */
    lateinit var googleMobileAdsConsentManager: ConsentManager
    /**
     * The first initializeMobileAds call flips this with getAndSet. Later calls, from the consent
     * callback or from initializeAds, return early, so the ad component is initialized once.
     */
    private val adsInitializing = AtomicBoolean(false)
    /**
     * Set on the first initializeMobileAds call. Until then onResume loads no banner.
     */
    private var adsInitialized = false

    /**
     * Raises BaseApplication.skipNextAdOnStart, then opens the developer store page 500 ms later
     * on the main looper. If no activity handles the plain view intent, the same intent is retried
     * through a chooser.
     */
    private fun openDeveloperStoreDelayed()
    {
        BaseApplication.skipNextAdOnStart = true
        Handler(Looper.getMainLooper()).postDelayed({

            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // No app opens the link: the system chooser says so.
                startActivity(Intent.createChooser(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?")
                    ), null
                ))
            }

        }, 500)
    }
    /**
     * Sets up two broadcasts to MemoBroadcast for 15:29:00 local time: a daily repeating alarm
     * with request code 0 and a one-off exact alarm with request code 1. The notification channel
     * is created first, before either alarm can fire. Example: called at 16:00, both first fire at
     * 15:29 tomorrow; called at 10:00, they fire today.
     */
    private fun scheduleDailyAlarm() {

        createNotificationChannel()
        val alarmTime = Calendar.getInstance()
        alarmTime.set(Calendar.HOUR_OF_DAY, 15)
        alarmTime.set(Calendar.MINUTE, 29)
        alarmTime.set(Calendar.SECOND, 0)

        // Calendar.after is true only when now is later than 15:29:00 today. In that case the
        // trigger moves one day ahead, so the first fire is never behind the current time.
        if (Calendar.getInstance().after(alarmTime)) {
            alarmTime.add(Calendar.DATE, 1)
        }

        val intent = Intent(this, MemoBroadcast::class.java)
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is required
        // here. The exact alarm gets its own request code, so it does not replace the daily one.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        // setRepeating lets the system shift delivery to batch alarms. It repeats every
        // INTERVAL_DAY from the first trigger.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            alarmTime.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
        // A single exact delivery that also fires in idle mode. Nothing here renews it, so later
        // days come only from the repeating alarm.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            alarmTime.timeInMillis,
            PendingIntent.getBroadcast(applicationContext, 1, intent, PendingIntent.FLAG_IMMUTABLE)
        )
    }

    /**
     * Clears checkPremiumOnResume on the passed activity before opening PremiumProActivity, so
     * coming back from that screen skips resetPremiumFlag once. The view argument is not read.
     */
    private fun openPremiumScreen(context: HomeScreenActivity, view: View) {
        context.checkPremiumOnResume = false
        context.startActivity(Intent(context, PremiumProActivity::class.java))
    }

    /**
     * Called from onResume. Each call advances the interstitial counter through
     * shouldShowInterstitial. Only when that returns true does it go on to read the premium
     * preference, which defaults to false.
     */
    private fun resetPremiumFlag() {
        if (!shouldShowInterstitial()) return
        BaseApplication.instance.preferenceManager.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false)
    }

    /**
     * Same pattern as openDeveloperStoreDelayed, applied to the privacy policy page: raise the
     * flag, wait 500 ms, and fall back to a chooser.
     */
    private fun openPrivacyPolicyDelayed()
    {
        BaseApplication.skipNextAdOnStart = true
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy-policy.html")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // No app opens the link: the system chooser says so.
                startActivity(Intent.createChooser(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy-policy.html")
                    ), null
                ))
            }
        }, 500)

    }

    /**
     * Opens the app's store listing at once. NEW_TASK and NEW_DOCUMENT start it as a separate
     * task. skipNextAdOnStart is raised before leaving.
     */
    private fun rateApp() {
        BaseApplication.skipNextAdOnStart = true
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ss.root.checker")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
        }
        startActivity(intent)
    }

    /**
     * Reads the usage-stats app-op for this process's uid. MODE_DEFAULT means the op defers to the
     * PACKAGE_USAGE_STATS permission, so that permission is checked instead. Any other mode counts
     * as granted only if it is MODE_ALLOWED; MODE_IGNORED or MODE_ERRORED return false.
     */
    private fun hasUsageStatsPermission(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            packageName
        )
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
    }
    /**
     * Requires API 31. scheduleReminder calls it only when the SDK level is above TIRAMISU.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun canScheduleExactAlarm():Boolean{
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        return alarmManager.canScheduleExactAlarms()
    }

    /**
     * The infinite pulse on the remove-ads button. It is created in startButtonPulseAnimation
     * during onCreate, and onDestroy cancels it, which relies on it having been set.
     */
    private lateinit var scaleDown: AnimatorSet

    /**
     * Scales the remove-ads button between 90% and 100% on both axes, reversing forever. Both
     * animators play together in one set, so X and Y stay in step. It also wires the button's
     * click to the purchase flow.
     */
    private fun startButtonPulseAnimation() {
        val scaleX = ObjectAnimator.ofFloat(binding.includedBinding.removeAdsButton, "scaleX", 0.9f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.includedBinding.removeAdsButton, "scaleY", 0.9f, 1f)

        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE

        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ValueAnimator.REVERSE

        scaleDown = AnimatorSet()
        // The set's duration is applied to each child animator, so every half-cycle, 0.9 to 1 or
        // back, takes 500 ms.
        scaleDown.duration = 500

        scaleDown.play(scaleX).with(scaleY)

        scaleDown.start()

        binding.includedBinding.removeAdsButton.setOnClickListener {
            onRemoveAdsClicked(this, it)
        }
    }

    /**
     * Starts the purchase flow for the "remove_ads" product. checkPremiumOnResume is cleared
     * first, so returning from the billing screen skips resetPremiumFlag once. The view argument
     * is not read.
     */
    private fun onRemoveAdsClicked(context: HomeScreenActivity, it: View?) {
        context.checkPremiumOnResume = false
        BaseApplication.instance.sessionManager.launchPurchaseFlow(context, "remove_ads")
    }

    /**
     * One entry per package with at least one second of foreground time. It is filled on the IO
     * thread by loadUsageStats and sorted on the main thread by processUsageData. Each kept
     * entry's label is stored in packageLabelMap before the entry is kept, so index i lines up
     * with appNames[i] and usageTimeStrings[i].
     */
    private var usageStatsList: ArrayList<UsageStats> = ArrayList()

    /** labels of the top apps */
    private var appNames: ArrayList<String> = ArrayList()

    /** percentage values of the top apps */
    private var usageTimeStrings: ArrayList<String> = ArrayList()

    /**
     * Package name → app label.
     */
    private val packageLabelMap = ArrayMap<String, String>()
    /** app helper instances */
    private lateinit var labelComparator : AppLabelComparator
    /**
     * Sum in milliseconds of foreground time across all kept packages, merged duplicate buckets
     * included. It is the divisor for every percentage, and populateChart shows it as the total
     * time.
     */
    private var allApp: Long = 0
    /**
     * collectTopApps sets exactly one of these five flags per run, according to how many top apps
     * it took. fewAppsFlag means fewer than two.
     */
    private var fewAppsFlag: Boolean = false
    private var fiveAppsFlag: Boolean = false
    private var fourAppsFlag: Boolean = false
    private var threeAppsFlag: Boolean = false
    private var twoAppsFlag: Boolean = false
    /**
     * Assigned in initSystemServices. Both call sites run that before startUsageDataFetch.
     */
    private var usageStatsManager: UsageStatsManager? = null
    private var inflater: LayoutInflater? = null
    /**
     * Set in initSystemServices. loadUsageStats uses it for labels and populateChart uses it for
     * app icons.
     */
    private lateinit var mPm: PackageManager
    /**
     * Buckets filled by loadUsageStats, one increment per newly kept package. shortUsageCount
     * covers 1 s to 19:59, mediumUsageCount 21:00 to 39:59, longMinutesCount 41:00 to 59:59, and
     * hourUsageCount one hour or more. zeroUsageCount counts buckets under one second for packages
     * not yet kept.
     */
    private var shortUsageCount : Int = 0
    private var longMinutesCount : Int = 0
    private var mediumUsageCount : Int = 0
    private var hourUsageCount : Int = 0
    private var zeroUsageCount : Int = 0
    /**
     * True until a usage fetch starts, then onCreate or onResume clears it. Because the fetch
     * appends to the shared lists and to allApp, it must run only once per activity instance.
     */
    private var firstResume = true
    /**
     * Sort order applied to usageStatsList. collectTopApps takes the leading five positions in
     * this order.
     */
    private var usageTimeComparator = AppListHolder()
    /**
     * Runs on the main thread after loadUsageStats, because collectTopApps feeds populateChart,
     * which writes to views.
     */
    private fun processUsageData() {
        // collectTopApps reads positions 0..4, so the order set by usageTimeComparator decides
        // which apps appear. The sort must run before it.
        Collections.sort(usageStatsList, usageTimeComparator)
        collectTopApps()
        populateChart()
    }
    /**
     * Fills one legend row. Index 0 to 4 selects a fixed set of views, and the row gets the app
     * label, a ColorDrawable swatch in the slice color, and becomes visible. Any index, even one
     * outside 0 to 4, also makes linearSeven visible.
     */
    private fun bindUsageRow(i: Int, color: Int) {
        when (i) {
            0 -> {
                binding.textTwo.text = groupNames(i)
                binding.linearOne.background = ColorDrawable(color)
                binding.linearThree.visibility = View.VISIBLE
            }

            1 -> {
                binding.textEight.text = groupNames(i)
                binding.linearThirteen.background = ColorDrawable(color)
                binding.linearFifteen.visibility = View.VISIBLE
            }

            2 -> {
                binding.textEleven.text = groupNames(i)
                binding.linearTwelve.background = ColorDrawable(color)
                binding.linearFourteen.visibility = View.VISIBLE
            }

            3 -> {
                binding.textThree.text = groupNames(i)
                binding.linearFive.background = ColorDrawable(color)
                binding.linearSix.visibility = View.VISIBLE
            }

            4 -> {
                binding.textOne.text = groupNames(i)
                binding.linearTwo.background = ColorDrawable(color)
                binding.linearFour.visibility = View.VISIBLE
            }
        }
        binding.linearSeven.visibility = View.VISIBLE
    }
    /**
     * Label of the i-th top app. i must be below appNames.size or this throws; populateChart's
     * outer try catches that.
     */
    private fun groupNames(i: Int): CharSequence {
       return appNames[i]
    }
   /**
    * Creates the channel with id "Notification" at default importance on API 26 and up. Calling it
    * again with an existing id is allowed, so every scheduleDailyAlarm run can call it.
    */
   private fun createNotificationChannel() {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Notification", "PASTICCINO", NotificationManager.IMPORTANCE_DEFAULT
            )

            channel.description = "PASTICCINO`S CHANNEL"

            val notificationManager =
                getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Shows a toast, raises skipNextAdOnStart, then offers a text/plain message with the store
     * link through a share chooser. Any exception while launching shows a failure toast instead.
     */
    private fun shareApp() {
        Toast.makeText(this, getString(R.string.try_amazing_app), Toast.LENGTH_SHORT).show()
        try {
            BaseApplication.skipNextAdOnStart = true
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Try this Amazing App \nhttps://play.google.com/store/apps/details?id=com.ss.root.checker"
                )

                startActivity(Intent.createChooser(this, getString(R.string.share_this_app)))
            }
        } catch (ex: Exception) {
            Toast.makeText(this, "Sorry process can't Completed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks the app component for a large banner in frameLayout using the home footer ad unit, and
     * also passes shimmerLayout. It runs from the initialize callback and on each onResume once
     * ads are initialized.
     */
    private fun loadBannerAd() {
        BaseApplication.getInstance().appComponent.loadBanner(
            this@HomeScreenActivity,
            AdSize.LARGE_BANNER,
            binding.frameLayout,
            getString(R.string.banner_home_footer),
            binding.shimmerLayout)
    }

    /**
     * Increments on every call, whether or not it returns true. Example: calls that bring the
     * counter to 4, 5, 6, 7, 8 return true, false, false, false, true.
     */
    private fun shouldShowInterstitial(): Boolean {
        AD_COUNTER++
        return AD_COUNTER == 4 || AD_COUNTER % 4 == 0
    }

    /**
     * Starts UMP consent gathering. Its callback may initialize ads and refreshes the options menu
     * when privacy options are required. canRequestAds is also checked right away, so consent
     * stored from an earlier session can start ads before the callback runs; initializeMobileAds
     * ignores the second attempt.
     */
    private fun initializeAds() {
        // Log the Mobile Ads SDK version.
        Log.d(TAG, "Google Mobile Ads SDK Version: " + MobileAds.getVersion())

        googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager.gatherConsent(
            this
        ) { formError: FormError? ->
            formError?.let {
                // A form error is only logged, and the consent checks below still run.
                Log.w(TAG, String.format("%s: %s", it.errorCode, it.message))
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAds()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                invalidateOptionsMenu()
            }
        }

        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAds()
        }
    }
    /**
     * Gates scheduleReminder in onRequestPermissionsResult.
     */
    private fun hasNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Builds a mailto: SENDTO intent with the support address and subject. It starts the intent
     * only if resolveActivity finds a handler, and shows a toast otherwise. The drawer reaches it
     * only for premium users.
     */
    private fun sendSupportEmail() {
        val to = "support@apps.example"
        val subject = "Support Request"

        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // Verify that an email client exists
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        } else {
            Toast.makeText(this, "No email client found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a dialog at 90% of the screen width asking the user to grant usage access. Back
     * presses and outside taps don't close it; only its two buttons do. Example: a 1080 px wide
     * screen gives a 972 px dialog. The grant happens in system settings, and the next onResume,
     * with firstResume still true, starts the fetch.
     */
    private fun showUsageAccessDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.permission_dialog)
        val displayMetrics = resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()

        dialog.setCancelable(false)
// Set dialog window size and position
        dialog.window?.apply {
            // Make the dialog full screen
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setBackgroundDrawableResource(android.R.color.transparent)
            // The window size is set after setContentView. WRAP_CONTENT lets the height follow the
            // layout.
            setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // The !! asserts that permission_dialog contains both views; a layout without them throws
        // here.
        val btnGoToSettings = dialog.findViewById<Button>(R.id.dialog_go_to_settings_button)!!
        val btnClose = dialog.findViewById<ImageView>(R.id.dialog_close_button)!!

        btnGoToSettings.setOnClickListener {

            // Raised before leaving for settings, as with the other outbound screens.
            BaseApplication.skipNextAdOnStart = true
            try {
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "No Activity found for the Require Permission..",
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        // show() can fail if the activity's window is already gone. The exception is only printed.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Above API 33, when exact alarms are not allowed, it shows the exact-alarm dialog and
     * schedules nothing. In every other case it schedules the daily alarm at once.
     */
    private fun scheduleReminder() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (canScheduleExactAlarm().not()) {
                showExactAlarmDialog()
                return
            }
        }
        scheduleDailyAlarm()
    }
    /**
     * Same sizing, flags and button wiring as showUsageAccessDialog, but with exact_alarm_dialog.
     * Its settings button opens the exact-alarm request screen.
     */
    private fun showExactAlarmDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.exact_alarm_dialog)
        val displayMetrics = resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()

        dialog.setCancelable(false)

        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        val btnGoToSettings = dialog.findViewById<Button>(R.id.dialog_go_to_settings_button)!!
        val btnClose = dialog.findViewById<ImageView>(R.id.dialog_close_button)!!

        btnGoToSettings.setOnClickListener {
            try {
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "No Activity found for the Require Permission..",
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads stats on an IO coroutine, then switches to Main for processUsageData. An exception in
     * loadUsageStats is swallowed and processing still runs on whatever was collected. Example: an
     * empty list sets fewAppsFlag, the chart gets only a grey 100 slice, and the total reads "0
     * sec".
     */
    private fun startUsageDataFetch() {
        Timber.tag(TAG).d("fetchData: ")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                loadUsageStats()
            } catch (e: Exception) {
            }
            withContext(Dispatchers.Main) {
                processUsageData()
            }
        }
    }

    /**
     * Takes the leading five, four, three or two entries of the sorted list, whichever is the most
     * available. It adds their labels to appNames and their share of allApp to usageTimeStrings,
     * as a percent with at most two decimals. A list of one or zero entries adds nothing.
     * DecimalFormat follows the default locale, so the separator may be a comma, which
     * populateChart handles.
     */
    private fun collectTopApps() {
        when {
            // The branches take the leading entries of the sorted list. Exactly one of the five
            // flags is set per run.
            usageStatsList.size > 4 -> {
                packageLabelMap[usageStatsList[0].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[1].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[2].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[3].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[4].packageName]?.let { appNames.add(it) }
                // Percent share of all foreground time. Example: 3 of 6 total hours gives 50. The
                // first value is multiplied by 100 at format time instead of here, which gives the
                // same number.
                var firstApp =usageStatsList[0].totalTimeInForeground.toDouble() / allApp
                var secondApp = usageStatsList[1].totalTimeInForeground.toDouble() / allApp * 100
                var thirdApp = usageStatsList[2].totalTimeInForeground.toDouble() / allApp * 100
                var fourthApp =usageStatsList[3].totalTimeInForeground.toDouble() / allApp * 100
                var fifthApp = usageStatsList[4].totalTimeInForeground.toDouble() / allApp * 100
                // Example: a share of one third gives 33.333…, formatted as "33.33", or "33,33" in
                // a comma-decimal locale.
                usageTimeStrings.add(DecimalFormat("##.##").format((firstApp * 100)))
                usageTimeStrings.add(DecimalFormat("##.##").format(secondApp))
                usageTimeStrings.add(DecimalFormat("##.##").format(thirdApp))
                usageTimeStrings.add(DecimalFormat("##.##").format(fourthApp))
                usageTimeStrings.add(DecimalFormat("##.##").format(fifthApp))
                fiveAppsFlag = true
            }

            usageStatsList.size > 3 -> {
                packageLabelMap[usageStatsList[0].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[1].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[2].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[3].packageName]?.let { appNames.add(it) }
                var firstApp =usageStatsList[0].totalTimeInForeground.toDouble() / allApp
                var secondApp = usageStatsList[1].totalTimeInForeground.toDouble() / allApp * 100
                var thirdApp = usageStatsList[2].totalTimeInForeground.toDouble() / allApp * 100
                var fourthApp =usageStatsList[3].totalTimeInForeground.toDouble() / allApp * 100
                usageTimeStrings.add(DecimalFormat("##.##").format((firstApp * 100)))
                usageTimeStrings.add(DecimalFormat("##.##").format(secondApp))
                usageTimeStrings.add(DecimalFormat("##.##").format(thirdApp))
                usageTimeStrings.add(DecimalFormat("##.##").format(fourthApp))
                fourAppsFlag = true
            }

            usageStatsList.size > 2 -> {
                packageLabelMap[usageStatsList[0].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[1].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[2].packageName]?.let { appNames.add(it) }
                var firstApp =usageStatsList[0].totalTimeInForeground.toDouble() / allApp
                var secondApp = usageStatsList[1].totalTimeInForeground.toDouble() / allApp * 100
                var thirdApp = usageStatsList[2].totalTimeInForeground.toDouble() / allApp * 100

                usageTimeStrings.add(DecimalFormat("##.##").format((firstApp * 100)))
                usageTimeStrings.add(DecimalFormat("##.##").format(secondApp))
                usageTimeStrings.add(DecimalFormat("##.##").format(thirdApp))
                threeAppsFlag = true
            }

            usageStatsList.size > 1 -> {
                packageLabelMap[usageStatsList[0].packageName]?.let { appNames.add(it) }
                packageLabelMap[usageStatsList[1].packageName]?.let { appNames.add(it) }
                var firstApp =usageStatsList[0].totalTimeInForeground.toDouble() / allApp
                var secondApp = usageStatsList[1].totalTimeInForeground.toDouble() / allApp * 100

                usageTimeStrings.add(DecimalFormat("##.##").format((firstApp * 100)))
                usageTimeStrings.add(DecimalFormat("##.##").format(secondApp))
                twoAppsFlag = true
            }

            else -> {
                fewAppsFlag = true
            }
        }
    }

    /**
     * Returns 1 for at least one whole second and under 20 minutes, otherwise 0. Examples: 19 min
     * 59 s gives 1; 20 min or 1 h gives 0; 500 ms gives 0 because it has no whole second.
     */
    private fun getShortUsageFlag(timeInMillis:Long):Int{
        val totalSeconds = (timeInMillis / 1000).toInt()
        val hours = totalSeconds / 3600
        val hour = totalSeconds - (hours * 3600)
        val minutes = hour / 60
        val seconds = hour - (minutes * 60)
        if (hours>0 || minutes >= 20){
            return 0
        }
        if (minutes>0){
            return 1
        }
        if (seconds>0){
            return 1
        }
        return 0
    }
    /**
     * Returns 1 for 21:00 up to 39:59 within the first hour, otherwise 0. minutes counts whole
     * minutes, so 20 min 59 s gives 0 and 39 min 59 s gives 1.
     */
    private fun getMediumUsageFlag(timeInMillis:Long):Int{
        val totalSeconds = (timeInMillis / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - hours * 3600) / 60
        if (hours>0 || minutes >= 40){
            return 0
        }
        if (minutes > 20){
            return 1
        }
        return 0
    }
    /**
     * Returns 1 for one hour or more. Example: 59 min 59 s gives 0 and 60 min gives 1.
     */
    private fun getHourUsageFlag(timeInMillis:Long):Int{
        val totalSeconds = (timeInMillis / 1000).toInt()
        val hours = totalSeconds / 3600
        if (hours>0){
            return 1
        }
        return 0
    }
    /**
     * Returns 1 for 41:00 to 59:59, otherwise 0. Example: 40 min 59 s gives 0 because minutes is
     * 40.
     */
    private fun getLongMinutesFlag(timeInMillis:Long):Int{
        val totalSeconds = (timeInMillis / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - hours * 3600) / 60
        if (hours>0 || minutes <= 40){
            return 0
        }
        return 1
    }
    /**
     * Formats whole hours and minutes and drops the seconds. Examples: 5,400,000 ms gives "1 hr,
     * 30 min", 3,600,000 ms gives "1 hr", and 59,000 ms gives "0 sec" because it holds no whole
     * minute.
     */
    private fun formatUsageTime(timeInMillis: Long): String {
        val totalSeconds = (timeInMillis / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        return if (minutes > 0) {
            if (hours > 0) {
                "$hours hr, $minutes min"
            } else {
                "$minutes min"
            }
        } else {
            if (hours > 0){
                "$hours hr"
            }else{
                "0 sec"
            }
        }
    }
    /**
     * Queries daily buckets from 24 hours ago until now and merges them per package, since one
     * package can appear in several buckets. Packages PackageManager cannot resolve throw
     * NameNotFoundException and are skipped. A bucket for a package not yet kept is stored if it
     * has at least one second of foreground time and adds to allApp and the buckets; otherwise
     * zeroUsageCount rises. Runs on the IO thread.
     */
    private fun loadUsageStats() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val queryUsageStats =
            usageStatsManager?.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                calendar.timeInMillis,
                System.currentTimeMillis()
            )
        val uniqueUsageStats: MutableMap<String, UsageStats> = ArrayMap()

        // The !! depends on usageStatsManager having been set by initSystemServices, which both
        // callers run first.
        for (usageStats in queryUsageStats!!) {
            try {
                val applicationInfo = mPm.getApplicationInfo(usageStats.packageName, 0)
                val appName = applicationInfo.loadLabel(
                    mPm).toString()
                // Cache the package-name → app-label mapping so processUsageData()
                // can look up names without calling PackageManager again
                packageLabelMap[usageStats.packageName] = appName

                val existingStats = uniqueUsageStats[usageStats.packageName]
                if (existingStats == null) {
                    if (usageStats.totalTimeInForeground / 1000 > 0) {
                        allApp += usageStats.totalTimeInForeground
                        uniqueUsageStats[usageStats.packageName] = usageStats
                        shortUsageCount += getShortUsageFlag(usageStats.totalTimeInForeground)
                        longMinutesCount += getLongMinutesFlag(usageStats.totalTimeInForeground)
                        mediumUsageCount += getMediumUsageFlag(usageStats.totalTimeInForeground)
                        hourUsageCount += getHourUsageFlag(usageStats.totalTimeInForeground)
                    }else{
                        zeroUsageCount++
                    }
                } else {
                    allApp += usageStats.totalTimeInForeground
                    // UsageStats.add merges this bucket's totals into the kept entry, so the sort
                    // and percentages see the combined foreground time.
                    existingStats.add(usageStats)
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }

        // The kept entries are appended, one per package.
        usageStatsList.addAll(uniqueUsageStats.values)
        // Built after the label map is complete, so it sees every resolved label.
        labelComparator = AppLabelComparator(packageLabelMap)
    }

    /**
     * Passed to appComponent.initialize as a method reference that loads the banner.
     */
    private fun loadBannerAdOnInit() {
        loadBannerAd()
    }
    /**
     * Draws a ring chart on a 0 to 100 scale. For each formatted percentage it takes the app
     * icon's dominant color, binds the legend row, and adds a slice; any remainder below 100
     * becomes a grey slice. Each slice uses only the whole-number part, while totalPercentage adds
     * the full value. Example: "33.33" and "25" give slices 33 and 25, a total of 58.33, and a
     * grey slice of 41.67.
     */
    private fun populateChart() {
        val pieData = ArrayList<GraphData>()
        binding.graph.setMinValue(0f)
        binding.graph.setMaxValue(100f)
        binding.graph.setDevideSize(0.5f)
        binding.graph.setRingWidthDp(10)
        binding.graph.setRingColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorPrimary,
                null
            )
        )

        val colors = ArrayList<Int>()

        var totalPercentage = 0f

        try {
            // index matches usageStatsList, since both follow the sorted order that collectTopApps
            // used.
            usageTimeStrings.forEachIndexed { index, numberC ->
                val icon = mPm.getApplicationIcon(usageStatsList[index].packageName)
                // getDominantColor returns its argument, 0, when the palette finds no dominant
                // swatch.
                val dominantRgb = Palette.generate(icon.toBitmap()).getDominantColor(0)
                colors.add(dominantRgb)

                bindUsageRow(index, colors[index])

                // A parse failure drops only this app's slice and its share of the total. Its
                // legend row is already bound.
                try {
                    var test = usageTimeStrings[index]
                    // A comma means DecimalFormat used a comma decimal separator. The part before
                    // it becomes the slice value, and the total is added after the comma is
                    // swapped for a dot.
                    if (test.contains(",")) {
                        val splits =
                            test.split("\\,".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        var digit: Float = splits[0].toFloat()
                        var fraction = splits[1]
                        pieData.add(GraphData(digit, colors[index]))
                        totalPercentage += test.replace(',', '.').toFloat()
                    } else if (test.contains(".")) {
                        val splits =
                            test.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        var digit: Float = splits[0].toFloat()
                        var fraction = splits[1]
                        pieData.add(GraphData(digit, colors[index]))
                        totalPercentage += usageTimeStrings[index].toFloat()
                    } else {
                        // No separator means a whole-number percent, for example "50", used as-is
                        // for both the slice and the total.
                        pieData.add(GraphData(test.toFloat(), colors[index]))
                        totalPercentage += test.toFloat()
                    }
                } catch (exe: Exception) {
                }
            }

            // Fill the rest of the chart with the remaining percentage
            if (totalPercentage < 100f) {
                val otherColor = ResourcesCompat.getColor(
                    resources,
                    R.color.grey,
                    null
                )
                pieData.add(
                    GraphData(
                        100f - totalPercentage,
                        otherColor
                    )
                )
            }
            // Shows the total time of all kept packages, not just the charted ones.
            binding.textFour.setText(formatUsageTime(allApp))
            binding.graph.setData(pieData)
        } catch (exe: Exception) {
        }
    }

    /**
     * Wires the drawer, the menu toggle and every home card. secondCard opens IPCheckerActivity
     * for premium users and the premium screen for others. cardSix and secondButton first require
     * usage access and advance clickCount only once it is granted. binding.button shows the usage
     * access dialog.
     */
    private fun setupClickListeners() {
        binding.navigationView.setNavigationItemSelectedListener(this)
        binding.includedBinding.menuButton.setOnClickListener { view ->
            if (binding.navDrawer.isDrawerOpen(GravityCompat.START)) {
                binding.navDrawer.closeDrawer(GravityCompat.START)
            } else {
                binding.navDrawer.openDrawer(GravityCompat.START)
            }
        }

        binding.cardView.setOnClickListener {
            clickCount++
            if (clickCount == 2) {
                clickCount = 0
                // The next screen opens inside the callback given to showInterstitialAd, not right
                // after the call.
                BaseApplication.instance.appComponent.showInterstitialAd(this) {
                    startActivity(Intent(this, VerifyRootActivity::class.java))
                }
            } else
                startActivity(Intent(this, VerifyRootActivity::class.java))
        }
        binding.secondCard.setOnClickListener {
           if (BaseApplication.instance.preferenceManager.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false)) {
               startActivity(Intent(this, IPCheckerActivity::class.java))
        }else{
               // Cleared so that returning from the premium screen skips resetPremiumFlag once.
               checkPremiumOnResume = false
               startActivity(Intent(this, PremiumProActivity::class.java))
           }
        }
        binding.thirdCard.setOnClickListener {
            clickCount++
            if (clickCount == 2) {
                clickCount = 0
                BaseApplication.instance.appComponent.showInterstitialAd(this) {
                    openCpuInformation()
                }
            } else {
                openCpuInformation()
            }
        }

        binding.fourthCard.setOnClickListener {
            clickCount++
            if (clickCount == 2) {
                clickCount = 0
                BaseApplication.instance.appComponent.showInterstitialAd(this) {
                    androidInfo()
                }
            } else {
                androidInfo()
            }
        }
        binding.cardFour.setOnClickListener {
            clickCount++
            if (clickCount == 2) {
                clickCount = 0
                BaseApplication.instance.appComponent.showInterstitialAd(this) {
                   hardware()
                }
            } else {
                hardware()
            }
        }
        binding.cardFive.setOnClickListener {
            clickCount++
            if (clickCount == 2) {
                clickCount = 0
                BaseApplication.instance.appComponent.showInterstitialAd(this) {
                    rootBasics()
                }
            } else {
                rootBasics()
            }
        }
        binding.cardSix.setOnClickListener {
            // Without usage access the dialog shows, and the click does not count toward
            // clickCount.
            if (!hasUsageStatsPermission()) {
                showUsageAccessDialog()
                return@setOnClickListener
            }
            clickCount++
            if (clickCount == 2) {
                clickCount = 0
                BaseApplication.instance.appComponent.showInterstitialAd(this) {
                    usageState()
                }
            } else {
                usageState()
            }
        }
        binding.secondButton.setOnClickListener {
            if (!hasUsageStatsPermission()) {
                showUsageAccessDialog()
                return@setOnClickListener
            }
            clickCount++
            if (clickCount == 2) {
                clickCount = 0
                BaseApplication.instance.appComponent.showInterstitialAd(this) {
                    usageStateRow()
                }
            } else {
                usageStateRow()
            }
        }
        // Shows the dialog on every tap, whether or not access is already granted.
        binding.button.setOnClickListener {
            showUsageAccessDialog()
        }
    }

    /**
     * Wrapper used both directly and as the interstitial callback target. hardware, rootBasics and
     * usageState follow the same shape.
     */
    private fun androidInfo() {
            openAndroidInfo()
    }

    private fun openAndroidInfo() {
        startActivity(Intent(this@HomeScreenActivity, AndroidInfoActivity::class.java))
    }

    private fun hardware() {
        openHardwareInfo()

    }

    private fun openHardwareInfo() {
        startActivity(Intent(this@HomeScreenActivity, HardwareInfoActivity::class.java))
    }

    private fun rootBasics() {
        openRootBasics()

    }

    /**
     * Fetches the services that loadUsageStats and populateChart read. It must run before
     * startUsageDataFetch, as it does at both call sites.
     */
    private fun initSystemServices() {
        usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mPm = packageManager
    }

    private fun openRootBasics() {
        startActivity(Intent(this@HomeScreenActivity, RootBasicsActivity::class.java))

    }

    private fun usageState() {
        openUsageState()

    }

    private fun openUsageState() {
        startActivity(Intent(this@HomeScreenActivity, UsageStateActivity::class.java))

    }

    /**
     * Reached from secondButton. It opens the same UsageStateActivity as the cardSix path.
     */
    private fun usageStateRow() {
        openUsageStateFromRow()

    }

    private fun openUsageStateFromRow() {
        startActivity(Intent(this@HomeScreenActivity, UsageStateActivity::class.java))

    }

    private fun openCpuInformation() {
        startActivity(Intent(this@HomeScreenActivity, CPUInformationActivity::class.java))
    }


    /**
     * Can be reached twice, once directly from initializeAds and once from the consent callback.
     * getAndSet lets only the first call proceed.
     */
    private fun initializeMobileAds() {
        Log.d(TAG, "initializeMobileAdsSdk: ")
        if (adsInitializing.getAndSet(true)) return
        adsInitialized = true
        BaseApplication.instance.appComponent.initialize(this, this::loadBannerAdOnInit)
    }

    /**
     * Inflates the drawer layout and sends non-premium users straight to PremiumProActivity on top
     * of this screen. Consent, the pulse and the listeners are set up next. If usage access is
     * already granted, it starts the fetch and swaps constraintLayout for relativeLayout;
     * otherwise it shows the access dialog and leaves the fetch to onResume. On API 33 and up it
     * requests notification permission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DrawerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.black)

        // Dark status bar icons
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val isPremium = BaseApplication.instance.preferenceManager.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false)
        if (!isPremium) {
            startActivity(Intent(this, PremiumProActivity::class.java))
        }
        binding.includedBinding.premiumButton.visibility = View.VISIBLE
        binding.includedBinding.premiumButton.setOnClickListener {
            openPremiumScreen(this,it)
        }
        binding.includedBinding.menuButton.visibility = View.VISIBLE
        binding.includedBinding.backButton.visibility = View.INVISIBLE
        initializeAds()
        startButtonPulseAnimation()
        setupClickListeners()

        if (hasUsageStatsPermission()) {
            firstResume = false
            initSystemServices()
            startUsageDataFetch()
            binding.constraintLayout.visibility = View.INVISIBLE
            binding.relativeLayout.visibility = View.VISIBLE
        } else {
            showUsageAccessDialog()
        }
        // The answer arrives in onRequestPermissionsResult, which schedules the daily reminder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), permissionRequestCode)
        }
    }

    /**
     * Checks the permission state itself rather than grantResults, so a permission granted earlier
     * also leads to scheduling. Only permissionRequestCode is handled.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                if (hasNotificationPermission()) {
                    scheduleReminder()
                }
            }
        }
    }

    /**
     * Runs after onCreate and after every return from settings or another screen. Once ads are
     * initialized it loads a fresh banner each time, and it applies the one-shot
     * checkPremiumOnResume skip. It starts the usage fetch the first time access is found granted,
     * for example after the user enables it from the dialog.
     */
    override fun onResume() {
        super.onResume()
        if (adsInitialized) {
            showBannerAd()
        }
        if (checkPremiumOnResume) {
            resetPremiumFlag()
        } else {
            checkPremiumOnResume = true
        }
        if (hasUsageStatsPermission() && firstResume) {
            firstResume = false
            initSystemServices()
            startUsageDataFetch()
            binding.constraintLayout.visibility = View.INVISIBLE
            binding.relativeLayout.visibility = View.VISIBLE
        }
    }

    private fun showBannerAd() {
        loadBannerAd()
    }

    /**
     * Share, privacy, developer apps and rate go straight out. Support sends an email for premium
     * users and opens the premium screen for others. Returning false leaves the tapped item
     * unselected, and the drawer is not closed here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                shareApp()
            }

            R.id.privacy_policy -> {
                openPrivacyPolicyDelayed()
            }

            R.id.developer_apps -> {
               openDeveloperStoreDelayed()
            }

            R.id.rate -> {
                rateApp()
            }
            R.id.support->{
                if (BaseApplication.instance.preferenceManager.getBoolean(AppConfig.Key.IS_APP_PREMIUM, false)){
                   sendSupportEmail()
                }else{
                    checkPremiumOnResume = false
                    startActivity(Intent(this, PremiumProActivity::class.java))
                }
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pulse repeats forever, so it ends with the screen.
        scaleDown.cancel()
    }

    /**
     * A second press within 2000 ms of the previous one finishes every activity in the task and
     * exits the process; otherwise a toast appears. Example: presses at 0 and 1500 ms exit.
     * Presses at 0 and 2500 ms only toast, and a third press at 3000 ms exits.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (lastBackPressTime + backPressInterval > currentTime) {
            super.onBackPressed()
            finishAffinity()
            System.exit(0)
        } else {
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
        }
        lastBackPressTime = currentTime
    }
}
