/*
 * Shows a dialog where the user types a professional's code, checks it with the server and, once
 * it is accepted, adds that professional. verify() sends the code with the hub and category ids
 * through SummaryRepository.getSP. On a response with no error flag it fills the professional
 * card, marks Verify as done and stores the returned code in mSpCode. The Add button sends mSpCode
 * through addSp and, on success, asks the Callback to refresh before dismissing. Every edit to the
 * input clears mSpCode and resets the card. Both requests run in the activity's lifecycle scope
 * and block cancelling while they run.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.SheetAddProfessionalBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class AddProfessionalSheet(activity : AppCompatActivity, hubId : String, categoryId : String, callback: Callback)
    : BottomSheetDialog(activity, R.style.bottom_sheet) {
    /**
     * Code of the accepted professional. It is null until verify() gets a response with no error
     * flag, and every text change sets it back to null. The Add handler uses it to decide whether
     * anything can be sent.
     */
    private var mSpCode: String? = null
    private val mRepository = SummaryRepository()
    private val mCallback = callback

    private val mHubId = hubId
    private val mCategoryId = categoryId

    private val mActivity: AppCompatActivity = activity
    /**
     * Inflated with no parent view; init then installs its root as the dialog's content.
     */
    private var mBinding: SheetAddProfessionalBinding =

        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.sheet_add_professional,
            null,
            false
        )


    /**
     * Switches back-press cancelling and outside-touch dismissal together. It is set to false
     * while a request runs, so the dialog stays open to show the result.
     */
    private fun cancelable(state : Boolean){
        setCancelable(state)
        setCanceledOnTouchOutside(state)
    }
    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Window features have to be requested before setContentView below, so this line must stay
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(mBinding.root)
        Utility.initKeyboardSettings(this)
        // The card stays hidden until a successful verify() fills it.
        mBinding.vProfessionalContainer.visibility = View.GONE
        // The OR keeps the existing paint flags and adds the underline, so Verify looks like a
        // link.
        mBinding.vVerify.paintFlags = mBinding.vVerify.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.vVerify.setOnClickListener {
            verify()
        }
        mBinding.vLoader.visibility = View.GONE
        Utility.setImage(R.drawable.dotted_loader, mBinding.vLoader)
        mBinding.vClose.setOnClickListener {
            dismiss()
        }

        mBinding.vError.visibility = View.GONE
        mBinding.vAdd.setOnClickListener {
            mBinding.vError.visibility = View.GONE
            // With no accepted code nothing is sent and Add is only hidden. Add can still be
            // visible here after a text change has cleared mSpCode, because onTextChanged does not
            // hide it.
            if(TextUtils.isEmpty(mSpCode)){
                mBinding.vAdd.visibility = View.GONE
                return@setOnClickListener
            }
            // Uses the activity's lifecycleScope rather than anything tied to the dialog, so the
            // request ends with the activity, not when this sheet is dismissed.
            activity.lifecycleScope.launch{
                cancelable(false)
                mBinding.vLoader.visibility = View.VISIBLE
                // mSpCode was checked just above, and lifecycleScope starts on the main thread
                // straight away, so the !! reads that same non-empty value.
                val result = mRepository.addSp(mSpCode!!)
                // Only the exact string "success" counts as success. Any other status shows the
                // server's message in vError and keeps the dialog open.
                if (result.status == "success") {
                    mCallback.onRequireSpRefresh()
                    dismiss()
                } else {
                    mBinding.vError.text = result.message
                    mBinding.vError.visibility = View.VISIBLE
                }

                // Runs on both paths; on success the dialog has already been dismissed at this
                // point.
                mBinding.vLoader.visibility = View.GONE
                cancelable(true)
            }

        }

        mBinding.vInputCode.setOnEditorActionListener { view, actionId, event ->
            try {
                Utility.disableDoubleClick(view)
                // A hardware or soft Enter key event triggers verify() just as the done action
                // does.
                val isEnterKey = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                // 6 is the IME "done" action
                if (actionId == 6 || isEnterKey) {
                    verify()
                    return@setOnEditorActionListener true
                }
            } catch (ignored: Exception) {

            }

            // Returning false leaves any other editor action to the default handling.
            false
        }

        mBinding.vInputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Any edit undoes the previous verification. The card is hidden, mSpCode is
                // cleared, and Verify returns to its enabled, underlined, maroon state.
                mBinding.vProfessionalContainer.visibility = View.GONE
                mSpCode = null
                mBinding.vVerify.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.maroon
                    )
                )
                mBinding.vVerify.text = "Verify"
                mBinding.vVerify.isEnabled = true
                mBinding.vVerify.paintFlags =
                    mBinding.vVerify.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                mBinding.vError.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

    }

    private fun verify(){
        val code = mBinding.vInputCode.text.toString()

        // Codes shorter than six characters are rejected without a request, for example "12345".
        // The empty case is also covered by the length test.
        if (TextUtils.isEmpty(code) || code.length < 6) {
            mBinding.vError.text = "Invalid code - Kindly enter correct code"
            mBinding.vError.visibility = View.VISIBLE
            return
        }


            mActivity.lifecycle.coroutineScope.launch{
                cancelable(false)
                mBinding.vLoader.visibility = View.VISIBLE
                val response: SpCodeApi = mRepository.getSP(code,mHubId,mCategoryId)
                // A null object is shown as "doesn't serve this category". The loader and
                // cancelling are restored before the early return, because the shared cleanup at
                // the end is skipped.
                if (response.`object` == null) {
                    mBinding.vLoader.visibility = View.GONE
                    mBinding.vError.visibility = View.VISIBLE
                    mBinding.vError.text = "The Professional doesn't provide service in this category"
                    cancelable(true)
                    return@launch
                }
                var model = response.`object`?.serviceTypeResponse
                // When the error flag is set, errorMsg is shown, or a generic message if errorMsg
                // is empty. The card below is still filled if a model came back.
                if (response.`object`!!.error) {
                    mBinding.vError.visibility = View.VISIBLE
                    mBinding.vError.text = if (TextUtils.isEmpty(response.`object`!!.errorMsg)) "Something went wrong! Please try after some time" else response.`object`!!.errorMsg
                }

                if (model != null) {
                    mBinding.vProfessionalContainer.visibility = View.VISIBLE
                    mBinding.vError.visibility = View.GONE
                    Utility.setImage(model.image, mBinding.vImage, true, true)
                    mBinding.vName.setText(model.heading)
                    // Builds text such as "Faq: <categoryNames>  <rs_symbol> 10/min" for a
                    // perMinCharge of 10.
                    mBinding.vCategory.text = "Faq: " + model.categoryNames + "  " + context.resources.getString(R.string.rs_symbol)+" " + model.perMinCharge + "/min"

                    // The professional is shown but cannot be added: Add is greyed and disabled,
                    // and mSpCode stays null.
                    if (response.`object`!!.error) {
                        mBinding.vStatus.setTextColor(ContextCompat.getColor(context, R.color.maroon))
                        mBinding.vStatus.text = response.`object`!!.errorMsg
                        mBinding.vStatus.visibility = View.VISIBLE
                        mBinding.vAdd.background = ContextCompat.getDrawable(context, R.drawable.bg_round_solid_grey)
                        mBinding.vAdd.isEnabled = false
                    } else {
                        mBinding.vStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                        mBinding.vStatus.visibility = View.GONE
                        mBinding.vAdd.background = ContextCompat.getDrawable(context, R.drawable.bg_round_solid_maroon)
                        mBinding.vAdd.isEnabled = true
                        mBinding.vAdd.visibility = View.VISIBLE
                        mBinding.vVerify.isEnabled = false
                        mBinding.vVerify.setText("Verified")
                        // Replaces all paint flags with DITHER_FLAG alone, which drops the
                        // underline set earlier.
                        mBinding.vVerify.paintFlags = Paint.DITHER_FLAG
                        mBinding.vVerify.setTextColor(ContextCompat.getColor(context, R.color.green))
                        // Stores the code returned by the server, not the typed text; the Add
                        // handler sends this value.
                        mSpCode = model.code
                    }
                }
                // Reached on the error and success paths whenever the object is non-null.
                cancelable(true)
                mBinding.vLoader.visibility = View.GONE

        }


    }

    /**
     * Implemented by the host. onRequireSpRefresh is called once after a successful addSp, just
     * before the sheet dismisses.
     */
    interface Callback{
        fun onRequireSpRefresh()
    }
}
