// Stand-in for com.moengage.firebase.listener.NonMoEngagePushListener of the MoEngage Android SDK (not served here).
package com.moengage.firebase.listener;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Told of a Firebase push that did not come from MoEngage.
 */
public interface NonMoEngagePushListener {

    void onPushReceived(RemoteMessage remoteMessage);
}
