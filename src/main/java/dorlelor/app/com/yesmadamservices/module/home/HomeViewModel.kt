/*
 * Backs the home screen: it fetches categories, banners, new launches, offers, testimonials,
 * footer banners, booked services, product, wallet and feedback state from HomeRepository and
 * UserRepository and publishes each result through its own LiveData. loadData runs every fetch one
 * after another in a fixed order, and the screen can rerun refreshOnStart or refreshOnResume on
 * their own. Those two switch to Dispatchers.IO and post their results. Some results are also
 * written to the App singleton as flags or strings that other screens read.
 */
package dorlelor.app.com.yesmadamservices.module.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.module.Banner
import dorlelor.app.com.yesmadamservices.module.BannersApi
import dorlelor.app.com.yesmadamservices.module.home_old.MainCategoryApi
import dorlelor.app.com.yesmadamservices.module.home_old.MetaDataApi
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.module.user.UserRepository

class HomeViewModel : ViewModel() {
    private val homeRepo = HomeRepository()
    private val userRepo = UserRepository()

    private val _mainCategories = MutableLiveData<ArrayList<MainCategoryApi.MainCategory>>()
    /**
     * Each public getter returns the same MutableLiveData as its backing field, so a value set
     * through either name reaches the same observers.
     */
    val mainCategories: MutableLiveData<ArrayList<MainCategoryApi.MainCategory>> get() = _mainCategories

    private val _banners = MutableLiveData<ArrayList<Banner>>()
    val banners: MutableLiveData<ArrayList<Banner>> get() = _banners

    private val _newLaunches = MutableLiveData<List<Service>>()
    val newLaunches: MutableLiveData<List<Service>> get() = _newLaunches

    private val _offers = MutableLiveData<ArrayList<Banner>>()
    val offers: MutableLiveData<ArrayList<Banner>> get() = _offers

    private val _testimonial = MutableLiveData<ArrayList<Banner>>()
    val testimonial: MutableLiveData<ArrayList<Banner>> get() = _testimonial

    private val _footerBanners = MutableLiveData<ArrayList<Banner>>()
    val footerBanners: MutableLiveData<ArrayList<Banner>> get() = _footerBanners

    private val _product = MutableLiveData<Boolean>()
    val product: MutableLiveData<Boolean> get() = _product

    private val _feedback = MutableLiveData<Boolean>()
    val feedback: MutableLiveData<Boolean> get() = _feedback

    private val _wallet = MutableLiveData<Boolean>()
    val wallet: MutableLiveData<Boolean> get() = _wallet

    private val _bookedServicesHeading = MutableLiveData<String>()
    val bookedServicesHeading: MutableLiveData<String> get() = _bookedServicesHeading

    private val _bookedServicesCategories = MutableLiveData<List<BookedServicesApi.MainCategory>>()
    val bookedServicesCategories: MutableLiveData<List<BookedServicesApi.MainCategory>> get() = _bookedServicesCategories

    /**
     * When the user is logged out it returns early, so neither the feedback LiveData nor the
     * stored details change.
     */
    private suspend fun checkIfFeedbackRemaining() {
        if (!User.isLoggedIn()) return
        val response = userRepo.checkIfFeedbackRemaining()
        var result = false
        if (response.`object` == null || !response.`object`.isIsFeedbackRemaining) {
            App.getInstance().setFeedbackDetails("")
        } else {
            val orderId = response.`object`.orderId.toString()
            val beauticianName = response.`object`.beauticianName
            if (Utils.isEmpty(orderId) || Utils.isEmpty(beauticianName)) {
                App.getInstance().setFeedbackDetails("")
            } else {
                // Stores the order id and beautician name joined by an underscore, so order 42 and
                // beautician X give "42_X". Every other branch stores an empty string and posts
                // false.
                App.getInstance().setFeedbackDetails("${orderId}_${beauticianName}")
                result = true
            }
        }
        this.feedback.postValue(result)
    }

    private suspend fun checkIfProductEnabled() {
        val response = userRepo.checkIfProductEnabled()
        var result = false
        // Product settings on App are written only on a success response with a body, so a failed
        // check leaves the earlier settings in place, while false is still posted.
        if (response.`object` != null && response.status == "success") {
            result = response.`object`.isStatus
            App.getInstance().setProductsEnabled(result)
            App.getInstance().setProductsBannerUrl(response.`object`.httppath)

        }
        this.product.postValue(result)
    }

    private suspend fun fetchMetaData() {
        userRepo.fetchMetaData()
    }

