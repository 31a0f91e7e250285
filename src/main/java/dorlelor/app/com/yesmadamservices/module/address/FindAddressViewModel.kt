/*
 * Turns a device Location into an address through AddressRepository, saves it as the local default
 * and stores its hub id in App. Loading state and the final address are published through LiveData
 * that the screen observes.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Result

class FindAddressViewModel : ViewModel() {
    private val repo = AddressRepository()

    val result = MutableLiveData<Result>()
    val address = MutableLiveData<Address>()

    init {
        result.value = Result()
    }

    suspend fun locationToAddress(location: Location) {
        result.value = Result(true)
        val addr = repo.lntLngToAddress(
            LatLng(location.latitude, location.longitude)
        )
        repo.setLocalDefault(addr)
        var id = ""
        // A hub id of zero or less is stored as an empty string: 0 gives "" and 12 gives "12".
        if (addr.hub_id <= 0)
            id  = ""
        else  id = addr.hub_id.toString()
        App.getInstance().setHubId(id)
        address.value = addr
        result.value = Result(false)
    }

}
