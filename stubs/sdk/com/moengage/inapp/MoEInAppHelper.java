// Stand-in for com.moengage.inapp.MoEInAppHelper of the MoEngage Android SDK (not served here).
package com.moengage.inapp;

import android.content.Context;

import com.moengage.inapp.listeners.OnClickActionListener;

/**
 * In-app campaigns: the click listener and the call that shows a campaign on a screen. The
 * stand-in has no campaigns, so nothing is shown and the listener is never called.
 */
public final class MoEInAppHelper {

    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    public void setClickActionListener(OnClickActionListener listener) {
    }

    public void showInApp(Context context) {
    }
}
