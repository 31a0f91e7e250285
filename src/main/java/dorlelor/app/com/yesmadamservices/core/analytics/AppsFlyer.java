package dorlelor.app.com.yesmadamservices.core.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

/**
 * Attribution tracker of the Analytics fan-out, plus the referral links shared from the bookings
 * and the cart. No attribution SDK is part of this build, so events only go to the debug log and
 * nothing is sent outward. The install id sent to the backend as "appsflyer_uid" is made once per
 * install and kept in PreferenceHandler. Refer links are built from the app's share link with the
 * refer code as a query parameter, and shared as text, through WhatsApp when it is installed.
 */
public class AppsFlyer {

    private static final String KEY_UID = "appsflyer_uid";
    private static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static AppsFlyer instance;

    private AppsFlyer() {
    }

    public static synchronized AppsFlyer getInstance() {
        if (instance == null)
            instance = new AppsFlyer();
        return instance;
    }

    /**
     * Same "millis-random" shape as an attribution SDK's install id; created on the first call and
     * returned unchanged afterwards.
     */
    public static synchronized String getUid() {
        Context context = Core.getAppContext();
        String uid = PreferenceHandler.readString(context, KEY_UID, "");
        if (TextUtils.isEmpty(uid)) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
            PreferenceHandler.writeString(context, KEY_UID, uid);
        }
        return uid;
    }

    /**
     * The push token would let the SDK detect uninstalls; here it is only logged.
     */
    public static void registerForUninstallMeasurement(String token) {
        log("uninstall token " + token);
    }

    private static void log(String message) {
        Log.verbose("APPSFLYER:: " + message);
    }

    public void identifyUser() {
        log("identify user");
    }

    public void track(String eventName, Map<String, Object> values) {
        log(eventName + " " + values);
    }

    public void addToCart(String eventName, Map<String, Object> values, Service service) {
        log(eventName + " " + values);
    }

    public void contentViewed(String eventName, Map<String, Object> values, Service service) {
        log(eventName + " " + values);
    }

    public void trackPurchaseInitiated(String eventName, Map<String, Object> values, List<Service> services) {
        log(eventName + " " + values);
    }

    public void trackServicePurchase(String eventName, String transactionId, LinkedHashMap<String, Service> services, OrderSummaryApi orderSummaryApi) {
        log(eventName + " transaction " + transactionId);
    }

    /**
     * Answers at once on the calling thread: the app's share link with "referCode" added, e.g.
     * "https://example.com/download?referCode=AB12".
     */
    public void getReferLink(Context context, String referCode, ReferCallback callback) {
        String base = context.getString(R.string.URL_SHARE_SERVICES_LINK);
        String link = Uri.parse(base).buildUpon().appendQueryParameter("referCode", referCode).build().toString();
        callback.onLinkGenerated(link);
    }

    /**
     * Shares the message (which already holds the link) as plain text: straight to WhatsApp when
     * it is installed, otherwise through the system chooser.
     */
    public void shareShortenReferLink(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        Intent sendIntent;
        if (isInstalled(context, WHATSAPP_PACKAGE)) {
            intent.setPackage(WHATSAPP_PACKAGE);
            sendIntent = intent;
        } else {
            sendIntent = Intent.createChooser(intent, "Share via");
        }
        if (!(context instanceof Activity)) sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(sendIntent);
    }

    private boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public interface ReferCallback {
        void onLinkGenerated(String link);

        void onError(String error);
    }
}
