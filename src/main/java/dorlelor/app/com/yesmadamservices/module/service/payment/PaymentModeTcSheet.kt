/*
 * Shows a payment mode's terms and conditions in a centred bottom sheet that the user can close
 * only through its two buttons. The init block inflates the layout, sets up the window, then fills
 * an optional footer. When the terms carry a data list, it also fills a list whose inner adapter
 * reads that list straight from the mode passed in, so the mode should not change while the sheet
 * is open.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowPaymentModeDescriptionDataBinding
import dorlelor.app.com.yesmadamservices.databinding.SheetPaymentModesTcBinding
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi.AdditionalData.PaymentMode

class PaymentModeTcSheet(context: Context, val mode: PaymentMode) :
    BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding: SheetPaymentModesTcBinding

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_payment_modes_tc, null, false)
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The title feature has to be requested before setContentView adds content, otherwise the
        // window rejects the request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(binding.root)
        // With both cancel paths off, back presses and taps outside do nothing; only close and
        // gotIt dismiss the sheet.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.gotIt.setOnClickListener {
            dismiss()
        }

        if (Utils.isEmpty(mode.termsAndConditions?.footer)) {
            binding.footer.visibility = View.GONE
        } else {
            binding.footer.text = mode.termsAndConditions?.footer
            binding.footer.visibility = View.VISIBLE
        }

        // Throws if the mode has no terms; PaymentModesAdapter opens this sheet only from a link
        // it shows when terms are present.
        if (mode.termsAndConditions!!.data != null) {
            binding.descriptionData.adapter = DescriptionDataAdapter()
            binding.descriptionData.visibility = View.VISIBLE
        } else
            binding.descriptionData.visibility = View.GONE
    }

    inner class DescriptionDataAdapter : RecyclerView.Adapter<DescriptionDataAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(  DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_payment_mode_description_data,
                parent,
                false
            ))
        }

        override fun getItemCount(): Int {
            return mode.termsAndConditions!!.data!!.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val data = mode.termsAndConditions!!.data!![position]

            holder.binding.title.text = data.title

            // Each entry becomes a dash line followed by a blank line, so entries A and B give "-
            // A\n\n- B\n\n".
            val desc = StringBuilder()
            for (d in data.discription) {
                desc.append("- ${Utils.fromHtml(d)}\n\n")
            }
            holder.binding.description.text = desc

        }

        inner class Holder(val binding: RowPaymentModeDescriptionDataBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
