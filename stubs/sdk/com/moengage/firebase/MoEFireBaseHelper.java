// Stand-in for com.moengage.firebase.MoEFireBaseHelper of the MoEngage Android SDK (not served here).
package com.moengage.firebase;

import com.moengage.core.listeners.TokenAvailableListener;
import com.moengage.firebase.listener.NonMoEngagePushListener;

/**
 * Where the app registers for Firebase pushes that are not MoEngage's and for new push tokens.
 * The stand-in receives no pushes and no tokens, so the listeners are accepted and never called.
 */
public final class MoEFireBaseHelper {

    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void addNonMoEngagePushListener(NonMoEngagePushListener listener) {
    }

    public void addTokenListener(TokenAvailableListener listener) {
    }
}
