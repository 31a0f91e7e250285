/*
 * Shows which cart services can and cannot be performed at a newly chosen address and lets the
 * user decide what to do. onCreate reads the address and two service lists from the Intent,
 * matches each service against the Cart singleton, and fills the shared services list that
 * ServicesAdapter renders, with unavailable entries first. The buttons finish with one of three
 * results: RESULT_CANCELED from close, 11 from either check-services button, or RESULT_OK after
 * the unavailable services are removed from the Cart. Which buttons show depends on whether any
 * service is available and whether the cart's time meets Cart.MINIMUM_SERVICE_MINUTES.
 */
package dorlelor.app.com.yesmadamservices.module.service

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.ActivityServiceLocationBinding
import dorlelor.app.com.yesmadamservices.databinding.RowServiceLocationBinding
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.service.slots.ServiceLocationSheet

class AvailableServicesActivity : BaseActivity<ActivityServiceLocationBinding>(R.layout.activity_service_location) {

    /**
     * These are the Intent extra keys the caller must use; both service lists are read as
     * Serializable ArrayList<Service>.
     */
    companion object {
        const val CATEGORY_ID = "CATEGORY_ID"
        const val ADDRESS = "ADDRESS"
        const val AVAILABLE_SERVICES = "AVAILABLE_SERVICES"
        const val NON_AVAILABLE_SERVICES = "NON_AVAILABLE_SERVICES"
    }

