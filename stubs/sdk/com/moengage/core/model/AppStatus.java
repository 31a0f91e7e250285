// Stand-in for com.moengage.core.model.AppStatus of the MoEngage Android SDK (not served here).
package com.moengage.core.model;

/**
 * Whether the app was freshly installed or updated, as reported to the SDK.
 */
public enum AppStatus {
    INSTALL,
    UPDATE
}
