// Stand-in for com.moengage.core.config.GeofenceConfig of the MoEngage Android SDK (not served here).
package com.moengage.core.config;

/**
 * Geofence settings passed to {@code MoEngage.Builder.configureGeofence}: whether geofences are
 * on and whether they sync in the background. The stand-in only holds the two flags.
 */
public class GeofenceConfig {

    private final boolean isGeofenceEnabled;
    private final boolean isBackgroundSyncEnabled;

    public GeofenceConfig(boolean isGeofenceEnabled, boolean isBackgroundSyncEnabled) {
        this.isGeofenceEnabled = isGeofenceEnabled;
        this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
    }
}
