/*
 * Backs the slot-booking screen. It holds the chosen address, service provider, date and time, and
 * publishes server results through LiveData that the screen observes. The expected flow is
 * getCurrentAddress, which stores categoryId and loads the default address and its service
 * eligibility. Then come getBeauticians, getDates for a chosen provider, getSlots for a chosen
 * date, and finally checkPrimeTime and checkOrder. Most suspend methods set result to Result(true)
 * before a repository call and Result(false) after, so result doubles as a loading flag and a
 * carrier for messages. Every request passes categoryId, which stays empty until getCurrentAddress
 * runs.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi.Slot
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi.Slot.SlotTime
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotsApi.Dates.Date
import dorlelor.app.com.yesmadamservices.module.user.UserRepository
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler

class SlotsViewModel : ViewModel() {

    /**
     * Each view model creates its own repositories, and every request in this class goes through
     * these two, apart from uploadCallUs.
     */
    private val slotsRepo = SlotsRepository()
    private val addressRepo = AddressRepository()

    /**
     * Result(true) and Result(false) switch the loading state on and off, while Result(message =
     * ...) carries text for the user.
     */
    val result = MutableLiveData<Result>()
    val addresses = MutableLiveData<List<Address>>()
    val address = MutableLiveData<Address?>()
    val enableCheckout = MutableLiveData<Boolean>()
    val checkout = MutableLiveData<Boolean>()
    /**
     * Filled only by getBeauticians, and reset to an empty list when the address is invalid or the
     * request fails.
     */
    val serviceProviders = MutableLiveData<List<Objectslot>>()
    val serviceProvidersToRefer = MutableLiveData<List<Objectslot?>?>()
    var dates = MutableLiveData<List<Date>>()
    val slots = MutableLiveData<List<Slot>>()
    val cashback = MutableLiveData<List<String>>()
    val transportCharges = MutableLiveData<Int>()
    val noService = MutableLiveData<Boolean>()
    val bookingExistsMsg = MutableLiveData<String?>()

    /**
     * Set by getDates and dereferenced with !! by the slot, prime-time, order and transport calls,
     * so those must follow getDates.
     */
    var selectedSp: Objectslot? = null
    private var categoryId = ""
    /**
     * Set by getSlots; time below is never assigned in this class, yet checkOrder and
     * checkPrimeTime require both to be non-null.
     */
    var date: Date? = null
    var time: SlotTime? = null
    var standardPerMinChange = 0

    /**
     * Null until findAvailableServices gets a response that lists unavailable services, or a
     * failed request, which sets it to an empty list.
     */
    var availableServices: ArrayList<Service>? = null
    val nonAvailableServices = MutableLiveData<ArrayList<Service>>()

    /**
     * Seeding the lists with empty values means observers never receive null for these three on
     * first delivery.
     */
    init {
        serviceProviders.value = emptyList()
        dates.value = emptyList()
        slots.value = emptyList()
    }

    // Marks the first date that has open slots (or else the last date tried) as selected
    private suspend fun findAvailableSlots(dates: List<Date>?) {
        // A null list is published as is, and the loading flag is turned off without any slot
        // request.
        if (dates == null || dates.isEmpty()) {
            this.dates.setValue(dates)
            result.value = Result(false)
            return
        }

        var availableDate: Date? = null
        // Slots are requested one date at a time, stopping at the first hit. For dates A, B and C,
        // where A has no slots and B has some, B is marked selected and C is never requested.
        for (date in dates) {
            availableDate = date
            val availableSlot = slotsRepo.fetchSlots(date!!.date!!, selectedSp!!, categoryId, address.value!!.id.toString())
            if (availableSlot != null && availableSlot.status == "success" && availableSlot.slots != null && availableSlot.slots!!.isNotEmpty()) {
                break
            }
        }

        if (availableDate == null) {
            result.value = Result(false)
        } else {
            availableDate.selected = true
        }
        // The same list objects are published, with the chosen date's selected flag already set,
        // so the screen can highlight it.
        this.dates.value = dates
    }

    @SuppressLint("CheckResult")
    suspend fun getBeauticians() {
        // Without a complete saved address no request is made and the loading flag is left
        // untouched.
        if (!validAddress(address.value)) {
            serviceProviders.value = emptyList()
            return
        }

        result.value = Result(true)
        val response = slotsRepo.fetchServiceProviders(categoryId)
        // Success needs status "success" and a non-empty provider list; any other outcome clears
        // providers and cashback together.
        if (response != null && response.status == "success" && response.objectslot != null && response.objectslot!!.isNotEmpty()) {
            serviceProviders.value = response.objectslot
            val additionalData = response.additionalData
            // Cashback text appears only when exclusive cashback is active, at least one provider
            // is a favorite, and both headings are non-empty. It is then published as the two-item
            // list heading3, heading4; every other path publishes an empty list.
            if (additionalData != null && additionalData.isExclusiveCashbackActive) {
                if (response.objectslot!!.isNotEmpty()) {
                    var isCashback = false
                    for (obj in response.objectslot!!) {
                        if (obj.isFavorite) {
                            isCashback = true
                            break
                        }
                    }
                    if (isCashback) {
                        try {
                            val pair: MutableList<String> = ArrayList()
                            if (!Utils.isEmpty(additionalData.heading3) && !Utils.isEmpty(additionalData.heading4)) {
                                pair.add(additionalData.heading3!!)
                                pair.add(additionalData.heading4!!)
                                cashback.setValue(pair)
                            } else {
                                cashback.value = emptyList()
                            }
                        } catch (e: Exception) {
                            cashback.value = emptyList()
                        }
                    } else {
                        cashback.value = emptyList()
                    }
                } else {
                    cashback.value = emptyList()
                }
            } else {
                cashback.value = emptyList()
            }
        } else {
            serviceProviders.value = emptyList()
            cashback.value = emptyList()
            result.value = Result(false)
        }
    }

    @SuppressLint("CheckResult")
    suspend fun getDates(selectedSp: Objectslot) {
        result.value = Result(true)
        this.selectedSp = selectedSp
        val response = slotsRepo.fetchDates(selectedSp, categoryId)
        // A null response or a null dates list throws inside the try and is turned into an empty
        // date list.
        try {
            findAvailableSlots(response!!.dates!!)
        } catch (e: java.lang.Exception) {
            dates.value = emptyList()
            result.value = Result(false)
        }
    }

    /**
     * Only id, building, street and landmark are compared, so other field changes count as the
     * same address; a null current address throws and gives false.
     */
    private fun isSameAddress(address: Address): Boolean {
        return try {
            this.address.value!!.id == address.id &&
                    this.address.value!!.building == address.building &&
                    this.address.value!!.street == address.street &&
                    this.address.value!!.landmark == address.landmark
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same fields as isSameAddress: the id must be positive and building, street and landmark
     * non-empty.
     */
    private fun validAddress(address: Address?): Boolean {
        return address != null && address.id > 0 && !Utils.isEmpty(address.building) && !Utils.isEmpty(address.street) && !Utils.isEmpty(address.landmark)
    }

    suspend fun checkOrder() {
        result.value = Result(true)
        // The !! checks run before the try, so a missing date, time, provider or address throws
        // out of this method instead of posting a message.
        val response = slotsRepo.checkOrder(date!!, time!!, selectedSp!!, categoryId, address.value!!)
        try {
            if (response != null && response.status == "success") {
                if (selectedSp != null) {
                    // An existing booking sends its message to bookingExistsMsg in place of
                    // triggering checkout.
                    if (response.object2 != null && response.object2!!.bookingExists) {
                        bookingExistsMsg.setValue(response.object2!!.message)
                    } else {
                        checkout.setValue(true)
                    }
                } else {
                    result.setValue(Result(message = "Please select your service provider first"))
                }
            } else if (response != null && !Utils.isEmpty(response.message)) {
                result.setValue(Result(message = response.message!!))
            } else {
                result.setValue(Result(message = "Servers may be temporarily down. Please try after some time"))
            }
        } catch (e: Exception) {
            result.setValue(Result(message = "Something went wrong! Please try after some time"))
        }
        // Runs after every message, so observers see any error text first and then loading
        // switched off.
        result.value = Result(false)
    }

    suspend fun findAvailableServices() {
        if (!validAddress(address.value)) {
            return
        }
        result.value = Result(true)
        val response = addressRepo.eligible(address.value!!, categoryId)
        if (response != null && response.status == "success") {
            try {
                // A null extra throws and is caught as noService. When the unavailable list is
                // null or empty, nonAvailableServices becomes null and availableServices keeps its
                // previous value.
                if (response.extra!!.nonavailableService != null && response.extra!!.nonavailableService!!.isNotEmpty()) {
                    val extra = response.extra
                    availableServices = extra!!.availableService
                    nonAvailableServices.setValue(extra.nonavailableService!!)
                    result.value = Result(false)
                } else {
                    nonAvailableServices.setValue(null)
                    result.value = Result(false)
                }
            } catch (e: java.lang.Exception) {
                noService.value = true
                result.value = Result(false)
            }
        } else {
            // On a failed request every cart service of this category is marked unavailable and
            // none available.
            noService.value = true
            availableServices = ArrayList()
            nonAvailableServices.setValue(ArrayList(Cart.getServicesAsList(categoryId)))
            result.value = Result(false)
        }
    }

    suspend fun fetchAddresses() {
        result.value = Result(true)
        val response = addressRepo.getAll()
        // On failure, the earlier addresses stay published.
        if (response != null && response.status == "success" && response.addresses != null) {
            addresses.value = response.addresses!!
        }
        result.value = Result(false)
    }

    suspend fun deleteAddress(address: Address) {
        result.value = Result(true)
        // The delete outcome is not checked; the list is always reloaded, and that reload also
        // clears the loading flag.
        addressRepo.delete(address)
        fetchAddresses()
    }

    suspend fun setDefaultAddress(address: Address) {
        result.value = Result(true)
        // Re-reading the local default through getCurrentAddress applies the new address and
        // rechecks eligibility under the stored categoryId.
        addressRepo.setRemoteDefault(address)
        getCurrentAddress(categoryId)
    }

    suspend fun getSlots(date: Date?) {
        result.value = Result(true)
        this.date = date
        val response = slotsRepo.fetchSlots(date!!.date!!, selectedSp!!, categoryId, address.value!!.id.toString())
        // A null response or null slot list gives an empty list, so the screen shows no slots
        // instead of failing.
        val slotObjs: List<Slot>? = try {
            response!!.slots!!
        } catch (e: java.lang.Exception) {
            emptyList()
        }
        slots.value = slotObjs
        result.value = Result(false)
    }

    suspend fun checkPrimeTime() {
        result.value = Result(true)
        try {
            val response = slotsRepo.checkPrimeTime(date!!, time!!, selectedSp!!, categoryId, address.value!!)
            if (response == null) {
                result.setValue(Result(message = "Servers may be temporarily down. Please try after some time"))
                return
            }

            if (response.status != "success") {
                // A null message here throws and is caught below, giving the generic "Something
                // went wrong!" text.
                result.setValue(Result(message = response.message!!))
                return
            }

            val res = response.data

            // Charges are stored as a string under "transportCharges" and also published. A null
            // data block throws at res!! and falls to the catch.
            PreferenceHandler.writeString(
                Core.getInstance().applicationContext,
                "transportCharges",
                res!!.transportCharges.toString()
            )
            transportCharges.setValue(res.transportCharges)
        } catch (e: Exception) {
            result.setValue(Result(message = "Something went wrong!"))
        }
        result.setValue(Result(false))
    }

    @SuppressLint("CheckResult")
    suspend fun getCurrentAddress(categoryId: String) {
        result.value = Result(true)
        this.categoryId = categoryId

        val savedAddress = addressRepo.getLocalDefault()
        // Without a local default the address is cleared and no eligibility check runs.
        if (savedAddress == null) {
            result.value = Result(false)
            address.value = null
            return
        }

        // The first call adopts the saved address and checks which cart services can be served
        // there.
        if (address.value == null) {
            address.value = savedAddress
            findAvailableServices()
        } else {
            // When the saved address matches the current one, no request is made.
            // nonAvailableServices is cleared to null if the cart's minutes for this category are
            // under Cart.MINIMUM_SERVICE_MINUTES.
            if (isSameAddress(savedAddress)) {
                result.value = Result(false)
                if (Cart.getInstance().getServiceMinutes(categoryId) < Cart.MINIMUM_SERVICE_MINUTES) nonAvailableServices.value = null
            } else {
                address.value = savedAddress
                findAvailableServices()
            }
        }
    }

    suspend fun uploadTransportCancel() {
        // Needs a prior successful checkPrimeTime so that transportCharges holds a value, and a
        // provider chosen through getDates.
        slotsRepo.uploadTransportCancel(transportCharges.value!!, selectedSp!!)
    }

    fun uploadCallUs() {
        // Launched in viewModelScope, so the upload is cancelled if the view model is cleared, and
        // callers need no coroutine.
        viewModelScope.launch {
            UserRepository().uploadCallUs()
        }
    }
}
