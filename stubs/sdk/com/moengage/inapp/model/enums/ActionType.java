// Stand-in for com.moengage.inapp.model.enums.ActionType of the MoEngage Android SDK (not served here).
package com.moengage.inapp.model.enums;

/**
 * The kinds of in-app action the app tells apart.
 */
public enum ActionType {
    NAVIGATE,
    CUSTOM_ACTION
}
