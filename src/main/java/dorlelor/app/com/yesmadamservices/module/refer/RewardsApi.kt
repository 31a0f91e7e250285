/*
 * Gson model of the rewards response, with the JSON key object mapped to data and orderRefEntries
 * mapped to rewards. Every constructor parameter has a default, so fields missing from the JSON
 * keep those defaults, such as an empty rewards list.
 */
package dorlelor.app.com.yesmadamservices.module.refer

import com.google.gson.annotations.SerializedName

data class RewardsApi(
    val status_code: Int = 0,
    val status: String = "",
    val message: String = "",
    @SerializedName("object") var data: Data = Data()
) {
    data class Data(
        val total: Int = 0,
        @SerializedName("orderRefEntries") var rewards: List<Reward> = listOf()
    ) {
        data class Reward(
            val id: Int = 0,
            val order_id: Int = 0,
            val order_user_id: Int = 0,
            val user_ref_id: Int = 0,
            val created_at: Long = 0,
            val status_code: Int = 0,
            val amount: Int = 0,
            val status: String = "",
            val refCodeProvider: String = "",
            val refCodeConsumer: String = "",
            val title: String = ""
        )
    }
}
