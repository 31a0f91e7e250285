/*
 * Drives the booking step where the customer confirms an address, picks a service provider, a date
 * and a time slot, and then goes on to payment. Control runs as a chain of view-model LiveData
 * observers. The address is requested on every start, and an incomplete one sends the user to the
 * add-address form. A complete one leads to a service-availability check, after which providers,
 * dates and slots load in turn, each selection starting the next fetch. Three activity-result
 * launchers handle the add-address, available-services and payment screens, and their results feed
 * back into the same chain. The chosen provider, date and slot are also written to preferences and
 * the App singleton.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.databinding.ActivitySlotsBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.address.AddAddressActivity
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.prime.PrimePlansActivity
import dorlelor.app.com.yesmadamservices.module.service.AvailableServicesActivity
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler
import dorlelor.app.com.yesmadamservices.utitlity.ShareUtility
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class SlotsActivity : BaseActivity<ActivitySlotsBinding>(R.layout.activity_slots) {

    private val vm by viewModels<SlotsViewModel>()
    /**
     * Read from the "CATID" extra and passed to every cart lookup; onStart asserts it is non-null,
     * so the launching intent must carry it.
     */
    private var categoryId: String? = null
    private var mSubHeadingId: String? = null
    private var mainCategoryId: String? = null
    /**
     * Set when the payment screen returns result code 11 or 22, so that the next back press
     * reopens checkout instead of leaving; checkout() clears it after each launch.
     */
    private var backedFromPayment = false

    /**
     * Result of the add-address screen. A returned Address replaces the view model's one, whose
     * observer then redraws it, and availability is checked again for the new address.
     */
    private val addAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // From Android 13 the typed getParcelable overload is used; older releases only offer
            // the untyped one.
            val address:Address? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.extras?.getParcelable("ADDRESS", Address::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.extras?.getParcelable<Address>("ADDRESS")
            }
            if (address != null) {
                vm.address.value = address
                lifecycle.coroutineScope.launch { vm.findAvailableServices() }
                val map: HashMap<String, Any> = HashMap()
                map.putAll(Analytics.getCategoriesAttributes())
                map.putAll(Analytics.getCartAttributes(categoryId))
                map["screen"] = "SLOT_SCREEN"
                map["address"] = address.addressToDisplay
                Analytics.getInstance().trackEvent("ADDRESS_ADDED", map)
            }
        } else if (binding.slotsContainer.visibility != View.VISIBLE) {
            val callback = object : AppDialog.Callback() {
                override fun onClickPositive() {
                    completeAddress()
                }

                override fun onClickNegative() {
                    finish()
                }
            }
            Dialogs.appDialog(this, "Please complete your address to proceed.")
                    .setNoOfBtn(2)
                    .setTextBtnPositive("Complete Address")
                    .setTextBtnNegative("Cancel")
                    .setCallback(callback)
                    .show()
        }
    }

    /**
     * Result of the available-services screen: OK rechecks availability, a cancel opens the
     * change-address flow by clicking its button in code, and any other code returns home and
     * closes this screen.
     */
    private val serviceAvailableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            lifecycle.coroutineScope.launch { vm.findAvailableServices() }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            binding.changeAddress.performClick()
        } else {
            goToHome()
            finish()
        }
    }

    /**
     * Only result codes 11 and 22 are acted on, and code 11 also opens the change-address flow at
     * once.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 11) {
            backedFromPayment = true
            binding.changeAddress.performClick()
        } else if (result.resultCode == 22) {
            backedFromPayment = true
        }
    }

    /**
     * After a return from payment with one of those codes, the first back press clears the flag
     * and relaunches checkout with the current selection; otherwise the press goes to the
     * dispatcher.
     */
    override fun onBack() {
        if (backedFromPayment) {
            backedFromPayment = false
            checkout()
        } else
            onBackPressedDispatcher.onBackPressed()
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = intent.getStringExtra("CATID")
        mSubHeadingId = intent.getStringExtra("KEY_SUB_HEADING_ID")
        mainCategoryId = intent.getStringExtra("MAIN_CATEGORY_ID")
        binding.back.setOnClickListener { finish() }

        sendScreenOpenEvent()
        // Shared status channel: loading toggles the loader, and any non-empty message is shown in
        // a dialog.
        vm.result.observe(this) {
            loader(it.loading)
            if (!Utils.isEmpty(it.message)) {
                dialog(it.message)
            }
        }
        // Each init method hides its section and registers its observers here; onStart then
        // requests the address, which starts the chain.
        initAddress()
        initSp()
        initSlots()
        initNoSlot()
        initCheckout()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so the address is requested again each time
        // the user comes back from a launched screen.
        lifecycle.coroutineScope.launch { vm.getCurrentAddress(categoryId!!) }
    }

    private fun initAddress() {
        binding.addressContainer.visibility = View.GONE
        vm.address.observe(this) { address ->
            if (address == null || Utils.isEmpty(address.building) || Utils.isEmpty(address.street) || Utils.isEmpty(address.landmark) || address.id <= 0) {
                val intent = Intent(this, AddAddressActivity::class.java)
                addAddressLauncher.launch(intent)
                return@observe
            }
            setAddress(address)
        }

        vm.nonAvailableServices.observe(this) { list ->
            if (list != null || Cart.getInstance().getServiceMinutes(categoryId) < Cart.MINIMUM_SERVICE_MINUTES) {
                // Setting noService to true hides the provider and checkout sections through the
                // observer at the end of this method.
                vm.noService.value = true
                val intent = Intent(this, AvailableServicesActivity::class.java)
                intent.putExtra("CATEGORY_ID", categoryId)
                // The cast selects the Parcelable overload of putExtra for the nullable address.
                intent.putExtra("ADDRESS", vm.address.value as Parcelable?)
                intent.putExtra("AVAILABLE_SERVICES", vm.availableServices)
                intent.putExtra("NON_AVAILABLE_SERVICES", list)
                serviceAvailableLauncher.launch(intent)
            } else {
                vm.noService.value = false
                loadData()
            }
        }

        // A tap fetches the saved addresses, and the addresses observer below opens the sheet. The
        // result handlers above also click this button in code to open the same flow.
        binding.changeAddress.setOnClickListener {
            Utility.disableDoubleClick(it)
            lifecycle.coroutineScope.launch { vm.fetchAddresses() }
        }

        vm.addresses.observe(this) { addresses ->
            val callback = object : ChangeAddressSheet.Callback {
                override fun onClickAddAddress() {
                    val intent = Intent(this@SlotsActivity, AddAddressActivity::class.java)
                    addAddressLauncher.launch(intent)
                }

                override fun onClickDeleteAddress(address: Address) {
                    lifecycle.coroutineScope.launch { vm.deleteAddress(address) }
                }

                // An address whose hub_id is 0 is rejected with an out-of-service-area dialog, and
                // false is returned to the sheet. Any other address is made the default, and true
                // is returned.
                override fun onClickAddress(address: Address): Boolean {
                    if (address.hub_id == 0) {
                        val msg: String = resources.getString(R.string.out_of_service_area)
                        val appDialog = Utility.getAppDialog(this@SlotsActivity, msg)
                        appDialog.show()
                        return false
                    }
                    lifecycle.coroutineScope.launch { vm.setDefaultAddress(address) }
                    return true
                }

                // Closing the sheet while no providers are shown leaves nothing to book, so the
                // user is sent home.
                override fun onClickClose() {
                    if (binding.dataContainer.visibility != View.VISIBLE)
                        goToHome()
                }
            }

            val sheet = ChangeAddressSheet(this, addresses, callback, false)
            sheet.show()
        }

        // Only true is acted on here; the hidden sections come back through the providers and
        // enableCheckout observers.
        vm.noService.observe(this) {
            if (it) {
                binding.dataContainer.visibility = View.GONE
                binding.checkoutContainer.visibility = View.GONE
            }
        }
    }

    private fun initSp() {
        binding.dataContainer.visibility = View.GONE
        // Adds spacing of 20 between items of the horizontal list, and also before the first item.
        binding.serviceProviders.addItemDecoration(SpacesItemDecoration(20).applySpaceOnStart().horizontal())
        // The adapter reads the list live through this getter, so each notifyDataSetChanged after
        // an update shows the current providers and their flags. The list must already be set
        // whenever the adapter reads it.
        val callback = object : SpAdapter.Callback {
            override val serviceProviders: List<Objectslot> get() = vm.serviceProviders.value!!

            override fun onClickSp(sp: Objectslot) {
                this@SlotsActivity.onClickSp(sp)
            }
        }
        binding.serviceProviders.adapter = SpAdapter(callback)
        vm.serviceProviders.observe(this) {
            if (it.isEmpty()) {
                binding.dataContainer.visibility = View.GONE
            } else {
                binding.dataContainer.visibility = View.VISIBLE
                // The first provider is the baseline, and its per-minute charge is kept as the
                // standard rate. Each dearer provider gets the cart's service charge at its own
                // rate minus the charge at the baseline rate, while cheaper or equal ones get 0.
                // For example, a cart charge of 600 at the baseline rate and 900 at another
                // provider's rate gives that provider 300 extra.
                val objectslot = it[0]
                // A charge that is not a whole number makes toInt throw. The loop then stops where
                // it is, leaving later extras unchanged, and the first provider is still selected
                // below.
                try {
                    val perMinCharge = objectslot.perMinCharge.toInt()
                    vm.standardPerMinChange = perMinCharge
                    for (objectslot2 in vm.serviceProviders.value!!) {
                        objectslot2.setSelected(false)
                        val perMinCharge2 = objectslot2.perMinCharge.toInt()
                        if (perMinCharge2 > perMinCharge) {
                            val serviceChargeForSp = Cart.getInstance().getServiceChargeForSp(categoryId, perMinCharge)
                            val serviceChargeForSp2 = Cart.getInstance().getServiceChargeForSp(categoryId, perMinCharge2)
                            objectslot2.extraCharges = serviceChargeForSp2 - serviceChargeForSp
                        } else {
                            objectslot2.extraCharges = 0
                        }
                    }
                } catch (e: Exception) {
                }

                // Selecting the first provider starts the date fetch for it.
                onClickSp(it[0])
            }

            binding.serviceProviders.adapter?.notifyDataSetChanged()
        }

        // The list holds the heading at index 0 and the HTML subheading at index 1. With only one
        // entry, the heading is set, but the exception from the missing second entry is swallowed
        // before the container is shown.
        vm.cashback.observe(this) {
            if (it.isEmpty()) {
                binding.cashbackContainer.visibility = View.GONE
            } else {
                try {
                    binding.cashbackHeading.text = it[0]
                    binding.cashbackSubHeading.text = Utils.fromHtml(it[1])
                    binding.cashbackContainer.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun initSlots() {
        binding.slotsContainer.visibility = View.GONE
        // Like the provider list, the dates and slots adapters read the current view-model lists
        // through getters.
        binding.slots.vDates.adapter = DatesAdapter(object : DatesAdapter.Callback {
            override val dates: List<SlotsApi.Dates.Date> get() = vm.dates.value!!

            override fun onClickDate(date: SlotsApi.Dates.Date) {
                this@SlotsActivity.onClickDate(date)
            }
        })

        vm.dates.observe(this) {
            // A null or empty date list hides the whole slot section.
            if (it?.isNotEmpty() == true) {
                enableNoSlot(false)
                // enableNoSlot(false) shows the note, so it is hidden again here; the slots
                // observer shows it once slots arrive.
                binding.note.visibility = View.GONE
                binding.slotsContainer.visibility = View.VISIBLE
                var selected = false
                // onClickDate rewrites the selected flags of this same list, so once the first
                // flagged date is clicked, any later flagged dates are cleared before the loop
                // reaches them. Only that first flagged date is used, or the first date when none
                // is flagged.
                for (date in it) {
                    if (date.selected) {
                        onClickDate(date)
                        selected = true
                    }
                }
                if (!selected) onClickDate(it[0])
            } else
                binding.slotsContainer.visibility = View.GONE
            binding.slots.vDates.adapter?.notifyDataSetChanged()
        }

        binding.slots.vSlots.adapter = SlotsAdapter(object : SlotsAdapter.Callback {
            override val slots: List<SlotTimingApi.Slot> get() = vm.slots.value!!

            override fun onClickSlot(slot: SlotTimingApi.Slot.SlotTime) {
                this@SlotsActivity.onClickSlot(slot)
            }
        })

        // An empty slot list shows the no-slot contact panel and, through enableNoSlot, disables
        // checkout.
        vm.slots.observe(this) {
            if (it.isEmpty()) {
                enableNoSlot(true)
                binding.slots.vSlots.visibility = View.GONE
                return@observe
            } else
                binding.slots.vSlots.visibility = View.VISIBLE

            enableNoSlot(false)
            // Preselects the first time of the first group whose heading contains "Normal", or
            // else the first time of the first group; selecting it enables checkout.
            var normal: SlotTimingApi.Slot.SlotTime? = null
            for (slot in it) {
                val heading = slot.heading
                if (heading.contains("Normal")) {
                    normal = slot.slotTimings[0]
                    break
                }
            }
            if (normal == null) normal = it[0].slotTimings[0]
            onClickSlot(normal)
            binding.slotsContainer.visibility = View.VISIBLE
        }
    }

    private fun initNoSlot() {
        binding.slots.contact.noSlot.visibility = View.GONE

        // Opens the dialer and reports the call request to the view model.
        binding.slots.contact.containerCallUs.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+910000000000", null)))
            vm.uploadCallUs()
        }

        binding.slots.contact.containerWhatsApp.setOnClickListener {
            ShareUtility.shareTextToMobile(this, "I have been unable to find an appropriate date and time slot for my appointment. Could you please kindly connect with me over a call to help me provide the same, for my booking?", "+910000000000")
        }
    }

    private fun initCheckout() {
        // Extra amount passed in by the caller; it stays 0 when the extra is absent.
        var disposableAmount = 0
        try {
            val intent = intent
            disposableAmount = intent.getIntExtra("DISPOSABLE_AMOUNT", 0)
        } catch (e: java.lang.Exception) {
        }

        binding.checkoutContainer.visibility = View.GONE
        // Each change refreshes the total: the cart total for this category, plus home-care
        // products, plus the disposable amount. For example, 1000, 200 and 50 give 1250 after the
        // rupee symbol. Only true shows the checkout bar.
        vm.enableCheckout.observe(this) {
            val amount = Cart.getInstance().getTotal(categoryId) + HomeCareProductsCart.getInstance().totalPrice + disposableAmount
            binding.totalAmount.text = resources.getString(R.string.rs_symbol) + Utils.getFormattedAmount(amount)
            if (it == true)
                binding.checkoutContainer.visibility = View.VISIBLE
            else
                binding.checkoutContainer.visibility = View.GONE
        }

        // A tap starts the view model's prime-time check, and the observers below drive the rest
        // of checkout.
        binding.vCheckout.setOnClickListener { v: View ->
            Utility.disableDoubleClick(v)
            lifecycle.coroutineScope.launch { vm.checkPrimeTime() }
        }

        // A charge of zero or less goes straight to the order check. A positive charge must be
        // accepted in a non-cancelable dialog, and refusing it is reported to the view model
        // instead. For example, a charge of 50 asks to pay the rupee symbol followed by 50 extra.
        vm.transportCharges.observe(this) { charges ->
            if (charges <= 0) {
                lifecycle.coroutineScope.launch { vm.checkOrder() }
                return@observe
            }
            var message = "You will be charged " + getString(R.string.rs_symbol) + charges + " extra" + " as a transportation cost for this location. \nDo you want to proceed?"
            val appDialog = Utility.getAppDialog(this, message)
            appDialog.setCancelable(false)
            appDialog.setNoOfBtn(2).setTextBtnPositive("YES").setTextBtnNegative("NO")
            val callback = object : AppDialog.Callback() {
                override fun onClickPositive() {
                    lifecycle.coroutineScope.launch { vm.checkOrder() }
                }

                override fun onClickNegative() {
                    lifecycle.coroutineScope.launch { vm.uploadTransportCancel() }
                }
            }
            appDialog.setCallback(callback)
            appDialog.show()
        }

        // The address is checked again with the same rules as its observer, since it may have
        // changed after slots were chosen; true then opens checkout.
        vm.checkout.observe(this) {
            val address = vm.address.value
            if (address == null || Utils.isEmpty(address.building) || Utils.isEmpty(address.street) || Utils.isEmpty(address.landmark) || address.id <= 0) {
                addAddressLauncher.launch(Intent(this, AddAddressActivity::class.java))
                return@observe
            }
            if (it == true) checkout()
        }

        // An empty message falls back to a default rebooking warning. Continue sets checkout to
        // true, which runs through the address check above before checkout.
        vm.bookingExistsMsg.observe(this) {
            val msg = if (Utils.isEmpty(it)) "You recently booked this service, are you sure you want to rebook the same?" else it
            val appDialog: AppDialog = Utility.getAppDialog(this, msg)
            appDialog.setCancelable(false)
            appDialog.setNoOfBtn(2).setTextBtnPositive("Continue").setTextBtnNegative("Cancel")
            val callback: AppDialog.Callback = object : AppDialog.Callback() {
                override fun onClickPositive() {
                    vm.checkout.value = true
                }
            }
            appDialog.setCallback(callback)
            appDialog.show()
        }
    }

    /**
     * Clears every provider's flag and stores the chosen per-minute rate in the cart for this
     * category. It then writes the provider's service type code and id to preferences under
     * several keys and its details to the App singleton. Finally it marks the provider selected
     * and fetches its dates.
     */
    private fun onClickSp(objectslot: Objectslot) {
        for (objectslot2 in vm.serviceProviders.value!!)
            objectslot2.setSelected(false)

        Cart.setPerMinCharge(objectslot.perMinCharge.toInt(), categoryId)

        val serviceTypeCode = objectslot.serviceTypeCode
        val serviceTypeId = objectslot.serviceTypeId
        val isService = objectslot.isService
        PreferenceHandler.writeString(this@SlotsActivity, "INITIAL_SERVICE_TYPE", serviceTypeCode)
        PreferenceHandler.writeString(this@SlotsActivity, "servicerating", serviceTypeCode)
        PreferenceHandler.writeString(this@SlotsActivity, "servicecode", serviceTypeCode)
        PreferenceHandler.writeString(this@SlotsActivity, "serviceid", serviceTypeId)
        PreferenceHandler.writeString(this@SlotsActivity, "servicetype", objectslot.serviceTypeCode)
        App.getInstance().setIsServices(isService)
        App.getInstance().selectedSpName = objectslot.heading
        objectslot.setSelected(true)
        lifecycle.coroutineScope.launch { vm.getDates(objectslot) }
    }

    private fun onClickDate(date: SlotsApi.Dates.Date) {
        // The month comes from the tapped date, and the year from the device clock, one more for
        // a date past the turn of the year.
        binding.slots.vMonthYear.text = date.shortMonth + " " + Utils.yearOfComingMonth(date.shortMonth)
        // Only the tapped date stays flagged; all the others are cleared.
        for (date1 in vm.dates.value!!) date1.selected = date == date1
        binding.slots.vDates.adapter?.notifyDataSetChanged()

        // Slots for the new date load asynchronously and arrive through the slots observer.
        lifecycle.coroutineScope.launch { vm.getSlots(date) }
        try {
            // Scrolls the strip to the view model's current date; if that date is null, the thrown
            // exception is caught and nothing scrolls.
            for ((index, datel) in vm.dates.value!!.withIndex()) {
                if (datel.date == vm.date!!.date) {
                    binding.slots.vDates.scrollToPosition(index)
                    break
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Keeps exactly one slot time flagged across all groups and records it as the view model's
     * time. It then enables checkout and copies the slot's sid and hour to the App singleton.
     */
    private fun onClickSlot(slotTime: SlotTimingApi.Slot.SlotTime) {
        for (slot in vm.slots.value!!)
            for (slotTime1 in slot.slotTimings)
                slotTime1.selected = false

        slotTime.selected = true
        binding.slots.vSlots.adapter?.notifyDataSetChanged()
        vm.time = slotTime
        vm.enableCheckout.value = true

        val app = App.getInstance()
        app.slotSid = slotTime.sid
        app.slotHour = slotTime.hour

        try {
            for ((index, datel) in vm.dates.value!!.withIndex()) {
                if (datel.date == vm.date!!.date) {
                    binding.slots.vDates.scrollToPosition(index)
                    break
                }
            }
            // Reached only when vm.date is set; otherwise the date and slot text are not copied.
            App.getInstance().slotDate = vm.date!!.date
            App.getInstance().slotTime = slotTime.slot
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Either shows the no-slot panel and hides the note, or does the reverse; only the enabled
     * case touches checkout.
     */
    private fun enableNoSlot(enable: Boolean) {
        if (enable) {
            binding.slots.contact.noSlot.visibility = View.VISIBLE
            binding.note.visibility = View.GONE
            vm.enableCheckout.value = false
        } else {
            binding.slots.contact.noSlot.visibility = View.GONE
            binding.note.visibility = View.VISIBLE
        }
    }

    private fun setAddress(address: Address) {
        // Joins building, street and landmark, putting ", " only after non-empty text. For
        // example, building "" with street "MG Road" and landmark "Park" gives "MG Road, Park".
        val sb = StringBuilder(address.building)
        val street = address.street
        if (street != null) {
            if (sb.isNotEmpty()) {
                sb.append(", $street")
            } else {
                sb.append(street)
            }
        }
        if (sb.isNotEmpty()) {
            sb.append(", " + address.landmark)
        } else {
            sb.append(address.landmark)
        }
        binding.landmark.text = sb.toString()
        binding.addressContainer.visibility = View.VISIBLE
    }

    private fun loadData() {
        lifecycle.coroutineScope.launch { vm.getBeauticians() }
    }

    private fun sendScreenOpenEvent() {
        val eventZ: HashMap<String, Any> = HashMap()
        eventZ.putAll(Analytics.getCategoriesAttributes())
        eventZ.putAll(Analytics.getCartAttributes(categoryId))
        eventZ["Action"] = "Open"
        // Empty or null ids are sent as empty strings.
        eventZ["cid"] = if (Utils.isEmpty(categoryId)) "" else categoryId!!
        eventZ["mcid"] = if (Utils.isEmpty(mainCategoryId)) "" else mainCategoryId!!
        Analytics.getInstance().trackEvent("SLOT_SCREEN", eventZ)
    }

    /**
     * Opens payment through the payment launcher. When prime is enabled and the user is not prime,
     * it opens the prime plans screen with SKIP instead.
     */
    private fun checkout() {
        var checkoutIntent = Intent(this, PaymentActivity::class.java)
        if (App.getInstance().isPrimeEnabled() && !User.isPrime()) {
            checkoutIntent = checkoutIntent.setClass(this, PrimePlansActivity::class.java)
            checkoutIntent.putExtra("SKIP", true)
        }
        // All extras this screen was started with are copied through, and the category ids and
        // booking details are added on top.
        checkoutIntent.putExtras(intent)
        checkoutIntent.putExtra("catId", categoryId)
        checkoutIntent.putExtra("MAIN_CATEGORY_ID", mainCategoryId)
        var spName: String? = null
        try {
            // The first word of the selected provider's heading is sent as SP_NAME unless it is
            // STANDARD or PREMIUM; for example, "GOLD Expert" gives "GOLD".
            spName = vm.selectedSp?.heading?.split(" ")?.get(0)
            if (spName != "STANDARD" && spName != "PREMIUM") {
                checkoutIntent.putExtra("SP_NAME", spName)
            }
        } catch (e: Exception) {
        }
        try {
            val standardPerMinChambe = vm.standardPerMinChange
            checkoutIntent.putExtra("STANDARD_PER_MIN_CHARGES", standardPerMinChambe)
        } catch (e: Exception) {
        }

        // Builds text such as "5 Jun (Mon) - 10:00 AM" from the chosen date's day, short month and
        // short day name plus the slot text, so a date and a time must both be chosen.
        checkoutIntent.putExtra("BOOKING_DATE_AND_TIME", vm.date?.day.toString() + " " + vm.date!!.shortMonth + " (" + vm.date?.shortDayOne + ") - " + vm.time!!.slot)
        checkoutIntent.putExtra("BOOKING_TIME", vm.time!!.slot)
        checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        paymentLauncher.launch(checkoutIntent)
        // Cleared after each launch, so only a payment result received after this launch enables
        // the back-press reopening.
        backedFromPayment = false
    }

    /**
     * Reopens the add-address form; the positive button of the incomplete-address prompt calls it.
     */
    internal fun completeAddress() {
        addAddressLauncher.launch(Intent(this, AddAddressActivity::class.java))
    }
}
