/*
 * Shows HTML content passed in the launching intent and collects yes/no feedback on it. Tapping
 * happy submits "Yes" through FeedBackViewModel; tapping unhappy first fetches reasons from Api,
 * shows them in NoReasonSheet, and submits "No" with the chosen reason. Both submit paths then
 * observe the view model's response and swap the feedback row for the thank-you text on success.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.viewModel.FeedBackViewModel
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.ActivityHtmlWebViewBinding

class HtmlWebViewActivity :
    BaseActivity<ActivityHtmlWebViewBinding>(R.layout.activity_html_web_view) {

    companion object {
        /**
         * Intent extra keys read in onCreate; callers must use these to pass the feedback id and
         * the HTML body.
         */
        const val ID = "ID"
        const val CONTENT = "CONTENT"
    }

    private val vm by viewModels<FeedBackViewModel>()
    private val api = Api.create()
    private var id: Int? = 0
    private var content: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields 0, so id is never null after this line, which the id!! calls
        // below depend on.
        id = intent.getIntExtra(ID, 0)
        content = intent.getStringExtra(CONTENT)

        binding.apply {
            tvHappy.setOnClickListener { submitFeedback() }
            tvUnhappy.setOnClickListener {
                fetchData()
            }
            home.setOnClickListener { goToHome() }

        }
        content?.let {
            // The HTML is rendered with an empty base URL; when the CONTENT extra is absent
            // nothing is loaded.
            binding.webViewMain?.loadDataWithBaseURL("", it, "text/html", "UTF-8", "");

        }
    }

    private fun fetchData() {
        lifecycle.coroutineScope.launch{
            try {
                val response = api.getChatBotNoReason()
                // Any other status shows no sheet, so the unhappy tap has no visible effect.
                if (response.status == "success") {
                    val reason = response.`object`.reason
                    NoReasonSheet(context, reason, object : NoReasonSheet.Callback {
                        override fun onClickAddress(address: List<String>): Boolean {
                            return true
                        }

                        override fun onClickDeleteAddress(address: List<String>) {
                        }

                        override fun onClickClose() {

                        }

                        // The only callback here that acts; it forwards the picked reason to
                        // submitFeedbackNo.
                        override fun onSubmitReason(reason: String?) {
                            submitFeedbackNo(reason)
                        }
                    }).show()

                }
            } catch (exception: Exception) {
                // Network or parsing failures are only logged.
                Log.e("TAG", "fetchData: $exception")
            }
        }
    }

    private fun submitFeedback() {
        lifecycle.coroutineScope.launch{
            loader(true)
            vm.submitFeedBack("Yes","",id!!)
            loader(false)
        }
        // Clearing earlier observers before adding one keeps repeated taps from stacking handlers
        // on the same response.
        vm.submitFeedBackResponse.removeObservers(this)
        vm.submitFeedBackResponse.observe(this) { feedback ->

            if (feedback != null) {
                // Requires an exact "success" match, whereas the "No" path accepts any status
                // containing it.
                if (feedback.status.equals("success")){
                    binding.llFeedback.isVisible =false
                    binding.tvThanku.isVisible =true
                }else{
                    binding.llFeedback.isVisible =true
                    binding.tvThanku.isVisible =false
                }

            }

        }

    }

    fun submitFeedbackNo(reason: String?) {
        lifecycle.coroutineScope.launch{
            loader(true)
            // A null reason skips the submit, but the loader is still turned on and off.
            reason?.let { vm.submitFeedBack("No",it,id!!)}
            loader(false)
        }
        vm.submitFeedBackResponse.removeObservers(this)
        vm.submitFeedBackResponse.observe(this) { feedback ->

            if (feedback!=null){
                if (feedback.status.contains("success")){
                    binding.llFeedback.isVisible =false
                    binding.tvThanku.isVisible =true
                }else{
                    binding.llFeedback.isVisible =true
                    binding.tvThanku.isVisible =false
                }

            }

        }
    }
}
