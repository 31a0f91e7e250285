/*
 * Reads the booking from the launch extras into fields in onCreate, fills the header from them,
 * and lists the topics that the view model loads after the cancel and reschedule hour limits. The
 * adapter keeps no list of its own: it reads the view model's topic LiveData on every count and
 * bind, and the observer only tells it to redraw. A tapped topic is routed in onClickTopic by its
 * numeric deep-link code first, then by its deepLink text, then by whether it has content. Cancel
 * and reschedule run through two result launchers, and each can hand off to the other when the
 * opened screen returns the other's result code.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.model.TopicDetailResponse
import dorlelor.app.com.yesmadamservices.chatBot.viewModel.HelpWithBookingViewModel
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.ActivityHelpwithBookingBinding
import dorlelor.app.com.yesmadamservices.databinding.RowHelpRelatedBookingBinding
import dorlelor.app.com.yesmadamservices.module.appointment.CancelAppointmentActivity
import dorlelor.app.com.yesmadamservices.module.service.appointment.RescheduleActivity
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * Help for one booking, opened from the recent bookings of Help & Support and from the booking
 * details. It shows the booking passed in the extras and the help topics for its status
 * (GET topics?topicName=<STATUS>). A topic leads to its answer page, the invoice, the
 * professional's details, or to cancelling (deep-link code 17) or rescheduling (18) the booking,
 * which are allowed only up to the hours before the service that
 * userapi/chatbot-cancel-reschedule-time gives. A cancelled or rescheduled booking ends this
 * screen with RESULT_OK; a cancel screen that asks for a reschedule instead opens it.
 */
