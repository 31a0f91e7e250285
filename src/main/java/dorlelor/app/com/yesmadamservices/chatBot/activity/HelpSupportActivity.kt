/*
 * Shows a help screen with two lists, the user's recent bookings and all help topics, both read
 * from LiveData in HelpSupportViewModel. Coroutines ask the view model to load each list, and
 * observers show or hide each section and refresh its adapter. The adapters hold no data of their
 * own and read the view model's current list on every count, bind and click. Tapping a topic
 * either hands deep link codes 15 to 19 to DeepLink or opens AllTopicDetailsActivity. Tapping a
 * booking stores its order id in preferences and opens HelpWithBookingActivity with the booking's
 * fields as extras.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.viewModel.HelpSupportViewModel
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink
import dorlelor.app.com.yesmadamservices.databinding.ActivityHelpSupportBinding
import dorlelor.app.com.yesmadamservices.databinding.RowAccountBinding
import dorlelor.app.com.yesmadamservices.databinding.RowLastThreeBookingBinding
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler

class HelpSupportActivity : BaseActivity<ActivityHelpSupportBinding>(R.layout.activity_help_support) {

    /**
     * Obtained through viewModels(), so the same instance, and its loaded lists, survive
     * configuration changes of this activity.
     */
    private val vm: HelpSupportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bookings are loaded here and again in onResume, so coming back to this screen asks for
        // the bookings again.
        initRecentBookings()
        initAllTopics()
        binding.home.setOnClickListener {
            goToHome()
        }
    }

    override fun onResume() {
        super.onResume()
        initRecentBookings()

    }

    private fun initAllTopics() {
        // The loader is hidden only after getAllTopics returns. The scope is tied to the activity
        // lifecycle, so the load is cancelled if the activity is destroyed.
        lifecycle.coroutineScope.launch {
            this@HelpSupportActivity.loader(true);
            vm.getAllTopics()
            this@HelpSupportActivity.loader(false)
        }
        binding.rvAllTopics.apply {
            adapter = AllTopicsAdapter()
            setHasFixedSize(true)
        }
        // A null or empty list hides the topics list, its container and the view element together,
        // so the section never shows empty.
        vm.allTopicsData.observe(this) { data->
            if(data!=null && data.isNotEmpty()) {
                // A full refresh is needed because the adapter has no copy to compare with and
                // reads the view model list directly.
                binding.rvAllTopics.adapter?.notifyDataSetChanged()
                binding.rvAllTopics.visibility = View.VISIBLE
                binding.llAllTopics.visibility = View.VISIBLE
                binding.view.visibility = View.VISIBLE
            } else {
                binding.rvAllTopics.visibility = View.GONE
                binding.llAllTopics.visibility = View.GONE
                binding.view.visibility = View.GONE

            }
        }
    }

    private fun initRecentBookings() {
        lifecycle.coroutineScope.launch {
            vm.getUserapi()
        }
        binding.rvLastThreeBookings.apply {
            adapter = LastBookingsAdapter()
            setHasFixedSize(true)
        }
        vm.data.observe(this) { data->
            if(data!=null && data.isNotEmpty()) {
                binding.rvLastThreeBookings.adapter?.notifyDataSetChanged()
                binding.rvLastThreeBookings.visibility = View.VISIBLE
                binding.llLastThreeBookings.visibility = View.VISIBLE
            } else {
                binding.rvLastThreeBookings.visibility = View.GONE
                binding.llLastThreeBookings.visibility = View.GONE
            }

        }
    }

    /**
     * This is an inner class so it can reach vm and start activities from the enclosing activity.
     */
    inner class AllTopicsAdapter: RecyclerView.Adapter<AllTopicsAdapter.Holder>(){

        inner class Holder(val binding: RowAccountBinding) :RecyclerView.ViewHolder(binding.root){
            init {
                binding.root.setOnClickListener {
                    try {
                        // bindingAdapterPosition can be -1 while the list is changing. get(-1)
                        // then throws IndexOutOfBoundsException, which is caught so the tap does
                        // nothing.
                        val data = vm.allTopicsData.value!!.get(bindingAdapterPosition)
                        // The code is parsed as an Int. A topic without a code gives null and
                        // falls through to the details screen.
                        val dl = data?.deepLinkCode?.toInt()
                        val i = Intent()

                        // Deep link codes 15 to 19 are handled by the deep link processor
                        if (dl != null && dl in 15..19) {

                            // No target class is set here. The Intent only carries the code, and
                            // DeepLink.process decides what to do with it.
                            i.putExtra("deeplinkCode", dl)
                            val hl = DeepLink(this@HelpSupportActivity)
                            hl.process(i)
                        } else {
                            // For example, a topic with code "7" or no code opens the details
                            // screen with its ID and name.
                            i.setClass(applicationContext, AllTopicDetailsActivity::class.java)
                            i.putExtra("ID", data?.id)
                            i.putExtra("name", data?.name)
                            this@HelpSupportActivity.startActivity(i)
                        }


                    } catch (e: IndexOutOfBoundsException) {

                    }
                }
            }

        }

        /**
         * The count is the size of the view model's current topic list, which stays in step with
         * the observer's notifyDataSetChanged.
         */
        override fun getItemCount(): Int {
            return vm.allTopicsData.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<RowAccountBinding>(
                inflater,
                R.layout.row_account,
                parent,
                false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val obj = vm.allTopicsData.value!!.get(position)
            holder.binding.tvHeader.text = obj?.name
            // The ic_account_help placeholder shows until Glide loads the topic's icon.
            Glide.with(holder.binding.ivImage).load(obj?.iconFilePath)
                .placeholder(R.drawable.ic_account_help).into(holder.binding.ivImage)
        }

    }
    inner class LastBookingsAdapter : RecyclerView.Adapter<LastBookingsAdapter.Holder>() {

        inner class Holder(val binding: RowLastThreeBookingBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {

                    try {
                        // Same position guard as the topics list: a tap during a list change lands
                        // in the empty catch below.
                        val data = vm.data.value!!.get(bindingAdapterPosition)

                        val integer = data?.order_status_code
                        val intent =
                            Intent(this@HelpSupportActivity.applicationContext, HelpWithBookingActivity::class.java)
                        intent.putExtra("STATUS_CODE", integer)
                        intent.putExtra("STATUS", data?.order_status)
                        intent.putExtra("DISPLAY_NAME", data?.display_name)
                        intent.putExtra("ORDER_ID",data?.order_id)
                        // These use toString() on nullable values, so a missing field arrives as
                        // the text "null" instead of being left out.
                        intent.putExtra("HUB_ID",data?.hub_id.toString())
                        intent.putExtra("SPID",data?.spid.toString())
                        intent.putExtra("CATEGORY_ID",data?.category_id.toString())
                        intent.putExtra("PAYMENT_MODE_CODE",data?.payment_mode_code)
                        intent.putExtra("USER_ADDRESS_ID",data?.user_address_id.toString())
                        // The order id is saved under CHATBOT_ORDERID in preferences as well as
                        // passed as the ORDER_ID extra.
                        PreferenceHandler.writeString(Core.getAppContext(),"CHATBOT_ORDERID",data?.order_id)
                        intent.putExtra("TIME_CREATED", data?.booking_time)
                        // BOOKING_DATE holds only the weekday plus a trailing " - ". booking_date,
                        // order_date and order_start_time are asserted non-null, and only index
                        // errors are caught.
                        intent.putExtra("BOOKING_DATE",
                            "${Utils.getDayOfWeek(data?.booking_date!!)} - "
                        )
                        // Once the assertion above has passed, data is known to be non-null, so
                        // the lines below read its fields without ?.
                        intent.putExtra("BOOKING_DATE_RESC", Utils.getFormattedDate(data.booking_date!!))
                        intent.putExtra("TOTAL", data.total.toString())
                        intent.putExtra("TOTAL_MINUTE", data.total_order_min.toString())
                        intent.putExtra("PER_MINUTES_CHARGE", data.perMinCharge.toString())
                        intent.putExtra("CATEGORY_NAME", data.categoryName)
                        intent.putExtra("DATE_CREATED", Utils.getDayOfWeek(data.order_date!!))
                        intent.putExtra("ORDER_START_TIME", data.order_start_time!!)
                        intent.putExtra("PRODUCTS", data.products)
                        this@HelpSupportActivity.startActivity(intent)

                    } catch (e: IndexOutOfBoundsException) {
                    }


                }
            }

        }

        /**
         * Like the topics adapter, the count comes straight from the view model's bookings list.
         */
        override fun getItemCount(): Int {

            return vm.data.value!!.size

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                DataBindingUtil.inflate<RowLastThreeBookingBinding>(
                    inflater,
                    R.layout.row_last_three_booking,
                    parent,
                    false
                )
            return Holder(binding)
        }


        override fun onBindViewHolder(holder: Holder, position: Int) {
            val data = vm.data.value!!.get(position)
            // Status colours: codes 1 and 3 are yellow, 13 to 16 are red, and 4, 5, 10 and 12 are
            // green. Any other code, or null, is also yellow, so code 14 shows red and code 2
            // shows yellow.
            if (data?.order_status_code == 3 || data?.order_status_code == 1) {
                holder.binding.status.setTextColor(resources.getColor(R.color.yellow_text))
            } else if (data?.order_status_code == 13 || data?.order_status_code == 14 || data?.order_status_code == 15 || data?.order_status_code == 16) {
                holder.binding.status.setTextColor(resources.getColor(R.color.red))
            } else if (data?.order_status_code == 5 || data?.order_status_code == 4 || data?.order_status_code == 10 || data?.order_status_code == 12) {
                holder.binding.status.setTextColor(resources.getColor(R.color.green))
            } else {
                holder.binding.status.setTextColor(resources.getColor(R.color.yellow_text))
            }
            holder.binding.status.text = data?.display_name
            holder.binding.timeCreated.text = data?.booking_time
            holder.binding.textProduct.text = data?.products
            holder.binding.tvCategory.text = data?.categoryName

            // The row shows the weekday taken from order_start_time_with_date, followed by " - ".
            // That field must be non-null for the row to bind.
            holder.binding.dateCreated.text = "${Utils.getDayOfWeek(data?.order_start_time_with_date!!)} - "

        }
    }
}
