// Stand-in for com.moengage.core.MoEngage of the MoEngage Android SDK (not served here).
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.GeofenceConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

/**
 * The SDK's set-up object, built with {@link Builder} and handed to
 * {@link #initialiseDefaultInstance(MoEngage)}. The stand-in keeps the configuration and sends
 * nothing anywhere.
 */
public class MoEngage {

    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    /** Initialises the default SDK instance; the stand-in has nothing to start. */
    public static void initialiseDefaultInstance(MoEngage moEngage) {
    }

    /**
     * Collects the app id and the configurations the app sets before initialising the SDK.
     */
    public static class Builder {

        private final Application application;
        private final String appId;
        private GeofenceConfig geofenceConfig;
        private LogConfig logConfig;
        private NotificationConfig notificationConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder configureGeofence(GeofenceConfig config) {
            this.geofenceConfig = config;
            return this;
        }

        public Builder configureLogs(LogConfig config) {
            this.logConfig = config;
            return this;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
