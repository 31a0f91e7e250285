/*
 * Implements a bottom-sheet login flow that switches one dialog between three panels: mobile
 * entry, a four-digit OTP entry and a sign-up form. A mobile number goes to the shared
 * `UserViewModel`, and its `result` LiveData decides the next panel: code 400 opens sign-up, and
 * any other positive code opens OTP entry. OTP digits are typed, or filled from an SMS read by
 * `Sms`, then checked in a coroutine. Sign-up reports through `registered` and continues to OTP
 * entry. Both OTP success and TrueCaller success end in `otpVerified`, which notifies the host
 * through `Callback` and dismisses. The host must forward activity results to `onActivityResult`
 * for the TrueCaller path.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.launch

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.databinding.SheetLoginBinding
import dorlelor.app.com.yesmadamservices.misc.Sms
import dorlelor.app.com.yesmadamservices.module.addressOld.AddressManager
import dorlelor.app.com.yesmadamservices.utitlity.CountDown
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

import java.util.regex.Pattern

/**
 * The sheet is its own click listener, so every button handled in `onClick` must first be
 * registered with `setOnClickListener(this)` in one of the init methods.
 */
class LoginSheet(val activity: FragmentActivity, val callback: Callback) :
    BottomSheetDialog(activity, R.style.bottom_sheet),
    View.OnClickListener {

    private var termsAndConditionsChecked = true
    /**
     * Inflated with no parent and later installed as the dialog content in `init`, so every
     * panel's views exist from construction onward, even while hidden.
     */
    private val binding: SheetLoginBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_login, null, false)
    /**
     * The view model is scoped to the activity, so its LiveData outlives this sheet and can still
     * hold values from an earlier sheet.
     */
    private val viewModel: UserViewModel by activity.viewModels()
    /**
     * The loader dialog is created lazily on the first `loader(true)` and then reused.
     */
    private var loader: Dialog? = null
    /**
     * Kept in a field so `dismiss` can detach it from the activity-scoped LiveData.
     */
    private var loginObserver: Observer<Result>? = null
    private var registerObserver: Observer<String?>? = null
    private var smsReader: Sms? = null
    /**
     * Counts resend taps. It stays null until the first tap, and each tap stores the previous
     * value (or 0) plus one, so the first three taps give 1, 2 and 3 and the fourth gives 4.
     */
    private val retry = MutableLiveData<Int>()
    /**
     * Stops `setRetryTimer` from starting a second countdown. It turns false on the first tick and
     * true again when the countdown finishes.
     */
    private var timerFinished = true
    private var mTrueCaller: TrueCaller? = null

    override fun onClick(v: View?) {
        // Runs before dispatch so a fast second tap on the same view cannot trigger the action
        // twice.
        Utility.disableDoubleClick(v)
        when (v) {
            binding.login.close, binding.otp.close, binding.signup.close -> dismiss()

            binding.login.loginWithTrueCaller -> mTrueCaller?.verify(binding.login.vWhatsAppOptIn.isChecked)
            binding.login.login -> login()
            binding.signup.register -> {
                // The button is disabled before the request. `register` enables it again when
                // validation fails or the server answers with a non-success message.
                enableRegister(false)
                register()
            }
            // Only bumps the counter. The observer set up in `initOtp` decides whether to resend
            // or to block further retries.
            binding.otp.resendOtp -> retry.setValue(Integer.valueOf(retry.getValue() ?: 0) + 1)
            binding.login.termsAndConditions, binding.login.termsAndConditionsLabel -> Utils.openPrivacyPolicy(context)
        }
    }

    /**
     * Host hooks. The sheet only builds the phone-number hint request and hands it over, so
     * launching that request is left to the host.
     */
    interface Callback {
        fun showPhoneNumberHint(request: IntentSenderRequest)
        fun onOtpVerified()
        fun onClose()
        fun onShow()
    }

    init {
        window?.setGravity(Gravity.CENTER)

        // From Android R onward, the content draws behind the system bars. Older versions instead
        // resize the window when the keyboard opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        else
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The platform requires window features to be requested before `setContentView`, so this
        // order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Sets up the login panel and its result observer before the TrueCaller button is wired.
        initLogin()
        initTrueCaller()
    }

    private fun enableRegister(enable: Boolean) {
        // Assumes the button background is a `GradientDrawable`; any other drawable type makes
        // this cast throw. The colour change mirrors the enabled state.
        val background = binding.signup.register.background as GradientDrawable
        if (enable) {
            binding.signup.register.setEnabled(true)
            background.setColor(ContextCompat.getColor(context, R.color.maroon))
        } else {
            binding.signup.register.setEnabled(false)
            background.setColor(ContextCompat.getColor(context, R.color.grey_light))
        }
    }

    private fun enableLogin(enable: Boolean) {
        val background = binding.login.login.background as GradientDrawable
        if (enable) {
            binding.login.login.setEnabled(true)
            background.setColor(ContextCompat.getColor(context, R.color.maroon))
        } else {
            binding.login.login.setEnabled(false)
            background.setColor(ContextCompat.getColor(context, R.color.grey_light))
        }
    }

    private fun initLogin() {
        // Login is the starting panel. The login button stays disabled until at least ten
        // characters are typed.
        setVisible(binding.login.loginContainer)
        enableLogin(false)
        binding.login.mobile.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus)
                    // The hint request is rebuilt and sent to the host every time the field gains
                    // focus.
                    showPhoneNumberHint()
            }

        binding.login.mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Once the text reaches ten characters the button is enabled and the keyboard
                // closes. For example, pasting "9876543210" enables login at once, while deleting
                // one digit disables it again.
                if (s != null && s.length >= 10) {
                    enableLogin(true)
                    hideKeyboard()
                } else
                    enableLogin(false)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Replaces any value left in the shared LiveData, because observing delivers the current
        // value at once and the observer would otherwise act on an old login result.
        viewModel.result.setValue(Result())
        loginObserver = Observer<Result> { result ->
            loader(result.loading)
            if (result.success) {
                // A successful result with code 0 or below changes nothing. Code 400 means the
                // number needs sign-up, and any other positive code moves to OTP entry.
                if (result.code > 0) {
                    if (result.code == 400)
                        initSignup()
                    else
                        initOtp()
                }
            } else if (!TextUtils.isEmpty(result.message))
                // Failures show a dialog only when they carry a message, so a failure with an
                // empty message passes silently.
                dialog(result.message)
        }
        viewModel.result.observe(activity, loginObserver!!)

        binding.login.whatsAppOptInText.setOnClickListener {
            binding.login.vWhatsAppOptIn.isChecked = !binding.login.vWhatsAppOptIn.isChecked
        }

        binding.login.termsAndConditions.paintFlags = binding.login.termsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.login.termsAndConditions.setOnClickListener(this)
        binding.login.termsAndConditionsLabel.setOnClickListener(this)

        binding.login.close.setOnClickListener(this)
        binding.login.login.setOnClickListener(this)
        binding.login.mobile.setOnEditorActionListener { _, actionID, event ->
            try {
                val enterPressed = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                // Either the keyboard's Done action or a hardware Enter submits. Returning true
                // consumes the event so the keyboard does not handle it as well.
                if (actionID == EditorInfo.IME_ACTION_DONE || enterPressed) {
                    login()
                    return@setOnEditorActionListener true
                }
            } catch (ignored: Exception) {
            }
            // Any other action, or an exception from `login`, falls through so the default editor
            // handling still runs.
            false
        }
    }

    private fun initOtp() {
        // SMS listening starts before the panel is shown, so an OTP message arriving early can
        // still fill the digits.
        readOtp()

        loader(false)

        hideKeyboard()
        binding.otp.resendOtp.setOnClickListener(this)
        retry.observe(activity) { `val` ->
            if (`val` <= 3) {
                setRetryTimer()
                resendOtp()
            } else {
                binding.otp.message.visibility = View.VISIBLE
                binding.otp.message.text =
                    "You have reached maximum number of retry attempts! Retry after some time."
                binding.otp.resendOtp.isEnabled = false
                binding.otp.resendOtp.visibility = View.INVISIBLE
                binding.otp.didNotReceiveLabel.visibility = View.GONE
                binding.otp.retryTimer.visibility = View.GONE
                binding.otp.resendOtp.visibility = View.GONE
            }
        }

        binding.otp.resendOtp.paintFlags = binding.otp.resendOtp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Starts the first countdown as soon as the panel opens, so resend is hidden until it
        // ends.
        setRetryTimer()

        // The displayed number is the login field's text with a fixed "+91" prefix added.
        val text = "Enter the OTP\nSent To +91" + binding.login.mobile.text
        binding.otp.mobile.text = text

        setVisible(binding.otp.otpContainer)
        binding.otp.close.setOnClickListener(this)
        binding.otp.digit1.isFocusableInTouchMode = true
        val listener =
            View.OnKeyListener { view: View, keyCode: Int, _: KeyEvent? ->
                val textView = view as TextView
                val length = textView.text.length
                // On Delete in an empty box, focus moves back one box. The listener returns false
                // so the delete key is still processed normally.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (textView === binding.otp.digit2) {
                        if (length == 0)
                            binding.otp.digit1.requestFocus()
                    } else if (textView === binding.otp.digit3) {
                        if (length == 0)
                            binding.otp.digit2.requestFocus()
                    } else if (textView === binding.otp.digit4) {
                        if (length == 0)
                            binding.otp.digit3.requestFocus()
                    }
                }
                false
            }

        binding.otp.digit2.setOnKeyListener(listener)
        binding.otp.digit3.setOnKeyListener(listener)
        binding.otp.digit4.setOnKeyListener(listener)

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change in any box re-runs `verifyOtp`. That moves focus forward and
                // submits once all four boxes hold text.
                verifyOtp()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.otp.digit1.addTextChangedListener(watcher)
        binding.otp.digit2.addTextChangedListener(watcher)
        binding.otp.digit3.addTextChangedListener(watcher)
        binding.otp.digit4.addTextChangedListener(watcher)

        binding.otp.digit4.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val enterPressed = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                if (actionId == EditorInfo.IME_ACTION_DONE || enterPressed) {
                    verifyOtp()
                    return true
                }
                return false
            }
        })
    }

    private fun initSignup() {
        // Sign-up starts with Register disabled, and the mobile number is copied over from the
        // login field.
        setVisible(binding.signup.signUpContainer)
        enableRegister(false)

        binding.signup.close.setOnClickListener(this)
        binding.signup.register.setOnClickListener(this)
        binding.signup.vMobile.setText(binding.login.mobile.text)

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Register is enabled only when the name and mobile are valid and the email is
                // either empty or valid. For example, "Asha", a valid mobile and an empty email
                // pass.
                val name = binding.signup.vName.text.toString().trim()
                val mobile = binding.signup.vMobile.text.toString().trim()
                val email = binding.signup.vEmail.text.toString().trim()

                if (!Utility.isValidName(name)) {
                    enableRegister(false)
                    return
                } else if (!Utility.isValidMobile(mobile)) {
                    enableRegister(false)
                    return
                } else if (!TextUtils.isEmpty(email) && !Utility.isValidEmail(email)) {
                    enableRegister(false)
                    return
                }

                enableRegister(true)
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        // Only name and email edits re-run this check. Editing the mobile field alone does not
        // update the Register state.
        binding.signup.vName.addTextChangedListener(watcher)
        binding.signup.vEmail.addTextChangedListener(watcher)
    }

    private fun initTrueCaller() {
        binding.login.loginWithTrueCaller.setOnClickListener(this)
        mTrueCaller = TrueCaller(activity, object : TrueCaller.Callback {
            override fun showLoader(showLoader: Boolean) {
                loader(showLoader)
            }

            override fun onTrueCallerNotInstalled(message: String?) {
                Dialogs.showToast(context, message)
            }

            override fun onSuccess() {
                // A successful TrueCaller check skips OTP entry and finishes the same way as a
                // verified OTP.
                otpVerified()
            }

            override fun onError(message: String) {
                if (message !== "Use another number") Dialogs.showToast(context, message)
            }
        })
    }

    private fun loader(show: Boolean) {
        // Any exception raised while showing or dismissing the loader is ignored.
        try {
            if (show) {
                if (loader == null) loader = Dialogs.getLoader(context)
                if (loader != null && !loader!!.isShowing) loader!!.show()
            } else {
                if (loader != null && loader!!.isShowing) loader!!.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Hides all three panels and then shows one, so exactly one panel is visible after each call.
     */
    private fun setVisible(viewToShow: View) {
        binding.login.loginContainer.visibility = View.GONE
        binding.otp.otpContainer.visibility = View.GONE
        binding.signup.signUpContainer.visibility = View.GONE
        viewToShow.visibility = View.VISIBLE
    }

    private fun login() {
        val mobile = binding.login.mobile.text.toString()
        // This is the same check the sign-up form uses, applied again here because Done or Enter
        // can submit with any text length.
        if (!Utility.isValidMobile(mobile)) {
            Dialogs.showToast(context, "Please enter valid mobile number")
            return
        }

        hideKeyboard()
        loader(true)
        // The request passes the WhatsApp opt-in state. Its outcome arrives through
        // `loginObserver` rather than as a return value.
        viewModel.login(mobile, binding.login.vWhatsAppOptIn.isChecked)
    }

    private fun otpVerified() {
        // Marks stored addresses as changed and identifies the user for analytics before the host
        // is told that verification is done and the sheet closes.
        Analytics.getInstance().identifyUser()
        AddressManager.addressChanged = true
        callback.onOtpVerified()
        dismiss()
    }

    private fun setRetryTimer() {
        if (!timerFinished) return

        binding.otp.message.visibility = View.GONE
        binding.otp.resendOtp.visibility = View.GONE
        // The countdown's tick updates the label and hides resend. Its finish shows resend again
        // only while the retry count is still at most 3.
        val countDown: CountDown = object : CountDown(1) {
            override fun onTickSecond(seconds: String?) {
                binding.otp.retryTimer.text = "Retry in $seconds"
                binding.otp.retryTimer.visibility = View.VISIBLE
                binding.otp.didNotReceiveLabel.visibility = View.VISIBLE
                binding.otp.resendOtp.visibility = View.GONE
                timerFinished = false
            }

            override fun onTimerFinish() {
                super.onTimerFinish()
                timerFinished = true
                binding.otp.retryTimer.visibility = View.GONE
                binding.otp.resendOtp.visibility = View.VISIBLE
                val `val` = retry.getValue()
                // Before any resend tap the count is null, so finishing the first countdown leaves
                // the resend button visible without checking the limit.
                if (`val` != null) {
                    if (`val` <= 3) {
                        binding.otp.resendOtp.visibility = View.VISIBLE
                        binding.otp.didNotReceiveLabel.visibility = View.VISIBLE
                    } else {
                        binding.otp.resendOtp.visibility = View.GONE
                        binding.otp.didNotReceiveLabel.visibility = View.GONE
                    }
                }
            }
        }
        countDown.start()
    }

    private fun verifyOtp() {
        val one = binding.otp.digit1.text.toString()
        val two = binding.otp.digit2.text.toString()
        val three = binding.otp.digit3.text.toString()
        val four = binding.otp.digit4.text.toString()

        // Focus moves to the box after the last filled one. For example, with the first two boxes
        // filled, focus ends up on the third box.
        if (one.isNotEmpty()) binding.otp.digit2.requestFocus()
        if (two.isNotEmpty()) binding.otp.digit3.requestFocus()
        if (three.isNotEmpty()) binding.otp.digit4.requestFocus()

        if (one.isNotEmpty() && two.isNotEmpty() && three.isNotEmpty() && four.isNotEmpty()) {
            // With digits "1", "2", "3" and "4", the OTP becomes "1234".
            val otp = String.format("%s%s%s%s", one, two, three, four);
            // The check runs in the activity's lifecycle scope, so it is tied to the activity
            // rather than to this dialog.
            activity.lifecycle.coroutineScope.launch {
                hideKeyboard()
                loader(true)
                val mobile = binding.login.mobile.text.toString()

                val api = viewModel.verifyOtp(otp, mobile, "Sheet")!!
                loader(false)

                // Any status other than "success" shows the server message under the boxes. On
                // success, metadata is fetched and the verification flow finishes.
                if (api.status != "success") {
                    binding.otp.message.text = api.message.toString()
                    binding.otp.message.visibility = View.VISIBLE
                } else {
                    viewModel.fetchMetaData()
                    otpVerified()
                }
            }
        }
    }

    private fun resendOtp() {
        // Clearing the boxes fires the digit watcher, but `verifyOtp` will not submit while boxes
        // are empty.
        binding.otp.digit1.setText("")
        binding.otp.digit2.setText("")
        binding.otp.digit3.setText("")
        binding.otp.digit4.setText("")
        readOtp()

        activity.lifecycleScope.launch {
            loader(true)
            val mobile = binding.login.mobile.text.toString().trim()
            val api = viewModel.resendOtp(mobile)
            // A response without a message shows the generic error string. Otherwise the server
            // message is shown either way.
            if (TextUtils.isEmpty(api.message)) {
                dialog(activity.getString(R.string.something_went_wrong))
            } else dialog(api.message.toString())
            loader(false)
        }
    }

    /**
     * Each `setText` call triggers the digit watcher, so filling the fourth box submits the OTP
     * automatically.
     */
    private fun setOtp(one: Char, two: Char, three: Char, four: Char) {
        binding.otp.digit1.setText(one.toString())
        binding.otp.digit2.setText(two.toString())
        binding.otp.digit3.setText(three.toString())
        binding.otp.digit4.setText(four.toString())
    }

    private fun dialog(message: String) {
        Utility.getAppDialog(context, message).show()
    }

    private fun readOtp() {
        // The reader is created once and reused. Each call only restarts listening.
        if (smsReader == null) {
            smsReader = Sms(context, object : Sms.Callback {
                override fun onReceiveOtp(msg: String) {
                    // Finds the first run of four consecutive digits in the SMS, so in "Your code
                    // 4821 expires" it extracts "4821".
                    val pattern = Pattern.compile("(|^)\\d{4}")
                    val matcher = pattern.matcher(msg)
                    if (matcher.find()) {
                        Log.e("otp+", "" + matcher.group())
                        setOtp(matcher.group().toCharArray()[0],
                            matcher.group().toCharArray()[1],
                            matcher.group().toCharArray()[2],
                            matcher.group().toCharArray()[3])
                    }
                }

                override fun onTimeOut() {
                }
            })
        }
        smsReader?.readOtp()
    }

    private fun showPhoneNumberHint() {
        val request = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()

        val hintPickerIntent = Credentials.getClient(activity).getHintPickerIntent(request)
        val request1 = IntentSenderRequest.Builder(hintPickerIntent.intentSender).build()
        callback.showPhoneNumberHint(request1)
    }

    fun setPhoneNumberHint(number: String?) {
        if (!Utils.isEmpty(number)) {
            binding.login.mobile.setText(number)
            // Moves the cursor to the end of the inserted number. The text watcher then enables
            // login once the number is ten characters or longer.
            binding.login.mobile.setSelection(number!!.length)
        }
    }

    private fun register() {
        val name = binding.signup.vName.text.toString().trim()
        val mobile = binding.signup.vMobile.text.toString().trim()
        val email = binding.signup.vEmail.text.toString().trim()
        // Gender is "Female" only when the female option is checked. Any other state, including
        // nothing checked, sends "Male".
        val gender = if (binding.signup.vGenderGroup.checkedRadioButtonId == R.id.vFemale) "Female" else "Male"

        if (!Utility.isValidName(name)) {
            Dialogs.showToast(context, "Invalid Name")
            enableRegister(true)
            return
        }
        if (!Utility.isValidMobile(mobile)) {
            Dialogs.showToast(context, "Invalid Mobile Number")
            enableRegister(true)
            return
        }
        if (!TextUtils.isEmpty(email) && !Utility.isValidEmail(email)) {
            Dialogs.showToast(context, "Invalid Email!")
            enableRegister(true)
            return
        }

        // The validated mobile is written back into the login field because OTP entry and
        // verification read the number from there.
        binding.login.mobile.setText(mobile)
        readOtp()
        // The registration observer is attached only once, so repeated taps do not stack duplicate
        // observers. It hides the loader on every update.
        if (registerObserver == null) {
            registerObserver = object : Observer<String?> {
                override fun onChanged(message: String?) {
                    if (message != null) {
                        // Only the exact string "success" moves on to OTP entry. Any other
                        // non-null message is shown and Register is enabled again.
                        if (message == "success")
                            initOtp()
                        else {
                            dialog(message)
                            enableRegister(true)
                        }
                    }
                    loader(false)
                }
            }
            viewModel.registered.observe(activity, registerObserver!!)
        }
        loader(true)
        viewModel.register(name, mobile, email, gender, "")
    }

    private fun hideKeyboard() {
        try {
            window?.let {
                // Forces the keyboard hidden while keeping the adjust mode bits already set, such
                // as the resize chosen in `init` on older versions.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    (it.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST))
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.decorView.windowToken, 0)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Must be called by the host with its activity results so the TrueCaller flow can complete.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mTrueCaller?.onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun show() {
        // The host is notified before the dialog appears. The keyboard is hidden afterwards so it
        // does not open over the sheet.
        callback.onShow()
        super.show()
        hideKeyboard()
    }

    override fun dismiss() {
        // Releases TrueCaller, detaches the login observer and stops SMS listening before the host
        // is told the sheet closed.
        mTrueCaller?.onDestroy()
        if (loginObserver != null)
            viewModel.result.removeObserver(loginObserver!!)
        smsReader?.unregisterReceiver()

        callback.onClose()

        val window = window ?: return
        val decorView = window.decorView
        // The dialog is only dismissed while its decor view is still attached; otherwise cleanup
        // runs but the dialog itself is not dismissed.
        if (decorView.parent != null)
            super.dismiss()
    }
}
