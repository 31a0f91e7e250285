/*
 * Response body for the new-launches request; Gson reads the service list from the JSON field
 * named "object".
 */
package dorlelor.app.com.yesmadamservices.module.home

import com.google.gson.annotations.SerializedName
import dorlelor.app.com.yesmadamservices.module.service.Service

class NewLaunchesApi(
    val message: String = "",
    @SerializedName("object")
    val newLaunches: List<Service> = emptyList(),

    val status: String = "",
    val status_code: Int = 0
)
