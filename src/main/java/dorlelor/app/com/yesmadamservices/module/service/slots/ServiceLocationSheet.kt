/*
 * Shows a non-cancelable bottom sheet that lists cart services as available or not available at an
 * address and lets the user decide what to do with the cart. The constructor looks up each passed
 * service in the Cart singleton by id and fills the services list that the inner ServicesAdapter
 * reads. It then picks a button layout from how many services are available and unavailable. Every
 * button dismisses the sheet before calling the matching Callback method, and only the continue
 * button changes the Cart, removing the unavailable services first.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.ActivityServiceLocationBinding
import dorlelor.app.com.yesmadamservices.databinding.RowServiceLocationBinding
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service

class ServiceLocationSheet @SuppressLint("InflateParams") constructor(
    context: Context,
    categoryId: String,
    availableServices: List<Service>?,
    nonAvailableServices: List<Service>,
    address: Address,
    callback: Callback
) :
    BottomSheetDialog(context, R.style.bottom_sheet) {

    /**
     * Inflated without a parent because the root is handed to the dialog by setContentView below.
     */
    private val binding: ActivityServiceLocationBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_service_location, null, false)
    /**
     * Rows for the inner adapter. They are filled later in init, after the adapter is attached but
     * before the sheet can be shown, so the first layout already sees every row.
     */
    private val services: MutableList<ServiceOnLocation> =
        ArrayList()

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Neither touching outside nor pressing back dismisses the sheet, so leaving it takes one
        // of the buttons below.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Each button dismisses before calling back, so the callback runs with the sheet already
        // closed.
        binding.close.setOnClickListener {
            dismiss()
            callback.onClickClose()
        }
        binding.checkServices.setOnClickListener {
            dismiss()
            callback.onClickGoToServices()
        }

        binding.checkServicesBlack.setOnClickListener {
            dismiss()
            callback.onClickGoToServices()
        }

        // Unavailable services leave the Cart before the callback fires, so the callback sees the
        // reduced cart.
        binding.continueWithServices.setOnClickListener {
            for (service in nonAvailableServices.orEmpty()) {
                Cart.getInstance().removeService(service)
            }
            dismiss()
            callback.onClickContinueWithAvailable()
        }
        binding.address.text = address.addressToDisplay


        binding.services.setHasFixedSize(true)

        binding.services.adapter = ServicesAdapter()
        // Rows use the Service object that Cart.getService returns for each id, not the passed
        // object, and ids missing from the cart get no row. Unavailable services are added first
        // so they head the list: e.g. unavailable [A] and available [B, C], with C not in the
        // cart, give rows A (not available) then B (available).
        for (service in nonAvailableServices.orEmpty()) {
            val s = Cart.getInstance().getService(service.id)
            if (s != null) {
                services.add(
                    ServiceOnLocation(
                        available = false,
                        service = s
                    )
                )
            }
        }

        availableServices?.let { it ->
            for (service in it) {
                val s = Cart.getInstance().getService(service.id)
                if (s != null) {
                    services.add(
                        ServiceOnLocation(
                            available = true,
                            service = s
                        )
                    )
                }
            }
        }

        // Three cases. With no available services, only the check-services button is left. A mix
        // of both offers continue, subject to the minutes check below. Available services with
        // none unavailable match neither branch and keep the layout's own visibilities and texts.
        if (availableServices == null || availableServices.isEmpty()) {
            binding.continueWithServices.visibility = View.GONE
            binding.checkServicesBlack.visibility = View.GONE
            binding.minimumMinutes.visibility = View.GONE
            binding.checkServices.visibility = View.VISIBLE
            binding.checkServicesLabel.text = "CHECK SERVICES IN YOUR LOCATION"
            binding.apology.text = "Added Services are not currently available in your updated location"
        } else if (availableServices.isNotEmpty() && nonAvailableServices.isNotEmpty()){
            binding.apology.text =
                "Few Services are not currently available in your updated location"
            binding.continueWithServices.visibility = View.VISIBLE
            binding.checkServicesBlack.visibility = View.VISIBLE
            binding.minimumMinutes.visibility = View.GONE
            binding.checkServices.visibility = View.GONE
            // Continuing is withheld while this category's minutes are below
            // Cart.MINIMUM_SERVICE_MINUTES. The minutes are measured on the cart as it will be
            // once the unavailable services are removed.
            val unavailableMinutes = services.filter { !it.available }
                .sumOf { (it.service.approxTime?.toIntOrNull() ?: 0) * it.service.quantity }
            // Example: with 120 category minutes in the cart and one unavailable row of approxTime
            // "30" at quantity 2, 60 minutes remain, and continuing is hidden if that is under the
            // minimum. A non-numeric approxTime counts as 0 here.
            if (Cart.getInstance().getServiceMinutes(categoryId) - unavailableMinutes < Cart.MINIMUM_SERVICE_MINUTES) {
                binding.continueWithServices.visibility = View.GONE
                binding.checkServicesBlack.visibility = View.GONE
                binding.minimumMinutes.visibility = View.VISIBLE
                binding.checkServices.visibility = View.VISIBLE
                binding.checkServicesLabel.text = "ADD MORE SERVICES"
            }

        }

    }

    /**
     * Pairs a cart service with whether it is available at the address, for one row.
     */
    class ServiceOnLocation(val available: Boolean, val service: Service)

    /**
     * Inner so it reads the sheet's services list directly; nothing in the sheet notifies it of
     * changes after construction.
     */
    inner class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.Holder>() {
        override fun getItemCount(): Int {
            return services.size
        }

        override fun onBindViewHolder(holder: Holder, i: Int) {
            // Both branches set the overlay, text and color, so a recycled row never keeps the
            // other row's state.
            if (services[i].available) {
                holder.binding.whiteLayer.visibility = View.GONE
                holder.binding.availability.text = "Available"
                holder.binding.availability.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.availability.context,
                        R.color.green
                    )
                )
            } else {
                holder.binding.whiteLayer.visibility = View.VISIBLE
                holder.binding.availability.text = "Not Available"
                holder.binding.availability.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.availability.context,
                        R.color.maroon
                    )
                )
            }
            val service: Service = services[i].service
            val rupeeSymbol: String =
                holder.itemView.context.resources.getString(R.string.rs_symbol)
            holder.binding.name.text =
                if (Utils.isEmpty(service.title)) service.name else service.title

            if (Utils.isEmpty(service.subTitle)) {
                holder.binding.subTitle.visibility = View.GONE
            } else {
                holder.binding.subTitle.text = service.subTitle
                holder.binding.subTitle.visibility = View.VISIBLE
            }

            val mrp: String? = service.mrp
            if (TextUtils.isEmpty(mrp) || "null".equals(mrp, ignoreCase = true)) {
                holder.binding.mrp.visibility = View.GONE
            } else {
                holder.binding.mrp.text = String.format("%s%s", rupeeSymbol, mrp)
                holder.binding.mrp.paintFlags =
                    holder.binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.mrp.visibility = View.VISIBLE
            }

            val discountPercentage: Int = service.discountPercentage
            // Discount text appears only for a positive percentage, e.g. 15 gives "15% off".
            if (discountPercentage > 0) {
                holder.binding.discount.text = "$discountPercentage% off"
                holder.binding.discount.visibility = View.VISIBLE
            } else {
                holder.binding.discount.visibility = View.GONE
            }

            // A service without a quantity is treated as one unit
            var quantity: Int = service.quantity
            // This writes 1 into the row's Service, the object Cart.getService returned, so
            // binding can change that service's stored quantity.
            if (quantity == 0) {
                service.setQuantity(1)
                quantity = 1
            }

            // toInt() throws NumberFormatException for a non-numeric approxTime, whereas the
            // minutes check in init counts such a value as 0.
            val time: Int = service.approxTime.toInt()
            // Shown minutes are time times quantity, e.g. "30" at quantity 2 passes "60" to the
            // formatter.
            holder.binding.minutes.text = String.format(
                Utils.getFormattedServiceTime((time * quantity).toString())
            )

            // Price is per-minute charge times minutes times quantity, plus productsAmount: e.g.
            // 10 × 30 × 2 = 600, plus 150 gives the rupee symbol followed by 750.
            var price: Int = service.perMinCharge.toInt() * time * quantity
            price += Integer.valueOf(service.productsAmount)
            holder.binding.price.text =
                (rupeeSymbol + price)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): Holder {
            return Holder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.row_service_location,
                    viewGroup,
                    false
                )
            )
        }

        inner class Holder(val binding: RowServiceLocationBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Each method is called after the sheet dismisses itself, and both check-services buttons
     * share onClickGoToServices.
     */
    interface Callback {
        fun onClickContinueWithAvailable()
        fun onClickGoToServices()
        fun onClickClose()
    }
}
