/*
 * Drives address screens through LiveData: each loading call sets result to loading, awaits
 * AddressRepository, publishes the outcome, then resets result to a default Result. LiveData.value
 * may only be assigned on the main thread, so these suspend functions must be called from a
 * main-thread coroutine.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.module.user.User

class ChangeAddressViewModel : ViewModel() {
    private val repo = AddressRepository()
    val result = MutableLiveData<Result>()
    val savedAddresses = MutableLiveData<List<Address>>()
    val searchedAddresses = MutableLiveData<List<Address>>()
    val address = MutableLiveData<Address>()

    init {
        savedAddresses.value = listOf()
        // Observers see a non-null default state before any request runs.
        result.value = Result()
    }

    suspend fun fetchAddresses() {
        // Guests make no request, so savedAddresses keeps its last value, initially empty.
        if (!User.isLoggedIn()) {
            return
        }
        result.value = Result(loading = true)
        repo.getAll().also {
            // A null response or any other status leaves the list unchanged, yet loading still
            // clears below.
            if (it?.status == "success") {
                if (it.addresses == null) {
                    savedAddresses.value = listOf()
                } else {
                    savedAddresses.value = it.addresses!!
                }
            }
        }
        result.value = Result()
    }

    suspend fun locationToAddress(location: Location, remote: Boolean = true) {
        result.value = Result(loading = true)
        address.value = repo.lntLngToAddress(LatLng(location.latitude, location.longitude), remote)
        result.value = Result()
    }

    suspend fun placeIdToAddress(placeId: String, remote: Boolean = true) {
        result.value = Result(loading = true)
        address.value = repo.placeIdToAddress(placeId, remote)
        result.value = Result()
    }

    suspend fun search(text: String) {
        // Search never touches result, so no loading state shows.
        searchedAddresses.value = repo.search(text)
    }

    suspend fun setDefault(a: Address) {
        result.value = Result(loading = true)
        address.value = repo.setRemoteDefault(a)
        // A hub_id of zero or below clears the app-wide hub id; 12 is stored as "12".
        if (a.hub_id <= 0) {
            App.getInstance().setHubId("")
        } else {
            App.getInstance().setHubId(a.hub_id.toString())
        }
        result.value = Result()
    }
}
