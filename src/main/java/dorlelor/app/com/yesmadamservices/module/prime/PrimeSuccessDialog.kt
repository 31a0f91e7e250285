/*
 * Builds a centered dialog with no title bar from an inflated data-binding layout, and fills its
 * icon, title and message once in the constructor. The message joins the caller's duration text,
 * the rs_symbol string and the amount. The button's click handler ends in dismiss.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.DialogPrimeSuccessBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * Confirms a bought prime membership with its duration and the amount paid. Done dismisses it;
 * callers continue from their dismiss listener.
 */
class PrimeSuccessDialog(context: Context, durationText: String, amount: Int) :
    Dialog(context, R.style.dialog) {

    private val binding: DialogPrimeSuccessBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_prime_success, null, false)

    init {
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.CENTER)
        setContentView(binding.root)
        setCancelable(true)
        // Back still closes the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false)

        binding.icon.setImageResource(R.drawable.ic_tick_in_maroon_circle)
        binding.title.text = "Welcome to Prime!"
        // For "3 months" and 499 this reads "Your 3 months membership of ", then the rs_symbol
        // string, then "499 is now active."
        binding.message.text =
            "Your $durationText membership of ${context.getString(R.string.rs_symbol)}$amount is now active."
        binding.ok.setOnClickListener {
            Utility.disableDoubleClick(it)
            dismiss()
        }
    }
}
