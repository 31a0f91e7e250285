/*
 * Builds and drives the home screen. onViewCreated hides every section, wires click handlers and
 * registers LiveData observers on three fragment-scoped view models, and the data then comes in
 * through those observers. The address observer decides between a serviceable hub and the
 * no-service panel, writes the hub id into the App singleton, and calls fetchData. fetchData loads
 * home data, shows the gender sheet, runs any launch deep link and restarts the search-hint
 * animation. Most section visibilities copy mainCategoriesContainer's visibility. onStart fetches
 * the current address, onResume refreshes data and the notification badge, and onStop pauses
 * banner auto-scroll.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.InAppReview
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils.Companion.fromHtml
import dorlelor.app.com.yesmadamservices.core.Utils.Companion.isEmpty
import dorlelor.app.com.yesmadamservices.core.Utils.Companion.isInternetActive
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.api.WebActivity
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink
import dorlelor.app.com.yesmadamservices.core.misc.AutoScroll
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.databinding.FragmentHomeBinding
import dorlelor.app.com.yesmadamservices.misc.CirclePagerIndicatorDecoration
import dorlelor.app.com.yesmadamservices.module.Banner
import dorlelor.app.com.yesmadamservices.module.FooterBannersAdapter
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.address.AddressViewModel
import dorlelor.app.com.yesmadamservices.module.address.ChangeAddressActivity
import dorlelor.app.com.yesmadamservices.module.address.FindAddressActivity
import dorlelor.app.com.yesmadamservices.module.addressOld.AddAddressActivity
import dorlelor.app.com.yesmadamservices.module.franchise.FranchiseActivity
import dorlelor.app.com.yesmadamservices.module.home_old.LastBookingApi
import dorlelor.app.com.yesmadamservices.module.home_old.MainCategoryApi
import dorlelor.app.com.yesmadamservices.module.home_old.Search.SearchActivity
import dorlelor.app.com.yesmadamservices.module.home_old.TestimonialAdapter
import dorlelor.app.com.yesmadamservices.module.home_old.banners.BannersAdapter
import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category
import dorlelor.app.com.yesmadamservices.module.home_old.categories.MainCategoriesAdapter
import dorlelor.app.com.yesmadamservices.module.notification.NotificationRepository
import dorlelor.app.com.yesmadamservices.module.notification.NotificationTable
import dorlelor.app.com.yesmadamservices.module.notification.NotificationsActivity
import dorlelor.app.com.yesmadamservices.module.product.CategoriesApi
import dorlelor.app.com.yesmadamservices.module.product.ProductViewModel
import dorlelor.app.com.yesmadamservices.module.product.ProductsActivity
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.CartRepository
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.ServiceDetailsActivity
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity
import dorlelor.app.com.yesmadamservices.module.service.appointment.BookingManager
import dorlelor.app.com.yesmadamservices.module.service.appointment.FeedbackActivity
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity
import dorlelor.app.com.yesmadamservices.module.user.GenderDialogSheet
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.ShareUtility
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    /**
     * All three view models come from viewModels(), so they belong to this fragment, survive
     * configuration changes and are separate from any instance held by the host activity.
     */
    internal val productVm: ProductViewModel by viewModels()
    val addressVm: AddressViewModel by viewModels()
    val homeVm: HomeViewModel by viewModels()

    /**
     * Created in initBanner. Paused while a banner video plays and in onStop, and resumed in
     * onStart when there are enough banners.
     */
    private var bannerAutoScroll: AutoScroll? = null
    /**
     * Not assigned until the first typeSearchHint call that passes the empty-list check. Reading
     * isActive before that throws, so typeSearchHint wraps the read in a try.
     */
    private lateinit var searchHintJob: Job
    /**
     * Hub id seen before the latest address change. changeAddress captures it before opening the
     * picker, and onAddressChanged compares it with the new hub. An empty value means no hub has
     * been seen yet.
     */
    private var previousHub: String = ""

    /**
     * Used only by setCart, which starts a cart fetch in its own coroutine.
     */
    private val cartRepo = CartRepository()

    /**
     * The init calls must run before any data arrives. Each one hides its section and registers
     * the observer that later shows it. typeSearchHint(1) does nothing until SearchActivity has
     * popular searches, and fetchData calls it again once they are loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = HashMap<String, Any?>()
        params["Action"] = "Open"
        Analytics.getInstance().trackEvent("HOME_FRAGMENT", params)
        Analytics.getInstance().trackEvent("HOME_SCREEN", params)

        // Ties the shared loader to the address view model's loading flag, so address lookups show
        // the same spinner as the home data load.
        addressVm.result.observe(this) { result: Result -> loader(result.loading) }
        initAddress()
        initNotifications()
        initSearch()
        typeSearchHint(1)
        initNoService()
        initBookedServices()
        initMainCategories()
        initLastBooking()
        initFeedback()
        initBanner()
        initNewLaunches()
        initProductCategories()
        initOffers()
        initTestimonial()
        initFooterBanner()

        // A true wallet value asks the host activity to show the cashback-expiry notice. False
        // emissions are ignored.
        homeVm.wallet.observe(this) { expiring ->
            if (expiring) {
                val activity = homeActivity
                activity?.showCashbackExpiry()
            }
        }
    }

    /**
     * Registers the address-related observers. The address line starts INVISIBLE rather than GONE,
     * so it keeps its layout space until setAddress fills it.
     */
    private fun initAddress() {
        addressVm.network.observe(this) { b: Boolean -> this.onNetworkChanged(b) }
        binding.address.visibility = View.INVISIBLE
        binding.address.setOnClickListener { view: View? -> this.changeAddress() }
        // The findAddress event opens the address finder with show_close set to false. Its result
        // is handled in findAddressLauncher, which either sends a logged-out user to login or
        // stores the picked address.
        addressVm.findAddress.observe(this) { b: Boolean? ->
            loader(false)

            val intent = Intent(this.context, FindAddressActivity::class.java)
            intent.putExtra("show_close", false)
            findAddressLauncher.launch(intent)
        }
        // Every emission goes to onAddressChanged, including re-emissions of the same value from
        // internetConnected. Each one therefore re-runs the hub logic and fetchData.
        addressVm.address.observe(this) { address: Address? ->
            this.onAddressChanged(
                address
            )
        }
    }

    /**
     * Records the current hub before the address picker opens. When the new address comes back
     * through the observer, onAddressChanged compares against this value to decide on the cart
     * alert.
     */
    private fun changeAddress() {
        val context = this.context
        if (context != null) {
            previousHub = App.getInstance().hubId
            startActivity(Intent(context, ChangeAddressActivity::class.java))
        }
    }

    private fun onNetworkChanged(b: Boolean) {
        val activity = homeActivity
        activity?.network(b)
    }

    /**
     * A null address sends the user to the address finder, and fetchData is not called. For any
     * non-null address the line is rendered and fetchData runs once the hub branch finishes. A
     * hub_id above 0 that is not outsideHub counts as serviceable. Otherwise App.hubId is cleared
     * to an empty string and the no-service panel is shown.
     */
    private fun onAddressChanged(address: Address?) {
        loader(true)
        if (address == null) {
            loader(false)
            findAddressLauncher.launch(Intent(this.context, FindAddressActivity::class.java))
        } else {
            setAddress(address)

            if (address.hub_id > 0 && !address.outsideHub) {
                var hubChanged = false

                try {
                    App.getInstance().hubId = address.hub_id.toString()
                    // hubChanged is true when no previous hub exists, or when the previous hub
                    // equals the new one. Example: previousHub "12" and a new hub 15 give "12" ==
                    // "15", which is false. If the cart holds items, the clear-cart alert then
                    // appears. Moving between addresses with the same hub 12 gives true, and no
                    // alert.
                    hubChanged =
                        if (isEmpty(previousHub)) true else (previousHub == App.getInstance().hubId)
                    previousHub = App.getInstance().hubId
                } catch (ignored: Exception) {
                }

                showNoServiceArea(false)

                val carts = Cart.getInstance().carts
                if (!carts.isEmpty() && !hubChanged) {
                    showCartClearAlert()
                }

                val activity = homeActivity
                if (activity != null) {
                    // The gender codes of the address are passed to the host in both branches, so
                    // the gender choice follows the location even when it is not serviceable.
                    activity.setGender(address.genderCodes)
                }
            } else {
                App.getInstance().hubId = ""

                showNoServiceArea(true)

                // The two analytics events separate an address flagged outsideHub from one that
                // simply has no hub id.
                if (address.outsideHub) {
                    trackOutsideHub()
                } else {
                    trackNoHub()
                }

                val activity = homeActivity
                if (activity != null) {
                    activity.setGender(address.genderCodes)
                }
                loader(false)

                updateHomeCarts()
            }

            fetchData()
        }
    }

    /**
     * Erases the hint one character per frame, 200 ms apart, then pauses 500 ms. The loop runs
     * from s.length down to 0 inclusive, so "Facial" gives 7 frames: the full word, then shorter
     * prefixes, ending with just "Search for ". The builder always holds s, so substring(0, i)
     * stays in range. If an IndexOutOfBoundsException does occur, the animation restarts from 0.
     * Cancelling the job stops the loop at the next delay.
     */
    internal suspend fun deleteSearchHint(s: String) {
        try {
            val builder = StringBuilder(s)

            // Removes the hint one character at a time
            for (i in s.length downTo 0) {
                binding.search.text = "Search for " + builder.substring(0, i)
                delay(200)
            }

            delay(500)
        } catch (ignored: IndexOutOfBoundsException) {
            typeSearchHint(0)
        }
    }

    /**
     * Ensures that at most one hint animation runs: any active job is cancelled before a new one
     * is launched. The job lives in the fragment lifecycle's scope and ends when the fragment is
     * destroyed. The index is handed to animateSearchHint unchanged.
     */
    internal fun typeSearchHint(i: Int) {
        if (SearchActivity.popularSearch.isEmpty()) {
            return
        }

        try {
            if (searchHintJob.isActive) {
                searchHintJob.cancel()
            }
        } catch (ignored: Exception) {
        }

        searchHintJob = lifecycle.coroutineScope.launch { animateSearchHint(i) }
    }

    /**
     * The bell stays GONE until the main-categories observer finds a non-empty list. The callback
     * registered here is registered again in onResume, together with a fresh fetch.
     */
    private fun initNotifications() {
        binding.notificationContainer.visibility = View.GONE
        binding.notificationCount.visibility = View.INVISIBLE

        NotificationRepository.getInstance().setCallback(notificationCallback)

        binding.notificationContainer.setOnClickListener { view ->
            Utility.disableDoubleClick(view)

            if (this.context != null) {
                startActivity(Intent(this.context, NotificationsActivity::class.java))
            }

            val params = HashMap<String, Any?>()
            params["action"] = "click"
            Analytics.getInstance().trackEvent("HOME_NOTIFICATION_ICON", params)
        }
    }

    /**
     * Turns repository events into the unread badge. A new notification or a cleared list triggers
     * a full re-fetch, and each fetch result recomputes the count from scratch.
     */
    private val notificationCallback = object : NotificationRepository.Callback {
        override fun onNewNotification() {
            // Told on the repository's worker thread; the fetch needs the main thread's Looper.
            if (this@HomeFragment.context != null) {
                activity?.runOnUiThread { NotificationRepository.getInstance().getAllNotifications() }
            }
        }

        // The badge is hidden with GONE first, so a null or empty list leaves it GONE. Otherwise
        // every entry flagged as new is counted: 5 entries with 2 new show "2". A zero count uses
        // INVISIBLE, which keeps the badge's space.
        override fun onFetchNotifications(list: List<NotificationTable>?) {
            binding.notificationCount.visibility = View.GONE

            if (list != null && !list.isEmpty() && list.size > 0) {
                var unreadCount = 0
                for (notificationTable in list) {
                    if (notificationTable.isNewNotification) {
                        unreadCount++
                    }
                }

                if (unreadCount > 0) {
                    binding.notificationCount.text = unreadCount.toString()
                    binding.notificationCount.visibility = View.VISIBLE
                } else {
                    binding.notificationCount.visibility = View.INVISIBLE
                }
            }
        }

        // After a clear, the list is fetched again, so the badge count goes through the same path
        // as any other update.
        override fun onClearNotifications() {
            if (this@HomeFragment.context != null) {
                NotificationRepository.getInstance().getAllNotifications()
            }
        }
    }

    /**
     * Sets up the panel shown when an address has no serviceable hub. Its buttons let the user
     * pick another location, call, message on WhatsApp, or open the franchise screen.
     */
    private fun initNoService() {
        binding.noServiceArea.container.visibility = View.GONE

        binding.noServiceArea.chooseAnotherLocation.setOnClickListener { view: View? -> this.changeAddress() }

        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to place
        // the call.
        binding.noServiceArea.callUs.setOnClickListener { view: View? ->
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", "+910000000000", null)
                )
            )
        }

        binding.noServiceArea.whatsApp.setOnClickListener { view: View? ->
            ShareUtility.shareTextToMobile(this.context!!, "Hi", "+910000000000")
        }

        binding.noServiceArea.franchise.setOnClickListener { view: View? ->
            val context = this.context
            if (context != null) {
                startActivity(Intent(context, FranchiseActivity::class.java))
            }
        }

    }

    /**
     * Passing true first checks connectivity. When offline, it only reports the network state to
     * the host and leaves the panels unchanged, so a lost connection is not shown as an
     * unserviceable area. When online, it empties the main-categories list and sets it to null.
     * The categories observer then hides the categories and the sections that copy their
     * visibility. Passing false only hides the panel.
     */
    private fun showNoServiceArea(b: Boolean) {
        if (b) {
            if (this.context == null) {
                return
            }

            if (!isInternetActive(this.context!!)) {
                val activity = homeActivity
                activity?.network(false)

                return
            }

            val mainCategories = homeVm.mainCategories.value
            mainCategories?.clear()

            homeVm.mainCategories.value = null

            binding.mainCategoriesContainer.visibility = View.GONE
            binding.noServiceArea.container.visibility = View.VISIBLE
        } else {
            binding.noServiceArea.container.visibility = View.GONE
        }
    }

    /**
     * Reports an address with no hub, together with its distance. With no current address,
     * null.toString() sends the literal string "null" as the distance.
     */
    private fun trackNoHub() {
        val params = HashMap<String, Any?>()
        params["Action"] = "No_Hub"
        val address = addressVm.address.value
        if (address != null) {
            params["Distance"] = address.distance.toString()
        } else {
            params["Distance"] = null.toString()
        }
        Analytics.getInstance().trackEvent("NO_HUB", params)
    }

    /**
     * Same shape as trackNoHub, but for an address flagged outsideHub, logged under its own event
     * name.
     */
    private fun trackOutsideHub() {
        val params = HashMap<String, Any?>()
        params["Action"] = "Outside_Hub"
        val address = addressVm.address.value
        if (address != null) {
            params["Distance"] = address.distance.toString()
        } else {
            params["Distance"] = null.toString()
        }
        Analytics.getInstance().trackEvent("OUTSIDE_HUB", params)
    }

    /**
     * The search bar stays GONE until the main-categories observer makes it visible. A tap opens
     * SearchActivity, with a guard against double taps.
     */
    private fun initSearch() {
        binding.searchContainer.visibility = View.GONE

        binding.searchContainer.setOnClickListener { view ->
            Utility.disableDoubleClick(view)
            val context = this.context
            if (context != null) context.startActivity(Intent(this.context, SearchActivity::class.java))
        }
    }

    /**
     * The steps run in order inside one coroutine. loadData finishes before the gender sheet, the
     * app-update check and the cart fetch start. The scroll then resets to the top and the loader
     * is hidden. The launch deep link is handled only after the home data has loaded. Finally,
     * popular searches are refreshed and the hint animation restarts from 0.
     */
    fun fetchData() {
        lifecycle.coroutineScope.launch {
            loader(true)

            homeVm.loadData()

            showGenderDialog()

            val activity = homeActivity
            activity?.processAppUpdate()
            setCart()

            binding.mainScroll.scrollTo(0, 0)

            loader(false)

            processDeepLink()

            SearchActivity.setPopularSearch()
            typeSearchHint(0)
        }
    }

    /**
     * A category tap is routed in this order: a valid outboundUrl opens WebActivity, a product
     * category opens ProductsActivity, and any other category stores its name and loads
     * sub-categories. Any exception during routing is ignored, so the tap does nothing.
     */
    private fun initMainCategories() {
        binding.mainCategoriesContainer.visibility = View.GONE

        binding.mainCategories.addItemDecoration(MainCategoriesItemDecoration())

        binding.mainCategories.adapter = MainCategoriesAdapter { category ->
            try {
                val title = category.category
                val outboundUrl = category.outboundUrl

                if (!TextUtils.isEmpty(outboundUrl) && Utility.isValidUrl(outboundUrl)) {
                    val intent = Intent(this.context, WebActivity::class.java)
                    intent.putExtra("KEY_URL", outboundUrl)
                    startActivity(intent)
                    return@MainCategoriesAdapter
                }

                if (category.isProduct) {
                    startActivity(Intent(this.context, ProductsActivity::class.java))
                } else {
                    App.getInstance().selectedMainCategoryName = title
                    getCategories(category)
                }
            } catch (ignored: Exception) {
            }
        }

        if (homeVm.mainCategories != null) {
            // This observer acts as the main switch for the page. A non-empty list shows the
            // categories, the bell and search. The current booking status is fetched only for a
            // logged-in user. New launches, banners and offers copy the categories' visibility as
            // it is at this moment.
            homeVm.mainCategories.observe(this) { list ->
                binding.mainCategoriesContainer.visibility =
                    if (list != null && !list.isEmpty()) View.VISIBLE else View.GONE
                val adapter = binding.mainCategories.adapter as MainCategoriesAdapter?
                adapter!!.update(list ?: ArrayList())

                binding.notificationContainer.visibility =
                    if (list != null && !list.isEmpty()) View.VISIBLE else View.GONE
                binding.searchContainer.visibility =
                    if (list != null && !list.isEmpty()) View.VISIBLE else View.GONE

                if (User.isLoggedIn() && binding.mainCategoriesContainer.visibility == View.VISIBLE) {
                    getLastBookingStatus()
                } else {
                    binding.lastService.container.visibility = View.GONE
                }

                binding.newLaunchesContainer.visibility = binding.mainCategoriesContainer.visibility
                binding.banners.visibility = binding.mainCategoriesContainer.visibility
                binding.offersContainer.visibility = binding.mainCategoriesContainer.visibility

                updateHomeCarts()
            }
        }
    }

    /**
     * How many sub-categories come back decides the outcome. None shows a dialog. Exactly one
     * skips the picker: its minCheckoutMin (for example 60) becomes Cart.MINIMUM_SERVICE_MINUTES
     * before going to services. Several open CategoriesSheet. A null anywhere in the response
     * throws at the !! and is ignored, so nothing opens.
     */
    private fun getCategories(category: MainCategoryApi.MainCategory) {
        lifecycle.coroutineScope.launch {
            val categories = homeVm.getCategories(category)
            try {
                if (categories!!.categoryObject!!.categories.isEmpty()) {
                    dialog("No category found!")
                    return@launch
                }

                if (categories.categoryObject!!.categories.size == 1) {
                    loader(false)

                    Cart.MINIMUM_SERVICE_MINUTES =
                        categories.categoryObject!!.categories[0].minCheckoutMin

                    goToServices(category, categories.categoryObject!!.categories[0])

                    return@launch
                }

                CategoriesSheet(
                    this@HomeFragment.context!!,
                    categories.categoryObject!!.categories,
                    HomeFragmentCategoryCallback(this@HomeFragment, category)
                ).show()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Stores the chosen main category and category in the App singleton before starting
     * ServicesActivity. The category id is sent under both "catId" and "CATID", so a reader of
     * either key gets it.
     */
    fun goToServices(mainCategory: MainCategoryApi.MainCategory, category: Category) {
        App.getInstance().selectedMainCategoryName = mainCategory.category
        App.getInstance().selectedMainCategoryId = mainCategory.id
        App.getInstance().selectedCategoryName = category.category
        App.getInstance().selectedCategoryId = category.id

        val intent = Intent(this.context, ServicesActivity::class.java)
        intent.putExtra("MAIN_CATEGORY_ID", mainCategory.id)
        intent.putExtra("catId", category.id)
        intent.putExtra("CATID", category.id)

        intent.putExtra("KEY_IS_DEEP_LINKED", true)
        intent.putExtra("fromMainCategories", true)
        startActivity(intent)
    }

    /**
     * Hides every part of the last-service card and wires its two buttons. Both buttons read their
     * data from view tags that the booking fetchers set later.
     */
    private fun initLastBooking() {
        binding.lastService.container.visibility = View.GONE
        binding.lastService.label1.visibility = View.GONE
        binding.lastService.label2.visibility = View.GONE
        binding.lastService.label3.visibility = View.GONE
        binding.lastService.divider.visibility = View.GONE
        binding.lastService.bookingActionContainer.visibility = View.GONE
        binding.lastService.shareLocation.visibility = View.GONE
        binding.lastService.mrpContainer.visibility = View.GONE

        // BookingManager gets the host activity and the shared loader through this callback. The
        // cast assumes baseActivity is a FragmentActivity.
        val bookingManager = BookingManager(object : BookingManager.Callback {
            override fun getContext(): FragmentActivity {
                return baseActivity as FragmentActivity
            }

            override fun showLoader(show: Boolean) {
                loader(show)
            }
        })

        // The tag is the Booking stored by getLastBooking. Re-booking uses its category,
        // sub-category and booking ids, then logs a BOOK_AGAIN event with Home as the source.
        binding.lastService.mrpContainer.setOnClickListener { view ->
            val booking = view.tag as LastBookingApi.Booking
            bookingManager.book(booking.cat_id, booking.sub_cat_id, booking.id)

            val params = HashMap<String, Any?>()
            params["Action"] = "Click"
            params["Source"] = "Home"
            Analytics.getInstance().trackEvent("BOOK_AGAIN", params)
        }

        // The tag is the order_id set in getLastBookingStatus. Ids below 1 are ignored, so no
        // location-share screen opens for a missing order.
        binding.lastService.shareLocation.setOnClickListener { view ->
            val orderId = view.tag as Int
            if (orderId < 1) {
                return@setOnClickListener
            }

            val intent = Intent(view.context, AddAddressActivity::class.java)
            intent.putExtra("FETCH_LOCATION_TO_SHARE", true)
            // The old address screen reads the order id as a String extra.
            intent.putExtra("ORDER_ID_WITH_LOCATION_SHARE", orderId.toString())
            view.context.startActivity(intent)
        }
    }

    /**
     * Shows the "retake your service" card for the last completed booking. It first removes the
     * card's click action and hides every part. Only a "success" response with a booking fills it
     * in. Any other response leaves the card hidden.
     */
    private fun getLastBooking() {
        binding.lastService.labelsContainer.setOnClickListener { }

        lifecycle.coroutineScope.launch {
            binding.lastService.container.visibility = View.GONE

            binding.lastService.label1.visibility = View.GONE
            binding.lastService.label2.visibility = View.GONE
            binding.lastService.label3.visibility = View.GONE
            binding.lastService.divider.visibility = View.GONE
            binding.lastService.bookingActionContainer.visibility = View.GONE
            binding.lastService.shareLocation.visibility = View.GONE
            binding.lastService.mrpContainer.visibility = View.GONE

            val response = homeVm.getLastBooking()

            if (response != null && response.status == "success" && response.booking != null) {
                val orderCatName = response.booking.catName

                binding.lastService.label1.text = "Time to retake your service"
                // label2 is empty when catName is blank or the text "null". Otherwise it shows the
                // booking name, so the catName check decides whether the name appears.
                binding.lastService.label2.text =
                    if (TextUtils.isEmpty(orderCatName) || "null".equals(
                            orderCatName,
                            ignoreCase = true
                        )
                    ) "" else response.booking.name.toString()
                binding.lastService.label3.text = response.booking.short_desc

                binding.lastService.label1.visibility = View.VISIBLE
                binding.lastService.label2.visibility = View.VISIBLE
                binding.lastService.label3.visibility = View.VISIBLE
                binding.lastService.divider.visibility = View.VISIBLE
                binding.lastService.bookingActionContainer.visibility = View.VISIBLE
                binding.lastService.mrpContainer.visibility = View.VISIBLE

                val final_total_cost = response.booking.finalTotalCost
                // The price string is hidden when it is blank or the text "null". Otherwise it is
                // shown with a small rupee sign: "799" renders as ₹799.
                if (TextUtils.isEmpty(final_total_cost) || "null".equals(
                        final_total_cost,
                        ignoreCase = true
                    )
                ) {
                    binding.lastService.price.visibility = View.GONE
                } else {
                    binding.lastService.price.text =
                        fromHtml(String.format(Locale.getDefault(), "<small>₹</small>%1s", final_total_cost))
                    binding.lastService.price.visibility = View.VISIBLE
                }

                val mrp = response.booking.mrp
                // The MRP appears only when above 0, struck through next to the price. For
                // example, 1200 shows as ₹1200 with a line through it.
                if (mrp > 0) {
                    binding.lastService.mrp.text =
                        fromHtml(String.format(Locale.getDefault(), "<small>₹</small>%1d", mrp))
                    binding.lastService.mrp.paintFlags =
                        binding.lastService.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.lastService.mrp.visibility = View.VISIBLE
                } else {
                    binding.lastService.mrp.visibility = View.GONE
                }

                // Stores the booking for the "book again" click handler in initLastBooking.
                binding.lastService.mrpContainer.tag = response.booking

                manageLastBookingVisibility()
            }
        }
    }

    /**
     * Shows the current booking's progress, or falls back to getLastBooking. The card starts
     * maroon with every part hidden and label1 aligned to the start. Status 1 shows the scheduled
     * time centred. Status 3 shows the appointment text with share-location and actions. Status 7
     * adds the start OTP to that layout. Status 8 centres the text and turns the card green. Any
     * other status, or a failed response, goes to getLastBooking.
     */
    private fun getLastBookingStatus() {
        try {
            // The colour is set only when the background is a GradientDrawable. With any other
            // drawable the cast throws, and the colour is left as it is.
            val background = binding.lastService.container.background as GradientDrawable
            background.setColor(ContextCompat.getColor(this.context!!, R.color.maroon))
        } catch (ignored: Exception) {
        }

        lifecycle.coroutineScope.launch {
            val response = homeVm.getLastBookingStatus()

            binding.lastService.container.visibility = View.GONE

            binding.lastService.label1.visibility = View.GONE
            binding.lastService.label2.visibility = View.GONE
            binding.lastService.label3.visibility = View.GONE
            binding.lastService.divider.visibility = View.GONE
            binding.lastService.bookingActionContainer.visibility = View.GONE
            binding.lastService.shareLocation.visibility = View.GONE
            binding.lastService.mrpContainer.visibility = View.GONE

            binding.lastService.label1.gravity = Gravity.START

            if (response != null && response.status == "success" && response.booking != null) {
                when (response.booking.order_status_code) {
                    1 -> {
                        binding.lastService.label1.text =
                            "Your Service is scheduled for " + response.booking.orderScheduleTime
                        binding.lastService.label1.visibility = View.VISIBLE
                        binding.lastService.label1.gravity = Gravity.CENTER
                    }

                    3 -> {
                        binding.lastService.label1.text = "Service provider appointed to you!"
                        binding.lastService.label1.visibility = View.VISIBLE
                        binding.lastService.divider.visibility = View.VISIBLE
                        binding.lastService.shareLocation.visibility = View.VISIBLE
                        binding.lastService.bookingActionContainer.visibility = View.VISIBLE
                    }

                    7 -> {
                        binding.lastService.label1.text = "Service provider is on the way!"
                        binding.lastService.label1.visibility = View.VISIBLE
                        binding.lastService.label2.text = "OTP: " + response.booking.otpForStartJob
                        binding.lastService.label2.visibility = View.VISIBLE
                        binding.lastService.divider.visibility = View.VISIBLE
                        binding.lastService.shareLocation.visibility = View.VISIBLE
                        binding.lastService.bookingActionContainer.visibility = View.VISIBLE
                    }

                    8 -> {
                        binding.lastService.label1.text = "Service is on going"
                        binding.lastService.label1.visibility = View.VISIBLE
                        binding.lastService.label1.gravity = Gravity.CENTER

                        try {
                            val background =
                                binding.lastService.container.background as GradientDrawable
                            background.setColor(
                                ContextCompat.getColor(
                                    this@HomeFragment.context!!,
                                    R.color.green
                                )
                            )
                        } catch (ignored: Exception) {
                        }
                    }

                    else -> getLastBooking()
                }

                // For every successful response, including those passed to getLastBooking, the
                // order id is stored for the share-location button, visibility is rechecked, and
                // the labels open the appointments screen. This listener is set after
                // getLastBooking's empty one, so it is the one that stays.
                binding.lastService.shareLocation.tag = response.booking.order_id

                manageLastBookingVisibility()

                binding.lastService.labelsContainer.setOnClickListener {
                    val context = this@HomeFragment.context
                    if (context != null) {
                        context.startActivity(
                            Intent(
                                context,
                                AppointmentsActivity::class.java
                            )
                        )

                        val params = HashMap<String, Any?>()
                        params["Action"] = "click"
                        params["screen"] = "HOME_SCREEN"
                        params["order_id"] = response.booking.order_id
                        Analytics.getInstance().trackEvent("ONGOING_APPOINTMENT", params)
                    }
                }
            } else {
                getLastBooking()
            }
        }
    }

    /**
     * The card is shown only while the main categories list is non-empty and visible and label1
     * has text. A status with no text, or the no-service state, therefore keeps it hidden.
     */
    private fun manageLastBookingVisibility() {
        binding.lastService.container.visibility = View.GONE

        val list = homeVm.mainCategories.value
        if (list != null && !list.isEmpty() && binding.mainCategoriesContainer.visibility == View.VISIBLE && !isEmpty(
                binding.lastService.label1.text.toString()
            )
        ) {
            binding.lastService.container.visibility = View.VISIBLE
        }
    }

    /**
     * The host's cart strip is shown only while the main categories are visible, so the no-service
     * state never shows it.
     */
    internal fun updateHomeCarts() {
        val activity = homeActivity
        activity?.updateCartsVisibility(binding.mainCategoriesContainer.visibility == View.VISIBLE)
    }

    /**
     * The building line joins building and street with a space: "B-4" and "Park Road" give "B-4
     * Park Road", and an empty building gives just the street. It is hidden only when both are
     * empty. The landmark text is always copied. onStart and onResume treat a non-empty landmark
     * as a sign that an address has been shown.
     */
    private fun setAddress(address: Address) {
        binding.building.text =
            (if (isEmpty(address.building)) "" else address.building + " ") + address.street
        binding.building.visibility =
            if (isEmpty(address.building) && isEmpty(address.street)) View.GONE else View.VISIBLE

        if (!isEmpty(address.landmark)) {
            binding.landmark.text = address.landmark
        } else {
            binding.landmark.text = address.landmark
        }

        // Exactly one icon is visible: the building icon when the building line shows, otherwise
        // the landmark icon.
        if (binding.building.visibility == View.VISIBLE) {
            binding.icAddressBuilding.visibility = View.VISIBLE
            binding.icAddressLandmark.visibility = View.GONE
        } else {
            binding.icAddressBuilding.visibility = View.GONE
            binding.icAddressLandmark.visibility = View.VISIBLE
        }

        binding.address.visibility = View.VISIBLE
    }

    /**
     * Builds the auto-scrolling, snapping banner carousel. Auto-scroll pauses while a banner video
     * plays and resumes when the video pauses.
     */
    private fun initBanner() {
        bannerAutoScroll = AutoScroll()

        binding.banners.visibility = View.GONE

        val adapter = BannersAdapter(object : BannersAdapter.Callback {
            override fun onPauseVideo() {
                bannerAutoScroll?.resume()
            }

            override fun onStartVideo() {
                bannerAutoScroll?.pause()
            }

            // While the category list is not visible, only deep-link codes 2, 6 and 7 are
            // followed. Code 45 returns before analytics, and other codes log analytics without
            // navigating. When the list is visible, every banner is followed. The logged image is
            // imageUrl, then httppath, then "".
            override fun onClickBanner(banner: Banner) {
                if (activity == null) {
                    return
                }

                if (binding.mainCategories.visibility != View.VISIBLE) {
                    if (banner.deeplinkCode == 45) {
                        return
                    }
                    if (banner.deeplinkCode == 2 || banner.deeplinkCode == 6 || banner.deeplinkCode == 7) {
                        DeepLink(activity!!).process(banner)
                    }
                } else {
                    DeepLink(activity!!).process(banner)
                }

                val params = HashMap<String, Any>()
                var imageUrl = banner.imageUrl
                if (isEmpty(imageUrl)) {
                    imageUrl = banner.httppath
                }
                params["banner_image"] = if (isEmpty(imageUrl)) "" else imageUrl!!
                params["banner_id"] = banner.id
                Analytics.getInstance().trackEvent("HOME_BANNER", params)
            }
        })
        binding.banners.adapter = adapter

        val indicator = CirclePagerIndicatorDecoration()
        // The indicator is set to infinite mode and gets its page count from the adapter's banner
        // list each time it asks.
        indicator.setInfinite(true) { adapter.banners.size }
        indicator.setOffsetFromRecycyler(16)
        indicator.setFullWidthItem(false)
        indicator.setInactiveColor(resources.getColor(R.color.grey_extra_light))
        binding.banners.addItemDecoration(indicator)

        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.banners)

        bannerAutoScroll?.setRecycler(binding.banners)
        bannerAutoScroll?.setEndless(true)
        // The touch listener tells AutoScroll the user is touching the carousel, then returns
        // false so the RecyclerView still handles the gesture and swipes.
        binding.banners.setOnTouchListener { v: View?, event: MotionEvent? ->
            bannerAutoScroll?.onTouch()
            false
        }

        if (homeVm.banners != null) {
            // An empty or null list hides the banners. Otherwise they copy the categories'
            // visibility, so banners never appear in the no-service state.
            homeVm.banners.observe(this) { list ->
                binding.banners.visibility =
                    if (list != null && !list.isEmpty()) binding.mainCategoriesContainer.visibility else View.GONE
                adapter.update(list ?: ArrayList())
            }
        }
    }

    /**
     * Builds the tabbed, paged list of services from the user's earlier bookings, with an
     * "n/total" counter. Tabs pick the selected category, and the adapter reads its services
     * through the callback.
     */
    private fun initBookedServices() {
        binding.bookedServicesContainer.visibility = View.GONE

        // Last valid counter position. It is reused when no item is fully visible, for example in
        // the middle of a swipe.
        var currentPosition = 1

        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.bookedServices)

        // The cast requires the layout to give this list a LinearLayoutManager.
        val manager = binding.bookedServices.layoutManager as LinearLayoutManager
        binding.bookedServices.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The counter updates only once scrolling stops.
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // which gives 0 after +1, so currentPosition is reused. Example: with 4 services
                // and index 2 fully visible, the counter shows "3/4". A result above the size is
                // clamped to the size.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val services: MutableList<Service?> = ArrayList()

                        val list = homeVm.bookedServicesCategories.value
                        if (list != null) {
                            for (category in list) {
                                if (category.selected) {
                                    services.addAll(category.services)
                                    break
                                }
                            }
                        }

                        val size = services.size

                        var position = manager.findFirstCompletelyVisibleItemPosition() + 1
                        if (position > size) {
                            position = size
                        }

                        if (position <= 0) {
                            position = currentPosition
                        } else {
                            currentPosition = position
                        }

                        binding.bookedServicesCount.text =
                            position.toString() + "/" + services.size
                    } catch (ignored: Exception) {
                    }
                }
            }
        })

        binding.bookedServices.adapter =
            BookedServicesAdapter(object : BookedServicesAdapter.Callback {
                // Returns the services of the first selected category. With no categories at all
                // it also hides the section and returns an empty list. Selected flags are set by
                // the tab listener and the categories observer.
                override val services: List<Service> get() {
                    val value = homeVm.bookedServicesCategories.value
                    if (value != null) {
                        for (category in value) {
                            if (category.selected) {
                                return category.services
                            }
                        }
                    }

                    if (value == null) {
                        binding.bookedServicesContainer.visibility = View.GONE
                    }
                    return ArrayList()
                }

                // Opens service details with add-to-cart hidden. An OK result refreshes this list
                // and the cart strip through serviceDetailsLauncher.
                override fun onClickService(service: Service) {
                    val intent = Intent(this@HomeFragment.context, ServiceDetailsActivity::class.java)
                    intent.putExtra("service", service)
                    intent.putExtra("hideAddToCart", true)
                    serviceDetailsLauncher.launch(intent)
                }

                // An add-on can only be added when its parent is already in the cart. Adding
                // resets the selected products, adds one product entry, sets quantity 1, stores
                // the service in Cart and refreshes the list and cart strip.
                override fun onAddService(service: Service) {
                    if (service.isChild && !Cart.getInstance().isParentExist(service)) {
                        toast(getString(R.string.add_on_can_not_be_added))
                        return
                    }

                    service.removeAllSelectedProductList()
                    service.addDuplicateServiceProduct()

                    service.isSelected = true
                    service.quantity = 1
                    Cart.getInstance().addService(context, service)

                    binding.bookedServices.adapter?.notifyDataSetChanged()
                    updateHomeCarts()
                    val params = HashMap<String, Any?>()
                    params["mainCategoryId"] = service.mainCatId
                    params["categoryId"] = service.catId
                    params["serviceId"] = service.id
                    Analytics.getInstance().trackEvent("EXPRESS_ADD_TO_CART", params)
                }

                // Quantity is capped at 5, and add-ons are also limited by maxAddon. Product
                // entries grow with the quantity but never beyond 5. Example: quantity 4 becomes
                // 5, and at 5 a limit toast appears instead.
                override fun onIncreaseService(service: Service) {
                    if (service.isChild && !Cart.getInstance().isParentExist(service)) {
                        toast(getString(R.string.add_on_can_not_be_added))
                        return
                    }

                    if (service.isChild && maxAddon(service)) {
                        return
                    }

                    val quantity = service.quantity
                    if (quantity >= 5) {
                        toast("Maximum limit reached for this item")
                        return
                    }

                    service.quantity = quantity + 1

                    if (service.selectedProducts.size < 5) {
                        service.addDuplicateServiceProduct()
                    }
                    binding.bookedServices.adapter?.notifyDataSetChanged()

                    Cart.getInstance().addService(context, service)
                    updateHomeCarts()
                }

                // Decreasing always lowers the quantity and removes one product entry as long as
                // more than one remains. At 0 or below the service leaves the cart. Otherwise it
                // is passed to addService again with the new quantity.
                override fun onDecreaseService(service: Service) {
                    service.quantity = service.quantity - 1

                    if (service.selectedProducts.size > 1) {
                        service.removeFromSelectedProductList()
                    }

                    if (service.quantity <= 0) {
                        Cart.getInstance().removeService(service)
                    } else {
                        Cart.getInstance().addService(context, service)
                    }

                    binding.bookedServices.adapter?.notifyDataSetChanged()

                    updateHomeCarts()
                }
            })

        // Selection relies on tabs being in the same order as bookedServicesCategories, which the
        // categories observer guarantees. Only the tapped category is flagged as selected. The
        // counter is then recomputed with the same clamp and fallback as the scroll listener.
        binding.bookedServicesTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    try {
                        for (category in homeVm.bookedServicesCategories.value!!) {
                            category.selected = false
                        }

                        val category = homeVm.bookedServicesCategories.value!![tab.position]
                        category.selected = true
                        binding.bookedServices.adapter?.notifyDataSetChanged()

                        val services: MutableList<Service?> = ArrayList(category.services)
                        val size = services.size
                        var position = manager.findFirstCompletelyVisibleItemPosition() + 1
                        if (position > size) {
                            position = size
                        }

                        if (position <= 0) {
                            position = currentPosition
                        } else {
                            currentPosition = position
                        }

                        binding.bookedServicesCount.text = "$position/${size}"
                    } catch (ignored: Exception) {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        homeVm.bookedServicesHeading.observe(this) { s: String? ->
            if (isEmpty(s)) {
                binding.bookedServicesLabel.text = ""
            } else {
                binding.bookedServicesLabel.text = s
            }
        }
        // Rebuilds every tab from scratch on each emission. Calling orCreateBadge makes tab.badge
        // non-null, and the badge shows only for categories with an expressHeading. The first
        // category is flagged as selected so the adapter shows it after a rebuild.
        homeVm.bookedServicesCategories.observe(
            this
        ) { list ->
            if (list != null && !list.isEmpty()) {
                val tabLayout = binding.bookedServicesTabs
                binding.bookedServicesTabs.removeAllTabs()

                for (category in list) {
                    val tab = tabLayout.newTab()
                    tab.orCreateBadge
                    tab.badge?.isVisible = !isEmpty(category.expressHeading)
                    tab.text = category.category
                    tabLayout.addTab(tab)
                }

                list[0].selected = true
                binding.bookedServicesContainer.visibility = View.VISIBLE
            } else {
                binding.bookedServicesContainer.visibility = View.GONE
            }

            binding.bookedServices.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns true, after a toast, when an add-on cannot grow. That happens at quantity 5, or when
     * its quantity already equals the total quantity of its parents in the cart. Parents are cart
     * services in the same catId whose id appears in parentids. Example: parents at 1 and 2 give a
     * total of 3, so an add-on at 2 may grow but one at 3 may not. With no parent in the cart the
     * total is 0, and growth is always refused.
     */
    private fun maxAddon(addon: Service): Boolean {
        val quantity = addon.quantity
        if (quantity >= 5) {
            toast("Maximum limit reached for this Add-On")
            return true
        }

        val parents: MutableList<Service> = ArrayList()
        for (parent in Cart.getServicesAsList(addon.catId)) {
            for (parentId in addon.parentids) {
                if (!TextUtils.isEmpty(parentId) && parentId == parent.id) {
                    parents.add(parent)
                    break
                }
            }
        }

        var parentQuantity = 0
        for (parent in parents) {
            parentQuantity += parent.quantity
        }

        if (quantity >= parentQuantity) {
            toast("Maximum limit reached for this Add-On. You can increase parent service quantity to increase the quantity of this Add-On")
            return true
        }

        return false
    }

    /**
     * The card opens feedback for the order stored in App.feedbackDetails, split on "_". For
     * "501_X", the order id is "501" and the name is "X". Fewer than two parts throws, and the
     * card is hidden. The observer ignores its boolean and shows the card whenever feedbackDetails
     * is non-empty.
     */
    private fun initFeedback() {
        binding.feedbackContainer.visibility = View.GONE

        binding.feedbackContainer.setOnClickListener { view: View? ->
            Utility.disableDoubleClick(view)
            try {
                val fbValue = App.getInstance().feedbackDetails
                val arrFb = fbValue.split("_")

                val fbIntent = Intent(this.context, FeedbackActivity::class.java)
                fbIntent.putExtra("KEY_ORDER_ID", arrFb[0])
                fbIntent.putExtra("KEY_BEAUTICIAN_NAME", arrFb[1])
                feedbackLauncher.launch(fbIntent)
            } catch (e: Exception) {
                binding.feedbackContainer.visibility = View.GONE
            }
        }

        homeVm.feedback.observe(this) { b: Boolean? ->
            if (!isEmpty(App.getInstance().feedbackDetails)) {
                binding.feedbackContainer.visibility = View.VISIBLE
            } else {
                binding.feedbackContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started. A non-OK result from a logged-out user goes to login on a fresh task
     * and finishes the host. An OK result from a logged-in user stores the returned address, which
     * may be null, as the default. The other two cases do nothing.
     */
    private val findAddressLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                if (result.resultCode != Activity.RESULT_OK && !User.isLoggedIn()) {
                    val intent = Intent(this.context, LoginActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)

                    val activity = homeActivity
                    activity?.finish()
                } else if (result.resultCode == Activity.RESULT_OK && User.isLoggedIn()) {
                    var address: Address? = null

                    // Android 13 and later use the typed getParcelable overload. Older versions
                    // use the untyped one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (result.data != null && result.data!!.extras != null) {
                            address = result.data!!
                                .extras!!.getParcelable("ADDRESS", Address::class.java)
                        }
                    } else {
                        if (result.data != null && result.data!!.extras != null) {
                            address = result.data!!.extras!!.getParcelable("ADDRESS")
                        }
                    }

                    addressVm.updateDefault(address)
                }
            })

    /**
     * When feedback returns OK, the rating is read 200 ms later on the main thread, and a rating
     * of 4 or more opens the in-app review. A missing rating reads as 0, so no review appears.
     */
    private val feedbackLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        val activity = homeActivity
                        if (activity != null) {
                            val rating =
                                result.data!!.getFloatExtra("KEY_SERVICE_RATING", 0f)
                            if (rating >= 4) {
                                InAppReview(activity) {}.show()
                            }
                        }
                    }, 200)
                }
            })

    /**
     * An OK result from service details means the cart may have changed, so the cart strip and
     * booked-service rows are refreshed.
     */
    private val serviceDetailsLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    updateHomeCarts()
                    binding.bookedServices.adapter?.notifyDataSetChanged()
                }
            })

    /**
     * Sets up the product-category row. The adapter reads productVm.categories on each bind, so
     * only a notify is needed on change. A true product flag loads categories only if none are
     * loaded yet. A false flag hides the row.
     */
    private fun initProductCategories() {
        binding.productCategoriesContainer.visibility = View.GONE

        binding.productCategories.adapter =
            HomeProductCategoriesAdapter(object : HomeProductCategoriesAdapter.Callback {
                override val categories: List<CategoriesApi.Category> get() {
                    val categories = productVm.categories.value
                    return categories ?: mutableListOf()
                }

                override fun onClickCategory(category: CategoriesApi.Category) {
                    val intent = Intent(this@HomeFragment.context, ProductsActivity::class.java)
                    intent.putExtra("productCategoryId", category.id)
                    this@HomeFragment.context!!.startActivity(intent)

                    val params = HashMap<String, Any?>()
                    params["category_id"] = category.id
                    params["name"] = category.name
                    Analytics.getInstance().trackEvent("HOME_PRODUCT_CATEGORY", params)
                }
            })

        productVm.categories.observe(this) { list: List<CategoriesApi.Category>? ->
            binding.productCategories.adapter?.notifyDataSetChanged()

            binding.productCategoriesContainer.visibility =
                if (list != null && !list.isEmpty()) View.VISIBLE else View.GONE
        }

        homeVm.product.observe(
            this
        ) { b ->
            if (b) {
                val categories = productVm.categories.value
                if (categories != null && !categories.isEmpty()) {
                    return@observe
                }

                lifecycle.coroutineScope.launch { loadProductCategories() }
            } else {
                binding.productCategoriesContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Copies cart quantities onto the booked-service rows. Only carts whose first service matches
     * the current gender code, or has code 0, are considered. A service found in those carts takes
     * the cart's quantity, and other services keep theirs. With no matching carts, every row is
     * reset to 0, including when the gender code is not numeric and parsing throws.
     */
    fun updateBookedService() {
        val services = homeVm.bookedServicesCategories.value

        if (services != null) {
            val carts = Cart.getInstance().carts

            val filteredCart: MutableList<CartsAdapter.HomeCart> = ArrayList()

            try {
                val genderCode = App.getInstance().genderCode
                val intGenderCode = genderCode.toInt()
                for (cart in carts) {
                    if ((cart.services[0].genderCode == intGenderCode || cart.services[0].genderCode == 0)) {
                        filteredCart.add(cart)
                    }
                }
            } catch (ignored: Exception) {
            }

            for (category in services) {
                for (service in category.services) {
                    if (!filteredCart.isEmpty()) {
                        for (cart in filteredCart) {
                            for (cartService in cart.services) {
                                if (service.id == cartService.id) {
                                    service.quantity = cartService.quantity
                                }
                            }
                        }
                    } else {
                        service.quantity = 0
                    }
                }
            }

            binding.bookedServices.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Handles the app's launch intent. When it carries a genderCode equal to the current one, or
     * none at all, the current hubId is added as an extra before DeepLink processes it. A
     * different genderCode is handed to the host, and nothing is processed here.
     */
    private fun processDeepLink() {
        if (Core.getAppLaunchIntent() != null && activity != null) {
            val deepLinkGenderCode = Core.getAppLaunchIntent().getStringExtra("genderCode")
            if (!isEmpty(deepLinkGenderCode)) {
                if (App.getInstance().genderCode == deepLinkGenderCode) {
                    val intent = Core.getAppLaunchIntent()
                    intent.putExtra("hubId", App.getInstance().hubId)

                    DeepLink(
                        activity!!
                    ).process(intent)
                } else {
                    val activity = homeActivity
                    if (activity != null) {
                        activity.setDeepLinkedGenderCode(deepLinkGenderCode!!)
                    }
                }
            } else {
                val linkIntent = Core.getAppLaunchIntent()
                if (linkIntent != null) {
                    linkIntent.putExtra("hubId", App.getInstance().hubId)

                    DeepLink(
                        activity!!
                    ).process(linkIntent)
                }
            }
        } else {
            val linkIntent = Core.getAppLaunchIntent()
            if (linkIntent != null) {
                linkIntent.putExtra("hubId", App.getInstance().hubId)

                DeepLink(
                    activity!!
                ).process(linkIntent)
            }
        }
    }

    /**
     * Runs the sheet creation on the UI thread through the host. The sheet gets a callback bound
     * to this fragment. Without a context or a host activity nothing is shown.
     */
    private fun showGenderDialog() {
        if (this.context == null) {
            return
        }

        val activity = homeActivity
        activity?.runOnUiThread {
            GenderDialogSheet(
                this@HomeFragment.context!!,
                HomeFragmentGenderCallback(this@HomeFragment)
            ).show()
        }
    }

    /**
     * Returns null instead of throwing when the fragment is detached, because casting a null
     * activity throws and is caught, or when the host is not a HomeActivity.
     */
    private val homeActivity: HomeActivity?
        get() {
            try {
                return activity as HomeActivity
            } catch (ignored: Exception) {
            }

            return null
        }

    /**
     * With no address yet, a fresh lookup starts. Otherwise the same address is assigned again.
     * LiveData notifies observers on every assignment, so onAddressChanged and fetchData run again
     * after connectivity returns.
     */
    fun internetConnected() {
        val address = addressVm.address.value
        if (address == null) {
            lifecycle.coroutineScope.launch { addressVm.getCurrentAddress() }
        } else {
            addressVm.address.value = address
        }
    }

    private fun initOffers() {
        binding.offersContainer.visibility = View.GONE
        binding.offers.adapter = OffersAdapter(object : OffersAdapter.Callback {
            // Returns a new copy of the current offers on every call, or an empty list, so the
            // adapter never holds the LiveData's list.
            override val offers: List<Banner> get() {
                val banners: MutableList<Banner> = ArrayList<Banner>()

                val list = homeVm.offers
                if (list != null) {
                    val value = homeVm.offers.value
                    if (value != null && !value.isEmpty()) {
                        val offers = homeVm.offers.value
                        banners.addAll(offers!!)
                    }
                }
                return banners
            }

            // Offer taps work only while the main categories are visible. The analytics image is
            // httppath, or "" when it is null or empty.
            override fun onClickOffer(offer: Banner) {
                if (binding.mainCategoriesContainer.visibility == View.VISIBLE) {
                    if (activity != null) {
                        DeepLink(activity!!).process(offer)

                        val params = HashMap<String, Any>()
                        params["banner_id"] = offer.id
                        params["image"] =
                            if (isEmpty(if (offer.httppath != null) offer.httppath else "")) "" else if (offer.httppath != null) offer.httppath else ""
                        Analytics.getInstance().trackEvent("NEW_LAUNCH", params)
                    }
                }
            }
        })

        val list = homeVm.offers
        if (list != null) {
            // Offers appear only when the list is non-empty and then copy the categories'
            // visibility, so they stay hidden in the no-service state.
            homeVm.offers
                .observe(this) { list1: MutableList<Banner>? ->
                    binding.offersContainer.visibility =
                        if (list1 != null && !list1.isEmpty()) binding.mainCategoriesContainer.visibility else View.GONE
                    binding.offers.adapter!!.notifyDataSetChanged()
                }
        }
    }

    private fun initNewLaunches() {
        binding.newLaunchesContainer.visibility = View.GONE

        binding.newLaunches.adapter =
            NewLaunchesAdapter(object : NewLaunchesAdapter.Callback {
                override val newLaunches: List<Service> get() {
                    val launches = homeVm.newLaunches?.value
                    return if (launches == null) emptyList() else launches
                }

                // The sub-category id is set from mainSubCategoryId before DeepLink processes the
                // service, so the link uses that sub-category.
                override fun onClickNewLaunch(newLaunch: Service) {
                    val activity = homeActivity
                    if (activity != null) {
                        newLaunch.setSubCatId(newLaunch.mainSubCategoryId)
                        DeepLink(activity).process(newLaunch)

                        val params = HashMap<String, Any>()
                        params["service_id"] = newLaunch.id
                        Analytics.getInstance().trackEvent("NEW_LAUNCH", params)
                    }
                }
            })

        val list = homeVm.newLaunches
        if (list != null) {
            homeVm.newLaunches.observe(
                this
            ) { list1: List<Service>? ->
                binding.newLaunches.adapter?.notifyDataSetChanged()

                // New launches copy the categories' visibility when there are items, so they share
                // the no-service hiding rule.
                binding.newLaunchesContainer.visibility =
                    if (list1 != null && !list1.isEmpty()) binding.mainCategoriesContainer.visibility else View.GONE
            }
        }
    }

    /**
     * Testimonial carousel with snapping and a dot indicator. Unlike the banners, the indicator is
     * not infinite and there is no auto-scroll. Taps follow the deep link whenever a host activity
     * exists.
     */
    private fun initTestimonial() {
        binding.testimonialContainer.visibility = View.GONE

        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.testimonial)

        val indicator = CirclePagerIndicatorDecoration()
        indicator.setOffsetFromRecycyler(16)
        indicator.setFullWidthItem(false)
        indicator.setInactiveColor(resources.getColor(R.color.grey_extra_light))
        binding.testimonial.addItemDecoration(indicator)

        binding.testimonial.adapter = TestimonialAdapter(object : TestimonialAdapter.Callback {
            override fun getBanners(): MutableList<Banner> {
                val banners: MutableList<Banner> = ArrayList<Banner>()

                val list = homeVm.testimonial
                if (list != null) {
                    val value = homeVm.testimonial.value
                    if (value != null && !value.isEmpty()) {
                        val testimonials = homeVm.testimonial.value
                        banners.addAll(testimonials!!)
                    }
                }
                return banners
            }

            override fun onClickBanner(banner: Banner) {
                if (activity != null) {
                    DeepLink(activity!!).process(banner)
                }

                val params = HashMap<String, Any>()
                var imageUrl = banner.imageUrl
                if (isEmpty(imageUrl)) {
                    imageUrl = banner.httppath
                }
                params["banner_image"] = if (isEmpty(imageUrl)) "" else imageUrl!!
                params["banner_id"] = banner.id
                Analytics.getInstance().trackEvent("HOME_TESTIMONIAL", params)
            }
        })

        val list = homeVm.testimonial
        if (list != null) {
            // The container follows the categories' visibility only while testimonials exist.
            homeVm.testimonial.observe(
                this
            ) { list1: MutableList<Banner>? ->
                binding.testimonialContainer.visibility =
                    if (list1 != null && !list1.isEmpty()) binding.mainCategoriesContainer.visibility else View.GONE
                (binding.testimonial.adapter as TestimonialAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Footer banners show whenever the list is non-empty, even in the no-service state, because
     * their visibility does not copy the categories'.
     */
    private fun initFooterBanner() {
        binding.footerBannersContainer.visibility = View.GONE
        binding.footerBanners.adapter = FooterBannersAdapter(object : FooterBannersAdapter.Callback {
            override fun getBanners(): MutableList<Banner> {
                val banners: MutableList<Banner> = ArrayList<Banner>()

                val list = homeVm.footerBanners
                if (list != null) {
                    val value = homeVm.footerBanners.value
                    if (value != null && !value.isEmpty()) {
                        val footerBanners = homeVm.footerBanners.value
                        banners.addAll(footerBanners!!)
                    }
                }
                return banners
            }

            override fun onClickBanner(banner: Banner) {
                if (activity != null) {
                    DeepLink(activity!!).process(banner)

                    val params = HashMap<String, Any>()
                    params["banner_id"] = banner.id
                    params["image"] =
                        if (isEmpty(if (banner.httppath != null) banner.httppath else "")) "" else if (banner.httppath != null) banner.httppath else ""
                    Analytics.getInstance().trackEvent("HOME_FOOTER_BANNER", params)
                }
            }
        })
        // Nested scrolling is turned off so the outer main scroll view handles scrolling for this
        // list.
        binding.footerBanners.setHasFixedSize(true)
        binding.footerBanners.isNestedScrollingEnabled = false

        val list = homeVm.footerBanners
        if (list != null) {
            homeVm.footerBanners.observe(
                this
            ) { list1: MutableList<Banner>? ->
                binding.footerBannersContainer.visibility =
                    if (list1 != null && !list1.isEmpty()) View.VISIBLE else View.GONE
                (binding.footerBanners.adapter as FooterBannersAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * The host's cart strip is hidden first, and updateHomeCarts at the end shows it again based
     * on the current category visibility. The data refresh and booking badge run only once an
     * address has been shown, which is tested through the landmark text. The notification callback
     * is registered again and the list fetched so the badge matches the repository.
     */
    override fun onResume() {
        super.onResume()

        val activity = homeActivity
        activity?.updateCartsVisibility(false)

        if (!isEmpty(binding.landmark.text.toString())) {
            lifecycle.coroutineScope.launch {
                homeVm.refreshOnResume()

                val activity1 = homeActivity
                activity1?.setBookingBadge()
            }
        }

        setCart()

        if (this.context != null) {
            NotificationRepository.getInstance().setCallback(notificationCallback)
            NotificationRepository.getInstance().getAllNotifications()
        }

        updateHomeCarts()
    }

    /**
     * Does nothing while the host reports home as hidden. Otherwise, when online, it looks up the
     * current address, and the address observer then leads to onAddressChanged and fetchData. When
     * offline, it only reports the network state. Banner auto-scroll resumes only when banners are
     * visible and there are more than 3 of them.
     */
    override fun onStart() {
        super.onStart()

        val activity = homeActivity
        if (activity != null && !activity.homeVisible) {
            return
        }

        lifecycle.coroutineScope.launch {
            if (this@HomeFragment.context == null) {
                return@launch
            }

            if (isInternetActive(this@HomeFragment.context!!)) {
                val activity1 = homeActivity
                activity1?.network(true)

                addressVm.getCurrentAddress()
            } else {
                val activity1 = homeActivity
                activity1?.network(false)
            }
        }

        if (!isEmpty(binding.landmark.text.toString())) {
            lifecycle.coroutineScope.launch { homeVm.refreshOnStart() }
        }

        if (binding.banners.visibility == View.VISIBLE && binding.banners.adapter != null) {
            val itemCount = binding.banners.adapter!!.itemCount
            if (itemCount > 3) {
                if (bannerAutoScroll != null && bannerAutoScroll!!.isPaused) {
                    bannerAutoScroll!!.resume()
                }
            }
        }
    }

    /**
     * Pauses banner auto-scroll before the base class stops, so no scrolling runs while the
     * fragment is not visible.
     */
    override fun onStop() {
        if (bannerAutoScroll != null && !bannerAutoScroll!!.isPaused) {
            bannerAutoScroll!!.pause()
        }

        super.onStop()
    }

    /**
     * Starts the cart fetch in its own coroutine. Callers such as fetchData and onResume continue
     * without waiting for it.
     */
    private fun setCart() {
        lifecycle.coroutineScope.launch { cartRepo.fetchCart() }
    }

    /**
     * Non-cancelable confirmation shown when the hub has changed while the cart holds items.
     * Pressing OK starts clearCartAndUpdate in a coroutine. The dialog is shown only if it is not
     * already showing.
     */
    private fun showCartClearAlert() {
        val appDialog: AppDialog? = Utility.getAppDialog(
            context!!, "It may clear your cart depending on the services available at your location"
        )

        val msg =
            "It may clear your cart depending on the services available at your location"

        appDialog?.setMessage(msg)
        appDialog?.setCancelable(false)
        appDialog?.setCallback(object : AppDialog.Callback() {
            override fun onClickOk() {
                super.onClickOk()
                lifecycle.coroutineScope.launch { this@HomeFragment.clearCartAndUpdate() }
            }
        })
        if (!appDialog?.isShowing!! && appDialog != null) {
            appDialog.show()
        }
    }
}
