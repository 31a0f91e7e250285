package dorlelor.app.com.yesmadamservices.module.prime

import java.io.Serializable

/**
 * One membership plan of the subscription offer. Serializable because the plans screen hands the
 * chosen plan to the payment screen as the PRIME_PLAN extra. duration and durationType are shown
 * side by side, e.g. "6 Months".
 */
data class Plan(
    val id: Int = 0,
    val name: String = "",
    val amount: Int = 0,
    val mrp: Int = 0,
    val discount: Int = 0,
    val duration: String = "",
    val durationType: String = "",
    val descriptionList: List<String>? = null,
    val productNote: String? = null,
) : Serializable
