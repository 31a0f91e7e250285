package dorlelor.app.com.yesmadamservices.module.prime

import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseApi
import dorlelor.app.com.yesmadamservices.module.BannersApi

/**
 * Network calls of the membership screens: the banners, the plans of the current hub and the
 * report of a paid plan.
 */
class PrimeRepository {

    private val api = Api.create()

    suspend fun fetchPrimeBanners(): BannersApi = api.fetchPrimeBanners()

    /**
     * Plans depend on the hub, which is read from the stored hub id on every call.
     */
    suspend fun fetchPlans(): PrimeApi = api.fetchPrimePlans(App.getInstance().hubId)

    /**
     * Tells the server that the plan was paid for, with the payment gateway's order id,
     * transaction id and transaction date.
     */
    suspend fun paidForPlan(
        planId: Int,
        orderId: String,
        transactionId: String,
        transactionDate: String
    ): BaseApi {
        val body = HashMap<String, Any>()
        body["subscriptionId"] = planId
        body["orderId"] = orderId
        body["transactionId"] = transactionId
        body["transactionDate"] = transactionDate
        return api.paidForPrimePlan(body)
    }
}
