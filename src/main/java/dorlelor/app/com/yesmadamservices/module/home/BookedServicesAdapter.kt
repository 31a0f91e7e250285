/*
 * Binds a list of services into rows that show an image, title, subtitle, price, time and either
 * an add button or a quantity stepper. The adapter keeps no data of its own: every count, bind and
 * click reads callback.services. Whoever implements Callback therefore owns the list and must
 * notify the adapter after changing it. Row taps are passed back through the callback with the
 * tapped Service, leaving cart and quantity changes to the caller.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowBookedServiceBinding
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class BookedServicesAdapter(val callback: Callback) :
    RecyclerView.Adapter<BookedServicesAdapter.Holder>() {

    /**
     * Provides both the data and the tap handlers. services is read anew on each call, so it
     * should return the list currently shown.
     */
    interface Callback {
        val services: List<Service>
        fun onClickService(service: Service)
        fun onAddService(service: Service)
        fun onIncreaseService(service: Service)
        fun onDecreaseService(service: Service)
    }

    override fun getItemCount(): Int {
        return callback.services.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val service = callback.services[position]
        Utility.setImageWithNoPlaceHolder(service.imgPath, holder.binding.image)

        var title = service.title
        // Falls back to name when title is empty according to Utils.isEmpty. If both are empty,
        // the title view is removed from the layout.
        if (Utils.isEmpty(title)) {
            title = service.name
        }
        if (!TextUtils.isEmpty(title)) {
            holder.binding.title.text = title
            holder.binding.title.visibility = View.VISIBLE
        } else {
            holder.binding.title.visibility = View.GONE
        }

        val subTitle = service.subTitle
        if (!TextUtils.isEmpty(subTitle)) {
            holder.binding.subTitle.text = subTitle
            holder.binding.subTitle.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the subtitle's space, so rows stay aligned whether
            // or not a subtitle exists.
            holder.binding.subTitle.visibility = View.INVISIBLE
        }

        val finalTotalCost = service.finalTotalCost
        // Also rejects the literal text "null" in any case, such as "NULL". A value of "499" shows
        // as the rs_symbol string followed by 499.
        if (!TextUtils.isEmpty(finalTotalCost) && !"null".equals(finalTotalCost, ignoreCase = true)) {
            holder.binding.price.text =
                holder.itemView.context.getString(R.string.rs_symbol) + finalTotalCost
            holder.binding.price.visibility = View.VISIBLE
        } else {
            holder.binding.price.visibility = View.GONE
        }
        val time: String? = Utils.getFormattedServiceTime(service.getApproxTime())
        // A null time from the formatter shows as empty text.
        holder.binding.time.text = time
        holder.binding.quantity.quantity.text = service.quantity.toString()

        // A quantity of 0 or less means the service is not yet added, so the add button shows. A
        // quantity of 1 or more shows the stepper with that count.
        if (service.quantity <= 0) {
            holder.binding.addToCart.visibility = View.VISIBLE
            holder.binding.quantity.containerQuantity.visibility = View.GONE
        } else {
            holder.binding.addToCart.visibility = View.GONE
            holder.binding.quantity.containerQuantity.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<RowBookedServiceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_booked_service,
            parent,
            false
        )
        return Holder(binding)
    }

    inner class Holder(val binding: RowBookedServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // bindingAdapterPosition is NO_POSITION (-1) when the row has no current position. The
            // list lookup then throws IndexOutOfBoundsException, which the empty catch turns into
            // an ignored tap. The same guard repeats for each listener below.
            binding.mainContainer.setOnClickListener {
                try {
                    callback.onClickService(callback.services[bindingAdapterPosition])
                } catch (e: IndexOutOfBoundsException) {
                }
            }
            binding.addToCart.setOnClickListener {
                try {
                    callback.onAddService(callback.services[bindingAdapterPosition])
                } catch (e: IndexOutOfBoundsException) {
                }
            }
            binding.quantity.increase.setOnClickListener {
                try {
                    callback.onIncreaseService(callback.services[bindingAdapterPosition])
                } catch (e: IndexOutOfBoundsException) {
                }
            }
            binding.quantity.decrease.setOnClickListener {
                try {
                    callback.onDecreaseService(callback.services[bindingAdapterPosition])
                } catch (e: IndexOutOfBoundsException) {
                }
            }
        }
    }
}
