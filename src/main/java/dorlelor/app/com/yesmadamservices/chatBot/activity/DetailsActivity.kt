/*
 * Shows a help topic's name and description from the launching intent and asks the user whether it
 * helped. "Happy" sends a "Yes" feedback directly. "Unhappy" first loads the "no" reasons from the
 * API and shows them in NoReasonSheet, whose submit callback sends a "No" feedback with the chosen
 * reason. Both submissions go through FeedBackViewModel, and its submitFeedBackResponse LiveData
 * swaps the feedback row for the thank-you text.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.viewModel.FeedBackViewModel
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.ActivityDetailsBinding

class DetailsActivity : BaseActivity<ActivityDetailsBinding>(R.layout.activity_details) {
    private var name : String?= ""
    /**
     * Falls back to 0 when the ID extra is absent, and that value is sent with every feedback
     * submission.
     */
    private var id : Int= 0
    private var description : String?= ""
    private var header : String?= ""
    private val vm: FeedBackViewModel by viewModels()
    private val api = Api.create()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        name = intent.getStringExtra(NAME)
        id = intent.getIntExtra(ID,0)
        description = intent.getStringExtra(DESCRIPTION)
        header = intent.getStringExtra(HEADER)

        binding.tvName.text = name
        binding.tvHeader.text = getString(R.string.help_support)
        binding.tvDiscription.text = description

        binding.tvHappy.setOnClickListener {
           submitFeedback()
        }
        binding.tvUnhappy.setOnClickListener {
           fetchData()
        }
        binding.home.setOnClickListener {
            goToHome()
        }
    }

    // Loads the "no" reasons and lets the user pick one in a bottom sheet
    private fun fetchData() {
        lifecycle.coroutineScope.launch {
            try {
                val response = api.getChatBotNoReason()
                // Only an exact "success" status opens the sheet; any other status shows nothing,
                // and exceptions are only logged.
                if (response.status == "success") {
                    val reason =response.`object`.reason
                    NoReasonSheet(
                        this@DetailsActivity.context,
                        reason,object : NoReasonSheet.Callback{
                            // Picking a reason goes back through submitFeedbackNo, which runs in
                            // this activity; the other callbacks do nothing here, and
                            // onClickAddress always returns true.
                            override fun onSubmitReason(reason: String?) {
                                submitFeedbackNo(reason)
                            }

                            override fun onClickClose() {

                            }

                            override fun onClickDeleteAddress(address: List<String>) {

                            }

                            override fun onClickAddress(address: List<String>): Boolean {
                                return true
                            }
                        }).show()
                }
            } catch (e: Exception) {

                Log.e("TAG", "fetchData: " + e)
            }


        }
    }

    private fun submitFeedback() {
        lifecycle.coroutineScope.launch {
            this@DetailsActivity.loader(true)
            vm.submitFeedBack("Yes","",id)
            this@DetailsActivity.loader(false)
        }
        // Clearing earlier observers before observing again keeps repeated taps from stacking
        // several observers on the same LiveData.
        vm.submitFeedBackResponse.removeObservers(this)
        vm.submitFeedBackResponse.observe(this){
            if (it != null) {
                // The status is matched with contains, so any status text holding "success" hides
                // the feedback row and shows the thank-you text; a null value leaves both views as
                // they are.
                if (it.status.contains("success")){
                    binding.llFeedback.visibility = View.GONE
                    binding.tvThanku.visibility = View.VISIBLE
                }else {
                    binding.llFeedback.visibility = View.VISIBLE
                    binding.tvThanku.visibility = View.GONE
                }
            }
        }
    }

     fun submitFeedbackNo(reason: String?) {
        lifecycle.coroutineScope.launch {
            this@DetailsActivity.loader(true)
            // A null reason skips the request, but the loader is still switched on and then off.
            if (reason != null) {
                vm.submitFeedBack("No",reason,id)
            }
            this@DetailsActivity.loader(false)
        }
        vm.submitFeedBackResponse.removeObservers(this)
        vm.submitFeedBackResponse.observe(this){
            if (it != null) {
                if (it.status.contains("success")){
                    binding.llFeedback.visibility = View.GONE
                    binding.tvThanku.visibility = View.VISIBLE
                }else {
                    binding.llFeedback.visibility = View.VISIBLE
                    binding.tvThanku.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Intent extra keys that callers must use when they start this activity.
     */
    companion object{
        const val NAME = "name"
        const val ID = "ID"
        const val DESCRIPTION = "description"
        const val HEADER = "header"
    }
}
