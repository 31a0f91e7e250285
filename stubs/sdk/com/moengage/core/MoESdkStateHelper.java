// Stand-in for com.moengage.core.MoESdkStateHelper of the MoEngage Android SDK (not served here).
package com.moengage.core;

import android.content.Context;

/**
 * Switches for what the SDK may collect (device id, advertising id, Android id) and for its
 * logs. The stand-in collects nothing and writes no logs, so each switch has nothing to change.
 */
public final class MoESdkStateHelper {

    private MoESdkStateHelper() {
    }

    public static void enableDeviceIdTracking(Context context) {
    }

    public static void enableAdIdTracking(Context context) {
    }

    public static void enableAndroidIdTracking(Context context) {
    }

    public static void disableDeviceIdTracking(Context context) {
    }

    public static void disableAdIdTracking(Context context) {
    }

    public static void disableAndroidIdTracking(Context context) {
    }

    public static void disableAllLogs() {
    }
}
