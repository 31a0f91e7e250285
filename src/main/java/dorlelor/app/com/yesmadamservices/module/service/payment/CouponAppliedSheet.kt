/*
 * Confirms a coupon result in a centred, title-less dialog: the caller's message goes through
 * Utils.fromHtml into the message view, and the okay button, back or an outside tap dismisses it.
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
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.SheetCouponAppliedBinding

class CouponAppliedSheet(context : Context, message : String) : BottomSheetDialog(context, R.style.bottom_sheet){
    private val binding =
        DataBindingUtil.inflate<SheetCouponAppliedBinding>(LayoutInflater.from(context), R.layout.sheet_coupon_applied,null,false)
    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.okay.setOnClickListener {
            dismiss()
        }
        // The message is set after the click listener but still inside init, so it is already in
        // place before the caller shows the sheet.
        binding.message.text = Utils.fromHtml(message)
    }

}
