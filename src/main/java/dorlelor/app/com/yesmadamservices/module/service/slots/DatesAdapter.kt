/*
 * Displays the callback's dates as tappable day tiles, reading callback.dates on every count, bind
 * and click rather than keeping a copy. Selection is drawn from each date's selected flag. This
 * adapter never changes that flag, so after onClickDate the caller must update the flags and
 * refresh.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentDateBinding

class DatesAdapter(val callback: Callback) : RecyclerView.Adapter<DatesAdapter.Holder>() {

    interface Callback {
        val dates: List<SlotsApi.Dates.Date?>
        fun onClickDate(date: SlotsApi.Dates.Date)
    }

    override fun getItemCount(): Int {
        return callback.dates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_appointment_date, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Null entries are not tolerated here; a null date throws during binding.
        val date = callback.dates[position]!!
        holder.binding.vDay.text = date.shortDayOne
        holder.binding.vDate.text = date.day.toString()
        if (date.selected) {
            holder.binding.vDateContainer.setBackgroundResource(R.drawable.bg_slot_selected)
            holder.binding.vDay.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
            holder.binding.vDate.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else {
            holder.binding.vDateContainer.setBackgroundResource(R.drawable.bg_slot_unselected)
            holder.binding.vDay.setTextColor(holder.itemView.context.resources.getColor(R.color.black))
            holder.binding.vDate.setTextColor(holder.itemView.context.resources.getColor(R.color.black))
        }
    }

    inner class Holder(val binding: RowAppointmentDateBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { v: View? ->
                try {
                    // A null entry or a position no longer in the list (for example -1 while the
                    // row is being removed) throws, and the catch turns the tap into a no-op.
                    callback.onClickDate(callback.dates[bindingAdapterPosition]!!)
                } catch (e: Exception) {
                }
            }
        }
    }
}
