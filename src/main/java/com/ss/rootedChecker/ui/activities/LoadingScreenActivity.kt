/*
 * Shows a progress bar, then after 4000 ms asks the application to show an app-open ad if needed.
 * Only in that callback does it open the home screen and finish.
 */
package com.ss.rootedChecker.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.binding.ProgressBinding

import com.ss.rootedChecker.BaseApplication

class LoadingScreenActivity : AppCompatActivity() {

    lateinit var binding: ProgressBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visibility = View.VISIBLE

        handler.postDelayed({
            val app = BaseApplication.getInstance()
            app.showAppOpenAdIfNeeded(this) {
                startActivity(Intent(this, HomeScreenActivity::class.java))
                finish()
            }
        }, 4000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed step, so no ad or navigation starts after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
