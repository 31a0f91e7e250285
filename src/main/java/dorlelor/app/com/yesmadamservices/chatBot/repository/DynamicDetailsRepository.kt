/*
 * Forwards the chatbot topic-detail, assign-date and invoice calls unchanged to the api that each
 * instance gets from Api.create(), and returns the api's results.
 */
package dorlelor.app.com.yesmadamservices.chatBot.repository

import dorlelor.app.com.yesmadamservices.chatBot.model.AllTopicsDetailsResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.InvoiceResponse
import dorlelor.app.com.yesmadamservices.core.Api

class DynamicDetailsRepository {
    private val api = Api.create()

    suspend fun getAllTopicDetails(topicId: Int) = api.getAllTopicDetails(topicId)
    suspend fun getAssignDate(tokenID: String) = api.getAssignDate(tokenID)
    suspend fun getInvoiceOrder(orderId: Int, invoiceType: String) = api.getInvoiceOrder(orderId, invoiceType)
}
