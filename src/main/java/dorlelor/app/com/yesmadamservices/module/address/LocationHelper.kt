/*
 * Obtains a single current device location in three steps: first permission, then a
 * location-settings check, then one high-accuracy fix from the fused provider. Results are
 * reported through Callback. getCurrentLocation starts the chain. The host must forward
 * onActivityResult and onRequestPermissionsResult so the chain can resume after the permission
 * prompt, the settings resolution dialog or the app-details screen. Dead ends call onError.
 * onRequirePermission signals that control has passed to another screen. The three request codes
 * tell these resumptions apart.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs

class LocationHelper(private val activity: Activity, private val callback: Callback) {

    /**
     * Asks the settings client whether device settings satisfy a high-accuracy, fine-granularity
     * request. If they do, it fetches the location. If the failure is resolvable, it shows the
     * system dialog under REQUEST_GPS, and onActivityResult picks up from there.
     */
    private fun checkGpsSettings() {
        try {
            val request = LocationSettingsRequest.Builder().apply {
                addLocationRequest(
                    LocationRequest.Builder(600).apply {
                        setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                        setDurationMillis(2000)
                        setGranularity(Granularity.GRANULARITY_FINE)
                        setMaxUpdateAgeMillis(0L)
                    }.build()
                )
            }.build()
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(request)
                .addOnSuccessListener(activity) {
                    fetchCurrentLocation()
                }.addOnFailureListener(activity) { e ->
                    when ((e as ApiException).statusCode) {
                        // Status codes other than resolution-required end the flow with an error.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                val rae = e as ResolvableApiException
                                rae.startResolutionForResult(activity, REQUEST_GPS)
                                // Called after the resolution dialog is launched, so the host can
                                // hide its loader while the dialog is showing.
                                callback.onRequirePermission()
                            } catch (e: ClassCastException) {
                                onError()
                            }
                        }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> onError()
                        else -> onError()
                    }
                }
        } catch (e: Exception) {
            onError()
        }
    }

    private fun fetchCurrentLocation() {
        // Continues if either fine or coarse permission is granted. Only when both are missing
        // does it request permission, and that request asks for fine location only.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return
        }
        LocationServices.getFusedLocationProviderClient(activity)
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, object : CancellationToken() {
                override fun isCancellationRequested(): Boolean = false
                override fun onCanceledRequested(p0: OnTokenCanceledListener): CancellationToken {
                    val token = CancellationTokenSource().token
                    return token
                }
            })
            .addOnSuccessListener {
                // A null result, meaning no fix was available, is treated as an error.
                if (it == null)
                    onError()
                else
                    callback.onFetchLocation(it)
            }
            .addOnFailureListener {
                onError()
            }
    }

    /**
     * Only fine permission counts here. With only coarse permission granted,
     * processLocationSettings asks for permission again.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * If either the GPS or the network provider is enabled, the device counts as enabled and the
     * settings check is skipped.
     */
    private fun isGpsEnabled(): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun onError() {
        callback.onError()
    }

    /**
     * Steps run in a fixed order: permission first, then settings, then fetch. For example, with
     * permission granted and both providers off, it goes to checkGpsSettings, which may show the
     * resolution dialog.
     */
    private fun processLocationSettings() {
        if (!hasLocationPermission()) {
            requestLocationPermission()
        } else if (!isGpsEnabled()) {
            checkGpsSettings()
        } else {
            fetchCurrentLocation()
        }
    }

    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION
        )
    }

    fun getCurrentLocation() {
        processLocationSettings()
    }

    /**
     * After the resolution dialog, RESULT_OK runs the settings check again instead of fetching
     * directly, so a fetch only follows a passed check. Any other result ends in an error. Request
     * codes not listed here are ignored, since the host forwards all of its results.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_GPS -> {
                when (resultCode) {
                    Activity.RESULT_OK -> checkGpsSettings()
                    else -> onError()
                }
            }
            // Returning from the app-details screen requests permission again whatever the result
            // code was, and the answer comes back through onRequestPermissionsResult.
            REQUEST_SETTINGS -> requestLocationPermission()
            else -> Unit
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int, grantResults: IntArray, showDialog: Boolean = true
    ) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Only the first result is checked, because fine location is requested on its own. An
            // empty array, which comes from an interrupted request, counts as a denial. A grant
            // goes straight to the settings check.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                checkGpsSettings()
                return
            }
            // With showDialog false, a denial ends silently and no callback is made.
            if (!showDialog) return
            Dialogs.appDialog(activity, "To use the features we need you to grant permission for Location")
                .setNoOfBtn(2)
                .setTextBtnNegative("Cancel")
                .setTextBtnPositive("Ok")
                .setCallback(object : AppDialog.Callback() {
                    override fun onClickPositive() {
                        val show = ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        // If a rationale should be shown, the user can still be asked in-app.
                        // Otherwise the system will not prompt again, so the app-details screen is
                        // opened under REQUEST_SETTINGS.
                        if (show)
                            requestLocationPermission()
                        else {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.packageName, null)).let {
                                activity.startActivityForResult(it, REQUEST_SETTINGS)
                                callback.onRequirePermission()
                            }
                        }
                    }
                }).show()
        }
    }

    interface Callback {
        fun onError()
        fun onFetchLocation(location: Location)
        fun onRequirePermission()
    }

    companion object {
        /**
         * The underscores are digit separators, so the codes are 102038, 102039 and 102040. They
         * are distinct so the result handlers can tell the flows apart.
         */
        private const val REQUEST_LOCATION_PERMISSION = 1020_38
        private const val REQUEST_GPS = 1020_39
        private const val REQUEST_SETTINGS = 1020_40
    }
}
