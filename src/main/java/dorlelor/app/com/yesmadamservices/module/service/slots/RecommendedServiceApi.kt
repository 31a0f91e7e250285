/*
 * Maps a service response whose JSON field "object2" is read into extraDetails, carrying
 * recommended services.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import com.google.gson.annotations.SerializedName

data class RecommendedServiceApi(
    val message: String?,
    val `object`: Any?,
    @SerializedName("object2")
    val extraDetails: ExtraDetails?,
    val status: String?,
    val status_code: Int?,
    val token: Any?,
)
