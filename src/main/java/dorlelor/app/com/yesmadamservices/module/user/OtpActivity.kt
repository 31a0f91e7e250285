/*
 * Drives a four-field OTP entry screen whose fields move focus forward as each one fills and back
 * when delete is pressed on an empty one, with an SMS reader that can fill them. Every text change
 * calls verifyOtp, which only sends the code to the view model once all four fields are non-empty,
 * and goes home on a "success" status. Tapping resend increments the retry LiveData. Its observer
 * restarts the countdown and requests a new code while the count is at most 3, and otherwise shows
 * a limit message and hides the resend controls. The timerFinished flag is shared between
 * setRetryTimer and the CountDown callbacks.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.databinding.ActivityOtpBinding
import dorlelor.app.com.yesmadamservices.misc.Sms
import dorlelor.app.com.yesmadamservices.utitlity.CountDown
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class OtpActivity : BaseActivity<ActivityOtpBinding>(R.layout.activity_otp) {

    /**
     * Read from the "mobile" intent extra. When it is absent, verifyOtp and resendOtp still launch
     * their coroutines, but the let yields null and no request is made.
     */
    private var mobile: String? = null
    private val viewModel: UserViewModel by viewModels()
    /**
     * Created on the first readOtp call and reused on each resend, so the one reader can be
     * unregistered in onDestroy.
     */
    private var smsReader: Sms? = null
    /**
     * True while no countdown is running. It starts true so the first setRetryTimer call in
     * onCreate always starts a timer.
     */
    private var timerFinished = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val eventParams = HashMap<String, Any>()
        eventParams["Action"] = "Open"
        Analytics.getInstance().trackEvent("OTP_SCREEN", eventParams)

        mobile = intent?.getStringExtra("mobile")
        mobile?.let {
            binding.mobile.text = "Enter the OTP\nSent To $it"
        }

        // The key listener only steps focus backwards. digit1 has no branch in its when, so delete
        // on the first field does nothing extra.
        binding.digit1.setOnKeyListener(keyListener)
        binding.digit2.setOnKeyListener(keyListener)
        binding.digit3.setOnKeyListener(keyListener)
        binding.digit4.setOnKeyListener(keyListener)

        binding.digit1.isFocusableInTouchMode = true
        binding.digit1.requestFocus()

        // Each of the first three watchers enables and focuses the next field once its own field
        // is non-empty. Clearing a field also calls verifyOtp, which then returns early.
        binding.digit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) { }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (binding.digit1.text.toString().isNotEmpty()) {
                    binding.digit2.isEnabled = true
                    binding.digit2.requestFocus()
                }
                // Calling verifyOtp on every change means the request fires as soon as the last
                // empty field gets a character, whichever field that is.
                verifyOtp()
            }

            override fun afterTextChanged(editable: Editable?) { }
        })

        binding.digit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.digit2.text.toString().isNotEmpty()) {
                    binding.digit3.isEnabled = true
                    binding.digit3.requestFocus()
                }
                verifyOtp()
            }

            override fun afterTextChanged(s: Editable) { }
        })

        binding.digit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.digit3.text.toString().isNotEmpty()) {
                    binding.digit4.isEnabled = true
                    binding.digit4.requestFocus()
                }
                verifyOtp()
            }

            override fun afterTextChanged(s: Editable) { }
        })

        binding.digit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // digit4 has no next field, so its watcher only checks for a complete code.
                verifyOtp()
            }

            override fun afterTextChanged(s: Editable) { }
        })

        // Done or Enter submits again. The action is consumed even when a field is empty, in which
        // case verifyOtp does nothing.
        binding.digit4.setOnEditorActionListener { view, actionId, event ->
            val enterPressed = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            if (actionId == EditorInfo.IME_ACTION_DONE || enterPressed) {
                Utility.disableDoubleClick(view)
                verifyOtp()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        setRetryTimer()
        readOtp()

        // retry starts with no value, so this observer first runs on the first resend tap. Tap 1
        // turns null into 1 and resends, while tap 4 gives 4 and shows the limit message.
        retry.observe(this) {
            if (it <= 3) {
                setRetryTimer()
                resendOtp()
            } else {
                binding.message.visibility = View.VISIBLE
                binding.message.text = "You have reached maximum number of retry attempts! Retry after some time."
                binding.resendOtp.isEnabled = false
                binding.resendOtp.visibility = View.INVISIBLE
                binding.didNotReceiveLabel.visibility = View.GONE
                binding.retryTimer.visibility = View.GONE
                binding.resendOtp.visibility = View.GONE
            }
        }
        binding.resendOtp.paintFlags = binding.resendOtp.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.resendOtp.setOnClickListener { v ->
            Utility.disableDoubleClick(v)
            retry.value = (retry.value ?: 0) + 1
        }
    }

    // Moves focus back to the previous digit when delete is pressed on an empty field.
    private val keyListener: View.OnKeyListener = View.OnKeyListener { v, keyCode, event ->
        val view = (v as TextView)
        val editTextLength = view.length()
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            when (view) {
                binding.digit2 -> {
                    if (editTextLength == 0) {
                        binding.digit1.requestFocus()
                    }
                }
                binding.digit3 -> {
                    if (editTextLength == 0) {
                        binding.digit2.requestFocus()
                    }
                }
                binding.digit4 -> {
                    if (editTextLength == 0) {
                        binding.digit3.requestFocus()
                    }
                }
            }
        }
        false
    }

    private fun readOtp() {
        if (smsReader == null) {
            smsReader = Sms(this, object : Sms.Callback {
                override fun onReceiveOtp(digit1: String?, digit2: String?, digit3: String?, digit4: String?) {
                    // digit4 is cleared first so that setting digits 1 to 3 cannot complete the
                    // check in verifyOtp with a stale last digit. Only the final setText can then
                    // trigger a request.
                    binding.digit4.setText("")
                    binding.digit1.setText(digit1)
                    binding.digit2.setText(digit2)
                    binding.digit3.setText(digit3)
                    binding.digit4.setText(digit4)
                }
            })
        }
        smsReader?.readOtp()
    }

    private fun resendOtp() {
        // Clearing the fields keeps old digits from combining with the new code. Each setText
        // calls verifyOtp, which finds an empty field and returns.
        binding.digit1.setText("")
        binding.digit2.setText("")
        binding.digit3.setText("")
        binding.digit4.setText("")
        readOtp()

        lifecycleScope.launch {
            loader(true)
            // This stays null when mobile is null, so no message is shown.
            val response = mobile?.let { viewModel.resendOtp(it) }
            // The message is shown only when both the response and its message are non-null, and
            // an empty message is replaced by the generic error string. setRetryTimer returns at
            // once while timerFinished is false.
            response?.message?.let {message ->
                binding.message.visibility = View.VISIBLE
                binding.message.text = if (TextUtils.isEmpty(message)) getString(R.string.something_went_wrong) else message
                binding.retryTimer.visibility = View.GONE
                setRetryTimer()
            }
            loader(false)
        }
    }

    /**
     * When retry has no value (resend never tapped), nothing changes here, so the resend link made
     * visible by onTimerFinish stays visible.
     */
    private fun setResendVisibility() {
        retry.value?.let {
            if (it <= 3) {
                binding.resendOtp.visibility = View.VISIBLE
                binding.didNotReceiveLabel.visibility = View.VISIBLE
            } else {
                binding.resendOtp.visibility = View.GONE
                binding.didNotReceiveLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Count of resend taps. It is written only by the click listener and read by the observer and
     * setResendVisibility.
     */
    private val retry = MutableLiveData<Int>()

    private fun setRetryTimer() {
        if (!timerFinished) {
            return
        }
        // Resend stays hidden until the countdown finishes.
        binding.message.visibility = View.GONE
        binding.resendOtp.visibility = View.GONE
        object : CountDown(1) {

            override fun onTickSecond(millisUntilFinished: String?) {
                binding.retryTimer.text = "Retry in $millisUntilFinished"
                binding.retryTimer.visibility = View.VISIBLE
                binding.didNotReceiveLabel.visibility = View.VISIBLE
                binding.resendOtp.visibility = View.GONE
                // The flag is cleared on each tick rather than when the timer starts.
                timerFinished = false
            }

            override fun onTimerFinish() {
                super.onTimerFinish()
                timerFinished = true
                binding.retryTimer.visibility = View.GONE
                // The link is shown first, and setResendVisibility hides it again once the count
                // is above 3.
                binding.resendOtp.visibility = View.VISIBLE
                setResendVisibility()
            }
        }.start()
    }

    private fun verifyOtp() {
        if (binding.digit4.text.toString().isNotEmpty() && binding.digit3.text.toString()
            .isNotEmpty() && binding.digit2.text.toString()
            .isNotEmpty() && binding.digit1.text.toString().isNotEmpty()
        ) {
            // Joins the fields in order, so digits "1", "2", "3", "4" give "1234".
            val otp = String.format("%s%s%s%s", binding.digit1.text.toString(),
                binding.digit2.text.toString(), binding.digit3.text.toString(), binding.digit4.text.toString())
            Utility.hideKeyBoard(this@OtpActivity)

            lifecycleScope.launch {
                loader(true)
                val response = mobile?.let { viewModel.verifyOtp(otpCode = otp, mobileNumber = it, screenName = "Screen") }
                // The loader is turned off before the response is handled, whichever branch
                // follows.
                loader(false)
                response?.let {response ->
                    if (response.status == "success") {
                        goToHome()
                    } else {
                        binding.message.text = response.message.toString()
                        binding.message.visibility = View.VISIBLE
                        binding.retryTimer.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver that readOtp registered through the shared reader, if one was ever
        // created.
        smsReader?.unregisterReceiver()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the keyboard is hidden even though onCreate gave digit1 focus.
        Utility.hideKeyBoard(this)
    }

}
