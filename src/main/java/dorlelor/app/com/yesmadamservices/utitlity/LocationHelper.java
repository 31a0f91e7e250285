/*
 * Drives a location flow for one activity and reports each outcome through a host Callback. begin
 * checks both location permissions, connects a Play services API client, and then asks the
 * settings client whether the shared high-accuracy request can be met, opening the system
 * resolution dialog when the host agrees. startLocationUpdate separately registers one reusable
 * callback with the fused location provider and arms a 15-second timeout. stopLocationUpdate
 * unregisters that callback and disconnects the client. The flags updateActive and located, plus
 * the run counter, let late results and stale timeouts be ignored, and the host must forward
 * onActivityResult so the outcome of the settings dialog is reported.
 */
package dorlelor.app.com.yesmadamservices.utitlity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.logger.Log;

public class LocationHelper {
    /**
     * Milliseconds a startLocationUpdate run waits for its first non-empty location result before
     * the timeout stops updates and reports onLocationTimeOut.
     */
    private static final long LOCATION_TIMEOUT = 15000;
    private final Activity activity;
    private final Callback callback;
    /**
     * Request code that onActivityResult answers by running the permission check again; the
     * permission dialog itself is launched with REQUEST_PERMISSIONS.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 2222;
    private static final int REQUEST_PERMISSIONS = 1111;
    /**
     * Request code passed to startResolutionForResult; the host must forward its onActivityResult
     * here so the dialog's outcome reaches onGpsDialogSuccess or onGpsDialogFailure.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 3333;
    private GoogleApiClient googleApiClient;
    private static final String[] PERMISSIONS = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};

    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * True between startLocationUpdate and stopLocationUpdate; onLocationResult drops any result
     * delivered while it is false.
     */
    private boolean updateActive;
    /**
     * Built lazily and kept, so every checkGpsSettings call adds the shared location request to
     * this same builder.
     */
    private LocationSettingsRequest.Builder locationSettings;
    /**
     * Set by the first non-empty result of a run and cleared by each startLocationUpdate, so the
     * timeout can tell whether anything arrived.
     */
    private boolean located;
    /**
     * Counts startLocationUpdate calls so that a timeout runnable only acts on its own run.
     */
    private int updateRun;

    public LocationHelper(Activity activity, LocationHelper.Callback callback) {
        this.activity = activity;
        this.callback = callback;

    }

    /**
     * The flow continues to initGoogleApiClient only when both permissions are already granted.
     * After the permission dialog, nothing here resumes the flow until begin is called again or
     * onActivityResult receives REQUEST_LOCATION_PERMISSION.
     */
    private void askForPermissions() {
        try {
            if (ContextCompat.checkSelfPermission(activity,
                    ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PERMISSIONS);
            } else {
                initGoogleApiClient();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onException(e);
            }
        }
    }

