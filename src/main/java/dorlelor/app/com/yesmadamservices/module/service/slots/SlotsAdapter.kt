/*
 * Shows booking slots as a vertical list of headed groups, each holding its own nested list of
 * times. SlotsAdapter reads its groups from Callback.slots on every count and bind, and gives each
 * group row a fresh TimeAdapter over that group's slotTimings. Tapping a time first records the
 * slot type on App as "Prime" or "Normal", based on the group heading. It then passes the time to
 * Callback.onClickSlot. Each time's selected styling comes from its isSelected flag when the row
 * is bound.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowSlotBinding
import dorlelor.app.com.yesmadamservices.databinding.RowSlotTimingBinding
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi.Slot

class SlotsAdapter(val callback: Callback) : RecyclerView.Adapter<SlotsAdapter.Holder>() {


    override fun getItemCount(): Int {
        return callback.slots.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val slot = callback.slots[position]
        // An empty heading hides the label with GONE so the group takes no header space; the other
        // branch must set VISIBLE again because recycled rows may arrive hidden.
        if (Utils.isEmpty(slot.heading)) {
            holder.binding.heading.visibility = View.GONE
        } else {
            holder.binding.heading.text = slot.heading
            holder.binding.heading.visibility = View.VISIBLE

        }

        // A new TimeAdapter is built on every bind, so the nested list always shows the slot now
        // at this position, including any changed isSelected flags.
        holder.binding.recyclerViewTimings.adapter = TimeAdapter(slot)


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = DataBindingUtil.inflate<RowSlotBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_slot,
            parent, false
        )
        return Holder(v)
    }

    inner class Holder(val binding: RowSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class TimeAdapter internal constructor(val slot: Slot) :
        RecyclerView.Adapter<TimeAdapter.Holder>() {

        override fun getItemCount(): Int {
            return slot.slotTimings.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val time = slot.slotTimings[position]
            val resources = holder.itemView.context.resources
            holder.binding.time.text = time.slot.lowercase(Locale.getDefault())

            try {
                // charges is parsed as an integer: "50" shows "+ " plus the rs_symbol string and
                // 50, while "0", a negative value or anything that fails to parse hides the label.
                val i = Integer.valueOf(time.charges)
                if (i > 0) {
                    holder.binding.transportCharges.visibility = View.VISIBLE
                    holder.binding.transportCharges.text = "+ ${resources.getString(R.string.rs_symbol)}" + i
                } else {
                    holder.binding.transportCharges.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.binding.transportCharges.visibility = View.GONE
            }


            // Selection is drawn only from isSelected; this adapter neither changes that flag nor
            // refreshes rows after a tap.
            if (time.isSelected) {
                holder.binding.time.setTextColor(resources.getColor(R.color.white))
                holder.binding.time.setBackgroundResource(R.drawable.bg_slot_selected)
            } else {
                holder.binding.time.setTextColor(resources.getColor(R.color.black))
                holder.binding.time.setBackgroundResource(R.drawable.bg_slot_unselected)
            }


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val v = DataBindingUtil.inflate<RowSlotTimingBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_slot_timing,
                parent, false
            )
            return Holder(v)
        }

        inner class Holder(val binding: RowSlotTimingBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    try {
                        // bindingAdapterPosition is -1 when the holder is no longer bound, so the
                        // lookup throws and the outer catch ends the tap without calling back.
                        val time = slot.slotTimings[bindingAdapterPosition]
                        try {
                            // A heading beginning with "prime" in any case, such as "PRIME slots",
                            // gives "Prime"; every other heading gives "Normal".
                            App.getInstance().setSelectedSlotType(if (slot.heading.startsWith("prime", true)) "Prime" else "Normal")
                        } catch (c: Exception) {

                        }
                        callback.onClickSlot(time)

                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    interface Callback {
        val slots: List<Slot>
        fun onClickSlot(time: Slot.SlotTime)
    }
}
