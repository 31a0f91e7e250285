/*
 * Response envelope whose nested Object holds one feedbackDone flag, declared var so it can change
 * after construction.
 */
package dorlelor.app.com.yesmadamservices.chatBot.model

data class FeedbackDoneResponse(
    val message: String? = null,
    val `object`: Object? = null,
    val object2: Any? = null,
    val status: String? = null,
    val status_code: Int? = null,
    val token: Any? = null
) {
    data class Object(
        var feedbackDone: Boolean? = null
    )
}
