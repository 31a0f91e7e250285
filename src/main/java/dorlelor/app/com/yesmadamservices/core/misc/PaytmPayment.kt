/*
 * Runs a Paytm payment inside a ViewModel and publishes the outcome as a Response on the result
 * LiveData. pay checks the amount, posts a JSON body built from the amount, mode and any stored
 * order request to the backend through Api, then builds a PaytmOrder from the returned ids and
 * token and starts the SDK transaction. Outcomes come back either through the SDK callback object
 * or through onActivityResult, which the host activity must forward, and both paths write to
 * result. setMode and setOrderRequest only take effect if called before pay, since pay reads their
 * stored fields when it builds the body.
 */
package dorlelor.app.com.yesmadamservices.core.misc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.annotations.SerializedName
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.logger.Log
import kotlinx.coroutines.launch

class PaytmPayment: ViewModel() {

    private var payingFor = ""
    private val api = Api.create()
    private var mode = ""
    private var orderParams: HashMap<String, Any>? = null
    val result = MutableLiveData<Response>()

    companion object {
        // Request code handed to startTransaction and matched in onActivityResult so that only
        // Paytm's result is handled here.
        const val REQUEST_PAYTM_APP = 249873
        const val PRIME_MEMBERSHIP = "Prime_Membership"
        const val SERVICE = "Service"
        const val PRODUCT = "Product"
        const val VOUCHER = "Voucher"
    }

