/*
 * Holds a coupon response. Gson reads the JSON field named "object" into coupon, whose nested
 * Coupon carries the code and discount.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import com.google.gson.annotations.SerializedName

class CouponApi(
    val message: String = "",
    @SerializedName("object") val coupon: Coupon,
    val status: String = "",
    val status_code: Int = 0) {

    data class Coupon(
        val message: String = "",
        val couponcode: String = "",
        val discount: Int = 0
    )
}
