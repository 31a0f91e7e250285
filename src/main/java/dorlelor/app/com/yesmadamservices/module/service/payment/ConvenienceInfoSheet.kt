/*
 * Shows a centred, title-less info dialog from the convenience fee layout whose okay button just
 * dismisses it; back and outside taps also close it.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.InfoConvenienceFeeBinding

class ConvenienceInfoSheet(context:Context) : BottomSheetDialog(context, R.style.bottom_sheet) {
    private val binding = DataBindingUtil.inflate<InfoConvenienceFeeBinding>(
        LayoutInflater.from(
            context
        ),
        R.layout.info_convenience_fee,
        null,
        false
    )

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The no-title feature must be requested before setContentView below, otherwise Android
        // throws because the feature is requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        binding.okay.setOnClickListener {
            dismiss()
        }
    }
}
