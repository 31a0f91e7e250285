/*
 * Models the cart response, where each item's jsonService holds a serialized service and object2,
 * status and token stay untyped.
 */
package dorlelor.app.com.yesmadamservices.module.service

data class CartApi(
    val message: String?,
    val `object`: List<Object>?,
    val object2: Any?,
    val status: Any?,
    val status_code: Int?,
    val token: Any?
) {
    data class Object(
        val service_id: Int?,
        val jsonService: String? = null
    )
}
