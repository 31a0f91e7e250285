package dorlelor.app.com.yesmadamservices.module.prime

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowPrimePlanBinding
import dorlelor.app.com.yesmadamservices.module.service.BulletsAdapter
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * Membership plan cards with a tick on the chosen one. The list is read through the callback on
 * every call, so the owner notifies this adapter after the plans change. The first card starts
 * ticked, matching the first plan the view model preselects.
 */
class PlansAdapter(private val callback: Callback) :
    RecyclerView.Adapter<PlansAdapter.Holder>() {

    private var selectedPosition = 0

    interface Callback {
        fun getPlans(): List<Plan>
        fun onClickPlan(selectedPlan: Plan)
    }

    override fun getItemCount(): Int {
        return callback.getPlans().size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = callback.getPlans()[position]
        val rs = holder.itemView.context.getString(R.string.rs_symbol)
        holder.binding.apply {
            timePeriod.text = "${plan.duration} ${plan.durationType}"
            price.text = rs + plan.amount
            // The MRP and the discount are shown only when the plan is cheaper than its MRP.
            if (plan.mrp > plan.amount) {
                mrp.text = rs + plan.mrp
                mrp.paintFlags = mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mrp.visibility = View.VISIBLE
            } else {
                mrp.visibility = View.GONE
            }
            if (plan.discount > 0) {
                discount.text = "${plan.discount}% off"
                discount.visibility = View.VISIBLE
            } else {
                discount.visibility = View.GONE
            }
            recommended.visibility = View.GONE
            productDetails.visibility = View.GONE
            tick.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
            bullets.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_prime_plan,
                parent,
                false
            )
        )
    }

    inner class Holder(val binding: RowPrimePlanBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The bullets follow the holder's current position, so a recycled card shows the
            // description of the plan it is bound to.
            binding.bullets.adapter = BulletsAdapter {
                callback.getPlans()[bindingAdapterPosition].descriptionList ?: emptyList()
            }
            binding.root.setOnClickListener {
                Utility.disableDoubleClick(it)
                // A stale tap (position -1) finds no plan and is dropped.
                val plan = callback.getPlans().getOrNull(bindingAdapterPosition)
                    ?: return@setOnClickListener
                selectedPosition = bindingAdapterPosition
                notifyDataSetChanged()
                callback.onClickPlan(plan)
            }
        }
    }
}
