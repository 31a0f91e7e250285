// Stand-in for com.truecaller.android.sdk.TruecallerSDK of the Truecaller SDK (not served here).
package com.truecaller.android.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Truecaller sign-in. There is no Truecaller app on this device, so the stand-in can never verify
 * the user: it is never usable, and a profile request fails with "continue with a different
 * number", which sends the user on to the OTP login.
 */
public class TruecallerSDK {

    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    /** Sets up the SDK with a scope; a later init replaces the earlier one. */
    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    /** The SDK set up by {@link #init}; throws when init was not called or clear() came after it. */
    public static TruecallerSDK getInstance() {
        if (instance == null)
            throw new IllegalStateException("TruecallerSDK.init() was not called");
        return instance;
    }

    public static void clear() {
        instance = null;
    }

    /** Whether a Truecaller app that can share a verified profile is present: never here. */
    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(FragmentActivity activity) {
        scope.callback.onFailureProfileShared(
                new TrueError(TrueError.ERROR_TYPE_CONTINUE_WITH_DIFFERENT_NUMBER));
    }

    /**
     * No Truecaller screen is ever started, so no result belongs to the SDK; returns false.
     */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode,
                                            Intent data) {
        return false;
    }
}
