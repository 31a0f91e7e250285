// Stand-in for com.moengage.firebase.MoEFireBaseHelper of the MoEngage Android SDK (not served here).
package com.moengage.firebase;

import android.content.Context;

import com.moengage.core.listeners.TokenAvailableListener;
import com.moengage.core.model.Token;
import com.moengage.firebase.listener.NonMoEngagePushListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the app registers for Firebase pushes that are not MoEngage's and for new push tokens.
 * The stand-in receives no pushes, so push listeners are accepted and never called; a token
 * handed over with passPushToken (the device stand-in does, as FCM issues one) reaches every
 * token listener.
 */
public final class MoEFireBaseHelper {

    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private final List<TokenAvailableListener> tokenListeners = new CopyOnWriteArrayList<>();

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void addNonMoEngagePushListener(NonMoEngagePushListener listener) {
    }

    public void addTokenListener(TokenAvailableListener listener) {
        tokenListeners.add(listener);
    }

    public void passPushToken(Context context, String token) {
        for (TokenAvailableListener listener : tokenListeners) {
            listener.onTokenAvailable(new Token(token));
        }
    }
}
