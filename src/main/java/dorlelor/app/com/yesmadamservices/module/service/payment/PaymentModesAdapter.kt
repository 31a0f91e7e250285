/*
 * Lists payment modes as rows the user picks from and reports each choice to the Callback. setMode
 * replaces the list, preselects the first mode and reports it. A row tap then resets isSelected on
 * every mode by name, reports the tapped mode and rebinds all rows. Binding also writes each
 * mode's icon from its code and clears selection on disabled modes, so the PaymentMode objects
 * themselves hold the adapter's state. A terms link on each row opens PaymentModeTcSheet for that
 * mode.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowPaymentModeBinding
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi.AdditionalData.PaymentMode
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class PaymentModesAdapter(val callback: Callback) :
    RecyclerView.Adapter<PaymentModesAdapter.Holder>() {

    private val modes = ArrayList<PaymentMode>()
    override fun getItemCount(): Int {
        return modes.size
    }

    /**
     * Needs a non-empty list, since the first mode is read without a check; the callback fires
     * before the rows are redrawn.
     */
    fun setMode(paymentModes: List<PaymentMode>) {
        modes.clear()
        paymentModes[0].isSelected = true
        modes.addAll(paymentModes)
        callback.onClickMode(paymentModes[0])
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val mode = modes[position]
        // Icon is chosen by the payment mode code
        when (mode.code) {
            0, 2 -> mode.icon = R.drawable.ic_paytm_2
            4 -> mode.icon = R.drawable.ic_upi_2
            else -> mode.icon = R.drawable.ic_rs_symbol_2
        }

        holder.binding.name.text = mode.name
        if (Utils.isEmpty(mode.subTitle))
            holder.binding.subTitle.visibility = View.GONE
        else {
            holder.binding.subTitle.text = Utils.fromHtml(mode.subTitle)
            holder.binding.subTitle.visibility = View.VISIBLE
        }
        holder.binding.icon.setImageResource(mode.icon)

        if (mode.isDisable) {
            // A disabled mode loses its selection flag each time it is bound, even if setMode
            // preselected it.
            mode.isSelected = false
            // A disabled row view does not fire its click listener, so it cannot be chosen by
            // tapping.
            holder.itemView.isEnabled = false
            holder.binding.disableText.text = mode.disableMsg
            holder.binding.disableContainer.visibility = View.VISIBLE

            holder.binding.name.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.grey_light)
            )
            holder.binding.subTitle.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.grey_light)
            )

        } else {
            holder.itemView.isEnabled = true
            holder.binding.disableContainer.visibility = View.GONE

            holder.binding.name.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.black)
            )
            holder.binding.subTitle.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.black)
            )
        }

        holder.binding.check.setImageResource(
            if (mode.isSelected)
                R.drawable.checkbox_selected_maroon
            else
                R.drawable.checkbox_unselected_grey
        )

        if (mode.isDisable)
            holder.binding.check.visibility = View.GONE
        else
            holder.binding.check.visibility = View.VISIBLE

        if (mode.termsAndConditions == null)
            holder.binding.termsAndConditions.visibility = View.GONE
        else
            holder.binding.termsAndConditions.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_payment_mode,
                parent,
                false
            )
        )
    }

    inner class Holder(val binding: RowPaymentModeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                try {
                    // bindingAdapterPosition is -1 while the holder is not bound to a position;
                    // the resulting IndexOutOfBoundsException is caught and the tap ignored.
                    val mode = modes[bindingAdapterPosition]
                    modes.forEach {
                        // Selection is matched by name, so modes sharing a name are selected
                        // together.
                        it.isSelected = it.name == mode.name
                    }
                    callback.onClickMode(mode)

                    notifyDataSetChanged()
                } catch (ignore: IndexOutOfBoundsException) {
                }
            }

            // Stays hidden until onBindViewHolder shows it for modes with terms; the underline
            // flag is added once per holder here.
            binding.termsAndConditions.visibility = View.GONE
            binding.termsAndConditions.paintFlags =
                binding.termsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.termsAndConditions.setOnClickListener { view ->
                try {
                    Utility.disableDoubleClick(view)
                    val mode = modes[bindingAdapterPosition]
                    PaymentModeTcSheet(view.context, mode).show()
                } catch (ignore: IndexOutOfBoundsException) {
                }
            }
        }
    }

    interface Callback {
        fun onClickMode(mode: PaymentMode)
    }
}
