/*
 * Shows a bottom-sheet dialog that lists the services of a PackageActivity.Title as radio rows
 * with prices. Tapping a row makes it the only selected entry, passes it to Callback and closes
 * the sheet. The adapter reads packageTitle.services directly and casts each entry to
 * PackageServiceMapping, so the isSelected flags are written into the caller's Title object and
 * persist after the sheet closes.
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

class PackageServicesSheet(context: Context, val packageTitle: PackageActivity.Title, val perMinCharge: Int, val callback: Callback) : BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding = DataBindingUtil.inflate<SheetPackageServicesBinding>(LayoutInflater.from(context), R.layout.sheet_package_services, null, false)

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Neither outside touches nor back presses dismiss the sheet, so the only ways out are the
        // close button or picking a row.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.products.adapter = PackageServicesAdapter()
    }

    interface Callback {
        fun onSelectPackageService(packageServiceMapping: PackageServiceMapping)
    }

    inner class PackageServicesAdapter : RecyclerView.Adapter<PackageServicesAdapter.Holder>() {

        inner class Holder(val binding: RowPackageServiceProductBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    try {
                        // bindingAdapterPosition is -1 while a holder is detached or its item is
                        // being removed. Indexing with it throws IndexOutOfBoundsException, which
                        // the catch swallows, so the tap does nothing.
                        val serviceMapping = packageTitle.services[bindingAdapterPosition] as PackageServiceMapping
                        // Clearing every entry before flagging this one keeps at most one
                        // selection across the list.
                        packageTitle.services.forEach { service -> service.isSelected = false }
                        serviceMapping.isSelected = true
                        callback.onSelectPackageService(serviceMapping)
                        dismiss()
                    } catch (ignore: IndexOutOfBoundsException) {
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return packageTitle.services.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(DataBindingUtil.inflate(inflater, R.layout.row_package_service_product, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val serviceMapping = packageTitle.services[position] as PackageServiceMapping
            // Rows are recycled, so the icon is set on every bind in both branches to avoid
            // showing a stale check.
            if (serviceMapping.isSelected) holder.binding.check.setImageResource(R.drawable.bg_radio_circle_checked)
            else holder.binding.check.setImageResource(R.drawable.bg_radio_circle_unchecked)
            holder.binding.name.text = serviceMapping.package_service_shortDesc
            // The shown price is approxTime times perMinCharge plus product_cost passed through
            // toInt(). For example, approxTime 30, perMinCharge 5 and a product cost of 99 give
            // 150 + 99 = 249, shown after the rs_symbol string.
            holder.binding.price.text = context.getString(R.string.rs_symbol) + (serviceMapping.approxTime * perMinCharge + serviceMapping.product_cost.toInt())
        }
    }
}
