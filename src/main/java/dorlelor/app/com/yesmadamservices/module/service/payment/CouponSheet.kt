/*
 * Lets the user enter a coupon code and applies it for a category through PaymentRepository,
 * sending the callback's amount with it. Input mode accepts a code of three or more characters
 * from the submit button or the keyboard; applied mode shows an existing code with a remove
 * button. While a request runs the sheet cannot be dismissed; success goes to onCouponApplied and
 * closes the sheet, and failure shows the server message inline.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import kotlinx.coroutines.launch

import org.json.JSONArray

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.SheetCouponBinding
import dorlelor.app.com.yesmadamservices.module.service.services.CouponApi
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class CouponSheet(
    activity: AppCompatActivity,
    appliedCoupon: String? = null,
    blur:Boolean = false,
    categoryId:String,
    val callback: Callback
) : BottomSheetDialog(activity, R.style.bottom_sheet) {
    private val mBinding =
        DataBindingUtil.inflate<SheetCouponBinding>(
            LayoutInflater.from(context),
            R.layout.sheet_coupon, null, false
        )

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(mBinding.root)
        Utility.initKeyboardSettings(this)
        mBinding.vLoader.visibility = View.GONE
        Utility.setImage(R.drawable.dotted_loader,mBinding.vLoader)
        enableSubmit(false)
        mBinding.input.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Length above 2 gates submission: "AB" keeps submit greyed out, "ABC" enables it;
                // each edit re-evaluates, so a failed apply can be retried after any change.
                enableSubmit((s.length > 2))
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        mBinding.input.setOnEditorActionListener { textView, id, event ->
            try {
                val enterPressed = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                if (id == EditorInfo.IME_ACTION_DONE || enterPressed) {
                    if (mBinding.input.text.toString().length > 2) {
                        applyCoupon(activity, categoryId)
                        mBinding.error.visibility = View.GONE
                    } else {
                        mBinding.error.text = "Characters length must be greater than 2"
                        mBinding.error.visibility = View.VISIBLE
                    }
                }
            } catch (ignored: Exception) {

            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
        // A null or empty appliedCoupon opens the sheet in input mode; otherwise it shows the
        // current code quoted, e.g. SAVE10 as 'SAVE10', with input locked.
        if(TextUtils.isEmpty(appliedCoupon)) {
            enableInput()
            enableSubmit(false)
        }else{
            enableInput(false)
            mBinding.couponText.text="'$appliedCoupon'"
            if (blur){
                Utility.blur(mBinding.couponText,true)
            }else{
                Utility.blur(mBinding.couponText,false)
            }
        }
        // Removal only notifies the callback and returns to input mode; any text already typed
        // stays in the field with submit disabled until it is edited.
        mBinding.removeCoupon.setOnClickListener {
            callback.onRemoveCoupon()
            enableInput()
            enableSubmit(false)
        }
        mBinding.vClose.setOnClickListener {
            dismiss()
        }
        mBinding.submit.setOnClickListener {
            Utility.disableDoubleClick(it)
            applyCoupon(activity, categoryId)
        }
        mBinding.error.visibility = View.GONE
        mBinding.infoRemove.visibility = View.GONE
    }

    private fun applyCoupon(activity: AppCompatActivity,categoryId: String) {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed; the view updates here run on the main thread that this scope uses.
        activity.lifecycle.coroutineScope.launch {
            mBinding.vLoader.visibility = View.VISIBLE
            // Dismissal is blocked while the request is in flight and restored afterwards on both
            // the success and failure paths.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val apiResult =
                PaymentRepository().applyCoupon(mBinding.input.text.toString(),categoryId,callback.amount)
            // Only the exact status "success" counts as applied; the callback receives both the
            // Gson JSON of the response and the parsed object.
            if (apiResult.status == "success") {
                val json = Gson().toJson(apiResult)
                callback.onCouponApplied(json,apiResult)
                dismiss()
            } else {
                mBinding.error.text = apiResult.message
                mBinding.error.visibility = View.VISIBLE
                // Submit is disabled after a failure so the same code is not resent; editing the
                // input re-enables it.
                enableSubmit(false)
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            mBinding.vLoader.visibility = View.GONE
        }
    }

    /**
     * Switches between input mode and applied mode. The input's background must be a
     * GradientDrawable, since it is cast to recolour its stroke; applied mode leaves infoRemove's
     * visibility unchanged.
     */
    private fun enableInput(enable:Boolean = true) {
        mBinding.input.isEnabled = enable
        val maroon = ContextCompat.getColor(context, R.color.maroon)
        val greyLight = ContextCompat.getColor(context, R.color.disabled)
        if (enable){
            (mBinding.input.background as GradientDrawable).setStroke(1, maroon)
            mBinding.couponDetailsContainer.visibility = View.GONE
            mBinding.infoRemove.visibility = View.GONE
            mBinding.removeCoupon.visibility = View.GONE
            mBinding.submit.visibility = View.VISIBLE
        }else{
            (mBinding.input.background as GradientDrawable).setStroke(1, greyLight)
            mBinding.couponDetailsContainer.visibility = View.VISIBLE
            mBinding.removeCoupon.visibility = View.VISIBLE
            mBinding.submit.visibility = View.GONE
        }
    }

    private fun enableSubmit(enable:Boolean = true) {
        mBinding.submit.isEnabled = enable
        val background = (mBinding.submit.background as GradientDrawable)
        if (enable){
            background.setColor(ContextCompat.getColor(context, R.color.maroon))
        }else{
            background.setColor(ContextCompat.getColor(context, R.color.grey_light))

        }
    }

    /**
     * Implemented by the caller: amount is read at each apply and sent with the code, and the two
     * methods receive the apply and remove outcomes.
     */
    interface Callback {
        val amount : Int
        val orderServiceRequest : JSONArray
        fun onCouponApplied(json : String, coupon: CouponApi)
        fun onRemoveCoupon()
    }

}
