/*
 * Runs the sign-up screen: it collects name, mobile, optional email, gender and referral code,
 * checks them, and hands them to UserViewModel.register. The `registered` LiveData answers with
 * "success", which opens OtpActivity, or with a message shown in a dialog. Text watchers and
 * gender taps post to `viewModel.data`, whose observer re-runs validate() to colour the proceed
 * button. LocationHelper runs alongside in the background, reverse-geocoding the current position
 * into App's local address. A skip button appears only when the view model reports skipping is
 * allowed.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.content.Intent
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.databinding.ActivityRegistrationBinding
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository
import dorlelor.app.com.yesmadamservices.module.address.LocationHelper
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class RegistrationActivity: BaseActivity<ActivityRegistrationBinding>(R.layout.activity_registration), View.OnClickListener, TextWatcher {

    private val viewModel: UserViewModel by viewModels()
    /**
     * Starts as "Female" and is reset to it in onCreate; onClick switches it between "Male" and
     * "Female".
     */
    private var gender = "Female"

    /**
     * Only toggles whether the button reacts to taps; its colour is set separately by
     * registrationButtonColor.
     */
    private fun enableRegistrationButton(isEnabled: Boolean) {
        binding.proceed.isEnabled = isEnabled
        binding.proceed.isClickable = isEnabled
    }

    companion object {
        /**
         * Intent extra key under which callers pass the prefilled mobile number, read in onCreate.
         */
        const val MOBILE = "USER_NAME"
        const val EMAIL = "EMAIL"
        const val NAME = "NAME"

        var REGISTRATION_IN_PROGRESS = false
    }

    private fun initObserver() {
        // Both outcomes re-enable the button and hide the loader. On success this happens just
        // before finish(). Any result other than "success" is shown as-is in a dialog.
        viewModel.registered.observe(this) {
            it?.let {
                if (it == "success") {
                    val intent = Intent(this, OtpActivity::class.java)
                    // The OTP screen receives the mobile number exactly as typed, not the trimmed
                    // value sent to register().
                    intent.putExtra("mobile", binding.mobile.text.toString())
                    startActivity(intent)
                    finish()
                } else dialog(it)
            }
            enableRegistrationButton(true)
            loader(false)

        }

        // The posted Boolean is ignored; each post just re-checks the form, so posting true or
        // false has the same effect.
        viewModel.data.observe(this) {
            registrationButtonColor(validate())
        }
    }

    private fun initSkip() {
        // Hidden until showSkip emits true, so a failed or skipped check leaves it hidden.
        binding.skip.visibility = View.GONE
        binding.skip.setOnClickListener{
            Utility.disableDoubleClick(it)
            val intent = Intent(this, HomeActivity::class.java)
            // Clearing the task means back from Home cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            val map = hashMapOf<String, Any>()
            map.put("Source", "Registration Screen")
            Analytics.getInstance().trackEvent("SKIP", map)
            finish()
        }
        viewModel.showSkip.observe(this) {
            binding.skip.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // The skip check runs only when the caller did not pass HIDE_SKIP=true; a missing extra
        // counts as false.
        if (!intent.getBooleanExtra("HIDE_SKIP",false)) {
            lifecycle.coroutineScope.launch { viewModel.checkIfSkipEnabled() }
        }
    }

    private fun initTermsAndConditions() {
        val spannableString = SpannableString(getString(R.string.terms_and_conditions))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                Utils.openPrivacyPolicy(context)
            }

            // Draws the clickable range underlined in the accent colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = resources.getColor(R.color.colorAccent);
            }
        }
        spannableString.setSpan(clickableSpan, 15, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map = hashMapOf<String, Any>()
        map.put("Action", "Open")
        Analytics.getInstance().trackEvent("REGISTRATION_SCREEN", map)
        // Works here because locationHelper is a property initialised during construction, before
        // onCreate, even though it is declared further down.
        locationHelper.getCurrentLocation()
        initSkip()
        initObserver()

        // Listeners are attached before the setText calls below, so the prefills already fire
        // afterTextChanged and recolour the button. The mobile field has no watcher, so editing it
        // alone does not recolour.
        binding.name.addTextChangedListener(this)
        binding.email.addTextChangedListener(this)
        binding.referralCode.addTextChangedListener(this)
        binding.maleContainer.setOnClickListener(this)
        binding.femaleContainer.setOnClickListener(this)
        binding.applyReferralCode.setOnClickListener(this)
        binding.name.setText(intent.getStringExtra(NAME))
        binding.mobile.setText(intent.getStringExtra(MOBILE))
        binding.email.setText(intent.getStringExtra(EMAIL))
        // With the click listener already set, this runs onClick for the female container. That
        // sets gender and posts to data; the lines after it repeat the same selection.
        binding.femaleContainer.performClick()
        binding.referralCode.setText(App.getInstance().referrer)
        binding.applyReferralCode.paintFlags = binding.applyReferralCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        initTermsAndConditions()
        binding.proceed.setOnClickListener(this)
        viewModel.data.postValue(false)
        gender = "Female"
        select(binding.maleIcon, binding.maleLabel, false)
        select(binding.femaleIcon, binding.femaleLabel, true)
    }

    private fun register() {

        // Each failed check shows a toast, then re-enables the button and paints it maroon,
        // undoing the disabling done in onClick.
        if (!Utility.isValidName(binding.name.text.toString())) {
            Dialogs.showToast(context, "Invalid Name!")
            enableRegistrationButton(true)
            registrationButtonColor(true)
            return
        }
        if (!Utility.isValidMobile(binding.mobile.text.toString())) {
            Dialogs.showToast(context, "Invalid Mobile Number!")
            enableRegistrationButton(true)
            registrationButtonColor(true)
            return
        }
        // Email is optional: an empty field passes, and only non-empty text must be a valid
        // address.
        if (!TextUtils.isEmpty(binding.email.text.toString()) && !Utility.isValidEmail(binding.email.text.toString())) {
            Dialogs.showToast(context, "Invalid Email!")
            enableRegistrationButton(true)
            registrationButtonColor(true)
            return
        }
        loader(true)
        // The trim predicate drops any leading or trailing character at or below space, including
        // tabs and newlines, e.g. " abc\t" becomes "abc".
        val name = binding.name.text.toString().trim { it <= ' ' }
        val mobile = binding.mobile.text.toString().trim { it <= ' ' }
        val email = binding.email.text.toString().trim { it <= ' ' }

        viewModel.register(name, mobile, email, gender, binding.referralCode.text.toString().trim { it <= ' ' })
        // Keeps the button disabled and grey until the `registered` observer re-enables it when
        // the result arrives.
        enableRegistrationButton(false)
        registrationButtonColor(false)
    }

    /**
     * The callback ignores errors and permission prompts; only a fetched location has an effect.
     */
    private val locationHelper = LocationHelper(this, object : LocationHelper.Callback {
        override fun onError() {}
        override fun onRequirePermission() {}
        override fun onFetchLocation(location: Location) {
            // Without connectivity the location is dropped and no lookup is attempted.
            if (Utils.isInternetActive(context)) {
                lifecycle.coroutineScope.launch {
                    try {
                        // The coroutine is tied to the activity lifecycle, so a lookup still
                        // running when the screen finishes is cancelled.
                        val address = AddressRepository().lntLngToAddress(LatLng(location.latitude, location.longitude), false)
                        App.getInstance().setLocalAddress(address)
                    } catch (e: Exception) {
                        // the local address is optional; lookup failures are ignored
                    }
                }
            }
        }
    })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so LocationHelper can continue its flow after a settings or permission screen
        // returns.
        locationHelper.onActivityResult(requestCode, resultCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationHelper.onRequestPermissionsResult(requestCode, grantResults, false)
    }

    private fun registrationButtonColor(enable: Boolean) {
        if(enable) binding.proceed.background = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_round_8dp_solid_maroon) else binding.proceed.background =  ContextCompat.getDrawable(context, R.drawable.bg_rectangle_round_8dp_solid_grey)
    }

    /**
     * Icons are picked by the label's text: only a label reading exactly "Male" gets male icons,
     * and any other text gets female icons.
     */
    private fun select(imageView: AppCompatImageView, textView: AppCompatTextView, select: Boolean) {
        if (select) {
            if (textView.text.toString() == "Male") imageView.setImageResource(R.drawable.ic_gender_male_selected) else imageView.setImageResource(R.drawable.ic_gender_female_selected)
            textView.setTextColor(ContextCompat.getColor(context, R.color.maroon))
        } else {
            if (textView.text.toString() == "Male") imageView.setImageResource(R.drawable.ic_gender_male_unselected) else imageView.setImageResource(R.drawable.ic_gender_female_unselected)
            textView.setTextColor(ContextCompat.getColor(context, R.color.grey))
        }
    }

    /**
     * Applies the same three rules as register() but only reports the result, with no toasts and
     * no change to the button state.
     */
    private fun validate(): Boolean {
        if (!Utility.isValidName(binding.name.text.toString())) return false
        if (!Utility.isValidMobile(binding.mobile.text.toString())) return false
        if (!TextUtils.isEmpty(binding.email.text.toString()) && !Utility.isValidEmail(binding.email.text.toString())) return false
        return true
    }

    override fun onClick(view: View?) {
        // Disabling before register() blocks repeated taps while validation and the request run.
        if (view == binding.proceed) {
            enableRegistrationButton(false)
            registrationButtonColor(false)
            register()
        } else if (view == binding.maleContainer) {
            gender = "Male"
            select(binding.maleIcon, binding.maleLabel, true)
            select(binding.femaleIcon, binding.femaleLabel, false)
            // Posting here makes the observer re-validate, so a gender change also refreshes the
            // button colour.
            viewModel.data.postValue(true)
        } else if (view == binding.femaleContainer) {
            gender = "Female"
            select(binding.maleIcon, binding.maleLabel, false)
            select(binding.femaleIcon, binding.femaleLabel, true)
            viewModel.data.postValue(true)
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    /**
     * Fires for name, email and referral code edits, so every change re-validates through the data
     * observer.
     */
    override fun afterTextChanged(p0: Editable?) { viewModel.data.postValue(true) }
}
