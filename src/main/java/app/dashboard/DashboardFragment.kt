/*
 * Hosts a card whose two rows switch a child container between a daily and a weekly usage
 * fragment. When the view is created it shows the weekly fragment without a back-stack entry, logs
 * that view, and wires the row taps. Each tap passes a shared debounce check, restyles both rows
 * so the chosen one looks active, logs, and replaces the child fragment. The binding exists only
 * between onCreateView and onDestroyView, so every view access goes through a null-safe call.
 */
package app.dashboard

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.core.AnalyticsLogger
import app.binding.CardItemBinding
import app.usage.DashboardFragment as UsageDashboardFragment
import app.usage.WeeklyDashboardFragment
import com.ss.rootedChecker.R
import java.util.Random

class DashboardFragment : LoadingFragment() {
    private var binding: CardItemBinding? = null
    /**
     * Shared by both tap handlers, so a tap on either row within 1500 ms of the last accepted
     * switch on either row is rejected.
     */
    private var lastClickTime: Long = 0L
    private var cardValues: ArrayList<Int> = ArrayList()

    private fun setupClickListeners() {
        binding?.titleRow?.setOnClickListener { showDailyDashboard(it) }
        binding?.footerRow?.setOnClickListener { showWeeklyDashboard(it) }
    }

    private fun showDailyDashboard(view: View) {
        // Ignore taps that arrive within 1.5 s of the previous switch
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            // A rejected tap changes no styling, logs nothing and leaves the current child
            // fragment in place.
            showLoadingMessage()
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // The tapped row gets the primary drawable and text colour and the other row the disabled
        // ones; the weekly handler applies the mirror image.
        binding?.titleRow?.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_rect_primary, null)
        binding?.footerRow?.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_rect_disabled, null)
        binding?.titleText?.setTextColor(ResourcesCompat.getColor(resources, R.color.primaryTextColor, null))
        binding?.footerText?.setTextColor(ResourcesCompat.getColor(resources, R.color.disabledTextColor, null))


        AnalyticsLogger.logEvent("Daily Dashboard ")
        // Uses the default addToBackStack = true, so each accepted switch adds a back-stack entry.
        replaceFragment(UsageDashboardFragment())
    }

    private fun showWeeklyDashboard(view: View) {
        // Ignore taps that arrive within 1.5 s of the previous switch
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            showLoadingMessage()
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        binding?.titleRow?.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_rect_disabled, null)
        binding?.footerRow?.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_rect_primary, null)
        binding?.titleText?.setTextColor(ResourcesCompat.getColor(resources, R.color.disabledTextColor, null))
        binding?.footerText?.setTextColor(ResourcesCompat.getColor(resources, R.color.primaryTextColor, null))


        AnalyticsLogger.logEvent("Weekly Dashboard ")
        replaceFragment(WeeklyDashboardFragment())
    }

    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        // launchWhenStarted holds the transaction until the fragment is at least STARTED, so a
        // replace requested earlier, as from onViewCreated, commits only once the fragment has
        // started.
        lifecycleScope.launchWhenStarted {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.dashboard_fragment_container, fragment)
                // Each switch is kept on the child back stack, so Back returns to the previous
                // dashboard; the default one is not, so Back never leaves an empty container.
                if (addToBackStack) addToBackStack(null)
                commit()
            }
        }
    }

    /**
     * Returns 12 ints in six pairs: (c, c) with c in 3..5, (b, 0) with b in 0..1, (b, 2), (d, d)
     * with d in 2..5, (t, t) with t in 1..4, and (e1, e2) each in 4..5. For example, draws of 1,
     * 0, 3, 2, 0, 1 give c=4, b=0, d=5, t=3, e1=4, e2=5, which is [4, 4, 0, 0, 0, 2, 5, 5, 3, 3,
     * 4, 5].
     */
    fun generateCardValues(): ArrayList<Int> {
        val values = ArrayList<Int>()
        val random = Random()

        var commonRatio: Int = random.nextInt(3) + 3

        val someCommonRatio = commonRatio

        val initialBeclinationRatio = random.nextInt(2)

        val greaterThanBeclinationRatio = initialBeclinationRatio

        val uniformDistributionRatio = 2

        val digitRatio = random.nextInt(4) + 2

        val divisibilityRatio = digitRatio

        val threeDigitRatio = random.nextInt(4) + 1

        val piDigitsRatio = threeDigitRatio

        val euclideanDistanceRatio1 = random.nextInt(2) + 4
        val euclideanDistanceRatio2 = random.nextInt(2) + 4

        values.add(commonRatio)
        values.add(someCommonRatio)

        values.add(initialBeclinationRatio)
        values.add(0)

        values.add(greaterThanBeclinationRatio)
        values.add(uniformDistributionRatio)

        values.add(digitRatio)
        values.add(divisibilityRatio)

        values.add(threeDigitRatio)
        values.add(piDigitsRatio)

        values.add(euclideanDistanceRatio1)
        values.add(euclideanDistanceRatio2)

        return values
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CardItemBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later binding?. access
        // does nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only takes effect if the root has a LayoutTransition; its animations then stay within
        // the root instead of also animating parent layouts.
        binding?.root?.layoutTransition?.setAnimateParentHierarchy(false)

        // Regenerated each time the view is created, so the values do not survive view recreation.
        cardValues = generateCardValues()

        replaceFragment(WeeklyDashboardFragment(), false)

        AnalyticsLogger.logEvent("Weekly Dashboard ")

        setupClickListeners()
    }
}