    /**
     * Any request code other than REQUEST_PAYTM_APP is ignored and no Response is published.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == REQUEST_PAYTM_APP) {
            try {
                // Logging failures are swallowed; a missing extra is concatenated as the text
                // "null".
                Log.debug(intent?.getStringExtra("nativeSdkForMerchantMessage") + intent?.getStringExtra("response"))
            } catch (e: Exception) {
            }
            if (intent != null && intent.extras != null) {
                try {
                    // A missing or malformed "status" extra makes JSONObject throw, which falls to
                    // the catch below and reports failure.
                    val status = intent.extras!!.getString("status")
                    val statusJson = JSONObject(status)
                    val txnStatus = statusJson.optString("STATUS")
                    // Only the exact status "TXN_SUCCESS" counts as success; optString gives ""
                    // for a missing key, which leads to the failure branch.
                    if (!Utils.isEmpty(txnStatus) && txnStatus == "TXN_SUCCESS") {
                        result.value = Response(
                            true,
                            statusJson.optString("ORDERID"),
                            statusJson.optString("TXNID"),
                            statusJson.optString("TXNDATE"),
                            statusJson.optString("PAYMENTMODE")
                        )
                    } else {
                        result.value = Response(false, error = "Transaction failed!")
                    }
                } catch (e: Exception) {
                    result.value = Response(false, error = "Transaction Failed!")
                }
            } else {
                result.value = Response(false, error = "Transaction failed")
            }
        }
    }

    /**
     * Zero or a negative amount publishes "Invalid amount!" and makes no network call.
     */
    fun pay(activity: Activity, amount: Int) {
        if (amount <= 0) {
            result.value = Response(false, error = "Invalid amount!")
            return
        }

        val params = HashMap<String, Any>()
        params["finalAmount"] = amount
        // Sent as an empty string if setMode was never called.
        params["mode"] = mode

        // orderRequestText and payingFor are sent together, and only after setOrderRequest has
        // been called.
        if (orderParams != null) {
            params["orderRequestText"] = orderParams!!
            params["payingFor"] = payingFor
        }

        viewModelScope.launch {
            // The nested orderParams map becomes a nested JSON object, e.g.
            // {"finalAmount":500,"mode":"","orderRequestText":{...},"payingFor":"Service"}.
            val body = JSONObject(params as Map<*, *>?).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val response = api.paytm(body)

            // A null reply or any status other than "success" publishes "Unable to connect!" and
            // the SDK is never started.
            if (response != null && response.status == "success") {
                val data = response.data
                // Order id, merchant id, token and callback URL come from the backend; the amount
                // is passed as its integer text, e.g. 500 becomes "500".
                val order = PaytmOrder(
                    data.oid,
                    data.mid,
                    data.token,
                    amount.toString(),
                    data.callbackUrl
                )
                val transaction = TransactionManager(order,
                    object : PaytmPaymentTransactionCallback {
                        // Each SDK failure callback below maps to a fixed error message in a
                        // failed Response.
                        override fun clientAuthenticationFailed(errorMessage: String?) {
                            result.value = Response(false, error = "Authentication Failed!")
                        }

                        override fun networkNotAvailable() {
                            result.value = Response(false, error = "Network not available!")
                        }

                        // Back-press and onTransactionCancel leave result untouched, so observers
                        // receive no Response when the user cancels.
                        override fun onBackPressedCancelTransaction() {

                        }

                        override fun onErrorLoadingWebPage(
                            iniErrorCode: Int,
                            inErrorMessage: String?,
                            inFailingUrl: String?
                        ) {
                            result.value = Response(false, error = "Unable to load Paytm")
                        }

                        override fun onErrorProceed(errorMessage: String?) {
                            // Passes the SDK's message through and falls back to a fixed text when
                            // that message is empty or null.
                            result.value = Response(
                                false,
                                error = if (Utils.isEmpty(errorMessage)) "Something wend wrong!" else errorMessage!!
                            )
                        }

                        override fun onTransactionCancel(
                            inErrorMessage: String?,
                            inResponse: Bundle?
                        ) {
                        }

                        override fun onTransactionResponse(inResponse: Bundle?) {
                            if (inResponse != null) {
                                try {
                                    // The bundle uses the same uppercase keys as the status JSON
                                    // read in onActivityResult.
                                    val txnStatus = inResponse.getString("STATUS")
                                    if (!Utils.isEmpty(txnStatus) && txnStatus == "TXN_SUCCESS") {
                                        result.value = Response(
                                            true,
                                            inResponse.getString("ORDERID"),
                                            inResponse.getString("TXNID"),
                                            inResponse.getString("TXNDATE"),
                                            inResponse.getString("PAYMENTMODE")
                                        )
                                    } else {
                                        result.value = Response(false, error = "Transaction failed!")
                                    }
                                } catch (e: Exception) {
                                }
                            } else {
                                // postValue hands the value to the main thread asynchronously
                                // instead of setting it at once.
                                result.postValue(Response(false, error = "Transaction Failed!"))
                            }
                        }

                        override fun someUIErrorOccurred(inErrorMessage: String?) {
                            result.value = Response(
                                false,
                                error = "Some UI Error Occurred on Paytm"
                            )
                        }
                    })
                // Handing off to the Paytm app is turned off, and the payment page URL is taken
                // from the backend reply.
                transaction.setAppInvokeEnabled(false)
                transaction.setShowPaymentUrl(data.showPaymentUrl)
                // The outcome can arrive through the callback above or as an activity result
                // carrying REQUEST_PAYTM_APP.
                transaction.startTransaction(activity, REQUEST_PAYTM_APP)

            } else {
                result.value = Response(false, error = "Unable to connect!")
            }
        }
    }

    /**
     * A success carries the order, transaction, date and mode fields; a failure carries only
     * error, and the other fields keep their "" defaults.
     */
    data class Response(
        val success: Boolean,
        val orderId: String? = "",
        val transactionId: String? = "",
        val transactionDate: String? = "",
        val paymentMode: String? = "",
        val error: String = ""
    )

    /**
     * Backend reply to api.paytm; Gson fills data from the JSON key "object".
     */
    data class PaytmApi(
        val message: String?,
        @SerializedName("object")
        val `data`: Data,
        val status: String?,
        val status_code: Int?
    ) {
        data class Data(
            val mid: String,
            val oid: String,
            val token: String,
            val callbackUrl: String,
            val showPaymentUrl: String
        )
    }

    /**
     * Stored and sent as "mode" on every later pay call.
     */
    fun setMode(mode: String) {
        this.mode = mode
    }

    /**
     * Returns this so a call to pay can be chained; the values stay set for later payments on the
     * same ViewModel.
     */
    fun setOrderRequest(orderParams: HashMap<String, Any>, payingFor: String): PaytmPayment {
        this.orderParams = orderParams
        this.payingFor = payingFor
        return this
    }
}
