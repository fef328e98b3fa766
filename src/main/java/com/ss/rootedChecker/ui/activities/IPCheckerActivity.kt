/*
 * Finds the device's public IP address and shows where an address is on a map. On creation it
 * wires the header buttons, starts a background read of the public address, builds a result dialog
 * and loads a native ad. The fetched text is kept in ipAddress, shown in the title, and the
 * subtitle is made visible. Tapping the subtitle looks up that stored address. The button opens an
 * input dialog that checks a typed address before looking it up. Both service URLs can be replaced
 * through system properties.
 */
package com.ss.rootedChecker.ui.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import app.binding.DialogIpResultBinding
import app.binding.HomeCardBinding

import com.ss.rootedChecker.BaseApplication
import com.ss.rootedChecker.R

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener

import network.NetworkParserFactory

import app.core.AdManager
import app.core.AnalyticsLogger

import org.json.JSONObject

@Suppress("DEPRECATION")
class IPCheckerActivity : AppCompatActivity() {

    private val tag = "CHECK_IP_ADDRESS"
    /**
     * Empty until the first read succeeds, and kept unchanged when a read fails. Only this class
     * writes it. The subtitle tap reads whatever value it holds at that moment.
     */
    var ipAddress = ""
        private set

    private var isLoaded = true

    /**
     * Assigned in onCreate. Because it is lateinit, reading it before then throws.
     */
    lateinit var dialog: Dialog
    /**
     * Both stay null until setupAlertDialog runs.
     */
    private var alertDialog: Dialog? = null
    private var messageView: TextView? = null
    lateinit var binding: HomeCardBinding


    private fun showLocation(ipAdd: String) {
        // The library is initialised and its parser set on every call, before the request is
        // built.
        AndroidNetworking.initialize(applicationContext)
        AndroidNetworking.setParserFactory(NetworkParserFactory())
        try {
            AndroidNetworking.get("${System.getProperty("ipchecker.lookup_url", "http://ip-api.com/json/")}$ipAdd").setPriority(Priority.HIGH).build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {
                        response?.let { jsonObject ->
                            val latitude = jsonObject.optDouble("lat", Double.NaN)
                            val longitude = jsonObject.optDouble("lon", Double.NaN)

                            // optDouble gives NaN when a field is missing or not numeric. A map is
                            // opened only when both coordinates are real numbers.
                            if (!latitude.isNaN() && !longitude.isNaN()) {
                                val intentUri =
                                    "http://maps.google.com/maps?q=loc:$latitude,$longitude (Label which you want)"
                                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUri))

                                // Pins the intent to one maps activity. If that app is absent,
                                // startActivity throws ActivityNotFoundException, which is caught
                                // below.
                                mapIntent.setClassName(
                                    "com.google.android.apps.maps",
                                    "com.google.android.maps.MapsActivity"
                                )

                                try {
                                    startActivity(mapIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        this@IPCheckerActivity,
                                        "Activity Not Found for required feature",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            } else {
                                Toast.makeText(
                                    this@IPCheckerActivity,
                                    "Could not retrieve location data",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        } ?: Toast.makeText(
                            this@IPCheckerActivity,
                            "Received null response",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    override fun onError(error: ANError) {
                        Toast.makeText(
                            this@IPCheckerActivity,
                            "Error: ${error.localizedMessage}",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                })
        } catch (e: Exception) {
            Toast.makeText(this, "Try Again!\n${e.localizedMessage}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setupViews() {
        binding.includedItem.backButton.visibility = View.VISIBLE
        binding.includedItem.premiumButton.visibility = View.VISIBLE
        binding.includedItem.titleText.text = "IP Checker"

        binding.icon.setImageDrawable(getDrawable(R.drawable.global))

        binding.includedItem.backButton.setOnClickListener { finish() }
        binding.includedItem.premiumButton.setOnClickListener {
            startActivity(Intent(this, PremiumProActivity::class.java))

        }
        // Opens a store page in whatever app handles ACTION_VIEW for that URL.
        binding.content.setOnClickListener {
            val url = "https://play.google.com/store/apps/details?id=com.ss.vpn.proxy.secure&hl=en&gl=US"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        binding.subtitle.setOnClickListener { showLocation(ipAddress) }
        binding.button.setOnClickListener { showIpInputDialog() }
    }

    private fun loadNativeAd() {
        BaseApplication.getInstance().appComponent.loadNativeAd(
            this,
            binding.frame,
            AdManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.NATIVE_GENERAL),
            binding.shimmer
        )
    }

    /**
     * Builds a new dialog on every call. Because it cannot be cancelled, it closes only through
     * the back icon or a valid analyze tap.
     */
    private fun showIpInputDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.dialog_ip_address_input)
        // 90% of the screen width, truncated: a 1080 px screen gives 972 px.
        val windowWidth = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // The !! means the layout must contain these ids. Otherwise opening the dialog throws.
        val backBtn: ImageView = dialog.findViewById(R.id.backBtn)!!
        val enterIp: EditText = dialog.findViewById(R.id.enterIp)!!

        val analyzebtn: Button = dialog.findViewById(R.id.analyzebtn)!!
        analyzebtn.setOnClickListener {
            if (isValidIp(enterIp.text.toString())) {
                showLocation(enterIp.text.toString())
                dialog.dismiss()
            } else {
                Toast.makeText(this, "IP Address not valid\nRecheck IP address", Toast.LENGTH_SHORT)
                    .show()
            }

        }
        backBtn.setOnClickListener {
            dialog.dismiss()
        }
        // A failure to show the dialog is only printed, and the activity carries on.
        try {
            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a non-cancellable dialog from the result layout and keeps its message view for later
     * text.
     */
    private fun setupAlertDialog() {
        val builder = AlertDialog.Builder(this)
        val binding = DialogIpResultBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.setCancelable(false)
        messageView = binding.message
    }

    /**
     * Reads the whole response body as the address, exactly as sent. This is a blocking read,
     * which is why the caller runs it on the IO dispatcher.
     */
    private suspend fun requestPublicIp() {
        try {
            val responseStream = URL(System.getProperty("ipchecker.address_url", "https://api.ipify.org")).openStream()
            BufferedReader(InputStreamReader(responseStream, Charsets.UTF_8)).use { reader ->
                ipAddress = reader.readText()
                // Logged only after the body has been read without an exception.
                AnalyticsLogger.logEvent("show_ip_successful ")
            }
        } catch (e: Exception) {
            // On failure the address keeps its previous value
        }
    }

    fun isValidIp(ipAddress: String): Boolean {
        // Pattern for IPv4 address
        return Patterns.IP_ADDRESS.matcher(ipAddress).matches()
    }

    /**
     * Reads on IO, then switches to Main because views may only be touched there. lifecycleScope
     * cancels the job when the activity is destroyed. If the first read fails, the title is set to
     * an empty string.
     */
    fun startIpFetch() {
        lifecycleScope.launch(Dispatchers.IO) {
            requestPublicIp()
            withContext(Dispatchers.Main) {
                binding.title.text = ipAddress
                binding.subtitle.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setupViews and startIpFetch, since both use the
        // lateinit binding.
        binding = HomeCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dialog = Dialog(this)

        setupViews()

        startIpFetch()
        setupAlertDialog()
        loadNativeAd()
    }

}
