/*
 * Forwards the chatbot help-and-support calls to the api from Api.create(): topic search by name,
 * the full topic list, cancel/reschedule data and a user call.
 */
package dorlelor.app.com.yesmadamservices.chatBot.repository

import dorlelor.app.com.yesmadamservices.chatBot.activity.CancelRescheduleResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.AllTopicsResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.TopicDetailResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.UserOrderResponse
import dorlelor.app.com.yesmadamservices.core.Api

class HelpSupportRepository {
    private val api = Api.create()

    suspend fun getAllTopicName(name:String) = api.getAllTopicName(name)
    suspend fun getAllTopics() = api.getAllTopics()
    suspend fun getChatBotCancelReschedule() = api.getChatBotCancelReschedule()
    /**
     * The argument is fixed at "3", so callers cannot choose it.
     */
    suspend fun getUserUserAPi() = api.getUserUserAPi("3")
}
