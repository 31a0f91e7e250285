/*
 * Gson model of the free-coupon response, with the coupons in object. FreeCoupon is Parcelable so
 * one coupon can travel in an intent extra.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class FreeCouponApi(
    val message: String = "",
    val `object`: List<FreeCoupon>? = null,
    val object2: Any? = null,
    val status: String = "",
    val status_code: Int = 0
) {
    @Parcelize
    data class FreeCoupon(
        val id: Int = 0,
        @SerializedName("httppath")
        val image: String? = "",
        @SerializedName("httppathSelection")
        val selectionImage: String? = "",
        val code: String? = "",
        val couponText: String? = "",
        val about: String? = ""
    ): Parcelable {
        /**
         * This flag sits in the class body, so it is left out of the parcel and of the data-class
         * equals and copy.
         */
        var selected = false
    }
}
