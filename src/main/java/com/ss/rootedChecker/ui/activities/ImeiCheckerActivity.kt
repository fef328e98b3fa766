package com.ss.rootedChecker.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ss.rootedChecker.R

class ImeiCheckerActivity : AppCompatActivity() {

    /**
     * Stays null until READ_PHONE_STATE is granted, and where the system refuses the read.
     */
    private var imei: String? = null
    /**
     * Identifies this request when the result is delivered to onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 101

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ad)
        // Initialize TelephonyManager to access device's IMEI
        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Check if IMEI permission is granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request the permission; the IMEI is read once it is granted
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                PERMISSION_REQUEST_CODE
            )
        } else {
            // Reached only with READ_PHONE_STATE granted, which is why the lint warning is
            // suppressed. From Android 10 only privileged apps may read it; others stay null.
            imei = try { telephonyManager.imei } catch (e: SecurityException) { null }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The current permission state is checked. If still not granted, the request is issued
        // again only when it was cut off before the user answered (no results); a denial stands.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Check if IMEI permission is granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (grantResults.isEmpty()) ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                PERMISSION_REQUEST_CODE

            )
        } else {
            imei = try { telephonyManager.imei } catch (e: SecurityException) { null }
        }
    }

}
