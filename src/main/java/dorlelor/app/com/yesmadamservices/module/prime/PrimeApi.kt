package dorlelor.app.com.yesmadamservices.module.prime

import com.google.gson.annotations.SerializedName
import dorlelor.app.com.yesmadamservices.module.home_old.FaqOrAboutApi

/**
 * Response of GET subscription/ym-prime: the plans on offer for the hub under "object" and the
 * membership FAQ under "object2". Either list may be absent, so both are nullable.
 */
data class PrimeApi(
    val status: String? = "",
    val message: String? = "",
    @SerializedName("object")
    val plans: List<Plan>? = null,
    @SerializedName("object2")
    val faq: List<FaqOrAboutApi.Faq>? = null,
)
