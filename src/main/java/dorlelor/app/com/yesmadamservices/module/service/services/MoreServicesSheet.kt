/*
 * Bottom sheet listing the services available for one package title, each priced at approxTime ×
 * perMinCharge + product_cost. Tapping a row makes it the only selected service in that title,
 * calls the callback and closes the sheet. The selection is written into the caller's Title object
 * itself, so the callback only needs to redraw. Tapping outside or pressing back does not close
 * the sheet; only the close button or a choice does.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowPackageServiceProductBinding
import dorlelor.app.com.yesmadamservices.databinding.SheetPackageServicesBinding
import dorlelor.app.com.yesmadamservices.module.service.PackageServiceMapping

class MoreServicesSheet(context: Context, val packageTitle: PackageActivity.Title, val perMinCharge: Int, val callback: Callback)
    : BottomSheetDialog(context, R.style.bottom_sheet) {

    /**
     * Inflated without a parent; init then makes it the content view.
     */
    private val binding: SheetPackageServicesBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_package_services, null, false)

    interface Callback {
        fun onSelectPackageService(serviceProduct: PackageServiceMapping)
    }

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Comes before setContentView, since window features have to be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.close.setOnClickListener { dismiss() }
        binding.products.adapter = PackageServicesAdapter()
    }

    inner class PackageServicesAdapter : RecyclerView.Adapter<PackageServicesAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_package_service_product, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = packageTitle.services[position]
            item.servicesView
            holder.binding.name.text = item.package_service_shortDesc
            if (item.isSelected) holder.binding.check.setImageResource(R.drawable.bg_radio_circle_checked) else holder.binding.check.setImageResource(R.drawable.bg_radio_circle_unchecked)
            // E.g. 20 minutes at a charge of 10 plus a product_cost of 150 shows 350.
            holder.binding.price.text = context.getString(R.string.rs_symbol) + (item.approxTime * perMinCharge + item.product_cost.toInt())
        }

        override fun getItemCount(): Int = packageTitle.services.size

        inner class Holder(val binding: RowPackageServiceProductBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    try {
                        // A position of -1 during list changes throws here and the click is
                        // ignored.
                        val item = packageTitle.services[bindingAdapterPosition]
                        // Clears every option before marking the tapped one, so at most one
                        // service per title stays selected.
                        for (i in packageTitle.services) i.isSelected = false
                        item.isSelected = true
                        // The callback runs before dismiss, while the selection has already been
                        // updated.
                        callback.onSelectPackageService(item)
                        dismiss()
                    } catch (_: IndexOutOfBoundsException) { }
                }
            }
        }
    }
}
