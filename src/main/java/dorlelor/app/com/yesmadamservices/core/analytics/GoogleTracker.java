package dorlelor.app.com.yesmadamservices.core.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi;

/**
 * Google (Firebase) analytics tracker of the Analytics fan-out, which sends it the plain event
 * names and "ecommerce_purchase". Nothing is sent outward in this build: every event only goes to
 * the debug log.
 */
public class GoogleTracker {

    private static GoogleTracker instance;

    private GoogleTracker() {
    }

    public static synchronized GoogleTracker getInstance() {
        if (instance == null)
            instance = new GoogleTracker();
        return instance;
    }

    private void log(String message) {
        Log.verbose("GOOGLE:: " + message);
    }

    public void track(String eventName, Map<String, Object> values) {
        log(eventName + " " + values);
    }

    public void trackServicePurchase(String eventName, String transactionId, LinkedHashMap<String, Service> services, OrderSummaryApi orderSummaryApi, String coupon) {
        log(eventName + " transaction " + transactionId + " coupon " + coupon);
    }
}
