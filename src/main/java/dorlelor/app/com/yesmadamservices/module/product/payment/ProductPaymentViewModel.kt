/*
 * Keeps the address state for product payment: each public method runs in a viewModelScope
 * coroutine, calls AddressRepository, and writes the outcome to LiveData. result gets Result(true)
 * before and Result(false) after each call. deleteAddress and setDefaultAddress finish by calling
 * fetchAddresses or getCurrentAddress.
 */
package dorlelor.app.com.yesmadamservices.module.product.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository

class ProductPaymentViewModel() : ViewModel() {

    private val addressRepo = AddressRepository()

    val result: MutableLiveData<Result> = MutableLiveData()
    val addresses: MutableLiveData<List<Address>> = MutableLiveData()
    val address: MutableLiveData<Address?> = MutableLiveData()
    val enableCheckout: MutableLiveData<Boolean> = MutableLiveData()

    private var categoryId: String = ""

    fun getCurrentAddress() {
        viewModelScope.launch {
            result.value = Result(true)
            val address = addressRepo.getLocalDefault()
            // address changes only when there is no local default, nothing is held yet, or the
            // default differs; an equal default leaves the value untouched, so observers are not
            // notified again.
            when {
                address == null -> {
                    this@ProductPaymentViewModel.address.value = null
                }

                this@ProductPaymentViewModel.address.value == null -> {
                    this@ProductPaymentViewModel.address.value = address
                }

                !isSameAddress(address) -> {
                    this@ProductPaymentViewModel.address.value = address
                }
            }
            result.value = Result(false)
        }
    }

    //Helper Functions
    private fun isSameAddress(address: Address?): Boolean {
        // A null on either side throws at !! and is caught, so it counts as different; the same id
        // with a changed street also returns false.
        return try {
            this.address.value!!.id == address!!.id &&
                    this.address.value!!.building == address.building &&
                    this.address.value!!.street == address.street &&
                    this.address.value!!.landmark == address.landmark
        } catch (e: Exception) {
            false
        }
    }

    fun deleteAddress(address: Address) {
        viewModelScope.launch {
            result.value = Result(true)
           addressRepo.delete(address)
            // Reloads the list from the repository instead of removing the item locally.
            fetchAddresses()
        }
    }

    fun fetchAddresses() {
        viewModelScope.launch {
            result.value = Result(true)
            val response = addressRepo.getAll()
            val addressList = response?.addresses
            // A null response, a status other than "success", or an empty list keeps the previous
            // addresses, so removing the last address does not clear them.
            if (
                response != null &&
                response.status == "success" &&
                !addressList.isNullOrEmpty()
            ) {
                addresses.value = addressList
            }
            result.value = Result(false)
        }
    }


    fun setDefaultAddress(address: Address) {
        viewModelScope.launch {
            result.value = Result(true)
            addressRepo.setRemoteDefault(address)
            // Re-reads the local default after the remote update.
            getCurrentAddress()
        }
    }
}
