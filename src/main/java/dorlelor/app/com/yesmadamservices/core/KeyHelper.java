package dorlelor.app.com.yesmadamservices.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import dorlelor.app.com.yesmadamservices.core.logger.Log;

/**
 * Source of the Google Maps Platform key used for Geocoding, Directions and Places calls. The key
 * is the one the app declares for the Maps SDK, the manifest meta-data
 * "com.google.android.geo.API_KEY", so there is a single place to configure it. It is read once
 * and kept; an app without that entry gets an empty key.
 */
public class KeyHelper {

    private static final String META_GOOGLE_API_KEY = "com.google.android.geo.API_KEY";
    private static String sGoogleApiKey;

    public static synchronized String getGoogleApiKey() {
        if (sGoogleApiKey == null) {
            String key = null;
            try {
                ApplicationInfo info = Core.getAppContext().getPackageManager().getApplicationInfo(
                        Core.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) key = metaData.getString(META_GOOGLE_API_KEY);
            } catch (PackageManager.NameNotFoundException e) {
                Log.exception(e);
            }
            sGoogleApiKey = key == null ? "" : key;
        }
        return sGoogleApiKey;
    }
}
