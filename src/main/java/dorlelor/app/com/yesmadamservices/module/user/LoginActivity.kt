/*
 * Runs the mobile-number login screen: the number typed in the field is validated, remembered in
 * preferences and sent to UserViewModel, whose result observer opens either the OTP screen or
 * registration. A second path verifies the user through TrueCaller; before that, if the App holds
 * no local address, location permission is obtained and LocationHelper's fix is reverse-geocoded
 * into the App. Focusing the number field opens the platform phone-number hint picker, whose
 * chosen number is written back into the field. Whether the Skip button shows is decided by the
 * view model. Activity and permission results are passed on to LocationHelper and TrueCaller.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.Manifest
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.maps.model.LatLng

import java.util.HashMap

import kotlinx.coroutines.launch

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.analytics.moengage.MoEngageTracker
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.ActivityLoginBinding
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository
import dorlelor.app.com.yesmadamservices.module.address.LocationHelper
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class LoginActivity : BaseActivity<ActivityLoginBinding>(R.layout.activity_login), View.OnClickListener {

    private val vm: UserViewModel by viewModels()
    private var mTrueCaller: TrueCaller? = null
    /**
     * Cleans the picked number before showing it: every "+91" is removed, then one leading zero,
     * so "+9109876543210" becomes "09876543210" and then "9876543210". A missing result Intent or
     * a null credential id throws inside the try and only logs "failed", leaving the field
     * unchanged.
     */
    private val phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            try {
                val credential = it.data!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                var id = credential?.getId()!!.replace("+91", "")
                id = if (id.startsWith("0"))
                    id.substring(1)
                else
                    id
                binding.mobile.setText(id)
                binding.mobile.setSelection(id.length)
            } catch (e: Exception) {
                Log.debug("failed")
            }
        }

    /**
     * Only onFetchLocation does any work. With internet available, it turns the coordinates into
     * an address and stores it as the App's local address, which the TrueCaller button checks
     * later. Any failure in the lookup is swallowed, so no address is stored.
     */
    private val locationHelper = LocationHelper(this, object : LocationHelper.Callback {
        override fun onError() {

        }

        override fun onFetchLocation(location: Location) {
            if (Utils.isInternetActive(context)) {
                lifecycle.coroutineScope.launch {
                    try {
                        val rep = AddressRepository()
                        val manualAddress =
                            rep.lntLngToAddress(LatLng(location.latitude, location.longitude), false)
                        App.getInstance().setLocalAddress(manualAddress)
                    } catch (ignore: Exception) {}
                }
            }
        }

        override fun onRequirePermission() {

        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends an "Open" action under the LOGIN_SCREEN event each time the activity is created.
        val map = HashMap<String,Any>()
        map["Action"] = "Open"
        Analytics.getInstance().trackEvent("LOGIN_SCREEN",map)
        RegistrationActivity.REGISTRATION_IN_PROGRESS = false
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initSkip()
        // The button starts disabled and grey; the text watcher below enables it.
        enableLogin(false)
        binding.login.setOnClickListener { login() }
        binding.termsAndConditions.paintFlags =
            binding.termsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.termsAndConditions.setOnClickListener(this)
        binding.termsAndConditionsLabel.setOnClickListener(this)
        binding.mobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the length is checked here: 9 characters keep the button disabled and 10 or
                // more enable it. login() checks the format separately through
                // Utility.isValidMobile.
                if (!(s == null || s.length < 10))
                    enableLogin(true)
                else
                    enableLogin(false)
            }
        })
        binding.whatsAppOptInText.setOnClickListener {
            binding.vWhatsAppOptIn.isChecked = !binding.vWhatsAppOptIn.isChecked
        }
        // Each emission updates the loader first. A success with code 400 goes to registration
        // with source "mobile". Any other success goes to OTP with source "login" and the number
        // currently in the field. A failure shows a dialog only when its message is non-empty.
        vm.result.observe(this) {
            loader(it.loading)
            if (it.success)
                if (it.code == 400)
                    goToRegistration("mobile")
                else
                    goToOtp("login", binding.mobile.text.toString())
            else {
                if (!TextUtils.isEmpty(it.message)) {
                    dialog(it.message)
                }
            }
        }
        initTrueCaller()
        binding.mobile.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                try {
                    Utility.disableDoubleClick(v)
                    // Login fires on the keyboard's Done action or on an Enter key event. Both
                    // return true so the editor does not handle them further.
                    val b = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                    if (actionId == EditorInfo.IME_ACTION_DONE || b) {
                        login()
                        return true
                    }
                } catch (e: Exception) {
                }
                return false
            }
        })
        // The hint picker opens every time the field gains focus, not only the first time.
        binding.mobile.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showPhoneNumberHint()
            }
        }
        binding.loginWithTrueCaller.setOnClickListener {
            Utility.disableDoubleClick(it)
            // With no stored address and permission already granted, the location fetch starts and
            // verify() runs at once, without waiting for the address. Without permission, verify()
            // is deferred to onRequestPermissionsResult.
            if (App.getInstance().getLocalAddress() == null) {
                if (hasLocationPermission()) {
                    locationHelper.getCurrentLocation()
                    mTrueCaller?.verify(binding.vWhatsAppOptIn.isChecked)
                }
                else requestLocationPermission()
            } else mTrueCaller?.verify(binding.vWhatsAppOptIn.isChecked)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTrueCaller?.onDestroy()
    }

    private fun initTrueCaller() {
        mTrueCaller = TrueCaller(this, object : TrueCaller.Callback {
            override fun onSuccess() {
                enableMoEngage()
                goToHome()
            }

            // The "Use another number" message is dropped without a dialog. Every other non-null
            // message is shown.
            override fun onError(message: String?) {
                message?.let { s ->
                    if (s != "Use another number")
                        dialog(s)
                }
            }

            override fun showLoader(b: Boolean) {
                loader(b)
            }

            // Shows the app dialog with the supplied URL. A null URL shows nothing.
            override fun onTrueCallerNotInstalled(url: String?) {
                url?.let {
                    Dialogs.appDialog(this@LoginActivity, it).show()
                }
            }

        })
    }

    private fun requestLocationPermission() {
        // Request code 111121 is the value matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 111121)
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun enableLogin(b: Boolean) {
        binding.login.isEnabled = b
        // The button's background GradientDrawable is recoloured, maroon when enabled and
        // grey_light when disabled, so it tracks isEnabled.
        val gradientDrawable: GradientDrawable = binding.login.background as GradientDrawable
        if (b) gradientDrawable.setColor(ContextCompat.getColor(this, R.color.maroon))
        else gradientDrawable.setColor(ContextCompat.getColor(this, R.color.grey_light))
    }

    /**
     * Skip stays hidden unless vm.showSkip emits true. The server check runs only when the
     * HIDE_SKIP extra is absent or false and the device is online.
     */
    private fun initSkip() {
        binding.skip.visibility = View.GONE
        binding.skip.setOnClickListener {
            val map = HashMap<String,Any>()
            map["Source"] = "Login Screen"
            Analytics.getInstance().trackEvent("SKIP",map)
            goToHome()
        }
        vm.showSkip.observe(this) {
            binding.skip.visibility = if (it) View.VISIBLE else View.GONE
        }
        if (!intent.getBooleanExtra(HIDE_SKIP, false) && Utils.isInternetActive(context)) {
            lifecycle.coroutineScope.launch {
                vm.checkIfSkipEnabled()
            }
        }
    }

    private fun login() {
        // The MoEngage consent flags are set at the start of every call, even when the guard below
        // returns early.
        enableMoEngage()
        // The keyboard Done path reaches here even when the button is disabled, so a number under
        // 10 characters stops at this check.
        if (!binding.login.isEnabled) {
            enableLogin(false)
            return
        }
        val mobile = binding.mobile.text.toString()
        if (Utility.isValidMobile(mobile)) {
            // Saved numbers are one comma-separated preference string. With "9876543210" stored, a
            // new "9123456789" is saved as "9876543210,9123456789". With nothing stored, only the
            // new number is saved. A number already in the list is not added again.
            val mobiles = MobilesPopupAdapter.getSavedNumbers(this)
            if (!mobiles.contains(mobile)) {
                PreferenceHandler.writeString(
                    this,
                    "KEY_SAVED_MOBILES",
                    PreferenceHandler.readString(
                        this,
                        "KEY_SAVED_MOBILES",
                        null
                    )?.let { "$it," }.orEmpty() + mobile
                )
            }
            vm.login(mobile, binding.vWhatsAppOptIn.isChecked)
        } else Dialogs.showToast(context, "Invalid Mobile Number!")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both helpers get every result and are expected to ignore request codes that are not
        // theirs.
        locationHelper.onActivityResult(requestCode, resultCode)
        mTrueCaller?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Location is fetched only when the permission is granted. verify() runs either way, so a
        // denial still lets TrueCaller continue without an address.
        if (requestCode == 111121) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHelper.getCurrentLocation()
            }
            mTrueCaller?.verify(binding.vWhatsAppOptIn.isChecked)
        }
    }

    private fun goToOtp(source: String, mobile: String) {
        val intent = Intent(this@LoginActivity, OtpActivity::class.java)
        // The action of the Intent that launched this screen, when non-empty, is copied onto the
        // OTP Intent.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getAction())) {
            intent.action = getIntent().getAction()
        }
        intent.putExtra("SOURCE", source)
        intent.putExtra("mobile", mobile)
        startActivity(intent)
    }

    private fun goToRegistration(source: String, sourceId: String = "", userName: String = "", email: String = "") {
        val intent = Intent(this@LoginActivity, RegistrationActivity::class.java)
        intent.putExtra("EMAIL", email)
        intent.putExtra("NAME", userName)
        intent.putExtra("sourceId", sourceId)
        intent.putExtra("source", source)
        // USER_NAME carries the typed mobile number, not a name.
        intent.putExtra("USER_NAME", binding.mobile.text.toString())
        startActivity(intent)
    }

    /**
     * Both the underlined link and its label open the privacy policy.
     */
    override fun onClick(view: View?) {
        Utility.disableDoubleClick(view)
        if (view == binding.termsAndConditions || view == binding.termsAndConditionsLabel) {
            Utils.openPrivacyPolicy(context)
        }
    }

    /**
     * Turns on ad-id tracking and marks user consent as both given and shown. It is called on
     * TrueCaller success and on every login attempt.
     */
    private fun enableMoEngage() {
        MoEngageTracker.enableAdIdTracking(context, true)
        App.getInstance().setUserConsent(true)
        App.getInstance().setUserConsentShown(true)
    }

    private fun showPhoneNumberHint() {
        // Phone-number identifiers are requested, so the picker offers the device's numbers.
        val hintRequest: HintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true)
            .build()
        val intent: PendingIntent =
            Credentials.getClient(this).getHintPickerIntent(hintRequest)
        val intentRequest = IntentSenderRequest.Builder(intent.intentSender)
        try {
            phoneNumberHintIntentResultLauncher.launch(intentRequest.build())
        } catch (e: ActivityNotFoundException) {
            // No hint picker available; the number is typed by hand
        }
    }

    companion object {
        /**
         * Intent extra key read in initSkip. When it is true, the server skip check is never made.
         */
        const val HIDE_SKIP = "HIDE_SKIP"
    }

}
