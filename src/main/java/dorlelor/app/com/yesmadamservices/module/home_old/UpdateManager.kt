/*
 * Drives Play Core in-app updates for one activity, plus a server-driven version check that shows
 * a blocking dialog. Construction checks a stored last-shown timestamp, then may ask Play for an
 * available update and offer it in a snackbar. Choosing UPDATE starts a Play update flow, and its
 * result comes back through onActivityResult. A shared InstallStateUpdatedListener and onResume
 * both react to a finished download: they install it at once when forceUpdate is set, or offer an
 * install snackbar otherwise. The host activity must forward onResume, onActivityResult and
 * onDestroy so that cancelled flows are handled and the listener is unregistered.
 */
package dorlelor.app.com.yesmadamservices.module.home_old

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.Window
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.text.Regex

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.SnackUpdateBinding
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class UpdateManager(val activity: Activity) {

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult; onActivityResult only acts on results
         * that carry this value.
         */
        private const val REQUEST_UPDATE_APP = 10107
        /**
         * Minimum whole days between update offers. With a stored time 2 days 23 hours ago,
         * TimeUnit.DAYS.convert truncates to 2, so nothing is shown.
         */
        private const val DAYS_NOT_SHOW_UPDATE = 3
    }

    /**
     * Created by init. It stays null when the constructor skipped proceed, which is why
     * forceUpdate calls init itself.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var updateListener: InstallStateUpdatedListener? = null
    /**
     * Set only by forceUpdate. Once true, a downloaded update installs without asking, and
     * cancelling the flow reopens a "must update" dialog.
     */
    private var forceUpdate = false


    // UpdateDownloadStatus
    private fun checkUpdateDownloadStatus() {
        if (appUpdateDisabled()) return
        // Runs on each resume. A download that finished while the activity was away is installed
        // or offered, and a developer-triggered flow still in progress is restarted. If init has
        // not run, appUpdateManager is null and nothing happens.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                if (forceUpdate) {
                    appUpdateManager?.completeUpdate()
                } else
                    popupSnackBarToInstallUpdate()
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // With forceUpdate the flow always restarts as IMMEDIATE; otherwise IMMEDIATE is
                // preferred when Play allows it, and FLEXIBLE is the fallback.
                if (forceUpdate) {
                    downloadUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    downloadUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                } else {
                    downloadUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                }
            }
        }
    }

    // Download Update
    private fun downloadUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        if (activity == null) return
        try {
            // The outcome arrives later in onActivityResult under REQUEST_UPDATE_APP; a failure to
            // launch the intent is only logged.
            appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, updateType, activity, REQUEST_UPDATE_APP)
        } catch (e: IntentSender.SendIntentException) {
            Log.exception(e)
        }

    }

    /**
     * Blocking dialog used by the server version check. It cannot be cancelled or dismissed by
     * outside taps, so the user must either go to the Play Store or close, which also finishes the
     * activity.
     */
    private fun forceUpdateOld() {
        if (activity == null) return
        if (appUpdateDisabled()) return

        try {
            val dInterAd = Dialog(activity, R.style.dialog)
            dInterAd.setCancelable(false)
            dInterAd.setCanceledOnTouchOutside(false)
            val window = dInterAd.window!!
            window.setGravity(Gravity.CENTER)
            // Android requires window features to be requested before setContentView, so this
            // order must stay.
            dInterAd.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dInterAd.setContentView(R.layout.dialog_update)
            val btnUpdate = dInterAd.findViewById<TextView>(R.id.updateButton)
            val btnClose = dInterAd.findViewById<TextView>(R.id.closeButton)
            btnClose.setOnClickListener { view1 ->
                dInterAd.dismiss()
                activity?.finish()
            }
            btnUpdate.setOnClickListener { view1 ->
                Utility.goToPlayStore(activity)
            }
            dInterAd.show()
        } catch (e: Exception) {
            Log.exception(e)
        }

    }

    /**
     * forceUpdate only calls this when appUpdateManager is still null, so one listener is
     * registered per manager.
     */
    private fun init() {
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        updateListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                // Implement progress bar.
            } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // Same choice as in checkUpdateDownloadStatus: a forced update installs
                // immediately, and any other waits for the user to tap INSTALL.
                if (forceUpdate) {
                    appUpdateManager?.completeUpdate()
                } else
                    popupSnackBarToInstallUpdate()
            }
        }
        appUpdateManager!!.registerListener(updateListener!!)
    }

    private fun popupSnackBarToInstallUpdate() {
        if (activity == null) return
        // The snackbar's own empty text sits behind the custom layout added at index 0.
        // LENGTH_INDEFINITE keeps it on screen until INSTALL or close is tapped.
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackbar.view as Snackbar.SnackbarLayout
        snackBarView.setBackgroundColor(Color.TRANSPARENT)
        val binding = DataBindingUtil.inflate<SnackUpdateBinding>(activity.layoutInflater, R.layout.snack_update, null, false)
        binding.message.text = "An update has been downloaded."
        binding.action.setPaintFlags(binding.action.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        binding.action.text = "INSTALL"
        binding.action.setOnClickListener { view ->
            snackbar.dismiss()
            // completeUpdate applies the downloaded update, which restarts the app.
            appUpdateManager?.completeUpdate()
        }
        binding.close.setOnClickListener { view -> snackbar.dismiss() }
        snackBarView.addView(binding.root, 0)
        snackbar.show()
    }

    /**
     * Offers an update found by proceed. The download starts only when UPDATE is tapped, using the
     * update type that proceed picked.
     */
    private fun popupSnackBarToShowUpdateAvailable(info: AppUpdateInfo, updateType: Int) {
        if (activity == null) return

        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackbar.view as Snackbar.SnackbarLayout
        snackBarView.setBackgroundColor(Color.TRANSPARENT)
        val binding = DataBindingUtil.inflate<SnackUpdateBinding>(activity.layoutInflater, R.layout.snack_update, null, false)
        binding.message.text = "An update is available."
        binding.action.text = "UPDATE"
        binding.action.setPaintFlags(binding.action.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        binding.action.setOnClickListener { view ->
            snackbar.dismiss()
            downloadUpdate(info, updateType)
            // In a flexible flow the download continues while the user keeps using the app, and
            // the listener set in init reports when it finishes.
            Dialogs.showSnack(view, "Downloading update in background.")
        }
        binding.close.setOnClickListener { view -> snackbar.dismiss() }
        snackBarView.addView(binding.root, 0)
        snackbar.show()
    }

    /**
     * Rate-limits the update offer through a timestamp kept in App; -1 means never shown, so it
     * shows the offer and stores now. Example: a stored time exactly 3 days ago gives diffDays 3,
     * so this returns true and restarts the count. The offer counts as shown as soon as this
     * returns true, even if Play then reports no update.
     */
    private fun showUpdateSnack(): Boolean {
        val today = Date()
        val snackLastShownOn = App.getInstance().updateSnackDate
        if (snackLastShownOn == -1L) {
            App.getInstance().setUpdateSnackDate(today.time)
            return true
        } else {
            val oldDate = Date(snackLastShownOn)
            val diff = today.time - oldDate.time
            val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            if (diffDays >= DAYS_NOT_SHOW_UPDATE) {
                App.getInstance().setUpdateSnackDate(today.time)
                return true
            }
            return false
        }
    }

    /**
     * FLEXIBLE is preferred here so the user can keep working during the download; IMMEDIATE is
     * offered only when Play disallows flexible.
     */
    private fun proceed() {
        if (appUpdateDisabled()) return
        init()
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            // AppUpdateType.IMMEDIATE -> force update
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    popupSnackBarToShowUpdateAvailable(info, AppUpdateType.FLEXIBLE)
                } else if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    popupSnackBarToShowUpdateAvailable(info, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    /**
     * Public entry point that makes the update mandatory. It sets forceUpdate before any callback
     * runs and creates the manager if the constructor did not. It then starts an immediate flow
     * only when Play reports UPDATE_AVAILABLE.
     */
    fun forceUpdate() {
        if (activity == null || appUpdateDisabled()) return
        forceUpdate = true
        if (appUpdateManager == null) {
            init()
        }
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                downloadUpdate(info, AppUpdateType.IMMEDIATE)
            }
        }
        appUpdateInfoTask
                .addOnFailureListener { e ->
                    Log.exception(e)
                }
    }

    /**
     * The message's first "|"-separated field is read as a version code, and the blocking dialog
     * appears when the installed versionCode is lower. Example: "45|x" with versionCode 44 shows
     * it. A null message leaves msg empty, and an empty or non-numeric field makes parseInt throw,
     * which is caught and logged.
     */
    private fun processAppUpdate(message: String?) {
        if (activity == null) return
        try {
            var msg = ""
            if (message != null) msg = message.split(Regex("\\|")).toTypedArray()[0]
            val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            if (pInfo.versionCode < Integer.parseInt(msg)) {
                forceUpdateOld()
            }
        } catch (e: Exception) {
            Log.exception(e)
        }

    }

    /**
     * Must be called from the host activity's onDestroy so the listener registered in init does
     * not outlive it.
     */
    fun onDestroy() {
        if (updateListener != null)
            appUpdateManager?.unregisterListener(updateListener!!)
    }

    fun onResume() {
        checkUpdateDownloadStatus()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_UPDATE_APP) {
            // With forceUpdate, the user is told again, the forced flow restarts on OK, and the
            // listener is kept. Otherwise a cancelled or failed flow stops listening for install
            // progress.
            if (resultCode != Activity.RESULT_OK) {
                if (updateListener != null) {
                    if (forceUpdate) {
                        Dialogs.appDialog(activity, "You must update the app to proceed!")
                                .setCallback(object : AppDialog.Callback() {
                                    override fun onClickOk() {
                                        forceUpdate()
                                    }
                                }).show()
                        return
                    }
                    appUpdateManager?.unregisterListener(updateListener!!)
                }
            }
        }
    }

    /**
     * Every update path checks this first; it returns false, so no path is blocked.
     */
    fun appUpdateDisabled(): Boolean {
        return false
    }

    /**
     * Asks Repository for the server's version message for the App hubId and hands it to
     * processAppUpdate.
     */
    fun processForceAppUpdate() {
        Repository(object : Repository.Callback() {
            override fun onFetchAppUpdate(appVersionMessage: String) {
                super.onFetchAppUpdate(appVersionMessage)
                processAppUpdate(appVersionMessage)
            }
        }).validateAppUpdate(App.getInstance().hubId)
    }

    /**
     * Runs after the property initialisers above, so proceed's assignment to appUpdateManager is
     * not overwritten by their null values. The Play query happens only when showUpdateSnack
     * allows an offer.
     */
    init {
        if (showUpdateSnack())
            proceed()
    }
}
