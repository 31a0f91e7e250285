/*
 * Binds the product rows of a payment screen: image, title, struck-through MRP, price, and either
 * an add button or a quantity stepper. The adapter keeps no list of its own. Item count, binding
 * and every click call callback.getProducts() again, so that list must match what the RecyclerView
 * was last notified of. Clicks pass the product at the holder's current position to the callback,
 * and the adapter itself never changes a quantity, so rows only redraw when the list owner
 * notifies the adapter.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowPaymentProductBinding
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class PaymentProductsAdapter(val callback: Callback) :
    RecyclerView.Adapter<PaymentProductsAdapter.Holder>() {
    /**
     * Supplies the product list and receives the row actions; the callback owns both the data and
     * any change to quantities.
     */
    interface Callback {
        fun getProducts(): List<Service>
        fun onIncreaseProduct(service: Service)

        fun onAddProduct(service: Service)

        fun onDecreaseProduct(service: Service)
    }

    override fun getItemCount(): Int {
        return callback.getProducts().size
    }

    override fun onBindViewHolder(holder: Holder, i: Int) {
        val service = callback.getProducts()[i]
        Utility.setImageWithNoPlaceHolder(service.imgPath, holder.binding.image)
        // The title is trimmed before the emptiness check, so a title of only spaces, e.g. "  ",
        // falls back to the service name.
        var title = service.title
        title = title.trim()
        if (Utils.isEmpty(title)) {
            title = service.name
        }

        // If the name is empty too, the title view is hidden rather than shown blank.
        if (!TextUtils.isEmpty(title)) {
            holder.binding.title.text = title
            holder.binding.title.visibility = View.VISIBLE
        } else {
            holder.binding.title.visibility = View.GONE
        }
        val mrp = service.mrp
        // The MRP is hidden when it is empty or the literal text "null" in any letter case, e.g.
        // "NULL"; otherwise it shows as a struck-through rupee amount.
        if (!TextUtils.isEmpty(mrp) && !"null".equals(mrp, ignoreCase = true)) {
            holder.binding.mrp.text =
                holder.itemView.context.getString(R.string.rs_symbol) + mrp
            holder.binding.mrp.paintFlags =
                holder.binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            holder.binding.mrp.visibility = View.VISIBLE
        } else {
            holder.binding.mrp.visibility = View.GONE
        }

        val finalTotalCost = service.finalTotalCost
        holder.binding.price.text = holder.itemView.context.getString(R.string.rs_symbol) + finalTotalCost
        holder.binding.price.visibility = View.VISIBLE

        holder.binding.quantity.quantity.text = service.quantity.toString()

        // Zero or negative quantity shows the add button: e.g. 0 shows Add, while 2 shows the
        // stepper reading "2".
        if (service.quantity <= 0) {
            holder.binding.addToCart.visibility = View.VISIBLE
            holder.binding.quantity.containerQuantity.visibility = View.GONE
        } else {
            holder.binding.addToCart.visibility = View.GONE
            holder.binding.quantity.containerQuantity.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): Holder {
        return Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.row_payment_product,
                viewGroup,
                false
            )
        )
    }

    inner class Holder(val binding: RowPaymentProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder, not per bind, so each one looks up the product by the
         * holder's position at click time.
         */
        init {

            binding.addToCart.setOnClickListener {
                try {
                    // The position is read at click time; if the lookup throws
                    // IndexOutOfBoundsException, the click is dropped.
                    callback.onAddProduct(callback.getProducts()[bindingAdapterPosition])
                } catch (ignore: IndexOutOfBoundsException) {

                }
            }

            binding.quantity.increase.setOnClickListener {
                try {
                    callback.onIncreaseProduct(callback.getProducts()[bindingAdapterPosition])
                } catch (ignore: IndexOutOfBoundsException) {

                }
            }


            // Decrease uses the same click-time lookup; the row switches back to Add only after
            // the callback lowers the quantity to zero and the adapter is notified.
            binding.quantity.decrease.setOnClickListener {
                try {
                    callback.onDecreaseProduct(callback.getProducts()[bindingAdapterPosition])
                } catch (ignore: IndexOutOfBoundsException) {

                }
            }
        }
    }
}
