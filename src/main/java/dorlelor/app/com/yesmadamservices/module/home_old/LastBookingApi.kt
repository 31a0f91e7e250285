package dorlelor.app.com.yesmadamservices.module.home_old

import com.google.gson.annotations.SerializedName

/**
 * Response of order/last-completed-order-service: the service of the user's last completed
 * booking, offered on the home screen as "book again". The booking arrives under "object" (also
 * read from "booking").
 */
data class LastBookingApi(
    val status: String? = null,
    @SerializedName(value = "object", alternate = ["booking"])
    val booking: Booking? = null
) {
    /**
     * id is the service id; cat_id and sub_cat_id locate it in the catalogue, and headValue names
     * its sub-heading.
     */
    data class Booking(
        val id: Int = 0,
        val cat_id: Int = 0,
        val sub_cat_id: Int = 0,
        val headValue: String? = null,
        val name: String? = null,
        val catName: String? = null,
        val short_desc: String? = null,
        val finalTotalCost: String? = null,
        val mrp: Int = 0
    )
}
