// Stand-in for com.moengage.pushbase.push.PushMessageListener of the MoEngage Android SDK (not served here).
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

/**
 * Receives the push messages the SDK gets; apps subclass it to handle pushes themselves. The
 * stand-in draws no notifications, so the default handling does nothing.
 */
public class PushMessageListener {

    public void onMessageReceived(Context context, Bundle payload) {
    }
}
