// Stand-in for com.moengage.pushbase.MoEPushHelper of the MoEngage Android SDK (not served here).
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

/**
 * Push set-up of the SDK: the listener for push messages, the user's answer to the notification
 * permission, and whether a payload is a MoEngage push. The stand-in receives no pushes and
 * reports nothing, so the listener is accepted and never called.
 */
public final class MoEPushHelper {

    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public void registerMessageListener(PushMessageListener listener) {
    }

    public void pushPermissionResponse(Context context, boolean isGranted) {
    }

    /**
     * A MoEngage push says where it comes from in its "push_from" field.
     */
    public boolean isFromMoEngagePlatform(Bundle payload) {
        return payload != null && "moengage".equals(payload.getString("push_from"));
    }
}
