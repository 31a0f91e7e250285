/*
 * Loads one order's invoice through DynamicDetailsRepository and publishes it as LiveData, with
 * result acting as a loading flag around the request.
 */
package dorlelor.app.com.yesmadamservices.chatBot.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.chatBot.model.InvoiceResponse
import dorlelor.app.com.yesmadamservices.chatBot.repository.DynamicDetailsRepository
import dorlelor.app.com.yesmadamservices.core.Result

class InvoiceViewModel : ViewModel() {
    private val result = MutableLiveData<Result>()
    private val invoiceResponse = MutableLiveData<InvoiceResponse>()
    private val repo = DynamicDetailsRepository()

    suspend fun getInvoiceOrder(orderId: Int, token: String){
        result.value = Result(true)

        try {
            val response = repo.getInvoiceOrder(orderId, token)
            if (response.status_code == 200){
                // Only a 200 reply is published. Any other reply leaves the previous invoice in
                // place and emits no error message.
                invoiceResponse.value = response
            }
        } finally {
            // The finally block clears loading even when the repository call throws. The exception
            // still propagates to the caller.
            result.value = Result(false)
        }
    }

    fun getInvoiceResponse() : MutableLiveData<InvoiceResponse>{
        return invoiceResponse
    }

    fun getResult(): MutableLiveData<Result> {
        return result
    }
}
