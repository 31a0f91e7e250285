/*
 * Shows a price breakdown for the first cart service of the given category. It lists the
 * per-minute charge, the charge for sixty minutes at that rate, and a total that adds a fixed 340.
 * Close and Got It both only dismiss. All figures are set once in init, so the sheet shows the
 * cart as it was when the sheet was built.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.SheetPriceBreakupBinding
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service

class PriceBreakupSheet(context: Context, categoryId: String) :
    BottomSheetDialog(context, R.style.bottom_sheet) {
    private val binding = DataBindingUtil.inflate<SheetPriceBreakupBinding>(
        LayoutInflater.from(context),
        R.layout.sheet_price_breakup,
        null,
        false
    )
    val categoryId = categoryId

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Must run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.close.setOnClickListener { v->
            dismiss()
        }

        binding.gotIt.setOnClickListener { v->
            dismiss()
        }


        // An empty service list for categoryId, a first item that is not a Service, or a failed
        // integer conversion ends in the empty catch. The layout's own text then stays in place.
        try {

            val rupee = getContext().resources.getString(R.string.rs_symbol)
            val perMinCharge = (Cart.getServicesAsList(categoryId)[0] as Service).perMinCharge
            // Sixty times the per-minute rate; for example, a charge of 5 gives 300.
            val serviceCharge = perMinCharge.toInt()*60
            binding.perMinCharge.text = rupee+perMinCharge+" Per Min"
            binding.serviceCharge.text = rupee+serviceCharge
            binding.serviceCharge2.text = "If "+"     "+rupee+serviceCharge
            // Total is serviceCharge plus 340, so the 300 above shows as 640.
            binding.totalAmount.text = rupee+(serviceCharge+340)
        }
        catch (ex : Exception){

        }

    }

}
