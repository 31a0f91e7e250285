/*
 * Binds product rows for a RecyclerView without keeping its own copy of the data: each count, bind
 * and click reads callback.products directly. The owner of the callback therefore has to notify
 * the adapter after it changes that list. Taps on the add, increase, decrease and details views
 * are passed back to the callback with the product at the row's current position.
 */
package dorlelor.app.com.yesmadamservices.module.product

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowProductBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ProductsAdapter(val callback: Callback) :
    RecyclerView.Adapter<ProductsAdapter.Holder>() {

    interface Callback {
        val products: List<ProductsApi.Product>
        fun onClickAddProduct(product: ProductsApi.Product)
        fun onClickIncreaseProduct(product: ProductsApi.Product)
        fun onClickDecreaseProduct(product: ProductsApi.Product)
        fun onClickViewDetails(product: ProductsApi.Product)
    }

    override fun getItemCount(): Int {
        return callback.products.size
    }

    /**
     * Every view's visibility is set on each bind because holders are recycled and would otherwise
     * keep another product's state.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = callback.products[position]
        val currency = holder.itemView.context.resources.getString(R.string.rs_symbol)
        holder.binding.apply {
            name.text = product.name.trim()
            price.text = currency + product.price_for_customer
            // The MRP is shown struck through only when it is positive.
            if (product.mrp > 0) {
                mrp.text = " $currency${product.mrp} "
                mrp.paintFlags = mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mrp.visibility = View.VISIBLE
            } else {
                mrp.visibility = View.GONE
            }

            // Example: mrp 500 and price 400 give (100 / 500) * 100 = 20, shown as "20% Off"; a
            // price at or above the MRP hides the badge.
            if (product.mrp != 0 && product.price_for_customer != 0 && product.price_for_customer < product.mrp) {
                val percentage = ((product.mrp - product.price_for_customer).toFloat() / product.mrp.toFloat()) * 100
                discount.text = "${percentage.roundToInt()}% Off"
                discount.visibility = View.VISIBLE
            } else {
                discount.visibility = View.GONE
            }

            outOfStock.visibility = View.GONE
            // A limit of zero or less shows only the out-of-stock label. Otherwise a quantity of
            // at least the limit shows the quantity stepper, and a smaller quantity shows the add
            // button. Example: limit 2 and quantity 1 show the add button.
            if (product.minOrderProductLimit <= 0) {
                addToCart.visibility = View.GONE
                quantityContainer.visibility = View.GONE
                outOfStock.visibility = View.VISIBLE
            } else if (product.quantity >= product.minOrderProductLimit) {
                addToCart.visibility = View.GONE
                quantityContainer.visibility = View.VISIBLE
                quantity.text = product.quantity.toString()
            } else {
                addToCart.visibility = View.VISIBLE
                quantityContainer.visibility = View.GONE
            }
        }
        Utility.setImage(product.httpPath, holder.binding.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): Holder {
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_product, parent, false))
    }


    /**
     * Listeners are attached once per holder and look up the product when tapped, so they stay
     * correct after the holder is rebound to another row.
     */
    inner class Holder(val binding: RowProductBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.addToCart.setOnClickListener {
                try {
                    // bindingAdapterPosition is -1 when the row is no longer bound, or it may be
                    // past the end of a changed list. The resulting IndexOutOfBoundsException is
                    // swallowed and the tap is ignored.
                    callback.onClickAddProduct(callback.products[bindingAdapterPosition])
                } catch (_: IndexOutOfBoundsException) {

                }
            }

            binding.increase.setOnClickListener {
                try {
                    callback.onClickIncreaseProduct(callback.products[bindingAdapterPosition])
                } catch (_: IndexOutOfBoundsException) {

                }
            }

            binding.decrease.setOnClickListener {
                try {
                    callback.onClickDecreaseProduct(callback.products[bindingAdapterPosition])
                } catch (_: IndexOutOfBoundsException) {

                }
            }

            binding.viewDetails.setOnClickListener {
                try {
                    callback.onClickViewDetails(callback.products[bindingAdapterPosition])
                } catch (_: IndexOutOfBoundsException) {

                }
            }
        }
    }
}
