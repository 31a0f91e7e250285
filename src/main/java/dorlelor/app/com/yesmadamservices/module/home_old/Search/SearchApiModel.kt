package dorlelor.app.com.yesmadamservices.module.home_old.Search

import com.google.gson.annotations.SerializedName
import dorlelor.app.com.yesmadamservices.module.service.Service

/**
 * Response of services/search: the services matching the typed text, under "object" (also read
 * from "services").
 */
data class SearchApiModel(
    @SerializedName(value = "object", alternate = ["services"])
    val services: List<Service>? = null
)
