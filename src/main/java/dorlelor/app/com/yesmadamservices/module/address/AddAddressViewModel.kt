/*
 * Loads, edits and saves a single address: `address` is filled from the locally stored default or
 * from a map point, and its fields and an enable flag are published through LiveData. Saving
 * updates an existing record, or validates and adds a new one, then marks it as the remote
 * default. It then reads the default back, stores it locally and posts it to `addAddress`. Each
 * suspend call sets `result` to Result(true) first and to a Result with false before it ends.
 * These calls set LiveData values directly, so they must run on the main thread.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils

class AddAddressViewModel : ViewModel() {

    private val repo = AddressRepository()
    var address: Address? = null
    val addAddress = MutableLiveData<Address>()
    /**
     * Seeded with Result() so observers have a value before any call runs.
     */
    val result = MutableLiveData<Result>().apply {
        value = Result()
    }

    val latLng = MutableLiveData<LatLng>()
    val landmark = MutableLiveData<String>()
    val building = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val enableAddress = MutableLiveData<Boolean>()

    suspend fun addAddress(landmark: String?, building: String?, street: String?) {

        result.value = Result(true)

        // If any of the three is null or empty, the call stops here and leaves `address`
        // unchanged.
        if (TextUtils.isEmpty(building) || TextUtils.isEmpty(street) || TextUtils.isEmpty(landmark)) {
            enableAddress.value = false
            result.value = Result(
                false,
                "Please make sure to input building and street first."
            )
            return

        } else {

            // Throws if neither getCurrentAddress nor latLngToAddress has loaded an address first.
            address!!.run {

                this.building = building
                this.street = street
                this.landmark = landmark

                // A positive id marks a record that already exists, so it is updated in place
                // rather than validated and added.
                if (id > 0) {

                    repo.update(this)

                    // A NullPointerException here is swallowed, so the default is still read back
                    // and stored locally below.
                    try {
                        repo.setRemoteDefault(this)
                    }catch (e: NullPointerException){

                    }


                } else {

                    val validate = repo.validate(this)

                    if (validate != null && validate.status == "success") {

                        val responseData = repo.add(this)

                        if (responseData != null && responseData.status == "success" && responseData.data != null) {
                            // Later saves work on the copy returned by the add call rather than
                            // the edited one.
                            this@AddAddressViewModel.address = responseData.data?.address
                            repo.setRemoteDefault(this@AddAddressViewModel.address!!)

                        } else {
                            result.value = Result(
                                false,
                                "Something went wrong! Please try after some time"
                            )
                            return@run
                        }

                    } else {
                        result.value = Result(
                            false,
                            "Something went wrong! Please try after some time"
                        )
                        return@run
                    }

                }

                // Reached after both the update and the successful add path, so `addAddress` gets
                // whatever the repository now reports, which may be null.
                val defaultAddress = repo.getDefault()

                if (defaultAddress != null) {
                    repo.setLocalDefault(defaultAddress)
                }

                addAddress.value = defaultAddress
            }
        }

        result.value = Result(false)
    }

    suspend fun getCurrentAddress(){
        result.value = Result(true)

        address = repo.getLocalDefault()

        address?.run {
            updateAddButton(this)

            try {
                // A null geoCode throws here and is ignored, which leaves `latLng` unchanged.
                latLng.value = LatLng(geoCode!!.lat, geoCode!!.lng)
            } catch (e: Exception) {

            }

        } ?: kotlin.run {
            result.value = Result(false)
            return
        }

        result.value = Result(false)
    }

    suspend fun latLngToAddress(lng: LatLng) {

        result.value = Result(true)

        val address = repo.lntLngToAddress(lng, false)
        this.address = address
        updateAddButton(address)


        result.value = Result(false)
    }

    /**
     * The button is enabled only when all three fields have text, so a landmark of "" with a
     * building and street set gives false.
     */
    fun updateAddButton(address: Address) {
        landmark.value = address.landmark
        building.value = address.building
        street.value = address.street
        enableAddress.value =
            !Utils.isEmpty(address.landmark) && !Utils.isEmpty(address.building) && !Utils.isEmpty(
                address.street
            )
    }
}
