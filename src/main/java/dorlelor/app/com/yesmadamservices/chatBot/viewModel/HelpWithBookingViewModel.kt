/*
 * Exposes help-center data to the UI as LiveData, loaded through a shared HelpSupportRepository.
 * Each suspend loader first sets the shared result flag, then calls the repository. On success it
 * writes the payload into data and nestedTopic, or into cancelResponse. Error messages are sent
 * through that same result stream before the final Result(false), so observers watch getResult()
 * for both loading and errors.
 */
package dorlelor.app.com.yesmadamservices.chatBot.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.chatBot.activity.CancelRescheduleResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.TopicDetailResponse
import dorlelor.app.com.yesmadamservices.chatBot.repository.HelpSupportRepository
import dorlelor.app.com.yesmadamservices.core.Result

class HelpWithBookingViewModel : ViewModel(){

    private val result = MutableLiveData<Result>()
    private val response = MutableLiveData<TopicDetailResponse.Object>()
    private val data = MutableLiveData<TopicDetailResponse.Object>()
    private val nestedTopic = MutableLiveData<List<TopicDetailResponse.NestedTopic?>>()
    private val repo = HelpSupportRepository()
    private val cancelResponse = MutableLiveData<CancelRescheduleResponse.Object>()


    init {
        // Starts as an empty list, so an observer attached before any reply still gets a non-null
        // list.
        nestedTopic.value = emptyList()
    }

    /**
     * Call on the main thread, because LiveData.value is set here directly. Result(true) marks
     * loading. Result(false) is posted after every reply.
     */
    suspend fun getAllTopicDetails(token: String){
        result.value = Result(true)

        val response = repo.getAllTopicName(name = token)

        if (response.status_code == 200) {
            response.`object`?.let {
                data.value = it
                it.nestedTopics?.let {
                    nestedTopic.value = it
                } ?: run {
                    // A 200 reply with no nested topics still stores the object in data, yet is
                    // also reported as an error message. Active observers see this message before
                    // the Result(false) below, because each value assignment is dispatched at
                    // once.
                    result.value = Result(message = response.message ?: "Something went wrong!")
                }
            }
            result.value = Result(false)
        } else {
            // A non-200 reply leaves data and nestedTopic at their previous values.
            result.value = Result(message = response.message ?: "Something went wrong!")
            result.value = Result(false)
        }
    }


    fun getCancelResponse() : MutableLiveData<CancelRescheduleResponse.Object>{
        return cancelResponse
    }
    suspend fun getChatBotCancelReschedule() {
        result.value = Result(true)

        val response = repo.getChatBotCancelReschedule()

        // This is a case-sensitive substring test: a null status or "Success" fails it. A failed
        // check posts no message, only the Result(false) below.
        if (response.status?.contains("success") == true) {
            response.`object`?.let {
                cancelResponse.value = it
            } ?: run {
                result.value = Result(message = response.message ?: "Something went wrong!")
            }
        }
        result.value = Result(false)
    }

    fun getResult(): MutableLiveData<Result> {
        return result
    }
    fun getData() : MutableLiveData<TopicDetailResponse.Object>{
        return data
    }
    fun getNestedTopic() : MutableLiveData<List<TopicDetailResponse.NestedTopic?>> {
        return nestedTopic
    }
    fun getResponse(): MutableLiveData<TopicDetailResponse.Object> = response
}
