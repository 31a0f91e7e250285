/*
 * Shows a cancelable bottom sheet with an assigned provider's name, photo, rating and a call
 * button, all filled once in the constructor from the given Sp object. The close and okay buttons
 * both just dismiss it.
 */
package dorlelor.app.com.yesmadamservices.module.appointment

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.SheetSpDetailsBinding
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentDetailsApi
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class SpDetailsSheet(context: Context, sp: AppointmentDetailsApi.Data.ViewOrder.Sp) :
    BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding = DataBindingUtil.inflate<SheetSpDetailsBinding>(
        LayoutInflater.from(context),
        R.layout.sheet_sp_details,
        null,
        false
    )

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.close.setOnClickListener { dismiss() }
        binding.okay.setOnClickListener { dismiss() }

        // The call button is hidden up front when this number is empty, so its click handler
        // normally runs only with a number.
        var allotedBeauticianNumber = sp.beauticianMobileWithZero.toString()
        if (Utils.isEmpty(allotedBeauticianNumber))
            binding.callSp.visibility = View.GONE

        binding.callSp.setOnClickListener {
            try {
                // The +91 prefix is swapped for 0 before dialing, e.g. "+91" followed by ten
                // digits becomes "0" followed by the same digits. The result is written back to
                // the variable, so later taps find no prefix left.
                if (!Utils.isEmpty(allotedBeauticianNumber))
                    allotedBeauticianNumber = allotedBeauticianNumber.replace("+91", "0")
                // Any exception from dialing is caught and ignored, leaving the sheet open.
                Utility.call(context, allotedBeauticianNumber)
            } catch (e: Exception) {
            }
        }

        binding.spName.text = sp.name
        Utility.setImage(sp.httpPath, binding.spPic)

        val rating = sp.b_rating
        if (rating != null) {
            // Only ratings whose toInt() value is 4 or more are shown, and they are shown as that
            // integer. Lower or null ratings hide both the number and the star.
            if (rating.toInt() >= 4) {
                binding.spRating.text = rating.toInt().toString() + ""
                binding.spRating.visibility = View.VISIBLE
                binding.spRatingStar.visibility = View.VISIBLE
            } else {
                binding.spRating.visibility = View.GONE
                binding.spRatingStar.visibility = View.GONE
            }
        } else {
            binding.spRating.visibility = View.GONE
            binding.spRatingStar.visibility = View.GONE
        }

    }

}
