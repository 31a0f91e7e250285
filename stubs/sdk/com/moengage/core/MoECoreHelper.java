// Stand-in for com.moengage.core.MoECoreHelper of the MoEngage Android SDK (not served here).
package com.moengage.core;

import android.content.Context;

/**
 * Core SDK actions. The stand-in holds no user, so logging out has nothing to clear.
 */
public final class MoECoreHelper {

    public static final MoECoreHelper INSTANCE = new MoECoreHelper();

    private MoECoreHelper() {
    }

    public void logoutUser(Context context) {
    }
}
