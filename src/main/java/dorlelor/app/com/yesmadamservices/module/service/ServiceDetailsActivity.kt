/*
 * Shows one service's details and lets the user add it to the cart and change its quantity,
 * returning RESULT_OK when done is tapped. onCreate reads the service, a hide flag and the
 * candidate parent services from the intent, wires the buttons, then fills the banner carousel,
 * the fetched bullet details, the quantity row and the static text. Every cart action changes the
 * shared `service` object, pushes it into the Cart singleton and calls setQuantity, which switches
 * between the add button and the stepper. Add-ons (child services) can only be added or increased
 * once a parent of theirs is in the cart.
 */
package dorlelor.app.com.yesmadamservices.module.service

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.PagerSnapHelper
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.ActivityServiceDetailsBinding
import dorlelor.app.com.yesmadamservices.misc.CirclePagerIndicatorDecoration
import dorlelor.app.com.yesmadamservices.module.Banner
import dorlelor.app.com.yesmadamservices.module.home_old.banners.BannersAdapter
import dorlelor.app.com.yesmadamservices.module.service.services.AddOn.AddOnSheet
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesRepository

class ServiceDetailsActivity : BaseActivity<ActivityServiceDetailsBinding>(R.layout.activity_service_details) {
    private var hideAddToCart: Boolean = false
    private lateinit var service: Service
    /**
     * Parent services offered in AddOnSheet when a child service is added while none of its
     * parents is in the cart.
     */
    private var parentServices: List<Service>? = listOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // From API 33 the typed getSerializableExtra overload is used; older versions take the
            // untyped call and cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                service = intent.getSerializableExtra("service", Service::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                service = intent.getSerializableExtra("service") as Service
            }
            hideAddToCart = intent.getBooleanExtra("hideAddToCart", false)
            // When this extra is absent the cast gives null and `!!` throws, which the catch
            // absorbs, so parentServices keeps its empty-list default; hideAddToCart is read
            // first, so it still takes effect.
            parentServices =
                (intent.getSerializableExtra("parentServices") as List<Service>?)!!
        } catch (e: Exception) {
            // missing extras keep their defaults
        }
        binding.close.setOnClickListener {
            finish()
        }
        binding.done.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Done starts disabled; setQuantity at the end of onCreate enables it if the service
        // already has a quantity.
        enableDone(false)
        binding.addToCartContainer.isGone = parentServices == null
        binding.addToCartContainer.isGone = hideAddToCart
        // A child service with no parent in the cart opens AddOnSheet instead of being added, and
        // the sheet's refresh callback re-runs setQuantity. Any other service is reset to exactly
        // one unit: selected, quantity 1, products list cleared and one product duplicated back
        // in, then saved to the cart.
        binding.addToCart.setOnClickListener(View.OnClickListener {
            if (service.isChild) {
                if (!Cart.getInstance().isParentExist(service)) {
                    // The empty default list lands here too, so a screen opened without parent
                    // services can't add an add-on directly.
                    if (parentServices == null || parentServices!!.isEmpty()) {
                        this.toast("Unable to add this service to cart")
                        return@OnClickListener
                    }
                    val sheet: AddOnSheet =
                        AddOnSheet(this, service, true, object : AddOnSheet.Callback {
                            override fun getServices(): List<Service> {
                                return parentServices!!
                            }

                            override fun onClickService(service: Service) {
                            }

                            override fun refresh() {
                                setQuantity()
                            }
                        })
                    sheet.show()
                    return@OnClickListener
                }
            }
            service.selected = true
            service.quantity = 1
            service.removeAllSelectedProductList()
            service.addDuplicateServiceProduct()
            Cart.getInstance().addService(context, service)
            setQuantity()
        })
        // Checks run in order: child without a parent in the cart, child at its add-on limit, then
        // the hard cap of 5. For example quantity 4 goes to 5, but a second tap at 5 only shows
        // the toast.
        binding.quantity.increase.setOnClickListener(View.OnClickListener {

            if (service.isChild) {
                if (!Cart.getInstance().isParentExist(service)) {
                    Toast.makeText(
                        context,
                        context.resources
                            .getString(R.string.add_on_can_not_be_added),
                        Toast.LENGTH_LONG
                    ).show()
                    return@OnClickListener
                }
            }
            if (service.isChild && maxAddon()) {
                return@OnClickListener
            }
            if (service.quantity >= 5) {
                Toast.makeText(
                    context,
                    "Maximum limit reached for this item",
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }
            service.quantity = service.quantity + 1
            // Product duplicates stop at 5 so the list never grows past the quantity cap.
            if (service.selectedProducts.size < 5) {
                service.addDuplicateServiceProduct()
            }
            Cart.getInstance().addService(context, service)
            setQuantity()
        })
        // Minus has no lower guard of its own; at least one selected product is always kept, and
        // reaching zero removes the service from the cart, after which setQuantity shows the add
        // button again.
        binding.quantity.decrease.setOnClickListener(View.OnClickListener {
            service.quantity = service.quantity - 1
            if (service.selectedProducts.size > 1) {
                service.removeFromSelectedProductList()
            }
            if (service.quantity <= 0) {
                Cart.getInstance().removeService(service)
            } else {
                Cart.getInstance().addService(context, service)
            }
            setQuantity()
        })
        // initBanner must run first: setAdditionalDetails later casts binding.banners.adapter to
        // BannersAdapter when its response arrives.
        initBanner()
        setAdditionalDetails()
        setQuantity()
        setDetails()
    }

    /**
     * Requires the done button's background to be a GradientDrawable, otherwise the cast throws;
     * it is recoloured maroon when enabled and grey_light when disabled.
     */
    private fun enableDone(b: Boolean) {
        val background: Drawable = binding.done.background
        val gradientDrawable: GradientDrawable = background as GradientDrawable
        binding.done.isEnabled = b
        if (b) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.maroon))
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.grey_light))
        }
    }

    /**
     * The carousel starts hidden and is shown only when setAdditionalDetails receives banners. The
     * indicator decoration reads the adapter's banner count through a lambda, so it follows later
     * updates, and PagerSnapHelper makes each swipe settle on one banner.
     */
    private fun initBanner() {
        binding.banners.isGone = true
        val bannersAdapter = BannersAdapter(object : BannersAdapter.Callback {
            override fun onPauseVideo() {}

            override fun onStartVideo() {}

            override fun onClickBanner(banner: Banner) {
                // Banners with deeplinkCode 45 do nothing when tapped; all others are handed to
                // DeepLink.
                if (banner.deeplinkCode == 45) {
                    return
                }
                val deepLink = DeepLink(this@ServiceDetailsActivity)
                deepLink.process(banner)
            }
        })
        binding.banners.adapter = bannersAdapter
        val decor = CirclePagerIndicatorDecoration()
        decor.setInfinite(true, { bannersAdapter.banners.size })
        decor.setOffsetFromRecycyler(16)
        decor.setFullWidthItem(false)
        decor.setInactiveColor(ContextCompat.getColor(context, R.color.grey_extra_light))
        binding.banners.addItemDecoration(decor)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.banners)
    }

    /**
     * Returns true, after showing a toast, when the add-on may not grow. The cap is 5, and also
     * the summed quantity of its parents in the cart. Only parents under the same catId count.
     * Example: parents with quantities 2 and 1 give 3, so an add-on at 2 may go to 3 but one at 3
     * is blocked.
     */
    private fun maxAddon(): Boolean {
        if (service.quantity >= 5) {
            toast("Maximum limit reached for this Add-On")
            return true
        }
        val selectedServiceList: MutableList<Service> = Cart.getServicesAsList(service.catId)
        val parentList: MutableList<Service> = ArrayList()
        for (mService in selectedServiceList) {
            for (pid in service.parentids) {
                if (!pid.isNullOrEmpty() && pid == mService.id) {
                    parentList.add(mService)
                    // The break stops one cart service from being counted twice when parentids
                    // repeats an id.
                    break
                }
            }
        }
        // With no parent in the cart this stays 0, so any quantity is blocked.
        var pQuantity = 0
        for (parentService in parentList) {
            pQuantity += parentService.quantity
        }

        if (service.quantity >= pQuantity) {
            this.toast("Maximum limit reached for this Add-On. You can increase parent service quantity to increase the quantity of this Add-On")
            return true
        }
        return false
    }

    /**
     * The fetch runs in the lifecycle coroutine scope, so it is cancelled when the activity is
     * destroyed. Bullet points fill the details list through a new ServiceDetailsAdapter. Banners
     * go into the adapter set by initBanner. An empty banner list hides the carousel, while a null
     * one leaves it hidden as initBanner set it.
     */
    private fun setAdditionalDetails() {
        binding.additionalDetails.isGone = true
        binding.additionalDetails.setHasFixedSize(true)
        lifecycle.coroutineScope.launch {
            val servicesRepository = ServicesRepository()
            servicesRepository.getServiceDetails(service).apply {
                this.objectdes?.bulletPoints?.apply {
                    // This return leaves only the bullet block, so an empty bullet list still lets
                    // the banner update below run. A null list skips only the bullet block, and the
                    // banners are still applied.
                    if (isEmpty()) return@apply
                    val adapter = ServiceDetailsAdapter()
                    binding.additionalDetails.adapter = adapter
                    adapter.update(this)
                    binding.additionalDetails.isGone = false
                }
                this.banners?.apply {
                    if (isNotEmpty()) {
                        binding.banners.isGone = false
                        val bannersAdapter = binding.banners.adapter as BannersAdapter
                        bannersAdapter.update(ArrayList(this))
                    } else {
                        binding.banners.isGone = true
                    }
                }
            }
        }
    }

    /**
     * The MRP (struck through) and the final price each get the currency symbol prefix. Each is
     * hidden when empty or when it holds the text "null" in any letter case.
     */
    private fun setDetails() {
        val mrp = service.mrp
        if (!mrp.isNullOrEmpty() && "null" != mrp.lowercase()) {
            binding.mrp.text = getString(R.string.rs_symbol) + mrp
            binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            binding.mrp.isGone = false
        } else {
            binding.mrp.isGone = true
        }
        val totalCost = service.finalTotalCost
        if (!totalCost.isNullOrEmpty() && "null" != totalCost.lowercase()) {
            binding.price.text = getString(R.string.rs_symbol) + totalCost
            binding.price.isGone = false
        } else {
            binding.price.isGone = true
        }
        // Discount shows as "N% off" only when positive; any exception while reading it is logged
        // and the rest of the details still render.
        binding.minutes.text = Utils.getFormattedServiceTime(service.approxTime).toString()
        try {
            if (service.discountPercentage > 0) {
                binding.discount.text = service.discountPercentage.toString() + "% off"
                binding.discount.isGone = false
            } else {
                binding.discount.isGone = true
            }
        } catch (e: Exception) {
            Log.exception(e)
        }
        // Falls back to the service name when the title is empty per Utils.isEmpty; the name row
        // hides only if both are empty.
        var title = service.title
        if (Utils.isEmpty(title)) {
            title = service.name
        }
        if (!title.isNullOrEmpty()) {
            binding.name.text = title
            binding.name.isGone = false
        } else {
            binding.name.isGone = true
        }
        val subtitle = service.subTitle
        if (!subtitle.isNullOrEmpty()) {
            binding.subTitle.text = subtitle
            binding.subTitle.isGone = false
        } else {
            binding.subTitle.isGone = true
        }
        // Cleared first because the loop below only appends.
        binding.description.text = ""
        val des: String = service.shortDesc
        if (!des.isNullOrEmpty()) {
            val list = service.shortDescList
            for (dd in list) {
                // Each package entry is split at ": ". Example "Duration: 60 min" yields a bold
                // bulleted "Duration: " followed by plain "60 min" and a newline; a missing part
                // becomes an empty string.
                if(service.isaPackage()) {
                    // packages show "label: text" with the label in bold
                    val arr = dd.split(": ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val str = SpannableStringBuilder(arr.getOrElse(0) { "" } + ": ")
                    // Ending the spans at length - 1 leaves the trailing space after the colon
                    // unstyled.
                    str.setSpan(
                        BulletSpan(10),
                        0,
                        str.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    str.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        str.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    str.append(arr.getOrElse(1) { "" })
                    str.append("\n")
                    binding.description.append(str)
                } else {
                    // Non-package entries are appended whole with a bullet and no added newline.
                    val str = SpannableStringBuilder(dd)
                    str.setSpan(
                        BulletSpan(10),
                        0,
                        str.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.description.append(str)
                }
            }
            binding.description.isGone = false
        }else {
            binding.description.isGone = true
        }
    }

    /**
     * Public so the AddOnSheet refresh callback can also call it. A positive quantity shows the
     * stepper with the count, hides the add button and enables done; zero or less reverses all
     * three.
     */
    fun setQuantity() {
        if (service.quantity > 0) {
            val quantity: TextView = binding.quantity.quantity
            quantity.text = service.quantity.toString()
            binding.quantity.containerQuantity.visibility = View.VISIBLE
            binding.addToCart.visibility = View.GONE
            enableDone(true)
        } else {
            binding.quantity.containerQuantity.visibility = View.GONE
            binding.addToCart.visibility = View.VISIBLE
            enableDone(false)
        }
    }

}
