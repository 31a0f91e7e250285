/*
 * Shows one RecyclerView row per cart group and reads all data through the Callback. getCarts
 * feeds both the item count and each bind, so the list it returns must stay in step with the
 * change notifications sent to this adapter. Each row shows the category name of its first
 * service, the service count, and the total price and service time that the shared Cart singleton
 * computes for the row's catId. The row buttons hand back either that cart's services or the cart
 * itself.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowHomeCartBinding
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class CartsAdapter(val callback:Callback):RecyclerView.Adapter<CartsAdapter.Holder>(){

    inner class Holder(val binding:RowHomeCartBinding):RecyclerView.ViewHolder(binding.root){
        init {
            binding.viewCart.setOnClickListener {
                try {
                    // bindingAdapterPosition is -1 while the holder is unbound or being removed,
                    // so the list lookup throws and the catch turns the tap into a no-op.
                    callback.onClickCart(callback.getCarts()[bindingAdapterPosition].services)
                }catch (e:IndexOutOfBoundsException){}
            }
            binding.removeCart.setOnClickListener {
                Utility.disableDoubleClick(it)
                try {
                    val cart = callback.getCarts()[bindingAdapterPosition]
                    callback.onRemoveCart(cart)
                }catch (e:Exception){}
            }
        }
    }


    override fun getItemCount(): Int {
        return callback.getCarts().size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val cart = callback.getCarts()[position]
        try {
            // An empty services list makes get(0) throw, and a null name makes !! throw; either
            // way the catch below shows an empty name.
            holder.binding.mainCatgoryName.text = cart.services.get(0).mainCatName!!

        }catch (e:Exception){
            holder.binding.mainCatgoryName.text = ""
        }
        holder.binding.totalAmount.text = holder.itemView.context.getString(R.string.rs_symbol) +
                    Cart.getInstance().getTotal(cart.catId).toString()
        holder.binding.totalTime.text = Utils.getFormattedServiceTime(
                Cart.getInstance().getTotalServiceTime(cart.catId).toString()
        )
        holder.binding.servicesCount.text = cart.services.size.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<RowHomeCartBinding>(
            LayoutInflater.from(parent.context),

            R.layout.row_home_cart,
            parent,
            false
        )
        return Holder(binding)
    }

    data class HomeCart(
        val catId:String,
        val services:List<Service>
    )


    /**
     * The implementer owns the cart list; the adapter keeps no copy and asks for it again on every
     * count, bind and click.
     */
    interface Callback{
        fun getCarts():List<HomeCart>
        fun onClickCart(services: List<Service>)
        fun onRemoveCart(cart: HomeCart)
    }


}