    private suspend fun getBookedServices() {
        val response = homeRepo.fetchBookedServices()
        if (response != null) {
            // Assigning value calls LiveData.setValue, which must run on the main thread, so
            // loadData must be started there. A response with a null body sets both values to null
            // instead of the empty defaults.
            this.bookedServicesHeading.value = response.`object`?.heading
            this.bookedServicesCategories.value = response.`object`?.mainCategory
        } else {
            this.bookedServicesHeading.value = ""
            this.bookedServicesCategories.value = listOf()
        }
    }

    suspend fun getCategories(category: MainCategoryApi.MainCategory) = homeRepo.getCategories(category)

    suspend fun getLastBooking() = homeRepo.getLastBooking()

    suspend fun getLastBookingStatus() = homeRepo.getLastBookingStatus()

    /**
     * Steps run in sequence, each waiting for the previous one. An exception from any step except
     * getNewLaunches stops the ones after it.
     */
    suspend fun loadData() {
        getBookedServices()
        getMainCategories()
        getBanners()
        getNewLaunches()
        getOffers()
        getTestimonial()
        getFooterBanners()
        refreshOnStart()
        refreshOnResume()
    }

    /**
     * Runs on Dispatchers.IO and fetches metadata before the feedback check.
     */
    suspend fun refreshOnResume() = withContext(Dispatchers.IO) {
        fetchMetaData()
        checkIfFeedbackRemaining()
    }

    suspend fun refreshOnStart() = withContext(Dispatchers.IO) {
        checkIfProductEnabled()
        getWallet()
        // The cash-back link (deep link 3) opens its screen only while the programme is on.
        val cashKaro = userRepo.checkIfCashKaroEnabled()
        // The flag is true only when the status is "success" and the body's isStatus is true. A
        // null body gives false.
        App.getInstance().setCashKaroEnabled(cashKaro.status == "success" && cashKaro.`object`?.isStatus == true)
    }

    private suspend fun getBanners(): BannersApi {
        val response = homeRepo.getBanners()
        val banners = ArrayList<Banner>()
        response.`object`?.let { banners.addAll(it) }
        // The current list is emptied in place before the new one is posted. postValue delivers
        // later, so observers holding the old list briefly see it empty. The returned response is
        // not used by loadData.
        this.banners.value?.clear()
        this.banners.postValue(banners)
        return response
    }

    private suspend fun getFooterBanners(): BannersApi {
        val response = homeRepo.getFooterBanners()
        val banners = ArrayList<Banner>()
        response.`object`?.let { banners.addAll(it) }
        this.footerBanners.value?.clear()
        this.footerBanners.postValue(banners)
        return response
    }

    private suspend fun getMainCategories(): MainCategoryApi {
        val response = homeRepo.getMainCategories()
        val mainCategories = ArrayList<MainCategoryApi.MainCategory>()
        // A null category list from the response yields an empty list rather than null.
        response.mainCategories?.let { mainCategories.addAll(it) }
        this.mainCategories.value?.clear()
        this.mainCategories.postValue(mainCategories)
        return response
    }

    /**
     * Any exception, from the request or from building the list, is swallowed. newLaunches then
     * keeps its previous value and loadData carries on to the next step.
     */
    private suspend fun getNewLaunches() = try {
        val response: NewLaunchesApi = homeRepo.getNewLaunches()
        try {
            val newLaunches = ArrayList<Service>()
            response.newLaunches?.let { newLaunches.addAll(it) }
            this.newLaunches.postValue(newLaunches)
        } catch (e: Exception) {
        }
    } catch (e: Exception) {

    }

    private suspend fun getOffers(): MetaDataApi {
        val response = homeRepo.getOffers()
        val offers = ArrayList<Banner>()
        // Offers come from the metadata response's home offer slider, not from a banners endpoint.
        // A missing metaData or slider gives an empty list.
        response.metaData?.offerSliderHomeBanners?.let { offers.addAll(it) }
        this.offers.value?.clear()
        this.offers.postValue(offers)
        return response
    }

    private suspend fun getTestimonial(): BannersApi {
        val response = homeRepo.getTestimonial()
        val testimonials = ArrayList<Banner>()
        response.`object`?.let { testimonials.addAll(it) }
        this.testimonial.value?.clear()
        this.testimonial.postValue(testimonials)
        return response
    }

    private suspend fun getWallet() {
        // A logged-out user gets no wallet post at all. If reading the expiring flag from the
        // response throws, false is posted instead.
        if (!User.isLoggedIn()) return
        val response = userRepo.fetchWallet()
        try {
            this.wallet.postValue(response.wallet.expiring)
        } catch (e: Exception) {
            this.wallet.postValue(false)
        }
    }
}
