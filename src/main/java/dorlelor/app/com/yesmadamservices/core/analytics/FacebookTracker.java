/*
 * Lazily created singleton whose event methods each build one line of text from their arguments
 * and pass it to a private helper that adds the "FACEBOOK::" prefix and writes it at verbose
 * level. The values map appears through its toString, so a null map prints as "null" and the key
 * order is the map's own iteration order.
 */
package dorlelor.app.com.yesmadamservices.core.analytics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi;

/**
 * Facebook app-events tracker of the Analytics fan-out, which gives it the "fb_mobile_*" event
 * names. Nothing is sent outward in this build: every event only goes to the debug log.
 */
public class FacebookTracker {

    /**
     * Null until the first getInstance call creates it.
     */
    private static FacebookTracker instance;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private FacebookTracker() {
    }

    /**
     * Synchronized so two threads making the first call at once cannot each create an instance.
     */
    public static synchronized FacebookTracker getInstance() {
        if (instance == null)
            instance = new FacebookTracker();
        return instance;
    }

    private void log(String message) {
        Log.verbose("FACEBOOK:: " + message);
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

    public void trackRegistrationCompleted(String eventName, Map<String, Object> values) {
        log(eventName + " " + values);
    }

    /**
     * Has no event-name parameter, so this line always starts with "purchase transaction", e.g.
     * ("T1", …, "COD", 1) logs "FACEBOOK:: purchase transaction T1 payment COD first customer 1".
     */
    public void trackServicePurchase(String transactionId, LinkedHashMap<String, Service> services, OrderSummaryApi orderSummaryApi, String paymentType, int isFirstCustomer) {
        log("purchase transaction " + transactionId + " payment " + paymentType + " first customer " + isFirstCustomer);
    }
}
