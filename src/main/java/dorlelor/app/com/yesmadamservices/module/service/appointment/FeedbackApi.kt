/*
 * Holds the reply to a feedback upload: status, message, code and an untyped "object" field.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment

import com.google.gson.annotations.SerializedName

data class FeedbackApi(
    val message: String?,
    @SerializedName("object") val `data`: Any?,
    val status: String?,
    val status_code: Int?
)
