/*
 * Tells the user when a service professional will be assigned and collects a happy or unhappy
 * reply. The time shown is the date passed in the intent or, when that is empty, the current time
 * plus ten minutes. Happy submits "Yes" at once. Unhappy fetches a reason list from the API and
 * opens NoReasonSheet, and whatever that sheet submits goes out as "No" feedback. Both submit
 * paths run the view-model call on the lifecycle scope with the loader around it, and both observe
 * the same response LiveData to swap the feedback row for a thank-you view.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.launch

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.ChatBotReasonResponseApi
import dorlelor.app.com.yesmadamservices.chatBot.viewModel.FeedBackViewModel
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.ActivityProfessionalDetailBinding

class ProfessionalDetailsActivity :
    BaseActivity<ActivityProfessionalDetailBinding>(R.layout.activity_professional_detail) {
    private val vmFeedBackViewModel: FeedBackViewModel by viewModels()
    private val api = Api.create()
    private fun fetchData() {
       // The coroutine is bound to the activity lifecycle and is cancelled when the activity is
       // destroyed.
       lifecycle.coroutineScope.launch {
           try {
               val response: ChatBotReasonResponseApi =  api.getChatBotNoReason()
               // The sheet opens only on a "success" status; any other status does nothing
               // visible.
               if(response.status=="success"){
                   val reason: List<String> = response.`object`.reason

                   var noreasonSheet:NoReasonSheet = NoReasonSheet(context,reason,object : NoReasonSheet.Callback{
                       override fun onClickAddress(address: List<String>): Boolean {
                           return true
                       }

                       override fun onSubmitReason(s: String?) {
                           // The reason chosen in the sheet becomes the text of a "No" feedback
                           // submission.
                           submitFeedbackNo(s)
                       }

                       override fun onClickDeleteAddress(address: List<String>) {

                       }

                       override fun onClickClose() {

                       }

                   })
                   noreasonSheet.show()
               }
           }catch (e:Exception){
               // Any exception from the request or the parsing is only logged, so the unhappy tap
               // then shows nothing.
               Log.e("TAG", "fetchData: "+e, )
           }
       }

    }
    private fun submitFeedback(){
        lifecycle.coroutineScope.launch {
            // loader(false) runs only after submitFeedBack returns, so the loader stays up for
            // that whole call.
            loader(true)
            vmFeedBackViewModel.submitFeedBack("Yes","",id!!)
            loader(false)
        }
        // Existing observers are cleared first, so repeated taps do not stack observers that would
        // each rerun the same view update.
        vmFeedBackViewModel.submitFeedBackResponse.removeObservers(this)
        vmFeedBackViewModel.submitFeedBackResponse.observe(this){ it ->
            if(it!=null){
                if(it.status=="success"){
                    binding.llFeedback.visibility=View.GONE
                    binding.tvThanku.visibility=View.VISIBLE
                }else{
                    binding.llFeedback.visibility=View.VISIBLE
                    binding.tvThanku.visibility=View.GONE
                }
            }
        }
    }
    private fun submitFeedbackNo(s:String?){
        lifecycle.coroutineScope.launch {
            loader(true)
            // A null reason skips the request, but the loader is still shown and hidden.
            s?.let { vmFeedBackViewModel.submitFeedBack("No", it,id!!) }
            loader(false)
        }
        vmFeedBackViewModel.submitFeedBackResponse.removeObservers(this)
        vmFeedBackViewModel.submitFeedBackResponse.observe(this){it ->
            if(it!=null){
                if(it.status=="success"){
                    binding.llFeedback.visibility=View.GONE
                    binding.tvThanku.visibility=View.VISIBLE
                }else{
                    binding.llFeedback.visibility=View.VISIBLE
                    binding.tvThanku.visibility=View.GONE
                }
            }
        }
    }
    /**
     * Read from the intent in onCreate and shown as the assignment time when it is not empty.
     */
    private var assignDate: String? = ""
    /**
     * Order id sent with every feedback submission.
     */
    private var id: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        assignDate = intent.getStringExtra(ASSIGNE_DATE)
        // Falls back to 0 when the intent has no ID extra.
        id=intent.getIntExtra(ID,0)

        binding.home.setOnClickListener {
            goToHome()
        }
        // An empty date is replaced by the time ten minutes from now.
        if (assignDate!!.isEmpty()) {
            val now = LocalDateTime.now()
            val formattedDateTime =
                now.format(DateTimeFormatter.ofPattern("dd-MMM hh:mm a"))
            println("Current Date and Time: $formattedDateTime")
            // Example: at 11:55 AM this gives 12:05 PM, printed with the 12-hour "dd-MMM hh:mm a"
            // pattern and the default locale's month abbreviation.
            val formatType = now.plusMinutes(10)
            val formattedDateTime1 =
                formatType.format(DateTimeFormatter.ofPattern("dd-MMM hh:mm a"))
            binding.tvMessage.text =
                "Service professional will be assigned by " + formattedDateTime1 + " .You will receive the details via SMS on your registered mobile number."
        } else {
            binding.tvMessage.text =
                "Service professional will be assigned by " + assignDate!! + " .You will receive the details via SMS on your registered mobile number."

        }
        binding.tvHappy.setOnClickListener {
            submitFeedback()
        }

           binding.tvUnhappy.setOnClickListener {
               fetchData()
           }

    }

    companion object {
        /**
         * Intent extra keys that a caller uses to pass the assignment date and the order id.
         */
        const val ASSIGNE_DATE = "ASSIGNE_DATE"
        const val ID = "ID"
        const val NAME = "name"
    }

}
