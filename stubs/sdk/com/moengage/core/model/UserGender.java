// Stand-in for com.moengage.core.model.UserGender of the MoEngage Android SDK (not served here).
package com.moengage.core.model;

/**
 * The gender attribute of the user.
 */
public enum UserGender {
    MALE,
    FEMALE
}
