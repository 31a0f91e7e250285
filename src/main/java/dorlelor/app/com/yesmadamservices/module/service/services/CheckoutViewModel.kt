/*
 * Drives a checkout flow: it resolves the delivery address and checks which cart services are
 * offered there, then loads service providers, dates and time slots. It then prices the order
 * through transport charges, the order summary, an automatic coupon and the wallet, and finally
 * places the order. State lives in MutableLiveData fields the screen observes, plus plain fields
 * (categoryId, selectedSp, date, time, coupon, wallet and payment values) that later calls read,
 * often with !!, so the category and the address, provider, date and time choices must be set
 * first. Pricing runs checkPrimeTime, then checkOrder, then fetchPaymentSummary, then applyCoupon
 * or fetchWallet. Ordering runs checkSlotsBeforeOrder, then either createOrder directly or the
 * paytm flag followed by processOnlineOrder.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.payment.CreateOrderApi
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentRepository
import dorlelor.app.com.yesmadamservices.module.service.slots.Objectslot
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotsApi
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotsRepository
import dorlelor.app.com.yesmadamservices.module.wallet.WalletApi
import dorlelor.app.com.yesmadamservices.module.wallet.WalletRedeemApi
import dorlelor.app.com.yesmadamservices.utitlity.Constants
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler

/**
 * The suspend methods assign LiveData.value directly, and LiveData only allows setValue on the
 * main thread, so they must be called from a main-thread coroutine.
 */
class CheckoutViewModel : ViewModel() {
    private val addressRepo = AddressRepository()
    private val repo = CheckoutRepository()
    private val paymentRepo = PaymentRepository()
    /**
     * Starts as an empty list, but fetchRecommendedServices writes null on any failure, so
     * observers see both empty and null.
     */
    var recommendedServices = MutableLiveData<List<Service>>().apply { this.value = ArrayList() }
    private val slotsRepo = SlotsRepository()
    /**
     * Set to Result(true) before each remote call, and to Result(false) or Result(message = ...)
     * when the call ends. One flow often writes it several times.
     */
    val result = MutableLiveData<Result>()
    private val address = MutableLiveData<Address>()
    private val enableCheckout = MutableLiveData<Boolean>()
    /**
     * Defaults to empty lists so observers get a non-null list before the first fetch.
     */
    private val serviceProviders = MutableLiveData<List<Objectslot>>().apply { this.value = emptyList() }
    private var dates = MutableLiveData<List<SlotsApi.Dates.Date>>().apply { this.value = emptyList() }
    private val slots = MutableLiveData<List<SlotTimingApi.Slot>>().apply { this.value = emptyList() }
    private val cashback = MutableLiveData<List<String>>()
    private val transportCharges = MutableLiveData<Int>()
    private val bookingExistsMsg = MutableLiveData<String>()
    /**
     * Empty until setCategoryId. Nearly every repository call passes it, and getDisposables parses
     * it as an Int.
     */
    private var categoryId = ""
    /**
     * Read with !! by getDates, findAvailableSlots, getSlots, checkOrder, checkPrimeTime and
     * uploadTransportCancel, so it must be set before any of them runs.
     */
    private var selectedSp: Objectslot? = null
    /**
     * Set by getSlots or setDate. checkOrder and checkPrimeTime unwrap it with !!.
     */
    private var date: SlotsApi.Dates.Date? = null
    /**
     * Only set through setTime. checkOrder and checkPrimeTime unwrap it with !!.
     */
    private var time: SlotTimingApi.Slot.SlotTime? = null
    private var totalPrice = MutableLiveData<Int>()
    private var wallet = MutableLiveData<WalletApi>()
    /**
     * Copied from the wallet response. It stays at its previous value when the fetch fails, and
     * redeemWallet refuses to redeem while it is 0 or less.
     */
    private var walletBalance = 0
    private var orderSummaryApi = MutableLiveData<OrderSummaryApi>()
    private var walletRedeemApi = MutableLiveData<WalletRedeemApi>()
    /**
     * Sent as isWalletRedeem with every order request. redeemWallet resets it to false when the
     * balance is empty.
     */
    var walletRedeem = false
    /**
     * Subtracted from the total before a coupon is applied, and sent as walletRedeemAmount.
     */
    var walletRedeemAmount = 0
    private var couponApi = MutableLiveData<CouponApi>()
    /**
     * Sent with the summary, the wallet redeem and the order. The integer is passed through as
     * given.
     */
    var couponDiscount = 0
    /**
     * Sent as payment_source. Note that paymentModeSource, not this field, is sent under the key
     * paymentMode.
     */
    var paymentMode: String? = null
    /**
     * Sent as payment_mode. processOnlineOrder unwraps it with !!.
     */
    var paymentModeCode: String? = null
    var paymentModeSource: String? = null
    var mCouponCode = ""
    /**
     * Holds the ccode returned by the last successful summary, even when that code is empty.
     */
    var mAutoCouponCode = ""
    /**
     * When true, fetchPaymentSummary skips the automatic coupon and goes straight to the wallet
     * fetch.
     */
    private var autoCouponRemoved = false
    /**
     * When true, fetchPaymentSummary only clears loading instead of applying the coupon again or
     * fetching the wallet.
     */
    var couponAutoRedeemed = false
    /**
     * Set true by checkSlotsBeforeOrder for paytm or upi payments, in place of creating the order.
     * The order is later placed through processOnlineOrder.
     */
    private var paytm = MutableLiveData<Boolean>()
    /**
     * Receives the created order only after both analytics calls in createOrder finish without
     * throwing.
     */
    var goToThankYou = MutableLiveData<CreateOrderApi>()
    private var moreServices = MutableLiveData<Service>()
    var paymentProducts = MutableLiveData<List<Service>>()
    private var products = HashMap<String, Service>()
    private val nonAvailableServices = MutableLiveData<ArrayList<Service>>()
    private val noService = MutableLiveData<Boolean>()
    private val addresses = MutableLiveData<List<Address>>()
    var standardPerMinChange = 0
    /**
     * When it holds a value, orderParams adds an orderDisposableRequests JSON object built from it
     * and disposableQuantity.
     */
    var disposables = MutableLiveData<Disposables>()
    private var disposableCharges = 0
    private var disposableQuantity = 0
    /**
     * Loaded by getMinCheckoutMinutes and left at 0 if that fails. getCurrentAddress compares the
     * cart minutes against it.
     */
    var minCheckoutMinutes = 0
    /**
     * Null until findAvailableServices finds some non-available service, or until eligibility
     * fails (which sets an empty list).
     */
    private var availableServices: ArrayList<Service>? = null

