/*
 * Binds recommended services into RecyclerView rows. It reads the list from the Callback each time
 * instead of keeping a copy. Each row shows a title or name, a price, an image, and either an Add
 * button or a quantity stepper, depending on whether Cart's beauty cart holds the service. Clicks
 * are passed back through the Callback with the Service at the holder's current position. The
 * adapter never changes the cart itself, so the host has to update Cart and notify the adapter for
 * rows to change state.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowRecommendedServiceBinding
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class RecommendedServicesAdapter(callback: Callback) : RecyclerView.Adapter<RecommendedServicesAdapter.Holder>() {
    val callback = callback
    override fun getItemCount(): Int {
        // The count is read live from callback.services; RecyclerView only sees list changes after
        // the adapter is notified.
        return callback.services.size
    }

    override fun onBindViewHolder(holder: Holder, i: Int) {

        val service = callback.services[i]
        val rupee = holder.itemView.resources.getString(R.string.rs_symbol)
        // The title is preferred and name is the fallback. If both are empty, the name view is
        // hidden.
        var name = service.title
        if(Utils.isEmpty(name)){
            name = service.name
        }
        if(TextUtils.isEmpty(name)) {
            holder.binding.vName.visibility = View.GONE
        } else {
            holder.binding.vName.text = name
            holder.binding.vName.visibility = View.VISIBLE
        }

        val price = service.finalTotalCost
        // The literal text "null" counts as missing. A finalTotalCost of "null" hides the price
        // instead of showing the rupee symbol followed by "null".
        if(TextUtils.isEmpty(price) || "null".equals(price, ignoreCase = true)) {
            holder.binding.vPrice.visibility = View.GONE
        } else {
            holder.binding.vPrice.text = rupee + price
            holder.binding.vPrice.visibility = View.VISIBLE
        }

        Utility.setImage(service.imgPath, holder.binding.vImage)
        // In the cart the stepper replaces Add; otherwise Add is shown and the stepper is hidden.
        if(Cart.getInstance().beautyCartContains(service)){
            holder.binding.increaseDecreaseService.containerQuantity.visibility = View.VISIBLE
            holder.binding.vAdd.visibility = View.GONE
            // Raises the quantity to at least 1 on the Service object itself, so the change
            // persists outside this row.
            if(service.quantity<=0){
                service.quantity = 1
            }
            holder.binding.increaseDecreaseService.quantity.text = service.quantity.toString()
        }else{
            holder.binding.increaseDecreaseService.containerQuantity.visibility = View.GONE
            holder.binding.vAdd.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): Holder {

        val binding = DataBindingUtil.inflate<RowRecommendedServiceBinding>(LayoutInflater.from(parent.context), R.layout.row_recommended_service, parent, false)
        return Holder(binding)
    }

    /**
     * Inner so that it can reach the adapter's callback. A single listener handles all four
     * clickable views.
     */
    inner class Holder(binding: RowRecommendedServiceBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        val binding = binding
        init {
            binding.vInfo.setOnClickListener(this)
            binding.vAdd.setOnClickListener(this)
            binding.increaseDecreaseService.decrease.setOnClickListener(this)
            binding.increaseDecreaseService.increase.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            try {
                // The position is looked up at click time. If the holder is not bound,
                // bindingAdapterPosition is -1 and the lookup throws; the catch below swallows it,
                // so the click does nothing.
                val service = callback.services[this.bindingAdapterPosition]
                if(view == binding.vInfo){
                    // Only the info click is guarded against double taps.
                    Utility.disableDoubleClick(view)
                    callback.onClickInfo(service)
                }else if(view == binding.vAdd){
                    callback.onClickAdd(service)
                }else if(view == binding.increaseDecreaseService.decrease){
                    callback.onClickDecreaseService(service)
                }
                else if(view == binding.increaseDecreaseService.increase){
                    callback.onClickIncreaseService(service)
                }
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * The host supplies both the row actions and the list. services should match what the adapter
     * was last notified about, or positions may point at the wrong Service.
     */
    interface Callback {
        fun onClickInfo(service : Service)
        fun onClickAdd(service : Service)
        fun onClickIncreaseService(service : Service)
        fun onClickDecreaseService(service : Service)
        val services: List<Service>
    }

}
