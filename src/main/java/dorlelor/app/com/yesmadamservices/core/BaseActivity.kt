/*
 * Sets up a base activity that inflates a data-binding layout, wires an optional title/back header
 * and an optional no-network view, and gives subclasses shared dialog, loader, toast and
 * navigation helpers. The dialog and loader fields are assigned in onCreate, so the helpers that
 * use them, and onDestroy, rely on onCreate having run. The system back button, the toolbar home
 * item and the header back view all go through onBack, which subclasses can override. On resume
 * the activity broadcasts the internet intent. On start it sends a logout broadcast when the login
 * flag and the stored auth token disagree.
 */
package dorlelor.app.com.yesmadamservices.core

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * layoutResId is passed to DataBindingUtil in onCreate, and screenTitle is written into the
 * layout's title view if the layout has one.
 */
open class BaseActivity<T : ViewDataBinding>(val layoutResId: Int, val screenTitle: String = "") : AppCompatActivity() {

    lateinit var binding: T
    /**
     * One AppDialog instance is shared by dialog and dialogConfirm. Each call overwrites its
     * callback, button count and message, so a second call while it is showing changes the visible
     * dialog instead of opening another one.
     */
    private lateinit var dialog: AppDialog
    private lateinit var loader: Dialog
    private var noNetwork: View? = null
    val context: BaseActivity<T>
        get() = this

    fun dialog(message: String, callback: AppDialog.Callback? = null) {
        if (!isFinishing && !isDestroyed) {
            dialog.setNoOfBtn(1)
            dialog.setCallback(callback)
            dialog.setMessage(message)
            // The isShowing check stops repeated calls from showing the same dialog twice.
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    fun dialogConfirm(message: String, positiveBtnText: String, negativeBtnText: String, callback: AppDialog.Callback) {
        if (!isFinishing && !isDestroyed) {
            dialog.setCallback(callback)
            // If a one-button dialog is already showing, this switches it to two buttons in place.
            dialog.setNoOfBtn(2)
            dialog.setTextBtnPositive(positiveBtnText)
            dialog.setTextBtnNegative(negativeBtnText)
            dialog.setMessage(message)
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    fun goToHome() {
        val intent = Intent(context, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so HomeActivity becomes the
        // only activity in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Hook that the try-again button calls once the connectivity check passes.
     */
    open fun internetConnected() {}

    fun loader(show: Boolean) {
        // The work is posted to the UI thread, so callers may invoke this from any thread.
        runOnUiThread {
            if (!isFinishing && !isDestroyed) {
                if (show) {
                    if (!loader.isShowing) {
                        // The animated drawable is reloaded on every show, with Glide's disk and
                        // memory caches both skipped.
                        val vLoader = loader.findViewById<AppCompatImageView>(R.id.vLoader)
                        Glide.with(vLoader.context)
                            .load(R.drawable.loader)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(vLoader)
                        // Any exception thrown by show() is swallowed, so a failed show leaves the
                        // loader hidden without an error.
                        try {
                            loader.show()
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    if (loader.isShowing) {
                        loader.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the layout has no R.id.network view, because noNetwork stays null.
     */
    open fun network(connected: Boolean) {
        if (!connected) {
            noNetwork?.visibility = View.VISIBLE
        } else {
            noNetwork?.visibility = View.GONE
        }
    }

    fun noDataFound(noData: Boolean) {
        // Returns silently when the current layout has no no-data container.
        val vContainerNoData = findViewById<View>(R.id.vContainerNoData) ?: return
        if (noData) {
            vContainerNoData.visibility = View.VISIBLE
        } else {
            vContainerNoData.visibility = View.GONE
        }
    }

    open fun onBack() {
        finish()
    }

    /**
     * Routes the system back press through onBack, so a single override covers both the system
     * button and the header button.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, so subclasses must call super.onCreate before they read it.
        binding = DataBindingUtil.setContentView(this, layoutResId)

        setupActionBar()
        loader = Dialogs.getLoader(this)
        dialog = Utility.getAppDialog(this, "")

        initNetworkUpdates()
        noNetwork = findViewById(R.id.network)
        if (noNetwork != null) {
            // The !! cannot fail here, because noNetwork was checked for null on the line above.
            val tryagain = noNetwork!!.findViewById<AppCompatTextView>(R.id.try_again)
            tryagain?.setOnClickListener {
                // On success the banner is hidden and the subclass hook runs; otherwise only a
                // toast is shown and the banner stays visible.
                if (Utils.isInternetActive(context)) {
                    network(true)
                    internetConnected()
                } else {
                    toast("No connection. Please check internet connectivity!")
                }
            }
        }
    }

    override fun onDestroy() {
        // Both windows are dismissed before super.onDestroy, so they do not outlive the activity's
        // window.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        if (loader.isShowing) {
            loader.dismiss()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After onBack runs, the result still comes from super, so the home item is not
            // reported as consumed here.
            onBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Fires on every resume. Any exception from sending the broadcast is ignored.
            Core.getAppContext().sendBroadcast(Intent(INTERNET_INTENT))
        } catch (ignored: Exception) {
        }

    }

    override fun onStart() {
        super.onStart()
        // Force a logout when the login state and the stored auth token disagree
        if (User.isLoggedIn() && TextUtils.isEmpty(App.getInstance().authToken)) {
            sendBroadcast(Intent("yesmadamservices.app.com.yesmadamservices.intent.logout"))
        } else if (!User.isLoggedIn() && !TextUtils.isEmpty(App.getInstance().authToken)) {
            sendBroadcast(Intent("yesmadamservices.app.com.yesmadamservices.intent.logout"))
        }
    }

    private fun initNetworkUpdates() {

    }

    private fun setupActionBar() {
        val title = findViewById<AppCompatTextView>(R.id.title)
        title?.text = screenTitle
        val back = findViewById<View>(R.id.back)
        back?.setOnClickListener { onBack() }
    }

    /**
     * Null or empty messages are dropped without showing anything.
     */
    fun toast(message: String?) {
        if (TextUtils.isEmpty(message))
            return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun inAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.clientVersionStalenessDays() != null
                && appUpdateInfo.clientVersionStalenessDays()!! >= DAYS_FOR_FLEXIBLE_UPDATE
            ) {
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            }
        }
    }


    companion object {
        /**
         * Broadcast on every resume, and by CustomInterceptor whenever a request throws.
         */
        const val INTERNET_INTENT = "yesmadamservices.app.com.yesmadamservices.intent.internet"
        const val DAYS_FOR_FLEXIBLE_UPDATE = 7
    }


}
