/*
 * Loads one order's appointment details through AppointmentRepository and republishes them as
 * LiveData for a screen to observe. The caller sets orderId first, then calls
 * getAppointmentDetails from a coroutine. That call posts a loading Result and fetches the
 * response. When viewOrder is present, it flattens the response into labelled OrderDetail rows and
 * also publishes the services, prime plan, extra details and reschedule request. spButtonClicked
 * reuses the same orderId to send a separate request.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.module.prime.Plan

class AppointmentViewModel : ViewModel() {
    private val repo = AppointmentRepository()
    val result = MutableLiveData<Result>()
    var orderStatusCode = -1
    /**
     * Must be set before getAppointmentDetails or spButtonClicked; when it is null, the load posts
     * an error Result instead of fetching.
     */
    var orderId: String? = null
    val primeMembership = MutableLiveData<Plan>()
    val data = MutableLiveData<AppointmentDetailsApi.Data>()
    val orderDetails = MutableLiveData<List<OrderDetail>>()
    val services = MutableLiveData<List<AppointmentDetailsApi.Data.OrderService>>()
    val extraDetails = MutableLiveData<AppointmentDetailsApi.Data.ExtraDetails>()
    val spDelay = MutableLiveData<AppointmentDetailsApi.Data.OrderRescheduleSpRequest>()
    val viewOrder = MutableLiveData<AppointmentDetailsApi.Data.ViewOrder>()

    /**
     * Writes LiveData through value, so it must run on the main thread; an exception from
     * fetchAppointment is not caught here and reaches the caller.
     */
    suspend fun getAppointmentDetails() {
        orderId?.let {
            result.value = Result(loading = true)
            val data: AppointmentDetailsApi = repo.fetchAppointment(it)
            data.data?.let { d ->
                this.data.value = d
                // If data is present but viewOrder is null, only data is updated and the method
                // still ends by posting loading false.
                if (d.viewOrder != null) {
                    viewOrder.value = d.viewOrder
                    // Rows are added in display order; each labelled row appears only when its
                    // source field is non-empty or, for money, above zero.
                    val orderDetails = ArrayList<OrderDetail>()
                    if (!Utils.isEmpty(d.viewOrder!!.name)) {
                        orderDetails.add(OrderDetail("Name:", d.viewOrder!!.name))
                    }
                    // An address equal to the text "null" in any letter case is left out. The
                    // landmark goes on a second line and is empty when missing, so an address
                    // without one ends in a newline.
                    if (!Utils.isEmpty(d.viewOrder!!.address) && "null" != d.viewOrder!!.address && !"null".equals(d.viewOrder!!.address, ignoreCase = true)) {
                        var landmark = ""
                        if (!Utils.isEmpty(d.viewOrder!!.landmark) && "null" != d.viewOrder!!.landmark && !"null".equals(d.viewOrder!!.landmark, ignoreCase = true)) {
                            landmark = d.viewOrder!!.landmark!!
                        }
                        orderDetails.add(OrderDetail("Address:", d.viewOrder!!.address + "\n" + landmark))
                    }
                    // An entry with null title and detail sits between the name/address, booking
                    // and payment groups, so whatever renders orderDetails has to accept nulls.
                    orderDetails.add(OrderDetail(null, null))
                    if (!Utils.isEmpty(d.doid)) {
                        orderDetails.add(OrderDetail("Booking ID:", d.doid))
                    }
                    if (!Utils.isEmpty(d.viewOrder!!.bookingDate)) {
                        orderDetails.add(OrderDetail("Booking Date:", Utils.parseDate(d.viewOrder!!.bookingDate)))
                    }
                    if (!Utils.isEmpty(d.viewOrder!!.bookingTime)) {
                        orderDetails.add(OrderDetail("Booking Time:", d.viewOrder!!.bookingTime))
                    }
                    if (!Utils.isEmpty(d.viewOrder!!.serviceType)) {
                        orderDetails.add(OrderDetail("Service Type:", d.viewOrder!!.serviceType))
                    }
                    orderDetails.add(OrderDetail(null, null))
                    if (!Utils.isEmpty(d.viewOrder!!.paymentMode)) {
                        orderDetails.add(OrderDetail("Payment Medium:", d.viewOrder!!.paymentMode))
                    }
                    // Amounts are appended after the rupee sign as they are: a serviceCharge of
                    // 499 gives "₹499", while 0 or less omits the row.
                    if (d.viewOrder!!.serviceCharge > 0) {
                        orderDetails.add(OrderDetail("Total Service Charge:", "₹" + d.viewOrder!!.serviceCharge))
                    }
                    if (d.viewOrder!!.productCost > 0) {
                        orderDetails.add(OrderDetail("Total Product Cost:", "₹" + d.viewOrder!!.productCost))
                    }
                    if (d.convenience_fee > 0) {
                        orderDetails.add(OrderDetail("Convenience Fee:", "₹" + d.convenience_fee))
                    }
                    if (d.tip > 0) {
                        orderDetails.add(OrderDetail("Tip Amount:", "₹" + d.tip))
                    }
                    if (d.freeCouponDetail != null && !Utils.isEmpty(d.freeCouponDetail.code)) {
                        orderDetails.add(OrderDetail("Earned Coupon:", d.freeCouponDetail.code))
                    }
                    if (d.viewOrder!!.transportCharges > 0) {
                        orderDetails.add(OrderDetail("Transport Charges:", "₹" + d.viewOrder!!.transportCharges))
                    }
                    if (d.viewOrder!!.walletRedeemAmount > 0) {
                        orderDetails.add(OrderDetail("Wallet Redeem Amount:", "₹" + d.viewOrder!!.walletRedeemAmount))
                    }
                    if (d.viewOrder!!.couponDiscount > 0) {
                        orderDetails.add(OrderDetail("Coupon Discount:", "₹" + d.viewOrder!!.couponDiscount))
                    }
                    if (d.disposable > 0) {
                        orderDetails.add(OrderDetail("Disposable Charges:", "₹" + d.disposable))
                    }
                    if (d.primetimecharge > 0) {
                        orderDetails.add(OrderDetail("Prime Time Charges:", "₹" + d.primetimecharge))
                    }
                    if (d.viewOrder!!.special_discount > 0) {
                        orderDetails.add(OrderDetail("Special Discount:", "₹" + d.viewOrder!!.special_discount))
                    }
                    if (d.viewOrder!!.subscriptionAmount > 0) {
                        orderDetails.add(OrderDetail("Subscription Amount:", "₹" + d.viewOrder!!.subscriptionAmount))
                    }
                    if (d.viewOrder!!.total > 0) {
                        orderDetails.add(OrderDetail("Total Amount:", "₹" + d.viewOrder!!.total))
                    }
                    this.orderDetails.value = orderDetails
                    services.value = d.orderServices
                    primeMembership.value = d.viewOrder!!.ymPrime
                    extraDetails.value = d.extraDetails
                    spDelay.value = d.orderRescheduleSpRequest
                }
            }
                    ?: run {
                        // Runs only when the response has no data. The let above ends in an if
                        // without else, which yields Unit, so a present data never reaches this
                        // branch. The server message is used when one is given.
                        result.value = Result(message = data.message ?: "Something went wrong!")
                        return
                    }
        }
                ?: run {
                    // Same pattern as above: this branch is reached only when orderId is null.
                    result.value = Result(message = "Invalid Order details")
                    return
                }
        // Reached only after a successful load; the missing-data message returns early and stays
        // the last result posted.
        result.value = Result(loading = false)
    }

    fun spButtonClicked() {
        // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared, and its
        // outcome is not published to result.
        viewModelScope.launch { repo.callSpButtonClick(orderId!!) }
    }

    /**
     * Both fields are null for the entries placed between groups.
     */
    data class OrderDetail(val title: String?, val detail: String?)
}
