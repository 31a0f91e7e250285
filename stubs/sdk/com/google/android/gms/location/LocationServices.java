// Stand-in for com.google.android.gms.location.LocationServices of play-services-location (its clients
// talk to the phone's Google Play services app, which can't run here). The rest of the library (requests,
// results, status codes) is the served one.
package com.google.android.gms.location;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Entry points of the fused location provider, answered by the phone's own location service
 * ({@link LocationManager}, whose fix the device stand-in sets): the settings check passes while
 * location is on, a current or last location is the freshest fix of its providers, and updates
 * are that service's updates. {@link #API} connects at once for GoogleApiClient callers.
 */
public class LocationServices {

    /**
     * Answers the fused location and settings calls from the platform LocationManager, where
     * play-services-location goes through Google Play services. GoogleApiClient connections
     * complete without binding to anything. Only the looper-and-callback form of update requests
     * is served. The pending-intent, executor and library-listener forms, flushing, availability
     * and mock mode return a failed task with API_NOT_CONNECTED instead of running.
     */
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", new ClientBuilder(), new Api.ClientKey<>());

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new Settings(activity);
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static boolean enabled(LocationManager lm, String provider) {
        return lm.isLocationEnabled() && lm.getAllProviders().contains(provider) && lm.isProviderEnabled(provider);
    }

    private static <T> Task<T> unsupported() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Not offered here")));
    }

    /** The location settings check: satisfied while location and one of GPS or network are on. */
    static final class Settings implements SettingsClient {
        private final Context context;

        Settings(Context context) {
            this.context = context;
        }

        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            LocationManager lm = manager(context);
            boolean gps = enabled(lm, LocationManager.GPS_PROVIDER);
            boolean network = enabled(lm, LocationManager.NETWORK_PROVIDER);
            if (!gps && !network) {
                // No resolution dialog is offered: the user turns location on outside the app.
                return Tasks.forException(new ApiException(
                        new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "Location is off")));
            }
            LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                    lm.getAllProviders().contains(LocationManager.GPS_PROVIDER),
                    lm.getAllProviders().contains(LocationManager.NETWORK_PROVIDER), false);
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }

        /**
         * Gives null in this stub, where a play-services-location client returns its non-null API
         * key.
         */
        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }
    }

    /** The fused provider: the freshest fix of the GPS and network providers, and their updates. */
    static final class FusedClient implements FusedLocationProviderClient {
        private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();
        private final Context context;

        FusedClient(Context context) {
            this.context = context;
        }

        private boolean permitted() {
            return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        /** The newest fix of the enabled providers, or null when there is none. */
        private Location freshest() {
            LocationManager lm = manager(context);
            Location best = null;
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!enabled(lm, provider)) {
                    continue;
                }
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            return best;
        }

        private Task<Location> fix() {
            if (!permitted()) {
                return Tasks.forException(new SecurityException("Location permission is not granted"));
            }
            return Tasks.forResult(freshest());
        }

        /**
         * Unlike the library, which computes a fresh fix and honours the priority and cancellation
         * token, this ignores both. It returns the newest fix the platform already holds, or null.
         */
        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            return fix();
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            return fix();
        }

        @Override
        public Task<Location> getLastLocation() {
            return fix();
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            return fix();
        }

        /** Each new fix goes to the callback on the looper (the caller's when null); a known fix goes at once. */
        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            if (!permitted()) {
                return Tasks.forException(new SecurityException("Location permission is not granted"));
            }
            Looper on = looper != null ? looper : Looper.myLooper();
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
            };
            LocationManager lm = manager(context);
            synchronized (LISTENERS) {
                LocationListener old = LISTENERS.put(callback, listener);
                if (old != null) {
                    lm.removeUpdates(old);
                }
            }
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (enabled(lm, provider)) {
                    // Only the request's interval reaches the platform here. Its priority, minimum
                    // update distance and other settings are ignored, whereas the library applies
                    // them.
                    lm.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, on);
                }
            }
            Location known = freshest();
            if (known != null) {
                new Handler(on).post(() -> {
                    synchronized (LISTENERS) {
                        if (LISTENERS.get(callback) != listener) {
                            return;
                        }
                    }
                    listener.onLocationChanged(known);
                });
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener;
            synchronized (LISTENERS) {
                listener = LISTENERS.remove(callback);
            }
            if (listener != null) {
                manager(context).removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> flushLocations() {
            return unsupported();
        }

        @Override
        public Task<LocationAvailability> getLocationAvailability() {
            return unsupported();
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
            return unsupported();
        }

        @Override
        public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request,
                com.google.android.gms.location.LocationListener listener, Looper looper) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor,
                com.google.android.gms.location.LocationListener listener) {
            return unsupported();
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            return unsupported();
        }

        @Override
        public Task<Void> setMockMode(boolean isMockMode) {
            return unsupported();
        }

        /**
         * Null here too, unlike the library's client, which returns its API key.
         */
        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }
    }

    /** Builds {@link #API}'s client for GoogleApiClient: nothing to bind to, so it connects at once. */
    static final class ClientBuilder extends Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions> {
        @Override
        public LocalClient buildClient(Context context, Looper looper, ClientSettings settings,
                Api.ApiOptions.NoOptions options,
                com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks,
                com.google.android.gms.common.api.internal.OnConnectionFailedListener failedListener) {
            return new LocalClient(looper, connectionCallbacks);
        }

        @Override
        public LocalClient buildClient(Context context, Looper looper, ClientSettings settings,
                Api.ApiOptions.NoOptions options,
                com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
            return new LocalClient(looper, connectionCallbacks);
        }
    }

    static final class LocalClient implements Api.Client {
        private boolean connected;
        /** GoogleApiClient's handler thread, where the binding and the connection are reported (it may connect from a worker). */
        private final Looper looper;
        private final com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks;

        LocalClient(Looper looper, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks) {
            this.looper = looper;
            this.connectionCallbacks = connectionCallbacks;
        }

        /** As a bound client does: the binding is reported, then the connection. */
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            new Handler(looper).post(() -> {
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                connectionCallbacks.onConnected(null);
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public android.content.Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return null;
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
