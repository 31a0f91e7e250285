// Stand-in for com.moengage.core.analytics.MoEAnalyticsHelper of the MoEngage Android SDK (not served here).
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

/**
 * The SDK's entry point for user attributes and events. In the stand-in every call runs and
 * records nothing: no event or attribute leaves the app.
 */
public final class MoEAnalyticsHelper {

    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    private MoEAnalyticsHelper() {
    }

    public void setUserAttribute(Context context, String name, Object value) {
    }

    public void setUniqueId(Context context, String uniqueId) {
    }

    public void setUserName(Context context, String userName) {
    }

    public void setFirstName(Context context, String firstName) {
    }

    public void setEmailId(Context context, String emailId) {
    }

    public void setMobileNumber(Context context, String mobileNumber) {
    }

    public void setGender(Context context, UserGender gender) {
    }

    public void setAppStatus(Context context, AppStatus status) {
    }

    public void trackEvent(Context context, String eventName, Properties properties) {
    }
}
