/*
 * Hosts the home screen: a bottom navigation bar swaps fragments in one container, a banner lists
 * saved carts filtered by the current gender code, and a notice points to the wallet about
 * cashback expiry. Each navigation pick clears two saved category preferences, resets the icons,
 * and then either shows a lazily created fragment through setVisible or, for men and women, goes
 * through selectGender, which writes App's genderCode before showing the home fragment. The cart
 * banner shares the carts list with CartsAdapter, and updateCartsVisibility rebuilds it from the
 * Cart singleton. The home fragment is only created through the navigation listener or
 * selectGender, so initBottomNavigation must run before setHomeFragment.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import org.json.JSONArray

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.MiddleDividerItemDecoration
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.analytics.moengage.MoEngageTracker
import dorlelor.app.com.yesmadamservices.databinding.ActivityHomeBinding
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.home_old.UpdateManager
import dorlelor.app.com.yesmadamservices.module.home_old.menu.MenuFragment
import dorlelor.app.com.yesmadamservices.module.refer.ReferAndRewardsFragment
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.appointment.BookingsFragmentOld
import dorlelor.app.com.yesmadamservices.module.service.services.CheckoutActivity
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.module.wallet.WalletActivity
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler

import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class HomeActivity : BaseActivity<ActivityHomeBinding>(R.layout.activity_home) {
    /**
     * Assigned in onCreate and used by onActivityResult, onResume, onDestroy and processAppUpdate,
     * so none of these may run before onCreate.
     */
    private lateinit var updateManager: UpdateManager

    /**
     * The same list instance is returned by the adapter's getCarts callback, so it must be changed
     * in place and followed by notifyDataSetChanged. It holds one cart when collapsed and every
     * matching cart when expanded.
     */
    private val carts = ArrayList<CartsAdapter.HomeCart>()
    /**
     * Set by the first back press and cleared 2000 ms later; a second press inside that window
     * exits.
     */
    private var exit = false
    /**
     * True after picking home, men or women; false after account, booking or refer. Booking and
     * refer set it to false even when they stop at the login prompt.
     */
    var homeVisible = true

    /**
     * Each fragment is created on first selection and then reused, so it is added to the container
     * only once under its tag.
     */
    private var appointmentsFragment: BookingsFragmentOld? = null
    var homeFragment: HomeFragment? = null
    private var menuFragment: MenuFragment? = null
    private var referFragment: ReferAndRewardsFragment? = null

    /**
     * Reads the category ids from the first service. An empty list or a failing conversion leaves
     * the value as "", and the activity still starts. App's isExpressCheckoutDisabled flag picks
     * SummaryActivity over CheckoutActivity, and both receive the same two extras.
     */
    private fun expressCheckout(list: List<Service>) {
        var categoryId = ""
        var mainCatId = ""

        try {
            val service = list[0]
            categoryId = service.catId
            try {
                mainCatId = service.mainCatId.toString()
            } catch (_: Exception) {
            }
        } catch (_: Exception) {
        }


        if (App.getInstance().isExpressCheckoutDisabled) {
            val i = Intent(context, SummaryActivity::class.java)
            i.putExtra("CATID", categoryId)
            i.putExtra("MAIN_CATEGORY_ID", mainCatId)
            startActivity(i)
        } else {
            val i = Intent(context, CheckoutActivity::class.java)
            i.putExtra("CATID", categoryId)
            i.putExtra("MAIN_CATEGORY_ID", mainCatId)
            startActivity(i)
        }
    }

    private fun initBottomNavigation() {
        // No listener is attached yet, so this only marks the item as checked. The cart badge is
        // created here only to set its offsets.
        binding.bottomNavigation.setSelectedItemId(R.id.home)
        binding.bottomNavigation.getOrCreateBadge(R.id.cart).verticalOffset = 14
        binding.bottomNavigation.getOrCreateBadge(R.id.cart).horizontalOffset = 7

        // Returning true keeps the new selection. Returning false, as booking and refer do when
        // the user is logged out, leaves the previous item selected.
        binding.bottomNavigation.setOnItemSelectedListener { item ->


            PreferenceHandler.writeString(context, "SELECTED_MAIN_CATEGORY", "")
            PreferenceHandler.writeString(context, "SELECTED_SERVICE_CATEGORY", "")

            // Upper-cases the title with the default locale and turns spaces into underscores, so
            // a title "Refer Now" gives the fragment tag "REFER_NOW".
            val tag =
                java.lang.String(item.title.toString())
                    .toUpperCase(Locale.getDefault())
                    .replace(" ", "_")
                    .trim { it <= ' ' }
            // Resets the icons to their unselected form. If the men or women item is absent,
            // findItem returns null and setIcon throws. The catch then resets the home, booking,
            // refer and account items instead.
            try {
                binding.bottomNavigation.menu.findItem(R.id.women)
                    .setIcon(getDrawable(R.drawable.ic_women))
                binding.bottomNavigation.menu.findItem(R.id.men)
                    .setIcon(getDrawable(R.drawable.ic_men))
                binding.bottomNavigation.menu.findItem(R.id.booking)
                    .setIcon(getDrawable(R.drawable.ic_booking))
                binding.bottomNavigation.menu.findItem(R.id.refer)
                    .setIcon(getDrawable(R.drawable.ic_refer_bottom))
                binding.bottomNavigation.menu.findItem(R.id.account)
                    .setIcon(getDrawable(R.drawable.ic_account))
            } catch (_: Exception) {
                binding.bottomNavigation.menu.findItem(R.id.home).icon =
                    getDrawable(R.drawable.ic_home_bottom)
                binding.bottomNavigation.menu.findItem(R.id.booking)
                    .setIcon(getDrawable(R.drawable.ic_booking))
                binding.bottomNavigation.menu.findItem(R.id.refer)
                    .setIcon(getDrawable(R.drawable.ic_refer_bottom))
                binding.bottomNavigation.menu.findItem(R.id.account)
                    .setIcon(getDrawable(R.drawable.ic_account))
            }
            when (item.itemId) {
                R.id.account -> {
                    homeVisible = false
                    menuFragment ?: run { menuFragment = MenuFragment() }
                    setVisible(tag, menuFragment!!)
                    item.isChecked = true
                    item.icon = getDrawable(R.drawable.ic_account_selected)
                    true
                }
                R.id.booking -> {
                    homeVisible = false
                    // Logged-out users are sent to LoginActivity and the tab does not change.
                    if (!User.isLoggedIn()) {
                        login()
                        return@setOnItemSelectedListener false
                    }
                    if (App.getInstance().ongoingBookings <= 0) {
                        appointmentsFragment ?: run { appointmentsFragment = BookingsFragmentOld() }
                    } else {

                        appointmentsFragment ?: run { appointmentsFragment = BookingsFragmentOld() }
                    }
                    setVisible(tag, appointmentsFragment!!)
                    item.isChecked = true
                    item.icon = getDrawable(R.drawable.ic_booking_selected)
                    true
                }
                R.id.home -> {
                    homeVisible = true
                    // The first selection only creates the fragment. Later home selections reset
                    // genderCode to "0" before showing the existing fragment.
                    if (homeFragment == null) {
                        homeFragment = HomeFragment()
                    } else {
                        App.getInstance().genderCode = "0"
                    }
                    setVisible(tag, homeFragment!!)
                    item.isChecked = true
                    item.icon = getDrawable(R.drawable.ic_home_bottom_selected)
                    true
                }
                R.id.men -> {
                    homeVisible = true
                    // selectGender writes the code, shows the home fragment and checks the item.
                    // Only the icon is set here.
                    selectGender(item, "2")
                    item.icon = getDrawable(R.drawable.ic_men_selected)
                    true
                }
                R.id.refer -> {
                    homeVisible = false
                    if (!User.isLoggedIn()) {
                        login()
                        return@setOnItemSelectedListener false
                    }
                    referFragment ?: run { referFragment = ReferAndRewardsFragment() }
                    setVisible(tag, referFragment!!)
                    item.isChecked = true
                    item.icon = getDrawable(R.drawable.ic_refer_bottom_selected)
                    true
                }
                R.id.women -> {
                    homeVisible = true
                    selectGender(item, "1")
                    item.icon = getDrawable(R.drawable.ic_women_selected)
                    true
                }
                else -> false
            }

        }
    }

    /**
     * Hides the banner and its close button until updateCartsVisibility decides otherwise. It also
     * wires the expand, clear and close actions and attaches an adapter that reads the carts list.
     */
    private fun initCarts() {
        binding.cartsContainer.visibility = View.GONE
        binding.closeCarts.visibility = View.GONE
        binding.closeCarts.setOnClickListener {
            binding.cartsContainer.visibility = View.GONE
        }

        // Collapses the list back to a single cart when expanded, otherwise lists every cart for the current gender
        binding.showMoreCartsContainer.setOnClickListener {
            // More than one item means the list is expanded, so collapsing clears it and lets
            // updateCartsVisibility add back the first match. Otherwise every cart whose first
            // service has the current gender code or 0 is listed. A non-numeric genderCode makes
            // toInt throw, which leaves the list empty. A cart with no services throws at
            // services[0], which keeps only the carts added before it.
            if (binding.carts.adapter != null && binding.carts.adapter!!.itemCount > 1) {
                carts.clear()
                binding.carts.adapter?.notifyDataSetChanged()
                updateCartsVisibility()
            } else {
                carts.clear()
                try {
                    val genderCode = App.getInstance().genderCode.toInt()
                    for (cart in Cart.getInstance().carts) {
                        if (cart.services[0].genderCode == genderCode || cart.services[0].genderCode == 0) carts.add(
                            cart
                        )
                    }
                } catch (_: java.lang.Exception) {
                }
                binding.carts.adapter?.notifyDataSetChanged()
                // Points down while expanded; updateCartsVisibility sets it back to up when
                // collapsed.
                binding.showMoreCartsArrow.setImageResource(R.drawable.arrow_down)
                binding.showMoreCarts.visibility = View.GONE
                // The clear-all row appears only when two or more carts are listed.
                if (carts.isNullOrEmpty() || carts.size <= 1) {
                    binding.clearAllCartContainer.visibility = View.GONE
                } else {
                    binding.clearAllCartContainer.visibility = View.VISIBLE
                }
            }
        }

        binding.clearAllCart.setOnClickListener {
            // The discard work runs in onClickNegative. It empties every cart, refreshes the home
            // fragment's booked services and rebuilds the banner.
            dialogConfirm(
                "Are you sure you want to discard call carts?",
                "CANCEL",
                "DISCARD",
                object : AppDialog.Callback() {
                    override fun onClickNegative() {
                        Cart.clearAll()
                        homeFragment?.updateBookedService()
                        updateCartsVisibility()
                    }
                })
        }
        binding.carts.addItemDecoration(MiddleDividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // getCarts returns the activity's list itself, so any change to carts is seen on the next
        // notifyDataSetChanged.
        binding.carts.adapter = CartsAdapter(object : CartsAdapter.Callback {
            override fun getCarts(): List<CartsAdapter.HomeCart> {
                return carts
            }

            // Opens login when logged out and checkout otherwise. The EXPRESS_VIEW_CART event is
            // sent in both cases, with the first service's main category, its category and a
            // JSONArray of every service id.
            override fun onClickCart(cart: List<Service>) {
                if (!User.isLoggedIn()) {
                    login()
                } else {
                    expressCheckout(cart)
                }
                val service = cart[0]
                val serviceIds = JSONArray()
                for (s in cart) {
                    serviceIds.put(s.id)
                }
                val eventData = HashMap<String, Any>()
                eventData["service"] = service.mainCatId
                eventData["categoryId"] = service.catId
                eventData["serviceIds"] = serviceIds
                Analytics.getInstance().trackEvent("EXPRESS_VIEW_CART", eventData)
            }

            override fun onRemoveCart(cart: CartsAdapter.HomeCart) {
                dialogConfirm(
                    "Are you sure you want to discard this cart",
                    "CANCEL",
                    "DISCARD",
                    object : AppDialog.Callback() {
                        override fun onClickNegative() {
                            // Removes only the cart whose category id matches, then rebuilds the
                            // banner.
                            Cart.clear(cart.catId)
                            updateCartsVisibility()
                            homeFragment?.updateBookedService()
                        }
                    })
            }
        })
    }

    /**
     * The notice stays hidden until showCashbackExpiry shows it. Tapping it opens the wallet, and
     * the close button only hides it.
     */
    private fun initCashback() {
        binding.cashbackExpiryContainer.visibility = View.GONE
        binding.cashbackExpiryContainer.setOnClickListener {
            startActivity(Intent(context, WalletActivity::class.java))
        }
        binding.closeCashbackExpiry.setOnClickListener { binding.cashbackExpiryContainer.visibility = View.GONE }
    }

    /**
     * Two addresses match when id, building, street and landmark are all equal. A null on either
     * side throws inside the try and gives false, so two nulls do not count as the same.
     */
    private fun isSameAddress(a1: Address?, a2: Address?): Boolean {
        return try {
            a2!!.id == a1!!.id && a2.building == a1.building && a2.street == a1.street && a2.landmark == a1.landmark
        } catch (_: java.lang.Exception) {
            false
        }
    }

    /**
     * Blanks the genderCode extra only when it is present and not empty, so later reads of the
     * launch intent find it empty.
     */
    private fun resetDeeplinkIntent() {
        if (Core.getAppLaunchIntent() != null && !Utils.isEmpty(Core.getAppLaunchIntent().getStringExtra("genderCode"))) {
            Core.getAppLaunchIntent().putExtra("genderCode", "")
        }
    }

    /**
     * If the default address matches the address held by the home fragment's addressVm, fetchData
     * is called. Otherwise onStart is called on the fragment directly. Any exception on the way,
     * such as a failed cast, falls back to fetchData.
     */
    private fun selectGender(item: MenuItem, gender: String) {
        App.getInstance().genderCode = gender
        homeFragment ?: run { homeFragment = HomeFragment() }
        setVisible("HOME", homeFragment!!)
        item.isChecked = true
        try {
            if (isSameAddress(App.getInstance().defaultAddress, homeFragment!!.addressVm.address.value as Address?)) homeFragment!!.fetchData() else homeFragment!!.onStart()
        } catch (_: Exception) {
            homeFragment!!.fetchData()
        }
    }

    /**
     * Uses one transaction: f is added under tag if not yet added, and every fragment already in
     * the manager is shown if its tag matches and hidden if not. For example, with tag "HOME" and
     * menu and booking fragments present, those two are hidden and home is shown. Any exception,
     * such as a commit after state is saved, is swallowed and the screen stays as it was.
     */
    private fun setVisible(tag: String, f: Fragment) {
        try {
            val ft = supportFragmentManager.beginTransaction()
            if (!f.isAdded) {
                try {
                    ft.add(R.id.fragment_container, f, tag)
                } catch (_: IllegalStateException) {
                }
            }
            for (fragment in supportFragmentManager.fragments) {
                if (tag == fragment.tag) {
                    if (!fragment.isVisible) ft.show(fragment)
                } else ft.hide(fragment)
            }
            ft.commit()
        } catch (_: Exception) {
        }
    }

    override fun internetConnected() {
        // The home fragment is told only when Utils also reports an active connection.
        if (Utils.isInternetActive(context)) homeFragment?.internetConnected()
    }

    fun login() {
        // Starts LoginActivity without waiting for a result; the caller carries on right away.
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to UpdateManager after the default handling.
        updateManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBack() {
        if (exit) super.onBack() else {
            exit = true
            Dialogs.showToast(context, "Press again to exit")
            // Runs on the main looper, so the reset happens on the same thread that reads exit.
            Handler(Looper.getMainLooper()).postDelayed({ exit = false }, 2000.toLong())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The setup order matters: the navigation listener must exist before setHomeFragment
        // selects home. The cart adapter is attached last.
        super.onCreate(null)
        updateManager = UpdateManager(this)
        initBottomNavigation()
        initCashback()
        setHomeFragment()
        initCarts()
        val eventData = HashMap<String, Any>()
        // Logs one HOME_ACTIVITY "Open" event each time the activity is created.
        eventData["Action"] = "Open"
        Analytics.getInstance().trackEvent("HOME_ACTIVITY", eventData)
    }

    override fun onDestroy() {
        // UpdateManager is released before the activity itself is torn down.
        updateManager.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()



        updateManager.onResume()
        // Clears the same two preference keys as the navigation listener, so returning to this
        // screen starts with no chosen category.
        PreferenceHandler.writeString(context, "SELECTED_MAIN_CATEGORY", "")
        PreferenceHandler.writeString(context, "SELECTED_SERVICE_CATEGORY", "")
    }

    override fun onStart() {
        super.onStart()
        // Asks MoEngage to show any in-app message for this activity on each start.
        MoEngageTracker.getInstance().showInAppFor(this)
    }

    /**
     * Does nothing when UpdateManager reports updates disabled. After a successful fetch with
     * force_update_required true, an installed versionCode below force_update_version_code calls
     * forceUpdate. For example, installed 120 against 125 forces, while 125 against 125 does not.
     * Every other outcome, including a failed fetch or an exception here, calls
     * processForceAppUpdate.
     */
    fun processAppUpdate() {
        if (!updateManager.appUpdateDisabled()) {
            try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        remoteConfig.activate()
                        if (remoteConfig.getBoolean("force_update_required")) {
                            val versionCode = remoteConfig.getLong("force_update_version_code")
                            val info = packageManager.getPackageInfo(packageName, 0)
                            if (info != null) {
                                if (info.versionCode < versionCode) {
                                    updateManager.forceUpdate()
                                } else {
                                    updateManager.processForceAppUpdate()
                                }
                            }
                        } else {
                            updateManager.processForceAppUpdate()
                        }
                    } else {
                        updateManager.processForceAppUpdate()
                    }
                }
            } catch (e: java.lang.Exception) {
                updateManager.processForceAppUpdate()
            }
        }
    }

    /**
     * Shows the number of ongoing bookings, for example 3, only for a logged-in user with at least
     * one booking. Otherwise it hides the badge if one exists.
     */
    fun setBookingBadge() {
        if (User.isLoggedIn() && App.getInstance().ongoingBookings > 0) {
            val badge = binding.bottomNavigation.getOrCreateBadge(R.id.booking)
            badge.number = App.getInstance().ongoingBookings
            binding.bottomNavigation.getBadge(R.id.booking)?.setVisible(true)
        } else {
            binding.bottomNavigation.getBadge(R.id.booking)?.setVisible(false)
        }
    }

    /**
     * "1" selects women, "2" selects men, and any other value selects home, each through the
     * navigation listener. A NullPointerException blanks the launch intent's genderCode extra.
     */
    fun setDeepLinkedGenderCode(genderCode: String) {
        if (genderCode == "1") {
            try {
                binding.bottomNavigation.setSelectedItemId(R.id.women)
            } catch (e: NullPointerException) {
                resetDeeplinkIntent()
            }
        } else if (genderCode == "2") {
            try {
                binding.bottomNavigation.setSelectedItemId(R.id.men)
            } catch (e: NullPointerException) {
                resetDeeplinkIntent()
            }
        } else {
            try {
                binding.bottomNavigation.setSelectedItemId(R.id.home)
            } catch (e: NullPointerException) {
                resetDeeplinkIntent()
            }
        }
    }

    /**
     * gender lists the codes offered. A null or empty list, or one holding only 0, loads the
     * gender menu with home selected and code "0". Otherwise the standard menu is loaded, with
     * women visible only for 1 and men only for 2.
     */
    fun setGender(gender: ArrayList<Int>?) {
        if (gender == null || gender.isEmpty() || gender.size == 1 && gender.contains(0)) {
            App.getInstance().genderCode = "0"

            binding.bottomNavigation.menu.clear()
            binding.bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu_gender)
            // genderCode was set to "0" just above, so on this path home is always selected.
            if (Utils.isEmpty(App.getInstance().genderCode) || App.getInstance().genderCode == "0") {
                binding.bottomNavigation.menu.findItem(R.id.home).isChecked = true
                binding.bottomNavigation.setSelectedItemId(R.id.home)
            }
            return

        }
        binding.bottomNavigation.menu.clear()
        binding.bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu)
        binding.bottomNavigation.menu.findItem(R.id.women).isVisible = gender.contains(1)
        binding.bottomNavigation.menu.findItem(R.id.men).isVisible = gender.contains(2)
        try {
            // The current code wins when it is in the list: for [1, 2] with "2", men is selected.
            // For [2] with "1", the code is not in the list, so men is selected and selectGender
            // writes "2". For [0, 3] with "5", nothing matches, so control reaches the final block
            // and the code becomes "0".
            val genderCode = App.getInstance().genderCode.toInt()
            if (gender.contains(genderCode)) {
                when (genderCode) {
                    1 -> {
                        binding.bottomNavigation.setSelectedItemId(R.id.women)
                    }
                    2 -> {
                        binding.bottomNavigation.setSelectedItemId(R.id.men)
                    }
                    else -> {
                        App.getInstance().genderCode = "0"
                    }
                }
                return
            } else if (gender.contains(1)) {
                binding.bottomNavigation.setSelectedItemId(R.id.women)
                return
            } else if (gender.contains(2)) {
                binding.bottomNavigation.setSelectedItemId(R.id.men)
                return
            }
        } catch (_: java.lang.Exception) {
        }
        if (gender.contains(1)) {
            binding.bottomNavigation.setSelectedItemId(R.id.women)
            App.getInstance().genderCode = "1"
        } else if (gender.contains(2)) {
            binding.bottomNavigation.setSelectedItemId(R.id.men)
            App.getInstance().genderCode = "2"
        } else {
            App.getInstance().genderCode = "0"
        }

    }

    fun setHomeFragment() {
        // The listener does the work: on the first call it creates the home fragment, and on later
        // calls it also resets genderCode to "0".
        binding.bottomNavigation.setSelectedItemId(R.id.home)
    }

    fun showCashbackExpiry() {
        val today = Date()
        val toExpire = App.getInstance().cashbackExpiry
        // -1 means the notice was never shown, so it is recorded now and shown.
        if (toExpire == -1L) {
            App.getInstance().cashbackExpiry = today.time
            binding.cashbackExpiryContainer.visibility = View.VISIBLE
        } else {
            val date = Date(toExpire)
            // convert truncates to whole days, so 49 hours since the last showing counts as 2 and
            // shows the notice, while 47 hours counts as 1 and changes nothing.
            if (TimeUnit.DAYS.convert(today.time - date.time, TimeUnit.MILLISECONDS) >= CASHBACK_EXPIRY_DAYS) {
                App.getInstance().cashbackExpiry = today.time
                binding.cashbackExpiryContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passing false only hides the banner.
     */
    fun updateCartsVisibility(clearAdapter: Boolean = true) {
        if (!clearAdapter) {
            binding.cartsContainer.visibility = View.GONE
            return
        }
        val allCarts = Cart.getInstance().carts
        val filtered = ArrayList<CartsAdapter.HomeCart>()
        try {
            val genderCode = App.getInstance().genderCode.toInt()

            for (cart in allCarts) {
                for (service in cart.services)
                    // Every service of every cart visited has manipulatedPerMinuteCharge cleared
                    // before the gender filter runs. The filter keeps carts whose first service
                    // has the current code or 0.
                    service.manipulatedPerMinuteCharge = null
                if (cart.services[0].genderCode == genderCode || cart.services[0].genderCode == 0)
                    filtered.add(cart)
            }
        } catch (_: java.lang.Exception) {

        }
        binding.cartsContainer.visibility =
            if (filtered.isEmpty()) View.GONE else View.VISIBLE
        // When nothing matches, carts keeps its old contents but the banner is hidden. Otherwise
        // the list collapses to the first match.
        if (!filtered.isEmpty()) {
            carts.clear()
            carts.add(filtered[0])
        }
        binding.carts.adapter?.notifyDataSetChanged()
        if (!filtered.isEmpty() && filtered.size > 1) {
            // Counts the hidden carts: three matches give "+ 2 more".
            binding.showMoreCarts.text = "+ " + (filtered.size - 1) + " more"
            binding.showMoreCarts.visibility = View.VISIBLE
            binding.showMoreCartsArrow.setImageResource(R.drawable.arrow_up)
            binding.showMoreCartsContainer.visibility = View.VISIBLE
        } else {
            binding.showMoreCartsContainer.visibility = View.GONE
            binding.closeCarts.visibility = View.GONE
        }
        binding.clearAllCartContainer.visibility = View.GONE
        // Called on every rebuild, so callers that also refresh the home fragment trigger a second
        // refresh.
        homeFragment?.updateBookedService()
    }

    companion object {
        /**
         * The number of whole days that must pass before showCashbackExpiry shows the notice
         * again.
         */
        const val CASHBACK_EXPIRY_DAYS = 2
    }
}