    /**
     * Asks the settings client whether the device settings satisfy the shared request. Results
     * arrive asynchronously on listeners tied to the activity: success goes to
     * onGpsSettingsSuccess, RESOLUTION_REQUIRED may open the system dialog, and
     * SETTINGS_CHANGE_UNAVAILABLE goes to onException, while other status codes produce no
     * callback.
     */
    private void checkGpsSettings() {
        try {
            if (locationSettings == null) locationSettings = new LocationSettingsRequest.Builder();
            locationSettings.addLocationRequest(getLocationRequest());
            SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettings.build());
            task.addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    log("LOCATION SUCCESS !");
                    if (callback != null) callback.onGpsSettingsSuccess(locationSettingsResponse);
                }
            });
            task.addOnFailureListener(activity, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    int status = ((ApiException) e).getStatusCode();
                    switch (status) {
                        case CommonStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                log(resolvable.getMessage());
                                // The host decides, given the current GPS provider state, whether
                                // to show the resolution dialog; returning false leaves the
                                // settings unresolved with no further callback.
                                if (callback != null && callback.resolveGpsDialog(isGpsEnabled())) {
                                    resolvable.startResolutionForResult(activity, REQUEST_LOCATION_SETTINGS);
                                }
                            } catch (ClassCastException classCastException) {
                                if (callback != null) callback.onGpsDialogFailure();
                            } catch (IntentSender.SendIntentException intentSendException) {
                                if (callback != null) callback.onException(intentSendException);
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            if (callback != null) callback.onException(e);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) callback.onException(e);
        }
    }

    /**
     * Returns one lazily created instance, so removeLocationUpdates in stopLocationUpdate receives
     * the same object that requestLocationUpdates registered. A fresh instance there would leave
     * the original registration active.
     */
    private LocationCallback getLocationCallback() {
        if (locationCallback == null) {
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    super.onLocationAvailability(locationAvailability);
                }

                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Results already queued when stopLocationUpdate runs can still arrive; this
                    // guard drops them.
                    if (!updateActive) return;
                    // Empty batches neither mark the run as located nor reach the host, so they do
                    // not prevent the timeout.
                    if (locationResult != null && !locationResult.getLocations().isEmpty()) {
                        located = true;
                        if (callback != null) callback.onLocationUpdate(locationResult);
                        else {
                            for (Location location : locationResult.getLocations()) {
                                log(location.toString());
                            }
                        }
                    }
                }
            };
        }

        return locationCallback;
    }

    /**
     * Created once and shared by the settings check and the fused updates, so both use the same
     * values: updates about every 620 ms, never faster than every 200 ms, at high accuracy.
     */
    private LocationRequest getLocationRequest() {
        if (locationRequest == null) {
            locationRequest = LocationRequest.create();
            locationRequest.setInterval(620);
            locationRequest.setFastestInterval(200);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return locationRequest;
    }

    /**
     * Builds the client once and reuses it afterwards. If it is already connected, the settings
     * check runs at once; otherwise connect() runs and onConnected starts the check, so
     * checkGpsSettings is reached only after a connection.
     */
    private void initGoogleApiClient() {
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            builder.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    log("GoogleApiClient Connected" );
                    checkGpsSettings();
                }

                @Override
                public void onConnectionSuspended(int i) {
                    log("GoogleApiClient connection suspended");
                    if (callback != null) callback.onGoogleApiClientError();
                }
            });

            builder.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult connectionResult) {
                    log("GoogleApiClient Failed !." + " Unable to initiate location settings. Play service update required");
                    playServicesRequired();
                    if (callback != null) callback.onGoogleApiClientError();
                }
            });
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
        }
        if (!googleApiClient.isConnected()) googleApiClient.connect();
        else checkGpsSettings();
    }

    /**
     * Appending an empty string turns a null message into the text "null" instead of passing null
     * to the logger.
     */
    private void log(String t) {
        Log.debug(t + "");
    }


    /**
     * Shows a two-button dialog. Update opens the store listing for the services package, but only
     * if some activity can handle the view intent. Any failure while building or showing the
     * dialog is printed and swallowed.
     */
    private void playServicesRequired() {
        try {
            Utility.getAppDialog(activity, "Google play services update required. ")
                    .setNoOfBtn(2)
                    .setTextBtnPositive("Update")
                    .setTextBtnNegative("Cancel")
                    .setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickPositive() {
                            super.onClickPositive();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.android.vending");
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en_IN"));
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(intent);
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the settings flow: permissions, then client connection, then the settings check. It
     * does not start location updates; startLocationUpdate does that.
     */
    public void begin() {
        askForPermissions();
    }

    /**
     * Reports the GPS provider only, not network location; any exception while querying counts as
     * disabled.
     */
    public boolean isGpsEnabled() {
        try {
            return ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any result other than RESULT_OK for the settings dialog, including the user cancelling,
     * counts as a dialog failure; REQUEST_LOCATION_PERMISSION restarts the permission check.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                log("LOCATION SETTINGS SUCCESS !");
                if (callback != null) callback.onGpsDialogSuccess();
            } else {
                log("LOCATION SETTINGS FAILURE !");
                if (callback != null) callback.onGpsDialogFailure();
            }
        } else if (requestCode == REQUEST_LOCATION_PERMISSION) {
            askForPermissions();
        }
    }

    /**
     * Falls back to begin only when neither permission is granted. With at least one granted, it
     * registers for fused updates and arms the timeout; new Handler() binds to the current
     * thread's looper, so the caller needs a looper thread such as the main thread.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdate() {
        try {
            if (ContextCompat.checkSelfPermission(activity,
                    ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                begin();
                return;
            }
            log("Listening for location updates...");
            updateActive = true;
            LocationServices.getFusedLocationProviderClient(activity)
                    .requestLocationUpdates(getLocationRequest(), getLocationCallback(), null);
            located = false;
            // Runs on the calling thread's looper. It acts only if its run is still the latest
            // and updates have not been stopped. A null callback skips the timeout entirely.
            final int run = ++updateRun;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(callback != null){
                        if(run == updateRun && updateActive && !located){
                            // Stopping first clears updateActive and disconnects the client, so no
                            // further result reaches the host after the timeout report.
                            stopLocationUpdate();
                            callback.onLocationTimeOut();
                        }
                    }
                }
            }, LOCATION_TIMEOUT);
        } catch (Exception e) {
            if (callback != null) callback.onException(e);
        }

    }

    /**
     * Clears updateActive before unregistering, so results still in flight are ignored, then
     * disconnects the client; a later begin reconnects through initGoogleApiClient. Called without
     * a prior start, it still creates the callback and unregisters it.
     */
    public void stopLocationUpdate() {
        try {
            updateActive = false;
            LocationServices.getFusedLocationProviderClient(activity).removeLocationUpdates(getLocationCallback());
            if (googleApiClient != null) googleApiClient.disconnect();
        } catch (Exception e) {
            if (callback != null) callback.onException(e);
        }

    }

    /**
     * Host hooks. onGpsSettingsSuccess and resolveGpsDialog come from the settings check, and
     * onGpsDialogSuccess and onGpsDialogFailure from onActivityResult. onLocationUpdate fires only
     * with non-empty results while updates are active, and onLocationTimeOut at most once per run;
     * most steps send their failures to onException.
     */
    public interface Callback {

        void onGpsSettingsSuccess(LocationSettingsResponse response);

        boolean resolveGpsDialog(boolean isGpsEnabled);

        void onGpsDialogSuccess();

        void onGpsDialogFailure();

        void onGoogleApiClientError();

        void onLocationUpdate(LocationResult locationResult);

        void onException(Exception e);

        void onLocationTimeOut();
    }

}
