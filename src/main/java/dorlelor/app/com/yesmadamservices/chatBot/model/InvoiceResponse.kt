/*
 * Response envelope shaped like the others here, except that its `object` field is a single
 * nullable String rather than a nested type.
 */
package dorlelor.app.com.yesmadamservices.chatBot.model

data class InvoiceResponse(
    val message: String? = null,
    val `object`: String? = null,
    val object2: Any? = null,
    val status: String? = null,
    val status_code: Int? = null,
    val token: Any? = null
)
