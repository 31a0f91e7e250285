/*
 * Holds an order-creation response: status fields plus a nested Object with nullable doid, oid and
 * date.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

data class CreateOrderApi(
    val message: String,
    val `object`: Object,
    val object2: Any?,
    val status: String,
    val status_code: Int?,
    val token: Any?
) {
    data class Object(
      val doid:String?,
      val oid:String?,
      val date:String?,
    )
}
