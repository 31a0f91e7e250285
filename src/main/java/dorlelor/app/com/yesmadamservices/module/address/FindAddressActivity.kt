/*
 * Lets the user choose an address, either by searching in ChangeAddressActivity or by resolving
 * the device's current location, and returns the outcome as this activity's result. On the
 * current-location path, the useCurrentLocation button starts LocationHelper, whose callback
 * passes a Location to FindAddressViewModel. The view model's address LiveData then sets RESULT_OK
 * with an "ADDRESS" extra, or shows a toast, and the screen finishes either way. The search path
 * passes the child's result code and data through unchanged. Permission and settings-screen
 * results must be forwarded into LocationHelper from onActivityResult and
 * onRequestPermissionsResult, because the helper is not an activity and cannot receive them
 * itself.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.databinding.ActivityFindAddressBinding
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs

class FindAddressActivity :
    BaseActivity<ActivityFindAddressBinding>(R.layout.activity_find_address) {
    val vm: FindAddressViewModel by viewModels()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. It copies the search screen's result code and data as this screen's
     * result, then closes.
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(it.resultCode, it.data)
            loader(false)
            finish()
        }

    /**
     * onRequirePermission only hides the loader, so this screen stays open while a system dialog
     * or the settings screen is in front and the user decides.
     */
    private val locationHelper = LocationHelper(this, object : LocationHelper.Callback {
        override fun onError() {
            loader(false)
            Dialogs.showToast(this@FindAddressActivity, "Unable to locate")
            finish()
        }

        override fun onFetchLocation(location: Location) {
            // The lifecycle scope runs on the main thread, so the suspend call can set LiveData
            // values directly, and it is cancelled if the activity is destroyed.
            lifecycle.coroutineScope.launch {
                vm.locationToAddress(location)
            }
        }

        override fun onRequirePermission() {
            loader(false)
        }

    })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHelper.onActivityResult(requestCode, resultCode)
    }

    override fun onBack() {
        // When the extra is missing, closing is allowed. When it is false, back only shows a
        // dialog, so the user cannot leave without picking a location.
        if (intent.getBooleanExtra(SHOW_CLOSE, true)) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            dialog("Please add location to proceed!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map = hashMapOf<String, Any>(
            "Action" to "Open"
        )
        Analytics.getInstance().trackEvent("FIND_ADDRESS_SCREEN",map)

        // The loader follows the loading flag of each Result the view model publishes.
        vm.result.observe(this) { loader(it.loading) }

        binding.useCurrentLocation.setOnClickListener {
            loader(true)
            locationHelper.getCurrentLocation()
        }

        binding.searchLocation.setOnClickListener {
            searchLauncher.launch(Intent(this, ChangeAddressActivity::class.java))
        }

        // This fires only after the view model sets an address, so observing here does not close
        // the screen early. A null address finishes without calling setResult, which leaves the
        // default cancelled result.
        vm.address.observe(this) { address ->
            if (address == null) {
                Dialogs.showToast(this, "Unable to locate")
            } else {
                val result = Intent().apply { putExtra("ADDRESS", address) }
                setResult(Activity.RESULT_OK, result)
            }
            finish()
        }

    }

    /**
     * Hides the loader whenever another window, such as the permission prompt or the settings
     * screen, covers this one.
     */
    override fun onPause() {
        super.onPause()
        loader(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        const val SHOW_CLOSE = "show_close"
    }
}
