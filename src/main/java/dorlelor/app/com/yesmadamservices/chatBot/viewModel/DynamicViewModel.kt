/*
 * Loads one chatbot topic's details and assign-date data from DynamicDetailsRepository and
 * publishes them as LiveData for the UI. Each load sets result to loading with Result(true) first
 * and clears it with Result(false) last. When a response is unusable, an error-message Result is
 * posted in between. Fetched content goes to data, nestedTopic or invoiceResponse. Because the
 * LiveData values are set with setValue, both suspend methods must run on the main thread.
 */
package dorlelor.app.com.yesmadamservices.chatBot.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.chatBot.model.AllTopicsDetailsResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.InvoiceResponse
import dorlelor.app.com.yesmadamservices.chatBot.repository.DynamicDetailsRepository
import dorlelor.app.com.yesmadamservices.core.Result

class DynamicViewModel : ViewModel() {
    val result = MutableLiveData<Result>()
    val response = MutableLiveData<AllTopicsDetailsResponse>()
    val data = MutableLiveData<AllTopicsDetailsResponse.Object>()
    val nestedTopic = MutableLiveData<List<AllTopicsDetailsResponse.NestedTopic?>>()
    private val repo: DynamicDetailsRepository
    val invoiceResponse = MutableLiveData<InvoiceResponse>()

    init {
        repo = DynamicDetailsRepository()
        // Starts as an empty list, so observers never receive null before the first load.
        nestedTopic.value = emptyList()
    }

    suspend fun getAllTopicDetails(topicId:Int) {
        result.value = Result(true)
        val resp = repo.getAllTopicDetails(topicId)
        if (resp.status_code == 200) {
            if (resp.`object` != null) {
                data.value = resp.`object`
                // With status 200 and an object that has no nestedTopics, data is still updated
                // and the message is posted. With a null object, nothing is posted.
                if (resp.`object`.nestedTopics != null)
                    nestedTopic.value = resp.`object`.nestedTopics
                else
                    result.value = Result(message = resp.message ?: "Something went wrong!")
            }
        } else {
            result.value = Result(message = resp.message ?: "Something went wrong!")
        }
        result.value = Result(false)
    }
    suspend fun getAssignDate(tokenId:String?) {
        result.value = Result(true)
        // A null tokenId skips the request but still toggles the loading flag.
        tokenId?.let {
            val resp = repo.getAssignDate(it)
            // A null response makes the safe call yield null, which is not equal to "success".
            // invoiceResponse changes only when status is exactly "success".
            if (resp?.status.equals("success")) {
                invoiceResponse.value = resp
            }
        }
        result.value = Result(false)
    }
}
