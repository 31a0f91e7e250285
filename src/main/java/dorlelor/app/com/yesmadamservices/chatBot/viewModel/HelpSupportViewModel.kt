/*
 * Loads the chatbot topic list and a list of UserOrderResponse objects from HelpSupportRepository
 * into LiveData. Each method sets result to loading and posts the response object on status 200.
 * It posts an error message when a 200 reply has no object, and clears loading at the end. Any
 * other status code only toggles loading.
 */
package dorlelor.app.com.yesmadamservices.chatBot.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.chatBot.model.AllTopicsResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.UserOrderResponse
import dorlelor.app.com.yesmadamservices.chatBot.repository.HelpSupportRepository
import dorlelor.app.com.yesmadamservices.core.Result

class HelpSupportViewModel : ViewModel() {
    val result = MutableLiveData<Result>()
    val response = MutableLiveData<UserOrderResponse>()
    private val repo: HelpSupportRepository
    val data = MutableLiveData<List<UserOrderResponse.Object>>()
    val allTopicsData = MutableLiveData<List<AllTopicsResponse.Object>>()

    init {
        repo = HelpSupportRepository()
        // Both lists start empty, so observers see an empty list rather than null before the first
        // load.
        data.value = emptyList()
        allTopicsData.value = emptyList()
    }

    suspend fun getAllTopics() {
        result.value = Result(true)
        val resp = repo.getAllTopics()
        if (resp.status_code == 200) {
            if (resp.`object` != null) {
                allTopicsData.value = resp.`object`
            } else
                result.value = Result(message = resp.message ?: "Something went wrong!")
        }
        result.value = Result(false)
    }
    suspend fun getUserapi() {
        result.value = Result(true)
        // Goes through the repository call whose argument is fixed.
        val resp = repo.getUserUserAPi()
        if (resp.status_code == 200) {
            if (resp.`object` != null) {
                data.value = resp.`object`
            } else
                result.value = Result(message = resp.message ?: "Something went wrong!")
        }
        result.value = Result(false)
    }


}
