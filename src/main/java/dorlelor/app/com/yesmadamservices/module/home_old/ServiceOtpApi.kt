package dorlelor.app.com.yesmadamservices.module.home_old

import com.google.gson.annotations.SerializedName

/**
 * Response of order/last-active-order: the user's current booking, shown on the home screen with
 * its schedule or the OTP that starts the job. The booking arrives under "object" (also read from
 * "booking").
 */
data class ServiceOtpApi(
    val status: String? = null,
    @SerializedName(value = "object", alternate = ["booking"])
    val booking: Booking? = null
) {
    data class Booking(
        val order_id: Int = 0,
        val order_status_code: Int = 0,
        val orderScheduleTime: String? = null,
        val otpForStartJob: String? = null
    )
}
