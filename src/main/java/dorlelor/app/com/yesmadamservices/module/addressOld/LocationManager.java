/*
 * Turns LocationHelper's callbacks into a one-shot fetch of the current location.
 * fetchCurrentLocation starts the helper, and each GPS-settings or dialog outcome that allows it
 * starts location updates. The first non-empty update stops the updates and hands its position to
 * the caller as a LatLng. Exceptions, API client errors and timeouts all end in onLocationFail.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;

import dorlelor.app.com.yesmadamservices.utitlity.LocationHelper;

public class LocationManager implements LocationHelper.Callback {

    private final Callback mCallback;
    private final LocationHelper locationHelper;

    public LocationManager(Callback callback) {
        mCallback = callback;
        // The helper is built from the caller's activity, so getActivity must already return a
        // usable activity at construction.
        locationHelper = new LocationHelper(callback.getActivity(), this);
    }

    public void fetchCurrentLocation() {
        if (locationHelper != null) {
            locationHelper.begin();
        }
    }

    @Override
    public void onException(Exception e) {
        mCallback.onLocationFail();
    }

    @Override
    public void onGoogleApiClientError() {
        mCallback.onLocationFail();
    }

    @Override
    public void onGpsDialogFailure() {
        // When the GPS dialog fails, updates still start if GPS is already on; otherwise nothing
        // further happens.
        if (locationHelper.isGpsEnabled()) {
            locationHelper.startLocationUpdate();
        }
    }

    @Override
    public void onGpsDialogSuccess() {
        locationHelper.startLocationUpdate();
    }

    @Override
    public void onGpsSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        locationHelper.startLocationUpdate();
    }

    @Override
    public void onLocationTimeOut() {
        mCallback.onLocationFail();
    }

    @Override
    public void onLocationUpdate(LocationResult locationResult) {
        // A null or empty result is ignored, and updates keep running until one brings a location.
        if (locationResult != null && !locationResult.getLocations().isEmpty()) {
            locationHelper.stopLocationUpdate();
            Location location = locationResult.getLocations().get(0);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mCallback.onLocationFound(latLng);
        }
    }

    @Override
    public boolean resolveGpsDialog(boolean cancelled) {
        // Updates start whatever the dialog outcome, and the return is true unless the dialog was
        // cancelled.
        locationHelper.startLocationUpdate();
        return !cancelled;
    }

    public void stopLocationUpdates() {
        if (locationHelper != null) {
            locationHelper.stopLocationUpdate();
        }
    }

    public interface Callback {

        Activity getActivity();

        void onLocationFail();

        void onLocationFound(LatLng latLng);
    }
}
