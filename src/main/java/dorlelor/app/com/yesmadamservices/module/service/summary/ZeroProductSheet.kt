/*
 * Bottom-sheet dialog that shows a fixed caution message from the zero_product layout and closes
 * when its button is tapped. Everything is set up in init, so showing it only takes constructing
 * it and calling show().
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.ZeroProductBinding

class ZeroProductSheet(context: Context) :
    BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding: ZeroProductBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zero_product, null, false)
        // The window is centered and pans, not resizes, when the soft keyboard appears.
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        // The caution string resource is rendered as HTML so markup inside it shows as formatting.
        binding.caution.text = Html.fromHtml(String.format(getContext().getString(R.string.zero_product_caution)))
        binding.gotIt.setOnClickListener {
            dismiss()
        }
    }
}