class HelpWithBookingActivity :
    BaseActivity<ActivityHelpwithBookingBinding>(R.layout.activity_helpwith_booking) {

    /**
     * Supplies the loading and message state (getResult), the topic list (getNestedTopic) and the
     * hour limits (getCancelResponse) that this screen observes or reads.
     */
    private val vm: HelpWithBookingViewModel by viewModels()

    /**
     * Copied from the extras in onCreate, before setBooking and the open methods read them.
     */
    private var orderId: String? = null
    private var status: String? = null
    private var bookingTime: String? = null
    /**
     * Expected as dd-MM-yyyy, the form that withinWindow and toServerDate parse; any other form
     * makes withinWindow allow the action and toServerDate pass the text on unchanged.
     */
    private var bookingDateResc: String? = null

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val cancelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Passes RESULT_OK up to the screen that opened this one and closes, since the
                // booking has changed.
                setResult(RESULT_OK)
                finish()
            } else if (result.resultCode == CancelAppointmentActivity.RESULT_CODE_RESCHEDULE) {
                // Goes straight to rescheduling without the hour check that onClickTopic applies.
                openReschedule()
            }
        }

    /**
     * Mirror of cancelLauncher: success closes this screen, and the cancel-booking result code
     * opens cancellation instead.
     */
    private val rescheduleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            } else if (result.resultCode == RescheduleActivity.RESULT_CODE_CANCEL_BOOKING) {
                openCancellation()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = intent.getStringExtra(ORDER_ID)
        status = intent.getStringExtra(STATUS)
        bookingTime = intent.getStringExtra(TIME_CREATED)
        bookingDateResc = intent.getStringExtra(BOOKING_DATE_RESC)

        binding.back.setImageResource(R.drawable.back_icon)
        binding.back.setOnClickListener { finish() }
        binding.home.setImageResource(R.drawable.ic_home_bottom)
        binding.home.setOnClickListener { goToHome() }
        binding.title.text = "Help with booking"
        binding.topicsLabel.text = "What can we help you with?"

        setBooking()
        initTopics()

        // Drives the loader from the loading flag and shows any non-empty message in a dialog.
        vm.getResult().observe(this) {
            loader(it.loading)
            if (!TextUtils.isEmpty(it.message)) dialog(it.message)
        }

        // Limits are fetched before topics; a missing status sends an empty topic name. An
        // exception in the first call skips the topic fetch, and loader(false) runs after either
        // outcome so the spinner never stays on.
        lifecycleScope.launch {
            try {
                vm.getChatBotCancelReschedule()
                vm.getAllTopicDetails(status ?: "")
            } catch (e: Exception) {
                Log.exception(e)
            }
            loader(false)
        }
    }

    private fun setBooking() {
        // -1 when the extra is absent, which falls to the yellow colour.
        val statusCode = intent.getIntExtra(STATUS_CODE, -1)
        binding.status.text = intent.getStringExtra(DISPLAY_NAME) ?: status
        binding.status.setTextColor(
            resources.getColor(
                when (statusCode) {
                    // For example, status code 14 shows red, 10 green, and 7 or a missing code
                    // yellow.
                    13, 14, 15, 16 -> R.color.red
                    4, 5, 10, 12 -> R.color.green
                    else -> R.color.yellow_text
                }
            )
        )
        binding.category.text = intent.getStringExtra(CATEGORY_NAME)
        binding.products.text = intent.getStringExtra(PRODUCTS)
        // Date and time are joined with no separator; a missing part becomes an empty string.
        binding.dateTime.text = "${intent.getStringExtra(BOOKING_DATE) ?: ""}${bookingTime ?: ""}"
        val total = intent.getStringExtra(TOTAL)
        // The text "null" is hidden like an empty total. A total of "499" shows as "Total: " plus
        // the rupee symbol resource plus 499.
        if (TextUtils.isEmpty(total) || total == "null") {
            binding.total.visibility = View.GONE
        } else {
            binding.total.text = "Total: ${getString(R.string.rs_symbol)}$total"
        }
    }

    private fun initTopics() {
        binding.topics.adapter = TopicsAdapter()
        // The observer only redraws; the adapter reads the new list from the same LiveData.
        vm.getNestedTopic().observe(this) { topics ->
            binding.topics.adapter?.notifyDataSetChanged()
            // The list and its label are hidden together when there are no topics.
            val visible = if (topics.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.topics.visibility = visible
            binding.topicsLabel.visibility = visible
        }
    }

    private fun onClickTopic(topic: TopicDetailResponse.NestedTopic) {
        // A null or non-numeric deepLinkCode yields null, so only the deepLink-text and content
        // branches can match.
        val code = try {
            topic.deepLinkCode?.toInt()
        } catch (e: NumberFormatException) {
            null
        }
        when {
            // Branch order matters: numeric codes are checked before any deepLink text, so a topic
            // with both goes by its code.
            code == DeepLink.CODE_CANCEL_BOOKING -> {
                // Until the limits load, the value is null, the limit is null, and withinWindow
                // returns true, so the action is allowed.
                if (withinWindow(vm.getCancelResponse().value?.cancellationTimeInHour)) openCancellation()
                else dialog("Sorry, this booking can no longer be cancelled. Cancellation is allowed up to ${vm.getCancelResponse().value?.cancellationTimeInHour} hours before the service.")
            }
            code == DeepLink.CODE_RESCHEDULE_BOOKING -> {
                if (withinWindow(vm.getCancelResponse().value?.rescheduleTimeInHour)) openReschedule()
                else dialog("Sorry, this booking can no longer be rescheduled. Rescheduling is allowed up to ${vm.getCancelResponse().value?.rescheduleTimeInHour} hours before the service.")
            }
            // The other codes from 15 to 19 are handed to DeepLink with only the code extra; the
            // cancel and reschedule codes never reach here because the branches above take them
            // first.
            code != null && code in 15..19 -> {
                val i = Intent()
                i.putExtra(DeepLink.DEEP_LINK_CODE, code)
                DeepLink(this).process(i)
            }
            // An exact, case-sensitive match on the topic's deepLink text.
            topic.deepLink == TOPIC_INVOICE -> {
                startActivity(Intent(this, InvoiceActivity::class.java).apply {
                    putExtra(InvoiceActivity.ORDER_ID, orderId)
                    putExtra(InvoiceActivity.CONTENT, topic.content)
                    putExtra(InvoiceActivity.ID, topic.id ?: 0)
                })
            }
            topic.deepLink == TOPIC_PROFESSIONAL -> {
                startActivity(Intent(this, ProfessionalDetailsActivity::class.java).apply {
                    putExtra(ProfessionalDetailsActivity.ASSIGNE_DATE, intent.getStringExtra(ORDER_START_TIME) ?: "")
                    putExtra(ProfessionalDetailsActivity.ID, topic.id ?: 0)
                    putExtra(ProfessionalDetailsActivity.NAME, topic.name)
                })
            }
            // A topic with no content opens the native details page, unless an earlier branch
            // already matched it.
            topic.deepLink == TOPIC_LAST_SCREEN || TextUtils.isEmpty(topic.content) -> {
                startActivity(Intent(this, DetailsActivity::class.java).apply {
                    putExtra(DetailsActivity.NAME, topic.name)
                    putExtra(DetailsActivity.ID, topic.id ?: 0)
                    putExtra(DetailsActivity.DESCRIPTION, topic.description)
                    putExtra(DetailsActivity.HEADER, binding.title.text.toString())
                })
            }
            else -> {
                startActivity(Intent(this, HtmlWebViewActivity::class.java).apply {
                    putExtra(HtmlWebViewActivity.ID, topic.id ?: 0)
                    putExtra(HtmlWebViewActivity.CONTENT, topic.content)
                })
            }
        }
    }

    /**
     * True while the booking starts more than the given hours from now. A booking time that can
     * not be read, or no limit from the server, does not block the action.
     */
    private fun withinWindow(hours: Int?): Boolean {
        // No limit from the server, or a missing date or time, allows the action.
        if (hours == null || TextUtils.isEmpty(bookingDateResc) || TextUtils.isEmpty(bookingTime)) return true
        return try {
            // Locale.ENGLISH lets the AM/PM marker parse whatever the device language; the
            // device's default time zone applies.
            val start = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)
                .parse("${bookingDateResc!!.trim()} ${bookingTime!!.trim()}")!!.time
            // hours is promoted to Long before multiplying, so large limits do not overflow. With
            // a limit of 3 the threshold is 10,800,000 ms; a booking 2.5 hours away is 9,000,000
            // ms off, not greater, so the action is refused.
            start - System.currentTimeMillis() > hours * 60L * 60L * 1000L
        } catch (e: Exception) {
            // A date or time that does not parse allows the action.
            true
        }
    }

    private fun openCancellation() {
        val cancel = Intent(this, CancelAppointmentActivity::class.java)
        cancel.putExtra(CancelAppointmentActivity.ORDER_ID, orderId)
        // The cancel screen gets the date converted by toServerDate, while the reschedule screen
        // below gets the dd-MM-yyyy text unchanged.
        cancel.putExtra(CancelAppointmentActivity.BOOKING_DATE, toServerDate(bookingDateResc))
        cancel.putExtra(CancelAppointmentActivity.BOOKING_TIME, bookingTime)
        cancelLauncher.launch(cancel)
    }

    private fun openReschedule() {
        val reschedule = Intent(this, RescheduleActivity::class.java)
        reschedule.putExtra(RescheduleActivity.KEY_ORDER_ID, orderId)
        reschedule.putExtra(RescheduleActivity.KEY_HUB_ID, intent.getStringExtra(HUB_ID))
        reschedule.putExtra(RescheduleActivity.KEY_CATEGORY_ID, intent.getStringExtra(CATEGORY_ID))
        reschedule.putExtra(RescheduleActivity.KEY_ADDRESS_ID, intent.getStringExtra(USER_ADDRESS_ID))
        reschedule.putExtra(RescheduleActivity.KEY_SP_ID, intent.getStringExtra(SPID))
        reschedule.putExtra(RescheduleActivity.KEY_BOOKING_DATE, bookingDateResc)
        reschedule.putExtra(RescheduleActivity.KEY_BOOKING_TIME, bookingTime)
        reschedule.putExtra(RescheduleActivity.KEY_TOTAL_AMOUNT, intent.getStringExtra(TOTAL))
        reschedule.putExtra(RescheduleActivity.KEY_TOTAL_MINUTES, intent.getStringExtra(TOTAL_MINUTE))
        reschedule.putExtra(RescheduleActivity.KEY_PER_MIN_CHARGE, intent.getStringExtra(PER_MINUTES_CHARGE))
        reschedule.putExtra(RescheduleActivity.HELP_SUPPORT, "support")
        rescheduleLauncher.launch(reschedule)
    }

    /** dd-MM-yyyy back to the server's yyyy-MM-dd, as the cancel screen sends it on. */
    private fun toServerDate(date: String?): String? {
        // Null or empty input is returned as it is.
        if (TextUtils.isEmpty(date)) return date
        return try {
            // Parses as day, month, year and writes it back as year, month, day.
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .format(SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date!!)!!)
        } catch (e: Exception) {
            // Text that does not parse as dd-MM-yyyy is returned unchanged.
            date
        }
    }

    inner class TopicsAdapter : RecyclerView.Adapter<TopicsAdapter.Holder>() {

        /**
         * Zero until the first topic list arrives.
         */
        override fun getItemCount(): Int = vm.getNestedTopic().value?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_help_related_booking, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // getOrNull keeps a position past the current list from throwing, and leaves the row
            // text empty.
            val topic = vm.getNestedTopic().value?.getOrNull(position)
            holder.binding.tvName.text = topic?.name
            Glide.with(holder.binding.ivIcons).load(topic?.iconFilePath)
                .placeholder(R.drawable.ic_account_help).into(holder.binding.ivIcons)
            holder.binding.ivDetail.setImageResource(R.drawable.right_arrow)
        }

        inner class Holder(val binding: RowHelpRelatedBookingBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                // Set once per holder; the position is read at click time, so it follows
                // rebinding. A holder with no position gives -1, getOrNull returns null and the
                // click is ignored.
                binding.root.setOnClickListener {
                    Utility.disableDoubleClick(it)
                    vm.getNestedTopic().value?.getOrNull(bindingAdapterPosition)?.let { topic -> onClickTopic(topic) }
                }
            }
        }
    }

    companion object {
        /**
         * Extra keys that callers fill when they open this screen; onCreate, setBooking,
         * onClickTopic and openReschedule read them.
         */
        const val STATUS_CODE = "STATUS_CODE"
        const val STATUS = "STATUS"
        const val DISPLAY_NAME = "DISPLAY_NAME"
        const val ORDER_ID = "ORDER_ID"
        const val HUB_ID = "HUB_ID"
        const val SPID = "SPID"
        const val CATEGORY_ID = "CATEGORY_ID"
        const val PAYMENT_MODE_CODE = "PAYMENT_MODE_CODE"
        const val USER_ADDRESS_ID = "USER_ADDRESS_ID"
        const val TIME_CREATED = "TIME_CREATED"
        const val BOOKING_DATE = "BOOKING_DATE"
        const val BOOKING_DATE_RESC = "BOOKING_DATE_RESC"
        const val TOTAL = "TOTAL"
        const val TOTAL_MINUTE = "TOTAL_MINUTE"
        const val PER_MINUTES_CHARGE = "PER_MINUTES_CHARGE"
        const val CATEGORY_NAME = "CATEGORY_NAME"
        const val DATE_CREATED = "DATE_CREATED"
        const val ORDER_START_TIME = "ORDER_START_TIME"
        const val PRODUCTS = "PRODUCTS"

        /** Topic deepLink values that open the invoice, the professional's details, or the answer. */
        private const val TOPIC_INVOICE = "invoice"
        private const val TOPIC_PROFESSIONAL = "professional_details"
        private const val TOPIC_LAST_SCREEN = "last_screen"
    }
}
