/*
 * Shows an order invoice as HTML in a WebView, collects yes/no feedback on it, and prints the
 * loaded page. onCreate reads the order id from preferences and first shows any HTML passed in the
 * intent. initInvoice then fetches the invoice through InvoiceViewModel and replaces that page. A
 * happy tap sends "Yes" feedback directly. An unhappy tap loads reasons from Api into a
 * NoReasonSheet, whose submit leads to submitFeedbackNo. Printing is possible only after a page
 * has finished loading.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.ChatBotReasonResponseApi
import dorlelor.app.com.yesmadamservices.chatBot.viewModel.FeedBackViewModel
import dorlelor.app.com.yesmadamservices.chatBot.viewModel.InvoiceViewModel
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.databinding.ActivityInvoiceBinding
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler

class InvoiceActivity : BaseActivity<ActivityInvoiceBinding>(R.layout.activity_invoice) {
    /**
     * Set to true in PrintTheWebPage and cleared in onResume, so the print job is inspected only
     * on the first resume after a print request.
     */
    var printBtnPressed: Boolean = false
    var printJob: PrintJob? = null
    /**
     * Stays null until onPageFinished fires, so the download click treats null as "page not loaded
     * yet".
     */
    var printWeb: WebView? = null
    private val vm: InvoiceViewModel by viewModels()
    private var order_id: String? = ""
    private var content: String? = ""
    /**
     * Derived from order_id in onCreate: "1234" becomes 1234, while "" or "abc" becomes 0.
     */
    private var intOrderId: Int = 0
    private val api: Api = Api.create()
    private val vmFeedBackViewModel: FeedBackViewModel by viewModels()
    /**
     * Read from the intent with a default of 0, so it is non-null once onCreate has run; the
     * feedback calls rely on this through their !! uses.
     */
    private var id: Int? = 0

    /**
     * Runs when the user returns from the system print dialog; only a job started by
     * PrintTheWebPage with the flag set is examined here.
     */
    override fun onResume() {
        super.onResume()
        printJob?.let {
            if (printBtnPressed) {
                if (it.isCompleted) {

                } else if (it.isStarted) {

                } else if (it.isBlocked) {

                } else if (it.isCancelled) {

                } else if (it.isFailed) {

                } else if (it.isQueued) {

                }

                printBtnPressed = false
            }

        }
    }

    /**
     * Reasons are requested again on every unhappy tap. The sheet is shown only when status equals
     * "success"; any exception is logged and nothing is shown.
     */
    private fun fetchData() {
        lifecycleScope.launch {
            try {
                val response: ChatBotReasonResponseApi = api.getChatBotNoReason()
                if (response.status == "success") {
                    val reasons = response.`object`.reason
                    val bottomSheet = NoReasonSheet(
                        context,
                        reasons,
                        object : NoReasonSheet.Callback {
                            override fun onClickClose() {
                            }

                            override fun onClickAddress(address: List<String>): Boolean {
                                return true
                            }

                            // Of all the sheet callbacks, only a submitted reason has an effect:
                            // it is forwarded as "No" feedback.
                            override fun onSubmitReason(reason: String?) {
                                submitFeedbackNo(reason)
                            }

                            override fun onClickDeleteAddress(address: List<String>) {
                            }
                        }
                    )
                    bottomSheet.show()
                }
            } catch (ex: Exception) {
                Log.e("TAG", "fetchData: $ex")
            }
        }
    }

    /**
     * Wraps the suspend fetch in the loader, then observes the response. The observer swaps in the
     * invoice HTML with "width:70%" widened to "width:90%"; a null object leaves the current page
     * unchanged.
     */
    private fun initInvoice() {
        lifecycleScope.launch {
            loader(true)
            vm.getInvoiceOrder(intOrderId, "json")
            loader(false)
        }
        vm.getInvoiceResponse().observe(this){
            if (it != null){
                val data = it.`object`
                data?.let {result ->
                    binding.webViewMain?.loadDataWithBaseURL("",
                        result.replace("width:70%", "width:90%"), "text/html", "UTF-8", "")

                }

            }
        }
    }

    private fun submitFeedback() {
        lifecycleScope.launch {
            loader(true)
            vmFeedBackViewModel.submitFeedBack("Yes", "", id!!)
            loader(false)
        }
        // Old observers are removed before adding a new one, so repeated taps don't stack
        // observers and each response updates the views once.
        vmFeedBackViewModel.submitFeedBackResponse.removeObservers(this)
        vmFeedBackViewModel.submitFeedBackResponse.observe(this){
            if (it != null){
                // On success the feedback row is replaced by the thank-you text; any other status
                // keeps the row visible so the user can answer again.
                if (it.status.equals("success")){
                    binding.llFeedback.visibility = View.GONE
                    binding.tvThanku.visibility = View.VISIBLE
                }else{
                    binding.llFeedback.visibility = View.VISIBLE
                    binding.tvThanku.visibility = View.GONE
                }
            }
        }
    }
    fun submitFeedbackNo(reason: String?) {
        lifecycleScope.launch {
            loader(true)
            // A null reason sends no request, but the loader is still shown and hidden.
            reason?.let { vmFeedBackViewModel.submitFeedBack("No",
                it, id!!
            )
            }
            loader(false)
        }
        vmFeedBackViewModel.submitFeedBackResponse.removeObservers(this)
        vmFeedBackViewModel.submitFeedBackResponse.observe(this){
            if (it != null){
                if (it.status.equals("success")){
                    binding.llFeedback.visibility = View.GONE
                    binding.tvThanku.visibility = View.VISIBLE
                }else{
                    binding.llFeedback.visibility = View.VISIBLE
                    binding.tvThanku.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        order_id = PreferenceHandler.readString(Core.getAppContext(), "CHATBOT_ORDERID", "")
        // The stored order id is parsed as an Int; an empty or non-numeric value falls back to 0.
        intOrderId =  order_id?.toIntOrNull() ?: 0
        val ivDownload = findViewById<LinearLayout>(R.id.ivDownload)
        // This intent HTML is shown immediately and replaced later if the invoice response carries
        // an object.
        content = intent.getStringExtra(CONTENT)
        id = intent.getIntExtra(ID, 0)
        binding.tvHappy.setOnClickListener {
            submitFeedback()
        }
        binding.tvUnhappy.setOnClickListener {
            fetchData()
        }
        content?.let {
            binding.webViewMain?.loadDataWithBaseURL(
                "",
                it,
                "text/html", "UTF-8",
                ""
            )
        }
        // Fires for both the intent HTML and the invoice HTML, so the first finished load already
        // enables printing.
        binding.webViewMain.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                printWeb = binding.webViewMain
            }
        }
        initInvoice()
        ivDownload.setOnClickListener {
            printWeb?.let {
                PrintTheWebPage(it)
            } ?: run {
                // Shown when no page has finished loading yet.
                Toast.makeText(this , "WebPage not fully loaded", Toast.LENGTH_SHORT).show()
            }
        }
    }

   /**
    * Builds the job name from the app name, " webpage" and the current URL, then prints with
    * default PrintAttributes. The returned job is kept for onResume to check.
    */
   private fun PrintTheWebPage(webView: WebView) {
        printBtnPressed = true
        val printManager = getSystemService(PRINT_SERVICE) as PrintManager
        val jobName = getString(R.string.app_name) + " webpage" + webView.url
        val printAdapter = webView.createPrintDocumentAdapter(jobName)
        printJob = printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }

    /**
     * Intent extra keys; onCreate reads CONTENT and ID.
     */
    companion object {
        const val ORDER_ID = "order_id"
        const val CONTENT = "content"
        const val ID = "ID"
    }
}
