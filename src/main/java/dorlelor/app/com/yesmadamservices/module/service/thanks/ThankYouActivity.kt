/*
 * Shows the booking confirmation after an order, reading the order id, date, time and category ids
 * from intent extras. onCreate first fills the views and logs a THANK_YOU_SCREEN analytics event
 * built from the cart. It then clears the carts, adjusts the stored gender code, and loads free
 * coupons in a coroutine into freeCoupons, which the inner CouponsAdapter renders. Each coupon row
 * can open a terms sheet or claim the coupon against orderId, and a successful claim leads to
 * AppointmentsActivity.
 */
package dorlelor.app.com.yesmadamservices.module.service.thanks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.databinding.ActivityThankYouBinding
import dorlelor.app.com.yesmadamservices.databinding.RowEarnCouponBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity
import dorlelor.app.com.yesmadamservices.module.service.payment.FreeCouponApi
import dorlelor.app.com.yesmadamservices.module.service.payment.FreeCouponTcSheet
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentRepository
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ThankYouActivity : BaseActivity<ActivityThankYouBinding>(R.layout.activity_thank_you) {

    /**
     * Intent extra keys; GO_TO_HOME is also used as the intent action when opening appointments.
     */
    companion object {

        const val ORDER_ID = "ORDER_ID"
        const val BOOKING_DATE = "BOOKING_DATE"
        const val BOOKING_TIME = "BOOKING_TIME"
        const val CATEGORY_ID = "CATEGORY_ID"
        const val MAIN_CATEGORY_ID = "MAIN_CATEGORY_ID"
        const val GO_TO_HOME = "GO_TO_HOME"

    }

    /**
     * Set in onCreate before any coupon can be claimed; a missing extra becomes the text "null"
     * through the string template.
     */
    private lateinit var orderId: String

    /**
     * Reads the activity's freeCoupons list directly, so it must be notified whenever that list is
     * replaced.
     */
    inner class CouponsAdapter : RecyclerView.Adapter<CouponsAdapter.Holder>() {

        override fun getItemCount() = freeCoupons.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Here you apply the data to be displayed
            val coupon = freeCoupons[position]
            Utility.setImage(coupon.image, holder.binding.image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = DataBindingUtil.inflate<RowEarnCouponBinding>(LayoutInflater.from(parent.context), R.layout.row_earn_coupon, parent, false)
            return Holder(binding)
        }

        inner class Holder(val binding: RowEarnCouponBinding) : RecyclerView.ViewHolder(binding.root) {

            init {

                binding.termsAndConditions.setOnClickListener { view ->
                    try {
                        Utility.disableDoubleClick(view)
                        // bindingAdapterPosition is -1 for a detached holder, which makes the list
                        // lookup throw; the catch below then ignores the click.
                        val about = freeCoupons[bindingAdapterPosition].about
                        // Splits on the literal backslash-n pair, not a newline: the text a\nb
                        // gives ["a", "b"], one line each in the terms sheet.
                        val strings = about?.split("\\n")
                        if (!strings.isNullOrEmpty()) {
                            FreeCouponTcSheet(view.context, strings).show()
                        }
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }

                binding.claim.setOnClickListener { view ->
                    try {
                        Utility.disableDoubleClick(view)

                        lifecycle.coroutineScope.launch {
                            val coupon = freeCoupons[bindingAdapterPosition]
                            loader(true)
                            // A null response shows the generic server-down dialog. A "success"
                            // status shows the message with an OK that moves to appointments, and
                            // any other status shows only the message.
                            PaymentRepository().claimFreeCoupon(orderId, coupon.id)?.let { response ->
                                if (response.status == "success") {

                                    Dialogs.appDialog(context, response.message).setCallback(object : AppDialog.Callback() {
                                        override fun onClickOk() {
                                            goToAppointments()
                                        }
                                    }).show()
                                } else dialog(response.message)
                            } ?: dialog("Servers may be temporarily down. Please try after some time")
                            // Runs after every branch above, so the loader is hidden whatever the
                            // claim outcome.
                            loader(false)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
            }
        }
    }

    private val freeCoupons = ArrayList<FreeCouponApi.FreeCoupon>()

    /**
     * finish() removes this screen, so Back from appointments does not return to the confirmation.
     */
    private fun goToAppointments() {
        Intent(this, AppointmentsActivity::class.java).also {
            it.action = GO_TO_HOME
            startActivity(it)
            finish()
        }
    }

    /**
     * The label and the grid are always shown or hidden together.
     */
    private fun showCoupons(show: Boolean) {
        if (show) {
            binding.couponsLabels.visibility = View.VISIBLE
            binding.couponsContainer.visibility = View.VISIBLE
        } else {
            binding.couponsLabels.visibility = View.GONE
            binding.couponsContainer.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bookingDate = intent.getStringExtra(BOOKING_DATE)
        val bookingTime = intent.getStringExtra(BOOKING_TIME)
        orderId = "${intent.getStringExtra(ORDER_ID)}"
        binding.bookingDate.text = bookingDate
        binding.bookingTime.text = bookingTime
        binding.checkAppointment.setOnClickListener { goToAppointments() }
        binding.coupons.addItemDecoration(SpacesItemDecoration(22).applyAsGrid())
        binding.coupons.adapter = CouponsAdapter()
        // Coupons stay hidden until the coroutine below loads a non-empty list.
        showCoupons(false)

        // Both ids fall back to an empty string when the extra is missing, so the !! further down
        // does not throw for an absent extra.
        val catId = if (intent != null && intent.getStringExtra(CATEGORY_ID) != null) intent.getStringExtra(CATEGORY_ID) else ""
        val mainCatId: String? = if (intent != null && intent.getStringExtra(MAIN_CATEGORY_ID) != null) intent.getStringExtra(MAIN_CATEGORY_ID) else ""
        // The cart is read here for analytics before it is cleared below; clearing first would log
        // empty service lists.
        val services = Cart.getServicesAsList(catId)
        val serviceIds = ArrayList<String>()
        val serviceNames = ArrayList<String>()
        for (service in services) {
            serviceIds.add(service.id)
            serviceNames.add(service.name)
        }
        val params = HashMap<String, Any>()
        params["Service Ids"] = serviceIds
        params["Service Names"] = serviceNames
        params.putAll(Analytics.getCategoriesAttributes())
        params.putAll(Analytics.getCartAttributes(catId))
        params["Action"] = "Open"
        params["cid"] = catId!!
        params["mcid"] = mainCatId!!
        Analytics.getInstance().trackEvent("THANK_YOU_SCREEN", params)
        Cart.clear(catId)
        HomeCareProductsCart.getInstance().clear()
        // Some categories clear a second cart too: catId "15" also clears "5", and "55" also
        // clears "54".
        if (catId == "15") {
            Cart.clear("5")
        }
        if (catId == "55") {
            Cart.clear("54")
        }

        // Only a present code of "1" or "2" with a saved gender is rewritten. For example, code
        // "1" with saved "male" becomes "2", and any other saved gender gives "1".
        val selectedGenderId = App.getInstance().genderCode
        val savedGenderName = User.getGender()
        if (!Utils.isEmpty(savedGenderName) && !Utils.isEmpty(selectedGenderId)) {
            if (selectedGenderId == "1" || selectedGenderId == "2") {
                if (savedGenderName.equals("Male", ignoreCase = true)) {
                    App.getInstance().genderCode = "2"
                } else {
                    App.getInstance().genderCode = "1"
                }
            }
        }

        // Loads coupons off the click path. A null object throws at !!, and like any other failure
        // it empties the list and hides the section.
        lifecycle.coroutineScope.launch {
            loader(true)
            try {
                val couponsApi = PaymentRepository().getFreeCoupon()
                freeCoupons.clear()
                freeCoupons.addAll(couponsApi.`object`!!)
                // The whole list is replaced, so the adapter is told to rebind every row.
                binding.coupons.adapter?.notifyDataSetChanged()
                showCoupons(freeCoupons.isNotEmpty())
            } catch (e: Exception) {
                freeCoupons.clear()
                showCoupons(false)
            }
            // Placed after the try/catch so the loader is dismissed on both success and failure.
            loader(false)
        }
    }
}
