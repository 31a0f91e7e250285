/*
 * Shows the details of one booked appointment and the actions a user can take on it. onCreate
 * copies the order id and status code from the intent into AppointmentViewModel and runs the init
 * methods. Most of them hide their section first and then observe a LiveData field (viewOrder,
 * data, services, spDelay, extraDetails, primeMembership), so each section appears only when its
 * value passes its checks. Last, onCreate starts getAppointmentDetails in lifecycleScope. Cancel,
 * reschedule and help start other screens through two launchers registered at construction, and
 * their result codes close this screen, refetch the details, or pass control between the cancel
 * and reschedule flows. The three inner adapters read rows straight from the view model's LiveData
 * values rather than holding their own lists.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import org.json.JSONObject

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.activity.HelpWithBookingActivity
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.api.Api
import dorlelor.app.com.yesmadamservices.databinding.ActivityAppointmentDetailsBinding
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentPostPicBinding
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentServiceDetailsBinding
import dorlelor.app.com.yesmadamservices.databinding.RowOrderDetailsBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.appointment.CancelAppointmentActivity
import dorlelor.app.com.yesmadamservices.module.appointment.VoiceInstructionPlayer
import dorlelor.app.com.yesmadamservices.module.prime.Plan
import dorlelor.app.com.yesmadamservices.module.service.BulletsAdapter
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * binding, context and loader are used here as members inherited from BaseActivity, with the
 * layout given as its constructor argument.
 */
class AppointmentDetailsActivity : BaseActivity<ActivityAppointmentDetailsBinding>(R.layout.activity_appointment_details) {

