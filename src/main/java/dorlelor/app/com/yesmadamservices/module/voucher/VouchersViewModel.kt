/*
 * Keeps the voucher list and the voucher the user picked, buys that voucher through
 * VouchersRepository and reports the outcome through result. getVouchers fills vouchers;
 * selectedVoucher must be set before pay is called, since pay reads it with !!. address and
 * locality are plain fields that pay passes on. Only a successful purchase also sends an analytics
 * event.
 */
package dorlelor.app.com.yesmadamservices.module.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.core.BaseApi
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics

class VouchersViewModel : ViewModel() {
    private val repository = VouchersRepository()
    val vouchers: MutableLiveData<List<VouchersApi.Voucher>> = MutableLiveData()
    val selectedVoucher: MutableLiveData<VouchersApi.Voucher> = MutableLiveData()
    var address: String? = null
    var locality: String? = null
    val result: MutableLiveData<Result> = MutableLiveData()

    init {
        // Starts with an empty list so observers get a non-null list before getVouchers posts one.
        vouchers.value = emptyList()
    }

    /**
     * Throws NullPointerException if selectedVoucher has no value.
     */
    suspend fun pay(senderName: String?, senderNumber: String?, message: String?) {
        val response: BaseApi? = repository.pay(
            senderName,
            senderNumber,
            message,
            selectedVoucher.value!!.id,
            address,
            locality
        )

        // A null response posts a generic message and skips analytics.
        if (response == null) {
            result.postValue(
                Result(
                    message = "Something went wrong!"
                )
            )
            return
        }
        // Only the exact status "success" is tracked; the server message is posted for any status.
        if (response.status == "success") {
            val params = HashMap<String, Any?>()
            params["voucher_id"] = selectedVoucher.value!!.id
            params["value"] = selectedVoucher.value!!.value
            params["type"] = selectedVoucher.value!!.type
            val analytics = Analytics.getInstance()
            analytics.trackEvent("GIFT_VOUCHER_PURCHASE", params)
        }

        result.postValue(
            Result(
                message = response.message
            )
        )
    }

    suspend fun getVouchers() {
        val response = repository.getVouchers()
        // A null list keeps the previous value, which starts as the empty list.
        if (response.vouchers != null) {
            vouchers.postValue(response.vouchers)
        }
    }
}
