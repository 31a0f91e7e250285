// Stand-in for com.moengage.core.listeners.TokenAvailableListener of the MoEngage Android SDK (not served here).
package com.moengage.core.listeners;

import com.moengage.core.model.Token;

/**
 * Told when a push token is available.
 */
public interface TokenAvailableListener {

    void onTokenAvailable(Token token);
}
