/*
 * Shows a centred, title-less modal with a heading and sub-heading supplied by the caller. It
 * closes on back press or an outside tap and reports nothing back.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.DialogCancellationInfoBinding

class CancellationInfoDialog(context: Context, heading: String, subHeading: String) : Dialog(context, R.style.dialog) {

    private val binding: DialogCancellationInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cancellation_info, null, false)

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The window feature must be requested before setContentView, because Android throws if
        // features are requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.heading.text = heading
        binding.subHeading.text = subHeading
    }
}
