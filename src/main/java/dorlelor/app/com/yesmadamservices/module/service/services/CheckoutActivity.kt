/*
 * Drives a single-screen checkout for one category's cart by reacting to CheckoutViewModel
 * LiveData in a fixed chain. onCreate wires every section's observers, calls reset so nothing past
 * the cart shows, then asks the view model for the minimum minutes and the current address. A
 * complete address leads to the availability check; with all services available, loadData fetches
 * professionals, recommended services, the more-services package and disposables. Picking a
 * professional loads dates, a date loads slots, and a slot leads on toward the order summary,
 * whose arrival renders the bill and enables the pay button. Cart edits change Service objects
 * held by the shared Cart singleton, then refresh views and rerun a reload; slot choices are also
 * copied into the App singleton.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.json.JSONArray
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.core.misc.PaytmPayment
import dorlelor.app.com.yesmadamservices.databinding.ActivityCheckoutBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.address.AddAddressActivity
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.service.AvailableServicesActivity
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.ServiceDetailsActivity
import dorlelor.app.com.yesmadamservices.module.service.payment.CouponAppliedSheet
import dorlelor.app.com.yesmadamservices.module.service.payment.CouponSheet
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentModeSheet
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentModesAdapter
import dorlelor.app.com.yesmadamservices.module.service.payment.ServicesAndProductAdapter
import dorlelor.app.com.yesmadamservices.module.service.payment.SummaryPricing
import dorlelor.app.com.yesmadamservices.module.service.payment.WalletRedemptionPolicyDialog
import dorlelor.app.com.yesmadamservices.module.service.services.AddOn.AddOnSheet
import dorlelor.app.com.yesmadamservices.module.service.slots.ChangeAddressSheet
import dorlelor.app.com.yesmadamservices.module.service.slots.CheckoutSlotsAdapter
import dorlelor.app.com.yesmadamservices.module.service.slots.DatesAdapter
import dorlelor.app.com.yesmadamservices.module.service.slots.Objectslot
import dorlelor.app.com.yesmadamservices.module.service.slots.PaymentProductsAdapter
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotsApi
import dorlelor.app.com.yesmadamservices.module.service.slots.SpAdapter
import dorlelor.app.com.yesmadamservices.module.service.summary.ChangeProductsSheet
import dorlelor.app.com.yesmadamservices.module.service.summary.RecommendedServicesAdapter
import dorlelor.app.com.yesmadamservices.module.service.thanks.ThankYouActivity
import dorlelor.app.com.yesmadamservices.module.service.summary.ServicesAdapter as CartServicesAdapter
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler
import dorlelor.app.com.yesmadamservices.utitlity.ShareUtility
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * Express checkout on one page, opened from the saved-carts strip of the home screen when express
 * checkout is on. It takes the cart of one category (CATID) through the whole booking: address and
 * service availability, the cart with recommended services and the "more services" package, the
 * professional, date and slot, disposables and add-on products, coupon or wallet, the bill, and
 * payment (a mode from the summary; online modes go through Paytm) up to the thank-you screen.
 * Each step feeds the next through CheckoutViewModel's LiveData; the split-out helpers in this
 * package (the Reload*, Init*, Checkout* extensions and the dialog and sheet callbacks) act on the
 * members below.
 */
class CheckoutActivity : BaseActivity<ActivityCheckoutBinding>(R.layout.activity_checkout) {

