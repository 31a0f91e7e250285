/*
 * Keeps the user's current service address in LiveData and reconciles a locally stored default
 * with the server's address list through AddressRepository. Public actions launch in
 * viewModelScope and bracket their work with Result(true) and Result(false) on result.
 * getCurrentAddress and fetchRemoteDefault are suspend functions, so callers must supply the
 * coroutine; because they set LiveData values directly, that coroutine must run on the main
 * thread. Each chosen address also sets the hub id in App from its hub_id, or sets it to an empty
 * string when hub_id is zero or negative or no address exists.
 */
package dorlelor.app.com.yesmadamservices.module.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.module.user.User

class AddressViewModel : ViewModel() {
    private val repo = AddressRepository()
    val result = MutableLiveData<Result>()
    val address = MutableLiveData<Address>()
    /**
     * Set to true only by fetchRemoteDefault, when the server reports no default address.
     */
    val findAddress = MutableLiveData<Boolean>()
    val savedAddresses = MutableLiveData<List<Address>>()
    val searchedAddresses = MutableLiveData<List<Address>>()
    /**
     * Set to true at the start of each getCurrentAddress run and to false only when a server
     * response carries status_code -101010.
     */
    val network = MutableLiveData<Boolean>()

    init {
        savedAddresses.value = emptyList()
        result.value = Result()
    }

    /**
     * Compares id, building, street and landmark with the published address. When that address is
     * null, the !! throws, the catch returns false, and callers then publish lhs.
     */
    private fun isSameAddress(lhs: Address): Boolean {
        return try {
            lhs.id == address.value!!.id &&
                    lhs.building == address.value!!.building &&
                    lhs.street == address.value!!.street &&
                    lhs.landmark == address.value!!.landmark
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Sets the id to 0 before storing and publishing the address. This path is used when the local
     * default cannot be matched to a server entry, and nothing is sent to the server.
     */
    private suspend fun setTempAddress(Address: Address) {
        Address.id = 0
        repo.setLocalDefault(Address)
        address.value = Address
    }

    /**
     * Does not clear the loading flag itself; it relies on fetchAddresses, which launches its own
     * coroutine, to set Result(false).
     */
    fun deleteAddress(address: Address) {
        viewModelScope.launch {
            result.value = Result(true)
            repo.delete(address)
            fetchAddresses()
        }
    }

    fun fetchAddresses() {
        viewModelScope.launch {
            // Returns before touching result when the user is logged out, so savedAddresses keeps
            // its previous list.
            if (!User.isLoggedIn()) return@launch
            result.value = Result(true)
            val response1 = repo.getAll()
            // A null or failed response leaves the list unchanged, while a success with null
            // addresses empties it.
            if (response1?.status == "success") {
                savedAddresses.value = response1.addresses ?: emptyList()
            }
            result.value = Result(false)
        }
    }

    suspend fun fetchRemoteDefault() {
        result.value = Result(true)
        val Address = repo.getDefault()
        when (Address) {
            null -> {
                App.getInstance().setHubId("")
                findAddress.value = true
            }
            else -> {
                repo.setLocalDefault(Address)
                if (0 >= Address.hub_id) App.getInstance().setHubId("")
                else App.getInstance().setHubId(Address.hub_id.toString()+"")
                // getCurrentAddress finishes the sync and sets result to false itself before the
                // final assignment below runs.
                getCurrentAddress()
            }
        }
        result.value = Result(false)
    }

    suspend fun getCurrentAddress() {
        result.value = Result(true)
        network.value = true
        val localDefault = repo.getLocalDefault()
        try {
            // With no local default, a logged-in user for whom isReLogin is true gets the server
            // default copied locally. Every other case clears the hub id and publishes null.
            if (localDefault == null) {
                if (User.isLoggedIn() && App.getInstance().isReLogin()) {
                    val remoteDefault = repo.getDefault()
                    if (remoteDefault == null) {
                        App.getInstance().setHubId("")
                        address.value = null
                    } else {
                        repo.setLocalDefault(remoteDefault)
                        if (0 >= remoteDefault.hub_id) App.getInstance().setHubId("")
                        else App.getInstance().setHubId(remoteDefault.hub_id.toString()+"")
                        address.value = remoteDefault
                    }
                } else {
                    App.getInstance().setHubId("")
                    address.value = null
                }
                result.value = Result(false)
                return
            }
            // Logged-out users see the local default without any server check, and it is
            // republished only when its fields differ.
            if (!User.isLoggedIn()) {
                if (!isSameAddress(localDefault)) address.value = localDefault
                result.value = Result(false)
                return
            }
            //synchronize with remote
            val response1 = repo.getAll()
            if (response1?.status != "success") {
                // A status_code of -101010 leaves address untouched, while any other failure falls
                // back to the local default with id 0.
                if (response1?.status_code == -101010) {
                    network.value = false
                    result.value = Result(false)
                    return
                }
                setTempAddress(localDefault)
                result.value = Result(false)
                return
            }
            if (response1.addresses.isNullOrEmpty()) {
                setTempAddress(localDefault)
                result.value = Result(false)
                return
            }
            var defaultFromRemote: Address? = null
            // Matches by id only; for example, a local default with id 7 pairs with the server
            // entry whose id is 7.
            for (Address in response1.addresses) {
                if (Address.id == localDefault.id) {
                    defaultFromRemote = Address
                    break
                }
            }
            if (null == defaultFromRemote) {
                setTempAddress(localDefault)
                result.value = Result(false)
                return
            }
            if (!defaultFromRemote!!.isDefault) {
                repo.setRemoteDefault(defaultFromRemote!!)
            }
            //check if building and street are same in both default and $defaultFromRemote, if not, set building as empty
            if (localDefault.building != defaultFromRemote!!.building || localDefault.street != defaultFromRemote!!.street) defaultFromRemote!!.building =
                ""
            // The server copy, with building possibly cleared, becomes the new local default.
            repo.setLocalDefault(defaultFromRemote!!)
            if (!isSameAddress(defaultFromRemote!!)) address.value = defaultFromRemote
        } catch (exception: Exception) {
            address.value = localDefault
        }
        result.value = Result(false)
    }

    fun search(query: String) {
        viewModelScope.launch {
            // Each call replaces the previous results with whatever the repository returns for the
            // query.
            searchedAddresses.value = repo.search(query)
        }
    }

    fun setDefault(address: Address) {
        viewModelScope.launch {
            result.value = Result(true)
            repo.setRemoteDefault(address)
            if (0 >= address.hub_id) App.getInstance().setHubId("")
            else App.getInstance().setHubId(address.hub_id.toString()+"")
            // Re-syncs through the local default's id, not through the address passed in.
            getCurrentAddress()
            result.value = Result(false)
        }
    }

    /**
     * Ignores null input. When the server has a default, the given address takes that default's id
     * and overwrites it; otherwise it is added as a new address. Neither result nor address is
     * changed.
     */
    fun updateDefault(address: Address?) {
        if (null == address) return
        viewModelScope.launch {
            val l = repo.getDefault()
            if (null == l) repo.add(address)
            else {
                address.id = l.id
                repo.update(address)
            }
        }
    }
}