    fun getEnableCheckout(): MutableLiveData<Boolean> {
        return enableCheckout
    }

    fun getNoService(): MutableLiveData<Boolean> {
        return noService
    }

    fun getAddress(): MutableLiveData<Address> {
        return address
    }

    fun getAddresses(): MutableLiveData<List<Address>> {
        return addresses
    }

    fun getNonAvailableServices(): MutableLiveData<ArrayList<Service>> {
        return nonAvailableServices
    }

    fun getAvailableServices(): ArrayList<Service>? {
        return availableServices
    }

    fun setAvailableServices(availableServices: ArrayList<Service>?) {
        this.availableServices = availableServices
    }

    /**
     * Returns false whenever address.value is null, because each ?. comparison then compares null
     * with a field of the given address. Otherwise the id and all three text fields must match.
     */
    private fun isSameAddress(geocoded: Address): Boolean {
        try {
            return address.value?.id == geocoded.id &&
                    address.value?.building == geocoded.building &&
                    address.value?.street == geocoded.street &&
                    address.value?.landmark == geocoded.landmark
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * An address counts as usable only if it has a positive id and non-empty building, street and
     * landmark. Callers skip the network when this check fails.
     */
    private fun validAddress(address: Address?): Boolean {
        return address != null && address.id > 0
                && !Utils.isEmpty(address.building) && !Utils.isEmpty(address.street)
                && !Utils.isEmpty(address.landmark)
    }

    /**
     * A successful eligibility response with non-available services publishes both lists. If it
     * has none, nonAvailableServices becomes null and availableServices is not touched. A failed
     * response marks every cart service of the category non-available and sets noService. A throw
     * while reading a successful response, for example from a null extra, also sets noService.
     */
    suspend fun findAvailableServices() {
        if (!validAddress(address.value)) {
            return
        }
        result.value = Result(true)
        val eligible = addressRepo.eligible(address.value!!, categoryId)
        if (eligible != null && eligible.status == "success") {
            try {
                if (eligible.extra!!.nonavailableService != null &&
                    eligible.extra!!.nonavailableService!!.isNotEmpty()) {
                    availableServices = eligible.extra!!.availableService
                    nonAvailableServices.value = eligible.extra!!.nonavailableService
                    result.value = Result(false)
                } else {
                    nonAvailableServices.value = null
                    result.value = Result(false)
                }
            } catch (e: Exception) {
                noService.value = true
                result.value = Result(false)
            }
        } else {
            noService.value = true
            availableServices = ArrayList()
            nonAvailableServices.value = ArrayList(Cart.getServicesAsList(categoryId))
            result.value = Result(false)
        }
    }

    /**
     * The status is compared case-insensitively. Any failure or missing list stores null rather
     * than an empty list.
     */
    suspend fun fetchRecommendedServices() {
        result.value = Result(true)
        val fetchedServices = repo.fetchRecommendedServices(categoryId)
        try {
            if (fetchedServices.status.equals("success", ignoreCase = true) && fetchedServices.extraDetails != null &&
                fetchedServices.extraDetails!!.recommandedServices != null) {
                recommendedServices.value = fetchedServices.extraDetails!!.recommandedServices
            } else {
                recommendedServices.value = null
            }
        } catch (e: Exception) {
            recommendedServices.value = null
        }
    }

    /**
     * There are four outcomes. No local default clears the address. With no address yet, the
     * default is adopted and availability is checked. The same address only re-checks cart
     * minutes: with minCheckoutMinutes 60 and a cart of 45 minutes, nonAvailableServices becomes
     * null. A changed address is adopted and re-checked.
     */
    suspend fun getCurrentAddress() {
        result.value = Result(true)
        val current = addressRepo.getLocalDefault()
        if (current == null) {
            result.value = Result(false)
            address.value = null
        } else if (address.value == null) {
            address.value = current
            findAvailableServices()
        } else if (isSameAddress(current)) {
            result.value = Result(false)
            if (Cart.getInstance().getServiceMinutes(categoryId) < minCheckoutMinutes) {
                nonAvailableServices.value = null
            }
        } else {
            address.value = current
            findAvailableServices()
        }
    }

    fun getServiceProviders(): MutableLiveData<List<Objectslot>> {
        return serviceProviders
    }

    fun getDates(): MutableLiveData<List<SlotsApi.Dates.Date>> {
        return dates
    }

    fun setDates(dates: MutableLiveData<List<SlotsApi.Dates.Date>>) {
        this.dates = dates
    }

    fun getSlots(): MutableLiveData<List<SlotTimingApi.Slot>> {
        return slots
    }

    fun getCashback(): MutableLiveData<List<String>> {
        return cashback
    }

    fun getTransportCharges(): MutableLiveData<Int> {
        return transportCharges
    }

    fun getBookingExistsMsg(): MutableLiveData<String> {
        return bookingExistsMsg
    }

    /**
     * Cashback headings are published only when exclusive cashback is active, at least one
     * provider is a favourite, and both heading3 and heading4 are non-empty. Otherwise the list is
     * emptied. An invalid address or an empty or failed response clears both providers and
     * cashback.
     */
    suspend fun getBeauticians() {
        if (!validAddress(address.value)) {
            serviceProviders.value = emptyList()
            result.value = Result(false)
            return
        }
        result.value = Result(true)
        val beauticians = slotsRepo.fetchServiceProviders(categoryId)
        if (beauticians != null && beauticians.status == "success" &&
            beauticians.getObjectslot() != null) {
            val objectslot = beauticians.getObjectslot()!!
            if (objectslot.isNotEmpty()) {
                val sps = beauticians.getObjectslot()
                if (beauticians.getAdditionalData() != null && beauticians.getAdditionalData()!!.isExclusiveCashbackActive &&
                    sps != null && sps.isNotEmpty() && sps.any { it.isFavorite }) {
                    try {
                        val heading3 = beauticians.getAdditionalData()!!.heading3
                        val heading4 = beauticians.getAdditionalData()!!.heading4
                        if (!Utils.isEmpty(heading3) && !Utils.isEmpty(heading4)) {
                            val list: MutableList<String> = ArrayList()
                            list.add(heading3)
                            list.add(heading4)
                            cashback.value = list
                        } else {
                            cashback.value = emptyList()
                        }
                    } catch (e: Exception) {
                        cashback.value = emptyList()
                    }
                } else {
                    cashback.value = emptyList()
                }
                // Favourite and non standard/premium providers are listed after the standard/premium ones
                val fav: MutableList<Objectslot> = ArrayList()
                val rest: MutableList<Objectslot> = ArrayList()
                if (sps != null) {
                    for (sp in sps) {
                        if (sp.isFavorite) {
                            try {
                                // Index 1 is heading4. When cashback is empty the lookup throws,
                                // the throw is ignored, and the provider keeps its existing
                                // cashback.
                                sp.cashback = cashback.value!![1]
                            } catch (ignored: Exception) {
                            }
                            fav.add(sp)
                        } else {
                            val heading = sp.getHeading()
                            if (heading.equals("STANDARD", ignoreCase = true) || heading.equals("PREMIUM", ignoreCase = true)) {
                                rest.add(sp)
                            } else {
                                try {
                                    // Non-favourite providers with other headings get heading4
                                    // even when exclusive cashback is inactive. If the additional
                                    // data is null, the throw is ignored.
                                    sp.cashback = beauticians.getAdditionalData()!!.heading4
                                } catch (ignored: Exception) {
                                }
                                fav.add(sp)
                            }
                        }
                    }
                }
                // This local name hides the result LiveData field within this block, so result
                // here means the provider list.
                val result: MutableList<Objectslot> = ArrayList()
                // The first grouped favourite is preselected even though favourites are placed
                // after the rest. For example, [A standard, B favourite, C premium] gives [A, C,
                // B] with B selected.
                if (fav.isNotEmpty()) {
                    fav[0].setSelected(true)
                } else if (rest.isNotEmpty()) {
                    rest[0].setSelected(true)
                }
                result.addAll(rest)
                result.addAll(fav)
                // A provider chosen earlier overrides the default choice by id. In the example
                // above, if C was chosen then only C stays selected. If no id matches, nothing is
                // selected.
                if (selectedSp != null) {
                    for (sp in result) {
                        sp.setSelected(sp.id == selectedSp!!.id)
                    }
                }
                serviceProviders.value = result
                return
            }
        }
        cashback.value = emptyList()
        serviceProviders.value = emptyList()
        result.value = Result(false)
    }

    /**
     * The provider is stored before the fetch so that findAvailableSlots and later slot calls use
     * it. A null argument throws at the !! here, outside the try.
     */
    suspend fun getDates(selectedSp: Objectslot?) {
        result.value = Result(true)
        this.selectedSp = selectedSp
        val fetchedDates = slotsRepo.fetchDates(selectedSp!!, categoryId)
        try {
            findAvailableSlots(fetchedDates.dates!!)
        } catch (e: Exception) {
            dates.value = emptyList()
            result.value = Result(false)
        }
    }

    /**
     * Walks the dates in order, fetching slots for each, until one returns a non-empty list, and
     * marks that date selected. For example, with Mon empty and Tue open, Tue is selected and Wed
     * is never fetched. If no date has slots, the last date is selected.
     */
    private suspend fun findAvailableSlots(
        dates: List<SlotsApi.Dates.Date>?,
    ) {
        // A null or empty list is published as given, so observers may receive null here.
        if (dates == null || dates.isEmpty()) {
            this@CheckoutViewModel.dates.value = dates
            result.value = Result(false)
            return
        }
        var theDate: SlotsApi.Dates.Date? = null
        for (eachDate in dates) {
            theDate = eachDate
            // The slots fetched here only decide which date is selected. getSlots fetches them
            // again for display. This call needs a stored address.
            val sorted = slotsRepo.fetchSlots(eachDate.date!!, selectedSp!!, categoryId, address.value!!.id.toString() + "")
            if (sorted != null && sorted.status == "success" && sorted.slots != null && sorted.slots!!.isNotEmpty()) {
                break
            }
        }
        if (theDate == null) {
            result.value = Result(false)
        } else {
            theDate.selected = true
        }
        this.dates.value = dates
    }

    /**
     * The date is stored first because checkOrder and checkPrimeTime read it later. A missing slot
     * list publishes an empty list and ends loading.
     */
    suspend fun getSlots(date: SlotsApi.Dates.Date?) {
        result.value = Result(true)
        this.date = date
        val slots =
            slotsRepo.fetchSlots(date!!.date!!, selectedSp!!, categoryId, address.value!!.id.toString()+"")
        try {
            this.slots.value = slots.slots!!
        } catch (e: Exception) {
            this.slots.value = emptyList()
            result.value = Result(false)
        }
    }

    /**
     * Each read rebuilds the request from Constants.orderRequestParams, filling in cart, coupon,
     * payment, wallet, transport and slot details. Any exception while building returns an empty
     * map. Callers that change keys, such as processOnlineOrder, must read it once and keep the
     * result.
     */
    val orderParams: HashMap<String, Any?>
        get() {
            val params: HashMap<String, Any?>
            return try {
                params = Constants.orderRequestParams
                val disposable = disposables.value
                if (disposable != null) {
                    val service = JSONObject()
                    service.put("quantity", disposableQuantity)
                    service.put("product_id", disposable.productid)
                    service.put("serviceid", disposable.serviceid)
                    params["orderDisposableRequests"] = service
                }
                params["orderServiceRequests"] = ApiHelper.getOrderServiceRequest(categoryId, false)
                params["genderCode"] = App.getInstance().genderCode
                params["stealDeal"] = "false"
                params["campaign"] = ""
                params["subscriptionId"] = ""
                params["tip"] = ""
                params["consult"] = false
                params["fromHomeCare"] = true
                params["check_payment_modes"] = true
                params["i_accepted"] = "1"
                // An empty coupon code is sent as an empty string.
                params["coupon_added"] = if (Utils.isEmpty(mCouponCode)) "" else mCouponCode
                params["spReferCode"] = App.getInstance().spReferCode
                // Null until checkPrimeTime stores a transport charge.
                params["transportCharges"] = transportCharges.value
                params["couponDiscount"] = couponDiscount
                params["disposable"] = ""
                params["payment_source"] = paymentMode
                params["payment_mode"] = paymentModeCode
                params["paymentMode"] = paymentModeSource
                params["order_from"] = "Android App"
                params["isWalletRedeem"] = walletRedeem
                params["walletRedeemAmount"] = walletRedeemAmount
                params["additionalComment"] = ""
                params["payment_source_txnid"] = ""
                // Both this key and service_type_id below are read from the same "serviceid"
                // preference.
                params["initialServiceType"] = PreferenceHandler.readString(
                    Core.getAppContext(),
                    "serviceid",
                    ""
                )
                try {
                    // The ?. chain yields null until fetchPaymentSummary has stored a summary.
                    params["isConvenienceApplicable"] = orderSummaryApi.value?.`object`?.convenience?.isApplicable
                } catch (npe: NullPointerException) {
                }
                val serviceCode = PreferenceHandler.readString(
                    Core.getAppContext(),
                    "servicecode",
                    "0"
                )
                val serviceRating = PreferenceHandler.readString(
                    Core.getAppContext(),
                    "servicerating",
                    "0"
                )
                val serviceType = PreferenceHandler.readString(
                    Core.getAppContext(),
                    "serviceid",
                    ""
                )
                // The provider id and slot hour come from the App instance, not from selectedSp or
                // time.
                val spid = App.getInstance().slotSid
                val slotStartHr = App.getInstance().slotHour
                params["serviceProviderRating"] = serviceRating
                params["service_type_code"] = serviceCode
                params["service_type_id"] = serviceType
                params["slotStartHour"] = slotStartHr
                params["spid"] = spid

                params
            } catch (e: Exception) {
                HashMap()
            }
        }

    /**
     * toInt throws for an empty or non-numeric categoryId. The exception is swallowed and
     * disposables keeps its previous value.
     */
    suspend fun getDisposables() {
        try {
            val fetchedDisposables = repo.getDisposable(categoryId.toInt())
            if (fetchedDisposables != null) {
                if (fetchedDisposables.disposables != null) {
                    disposables.value = fetchedDisposables.disposables
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * On failure the wallet LiveData becomes null, but walletBalance keeps its last value.
     */
    private suspend fun fetchWallet() {
        result.value = Result(true)
        val fetched = paymentRepo.fetchWallet()
        if (fetched != null && fetched.status == "success") {
            wallet.value = fetched
            walletBalance = fetched.`object`
        } else {
            wallet.value = null
        }
        result.value = Result(false)
    }

    /**
     * The unchecked cast only changes the map's declared type, so null values such as a missing
     * transport charge are still passed on.
     */
    suspend fun fetchPaymentSummary() {
        result.value = Result(true)
        val summary = paymentRepo.fetchSummary(orderParams as HashMap<String, Any>)
        if (summary != null && summary.status == "success") {
            orderSummaryApi.value = summary
            totalPrice.value = summary.`object`?.total
            try {
                // The auto coupon is applied once: if it is not removed and not yet redeemed, a
                // non-empty ccode is applied. Once redeemed, only loading ends. Otherwise the
                // wallet is fetched.
                if (!autoCouponRemoved) {
                    val ccode: String = summary.`object`.ccode
                    mAutoCouponCode = ccode
                    if (!couponAutoRedeemed && !TextUtils.isEmpty(ccode)) {
                        applyCoupon(mAutoCouponCode)
                    } else if (couponAutoRedeemed) {
                        result.value = Result(false)
                    } else {
                        fetchWallet()
                    }
                } else {
                    fetchWallet()
                }
            } catch (e: NullPointerException) {
                fetchWallet()
            }
        } else {
            // The server message is shown when present, otherwise a generic message. The summary
            // is then cleared.
            val errorMsg = summary?.message
            if (summary != null && errorMsg != null) {
                result.value = Result(message = errorMsg)
            } else {
                result.value = Result(message = "Servers may be temporarily down. Please try after some time")
            }
            orderSummaryApi.value = null
        }
    }

    /**
     * Products are fetched only while the cached list is null or empty, so later calls reuse it.
     * Cart quantities are copied by id: cart service 7 with quantity 2 sets product 7 to quantity
     * 2. checkPrimeTime then runs every time, starting the pricing chain.
     */
    suspend fun getPaymentProducts() {
        result.value = Result(true)
        if (paymentProducts.value == null || paymentProducts.value!!.isEmpty()) {
            val products = paymentRepo.getPaymentProducts(categoryId, 2)
            try {
                val servicesProducts = products!!.`object`!!.products!!
                val services = Cart.getServicesAsList(categoryId)
                for (p in servicesProducts) {
                    for (service in services) {
                        if (p.id == service.id) {
                            p.setQuantity(service.getQuantity())
                        }
                    }
                }
                paymentProducts.value = servicesProducts
            } catch (e: Exception) {
                paymentProducts.value = null
            }
        }
        checkPrimeTime()
    }

    /**
     * When redeeming with a zero or negative balance, the method shows a message and resets the
     * redeem flag, amount and response without calling the server.
     */
    suspend fun redeemWallet() {
        if (walletRedeem && walletBalance <= 0) {
            result.value = Result(message = "Insufficient wallet balance!")
            walletRedeem = false
            walletRedeemAmount = 0
            walletRedeemApi.value = null
            return
        }
        result.value = Result(true)
        // The sum of premium, service, product and prime-time charges from the stored summary, for
        // example 100 + 50 + 30 + 20 = 200. It requires a loaded summary.
        val exclusiveCharges = (orderSummaryApi.value!!.`object`.premiumcharges
                + orderSummaryApi.value!!.`object`.servicecharge + orderSummaryApi.value!!.`object`.productcost
                + orderSummaryApi.value!!.`object`.primetimecharge)
        // totalPrice and transportCharges must already be set, since both are unwrapped with !!.
        val redeem = paymentRepo.redeemWallet(
            !walletRedeem, totalPrice.value!!, exclusiveCharges,
            couponDiscount, transportCharges.value!!
        )
        if (redeem != null && redeem.status == "success") {
            walletRedeemApi.value = redeem
        } else if (redeem != null && !Utils.isEmpty(redeem.message)) {
            result.value = Result(message = redeem.message!!)
            walletRedeemApi.value = null
        }
        result.value = Result(false)
    }

    fun getOrderSummaryApi(): MutableLiveData<OrderSummaryApi> {
        return orderSummaryApi
    }

    fun setOrderSummaryApi(orderSummaryApi: MutableLiveData<OrderSummaryApi>) {
        this.orderSummaryApi = orderSummaryApi
    }

    fun getTotalPrice(): MutableLiveData<Int> {
        return totalPrice
    }

    fun setTotalPrice(totalPrice: MutableLiveData<Int>) {
        this.totalPrice = totalPrice
    }

    fun getWallet(): MutableLiveData<WalletApi> {
        return wallet
    }

    fun setWallet(wallet: MutableLiveData<WalletApi>) {
        this.wallet = wallet
    }

    fun getWalletRedeemApi(): MutableLiveData<WalletRedeemApi> {
        return walletRedeemApi
    }

    fun setWalletRedeemApi(walletRedeemApi: MutableLiveData<WalletRedeemApi>) {
        this.walletRedeemApi = walletRedeemApi
    }

    fun getCouponApi(): MutableLiveData<CouponApi> {
        return couponApi
    }

    fun setCouponApi(couponApi: MutableLiveData<CouponApi>) {
        this.couponApi = couponApi
    }

    /**
     * The coupon is priced against the total minus the redeemed wallet amount: a total of 1000
     * with 150 redeemed sends 850. A null coupon is sent as an empty string.
     */
    suspend fun applyCoupon(coupon: String?) {
        val priceAfterWallet = totalPrice.value!! - walletRedeemAmount
        val applied = paymentRepo.applyCoupon(coupon ?: "", categoryId, priceAfterWallet)
        couponApi.value = applied
    }

    fun getPaytm(): MutableLiveData<Boolean> {
        return paytm
    }

    fun setPaytm(paytm: MutableLiveData<Boolean>) {
        this.paytm = paytm
    }

    /**
     * If the slot is still free, paytm and upi (compared case-insensitively) only raise the paytm
     * flag. Every other mode creates the order at once from a freshly built orderParams. Any
     * exception ends loading without a message.
     */
    suspend fun checkSlotsBeforeOrder() {
        result.value = Result(true)
        try {
            val checked = paymentRepo.checkSlotsBeforeOrder(orderParams as HashMap<String, Any>)
            if (checked.status.equals("success", ignoreCase = true)) {
                val payment = paymentMode ?: ""
                if (payment.equals("paytm", ignoreCase = true) || payment.equals("upi", ignoreCase = true)) {
                    paytm.value = true
                } else {
                    createOrder(orderParams)
                }
            } else {
                result.value = Result(message = checked.message)
            }
        } catch (ignored: Exception) {
            result.value = Result(false)
        }
    }

    /**
     * Paytm with code "0" and source "1" is rewritten to prepaid in the field itself, so the new
     * value also stays for later requests. paymentModeCode, paymentMode, paymentModeSource and
     * transportCharges must all be non-null.
     */
    suspend fun processOnlineOrder(paymentId: String?, paymentTxnId: String?, paymentTxnDate: String?) {
        if (paymentModeCode == "0" && paymentModeSource == "1" && paymentMode == "paytm") {
            paymentMode = "prepaid"
        }
        // The map is read once and kept, because every read of orderParams rebuilds it and would
        // drop the payment transaction fields added below.
        val params = orderParams
        params["coupon_added"] = mCouponCode
        params["payment_mode"] = paymentModeCode!!
        params["transportCharges"] = transportCharges.value!!
        params["couponDiscount"] = couponDiscount
        params["disposable"] = ""
        params["payment_source"] = paymentMode!!
        params["paymentMode"] = paymentModeSource!!
        params["order_from"] = "Android App"
        params["isWalletRedeem"] = walletRedeem
        params["walletRedeemAmount"] = walletRedeemAmount
        params["additionalComment"] = ""
        params["payment_source_id"] = paymentId
        params["payment_source_txnid"] = paymentTxnId
        params["payment_source_txndate"] = paymentTxnDate
        createOrder(params)
    }

    /**
     * On success, the method first clears the referral code, referrer and coupon held by App, then
     * records analytics, then publishes the order. If an analytics call throws, the generic error
     * is shown and goToThankYou is never set.
     */
    private suspend fun createOrder(params: HashMap<String, Any?>) {
        result.value = Result(true)
        val created = paymentRepo.createOrder(params as HashMap<String, Any>)
        try {
            if (created != null && created.status == "success") {
                App.getInstance().spReferCode = ""
                App.getInstance().setReferrer("") // clearing referral details
                App.getInstance().setCoupon(null)
                Analytics.getInstance().trackPurchase(
                    "Express_Checkout", created.`object`.oid, Cart.getServices(categoryId),
                    orderSummaryApi.value, mCouponCode, couponDiscount.toString() + "", "",
                    walletRedeemAmount
                )
                // Joins the non-empty marketing tags with commas and drops the trailing one: tags
                // "a", "" and "b" give "a,b".
                val marketingTags = StringBuilder()
                for (s in Cart.getServicesAsList(categoryId)) {
                    if (!TextUtils.isEmpty(s.marketing_tag)) {
                        marketingTags.append(s.marketing_tag + ",")
                    }
                }
                if (marketingTags.length > 0) {
                    marketingTags.deleteCharAt(marketingTags.lastIndexOf(","))
                }
                val attributes = HashMap<String, Any>()
                attributes["Service Marketing Tags"] = marketingTags.toString()
                attributes.putAll(Analytics.getCartAttributes(categoryId))
                Analytics.getInstance().trackEvent("EXPRESS_CHECKOUT_SCREEN", attributes)
                goToThankYou.value = created
            } else if (created != null) {
                result.value = Result(message = created.message)
            } else {
                result.value = Result(message = "Servers may be temporarily down. Please try after some time")
            }
        } catch (e: Exception) {
            result.value = Result(message = "Something went wrong!")
        }
    }

    fun getMoreServices(): MutableLiveData<Service> {
        return moreServices
    }

    fun setMoreServices(moreServices: MutableLiveData<Service>) {
        this.moreServices = moreServices
    }

    /**
     * Only the first service of the response is used. It goes through MoreServicesHelper before
     * being published. An empty list, a failure or an exception publishes null.
     */
    suspend fun loadMoreServices() {
        result.value = Result(true)
        try {
            val moreServices = repo.addMoreServices(categoryId)
            if (moreServices?.status.equals("success", ignoreCase = true)) {
                val services = moreServices!!.`object`!!.serviceObject
                if (services != null && !services.isEmpty()) {
                    val service = services[0]
                    MoreServicesHelper.setServiceAsMoreServicePackage(service)
                    this.moreServices.value = service
                } else {
                    this.moreServices.value = null
                }
                result.value = Result(false)
            } else {
                // Any server message is posted first and is then replaced by Result(false) two
                // lines below.
                result.value = moreServices?.message?.let { Result(message = it) }
                this.moreServices.value = null
                result.value = Result(false)
            }
        } catch (ignored: Exception) {
            result.value = Result(false)
            this.moreServices.value = null
        }
    }

    fun getDisposableCharges(): Int {
        return disposableCharges
    }

    fun setDisposableCharges(disposableCharges: Int) {
        this.disposableCharges = disposableCharges
    }

    fun getDisposableQuantity(): Int {
        return disposableQuantity
    }

    fun setDisposableQuantity(disposableQuantity: Int) {
        this.disposableQuantity = disposableQuantity
    }

    fun getProducts(): HashMap<String, Service> {
        return products
    }

    fun setProducts(products: HashMap<String, Service>) {
        this.products = products
    }

    /**
     * Needs date, time, provider and address, all unwrapped with !!. If a booking already exists,
     * the first call only stores its message and stops. A later call, once the message is set,
     * goes on to the payment summary.
     */
    suspend fun checkOrder() {
        result.value = Result(true)
        val checked = slotsRepo.checkOrder(date!!, time!!, selectedSp!!,
            categoryId, address.value!!
        )
        try {
            if (checked != null && checked.status == "success") {
                if (selectedSp != null) {
                    val booking = checked.object2
                    if (booking != null && booking.bookingExists) {
                        if (bookingExistsMsg.value == null) {
                            bookingExistsMsg.value = checked.object2!!.message
                            result.value = Result(false)
                        } else {
                            fetchPaymentSummary()
                        }
                    } else {
                        fetchPaymentSummary()
                    }
                } else {
                    result.value = Result(message = "Please select your service provider first")
                }
            } else {
                if (checked != null && !Utils.isEmpty(checked.message)) {
                    result.value = Result(message = checked.message!!)
                } else {
                    result.value = Result(message = "Servers may be temporarily down. Please try after some time")
                }
            }
        } catch (ignored: Exception) {
            result.value = Result(message = "Something went wrong! Please try after some time")
        }
    }

    /**
     * The fetched transport charge is saved to preferences as a string. If a known charge is at
     * most the new one, the order check goes ahead. Otherwise the new charge is stored and the
     * chain stops: current null with new 50 stores 50, current 50 with new 50 continues, and
     * current 80 with new 50 stores 50.
     */
    suspend fun checkPrimeTime() {
        result.value = Result(true)
        val primeTime: SlotsApi.PrimeTime?
        primeTime = try {
            // Null date, time, provider or address throw here. That shows the generic error and
            // ends loading.
            slotsRepo.checkPrimeTime(date!!, time!!, selectedSp!!, categoryId, address.value!!)
        } catch (e: Exception) {
            result.value = Result(message = "Something went wrong!")
            result.value = Result(false)
            return
        }
        try {
            if (primeTime != null && primeTime.status == "success") {
                PreferenceHandler.writeString(
                    Core.getInstance().applicationContext,
                    "transportCharges",
                    primeTime.data!!.transportCharges.toString()
                )
                if (transportCharges.value != null && transportCharges.value!! <= primeTime.data!!.transportCharges) {
                    checkOrder()
                } else {
                    transportCharges.value = primeTime.data!!.transportCharges
                }
            } else if (primeTime != null) {
                result.value = Result(message = primeTime.message!!)
                result.value = Result(false)
            } else {
                result.value = Result(message = "Servers may be temporarily down. Please try after some time")
                result.value = Result(false)
            }
        } catch (ignored: java.lang.Exception) {
            result.value = Result(message = "Something went wrong!")
            result.value = Result(false)
        }
    }

    fun uploadCallUs() {
        viewModelScope.launch {
        }
    }

    /**
     * Needs a stored transport charge and a selected provider, both unwrapped with !!.
     */
    suspend fun uploadTransportCancel() {
        slotsRepo.uploadTransportCancel(transportCharges.value!!, selectedSp!!)
    }

    fun getAutoCouponRemoved(): Boolean {
        return autoCouponRemoved
    }

    fun setAutoCouponRemoved(autoCouponRemoved: Boolean) {
        this.autoCouponRemoved = autoCouponRemoved
    }


    fun getCategoryId(): String {
        return categoryId
    }

    fun setCategoryId(categoryId: String) {
        this.categoryId = categoryId
    }

    fun getTime(): SlotTimingApi.Slot.SlotTime? {
        return time
    }

    fun setTime(time: SlotTimingApi.Slot.SlotTime?) {
        this.time = time
    }

    fun getDate(): SlotsApi.Dates.Date? {
        return date
    }

    fun setDate(date: SlotsApi.Dates.Date?) {
        this.date = date
    }

    fun getSelectedSp(): Objectslot? {
        return selectedSp
    }

    fun setSelectedSp(selectedSp: Objectslot?) {
        this.selectedSp = selectedSp
    }

    /**
     * After the remote update, getCurrentAddress reads the local default. It rechecks service
     * availability only when that default differs from the current address.
     */
    suspend fun setDefaultAddress(address: Address?) {
        result.value = Result(true)
        addressRepo.setRemoteDefault(address!!)
        getCurrentAddress()
    }

    /**
     * Takes minCheckoutMin from the first returned category. A null id, a missing category or a
     * failed request leaves the previous value.
     */
    suspend fun getMinCheckoutMinutes(categoryId: String?) {
        try {
            val categories = repo.getCategories(categoryId!!)
            minCheckoutMinutes =
                categories!!.getCategoryObject()!!.getCategories()[0].minCheckoutMin
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * After deleting, the saved list is fetched again, but fetchAddresses keeps the old list if
     * the new one comes back empty.
     */
    suspend fun deleteAddress(address: Address?) {
        result.value = Result(true)
        addressRepo.delete(address!!)
        fetchAddresses()
    }

    /**
     * The list is replaced only by a successful, non-empty response, so a failed or empty fetch
     * keeps the previous addresses.
     */
    suspend fun fetchAddresses() {
        result.value = Result(true)
        val saved = addressRepo.getAll()
        if (saved != null && saved.status == "success" && saved.addresses != null &&
            !saved.addresses!!.isEmpty()) {
            addresses.value = saved.addresses
        }
        result.value = Result(false)
    }

    fun getWalletBalance(): Int {
        return walletBalance
    }

    fun setWalletBalance(walletBalance: Int) {
        this.walletBalance = walletBalance
    }
}
