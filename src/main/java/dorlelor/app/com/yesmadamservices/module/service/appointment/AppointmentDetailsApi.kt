package dorlelor.app.com.yesmadamservices.module.service.appointment

import com.google.gson.annotations.SerializedName
import dorlelor.app.com.yesmadamservices.module.prime.Plan
import java.io.Serializable

/**
 * Response of GET userapi/myappointments/details: one booking with its services, charges,
 * professional, feedback and extras, under "object".
 */
data class AppointmentDetailsApi(
    val status: String? = "",
    val message: String? = null,
    @SerializedName("object")
    val data: Data? = null,
) {
    data class Data(
        val order_id: Int = 0,
        val doid: String = "",
        val order_status_code: Int = 0,
        val order_status: String? = null,
        val hub_id: Int = 0,
        val spid: Int = 0,
        val category_id: Int = 0,
        val user_address_id: Int = 0,
        val payment_mode_code: String? = null,
        val displayName: String? = null,
        val booking_time: String? = null,
        val total: Int = 0,
        val total_order_min: Int = 0,
        val perMinCharge: Int = 0,
        val order_start_time: String? = null,
        val convenience_fee: Int = 0,
        val tip: Int = 0,
        val disposable: Int = 0,
        val primetimecharge: Int = 0,
        val is_cancellation_available: Boolean = false,
        val freeCouponDetail: FreeCouponDetail? = null,
        val orderServices: List<OrderService>? = null,
        val extraDetails: ExtraDetails? = null,
        val orderRescheduleSpRequest: OrderRescheduleSpRequest? = null,
        val viewOrder: ViewOrder? = null,
    ) {
        /**
         * The free coupon earned with this booking.
         */
        data class FreeCouponDetail(
            val code: String? = null,
        )

        /**
         * One booked service with its charges.
         */
        data class OrderService(
            val total: Int = 0,
            val service_charge: Int = 0,
            val product_cost: Int = 0,
            val viewServices: ViewServices? = null,
        ) {
            data class ViewServices(
                val title: String? = null,
                val serviceName: String? = null,
                val subTitle: String? = null,
                val heading: String? = null,
                val subCategory: String? = null,
                val approxTime: String? = null,
                val categoryName: String? = null,
            )
        }

        /**
         * Photos the professional took after the service, the professional's refer code and the
         * WhatsApp text to share it.
         */
        data class ExtraDetails(
            val postPics: List<PostPic>? = null,
            val spReferCode: String? = null,
            val whatsAppMsg: String? = null,
        ) {
            data class PostPic(
                val httppath: String? = null,
            )
        }

        /**
         * The professional's request to start later by timeMin minutes, and whether the user
         * already approved it.
         */
        data class OrderRescheduleSpRequest(
            val rescheduleApproved: Boolean = false,
            val timeMin: Int = 0,
        )

        /**
         * The booking as shown to the user: address, date and time, amounts, rating and feedback,
         * the professional and the membership bought with it.
         */
        data class ViewOrder(
            val orderId: Int = 0,
            val orderStatusCode: Int = 0,
            val name: String? = null,
            val address: String? = null,
            val landmark: String? = null,
            val bookingDate: String? = null,
            val bookingTime: String? = null,
            val serviceType: String? = null,
            val paymentMode: String? = null,
            val category: String? = null,
            val categoryId: Int = 0,
            val hubId: Int = 0,
            val orderDate: String? = null,
            val services: String? = null,
            val serviceCharge: Int = 0,
            val productCost: Int = 0,
            val transportCharges: Int = 0,
            val walletRedeemAmount: Int = 0,
            val couponDiscount: Int = 0,
            val special_discount: Int = 0,
            val subscriptionAmount: Int = 0,
            val total: Int = 0,
            val totalMinutes: Int = 0,
            val is_reschedule_available: Boolean = false,
            val is_feedback: Boolean = false,
            val rating: Double? = null,
            val hygiene_rating: Double? = null,
            val feedback: String? = null,
            val is_sp_final: Boolean = false,
            val previous_beautician: String? = null,
            val sp: Sp? = null,
            val ymPrime: Plan? = null,
        ) {
            /**
             * The assigned professional. Serializable because it is handed to the cancel screen
             * as an extra.
             */
            data class Sp(
                val name: String? = null,
                val httpPath: String? = null,
                val b_rating: Double? = null,
                val beauticianMobileWithZero: String? = null,
            ) : Serializable
        }
    }
}
