/*
 * Shows a package Service that arrives in the PACKAGE extra, lets the user toggle titles under
 * each heading and pick services for a title, and returns the edited Service as the activity
 * result. onCreate reads the extra and finishes at once if it is missing or unreadable; otherwise
 * it fills the summary and attaches a heading adapter whose rows each hold a nested title adapter.
 * Each toggle or sheet pick changes the shared service object in place, redraws that row and calls
 * setPackageDetails, which passes the service to PackageHelper before redrawing the summary. Add
 * to cart sends the same object back with quantity at least 1.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.ActivityPackageBinding
import dorlelor.app.com.yesmadamservices.databinding.RowPackageHeadingBinding
import dorlelor.app.com.yesmadamservices.databinding.RowPackageTitleBinding
import dorlelor.app.com.yesmadamservices.module.service.PackageServiceMapping
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class PackageActivity : BaseActivity<ActivityPackageBinding>(R.layout.activity_package) {

    /**
     * The package being edited, non-null once onCreate passes its check, which is why later code
     * uses !! on it; the adapters and helpers all read and change this one object.
     */
    private var service: Service? = null
    /**
     * Currency symbol read once at the start of onCreate; it must be set before setPackageDetails
     * runs, since it is lateinit.
     */
    private lateinit var rs: String

    companion object {
        const val PACKAGE = "PACKAGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rs = getString(R.string.rs_symbol)
        binding.close.setOnClickListener { finish() }

        // A missing extra or one of another type makes the cast throw, and any such exception
        // becomes null here, which ends the activity below.
        service = try {
            // The overload that takes a class exists from API 33; older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(PACKAGE, Service::class.java) as Service
            } else {
                intent.getSerializableExtra(PACKAGE) as Service
            }
        } catch (e: Exception) {
            null
        }

        // Finishing and returning here keeps setPackageDetails, the listeners and the adapter from
        // touching a null service.
        if (service == null) {
            finish()
            return
        }

        setPackageDetails()

        binding.addToCart.setOnClickListener {
            Utility.disableDoubleClick(it)
            // Checkout is refused while packageMinutes is zero or below, and a dialog is shown
            // instead of returning a result.
            if (service!!.packageMinutes <= 0) {
                dialog("Please add at least one service")
                return@setOnClickListener
            }
            // A quantity of zero or below is raised to 1 before returning, the same fallback the
            // row price and time sums use.
            if (service!!.quantity <= 0)
                service!!.quantity = 1

            // The result carries the changed service under the same PACKAGE key the caller used to
            // send it.
            val intent = Intent()
            intent.putExtra(PACKAGE, service)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Set last, after the null check, because getItemCount dereferences service!!.
        binding.packageSubCategories.adapter = PackageHeadingsAdapter()
    }

    /**
     * Runs PackageHelper on the service first, then copies its fields into the summary views; it
     * is called again after every row change so the summary follows the selections.
     */
    fun setPackageDetails() {
        service!!.let {
            PackageHelper.setPackageDetails(it)
            binding.totalServiceTime.text =
                "Total Service Time: " + Utils.getFormattedServiceTime(it.approxTime.toString())
            binding.mrp.text = "$rs${it.mrp}"
            // The strike-through flag is OR-ed in, so repeated calls leave it set.
            binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Hidden first; each branch below decides whether the savings line shows.
            binding.savings.visibility = View.GONE
            if (it.packageStripDiscountObject != null) {
                // Example: serviceTime 120 and packageMinutes 90 give the yellow hint to add 30
                // more minutes; at 120 or more the green line shows packageDiscount.
                if (it.packageMinutes >= it.packageStripDiscountObject!!.serviceTime) {
                    binding.savings.text =
                        "You are saving extra $rs${it.packageDiscount} on this package"
                    binding.savings.setBackgroundResource(R.color.green)
                } else {
                    val diff =
                        it.packageStripDiscountObject!!.serviceTime - it.packageMinutes
                    binding.savings.text = "Get an extra ${it.packageStripDiscountObject!!.discountPercentage}% discount by adding $diff more min of service"
                    binding.savings.setBackgroundResource(R.color.yellow)
                }
                binding.savings.visibility = View.VISIBLE
            } else {
                // With no strip discount object, the hint comes from mypDiscount instead.
                setMinimumDiscount()
            }
            binding.price.text = "$rs${it.finalTotalCost}"
            binding.savedAmount.text = "Save $rs${it.packageSavings}"

            // The checkout bar shows only when finalTotalCost, after toInt, is above zero.
            if (it.finalTotalCost.toInt() > 0)
                binding.checkoutContainer.visibility = View.VISIBLE
            else binding.checkoutContainer.visibility = View.GONE
        }
    }

    /**
     * Only the first mypDiscount entry is used. Example: serviceTime 60 and packageMinutes 45 ask
     * for 15 more minutes; at 60 or more the line is hidden and the early return skips the final
     * VISIBLE. A null or empty list gives a generic yellow hint.
     */
    private fun setMinimumDiscount() {
        val mypDiscount = service!!.mypDiscount
        if (mypDiscount == null || mypDiscount.isEmpty()) {
            binding.savings.text =
                "Get extra discount by adding services in the package"
            binding.savings.setBackgroundResource(R.color.yellow)
        } else {
            val packageDiscount = mypDiscount[0]
            val diff: Int = packageDiscount.serviceTime - service!!.packageMinutes
            if (diff <= 0) {
                binding.savings.visibility = View.GONE
                return
            }
            binding.savings.text = "Get an extra ${packageDiscount.discountPercentage}% discount by adding $diff more min of service"
            binding.savings.setBackgroundResource(R.color.yellow)
        }
        binding.savings.visibility = View.VISIBLE
    }

    /**
     * Sums approxTime of the title's selected services times the package quantity, treating zero
     * or below as 1. Example: selected services of 30 and 15 min with quantity 2 give 90.
     */
    private fun getTitleMinutes(title: Title): Int {
        val quantity = when {
            service!!.quantity > 0 -> service!!.quantity
            else -> 1
        }
        var minutes = 0
        for (i in title.services)
            if (i.isSelected) {
                minutes += i.approxTime * quantity
            }
        return minutes
    }

    /**
     * Each selected service adds its product cost plus approxTime times perMinCharge, both times
     * quantity. Example: cost 200, 30 min, charge 5, quantity 1 give 200 + 150 = 350.
     */
    private fun getTitlePrice(title: Title): Int {
        val quantity = when {
            service!!.quantity > 0 -> service!!.quantity
            else -> 1
        }
        var amount = 0
        var timeAmount = 0
        for (i in title.services)
            if (i.isSelected) {
                amount += i.product_cost!!.toInt() * quantity
                timeAmount += i.approxTime * service!!.perMinCharge.toInt() * quantity
            }
        return amount + timeAmount
    }

    /**
     * One row per package heading; each row gets its own title adapter for that heading's titles.
     */
    inner class PackageHeadingsAdapter : RecyclerView.Adapter<PackageHeadingsAdapter.Holder>() {

        override fun getItemCount(): Int = service!!.packageHeadings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = DataBindingUtil.inflate<RowPackageHeadingBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_package_heading,
                parent,
                false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val heading = service!!.packageHeadings[position]
            holder.binding.heading.text = heading.heading
            // A new adapter on each bind, so a recycled row shows the titles of the heading now
            // bound to it.
            holder.binding.serviceTitles.adapter = PackageTitleAdapter(heading)
        }

        inner class Holder(val binding: RowPackageHeadingBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Being inner to an inner class, it reaches service, getTitlePrice, getTitleMinutes and
         * setPackageDetails of the activity directly.
         */
        inner class PackageTitleAdapter(val packageHeading: Heading) :
            RecyclerView.Adapter<PackageTitleAdapter.TitleHolder>() {

            override fun getItemCount(): Int {
                return packageHeading.titles.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder {
                val binding = DataBindingUtil.inflate<RowPackageTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_package_title,
                    parent,
                    false
                )
                return TitleHolder(binding)
            }

            override fun onBindViewHolder(holder: TitleHolder, position: Int) {
                val title = packageHeading.titles[position]

                // The checkbox image follows title.selected, which the click handler flips.
                if (title.selected)
                    holder.serviceBinding.check.setImageResource(R.drawable.checkbox_selected_maroon)
                else holder.serviceBinding.check.setImageResource(R.drawable.checkbox_unselected_maroon)

                holder.serviceBinding.name.text = title.name
                // Price and time come from the title's selected services, whether or not the title
                // itself is ticked.
                holder.serviceBinding.price.text =
                    "${holder.itemView.context.getString(R.string.rs_symbol)}${
                        getTitlePrice(title)
                    }"

                holder.serviceBinding.time.text =
                    Utils.getFormattedServiceTime(getTitleMinutes(title).toString())

                // Cleared first so a recycled row does not keep text from an earlier title; then
                // the first selected service's short description is shown.
                holder.serviceBinding.serviceName.text = ""
                try {
                    for (i in title.services) {
                        if (i.isSelected) {
                            holder.serviceBinding.serviceName.text = i.package_service_shortDesc
                            break
                        }
                    }
                } catch (e: Exception) {
                }
            }

            inner class TitleHolder(val serviceBinding: RowPackageTitleBinding) :
                RecyclerView.ViewHolder(serviceBinding.root), View.OnClickListener {

                /**
                 * Three click targets share one handler, which tells them apart by the view passed
                 * in.
                 */
                init {
                    serviceBinding.check.setOnClickListener(this)
                    serviceBinding.serviceNameContainer.setOnClickListener(this)
                    serviceBinding.packageServiceContainer.setOnClickListener(this)
                }

                override fun onClick(v: View?) {
                    try {
                        // bindingAdapterPosition is NO_POSITION (-1) when the holder is not bound;
                        // indexing then throws IndexOutOfBoundsException, which is caught below so
                        // the click is ignored.
                        val selectedTitle = packageHeading.titles[bindingAdapterPosition]
                        // The checkbox and name area toggle the title, while the service container
                        // opens the picker sheet.
                        if (v == serviceBinding.check || v == serviceBinding.serviceNameContainer) {
                            selectedTitle.selected = !selectedTitle.selected
                            notifyItemChanged(bindingAdapterPosition)
                            setPackageDetails()
                        } else if (v == serviceBinding.packageServiceContainer) {
                            Utility.disableDoubleClick(v)
                            // The sheet gets the title and the per-minute charge as an Int; its
                            // callback redraws this row and the summary after a pick.
                            PackageServicesSheet(
                                v!!.context,
                                selectedTitle,
                                service!!.perMinCharge.toInt(),
                                object : PackageServicesSheet.Callback {
                                    override fun onSelectPackageService(serviceProduct: PackageServiceMapping) {
                                        this@PackageTitleAdapter.notifyItemChanged(bindingAdapterPosition)
                                        setPackageDetails()
                                    }
                                }).show()
                        }
                    } catch (e: IndexOutOfBoundsException) {}
                }

            }
        }

    }


    /**
     * Serializable because headings sit in the service's packageHeadings and travel with the
     * Service through intent extras.
     */
    data class Heading(
        val id: Int = 0,
        val heading: String = "",
        val titles: ArrayList<Title> = arrayListOf()
    ) : Serializable

    /**
     * selected and services are var because clicks and the sheet change them in place; both feed
     * this title's row price, time and description.
     */
    data class Title(
        val id: Int = 0,
        val headingId: Int = 0,
        val name: String = "",
        var selected: Boolean = false,
        var services: ArrayList<PackageServiceMapping> = arrayListOf()
    ) : Serializable
}