    private var availableServices: ArrayList<Service>? = null
    private var nonAvailableServices: List<Service>? = null
    private var categoryId: String? = ""
    private var address: Address? = null
    /**
     * Holds the adapter's rows, built once in onCreate; each row pairs a Cart service with its
     * availability flag.
     */
    private val services: ArrayList<ServiceLocationSheet.ServiceOnLocation> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = intent.getStringExtra(CATEGORY_ID)
        address = intent.getParcelableExtra(ADDRESS)
        // A missing extra or one of another type makes the cast throw; the exception is swallowed,
        // the field stays null, and it is replaced by an empty list below.
        try {
            availableServices = intent.getSerializableExtra(AVAILABLE_SERVICES) as ArrayList<Service>
        } catch (e: Exception) {
        }
        try {
            nonAvailableServices = intent.getSerializableExtra(NON_AVAILABLE_SERVICES) as ArrayList<Service>
        } catch (e: Exception) {
        }
        if (availableServices == null) availableServices = ArrayList<Service>()
        if (nonAvailableServices == null) nonAvailableServices = ArrayList<Service>()
        binding.close.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.checkServices.setOnClickListener {
            // 11 is a custom result code distinct from RESULT_OK and RESULT_CANCELED, and
            // checkServicesBlack below returns it too.
            setResult(11)
            finish()
        }
        binding.checkServicesBlack.setOnClickListener {
            setResult(11)
            finish()
        }
        binding.continueWithServices.setOnClickListener {
            // Drops every unavailable service from the Cart before returning RESULT_OK, so the
            // caller goes on with only the available ones.
            nonAvailableServices!!.forEach {
                Cart.getInstance().removeService(it)
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.address.text = address?.addressToDisplay
        binding.services.setHasFixedSize(true)
        binding.services.adapter = ServicesAdapter()
        // Only services the Cart still holds by id become rows, and adding the unavailable ones
        // first places them at the top of the list.
        nonAvailableServices?.forEach {
            val service = Cart.getInstance().getService(it.id)
            if (service != null) {
                services.add(ServiceLocationSheet.ServiceOnLocation(false, service))
            }
        }
        availableServices?.forEach {
            val service = Cart.getInstance().getService(it.id)
            if (service != null) {
                services.add(ServiceLocationSheet.ServiceOnLocation(true, service))
            }
        }
        // With no available services, only the check-services button remains, and its label and
        // the apology text change to match.
        if (availableServices.isNullOrEmpty()) {
            binding.continueWithServices.visibility = View.GONE
            binding.checkServicesBlack.visibility = View.GONE
            binding.minimumMinutes.visibility = View.GONE
            binding.checkServices.visibility = View.VISIBLE
            binding.checkServicesLabel.text = "CHECK SERVICES IN YOUR LOCATION"
            binding.apology.text = "Added Services are not currently " +
                    "available in your updated location"
        } else if (availableServices!!.isNotEmpty() && nonAvailableServices!!.isNotEmpty()) {
            binding.apology.text = "Few Services are not currently " +
                    "available in your updated location"
            binding.continueWithServices.visibility = View.VISIBLE
            binding.checkServicesBlack.visibility = View.VISIBLE
            binding.minimumMinutes.visibility = View.GONE
            binding.checkServices.visibility = View.GONE
            // If the cart's minutes for categoryId fall below Cart.MINIMUM_SERVICE_MINUTES, the
            // continue option gives way to the minimum-minutes notice and an ADD MORE SERVICES
            // button.
            if (Cart.getInstance().getServiceMinutes(
                    categoryId
                ) < Cart.MINIMUM_SERVICE_MINUTES
            ) {
                binding.continueWithServices.visibility = View.GONE
                binding.checkServicesBlack.visibility = View.GONE
                binding.minimumMinutes.visibility = View.VISIBLE
                binding.checkServices.visibility = View.VISIBLE
                binding.checkServicesLabel.text = "ADD MORE SERVICES"
            }
        }
    }

    class ServiceOnLocation(val available: Boolean, val service: Service)

    inner class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.Holder>() {

        override fun getItemCount() = services.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding: RowServiceLocationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_service_location,
                parent, false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Unavailable rows get the white overlay and a maroon Not Available label, and
            // available rows get a green Available label.
            if (services[position].available) {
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
            val service = services[position].service
            val rs = holder.itemView.context.resources.getString(R.string.rs_symbol)
            // Uses the title and falls back to name when Utils.isEmpty reports the title empty.
            holder.binding.name.text =
                if (Utils.isEmpty(service.title)) service.name else service.title
            if (Utils.isEmpty(service.subTitle)) {
                holder.binding.subTitle.visibility = View.GONE
            } else {
                holder.binding.subTitle.text = service.subTitle
                holder.binding.subTitle.visibility = View.VISIBLE
            }
            val mrp = service.mrp
            // A blank mrp or the literal text null hides the struck-through price.
            if (TextUtils.isEmpty(mrp) || "null".equals(mrp, ignoreCase = true)) {
                holder.binding.mrp.visibility = View.GONE
            } else {
                holder.binding.mrp.text = String.format("%s%s", rs, mrp)
                holder.binding.mrp.paintFlags = holder.binding.mrp.paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.mrp.visibility = View.VISIBLE
            }
            val discount = service.discountPercentage
            if (discount > 0) {
                holder.binding.discount.text = "$discount% off"
                holder.binding.discount.visibility = View.VISIBLE
            } else {
                holder.binding.discount.visibility = View.GONE
            }
            var quantity = service.quantity
            // A zero quantity is treated as one and written back onto the Service object, so the
            // time and price below count at least one unit.
            if (quantity == 0) {
                quantity = 1
                service.quantity = quantity
            }
            val approxTime = service.approxTime.toInt()
            // Shows the total time as approxTime times quantity; 30 minutes with quantity 2 passes
            // 60 to getFormattedServiceTime.
            holder.binding.minutes.text = String.format(
                Utils.getFormattedServiceTime(
                    (service.approxTime.toInt() * quantity).toString()
                )
            )
            // The price is the per-minute charge times minutes times quantity, plus
            // productsAmount; 10, 30 and 2 give 600, and a productsAmount of 50 makes 650.
            var amount = service.perMinCharge.toInt() * approxTime * quantity
            amount += Integer.valueOf(service.productsAmount)
            holder.binding.price.text = "$rs$amount"
        }

        inner class Holder(val binding: RowServiceLocationBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

}
