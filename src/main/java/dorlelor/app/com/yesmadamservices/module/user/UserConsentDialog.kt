/*
 * Modal consent dialog with no title, which cannot be cancelled by back or an outside touch. It
 * shows consent text with fixed styled ranges and a privacy policy link. Either button sets ad ID
 * tracking through MoEngageTracker, stores the choice, marks the dialog as shown, then dismisses.
 * Dismissal only happens while the window's decor view is attached.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.moengage.MoEngageTracker
import dorlelor.app.com.yesmadamservices.databinding.DialogUserConsentBinding

/*
 *  @Description - User consent dialog
 */
class UserConsentDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Inflated without a parent, then attached by setContentView below.
     */
    private val binding: DialogUserConsentBinding = DataBindingUtil.inflate(LayoutInflater.from(
        context), R.layout.dialog_user_consent, null, false)

    init {
        if (window != null) {
            window!!.setGravity(Gravity.CENTER)
        }
        if (window != null) {
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog cannot be cancelled, the user must press agree or not now to close
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        setConsentSpan()
        binding.agree.setOnClickListener {
            MoEngageTracker.enableAdIdTracking(context, true)
            App.getInstance().userConsent = true
            App.getInstance().userConsentShown = true
            dismiss()
        }
        // ORs in the underline flag so the view's existing paint flags are kept.
        binding.notNow.setPaintFlags(binding.notNow.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.notNow.setOnClickListener {
            // Declining still marks the dialog as shown, so a false consent with shown true means
            // declined, not never asked.
            MoEngageTracker.enableAdIdTracking(context, false)
            App.getInstance().userConsent = false
            App.getInstance().userConsentShown = true
            dismiss()
        }
    }

    /**
     * Span offsets are fixed character positions, end exclusive, in the consent string. A text or
     * translation change shifts them, and a string shorter than 637 characters makes setSpan throw
     * IndexOutOfBoundsException.
     */
    private fun setConsentSpan() {
        val consentSpanString = SpannableString(context.getString(R.string.consent))
        consentSpanString.setSpan(ForegroundColorSpan(Color.BLUE), 285, 300, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        consentSpanString.setSpan(RelativeSizeSpan(1.01f), 184, 198, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        consentSpanString.setSpan(UnderlineSpan(), 285, 300, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Offsets 285 to 300 cover 15 characters that are blue, underlined and open the privacy
        // policy.
        consentSpanString.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    Utils.openPrivacyPolicy(context)
                }
            },
            285,
            300,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bold ranges of 85 and 11 characters.
        consentSpanString.setSpan(StyleSpan(Typeface.BOLD), 412, 497, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        consentSpanString.setSpan(StyleSpan(Typeface.BOLD), 626, 637, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.consent.text = consentSpanString
        // Without this movement method, the clickable span receives no taps.
        binding.consent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun dismiss() {
        // Does nothing when the window is null or its decor view has no parent.
        window?.decorView?.apply {
            if (parent != null) {
                super.dismiss()
            }
        }
    }
}
