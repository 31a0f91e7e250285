/*
 * Shows every time of every slot group from the callback as one flat list, with its selected state
 * and any transport surcharge. The flat list is rebuilt from callback.slots on each access, so
 * counts, binds and clicks all see the caller's current data. The caller owns selection, setting
 * isSelected and refreshing the adapter. A click first records on the App instance whether the
 * tapped time belongs to a group headed "prime", then passes the time to onClickSlot.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Locale
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.databinding.RowCheckoutSlotTimeBinding

class CheckoutSlotsAdapter(val callback: Callback) : RecyclerView.Adapter<CheckoutSlotsAdapter.Holder>() {

    /**
     * Concatenates groups in order. Groups of 2 and 3 times give 5 rows, with rows 2 to 4 coming
     * from the second group. A null group throws here.
     */
    private val timings: List<SlotTimingApi.Slot.SlotTime>
        get() {
            val timings: MutableList<SlotTimingApi.Slot.SlotTime> = ArrayList()
            for (slot in callback.slots) {
                timings.addAll(slot!!.slotTimings)
            }
            return timings
        }

    interface Callback {
        fun onClickSlot(slot: SlotTimingApi.Slot.SlotTime)

        val slots: List<SlotTimingApi.Slot?>
    }

    override fun getItemCount(): Int {
        return timings.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_checkout_slot_time, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val time = timings[position]
        val resources = holder.itemView.context.resources
        holder.binding.time.text = time.slot.lowercase(Locale.getDefault())
        try {
            // charges must parse as an integer. "0" or a negative value hides the label, while
            // "50" shows "+ ", then the rs_symbol string, then 50. A non-numeric value also hides
            // it.
            val transportationCharges = Integer.valueOf(time.charges)
            if (transportationCharges <= 0) {
                holder.binding.transportCharges.visibility = View.GONE
            } else {
                holder.binding.transportCharges.visibility = View.VISIBLE
                holder.binding.transportCharges.text = "+ " + resources.getString(R.string.rs_symbol) + transportationCharges
            }
        } catch (e: Exception) {
            holder.binding.transportCharges.visibility = View.GONE
        }
        if (time.isSelected) {
            holder.binding.time.setTextColor(resources.getColor(R.color.white))
            holder.binding.time.setBackgroundResource(R.drawable.bg_slot_selected)
        } else {
            holder.binding.time.setTextColor(resources.getColor(R.color.black))
            holder.binding.time.setBackgroundResource(R.drawable.bg_slot_unselected)
        }
    }

    inner class Holder(val binding: RowCheckoutSlotTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { v: View? ->
                try {
                    val timing = timings[bindingAdapterPosition]
                    try {
                        // Finds the group that owns the tapped time by matching its slot text. The
                        // break leaves only the inner loop, so if the same text appears in several
                        // groups the last one wins. With no match, correctSlot stays null, the !!
                        // throws, and the slot type is left unchanged.
                        var correctSlot: SlotTimingApi.Slot? = null
                        for (slot in callback.slots) {
                            for (slotTime in slot!!.slotTimings) {
                                if (slotTime.slot == timing.slot) {
                                    correctSlot = slot
                                    break
                                }
                            }
                        }
                        App.getInstance().setSelectedSlotType(if (correctSlot!!.heading.equals("prime", ignoreCase = true)) "Prime" else "Normal")
                    } catch (e: Exception) {
                    }
                    // Reached even when the slot type could not be set, since the inner catch
                    // guards only the group lookup.
                    callback.onClickSlot(timing)
                } catch (e: Exception) {
                }
            }
        }
    }
}
