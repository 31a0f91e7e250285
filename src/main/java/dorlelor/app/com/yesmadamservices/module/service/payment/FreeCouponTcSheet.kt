/*
 * Shows a cancelable dialog, centered in its window, that lists the given terms-and-conditions
 * points as bullets and closes from its close or got-it control. All setup runs once in init, and
 * the bullet adapter reads the constructor's points list.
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
import dorlelor.app.com.yesmadamservices.databinding.SheetFreeCouponTcBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.service.BulletsAdapter

class FreeCouponTcSheet(context: Context, val points: List<String>) : BottomSheetDialog(context, R.style.bottom_sheet) {

    /**
     * Inflated without a parent; its root becomes the dialog content below.
     */
    private val binding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.sheet_free_coupon_tc, null, false) as SheetFreeCouponTcBinding

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.close.setOnClickListener { dismiss() }
        binding.gotIt.setOnClickListener { dismiss() }
        binding.points.let {
            it.setHasFixedSize(true)
            it.addItemDecoration(SpacesItemDecoration(8))
            it.adapter = BulletsAdapter { points }.setBulletSize(5).setTextSize(10)
        }
    }
}
