/*
 * Shows product cost lines in a transparent PopupWindow. Each ProductInfo in info becomes one row
 * with the product name, an optional quantity and a total price. The list is fixed when the popup
 * is built, and the adapter reads info as given, without sorting or merging entries.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowProductInfoBinding
import dorlelor.app.com.yesmadamservices.databinding.ServiceSummaryProductCostInfoBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration

class ProductCostInfoPopup(val c: Context, val info: List<ProductInfo>) : PopupWindow(c) {

    private val binding = DataBindingUtil.inflate<ServiceSummaryProductCostInfoBinding>(LayoutInflater.from(c), R.layout.service_summary_product_cost_info, null, false)

    init {
        contentView = binding.root
        // Setting a background drawable, even a transparent one, lets the popup react to outside
        // touches. With isOutsideTouchable, a touch outside it closes it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // This tells RecyclerView that changes to the adapter's contents won't change the list's
        // own size.
        binding.info.setHasFixedSize(true)
        binding.info.addItemDecoration(SpacesItemDecoration(8))
        binding.info.adapter = ProductsInfoAdapter()
    }

    inner class ProductsInfoAdapter : RecyclerView.Adapter<ProductsInfoAdapter.Holder>() {

        inner class Holder(val binding: RowProductInfoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return info.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(DataBindingUtil.inflate(inflater, R.layout.row_product_info, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val productInfo = info.get(position)
            // The quantity suffix is added only when the quantity is above zero. Quantity 2 gives
            // "Shampoo x2", while 0 gives "Shampoo " with a trailing space.
            val qty = if (productInfo.productQuantity > 0) "x" + productInfo.productQuantity else ""
            holder.binding.name.text = productInfo.productName + " " + qty
            // The stored total is shown as is, not multiplied by the quantity.
            holder.binding.price.text = holder.itemView.resources.getString(R.string.rs_symbol) + productInfo.productTotalPrice
        }
    }

    data class ProductInfo(val productId: Int, val productName: String, val productQuantity: Int, val productTotalPrice: Int)
}
