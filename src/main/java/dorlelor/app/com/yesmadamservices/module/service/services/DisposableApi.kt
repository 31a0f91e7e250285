/*
 * Gson model for a disposables response. Every field is nullable, and the JSON key "object" fills
 * disposables.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import com.google.gson.annotations.SerializedName

data class DisposableApi(
    val message: String?,
    @SerializedName("object")
    val disposables: Disposables?,
    val object2: Any?,
    val status: String?,
    val status_code: Int?,
    val token: Any?
)
