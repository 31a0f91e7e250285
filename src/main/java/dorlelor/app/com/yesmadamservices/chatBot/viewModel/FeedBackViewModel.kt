/*
 * Checks whether chatbot feedback was already given and submits new feedback through
 * FeedbackCheckRepository, exposing the results as LiveData. Both methods bracket their call with
 * Result(true) and Result(false). Only submitFeedBack catches exceptions, turning any failure into
 * a generic message. Exceptions from checkFeedBackDone reach its caller.
 */
package dorlelor.app.com.yesmadamservices.chatBot.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.chatBot.model.FeedbackDoneResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.SumbitFeedBack
import dorlelor.app.com.yesmadamservices.chatBot.repository.FeedbackCheckRepository
import dorlelor.app.com.yesmadamservices.core.Result

class FeedBackViewModel : ViewModel() {
    val result = MutableLiveData<Result>()
    var saveListReason: ArrayList<String> = ArrayList()
    private val repo: FeedbackCheckRepository
    val response = MutableLiveData<FeedbackDoneResponse.Object>()
    val data = MutableLiveData<FeedbackDoneResponse.Object>()
    val submitFeedBackResponse = MutableLiveData<SumbitFeedBack>()

    init {
        // Starts with a default Result, so observers get a value before any call.
        result.value = Result()
        repo = FeedbackCheckRepository()
    }

    suspend fun checkFeedBackDone() {
        result.value = Result(true)
        val resp = repo.checkFeedBackDone()
        // A non-200 status posts no message. Only a 200 reply with a null object does.
        if (resp.status_code == 200) {
            if (resp.`object` != null)
                data.value = resp.`object`
            else
                result.value = Result(message = resp.message ?: "Something went wrong!")
        }
        result.value = Result(false)
    }
    suspend fun submitFeedBack(tokenId:String, reason: String, helpful:Int) {
        result.value = Result(true)
        try {
            val res = repo.submitFeedBack(tokenId, reason, helpful)
            // A non-200 reply leaves submitFeedBackResponse unchanged and posts no error message.
            if (res.status_code == 200) {
                submitFeedBackResponse.value = res
            }
        } catch (e: Exception) {
            result.value = Result(message = "Something went wrong!")

        }
        result.value = Result(false)
    }

}
