/*
 * Shows a cancelable bottom sheet with a service provider's vaccine dose dates and links to each
 * dose certificate, and passes any certificate tap to the caller's Callback. Each dose row and
 * date is shown or hidden depending on whether its date string is empty.
 */
package dorlelor.app.com.yesmadamservices.module.appointment

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.SpVaccinationBinding

class SpVaccinationSheet(context: Context, serviceProvider: ViewOrder.ServiceProvider, callback: Callback) :
    BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding = DataBindingUtil.inflate<SpVaccinationBinding>(
        LayoutInflater.from(context),
        R.layout.sp_vaccination,
        null,
        false
    )


    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(binding.root)

        // The second-dose container is set only when a first dose exists; with no first-dose date
        // it keeps whatever visibility the layout gives it.
        if (TextUtils.isEmpty(serviceProvider.covid_dose_1)) {
            binding.vDose1Container.visibility = View.GONE
        } else {
            binding.vDose1Container.visibility = View.VISIBLE
            if (TextUtils.isEmpty(serviceProvider.covid_dose_2)) {
                binding.vDose2Container.visibility = View.GONE
            } else {
                binding.vDose2Container.visibility = View.VISIBLE
            }
        }


        if (!TextUtils.isEmpty(serviceProvider.covid_dose_1)) {
            binding.dose1Date.text = serviceProvider.covid_dose_1
            binding.dose1Date.visibility = View.VISIBLE
        } else
            binding.dose1Date.visibility = View.GONE

        // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags underlines the text while
        // keeping any flags already set.
        binding.vDose1Certificate.paintFlags =
            binding.vDose1Certificate.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.vDose1Certificate.setOnClickListener {
            // httpPath1 is passed as is, while the second-dose handler below calls back only when
            // httpPath2 is non-null.
            callback.onClickCertificate(serviceProvider.httpPath1)
        }


        if (!TextUtils.isEmpty(serviceProvider.covid_dose_2)) {
            binding.dose2Date.text = serviceProvider.covid_dose_2
            binding.dose2Date.visibility = View.VISIBLE
        } else
            binding.dose2Date.visibility = View.GONE

        binding.vDose2Certificate.paintFlags =
            binding.vDose2Certificate.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.vDose2Certificate.setOnClickListener {
            serviceProvider.httpPath2?.let { it1 -> callback.onClickCertificate(it1) }
        }


    }


    /**
     * The caller implements this to act on a tapped certificate path; the sheet does not dismiss
     * on such a tap.
     */
    interface Callback {
        fun onClickCertificate(path:String)
    }


}
