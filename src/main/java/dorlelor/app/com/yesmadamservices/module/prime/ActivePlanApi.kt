package dorlelor.app.com.yesmadamservices.module.prime

import com.google.gson.annotations.SerializedName

/**
 * Response of GET subscription/ym-prime/active: the memberships of the signed-in user, current and
 * past, under "object".
 */
data class ActivePlanApi(
    val status: String? = "",
    val message: String? = "",
    @SerializedName("object")
    val plans: List<ActivePlan>? = null,
) {
    /**
     * One membership: the plan's name, duration and price, whether it is still running and the
     * dates it runs between.
     */
    data class ActivePlan(
        val name: String? = null,
        val duration: String? = null,
        val durationType: String? = null,
        val amount: Int = 0,
        val active: Boolean = false,
        val startDate: String? = null,
        val endDate: String? = null,
    )
}