    /**
     * The view model is scoped to this activity. The adapters, observers and click handlers all
     * share its current values.
     */
    private val vm by viewModels<AppointmentViewModel>()
    private val cancelLauncher: ActivityResultLauncher<Intent>
    private val rescheduleLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so both
     * launchers are registered during construction rather than in a click handler.
     */
    init {
        // cancelLauncher starts both the cancellation screen and the help screen from sendData.
        // RESULT_OK is passed back to the caller and this screen closes. Code 11 instead clicks
        // the reschedule button, which goes through the listener that initReschedule set up.
        cancelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(result.resultCode)
                finish()
            } else if (result.resultCode == 11) {
                // the opened screen asked for a reschedule instead
                binding.rescheduleAppointment.performClick()
            }
        }
        // After a successful reschedule, the details are fetched again so every observer redraws
        // with the new booking. Code 1253 hands over to the cancellation flow.
        rescheduleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                lifecycleScope.launch { vm.getAppointmentDetails() }
            } else if (result.resultCode == 1253) {
                // the reschedule screen asked for a cancellation instead
                goToCancellation()
            }
        }
    }

    /**
     * The order id is always added. If any !! read of viewOrder.value throws, the
     * NullPointerException is swallowed and the intent is still launched with the extras set so
     * far. For example, if details never loaded, only ORDER_ID goes out.
     */
    private fun goToCancellation() {
        val cancelIntent = Intent(context, CancelAppointmentActivity::class.java)
        cancelIntent.putExtra(ORDER_ID, vm.orderId)
        try {
            cancelIntent.putExtra("BOOKING_DATE", vm.viewOrder.value!!.bookingDate)
            cancelIntent.putExtra("RESCHEDULE_CLICK", "reschAppo")
            cancelIntent.putExtra("CNACEL_CLICK", "cancelApp")
            cancelIntent.putExtra("BOOKING_TIME", vm.viewOrder.value!!.bookingTime)
            cancelIntent.putExtra("BOOKING_ADDRESS", vm.viewOrder.value!!.landmark)
            // This is the same provider test that initSp uses, so the provider is passed to
            // cancellation only when the provider card would be shown on this screen.
            val spFlow = vm.viewOrder != null
                && vm.viewOrder.value != null
                && vm.viewOrder.value!!.sp != null
                && vm.viewOrder.value!!.previous_beautician != null
                && vm.viewOrder.value!!.is_sp_final
                && vm.viewOrder.value!!
                .orderStatusCode != 13
                && vm.viewOrder.value!!
                .orderStatusCode != 14
                && vm.viewOrder.value!!
                .orderStatusCode != 15
                && vm.viewOrder.value!!
                .orderStatusCode != 16

            if (spFlow && vm.viewOrder.value != null && vm.viewOrder.value!!.sp != null) {
                cancelIntent.putExtra("SERVICE_PROVIDER", vm.viewOrder.value!!.sp)
            }
        } catch (e: NullPointerException) {
        }
        cancelLauncher.launch(cancelIntent)
    }

    /**
     * Both buttons open RescheduleActivity. cancelFlg is true from the cancel button and false
     * from the reschedule button. The !! reads need vm.viewOrder.value and vm.data.value to be
     * set. The buttons are enabled only after their observers see a non-null value, which keeps
     * that condition in normal use.
     */
    private fun gotoReschedule(cancelFlg: Boolean) {
        val reschedule = Intent(this@AppointmentDetailsActivity,
            RescheduleActivity::class.java)
        reschedule.putExtra("KEY_ORDER_ID", vm.orderId)
        reschedule.putExtra("CANCEL", cancelFlg)
        reschedule.putExtra("RESCHEDULE_CLICK", "openResh")
        reschedule.putExtra("CNACEL_CLICK", "openCancel")
        reschedule.putExtra("KEY_HUB_ID", vm.viewOrder.value!!.hubId.toString())
        reschedule.putExtra("KEY_CATEGORY_ID",
            vm.viewOrder.value!!.categoryId.toString())
        reschedule.putExtra("KEY_ADDRESS_ID", vm.data.value!!.user_address_id.toString())
        reschedule.putExtra("KEY_SP_ID", vm.data.value!!.spid.toString())
        // If the booking date cannot be parsed, only KEY_BOOKING_DATE is left out. The extras
        // after this block are still added.
        try {
            val reschDate = Utils.parseDate(vm.viewOrder.value!!.bookingDate)
            reschedule.putExtra("KEY_BOOKING_DATE", reschDate)
        } catch (ignored: Exception) {
        }
        reschedule.putExtra("KEY_BOOKING_TIME", vm.viewOrder.value!!.bookingTime)
        reschedule.putExtra("HELP_SUPPORT", "support")
        reschedule.putExtra("KEY_TOTAL_AMOUNT", vm.viewOrder.value!!.total.toString())
        reschedule.putExtra("KEY_TOTAL_MINUTES", vm.viewOrder.value!!.totalMinutes.toString())
        reschedule.putExtra("KEY_PER_MIN_CHARGE", vm.data.value!!.perMinCharge.toString())
        rescheduleLauncher.launch(reschedule)
    }

    /**
     * The feedback card stays hidden until an order arrives with is_feedback set. Each part inside
     * it is shown only when its own value is present.
     */
    private fun initFeedback() {
        binding.vFeedbackContainer.visibility=View.GONE
        vm.viewOrder.observe(this, { order: AppointmentDetailsApi.Data.ViewOrder? ->
            if (order == null || !order.is_feedback) {
                binding.vFeedbackContainer.visibility=View.GONE
                return@observe
            }

            if (order.rating != null) {
                // The rating is turned into a zero-based smile index. For example, 4.0 becomes 4,
                // minus 1 gives index 3.
                binding.vRating.setSelectedSmile((order.rating as Double).toFloat().toInt() - 1)
                binding.vRatingLabel.visibility=View.VISIBLE
                binding.vRating.visibility=View.VISIBLE
            } else {
                binding.vRatingLabel.visibility=View.GONE
                binding.vRating.visibility=View.GONE
            }
            if (order.hygiene_rating != null) {
                binding.vHygieneRating.setSelectedSmile((order.hygiene_rating as Double).toFloat().toInt() - 1)
                binding.vHygieneRatingLabel.visibility=View.VISIBLE
                binding.vHygieneRating.visibility=View.VISIBLE
            } else {
                binding.vHygieneRatingLabel.visibility=View.GONE
                binding.vHygieneRating.visibility=View.GONE
            }

            // Remarks are shown only for non-empty feedback text.
            if (order.feedback != null && !order.feedback.isNullOrEmpty()) {
                binding.vRemarksContainer.visibility=View.VISIBLE
                binding.vRemarks.text = order.feedback
            } else {
                binding.vRemarksContainer.visibility=View.GONE
            }
            binding.vFeedbackContainer.visibility=View.VISIBLE
        })
    }

    /**
     * Rows come from vm.orderDetails, not from the ViewOrder passed to the observer. That value is
     * used only to decide visibility and to trigger a full refresh.
     */
    private fun initOrderDetails() {
        binding.orderDetailsContainer.visibility=View.GONE
        binding.orderDetails.adapter = OrderDetailsAdapter()
        vm.viewOrder.observe(this, { details: AppointmentDetailsApi.Data.ViewOrder? ->
            if (details == null) {
                binding.orderDetailsContainer.visibility=View.GONE
                return@observe
            }
            binding.orderDetailsContainer.visibility=View.VISIBLE
            binding.orderDetails.adapter?.notifyDataSetChanged()
        })
    }

    /**
     * If any step of filling the plan card throws, the whole subscription card is hidden rather
     * than shown half filled.
     */
    private fun initPrimeMembership() {
        binding.subscriptionContainer.visibility=View.GONE
        vm.primeMembership.observe(this, { plan: Plan? ->
            if (plan == null) {
                binding.subscriptionContainer.visibility=View.GONE
            } else {
                try {
                    val rs = getString(R.string.rs_symbol)
                    binding.primePlan.timePeriod.text = plan.duration + " " + plan.durationType
                    // The prices are plain string concatenation of the currency symbol and the
                    // plan values, with no number formatting.
                    binding.primePlan.price.text = rs + plan.amount
                    binding.primePlan.mrp.text = rs + plan.mrp
                    binding.primePlan.discount.text = rs + plan.discount
                    binding.primePlan.tick.visibility=View.GONE
                    binding.primePlan.productDetails.visibility=View.GONE
                    binding.primePlan.bullets.adapter = BulletsAdapter { plan.descriptionList }
                        .setTextSize(10)
                    binding.primePlan.recommended.visibility=View.GONE
                    binding.subscriptionContainer.visibility=View.VISIBLE
                } catch (e: Exception) {
                    binding.subscriptionContainer.visibility=View.GONE
                }
            }
        })
    }

    /**
     * The cancel and reschedule row is used only for ongoing bookings. Without ONGOING_BOOKING,
     * both buttons keep no listeners and the row stays hidden. Both buttons start disabled and
     * grey until their observers enable them.
     */
    private fun initReschedule() {
        binding.containerRescheduleCancel.visibility=View.GONE
        if (!intent.getBooleanExtra(ONGOING_BOOKING, false)) {
            return
        }
        binding.cancelAppointment.isEnabled = false
        binding.rescheduleAppointment.isEnabled = false
        binding.cancelAppointment.setTextColor(ContextCompat.getColor(context, R.color.grey_light))
        binding.rescheduleAppointment.setTextColor(ContextCompat.getColor(context, R.color.grey_light))
        binding.rescheduleAppointment.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rectangle_round_grey_background_8dp)
        // The cancel button opens the reschedule screen with CANCEL set to true, not
        // CancelAppointmentActivity directly.
        binding.cancelAppointment.setOnClickListener { v: View ->
            Utility.disableDoubleClick(v)
            gotoReschedule(true)
        }
        binding.rescheduleAppointment.setOnClickListener { v: View ->
            Utility.disableDoubleClick(v)
            gotoReschedule(false)
        }

        // Each observer first enables its button and then disables it again if availability is
        // missing. This way every new emission can move the button either way. The shared row is
        // shown once either button is available, and these observers never hide it again.
        vm.data.observe(this, { data: AppointmentDetailsApi.Data? ->
            binding.cancelAppointment.isEnabled = true
            binding.cancelAppointment.setTextColor(ContextCompat.getColor(context, R.color.maroon))
            if (data == null || !data.is_cancellation_available) {
                binding.cancelAppointment.isEnabled = false
                binding.cancelAppointment.setTextColor(ContextCompat.getColor(context, R.color.grey_light))
                return@observe
            }
            binding.containerRescheduleCancel.visibility=View.VISIBLE
        })
        // Reschedule availability comes from viewOrder, while cancel availability comes from data.
        vm.viewOrder.observe(this, { viewOrder: AppointmentDetailsApi.Data.ViewOrder? ->
            binding.rescheduleAppointment.isEnabled = true
            binding.rescheduleAppointment.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.rescheduleAppointment.background =
                ContextCompat.getDrawable(context, R.drawable.bg_reschedule_button)
            if (viewOrder == null || !viewOrder.is_reschedule_available) {
                binding.rescheduleAppointment.isEnabled = false
                binding.rescheduleAppointment.setTextColor(ContextCompat.getColor(context, R.color.grey_light))
                binding.rescheduleAppointment.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rectangle_round_grey_background_8dp)
                return@observe
            }
            binding.containerRescheduleCancel.visibility=View.VISIBLE
        })
    }

    /**
     * The help entry is tied to the services list: it appears only when there is at least one
     * service. onCreate also hides it before any data arrives.
     */
    private fun initServices() {
        binding.servicesContainer.visibility=View.GONE
        binding.services.adapter = ServicesAdapter()
        binding.services.setHasFixedSize(true)
        vm.services.observe(this, { servicesExtras ->
            if (servicesExtras != null && servicesExtras.isNotEmpty()) {
                binding.services.adapter?.notifyDataSetChanged()
                binding.servicesContainer.visibility=View.VISIBLE
                binding.vFrameLayoutHelp.visibility=View.VISIBLE
            } else {
                binding.servicesContainer.visibility=View.GONE
                binding.vFrameLayoutHelp.visibility=View.GONE
            }
        })
    }

    private fun initSp() {
        // The help entry opens HelpWithBookingActivity through sendData.
        binding.vFrameLayoutHelp.setOnClickListener { view ->
            Utility.disableDoubleClick(view)
            sendData()

        }
        binding.spContainer.visibility=View.GONE
        binding.callSp.visibility=View.GONE
        // The call button reads the provider's number and replaces "+91" with "0", so "+9112345"
        // is dialled as "012345". Any exception, such as a missing provider, is swallowed.
        // spButtonClicked runs only after the call was started.
        binding.callSp.setOnClickListener { v: View ->
            try {
                var spMobile: String? = vm.viewOrder.value!!.sp!!
                    .beauticianMobileWithZero.toString()
                spMobile = if (!Utils.isEmpty(spMobile)) spMobile!!.replace("+91", "0") else spMobile
                Utility.call(context, spMobile)
                vm.spButtonClicked()
            } catch (e: Exception) {
            }
        }
        // The provider card needs a provider, a previous_beautician value, is_sp_final set, and a
        // status code other than 13 to 16.
        vm.viewOrder.observe(this, { details: AppointmentDetailsApi.Data.ViewOrder ->
            val statusCode = details.orderStatusCode
            val spFlow = details.sp != null
                && details.previous_beautician != null
                && details.is_sp_final
                && statusCode != 13
                && statusCode != 14
                && statusCode != 15
                && statusCode != 16
            if (!spFlow) {
                binding.spContainer.visibility=View.GONE
                return@observe
            }
            binding.spName.text = details.sp!!.name
            Utility.setImage(details.sp!!.httpPath, binding.spPic)

            // The rating is converted to Int and shown only when it is 4 or more. Lower or missing
            // ratings hide both the number and the star.
            if (details.sp!!.b_rating != null) {
                val spRating = details.sp!!.b_rating!!.toInt()
                if (spRating >= 4) {
                    binding.spRating.text = spRating.toString()
                    binding.spRating.visibility=View.VISIBLE
                    binding.spRatingStar.visibility=View.VISIBLE
                } else {
                    binding.spRating.visibility=View.GONE
                    binding.spRatingStar.visibility=View.GONE
                }
            } else {
                binding.spRating.visibility=View.GONE
                binding.spRatingStar.visibility=View.GONE
            }

            // The call button needs a non-empty number and a status code other than 5 or 6.
            if (!Utils.isEmpty(details.sp!!.beauticianMobileWithZero)) {
                if (details.orderStatusCode != 5 && details.orderStatusCode != 6) {
                    binding.callSp.visibility=View.VISIBLE
                } else {
                    binding.callSp.visibility=View.GONE
                }
            } else {
                binding.callSp.visibility=View.GONE
            }

            binding.spContainer.visibility=View.VISIBLE
        })
    }

    /**
     * Approve and reject send the user's answer for data.doid and hide the card at once, without
     * waiting for the server's reply.
     */
    private fun initSpDelay() {
        binding.delayAppointment.container.visibility=View.GONE
        binding.delayAppointment.approve.setOnClickListener { v: View ->
            Utility.disableDoubleClick(v)
            onClickAppointmentDelay(vm.data.value!!.doid, true)
            binding.delayAppointment.container.visibility=View.GONE
        }
        binding.delayAppointment.reject.setOnClickListener { v: View ->
            Utility.disableDoubleClick(v)
            onClickAppointmentDelay(vm.data.value!!.doid, false)
            binding.delayAppointment.container.visibility=View.GONE
        }
        // The card is hidden for a null request or for status codes 5, 6 and 13 to 16. If
        // viewOrder is not loaded yet, the status check throws and is skipped, so only the request
        // fields decide.
        vm.spDelay.observe(this, { request ->
            if (request == null) {
                binding.delayAppointment.container.visibility=View.GONE
                return@observe
            }
            try {
                when (vm.viewOrder.value!!.orderStatusCode) {
                    5, 6, 13, 14, 15, 16 -> {
                        binding.delayAppointment.container.visibility=View.GONE
                        return@observe
                    }
                }
            } catch (e: Exception) {
            }
            try {
                // The card is shown only for a delay not yet approved with a positive timeMin.
                // timeMin is formatted into the string resource through String.format.
                if (!request.rescheduleApproved && request.timeMin > 0) {
                    val rs = resources
                    val delayFor = rs.getString(R.string.delay_your_pampering_session_for_20_minutes)
                    binding.delayAppointment.delayTime.text = String.format(delayFor, request.timeMin)
                    binding.delayAppointment.container.visibility=View.VISIBLE
                } else {
                    binding.delayAppointment.container.visibility=View.GONE
                }
            } catch (e: Exception) {
                binding.delayAppointment.container.visibility=View.GONE
            }
        })
    }

    /**
     * The outer container needs extra details. The pictures strip inside it needs a non-empty
     * postPics list.
     */
    private fun initSpReferAndPostPics() {
        binding.referAndPostServiceContainer.visibility=View.GONE
        vm.extraDetails.observe(this, { data ->
            if (data == null) {
                binding.referAndPostServiceContainer.visibility=View.GONE
                return@observe
            }

            if (data.postPics != null && !data.postPics!!.isEmpty()) {
                val spi = SpacesItemDecoration(16)
                spi.horizontal()
                // Observers can fire many times, so the spacing decoration is added only when none
                // exists yet. This keeps gaps from growing with each emission.
                if (binding.postServicePics.vPics.itemDecorationCount == 0) {
                    binding.postServicePics.vPics.addItemDecoration(spi
                    )
                }
                binding.postServicePics.vPics.adapter = PostServicePicsAdapter()
                binding.postServicePics.vPostServicePicsContainer.visibility=View.VISIBLE
            } else {
                binding.postServicePics.vPostServicePicsContainer.visibility=View.GONE
            }
            // && binds tighter than ||. The container is hidden when the refer code is empty, or
            // when the WhatsApp message is empty and there are no pictures. For example, a refer
            // code with an empty message and two pictures is shown.
            if (Utils.isEmpty(data.spReferCode)
                || Utils.isEmpty(data.whatsAppMsg) && (data.postPics == null || data.postPics!!
                    .isEmpty())
            ) {
                binding.referAndPostServiceContainer.visibility=View.GONE
            } else {
                binding.referAndPostServiceContainer.visibility=View.VISIBLE
            }
        })
    }

    /**
     * Voice instructions are shown for every status except 5, 6 and 13 to 16.
     */
    private fun initVoiceRecording() {
        binding.vVoiceRecorderContainer.visibility=View.GONE
        vm.viewOrder.observe(this, { viewData: AppointmentDetailsApi.Data.ViewOrder? ->
            if (viewData == null) {
                binding.vVoiceRecorderContainer.visibility=View.GONE
                return@observe
            }
            val code = viewData.orderStatusCode
            val spFlow = code != 5 && code != 6 && code != 13 && code != 14 && code != 15 && code != 16
            if (!spFlow) {
                binding.vVoiceRecorderContainer.visibility=View.GONE
                return@observe
            }
            binding.vVoiceRecorderContainer.visibility=View.VISIBLE
            // A new player is created and autoUpload is called on every viewOrder emission,
            // including the refetch after a reschedule.
            VoiceInstructionPlayer(this@AppointmentDetailsActivity,
                binding.vVoiceRecorderContainer
            ).autoUpload(viewData.orderId.toString())
        })
    }

    /**
     * loader is switched on before the request and off as soon as any response arrives. The answer
     * is sent as oid plus the boolean approveFlg.
     */
    private fun onClickAppointmentDelay(orderId: String, approved: Boolean) {
        loader(true)
        val params: HashMap<String, Any> = HashMap()
        params["oid"] = orderId
        params["approveFlg"] = approved
        var url = "https://empapi.example/v2/job/reschedule-user-response"
        // Production builds always use the first address. Other builds use the stage address only
        // when the app's base URL contains the BASE_URL_STAGING string.
        if (!Core.isProduction()) {
            url = if (App.getInstance()
                    .baseUrl.contains(getString(R.string.BASE_URL_STAGING))
            ) {
                "http://api-stage.example/empapi/job/reschedule-user-response"
            } else {
                "https://empapi.example/v2/job/reschedule-user-response"
            }
        }
        // The full endpoint is set as the base URL, so the post path is empty. httpCode is not
        // read: only the body decides what the user sees.
        Api().setContext(context)
            .setBaseUrl(url)
            .post("", params) { httpCode, response, throwable, headers ->
                loader(false)
                // An empty body shows a toast. Otherwise a non-empty "message" field is shown in a
                // dialog. A body that is not JSON shows nothing.
                if (TextUtils.isEmpty(response)) {
                    Dialogs.showToast(context,
                        "Servers may be temporarily down. Please try after some time")
                    return@post
                }
                try {
                    val message = JSONObject(response).optString("message")
                    if (!TextUtils.isEmpty(message)) {
                        Dialogs.appDialog(context, message).show()
                    }
                } catch (e: Exception) {
                }
            }
    }

    /**
     * Needs vm.data, vm.viewOrder, bookingDate and order_start_time to be set; otherwise the !!
     * reads throw a NullPointerException, which is caught and the help screen does not open.
     */
    private fun sendData() {
        try {
            val data = vm.data.value!!
            val items = vm.viewOrder.value!!
            val orderStatusCode = data.order_status_code
            val intent = Intent(applicationContext, HelpWithBookingActivity::class.java)
            intent.putExtra("STATUS_CODE", orderStatusCode)
            intent.putExtra("STATUS", data.order_status)
            intent.putExtra("ORDER_ID", data.order_id.toString())
            intent.putExtra("HUB_ID", data.hub_id.toString())
            intent.putExtra("SPID", data.spid.toString())
            intent.putExtra("CATEGORY_ID", data.category_id.toString())
            intent.putExtra("PAYMENT_MODE_CODE", data.payment_mode_code)
            intent.putExtra("DISPLAY_NAME", data.displayName)
            intent.putExtra("USER_ADDRESS_ID", data.user_address_id.toString())
            // The order id is stored in preferences under CHATBOT_ORDERID before the help screen
            // starts.
            PreferenceHandler.writeString(Core.getAppContext(),
                "CHATBOT_ORDERID",
                data.order_id.toString())
            intent.putExtra("TIME_CREATED", data.booking_time)
            // BOOKING_DATE is the parsed day and month text with " - " appended. BOOKING_DATE_RESC
            // is the output of Utils.parseDate for the same date.
            intent.putExtra("BOOKING_DATE",
                Utils.parseDateMonth(items.bookingDate!!).toString() + " - ")
            intent.putExtra("BOOKING_DATE_RESC", Utils.parseDate(items.bookingDate))
            intent.putExtra("TOTAL", data.total.toString())
            intent.putExtra("ORDER_START_TIME", data.order_start_time!!)
            intent.putExtra("TOTAL_MINUTE", data.total_order_min.toString())
            intent.putExtra("PER_MINUTES_CHARGE", data.perMinCharge.toString())
            intent.putExtra("CATEGORY_NAME", items.category)
            intent.putExtra("DATE_CREATED", items.orderDate.toString())
            intent.putExtra("PRODUCTS", items.services)
            // The help screen goes through cancelLauncher, so its RESULT_OK also closes this
            // screen and code 11 opens rescheduling.
            cancelLauncher.launch(intent)
        } catch (e: IndexOutOfBoundsException) {

        } catch (e: NullPointerException) {
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { v: View? -> finish() }
        vm.result.observe(this) { result: Result -> loader(result.loading) }
        // The order id and status code must be in the view model before getAppointmentDetails
        // runs. The status code defaults to -1 when the extra is absent.
        vm.orderId = intent.getStringExtra(ORDER_ID)
        vm.orderStatusCode = intent.getIntExtra(ORDER_STATUS_CODE, -1)
        binding.vFrameLayoutHelp.visibility=View.GONE
        // Observers are registered before the fetch starts. Each init method also sets its
        // section's starting visibility.
        initSp()
        initOrderDetails()
        initPrimeMembership()
        initSpReferAndPostPics()
        initVoiceRecording()
        initFeedback()
        initSpDelay()
        initServices()
        initReschedule()
        lifecycleScope.launch { vm.getAppointmentDetails() }
        // If the order id is missing, the !! throws inside the try and only the analytics event is
        // skipped.
        try{
            val pro:HashMap<String, Any> = HashMap()
            pro["order_id"]=vm.orderId!!
            Analytics.getInstance().trackEvent("BOOKING_DETAILS",pro)
        }catch (e:Exception){}
    }

    /**
     * This adapter holds no list. getItemCount reads vm.orderDetails.value with !!, so that value
     * must be set whenever the list is measured.
     */
    inner class OrderDetailsAdapter
        : RecyclerView.Adapter<OrderDetailsAdapter.Holder>() {
        override fun getItemCount(): Int {
            return vm.orderDetails.value!!.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = vm.orderDetails.value!![position]
            // An empty title clears both texts, so a recycled row does not keep the previous row's
            // values.
            if (Utils.isEmpty(item.title)) {
                holder.binding.title.text = ""
                holder.binding.detail.text = ""
            } else {
                holder.binding.title.text = item.title
                holder.binding.detail.text = item.detail
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = DataBindingUtil
                .inflate<RowOrderDetailsBinding>(LayoutInflater.from(parent.context),
                    R.layout.row_order_details, parent, false)
            return Holder(binding)
        }

        inner class Holder(val binding: RowOrderDetailsBinding)
            : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Each entry pairs its viewServices text with its own totals. The name falls back to
     * serviceName when title is empty, and approxTime must be non-null.
     */
    inner class ServicesAdapter
        : RecyclerView.Adapter<ServicesAdapter.Holder>() {
        override fun getItemCount(): Int {
            return if (vm.services.value != null) vm.services.value!!.size else 0
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rs = resources.getString(R.string.rs_symbol)
            val items = vm.services.value!![position]
            val item = vm.services.value!![position]!!.viewServices
            val serviceName: String? = if (Utils.isEmpty(item!!.title)) {
                item.serviceName
            } else {
                item.title
            }
            holder.binding.vServiceName.text = serviceName
            if (Utils.isEmpty(item.subTitle)) {
                holder.binding.subTitle.visibility=View.GONE
            } else {
                holder.binding.subTitle.text = item.subTitle
                holder.binding.subTitle.visibility=View.VISIBLE
            }
            holder.binding.vServiceHeading.text = item.heading
            holder.binding.vServiceSubCategory.text = item.subCategory
            holder.binding.vServiceMinutes.text = Utils.getFormattedServiceTime(item.approxTime!!)
            holder.binding.vServiceCategory.text = item.categoryName
            holder.binding.vServiceTotalCost.text = rs + items!!.total
            val cost = items.service_charge.toString()
            // A cost row is hidden when its value prints as empty or exactly "0". So 0 is hidden,
            // while a value printing as "0.0" would still be shown.
            if (TextUtils.isEmpty(cost) || "0" == cost) {
                holder.binding.vServiceCostContainer.visibility=View.GONE
            } else {
                holder.binding.vServiceCostContainer.visibility=View.VISIBLE
                holder.binding.vServiceCost.text = rs + cost
            }
            val productCost = items.product_cost.toString()
            if (TextUtils.isEmpty(productCost) || "0" == productCost) {
                holder.binding.vServiceProductCostContainer.visibility=View.GONE
            } else {
                holder.binding.vServiceProductCostContainer.visibility=View.VISIBLE
                holder.binding.vServiceProductCost.text = rs + productCost
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = DataBindingUtil
                .inflate<RowAppointmentServiceDetailsBinding>(LayoutInflater.from(parent.context),
                    R.layout.row_appointment_service_details, parent, false)
            return Holder(binding)
        }

        inner class Holder(val binding: RowAppointmentServiceDetailsBinding)
            : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * The count is zero when there are no extra details or no pictures. A failed bind is swallowed
     * and leaves the holder's previous image.
     */
    inner class PostServicePicsAdapter
        : RecyclerView.Adapter<PostServicePicsAdapter.Holder>() {
        override fun getItemCount(): Int {
            return if (vm.extraDetails.value == null || vm.extraDetails.value!!
                    .postPics == null
            ) 0 else vm.extraDetails.value!!.postPics!!.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            try {
                val item = vm.extraDetails.value?.postPics?.get(position)
                Utility.setImage(item?.httppath, holder.binding.vImage)
            } catch (e: Exception) {
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = DataBindingUtil
                .inflate<RowAppointmentPostPicBinding>(LayoutInflater.from(parent.context),
                    R.layout.row_appointment_post_pic, parent, false)
            return Holder(binding)
        }

        inner class Holder(val binding: RowAppointmentPostPicBinding)
            : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * These are intent extra keys. onCreate reads ORDER_ID and ORDER_STATUS_CODE, and
     * initReschedule reads ONGOING_BOOKING.
     */
    companion object {
        const val ORDER_STATUS_CODE = "ORDER_STATUS_CODE"
        const val ORDER_ID = "ORDER_ID"
        const val ONGOING_BOOKING = "ONGOING_BOOKING"
        const val PRODUCTS = "PRODUCTS"
        const val REFRESH = "REFRESH"
    }
}
