/*
 * Shows a centred dialog of health-and-safety text chosen by the app's stored gender code, and
 * reports back through Callback when the user taps agree. Closing by the close button, an outside
 * tap or back only dismisses the sheet, without calling onAgree.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.databinding.SheetHealthAndSafetyBinding

class HealthAndSafetyGuidelineSheet constructor(context: Context, callback:Callback) : BottomSheetDialog(context, R.style.bottom_sheet)  {

    private val binding: SheetHealthAndSafetyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_health_and_safety, null, false)
    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Only a gender code equal to "1" picks the female text; any other value gets the male
        // text.
        binding.content.setText(if (App.getInstance().genderCode == "1") this.context.getString(R.string.health_and_safety_guideline_female) else this.context.getString(R.string.health_and_safety_guideline_male) )
        binding.close.setOnClickListener { dismiss() }

        binding.agree.setOnClickListener {
            // The sheet is dismissed before onAgree runs, so the callback acts with the sheet
            // already closing.
            dismiss()
            callback.onAgree()
        }
    }

    //----------------------------------------------------- Interfaces -----------------------------------------------------//

    interface Callback{
        /**
         * Invoked only from the agree button, after the sheet is dismissed.
         */
        fun onAgree()
    }
}
