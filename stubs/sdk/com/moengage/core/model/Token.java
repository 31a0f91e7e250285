// Stand-in for com.moengage.core.model.Token of the MoEngage Android SDK (not served here).
package com.moengage.core.model;

/**
 * A push token the SDK hands to token listeners.
 */
public class Token {

    private final String pushToken;

    public Token(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }
}
