package dorlelor.app.com.yesmadamservices.chatBot.model

/**
 * Reply of GET userapi/orders?limit=3: the user's latest bookings listed under "Recent bookings"
 * on the Help & Support screen. Every field is nullable with a null default, like the other
 * chatbot replies.
 */
data class UserOrderResponse(
    val message: String? = null,
    val `object`: List<Object>? = null,
    val status: String? = null,
    val status_code: Int? = null
) {
    /**
     * One booking. The three dates are epoch milliseconds; ids, amounts and minutes are kept as
     * the text the server sends, since the screen only forwards them as strings.
     */
    data class Object(
        val order_id: String? = null,
        val order_status: String? = null,
        val order_status_code: Int? = null,
        val display_name: String? = null,
        val hub_id: String? = null,
        val spid: String? = null,
        val category_id: String? = null,
        val categoryName: String? = null,
        val user_address_id: String? = null,
        val payment_mode_code: String? = null,
        val booking_date: Long? = null,
        val booking_time: String? = null,
        val order_date: Long? = null,
        val order_start_time: String? = null,
        val order_start_time_with_date: Long? = null,
        val products: String? = null,
        val total: String? = null,
        val total_order_min: String? = null,
        val perMinCharge: String? = null
    )
}
