/*
 * Carries a status code, status text, message, nullable token and two untyped payloads.
 */
package dorlelor.app.com.yesmadamservices.chatBot.model

data class SumbitFeedBack(
    val status_code: Int,
    val status: String,
    val message: String,
    val object1: Any?,
    val token: String?,
    val object2: Any?
)
