/*
 * Shows a modal dialog where the user approves or rejects a delay on an order, and sends that
 * choice to the server. The approve and reject buttons both call callDelayApi. It shows the host
 * activity's loader and posts the order id with the approval flag. When the reply arrives it hides
 * the loader, closes the dialog and shows any server message. Back press and outside taps are
 * blocked, so the dialog closes only after a non-empty reply.
 */
package dorlelor.app.com.yesmadamservices.module.appointment

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.api.Api
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld
import dorlelor.app.com.yesmadamservices.databinding.DialogAppointmentDelayBinding
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class AppointmentDelayDialog(context: Context, val orderId: String, val delayTime: String) :
    Dialog(context, R.style.dialog) {

    private val binding = DataBindingUtil.inflate<DialogAppointmentDelayBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_appointment_delay,
        null,
        false
    )

    private val repository: AppointmentRepository = AppointmentRepository()

    init {

        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(binding.root)

        binding.content.approve.setOnClickListener { v ->
            Utility.disableDoubleClick(v)
            callDelayApi(true)
        }

        binding.content.reject.setOnClickListener { v ->
            Utility.disableDoubleClick(v)
            callDelayApi(false)
        }

    }

    /**
     * approve is sent as approveFlg: true from the approve button and false from reject, alongside
     * orderId as oid.
     */
    private fun callDelayApi(approve: Boolean) {
        showLoader(true)

        val map: HashMap<String, Any> = HashMap()
        map["oid"] = orderId
        map["approveFlg"] = approve

        // Non-production builds whose base URL contains the BASE_URL_STAGING string use a separate
        // host; every other case, including all production builds, uses the same endpoint.
        val url =
            if (!Core.isProduction()) {
                if (App.getInstance().baseUrl.contains(context.getString(R.string.BASE_URL_STAGING))) "http://api-stage.example/empapi/job/reschedule-user-response"
                else "https://empapi.example/v2/job/reschedule-user-response"
            } else {
                "https://empapi.example/v2/job/reschedule-user-response"
            }


        Api().setContext(context).setBaseUrl(url).post("", map) { _, response, _, _ ->
            showLoader(false)

            // An empty reply leaves the dialog open so the user can tap again, and only a toast is
            // shown.
            if (TextUtils.isEmpty(response)) {
                Dialogs.showToast(context, "Servers may be temporarily down. Please try after some time")
                return@post
            }
            dismiss()

            // A reply that is not JSON, or has no message, still closes the dialog but shows
            // nothing more.
            try {
                val jResponse = JSONObject(response)
                val message = jResponse.optString("message")
                if (!TextUtils.isEmpty(message)) {
                    Dialogs.appDialog(context, message).show()
                }
            } catch (ignored: Exception) {

            }
        }

    }


    /**
     * If context is not a BaseActivityOld the cast throws, the exception is caught and no loader
     * appears.
     */
    private fun showLoader(showHide: Boolean) {
        try {
            (context as BaseActivityOld).loader(showHide)
        } catch (e: Exception) {
        }
    }
}
