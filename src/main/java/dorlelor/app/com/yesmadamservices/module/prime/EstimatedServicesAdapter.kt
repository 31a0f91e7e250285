/*
 * Each number is a circle-shaped text view built in code rather than inflated. selectedNumber is
 * the only state: every bind reads it to choose the filled or the white circle, and the holder's
 * click listener writes it, redraws all rows and then reports the number.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R

/**
 * Horizontal row of numbers 1 to [MAX_SERVICES] for "services a month"; tapping one marks it and
 * reports it, so the screen can recompute the estimated savings. [DEFAULT_SERVICES] starts marked,
 * matching the savings text the screens show before any tap.
 */
class EstimatedServicesAdapter(private val callback: Callback) :
    RecyclerView.Adapter<EstimatedServicesAdapter.Holder>() {

    /**
     * One-based, like the numbers shown, not a list position.
     */
    private var selectedNumber = DEFAULT_SERVICES

    interface Callback {
        fun onClickNumber(number: Int)
    }

    override fun getItemCount(): Int {
        return MAX_SERVICES
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Position 0 shows 1, so the ten positions show 1 to 10.
        val number = position + 1
        val context = holder.itemView.context
        holder.number.text = number.toString()
        if (number == selectedNumber) {
            holder.number.setBackgroundResource(R.drawable.bg_circle_solid_primary)
            holder.number.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.number.setBackgroundResource(R.drawable.bg_circle_solid_white)
            holder.number.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 40 dp in pixels; at density 2.0 each circle is an 80 by 80 pixel square.
        val size = (40 * parent.resources.displayMetrics.density).toInt()
        val view = AppCompatTextView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(size, size)
        view.gravity = Gravity.CENTER
        return Holder(view)
    }

    inner class Holder(val number: AppCompatTextView) : RecyclerView.ViewHolder(number) {
        init {
            number.setOnClickListener {
                // Skips a tap that lands while the row has no position.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedNumber = bindingAdapterPosition + 1
                // Every row is redrawn so the old mark is cleared as well.
                notifyDataSetChanged()
                callback.onClickNumber(selectedNumber)
            }
        }
    }

    companion object {
        const val MAX_SERVICES = 10
        const val DEFAULT_SERVICES = 10
    }
}
