/*
 * Wraps the MoEngage SDK in a lazily created singleton that sets up and initialises the SDK on
 * first use and then passes the app's user data and events to it. The constructor registers
 * listeners for push messages, token refreshes and in-app clicks. In-app clicks are turned into an
 * Intent and handed to DeepLink, using the Activity last given to showInAppFor. Events and
 * app-status updates go through getTracker, which sends the current hub id as a user attribute
 * before each call. identifyUser copies the profile from User and App into MoEngage user
 * attributes.
 */
package dorlelor.app.com.yesmadamservices.core.analytics.moengage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.moengage.core.MoECoreHelper;
import com.moengage.core.MoEngage;
import com.moengage.core.MoESdkStateHelper;
import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import com.moengage.core.analytics.MoEAnalyticsHelper;

import com.moengage.core.config.GeofenceConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.actions.Action;
import com.moengage.inapp.model.actions.CustomAction;
import com.moengage.inapp.model.actions.NavigationAction;
import com.moengage.pushbase.MoEPushHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.AppsFlyer;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.misc.MyAndroidFirebaseMsgService;
import dorlelor.app.com.yesmadamservices.module.home_old.MetaDataApi;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

public class MoEngageTracker {

    private static final long PUSH_PERMISSION_DAYS = 3;
    private static MoEngageTracker instance;
    private static final String APP_ID = "YOUR_MOENGAGE_APP_ID";
    private final MoEAnalyticsHelper tracker;
    /**
     * Set only by showInAppFor; while it is null, deeplink returns at once, so in-app clicks that
     * come before any showInAppFor call are dropped.
     */
    private Activity mInAppContext;

    /**
     * Private, so the SDK setup below runs only through getInstance, on its first call.
     */
    private MoEngageTracker() {
        MoEngage.Builder builder = new MoEngage.Builder(Core.getInstance(), APP_ID);
        builder.configureGeofence(new GeofenceConfig(true, true));
        builder.configureLogs(new LogConfig(5, false));
        // If building the notification config throws, the error is logged and setup carries on, so
        // the SDK is still initialised, just without this config.
        try {
            builder.configureNotificationMetaData(new NotificationConfig(
                    R.drawable.ic_push_notifications,
                    R.mipmap.ic_launcher,
                    android.R.color.transparent,
                    true,
                    true,
                    true));
        } catch (Exception e) {
            Log.exception(e);
        }
        MoEngage.initialiseDefaultInstance(builder.build());

        // Must stay after MoEngage.initialiseDefaultInstance(...). identifyUser() below reads this
        // field, so the assignment has to come first.
        tracker = MoEAnalyticsHelper.INSTANCE;
        // Logged-out users get no unique id or profile attributes at this point.
        if (User.INSTANCE.isLoggedIn())
            identifyUser();

        MoEPushHelper.getInstance().registerMessageListener(new PushMsgListener());

        // Pushes that did not come from MoEngage go to the app's own Firebase parsing, with the
        // application context; a null message is ignored.
        MoEFireBaseHelper.getInstance().addNonMoEngagePushListener(message -> {
            if (message != null) {
                new MyAndroidFirebaseMsgService().parsePushJson(getContext(), message.getData());
            }
        });

        // On each new token, registers it with AppsFlyer, stores it under "REGID", then posts it
        // to /userapi/fcm, but only when the user id is non-empty. Any exception ends the block
        // silently, so a failure in an early step also skips the later ones.
        MoEFireBaseHelper.getInstance().addTokenListener(token -> {
            try {
                AppsFlyer.registerForUninstallMeasurement(token.getPushToken());
                PreferenceHandler.writeString(getContext(), "REGID", token.getPushToken());
                User user = User.INSTANCE;
                if (user.getId().length() > 0) {
                    HashMap<String, Object> params = ApiHelper.getBasicParams();
                    params.put("userId", user.getId());
                    params.put("fcm", token.getPushToken());
                    params.put("os", "Android");
                    new Api().post("/userapi/fcm", params, null);
                }
            } catch (Exception e) {
            }
        });

        // Navigation and custom actions both carry key-value pairs that go through the same
        // deeplink routine; other action types are ignored.
        MoEInAppHelper.getInstance().setClickActionListener(payload -> {
            try {
                Action action = payload.getAction();
                if (action instanceof NavigationAction)
                    deeplink(((NavigationAction) action).keyValuePairs);
                else if (action instanceof CustomAction)
                    deeplink(((CustomAction) action).keyValuePairs);
            } catch (Exception e) {
                Log.exception(e);
            }
            return false;
        });
        // Runs after initialisation, so SDK logging is switched off only when Core says logs are
        // disabled.
        if (Core.logsDisabled())
            MoESdkStateHelper.disableAllLogs();
    }

