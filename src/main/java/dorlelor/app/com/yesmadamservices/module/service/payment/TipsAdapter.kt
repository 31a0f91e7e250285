/*
 * Renders the tip choices supplied by the callback as selectable amount chips and reports the
 * chosen one back. The tip list lives in the callback, and the selection is kept on each Tip's
 * isSelected flag, so the adapter holds no state of its own. A click clears every flag, sets the
 * clicked tip's flag, redraws all rows and then calls onClickTip.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowTipBinding
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi.ObjectBean.ExtraDetails.Tip

class TipsAdapter(val callback: Callback) : RecyclerView.Adapter<TipsAdapter.Holder>() {

    interface Callback {
        val tips: List<Tip>

        fun onClickTip(tip: Tip)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<RowTipBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_tip,
                parent,
                false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tip = callback.tips[position]
        holder.binding.amount.text = holder.itemView.context.resources.getString(R.string.rs_symbol) + tip.amount
        // mutate() gives this row its own copy of the background state. Without it, changing the
        // stroke here would also restyle other rows that share the same drawable.
        val shape = holder.binding.amount.background.mutate() as GradientDrawable
        if (tip.isSelected) {
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.maroon))
            shape.setStroke(3, ContextCompat.getColor(holder.itemView.context, R.color.maroon))
        } else {
            holder.binding.amount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
            shape.setStroke(2, ContextCompat.getColor(holder.itemView.context, R.color.grey_light))
        }
        // The second tip in the list is always badged as popular, whatever its amount.
        if (position == 1)
            holder.binding.popular.visibility = View.VISIBLE
        else
            holder.binding.popular.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return callback.tips.size
    }

    /**
     * Declared inner so the click listener can reach the adapter's callback and
     * notifyDataSetChanged.
     */
    inner class Holder(val binding: RowTipBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.amount.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // matches the row's current place in the list.
                val tip = callback.tips[bindingAdapterPosition]
                for (item in callback.tips) {
                    item.isSelected = false
                }
                tip.isSelected = true
                // Every row is rebound, because the previously selected row must lose its
                // highlight wherever it sits.
                notifyDataSetChanged()
                callback.onClickTip(tip)
            }
        }
    }
}
