/*
 * Loads the payment product list for categoryId into LiveData once per ViewModel. A call while the
 * list already has items does nothing.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.module.service.Service

class PaymentViewModel : ViewModel() {
	
	private val paymentRepo = PaymentRepository()
	
	var products = HashMap<String, Service>()
	var paymentProducts = MutableLiveData<List<Service>>()
	var categoryId = ""
	
	fun fetchPaymentProducts() {
		// A null or empty value triggers a load, so a failed load that set null is retried on the
		// next call.
		if (paymentProducts.value.isNullOrEmpty()) {
			viewModelScope.launch {
				val api = paymentRepo.getPaymentProducts(categoryId, 1)
				try {
					// If the response or its object is null, the !! throws and the value becomes
					// null. Errors from the request itself are not caught.
					paymentProducts.value = api!!.`object`!!.products
				} catch (e: Exception) {
					paymentProducts.value = null
				}
			}
		}
	}
}