    // Forwards the key-value pairs of an in-app campaign click to the deep link handler
    private void deeplink(Map<String, Object> keyValuePairs) {
        // Null or empty pairs, or no Activity from showInAppFor, mean there is nothing to open and
        // nowhere to open it.
        if (keyValuePairs == null || keyValuePairs.isEmpty() || mInAppContext == null)
            return;
        try {
            // The whole map is stored as one JSON string, e.g. {campaign=summer} becomes
            // {"campaign":"summer"}; if this fails, the deep link still goes ahead.
            App.getInstance().setAnalyticsParams(new JSONObject(keyValuePairs).toString());
        } catch (Exception ignore) {
        }

        try {
            // hubId is always added. Each known key that is present is copied as its toString,
            // e.g. orderId 42 as an Integer becomes the extra "42". Keys not listed here are not
            // forwarded.
            Intent intent = new Intent();
            intent.putExtra("hubId", App.getInstance().getHubId());

            Object campaign = keyValuePairs.get("campaign");
            if (campaign != null)
                intent.putExtra("campaign", campaign.toString());

            Object time = keyValuePairs.get("delayTime");
            if (time != null)
                intent.putExtra("delayTime", time.toString());

            Object o = keyValuePairs.get("deeplinkCode");
            if (o != null)
                intent.putExtra("deeplinkCode", o.toString());

            o = keyValuePairs.get("orderId");
            if (o != null)
                intent.putExtra("orderId", o.toString());

            o = keyValuePairs.get("beauticianName");
            if (o != null)
                intent.putExtra("beauticianName", o.toString());

            o = keyValuePairs.get("mainCategoryName");
            if (o != null)
                intent.putExtra("mainCategoryName", o.toString());

            o = keyValuePairs.get("mainCategoryId");
            if (o != null)
                intent.putExtra("mainCategoryId", o.toString());

            o = keyValuePairs.get("outbound_url");
            if (o != null)
                intent.putExtra("outbound_url", o.toString());

            o = keyValuePairs.get("remediesCategoryId");
            if (o != null)
                intent.putExtra("remediesCategoryId", o.toString());

            o = keyValuePairs.get("remediesSubCategoryId");
            if (o != null)
                intent.putExtra("remediesSubCategoryId", o.toString());

            o = keyValuePairs.get("remedyId");
            if (o != null)
                intent.putExtra("remedyId", o.toString());

            o = keyValuePairs.get("coupon");
            if (o != null)
                intent.putExtra("coupon", o.toString());

            o = keyValuePairs.get("catId");
            if (o != null)
                intent.putExtra("catId", o.toString());

            o = keyValuePairs.get("subCatId");
            if (o != null)
                intent.putExtra("subCatId", o.toString());

            o = keyValuePairs.get("subHeading");
            if (o != null)
                intent.putExtra("subHeading", o.toString());

            o = keyValuePairs.get("subHeadingId");
            if (o != null)
                intent.putExtra("subHeadingId", o.toString());

            o = keyValuePairs.get("serviceId");
            if (o != null)
                intent.putExtra("serviceId", o.toString());

            o = keyValuePairs.get("productCategoryId");
            if (o != null)
                intent.putExtra("productCategoryId", o.toString());

            o = keyValuePairs.get("productSubCategoryId");
            if (o != null)
                intent.putExtra("productSubCategoryId", o.toString());

            o = keyValuePairs.get("productId");
            if (o != null)
                intent.putExtra("productId", o.toString());

            // Processed against the Activity last stored by showInAppFor; any failure while
            // building or processing the Intent is logged.
            new DeepLink(mInAppContext).process(intent);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Device id, ad id and Android id tracking are always switched on or off together.
     */
    public static void enableAdIdTracking(Context context, boolean enable) {
        if (enable) {
            MoESdkStateHelper.enableDeviceIdTracking(context);
            MoESdkStateHelper.enableAdIdTracking(context);
            MoESdkStateHelper.enableAndroidIdTracking(context);
        } else {
            MoESdkStateHelper.disableDeviceIdTracking(context);
            MoESdkStateHelper.disableAdIdTracking(context);
            MoESdkStateHelper.disableAndroidIdTracking(context);
        }
    }


    private Context getContext() {
        return Core.getAppContext();
    }

    /**
     * The first call builds the instance and so runs the full SDK initialisation; later calls
     * return the same object.
     */
    public static MoEngageTracker getInstance() {
        if (instance == null)
            instance = new MoEngageTracker();

        return instance;
    }

    /**
     * Every value becomes text through String.valueOf, e.g. 499 becomes "499" and a null value
     * becomes "null". A null map gives empty Properties.
     */
    private Properties getProperties(HashMap<String, Object> properties) {
        Properties properties1 = new Properties();
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                properties1.addAttribute(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return properties1;
    }

    /**
     * Sends HUB_ID before handing back the helper, so each event and app-status update is paired
     * with the hub id current at that moment.
     */
    private synchronized MoEAnalyticsHelper getTracker() {
        tracker.setUserAttribute(getContext(), "HUB_ID", App.getInstance().getHubId());
        return tracker;
    }

    /**
     * Uses the field directly rather than getTracker, so HUB_ID is not sent here; the hub id goes
     * under the separate key "Hub Id".
     */
    public void identifyUser() {
        tracker.setUniqueId(getContext(), User.INSTANCE.getId());

        tracker.setUserName(getContext(), User.INSTANCE.getName());
        tracker.setFirstName(getContext(), User.INSTANCE.getName());
        tracker.setEmailId(getContext(), User.INSTANCE.getEmail());
        tracker.setMobileNumber(getContext(), User.INSTANCE.getMobile());

        tracker.setUserAttribute(getContext(), "Hub Id", App.getInstance().getHubId());
        tracker.setUserAttribute(getContext(), "Gender_Code", App.getInstance().getGenderCode());


        String gender = User.INSTANCE.getGender();

        // A null or empty gender leaves it unset. Any value other than "Female", in any case, is
        // sent as MALE, e.g. "other" gives MALE.
        if (!TextUtils.isEmpty(gender)) {
            if (gender.equalsIgnoreCase("Female")) {
                tracker.setGender(getContext(), UserGender.FEMALE);
            } else {
                tracker.setGender(getContext(), UserGender.MALE);
            }
        }

        String dob = User.INSTANCE.getDateOfBirth();
        tracker.setUserAttribute(getContext(), "Date_Of_Birth", dob);


        String doa = User.INSTANCE.getAnniversaryDate();
        tracker.setUserAttribute(getContext(), "Anniversary_Date", doa);

        // Null counters are sent as "". If getUserLevel returns null, or any call throws, the
        // exception is swallowed and the remaining attributes in this block are skipped.
        try {
            MetaDataApi.MetaData.UserLevel userLevel = App.getInstance().getUserLevel();

            tracker.setUserAttribute(getContext(), "user_noOfBookingsCreated",
                    userLevel.getNoOfBookingsCreated() == null ? "" : userLevel.getNoOfBookingsCreated());

            tracker.setUserAttribute(getContext(), "user_noOfBookingsCompleted",
                    userLevel.getNoOfBookingsCompleted() == null ? "" : userLevel.getNoOfBookingsCompleted());

            tracker.setUserAttribute(getContext(), "user_noOfBookingsCancelled",
                    userLevel.getNoOfBookingsCancelled() == null ? "" : userLevel.getNoOfBookingsCancelled());

            tracker.setUserAttribute(getContext(), "user_noOfReferrals",
                    userLevel.getNoOfReferrals() == null ? "" : userLevel.getNoOfReferrals());

            tracker.setUserAttribute(getContext(), "user_walletAmount",
                    userLevel.getWalletAmount() == null ? "" : userLevel.getWalletAmount());

            tracker.setUserAttribute(getContext(), "user_walletExpiryDate",
                    userLevel.getWalletExpiryDate() == null ? "" : userLevel.getWalletExpiryDate());

            tracker.setUserAttribute(getContext(), "registerDate",
                    userLevel.getRegisterDate() == null ? "" : userLevel.getRegisterDate());
        } catch (Exception e) {
        }

        // These sit outside the try blocks, so they are sent even when the user-level or
        // last-service data is missing.
        tracker.setUserAttribute(getContext(), "Last_ATC_Service", App.getInstance().getLastAtcServiceName());
        tracker.setUserAttribute(getContext(), "Re_Login_Date", App.getInstance().getLastLoginDate());
        tracker.setUserAttribute(getContext(), "Main_category_tap", App.getInstance().getSelectedMainCategoryName());

        // The booking date is sent formatted by Utils, or as "" when absent. A null service or a
        // formatting failure skips both LC attributes.
        try {
            MetaDataApi.MetaData.LcService lastCompletedService = App.getInstance().getLastCompletedService();
            tracker.setUserAttribute(getContext(), "LC_booking_date",
                    lastCompletedService.getBookingDate() == null ? "" : Utils.Companion.getFormattedDate(lastCompletedService.getBookingDate()));

            tracker.setUserAttribute(getContext(), "LC_services",
                    lastCompletedService.getServices() != null ? lastCompletedService.getServices() : "");
        } catch (Exception e) {
        }

    }

    /**
     * The SDK logout runs first, and the LOGOUT event is sent afterwards through track, which also
     * sends HUB_ID.
     */
    public void logout(HashMap<String, Object> properties) {
        MoECoreHelper.INSTANCE.logoutUser(getContext());
        track("LOGOUT", properties);
    }

    public void setAppUpdated() {
        getTracker().setAppStatus(getContext(), AppStatus.UPDATE);
    }

    public void setFreshInstall() {
        getTracker().setAppStatus(getContext(), AppStatus.INSTALL);
    }

    /**
     * The Activity is stored before showing, so a click on an in-app shown here can open its deep
     * link from this Activity.
     */
    public void showInAppFor(Activity context) {
        mInAppContext = context;
        MoEInAppHelper.getInstance().showInApp(context);
    }

    /**
     * Names and properties go to the SDK unchanged, apart from the values being turned into text
     * by getProperties.
     */
    public void track(String eventName, HashMap<String, Object> properties) {
        getTracker().trackEvent(getContext(), eventName, getProperties(properties));
    }

    /**
     * Always reports the push permission as granted (true), whatever the user chose.
     */
    public void updatePushPermission() {
        MoEPushHelper.getInstance().pushPermissionResponse(Core.getAppContext(), true);
    }
}
