/*
 * Shows a package Service, received as an intent extra, as a list of headings, each holding
 * selectable titles, and hands the edited Service back as the activity result. onCreate reads the
 * extra and closes the screen if it cannot. Otherwise it fills the totals through setDetails and
 * installs nested heading and title adapters. Toggling a title, or choosing an option in
 * MoreServicesSheet, changes the shared Service in place, redraws that row and calls setDetails
 * again. Add to cart refuses a package with no minutes, raises quantity to at least 1 and returns
 * the Service under PACKAGE.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.ActivityMoreServicesBinding
import dorlelor.app.com.yesmadamservices.databinding.RowPackageHeadingBinding
import dorlelor.app.com.yesmadamservices.databinding.RowPackageTitleBinding
import dorlelor.app.com.yesmadamservices.module.service.PackageServiceMapping
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class MoreServicesActivity : BaseActivity<ActivityMoreServicesBinding>(R.layout.activity_more_services) {
    /**
     * Stays null until onCreate reads it; all later code uses !! and relies on onCreate having
     * finished the activity when the extra was missing.
     */
    private var service: Service? = null
    /**
     * Loaded once in onCreate, so setDetails and the adapters must not run before that.
     */
    private lateinit var rs: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rs = getString(R.string.rs_symbol)
        binding.close.setOnClickListener { finish() }

        // Both branches throw when the extra is absent or of another type; the empty catch leaves
        // service null for the check below.
        try {
            service =
                if (Build.VERSION.SDK_INT >= 33)
                        intent.getSerializableExtra(PACKAGE, Service::class.java)!!
                else
                    intent.getSerializableExtra(PACKAGE) as Service
        } catch (_: Exception) {}
        // Without a readable Service the screen closes at once, before any listener or adapter is
        // set up.
        if (service == null) {
            finish()
            return
        }

        setDetails()
        binding.addToCart.setOnClickListener {
            Utility.disableDoubleClick(it)
            // Zero or negative packageMinutes means nothing is chosen, so a dialog is shown and
            // the screen stays open.
            if (service!!.packageMinutes <= 0) {
                dialog("Please add at least one service")
                return@setOnClickListener
            }
            // A quantity of 0 is sent back as 1.
            if (service!!.quantity <= 0) service!!.quantity = 1
            // Returns the same Service object the toggles and the sheet have been changing, under
            // the same key it arrived with.
            setResult(RESULT_OK, Intent().putExtra(PACKAGE, service))
            finish()
        }
        binding.packageSubCategories.adapter = PackageHeadingsAdapter()
    }

    /**
     * Passes the Service to MoreServicesHelper.setServicesDetails first, so the fields read below
     * reflect the current selections; it is called again after every toggle or sheet choice.
     */
    fun setDetails() {
        MoreServicesHelper.setServicesDetails(service!!)
        binding.totalServiceTime.text = "Total Service Time: ${Utils.getFormattedServiceTime(service!!.approxTime.toString())}"
        binding.mrp.text = rs + service!!.mrp
        binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.price.text = rs + service!!.finalTotalCost
        binding.savedAmount.text = "Save $rs" + service!!.packageSavings

        // The checkout bar is hidden when the total is zero or less, e.g. a total of 0 hides it.
        if (service!!.finalTotalCost.toInt() > 0)
            binding.checkoutContainer.visibility = View.VISIBLE
        else
            binding.checkoutContainer.visibility = View.GONE
    }

    /**
     * One row per package heading; each bound row gets a fresh PackageTitleAdapter over that
     * heading's titles.
     */
    inner class PackageHeadingsAdapter : RecyclerView.Adapter<PackageHeadingsAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_package_heading, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val heading = service!!.packageHeadings[position]
            holder.binding.heading.text = heading.heading
            holder.binding.serviceTitles.adapter = PackageTitleAdapter(heading)
        }

        override fun getItemCount(): Int = service!!.packageHeadings.size

        inner class Holder(val binding: RowPackageHeadingBinding) : RecyclerView.ViewHolder(binding.root) {}

        /**
         * Nested as an inner class, so notifyItemChanged in its holder refreshes only this
         * heading's list of titles.
         */
        inner class PackageTitleAdapter(val packageHeading: PackageActivity.Heading) : RecyclerView.Adapter<PackageTitleAdapter.TitleHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder =
                TitleHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_package_title, parent, false))

            override fun onBindViewHolder(holder: TitleHolder, position: Int) {
                val title = packageHeading.titles[position]
                if (title.selected)
                    holder.serviceBinding.check.setImageResource(R.drawable.checkbox_selected_maroon)
                else
                    holder.serviceBinding.check.setImageResource(R.drawable.checkbox_unselected_maroon)
                holder.serviceBinding.name.text = title.name
                holder.serviceBinding.price.text = holder.itemView.context.getString(R.string.rs_symbol) + getTitlePrice(title)
                holder.serviceBinding.time.text = Utils.getFormattedServiceTime(getTitleMinutes(title).toString())
                // Cleared first because holders are recycled; otherwise a row with no selected
                // service would keep the previous row's text.
                holder.serviceBinding.serviceName.text = ""
                // Shows the short description of the first selected service only.
                try {
                    for (item in title.services) {
                        if (item.isSelected) {
                            holder.serviceBinding.serviceName.text = item.package_service_shortDesc
                            break
                        }
                    }
                } catch (_: Exception) {}
            }

            override fun getItemCount(): Int = packageHeading.titles.size

            /**
             * The checkbox and the name area toggle the title; the service area opens the option
             * sheet.
             */
            inner class TitleHolder(val serviceBinding: RowPackageTitleBinding) : RecyclerView.ViewHolder(serviceBinding.root), View.OnClickListener {
                init {
                    serviceBinding.check.setOnClickListener(this)
                    serviceBinding.serviceNameContainer.setOnClickListener(this)
                    serviceBinding.packageServiceContainer.setOnClickListener(this)
                }

                override fun onClick(view: View?) {
                    try {
                        // bindingAdapterPosition can be -1 while the list is changing; the
                        // IndexOutOfBoundsException catch ignores such clicks.
                        val title = packageHeading.titles[bindingAdapterPosition]
                        if (view == serviceBinding.check || view == serviceBinding.serviceNameContainer) {
                            title.selected = !title.selected
                            notifyItemChanged(bindingAdapterPosition)
                            setDetails()
                        } else if (view == serviceBinding.packageServiceContainer) {
                            Utility.disableDoubleClick(view)
                            // The sheet receives the same Title object, so its selection change is
                            // already visible here when the callback redraws the row and
                            // recomputes totals.
                            MoreServicesSheet(view.context, title, service!!.perMinCharge.toInt(), object : MoreServicesSheet.Callback {
                                override fun onSelectPackageService(serviceProduct: PackageServiceMapping) {
                                    notifyItemChanged(bindingAdapterPosition)
                                    setDetails()
                                }
                            }).show()
                        }
                    } catch (_: IndexOutOfBoundsException) {}
                }
            }
        }
    }

    /**
     * Adds up approxTime for each selected service, times quantity, with a quantity of 0 or less
     * counted as 1; e.g. services of 30 and 15 minutes at quantity 2 give 90.
     */
    private fun getTitleMinutes(title: PackageActivity.Title): Int {
        var time = 0
        val quantity = if (service!!.quantity > 0) service!!.quantity else 1
        for (item in title.services) {
            if (item.isSelected) {
                time += item.approxTime * quantity
            }
        }
        return time
    }

    /**
     * Each selected service costs its product_cost plus its minutes at the per-minute charge, all
     * times quantity; e.g. cost 200, 30 minutes, charge 5, quantity 1 gives 200 + 150 = 350.
     */
    private fun getTitlePrice(title: PackageActivity.Title): Int {
        var price = 0
        var perMin = 0
        val quantity = if (service!!.quantity > 0) service!!.quantity else 1
        for (item in title.services) {
            if (item.isSelected) {
                price += item.product_cost.toInt() * quantity
                perMin += item.approxTime * service!!.perMinCharge.toInt() * quantity
            }
        }
        return price + perMin
    }

    companion object {
        /**
         * Used as the key for both the incoming extra and the returned result.
         */
        const val PACKAGE = "PACKAGE"
    }
}
