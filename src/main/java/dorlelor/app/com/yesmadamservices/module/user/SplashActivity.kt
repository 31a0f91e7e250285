/*
 * Splash screen that tracks an open event and, on each start, records a fresh install or an update
 * and asks for notification permission on Android 13 and up. The flow is onStart, then
 * processAppUpdateEvent, then checkForPushPermission. That leads to proceed either directly or
 * through the permission result callback. proceed posts a two second navigation to home when
 * logged in, or to login otherwise, and then finishes the splash. The main-thread handler is
 * shared with onStop, which drops the pending post, so stopping before the delay cancels
 * navigation and the next onStart schedules it again.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.HashMap

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.analytics.moengage.MoEngageTracker
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.ActivitySplashBinding
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler

class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to resume the flow.
         */
        private const val REQUEST_PUSH_PERMISSIONS = 2
    }

    /**
     * Holds the single delayed navigation. proceed and onStop both clear it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * On API below 33, or when already granted, this falls through to proceed. When not granted it
     * requests the permission and returns, so proceed runs later from onRequestPermissionsResult.
     */
    private fun checkForPushPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_PUSH_PERMISSIONS)
                return
            } else {
                // Runs on every start that finds the permission already granted.
                MoEngageTracker.getInstance().updatePushPermission()
            }
        }
        proceed()
    }

    private fun proceed() {
        try {
            Core.setAppLaunchIntent(intent)
            val activity = this
            // Drops any earlier post, so repeated starts or permission callbacks leave only one
            // pending navigation.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                try {
                    if (User.isLoggedIn()) {
                        val intent = Intent(activity, HomeActivity::class.java)
                        // Clear task plus new task makes home the only activity in the task, so
                        // back cannot return to the splash.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    } else {
                        // Login opens on the existing task without those flags. The splash then
                        // finishes beneath it.
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                    }
                    activity.finish()
                } catch (e: Exception) {
                    Log.exception(e)
                }
            }, 2000)
        } catch (e: Exception) {
            Log.exception(e)
        }
    }

    private fun processAppUpdateEvent() {
        // A saved code of 0 counts as a fresh install. A saved 41 with a current 42 counts as an
        // update. Equal or higher saved codes trigger nothing.
        if (App.getInstance().savedVersionCode == 0L) {
            App.getInstance().versionCode = App.getInstance().versionCode
            MoEngageTracker.getInstance().setFreshInstall()
        } else if (App.getInstance().savedVersionCode < App.getInstance().versionCode) {
            App.getInstance().versionCode = App.getInstance().versionCode
            MoEngageTracker.getInstance().setAppUpdated()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both category selections are reset to empty on every launch.
        PreferenceHandler.writeString(context, "SELECTED_MAIN_CATEGORY", "")
        PreferenceHandler.writeString(context, "SELECTED_SERVICE_CATEGORY", "")

        val data = HashMap<String, Any> ()
        data["Action"] = "Open"
        Analytics.getInstance().trackEvent("SPLASH_SCREEN", data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the intent, so the next proceed hands the newest launch intent to Core.
        setIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // proceed runs whether the permission was granted or denied. Only the request code is
            // checked.
            REQUEST_PUSH_PERMISSIONS -> proceed()
        }
    }

    override fun onStart() {
        super.onStart()
        processAppUpdateEvent()
        checkForPushPermission()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending navigation if the splash stops within the two seconds.
        handler.removeCallbacksAndMessages(null)
    }
}
