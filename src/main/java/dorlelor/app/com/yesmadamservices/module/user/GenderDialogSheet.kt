/*
 * The sheet builds its views in property initializers, so they exist before init wires the two
 * choices and Continue. select keeps the chosen value and the state of Continue in step. It starts
 * with nothing chosen, so Continue begins disabled. save launches a coroutine on the host's
 * lifecycle scope when the context is a LifecycleOwner, and on a new MainScope otherwise. It sends
 * the profile, and only on success stores the gender, closes the sheet and calls onFinish. Any
 * failure leaves the sheet open with a toast, so the user can try again.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * Asks a logged-in user whose profile has no gender to pick one, and saves it to the profile
 * through userapi/update. show() does nothing for a guest or a user whose gender is known, so the
 * home screen can offer it after every load.
 */
class GenderDialogSheet(context: Context, val callback: Callback) :
    BottomSheetDialog(context, R.style.bottom_sheet) {

    private val view: View = LayoutInflater.from(context).inflate(R.layout.sheet_gender, null, false)
    private val femaleIcon: AppCompatImageView = view.findViewById(R.id.vFemaleIcon)
    private val maleIcon: AppCompatImageView = view.findViewById(R.id.vMaleIcon)
    private val continueButton: View = view.findViewById(R.id.vContinue)
    /**
     * Null until a choice is made. save returns at once while it is null.
     */
    private var gender: String? = null

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        // A choice is needed, so the sheet only closes through Continue.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        view.findViewById<View>(R.id.vFemale).setOnClickListener { select(FEMALE) }
        view.findViewById<View>(R.id.vMale).setOnClickListener { select(MALE) }
        continueButton.setOnClickListener {
            Utility.disableDoubleClick(it)
            save()
        }
        // Starting state: both icons unselected, and Continue disabled at half alpha.
        select(null)
    }

    interface Callback {
        fun onFinish()
        fun showLoader(show: Boolean)
    }

    override fun show() {
        // For a guest or a user with a known gender, show returns without opening anything, and
        // onFinish is not called.
        if (!User.isLoggedIn() || !TextUtils.isEmpty(User.getGender())) {
            return
        }
        super.show()
    }

    private fun select(value: String?) {
        gender = value
        femaleIcon.setImageResource(if (value == FEMALE) R.drawable.ic_gender_female_selected else R.drawable.ic_gender_female_unselected)
        maleIcon.setImageResource(if (value == MALE) R.drawable.ic_gender_male_selected else R.drawable.ic_gender_male_unselected)
        continueButton.isEnabled = value != null
        continueButton.alpha = if (value == null) 0.5f else 1f
    }

    /**
     * The profile update sends the whole profile, so the stored values go along unchanged with the
     * new gender. Dates are kept as yyyy-MM-dd and sent as dd-MM-yyyy.
     */
    private fun save() {
        val selected = gender ?: return
        // The fallback scope is used when the context is not a LifecycleOwner.
        val scope = (context as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.launch {
            // Both the success path and the catch turn this loader off again.
            callback.showLoader(true)
            try {
                val response = UserRepository().updateProfile(
                    User.getName() ?: "",
                    User.getMobile() ?: "",
                    User.getEmail() ?: "",
                    toRequestDate(User.getDateOfBirth()),
                    selected,
                    User.getMaritalStatus() ?: "",
                    toRequestDate(User.getAnniversaryDate())
                )
                callback.showLoader(false)
                // The comparison is exact and case-sensitive; "Success" counts as a failure.
                if (response.status == "success") {
                    // The gender is stored locally only after the server accepts it. A failed save
                    // therefore leaves show() ready to open the sheet again.
                    User.setGender(selected)
                    dismiss()
                    callback.onFinish()
                } else {
                    // A blank server message is replaced by the generic text.
                    Dialogs.showToast(context, if (TextUtils.isEmpty(response.message)) context.getString(R.string.something_went_wrong) else response.message)
                }
            } catch (e: Exception) {
                Log.exception(e)
                callback.showLoader(false)
                Dialogs.showToast(context, context.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * For example, "1995-08-21" becomes "21-08-1995". An empty date becomes "", and text that does
     * not parse as yyyy-MM-dd is sent unchanged.
     */
    private fun toRequestDate(date: String): String {
        if (TextUtils.isEmpty(date)) return ""
        return try {
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                .format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!)
        } catch (e: Exception) {
            date
        }
    }

    companion object {
        /**
         * These exact strings are both what select compares against and what is sent to the server
         * as the gender.
         */
        private const val FEMALE = "Female"
        private const val MALE = "Male"
    }
}