    /**
     * Scoped to this activity's ViewModelStore with the default factory, so every helper and
     * callback handed this activity reads and writes the same view model state.
     */
    val vm: CheckoutViewModel by ViewModelLazy(
        CheckoutViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this)
    )

    /** The category whose cart is checked out. */
    var categoryId: String = ""
    /**
     * Only read when starting the thank-you screen; empty when the intent carries no
     * MAIN_CATEGORY_ID.
     */
    private var mainCategoryId: String = ""

    /**
     * The recommended adapter reads this list by reference, so it is cleared and refilled in place
     * rather than replaced; syncRecommended overwrites the quantities of its services.
     */
    private val recommended = ArrayList<Service>()
    /**
     * Service rows of the bill, rebuilt on every showBill; the services adapter reads this list by
     * reference.
     */
    private val servicesPricing = ArrayList<SummaryPricing>()
    /**
     * Fee rows of the bill, rebuilt by showBill with only the charges that are positive.
     */
    private val additionalFees = ArrayList<SummaryPricing>()
    /**
     * Both are set in initPayment, which onCreate runs before any summary can arrive; showBill
     * reaches paymentModesAdapter inside a try block.
     */
    private lateinit var paymentModesAdapter: PaymentModesAdapter
    private lateinit var paymentSheet: PaymentModeSheet
    /**
     * Null until payOnline runs, then replaced on each online attempt; onActivityResult forwards
     * to whichever payment is stored here.
     */
    private var paytm: PaytmPayment? = null

    /**
     * RESULT_OK with an ADDRESS makes it the current address and checks the services again. Any
     * other outcome while no professional is shown asks to complete the address or leave.
     */
    val addAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val address: Address? = if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // The typed getParcelable overload exists only from API 33; older versions need the
            // deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.extras?.getParcelable("ADDRESS", Address::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.extras?.getParcelable("ADDRESS")
            }
        } else null
        // Setting the address retriggers the address observer in initAddress, and the availability
        // check then runs again for it.
        if (address != null) {
            vm.getAddress().value = address
            lifecycleScope.launch { findAvailableServicesAfterAddAddress() }
        } else if (binding.spContainer.visibility != View.VISIBLE) {
            // Reached only when no address came back and spContainer is hidden, meaning no
            // professionals were shown yet; the loader is stopped before the user is asked to
            // complete the address or leave.
            loader(false)
            dialogConfirm(
                "Please complete your address to proceed.",
                "Complete Address",
                "Cancel",
                AddAddressDialogCallback(this)
            )
        }
    }

    /**
     * OK: the unavailable services were dropped, check again. CANCELED: pick another address. Any
     * other code: back to the home screen.
     */
    private val serviceAvailableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // If dropping the unavailable services emptied this category's cart there is
                // nothing left to book, so the screen closes; otherwise availability is checked
                // again for the trimmed cart.
                if (Cart.getInstance().isEmpty(categoryId)) finish()
                else lifecycleScope.launch { loadAvailableServices() }
            }
            // Cancel reopens the address picker by simulating a tap, so it goes through the same
            // double-click guard and fetchAddressesSection.
            Activity.RESULT_CANCELED -> binding.changeAddress.performClick()
            else -> goToHome()
        }
    }

    /**
     * Details were opened with hideAddToCart set, and RESULT_OK is treated as a possible cart
     * change: views refresh and the reload for a grown cart runs.
     */
    private val serviceDetailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshCartViews()
            lifecycleScope.launch { reloadServicesAfterIncrease() }
        }
    }

    /** The "more services" package comes back edited under PACKAGE and goes into the cart. */
    private val moreServicesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK || result.data == null) return@registerForActivityResult
        // A missing extra or one of another type becomes null through the cast or the catch, and
        // the result is then ignored.
        val service = try {
            @Suppress("DEPRECATION")
            result.data!!.getSerializableExtra(MoreServicesActivity.PACKAGE) as Service?
        } catch (e: Exception) {
            null
        }
        if (service != null) {
            // The returned package is marked selected before Cart.addService, then follows the
            // same refresh-and-reload path as any increase.
            service.setSelected(true)
            Cart.getInstance().addService(context, service)
            refreshCartViews()
            lifecycleScope.launch { reloadServicesAfterIncrease() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings; an empty category, or one whose cart is already
        // empty, ends the activity before any view is set up.
        categoryId = intent.getStringExtra("CATID") ?: ""
        mainCategoryId = intent.getStringExtra("MAIN_CATEGORY_ID") ?: ""
        if (TextUtils.isEmpty(categoryId) || Cart.getInstance().isEmpty(categoryId)) {
            finish()
            return
        }
        // The category has to reach the view model before any observer or fetch below uses it.
        vm.setCategoryId(categoryId)

        binding.back.setOnClickListener { finish() }
        // One shared result stream reports loading and errors for the view model's calls; any
        // non-empty message becomes a dialog.
        vm.result.observe(this) {
            loader(it.loading)
            if (!TextUtils.isEmpty(it.message)) dialog(it.message)
        }

        // Every section's views and observers are wired before the coroutine below starts
        // fetching; reset then clears professional, date and slot and hides the later sections
        // until data arrives.
        initAddress()
        initServices()
        initRecommendedServices()
        initMoreServices()
        initServiceProviders()
        initSlots()
        initNoSlot()
        initDisposables()
        initProducts()
        initCoupon()
        initWallet()
        initSummary()
        initPayment()
        reset()

        // Both calls run one after another in one coroutine, so minCheckoutMinutes is fetched
        // before the address request that leads to validMin checks.
        lifecycleScope.launch {
            vm.getMinCheckoutMinutes(categoryId)
            vm.getCurrentAddress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that the registered launchers do not handle reach here and go on to the pending
        // PaytmPayment, if payOnline has created one.
        paytm?.onActivityResult(requestCode, resultCode, data)
    }

    // region Address and availability

    private fun initAddress() {
        // Stays hidden until an address passes the completeness check in the observer below.
        binding.addressContainer.visibility = View.GONE
        // An address missing building, street or landmark, or with no positive id, is sent to the
        // add-address screen instead of being displayed.
        vm.getAddress().observe(this) { address ->
            if (address == null || Utils.isEmpty(address.building) || Utils.isEmpty(address.street) ||
                Utils.isEmpty(address.landmark) || address.id <= 0
            ) {
                completeAddress()
                return@observe
            }
            binding.address.text = address.addressToDisplay
            binding.addressContainer.visibility = View.VISIBLE
        }

        // Three outcomes: a non-null list means some cart services are unavailable at this address
        // and the user resolves them on AvailableServicesActivity; otherwise a cart under the
        // minimum minutes blocks booking; otherwise everything after the cart loads. Each outcome
        // also sets the noService flag.
        vm.getNonAvailableServices().observe(this) { list ->
            if (list != null) {
                vm.getNoService().value = true
                val intent = Intent(this, AvailableServicesActivity::class.java)
                intent.putExtra(AvailableServicesActivity.CATEGORY_ID, categoryId)
                intent.putExtra(AvailableServicesActivity.ADDRESS, vm.getAddress().value as Parcelable?)
                intent.putExtra(AvailableServicesActivity.AVAILABLE_SERVICES, vm.getAvailableServices())
                intent.putExtra(AvailableServicesActivity.NON_AVAILABLE_SERVICES, list)
                serviceAvailableLauncher.launch(intent)
            } else if (!validMin()) {
                vm.getNoService().value = true
                showMinDialog()
            } else {
                vm.getNoService().value = false
                loadData()
            }
        }

        // A true noService clears the professional, date and slot, so an earlier choice does not
        // carry over to an address that can not be served.
        vm.getNoService().observe(this) { noService ->
            if (noService == true) reset()
        }

        binding.changeAddress.setOnClickListener {
            Utility.disableDoubleClick(it)
            // The address list arrives through the getAddresses observer below, which opens the
            // picker sheet.
            lifecycleScope.launch { fetchAddressesSection() }
        }
        binding.address.setOnClickListener { binding.changeAddress.performClick() }

        vm.getAddresses().observe(this) { addresses ->
            if (addresses == null) return@observe
            // Null values are skipped; each non-null emission opens a new ChangeAddressSheet.
            ChangeAddressSheet(this, addresses, InitAddressSheetCallback(this), true).show()
        }
    }

    /** Everything that follows a usable address with all services available. */
    private fun loadData() {
        // Runs one step after another in a single coroutine: professionals first, then recommended
        // services, the more-services package and disposables; a slow step delays the ones after
        // it.
        lifecycleScope.launch {
            reloadBeauticians()
            fetchRecommendedServicesSection()
            loadMoreServicesSection()
            vm.getDisposables()
        }
    }

    /** Opens the add-address screen; its result continues in [addAddressLauncher]. */
    fun completeAddress() {
        // Each call starts a new AddAddressActivity, so the address observer firing again with an
        // incomplete address opens another one.
        addAddressLauncher.launch(Intent(this, AddAddressActivity::class.java))
    }

    /**
     * Clears the professional, date and slot and hides everything after the cart, for example
     * when the chosen address is outside the service area.
     */
    fun reset() {
        // Clearing the view model's picks matters because the dates and slots observers restore a
        // previous choice from vm.getDate and vm.getTime.
        vm.setSelectedSp(null)
        vm.setDate(null)
        vm.setTime(null)
        binding.spContainer.visibility = View.GONE
        binding.slotsContainer.visibility = View.GONE
        showPaymentSections(false)
        // Disabling checkout also sets the button text back to "Proceed to pay" and publishes
        // false through getEnableCheckout.
        enableCheckout(false)
    }

    /** True when the cart of this category has at least the category's minimum minutes. */
    fun validMin(): Boolean =
        Cart.getInstance().getServiceMinutes(categoryId) >= vm.minCheckoutMinutes

    /**
     * Stops the loader first, since this can be reached in the middle of a reload. With a minimum
     * of 60 and 45 minutes in the cart, the message names both numbers.
     */
    fun showMinDialog() {
        loader(false)
        dialog(
            "Please add services worth at least ${vm.minCheckoutMinutes} minutes to book. " +
                "Your cart has ${Cart.getInstance().getServiceMinutes(categoryId)} minutes."
        )
    }

    // endregion

    // region Cart

    private fun initServices() {
        binding.services.addItemDecoration(SpacesItemDecoration(8))
        // The adapter reads Cart.getServicesAsList on demand; every callback edits the Service
        // objects the cart holds and then re-adds them so the cart records the change.
        binding.services.adapter = CartServicesAdapter(object : CartServicesAdapter.Callback {
            override fun getServices(): List<Service> = Cart.getServicesAsList(categoryId)

            override fun onClickServiceInfo(service: Service) = openServiceDetails(service)

            override fun onClickChangeProduct(service: Service) {
                ChangeProductsSheet(context, service, ChangeProductCallback(this@CheckoutActivity)).show()
            }

            override fun onClickDecreaseService(service: Service, quantity: Int) {
                // A service at quantity 1 is not lowered here; removing the last unit goes through
                // onClickRemoveService and its confirmation.
                if (service.quantity <= 1) return
                if (!service.isaPackage()) {
                    // When the product count does not follow the service count, products must be
                    // lowered first: with 3 products chosen, a drop from 3 units to 2 is refused.
                    if (!service.is_product_count_change && quantity < service.selectedProducts.size) {
                        toast("Please decrease your product")
                        return
                    }
                    if (service.is_product_count_change) {
                        // When products follow the service count, one product list is removed per
                        // unit dropped: from 4 to 2 the loop runs for 4 and 3, removing two.
                        for (i in service.quantity downTo quantity + 1) service.removeFromSelectedProductList()
                    }
                }
                service.quantity = quantity
                // Runs after the quantity change and before the cart update, so it sees the new
                // quantity.
                PackageHelper.setPackageDetails(service)
                Cart.getInstance().addService(context, service)
                // Lowering a main service can leave its add-ons above the total of their main
                // services, so lowerAddOns trims them before the reload.
                if (!service.isChild) lowerAddOns(service)
                afterCartDecrease()
            }

            override fun onClickIncreaseService(service: Service, quantity: Int) {
                // Add-ons are checked by maxAddon first; for a main service only
                // Cart.MAX_SERVICE_LIMIT applies.
                if (service.isChild && maxAddon(service, quantity)) return
                if (quantity > Cart.MAX_SERVICE_LIMIT) {
                    toast("Maximum limit reached for this item")
                    return
                }
                if (service.is_product_count_change && !service.isaPackage()) {
                    // One product list is added per added unit: from 2 to 4 the loop runs for 2
                    // and 3, adding two.
                    for (i in service.quantity until quantity) service.addDuplicateServiceProduct()
                }
                service.quantity = quantity
                PackageHelper.setPackageDetails(service)
                Cart.getInstance().addService(context, service)
                afterCartIncrease()
            }

            override fun onClickDecreaseProduct(service: Service, quantity: Int) {
                // The product quantity handled here is the size of selectedProducts; a service
                // that offers no products can not change it.
                if (service.serviceProducts == null || service.serviceProducts.isEmpty()) {
                    dialog("No product associated with this service")
                    return
                }
                // With is_product_count_change set, a new count at or above the service quantity
                // returns silently, and a lower one is refused by the next check when approxTime
                // is positive. For example, with 2 units, going from 3 products to 2 just returns.
                if (service.is_product_count_change && service.quantity <= quantity) return
                if (service.is_product_count_change && service.approxTime.toInt() > 0 && quantity < service.quantity) {
                    dialog("It is mandatory to have same quantity of product and service")
                    return
                }
                // Zero products is refused only when productCostNonZero holds; otherwise the
                // service stays with no product, which showBill notes as using the user's own
                // product.
                if (quantity < 1 && service.productCostNonZero()) {
                    dialog("It is mandatory to have at least one product with this service")
                    return
                }
                // Trims selectedProducts from its current size down to the requested count, one
                // removal per step.
                for (i in service.selectedProducts.size downTo quantity + 1) service.removeFromSelectedProductList()
                Cart.getInstance().addService(context, service)
                refreshCartViews()
                // Unlike service changes, product changes refetch only from the professionals
                // onward, through reloadBeauticians.
                getBeauticiansAfterTransaction()
            }

            override fun onClickIncreaseProduct(service: Service, quantity: Int) {
                if (service.serviceProducts == null || service.serviceProducts.isEmpty()) {
                    toast("No product associated with this service")
                    return
                }
                // For a service with positive approxTime the product count can not exceed the
                // service quantity: with 2 units, asking for 3 is refused.
                if (quantity > service.quantity && service.approxTime.toInt() > 0) {
                    toast("Limit cannot be greater than service limit")
                    return
                }
                for (i in service.selectedProducts.size until quantity) service.addDuplicateServiceProduct()
                Cart.getInstance().addService(context, service)
                refreshCartViews()
                getBeauticiansAfterTransaction()
            }

            override fun onClickRemoveService(service: Service) {
                // Removal waits for confirmation; RemoveServiceCallback gets the service and this
                // activity.
                dialogConfirm(
                    "Are you sure you want to remove this service?", "YES", "NO",
                    RemoveServiceCallback(service, this@CheckoutActivity)
                )
            }
        })
    }

    private fun openServiceDetails(service: Service) {
        // Shared by the cart, recommended and add-on rows; the result comes back in
        // serviceDetailsLauncher.
        val intent = Intent(this, ServiceDetailsActivity::class.java)
        intent.putExtra("service", service)
        intent.putExtra("hideAddToCart", true)
        serviceDetailsLauncher.launch(intent)
    }

    /**
     * An add-on may not exceed 5 or the total quantity of its main services in the cart.
     */
    private fun maxAddon(service: Service, quantity: Int): Boolean {
        // The requested quantity is checked against the general limit first, then against the
        // parents: main services at 1 and 2 give 3, so a request for 3 passes and 4 is refused.
        if (quantity > Cart.MAX_SERVICE_LIMIT) {
            toast("Maximum limit reached for this Add-On")
            return true
        }
        var parentQuantity = 0
        for (parent in Cart.getInstance().getParentServices(service)) parentQuantity += parent.quantity
        if (quantity > parentQuantity) {
            toast("Maximum limit reached for this Add-On. You can increase parent service quantity to increase the quantity of this Add-On")
            return true
        }
        return false
    }

    /**
     * After a main service goes down, each of its add-ons above the total of their main services
     * goes down by one; an add-on at 0 leaves the cart.
     */
    private fun lowerAddOns(parent: Service) {
        // A heading is not a bookable service, so it has no add-ons to trim.
        if (parent.isHeading == true) return
        // Each add-on is lowered by at most one per call. For example, if its main service drops
        // from 3 to 2 while the add-on is at 3, the add-on goes to 2.
        for (child in Cart.getInstance().getChildServices(parent)) {
            var parentQuantity = 0
            for (p in Cart.getInstance().getParentServices(child)) parentQuantity += p.quantity
            if (child.quantity > parentQuantity) {
                child.quantity = child.quantity - 1
                // At least one product list is kept, as on the other decrease paths.
                if (child.selectedProducts.size > 1) child.removeFromSelectedProductList()
                if (child.quantity <= 0) Cart.getInstance().removeService(child)
                else Cart.getInstance().addService(context, child)
            }
        }
    }

    private fun afterCartIncrease() {
        // Unlike afterCartDecrease, no minimum-minutes check is made; views refresh at once and
        // the reload follows in a coroutine.
        refreshCartViews()
        lifecycleScope.launch { reloadServicesAfterIncrease() }
    }

    private fun afterCartDecrease() {
        // Checks run in order: an empty category cart closes the screen, a cart under the minimum
        // shows the dialog without reloading, and only a valid cart reloads the sections after it.
        if (Cart.getInstance().isEmpty(categoryId)) {
            finish()
            return
        }
        refreshCartViews()
        if (!validMin()) {
            showMinDialog()
            return
        }
        lifecycleScope.launch { reloadServicesAfterDecrease() }
    }

    private fun refreshCartViews() {
        binding.services.adapter?.notifyDataSetChanged()
        // syncRecommended runs before the recommended adapter redraws so those rows show cart
        // quantities; the products grid is redrawn too, as add-on products live in the same cart.
        syncRecommended()
        binding.recommendedServices.adapter?.notifyDataSetChanged()
        binding.products.products.adapter?.notifyDataSetChanged()
    }

    /** Refetches the professionals (and so dates, slots and the bill) after the cart changed. */
    fun getBeauticiansAfterTransaction() {
        lifecycleScope.launch { reloadBeauticians() }
    }

    private fun initRecommendedServices() {
        binding.recommendedServicesContainer.visibility = View.GONE
        binding.recommendedServices.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recommendedServices.addItemDecoration(SpacesItemDecoration(12).horizontal())
        // Recommended rows are Service objects from the view model's list, edited in place and
        // added to the same Cart as the main rows.
        binding.recommendedServices.adapter = RecommendedServicesAdapter(object : RecommendedServicesAdapter.Callback {
            override val services: List<Service>
                get() = recommended

            override fun onClickInfo(service: Service) = openServiceDetails(service)

            override fun onClickAdd(service: Service) {
                // An add-on whose main service is not in the cart is not added directly:
                // AddOnSheet lists possible main services taken from the recommended list, and
                // adding one there also adds this add-on.
                if (service.isChild && !Cart.getInstance().isParentExist(service)) {
                    AddOnSheet(context, service, false, object : AddOnSheet.Callback {
                        override fun getServices(): List<Service> = recommended

                        override fun onClickService(service: Service) = openServiceDetails(service)

                        override fun refresh() = afterCartIncrease()
                    }).show()
                    return
                }
                // A first add starts at quantity 1 with exactly one fresh product list, replacing
                // any left from an earlier removal.
                service.setSelected(true)
                service.quantity = 1
                service.removeAllSelectedProductList()
                service.addDuplicateServiceProduct()
                Cart.getInstance().addService(context, service)
                afterCartIncrease()
            }

            override fun onClickIncreaseService(service: Service) {
                // The add-on check uses the next quantity, so an add-on at 2 whose main services
                // total 2 is refused.
                if (service.isChild && maxAddon(service, service.quantity + 1)) return
                if (service.quantity >= Cart.MAX_SERVICE_LIMIT) {
                    toast("Maximum limit reached for this item")
                    return
                }
                service.quantity = service.quantity + 1
                if (service.is_product_count_change) service.addDuplicateServiceProduct()
                Cart.getInstance().addService(context, service)
                afterCartIncrease()
            }

            override fun onClickDecreaseService(service: Service) {
                // At 1, lowering means removing, which RecommendedServiceDecreaseCallback handles
                // after confirmation.
                if (service.quantity <= 1) {
                    dialogConfirm(
                        "Are you sure you want to remove this service?", "YES", "NO",
                        RecommendedServiceDecreaseCallback(service, this@CheckoutActivity)
                    )
                    return
                }
                if (!service.isaPackage()) {
                    // Same rule as the cart rows: with 2 units and 2 chosen products, lowering is
                    // refused until a product is removed.
                    if (!service.is_product_count_change && service.quantity <= service.selectedProducts.size) {
                        toast("Please decrease your product")
                        return
                    }
                    if (service.is_product_count_change) service.removeFromSelectedProductList()
                }
                service.quantity = service.quantity - 1
                Cart.getInstance().addService(context, service)
                if (!service.isChild) lowerAddOns(service)
                afterCartDecrease()
            }
        })

        // The contents are replaced in place so the adapter's reference stays valid; the section
        // hides when nothing is recommended.
        vm.recommendedServices.observe(this) { services ->
            recommended.clear()
            if (services != null) recommended.addAll(services)
            syncRecommended()
            binding.recommendedServices.adapter?.notifyDataSetChanged()
            binding.recommendedServicesContainer.visibility = if (recommended.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Recommended services show the quantity they have in the cart, 0 when absent. */
    private fun syncRecommended() {
        // Matches by id against this category's cart and writes the quantity onto the recommended
        // Service objects themselves; a service not in the cart gets 0.
        val cart = Cart.getServicesAsList(categoryId)
        for (service in recommended) {
            service.quantity = cart.firstOrNull { it.id == service.id }?.quantity ?: 0
        }
    }

    private fun initMoreServices() {
        binding.addMoreServices.visibility = View.GONE
        // The label is built in code and added once; the observer below only changes its text.
        val label = AppCompatTextView(this)
        label.setPadding(8, 24, 8, 24)
        label.textSize = 14f
        label.setTextColor(Color.WHITE)
        label.paintFlags = label.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.addMoreServices.addView(label)
        binding.addMoreServices.setOnClickListener {
            Utility.disableDoubleClick(it)
            // Nothing opens until the view model holds a package; the package is passed in under
            // PACKAGE and comes back through moreServicesLauncher.
            val service = vm.getMoreServices().value ?: return@setOnClickListener
            val intent = Intent(this, MoreServicesActivity::class.java)
            intent.putExtra(MoreServicesActivity.PACKAGE, service)
            moreServicesLauncher.launch(intent)
        }
        vm.getMoreServices().observe(this) { service ->
            if (service == null) {
                binding.addMoreServices.visibility = View.GONE
                return@observe
            }
            // The title is used when set, otherwise the name.
            val name = if (TextUtils.isEmpty(service.title)) service.name else service.title
            label.text = "+ Add more services: $name"
            binding.addMoreServices.visibility = View.VISIBLE
        }
    }

    // endregion

    // region Professional, date and slot

    private fun initServiceProviders() {
        binding.serviceProviders.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.serviceProviders.addItemDecoration(SpacesItemDecoration(20).applySpaceOnStart().horizontal())
        binding.serviceProviders.adapter = SpAdapter(object : SpAdapter.Callback {
            override val serviceProviders: List<Objectslot>
                get() = vm.getServiceProviders().value ?: emptyList()

            override fun onClickSp(sp: Objectslot) = this@CheckoutActivity.onClickSp(sp)
        })

        // A null or empty list clears the selections and hides the later sections through reset.
        vm.getServiceProviders().observe(this) { sps ->
            if (sps.isNullOrEmpty()) {
                reset()
                binding.serviceProviders.adapter?.notifyDataSetChanged()
                return@observe
            }
            binding.spContainer.visibility = View.VISIBLE
            // The first provider is the baseline; a dearer one shows what the cart costs extra at
            // its rate.
            try {
                // The first provider's rate becomes vm.standardPerMinChange, which showBill uses
                // to price service rows. With rates 10 and 12, the second provider's extraCharges
                // is the cart charge at 12 minus the charge at 10; providers at or below 10 get 0.
                // A rate that does not parse stops the loop in the catch.
                val base = sps[0].perMinCharge.toInt()
                vm.standardPerMinChange = base
                for (sp in sps) {
                    val rate = sp.perMinCharge.toInt()
                    sp.extraCharges = if (rate > base)
                        Cart.getInstance().getServiceChargeForSp(categoryId, rate) -
                            Cart.getInstance().getServiceChargeForSp(categoryId, base)
                    else 0
                }
            } catch (ignored: Exception) {
            }
            // A provider already flagged selected keeps the choice across refetches; otherwise the
            // first is picked. Either way onClickSp starts the date fetch.
            val selected = sps.firstOrNull { it.isSelected() == true } ?: sps[0]
            onClickSp(selected)
        }
    }

    private fun onClickSp(sp: Objectslot) {
        // Single selection: every flag is cleared before this one is set.
        vm.getServiceProviders().value?.forEach { it.setSelected(false) }
        sp.setSelected(true)
        try {
            // This category's per-minute rate in the cart follows the chosen provider; a rate that
            // does not parse leaves the previous one.
            Cart.setPerMinCharge(sp.perMinCharge.toInt(), categoryId)
        } catch (ignored: Exception) {
        }
        // Four keys take serviceTypeCode and serviceid takes serviceTypeId; App also records
        // whether it is a service and the provider's heading.
        PreferenceHandler.writeString(this, "INITIAL_SERVICE_TYPE", sp.serviceTypeCode)
        PreferenceHandler.writeString(this, "servicerating", sp.serviceTypeCode)
        PreferenceHandler.writeString(this, "servicecode", sp.serviceTypeCode)
        PreferenceHandler.writeString(this, "serviceid", sp.serviceTypeId)
        PreferenceHandler.writeString(this, "servicetype", sp.serviceTypeCode)
        App.getInstance().setIsServices(sp.getIsService())
        App.getInstance().setSelectedSpName(sp.heading)
        binding.serviceProviders.adapter?.notifyDataSetChanged()
        // The rate changes the prices of the cart rows.
        binding.services.adapter?.notifyDataSetChanged()
        // Dates depend on the provider, so each pick refetches them, and the dates observer then
        // picks a date.
        lifecycleScope.launch { vm.getDates(sp) }
    }

    private fun initSlots() {
        binding.dates.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.dates.adapter = DatesAdapter(object : DatesAdapter.Callback {
            override val dates: List<SlotsApi.Dates.Date?>
                get() = vm.getDates().value ?: emptyList()

            override fun onClickDate(date: SlotsApi.Dates.Date) = this@CheckoutActivity.onClickDate(date)
        })
        // Slots are laid out three to a row.
        binding.slots.layoutManager = GridLayoutManager(this, 3)
        binding.slots.adapter = CheckoutSlotsAdapter(object : CheckoutSlotsAdapter.Callback {
            override fun onClickSlot(slot: SlotTimingApi.Slot.SlotTime) = this@CheckoutActivity.onClickSlot(slot)

            override val slots: List<SlotTimingApi.Slot?>
                get() = vm.getSlots().value ?: emptyList()
        })

        // With no dates, the slots container still shows, with the no-slot contact options instead
        // of slots and without the month header.
        vm.getDates().observe(this) { dates ->
            binding.dates.adapter?.notifyDataSetChanged()
            if (dates.isNullOrEmpty()) {
                binding.slotsContainer.visibility = View.VISIBLE
                binding.monthYear.visibility = View.GONE
                enableNoSlot(true)
                return@observe
            }
            binding.monthYear.visibility = View.VISIBLE
            binding.slotsContainer.visibility = View.VISIBLE
            // The date picked before stays picked; otherwise the first date with free slots.
            val previous = vm.getDate()?.date
            val date = dates.firstOrNull { previous != null && it.date == previous }
                ?: dates.firstOrNull { it.selected } ?: dates[0]
            // onClickDate updates the header, the flags and the scroll position, then fetches that
            // date's slots.
            onClickDate(date)
        }

        // With no slots, the chosen time is cleared, so checkout can not go ahead, and the contact
        // options show.
        vm.getSlots().observe(this) { slots ->
            binding.slots.adapter?.notifyDataSetChanged()
            if (slots.isNullOrEmpty()) {
                vm.setTime(null)
                enableNoSlot(true)
                return@observe
            }
            enableNoSlot(false)
            // Choice order: the previously chosen slot text if it is still offered, else the first
            // timing of a group whose heading contains "Normal", else the first timing of the
            // first group.
            val previous = vm.getTime()?.slot
            var time: SlotTimingApi.Slot.SlotTime? = null
            if (previous != null) {
                time = slots.flatMap { it.slotTimings }.firstOrNull { it.slot == previous }
            }
            if (time == null) {
                time = slots.firstOrNull { it.heading.contains("Normal") }?.slotTimings?.firstOrNull()
            }
            // Used only when neither earlier rule matched; it needs the first group to have at
            // least one timing, and the !! below relies on time being set by here.
            if (time == null) time = slots[0].slotTimings[0]
            onClickSlot(time!!)
        }
    }

    private fun onClickDate(date: SlotsApi.Dates.Date) {
        // The header shows the date's short month with the year that Utils.yearOfComingMonth
        // returns for it.
        binding.monthYear.text = date.shortMonth + " " + Utils.yearOfComingMonth(date.shortMonth)
        // Flags each date equal to the picked one and clears the rest, then scrolls the picked
        // date into view.
        vm.getDates().value?.forEach { it.selected = it == date }
        binding.dates.adapter?.notifyDataSetChanged()
        val index = vm.getDates().value?.indexOf(date) ?: -1
        if (index >= 0) binding.dates.scrollToPosition(index)
        lifecycleScope.launch { vm.getSlots(date) }
    }

    /**
     * Picking a slot stores it for the order and starts the checks that lead to the bill: prime
     * time and transport charges, an existing booking, then the payment summary.
     */
    private fun onClickSlot(slotTime: SlotTimingApi.Slot.SlotTime) {
        // Selection spans every slot group, so one timing across all groups stays flagged.
        vm.getSlots().value?.forEach { slot -> slot.slotTimings.forEach { it.selected = false } }
        slotTime.selected = true
        binding.slots.adapter?.notifyDataSetChanged()
        vm.setTime(slotTime)

        // The slot's sid and hour go into the App singleton; date and slot text are copied only
        // while a date is selected.
        val app = App.getInstance()
        app.setSlotSid(slotTime.sid)
        app.setSlotHour(slotTime.hour)
        vm.getDate()?.let {
            app.setSlotDate(it.date)
            app.setSlotTime(slotTime.slot)
        }
        // The slot choice triggers the payment-products fetch, whose list feeds the products grid.
        lifecycleScope.launch { vm.getPaymentProducts() }
    }

    private fun initNoSlot() {
        binding.contact.noSlot.visibility = View.GONE
        binding.contact.vWhatsAppLabel.text = "Chat with us on WhatsApp"
        binding.contact.containerCallUs.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in without placing the call; the
            // tap is also reported through uploadCallUsFromViewModel.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", SUPPORT_NUMBER, null)))
            lifecycleScope.launch { uploadCallUsFromViewModel() }
        }
        binding.contact.containerWhatsApp.setOnClickListener {
            // Sends a fixed request for help with a slot to SUPPORT_NUMBER through ShareUtility.
            ShareUtility.shareTextToMobile(
                this,
                "I have been unable to find an appropriate date and time slot for my appointment. Could you please kindly connect with me over a call to help me provide the same, for my booking?",
                SUPPORT_NUMBER
            )
        }
    }

    /**
     * Turning it on also stops the loader and locks payment, since no slot means no bill; turning
     * it off only swaps the views back.
     */
    private fun enableNoSlot(enable: Boolean) {
        binding.contact.noSlot.visibility = if (enable) View.VISIBLE else View.GONE
        binding.slots.visibility = if (enable) View.GONE else View.VISIBLE
        if (enable) {
            loader(false)
            showPaymentSections(false)
            enableCheckout(false)
        }
    }

    /**
     * The user declined the transport charge of the chosen slot: it is reported, and another slot
     * has to be chosen.
     */
    suspend fun onTransportChargesDeclined() {
        cancelTransport()
        // After cancelTransport, the time is dropped and every slot flag cleared, so the slot
        // observers and the checkout button see no chosen slot.
        vm.setTime(null)
        vm.getSlots().value?.forEach { slot -> slot.slotTimings.forEach { it.selected = false } }
        binding.slots.adapter?.notifyDataSetChanged()
        showPaymentSections(false)
        enableCheckout(false)
        toast("Please choose another slot")
    }

    // endregion

    // region Disposables, products, coupon and wallet

    private fun initDisposables() {
        binding.disposable.disposableChargesContainer.visibility = View.GONE
        // The quantity is defaulted only while the view model holds 0 or less: from the response's
        // quantity, or 1. Later emissions keep the user's choice. For example, price 50 with
        // quantity 0 in the response gives 1 person and 50 in charges.
        vm.disposables.observe(this) { disposables ->
            if (disposables == null) {
                binding.disposable.disposableChargesContainer.visibility = View.GONE
                return@observe
            }
            if (vm.getDisposableQuantity() <= 0) {
                vm.setDisposableQuantity(if (disposables.quantity > 0) disposables.quantity else 1)
                vm.setDisposableCharges(disposables.price * vm.getDisposableQuantity())
            }
            binding.disposable.disposableCharges.text = getString(R.string.rs_symbol) + disposables.price
            showDisposableQuantity()
            binding.disposable.disposableChargesContainer.visibility = View.VISIBLE
        }
        binding.disposable.disposableInfo.setOnClickListener { view ->
            val disposables = vm.disposables.value ?: return@setOnClickListener
            // Shows the disposables' info text in a popup anchored to the tapped view.
            DisposableInfoPopup(this, disposables.disposableInfo).showAsDropDown(view)
        }
        binding.disposable.disposableQuantity.setOnClickListener {
            val disposables = vm.disposables.value ?: return@setOnClickListener
            val popup = ListPopupWindow(this)
            // Offers one to five persons. Picking 3 at price 50 sets charges to 150, and the bill
            // is refetched only when a slot is chosen.
            val persons = (1..5).toList()
            popup.setAdapter(ArrayAdapter(this, R.layout.simple_list_item_1, persons))
            popup.anchorView = binding.disposable.disposableQuantity
            popup.width = 200
            popup.isModal = true
            popup.setOnItemClickListener { _, _, position, _ ->
                val quantity = persons[position]
                vm.setDisposableQuantity(quantity)
                vm.setDisposableCharges(disposables.price * quantity)
                showDisposableQuantity()
                popup.dismiss()
                if (vm.getTime() != null) fetchPaymentSummary()
            }
            popup.show()
        }
    }

    private fun showDisposableQuantity() {
        val quantity = vm.getDisposableQuantity()
        // The singular label is used only for exactly 1.
        binding.disposable.disposableQuantityLabel.text = "$quantity " + if (quantity > 1) "persons" else "person"
        binding.disposable.totalDisposableCharges.text = getString(R.string.rs_symbol) + vm.getDisposableCharges()
    }

    /**
     * Add-on products are services of the same cart, so choosing one changes the cart.
     */
    private fun initProducts() {
        binding.products.productsContainer.visibility = View.GONE
        binding.products.products.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        binding.products.products.adapter = PaymentProductsAdapter(object : PaymentProductsAdapter.Callback {
            // Product tiles come from vm.paymentProducts, which the slot choice fetches.
            override fun getProducts(): List<Service> = vm.paymentProducts.value ?: emptyList()

            // A first add: quantity 1 and one fresh product list, then the same refresh-and-reload
            // as any increase.
            override fun onAddProduct(service: Service) {
                service.setSelected(true)
                service.quantity = 1
                service.removeAllSelectedProductList()
                service.addDuplicateServiceProduct()
                Cart.getInstance().addService(context, service)
                afterCartIncrease()
            }

            override fun onIncreaseProduct(service: Service) {
                if (service.quantity >= Cart.MAX_SERVICE_LIMIT) {
                    toast("Maximum limit reached for this item")
                    return
                }
                service.quantity = service.quantity + 1
                // Product lists stop growing at the limit; the quantity check above also caps the
                // quantity at Cart.MAX_SERVICE_LIMIT.
                if (service.selectedProducts.size < Cart.MAX_SERVICE_LIMIT) service.addDuplicateServiceProduct()
                Cart.getInstance().addService(context, service)
                afterCartIncrease()
            }

            override fun onDecreaseProduct(service: Service) {
                // Falling to 0 takes the product out of the cart; afterCartDecrease may then close
                // the screen if the category cart is empty.
                service.quantity = service.quantity - 1
                if (service.selectedProducts.size > 1) service.removeFromSelectedProductList()
                if (service.quantity <= 0) Cart.getInstance().removeService(service)
                else Cart.getInstance().addService(context, service)
                afterCartDecrease()
            }
        })
        vm.paymentProducts.observe(this) {
            binding.products.products.adapter?.notifyDataSetChanged()
            updateProductsVisibility()
        }
    }

    /**
     * Products show only when there are some and a bill exists, so they appear together with the
     * payment sections.
     */
    private fun updateProductsVisibility() {
        val products = vm.paymentProducts.value
        binding.products.productsContainer.visibility =
            if (!products.isNullOrEmpty() && vm.getOrderSummaryApi().value != null) View.VISIBLE else View.GONE
    }

    private fun initCoupon() {
        val coupon = binding.coupon
        coupon.couponLabel.text = "Apply coupon"
        coupon.vCouponDetailsContainer.visibility = View.GONE
        coupon.vRemoveCoupon.paintFlags = coupon.vRemoveCoupon.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        coupon.vRemoveCoupon.visibility = View.GONE
        coupon.vCouponStrip.setOnClickListener {
            Utility.disableDoubleClick(it)
            // The sheet gets the current code, the auto-redeem flag and the category. Its amount
            // is the total minus any wallet redemption: a total of 1000 with 200 from the wallet
            // gives 800.
            CouponSheet(this, vm.mCouponCode, vm.couponAutoRedeemed, categoryId, object : CouponSheet.Callback {
                override val amount: Int
                    get() = (vm.getTotalPrice().value ?: 0) - vm.walletRedeemAmount

                override val orderServiceRequest: JSONArray
                    get() = ApiHelper.getOrderServiceRequest(categoryId, false)

                override fun onCouponApplied(json: String, coupon: CouponApi) {
                    // Posting the result hands it to the observer below, which applies or rejects
                    // it.
                    vm.getCouponApi().value = coupon
                }

                override fun onRemoveCoupon() = removeCoupon()
            }).show()
        }
        coupon.vRemoveCoupon.setOnClickListener {
            Utility.disableDoubleClick(it)
            removeCoupon()
        }

        // The value is set back to null at the end, and that null emission returns here, so each
        // posted result is acted on once.
        vm.getCouponApi().observe(this) { api ->
            if (api == null) return@observe
            val applied = api.coupon
            if (api.status == "success" && applied != null) {
                vm.mCouponCode = applied.couponcode
                vm.couponDiscount = applied.discount
                // Applying while an automatic code is known marks the coupon auto-redeemed, which
                // blurs the code in showCoupon.
                if (!TextUtils.isEmpty(vm.mAutoCouponCode)) vm.couponAutoRedeemed = true
                // A coupon and a wallet redemption never go together.
                vm.walletRedeem = false
                vm.walletRedeemAmount = 0
                vm.getWalletRedeemApi().value = null
                showCoupon()
                CouponAppliedSheet(this, api.message).show()
                fetchPaymentSummary()
            } else {
                // An automatic coupon that can not be applied is not tried again.
                vm.setAutoCouponRemoved(true)
                if (!TextUtils.isEmpty(api.message)) dialog(api.message)
                fetchPaymentSummary()
            }
            vm.getCouponApi().value = null
        }
    }

    private fun removeCoupon() {
        // Removing a coupon that was, or could be, applied automatically sets autoCouponRemoved;
        // the bill is then refetched without a discount.
        if (vm.couponAutoRedeemed || !TextUtils.isEmpty(vm.mAutoCouponCode)) vm.setAutoCouponRemoved(true)
        vm.couponAutoRedeemed = false
        vm.mCouponCode = ""
        vm.couponDiscount = 0
        showCoupon()
        fetchPaymentSummary()
    }

    private fun showCoupon() {
        val coupon = binding.coupon
        // There are two states, keyed on mCouponCode; the saving line shows only for a positive
        // discount, and the code is blurred while couponAutoRedeemed is set.
        if (Utils.isEmpty(vm.mCouponCode)) {
            coupon.vCouponDetailsContainer.visibility = View.GONE
            coupon.vRemoveCoupon.visibility = View.GONE
            coupon.couponLabel.visibility = View.VISIBLE
            coupon.couponOffAmountLabel.visibility = View.GONE
            coupon.couponOffAmount.text = ""
        } else {
            coupon.vCouponText.text = vm.mCouponCode
            coupon.vCouponDetailsContainer.visibility = View.VISIBLE
            coupon.vRemoveCoupon.visibility = View.VISIBLE
            coupon.couponLabel.visibility = View.GONE
            coupon.couponOffAmountLabel.text = "You save"
            coupon.couponOffAmountLabel.visibility = if (vm.couponDiscount > 0) View.VISIBLE else View.GONE
            coupon.couponOffAmount.text = if (vm.couponDiscount > 0) getString(R.string.rs_symbol) + vm.couponDiscount else ""
        }
        Utility.blur(coupon.vCouponText, vm.couponAutoRedeemed)
    }

    private fun initWallet() {
        val wallet = binding.wallet
        wallet.containerRedeemWallet.visibility = View.GONE
        wallet.walletLabel.text = "Wallet balance"
        wallet.vWalletRedeemLabel.text = "Use wallet balance"
        wallet.vWalletExpiry.visibility = View.GONE
        wallet.vWalletExpiryLabel.visibility = View.GONE
        // Both taps mark the automatic coupon as removed before redeeming, but they go through
        // different helpers: redeemWalletFirst for the checkbox, redeemWalletSecond for the label.
        wallet.checkBox.setOnClickListener {
            Utility.disableDoubleClick(it)
            vm.setAutoCouponRemoved(true)
            lifecycleScope.launch { redeemWalletFirst() }
        }
        wallet.vWalletRedeemLabel.setOnClickListener {
            Utility.disableDoubleClick(it)
            vm.setAutoCouponRemoved(true)
            lifecycleScope.launch { redeemWalletSecond() }
        }
        wallet.vInfo.setOnClickListener {
            Utility.disableDoubleClick(it)
            WalletRedemptionPolicyDialog(this, object : WalletRedemptionPolicyDialog.Callback {
                override fun loader(show: Boolean) = this@CheckoutActivity.loader(show)

                override fun dialog(message: String) = this@CheckoutActivity.dialog(message)
            }).show()
        }

        vm.getWallet().observe(this) { showWallet() }

        vm.getWalletRedeemApi().observe(this) { api ->
            if (api == null) return@observe
            val data = api.`object`
            if (api.status == "success" && data != null) {
                vm.walletRedeem = data.is_wallet_redeem
                // The amount is zeroed when the response says nothing was redeemed. A redemption
                // of 300 is recorded as 300, which showBill lists and CouponSheet subtracts.
                vm.walletRedeemAmount = if (data.is_wallet_redeem) data.wallet_redeem_amount else 0
                // The wallet covering the bill replaces any coupon.
                if (data.is_wallet_redeem && !data.is_insufficient) {
                    vm.mCouponCode = ""
                    vm.couponDiscount = 0
                    vm.couponAutoRedeemed = false
                    showCoupon()
                }
                if (!TextUtils.isEmpty(api.message)) toast(api.message)
                showWallet()
                fetchPaymentSummary()
            }
        }
    }

    /** The wallet shows while there is a balance and no coupon discount. */
    private fun showWallet() {
        val wallet = binding.wallet
        val balance = vm.getWalletBalance()
        if (vm.getWallet().value == null || balance <= 0 || vm.couponDiscount > 0) {
            wallet.containerRedeemWallet.visibility = View.GONE
            return
        }
        wallet.walletbalance.text = getString(R.string.rs_symbol) + balance
        // The expiry shows only when it is non-empty; if reading it throws, the catch leaves the
        // expiry labels unchanged.
        try {
            val expiry = vm.getWallet().value!!.wallet.expiryDate
            if (!TextUtils.isEmpty(expiry)) {
                wallet.vWalletExpiryLabel.text = "Expires on"
                wallet.vWalletExpiry.text = expiry
                wallet.vWalletExpiryLabel.visibility = View.VISIBLE
                wallet.vWalletExpiry.visibility = View.VISIBLE
            }
        } catch (ignored: Exception) {
        }
        // The checkbox image follows vm.walletRedeem.
        wallet.checkBox.setImageResource(if (vm.walletRedeem) R.drawable.ic_selected else R.drawable.ic_unselected)
        wallet.containerRedeemWallet.visibility = View.VISIBLE
    }

    // endregion

    // region Bill and payment

    private fun initSummary() {
        val summary = binding.summary
        // Both lists start expanded. Tapping a header collapses its list and shows its total
        // instead; tapping again reverses this.
        summary.paymentSummaryServices.visibility = View.VISIBLE
        summary.summaryServicesTotal.visibility = View.GONE
        summary.selectedServicesContainer.setOnClickListener {
            val open = summary.paymentSummaryServices.visibility == View.VISIBLE
            summary.paymentSummaryServices.visibility = if (open) View.GONE else View.VISIBLE
            summary.summaryServicesTotal.visibility = if (open) View.VISIBLE else View.GONE
        }
        // Both adapters read servicesPricing and additionalFees by reference, so showBill only
        // refills the lists and notifies.
        summary.paymentSummaryServices.adapter = ServicesAndProductAdapter(object : ServicesAndProductAdapter.Callback {
            override val servicesAndProductPricing: MutableList<SummaryPricing>
                get() = servicesPricing

            override fun onClickTitle(pricing: SummaryPricing) {}
        })
        summary.additionalFee.visibility = View.VISIBLE
        summary.additionalFeeTotal.visibility = View.GONE
        summary.additionalFeeContainer.setOnClickListener {
            val open = summary.additionalFee.visibility == View.VISIBLE
            summary.additionalFee.visibility = if (open) View.GONE else View.VISIBLE
            summary.additionalFeeTotal.visibility = if (open) View.VISIBLE else View.GONE
        }
        summary.additionalFee.adapter = ServicesAndProductAdapter(object : ServicesAndProductAdapter.Callback {
            override val servicesAndProductPricing: MutableList<SummaryPricing>
                get() = additionalFees

            override fun onClickTitle(pricing: SummaryPricing) {}
        })
        // Sections this checkout does not fill stay hidden.
        summary.vConsultationPriceContainer.visibility = View.GONE
        summary.vCovidSelfTestContainer.visibility = View.GONE
        summary.vCashbackContainer.visibility = View.GONE
        summary.cashbackSummaryContainer.visibility = View.GONE

        // The bill and the pay button go together: null hides and disables them, a summary renders
        // the bill, shows it and enables payment.
        vm.getOrderSummaryApi().observe(this) { api ->
            if (api == null) {
                showPaymentSections(false)
                enableCheckout(false)
                return@observe
            }
            showBill(api)
            showPaymentSections(true)
            enableCheckout(true)
        }

        vm.getTransportCharges().observe(this) { charges ->
            if (charges == null) return@observe
            // Zero or negative charges skip the question and go straight to checkTransportOrder. A
            // positive charge, such as 99, gets a non-cancelable YES/NO dialog whose answer goes
            // to CheckoutTransportChargesCallback.
            if (charges <= 0) {
                lifecycleScope.launch { checkTransportOrder() }
                return@observe
            }
            loader(false)
            val appDialog = Utility.getAppDialog(
                this,
                "You will be charged " + getString(R.string.rs_symbol) + charges +
                    " extra as a transportation cost for this location. \nDo you want to proceed?"
            )
            appDialog.setCancelable(false)
            appDialog.setNoOfBtn(2).setTextBtnPositive("YES").setTextBtnNegative("NO")
                .setCallback(CheckoutTransportChargesCallback(this))
            appDialog.show()
        }

        vm.getBookingExistsMsg().observe(this) { message ->
            if (message == null) return@observe
            loader(false)
            dialogConfirm(
                if (Utils.isEmpty(message)) "You recently booked this service, are you sure you want to rebook the same?" else message,
                "Continue", "Cancel", InitCheckoutDialogCallback(this)
            )
        }
    }

    /** Refetches the bill for the current cart, slot, coupon and wallet choice. */
    fun fetchPaymentSummary() {
        lifecycleScope.launch { fetchPaymentSummarySection() }
    }

    private fun showBill(api: OrderSummaryApi) {
        val rs = getString(R.string.rs_symbol)
        val bill = api.`object`
        val summary = binding.summary

        servicesPricing.clear()
        var servicesTotal = 0
        // Service rows are priced here, not taken from the summary: approxTime × per-minute rate ×
        // quantity, using the baseline rate when it is positive. For example, 30 minutes at 10 for
        // 2 units gives 600. A value that fails to parse prices the row at 0.
        for (service in Cart.getServicesAsList(categoryId)) {
            val title = (if (Utils.isEmpty(service.title)) service.name else service.title) + " (" + service.quantity + ")"
            // The note appears for a non-package service with no product chosen.
            val note = if (!service.isaPackage() && service.selectedProducts.isEmpty()) "Using your own product for this service" else ""
            val price = try {
                val perMin = vm.standardPerMinChange.takeIf { it > 0 } ?: service.perMinCharge.toInt()
                service.approxTime.toInt() * perMin * service.quantity
            } catch (e: Exception) {
                0
            }
            servicesTotal += price
            servicesPricing.add(SummaryPricing(title, note, price.toString()))
        }
        try {
            // The bill's product cost is added as one underlined row, and counted in the services
            // total, only when positive. For example, 600 in services plus 150 in products shows
            // 750.
            val productCost = bill.productcost
            if (productCost > 0) {
                val product = SummaryPricing("Total Product Cost", "", productCost.toString())
                product.underline = true
                servicesTotal += productCost
                servicesPricing.add(product)
            }
        } catch (ignored: Exception) {
        }
        summary.paymentSummaryServices.adapter?.notifyDataSetChanged()
        summary.summaryServicesTotal.text = rs + servicesTotal

        additionalFees.clear()
        var fees = 0
        // Adds a row and counts it only for a positive amount. Each call has its own try, so a
        // field that throws skips only that fee. Transport 50, disposable 100 and tip 0 give two
        // rows and 150.
        fun fee(title: String, amount: Int?) {
            if (amount != null && amount > 0) {
                additionalFees.add(SummaryPricing(title, "", amount.toString()))
                fees += amount
            }
        }
        try { fee("Transport Charges", bill.transpotationcharge) } catch (ignored: Exception) {}
        try { fee("Disposable Charges", bill.disposable) } catch (ignored: Exception) {}
        try { fee("Prime Time Charges", bill.primetimecharge) } catch (ignored: Exception) {}
        try { fee("Premium Service Provider Charges", bill.premiumcharges) } catch (ignored: Exception) {}
        // The subscription fee is listed only while prime is enabled in App.
        try { if (App.getInstance().isPrimeEnabled()) fee("Subscription", bill.subscriptionFee) } catch (ignored: Exception) {}
        try { fee("Tip Amount", bill.tip) } catch (ignored: Exception) {}
        summary.additionalFee.adapter?.notifyDataSetChanged()
        summary.additionalFeeTotal.text = rs + fees
        summary.additionalFeeContainer.visibility = if (additionalFees.isEmpty()) View.GONE else View.VISIBLE

        // The discount line comes from vm.couponDiscount, not from the summary.
        if (vm.couponDiscount > 0) {
            summary.discount.text = "-" + rs + vm.couponDiscount
            summary.discountContainer.visibility = View.VISIBLE
        } else {
            summary.discountContainer.visibility = View.GONE
        }
        if (vm.walletRedeemAmount > 0) {
            summary.walletRedeemAmount.text = "-" + rs + vm.walletRedeemAmount
            summary.walletRedeemContainer.visibility = View.VISIBLE
        } else {
            summary.walletRedeemContainer.visibility = View.GONE
        }

        try {
            // taxInfo.amount is shown to two decimals as the convenience fee with taxes; if
            // reading it throws, the row is hidden.
            val convenience = bill.taxInfo.amount
            if (convenience > 0) {
                summary.labelConvenienceFee.text = "Convenience fee & taxes"
                summary.convenienceFee.text = rs + Utility.show2DecimalPlaces(convenience)
                summary.summaryConvenienceFee.visibility = View.VISIBLE
            } else {
                summary.summaryConvenienceFee.visibility = View.GONE
            }
        } catch (e: Exception) {
            summary.summaryConvenienceFee.visibility = View.GONE
        }
        // These rows are hidden again on every bill.
        summary.centralAndStateTaxContainer.visibility = View.GONE
        summary.vPrimeSafetyAndHygieneLabel.visibility = View.GONE
        summary.savedConvenienceFee.visibility = View.GONE

        // The summary's total is shown; if reading it throws, the view model's total price is used
        // instead, or 0 when unset. The pay button shows the same number.
        val total = try {
            bill.total
        } catch (e: Exception) {
            vm.getTotalPrice().value ?: 0
        }
        summary.vTotal.text = rs + total
        binding.checkout.text = "Pay " + rs + total

        // Coupon, wallet and products are redrawn after each bill, since their visibility depends
        // on the discount, the wallet state and whether a bill exists.
        showCoupon()
        showWallet()
        updateProductsVisibility()
        try {
            // The summary's payment modes reach the adapter only when there is at least one.
            api.additionalData?.paymentModes?.let { modes ->
                if (modes.isNotEmpty()) paymentModesAdapter.setMode(modes)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun showPaymentSections(show: Boolean) {
        // Showing reveals only the bill and the coupon strip, as wallet and products decide their
        // own visibility; hiding also forces those two off.
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.summary.containerSummary.visibility = visibility
        binding.coupon.vCouponContainer.visibility = visibility
        if (!show) {
            binding.wallet.containerRedeemWallet.visibility = View.GONE
            binding.products.productsContainer.visibility = View.GONE
        }
    }

    private fun enableCheckout(enable: Boolean) {
        // The state is also published on the view model for code that reads getEnableCheckout.
        vm.getEnableCheckout().value = enable
        binding.checkout.isEnabled = enable
        binding.checkout.alpha = if (enable) 1f else 0.5f
        if (!enable) binding.checkout.text = "Proceed to pay"
    }

    private fun initPayment() {
        // The sheet calls enableProceed when it closes without paying, which re-enables checkout
        // only if a bill exists; it calls pay once a usable mode was picked, which runs
        // checkSlotsAndPay.
        paymentSheet = PaymentModeSheet(this, object : PaymentModeSheet.Callback {
            override fun enableProceed() = enableCheckout(vm.getOrderSummaryApi().value != null)

            override fun pay() {
                lifecycleScope.launch { checkSlotsAndPay() }
            }
        })
        paymentModesAdapter = PaymentModesAdapter(object : PaymentModesAdapter.Callback {
            override fun onClickMode(mode: OrderSummaryApi.AdditionalData.PaymentMode) {
                // The mode's code and source are stored as strings for the order, and the sheet is
                // told so it can enable its pay button.
                vm.paymentModeCode = mode.code.toString()
                vm.paymentModeSource = mode.source.toString()
                vm.paymentMode = mode.mode
                paymentSheet.setMode(mode)
            }
        })
        paymentSheet.setAdapter(paymentModesAdapter)

        binding.checkout.setOnClickListener {
            Utility.disableDoubleClick(it)
            // The checks run in order: a slot is required; a missing bill is refetched instead of
            // paying; then the total must not be negative.
            if (vm.getTime() == null) {
                toast("Please select a slot")
                return@setOnClickListener
            }
            if (vm.getOrderSummaryApi().value == null) {
                fetchPaymentSummary()
                return@setOnClickListener
            }
            // The amount comes from the view model's total price, 0 when unset, not from the bill
            // shown.
            val total = vm.getTotalPrice().value ?: 0
            if (total < 0) {
                dialog("Invalid Amount")
                return@setOnClickListener
            }
            // The button stays disabled while the sheet is open; closing the sheet without paying
            // re-enables it through enableProceed.
            enableCheckout(false)
            binding.checkout.text = "Pay " + getString(R.string.rs_symbol) + total
            paymentSheet.setTotal(total)
            if (!paymentSheet.isShowing) paymentSheet.show()
        }

        vm.getPaytm().observe(this) { online ->
            if (online != true) return@observe
            vm.getPaytm().value = false
            payOnline()
        }

        vm.goToThankYou.observe(this) { order ->
            if (order == null) return@observe
            val intent = Intent(this, ThankYouActivity::class.java)
            // The booking date comes from the order response, falling back to the chosen date; the
            // time is the chosen slot text.
            intent.putExtra(ThankYouActivity.BOOKING_DATE, order.`object`.date ?: vm.getDate()?.date)
            intent.putExtra(ThankYouActivity.BOOKING_TIME, vm.getTime()?.slot)
            intent.putExtra(ThankYouActivity.ORDER_ID, order.`object`.doid)
            intent.putExtra(ThankYouActivity.CATEGORY_ID, categoryId)
            intent.putExtra(ThankYouActivity.MAIN_CATEGORY_ID, mainCategoryId)
            startActivity(intent)
            // This screen finishes after starting the thank-you screen, so it leaves the back
            // stack.
            finish()
        }
    }

    /**
     * Online modes (Paytm, UPI) pay the summary total through the Paytm SDK; a successful payment
     * creates the order with the gateway's ids.
     */
    private fun payOnline() {
        loader(true)
        val params = HashMap<String, Any>()
        // Entries with null values in vm.orderParams are dropped, since the map handed on holds
        // only non-null values.
        for ((key, value) in vm.orderParams) {
            if (value != null) params[key] = value
        }
        val payment = PaytmPayment().setOrderRequest(params, PaytmPayment.SERVICE)
        // UPI is requested when paymentMode equals "upi" in any letter case.
        if ("upi".equals(vm.paymentMode, ignoreCase = true)) payment.setMode("UPI")
        // On success, processPaytmResponse takes over; on failure the loader stops, the gateway
        // error is shown and checkout is enabled again.
        payment.result.observe(this) { response ->
            if (response.success) {
                lifecycleScope.launch { processPaytmResponse(response) }
            } else {
                loader(false)
                dialog(response.error)
                enableCheckout(true)
            }
        }
        // Stored so onActivityResult can forward results to this payment.
        paytm = payment
        // The amount charged is the view model's total price, 0 when unset.
        payment.pay(this, vm.getTotalPrice().value ?: 0)
    }

    // endregion

    companion object {
        /**
         * Used both to dial and as the WhatsApp recipient in the no-slot section.
         */
        private const val SUPPORT_NUMBER = "+910000000000"
    }
}
