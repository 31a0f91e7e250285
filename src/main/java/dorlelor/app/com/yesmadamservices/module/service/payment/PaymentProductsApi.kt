/*
 * Gson response model whose inner object maps the JSON key productObject to a nullable list of
 * Service items.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import com.google.gson.annotations.SerializedName
import dorlelor.app.com.yesmadamservices.module.service.Service

data class PaymentProductsApi(
    val message: String?,
    val `object`: Object?,
    val object2: Any?,
    val status: String?,
    val status_code: Int?,
    val token: Any?
) {
    data class Object(
        @SerializedName("productObject")
        val products: List<Service>?
    )
}
