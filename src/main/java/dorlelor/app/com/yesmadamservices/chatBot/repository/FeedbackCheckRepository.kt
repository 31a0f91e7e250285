/*
 * Sends chatbot feedback and forwards the feedback-status check. submitFeedBack takes a parameter
 * map, adds the three feedback fields to it, turns it into JSON and posts it as the request body.
 * checkFeedBackDone passes straight through to the api.
 */
package dorlelor.app.com.yesmadamservices.chatBot.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.chatBot.model.FeedbackDoneResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.SumbitFeedBack
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.utitlity.Constants

class FeedbackCheckRepository {
    private val api = Api.create()

    suspend fun checkFeedBackDone() = api.checkFeedBackDone()
    suspend fun submitFeedBack(tokenId: String, reason: String, helpful: Int): SumbitFeedBack {
        // Prefer the order's request params, fall back to the basic ones
        val params = Constants.orderRequestParams ?: ApiHelper.getBasicParams()
        // apply writes into the same map object that the elvis expression returned, not a copy, so
        // any existing entries with these keys are overwritten.
        params.apply {
            put("chatbot_helpful", tokenId); put("topic_id", helpful);put("reason", reason)
        }
        // Wrapping the map in JSONObject turns its entries into JSON fields. The body is labelled
        // as UTF-8 JSON.
        return api.submitFeedBack(
            JSONObject(params as Map<*, *>?).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
