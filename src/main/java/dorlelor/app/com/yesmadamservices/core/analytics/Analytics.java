/*
 * Turns app actions into analytics events and sends each one to several tracking SDK wrappers,
 * which are reached through their getInstance singletons. A track method first returns early if
 * trackingDisabled() is true. It then builds an attribute map, usually starting from
 * getBaseAttributes(), and sends it to each tracker under that tracker's own event name. If
 * User.INSTANCE is logged in, it sends the event again with a "FRESH_" or "REPEAT_" prefix chosen
 * by isFirstTimeUser(). All user, address, category and slot state is read from the App and User
 * singletons at call time, so the values reflect whatever those hold when the event fires. The
 * static getCartAttributes, getSlotAttributes and getCategoriesAttributes build extra maps that
 * callers or track methods merge in.
 */
package dorlelor.app.com.yesmadamservices.core.analytics;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.moengage.MoEngageTracker;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.address.Address;
import dorlelor.app.com.yesmadamservices.module.home_old.MetaDataApi;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi;
import dorlelor.app.com.yesmadamservices.module.user.User;

/**
 * Every track method fans one event out to AppsFlyer, FacebookTracker, GoogleTracker,
 * DorlelorTracker and MoEngageTracker. Each tracker may receive its own event name for the same
 * action.
 */
public class Analytics {
    /* ------------------------------------------------------------------------- Events -- */

    public interface Event {
        /**
         * Event name strings passed to the trackers as given, apart from the "REPEAT_"/"FRESH_"
         * prefix some methods add. NO_HUB_AVAILABLE is sent as "NO_HUB", so anything matching on
         * the received name must use the value, not the constant name.
         */
        String SEARCH_SERVICE = "SEARCH_SERVICE";
        String POPULAR_SEARCH = "POPULAR_SEARCH";
        String ADD_TO_CART = "ADD_TO_CART";
        String HAIR_SKIN_CARE_ICON = "HAIR_SKIN_CARE_ICON";
        String HOME_REMEDIES_ICON = "HOME_REMEDIES_ICON";
        String HOME_TESTIMONIAL = "HOME_TESTIMONIAL";
        String HOME_NOTIFICATION_ICON = "HOME_NOTIFICATION_ICON";
        String HOME_CART_ICON = "HOME_CART_ICON";
        String HOME_PRODUCT_CATEGORY = "HOME_PRODUCT_CATEGORY";
        String HOME_REMEDIES_CATEGORY_ICON = "HOME_REMEDIES_CATEGORY_ICON";
        String HOME_REMEDIES_BANNER_VIEW = "HOME_REMEDIES_BANNER_VIEW";
        String HOME_REMEDIES_SUBCATEGORY_NAVBAR = "HOME_REMEDIES_SUBCATEGORY_NAVBAR";
        String PRODUCT_CATEGORY = "PRODUCT_CATEGORY";
        String PRODUCT_HISTORY_ICON = "PRODUCT_HISTORY_ICON";
        String MENU = "MENU";
        String HAMBURGER_CART = "HAMBURGER_CART";
        String EXPRESS_ADD_TO_CART = "EXPRESS_ADD_TO_CART";
        String PRODUCT_ADD_TO_CART = "PRODUCT_ADD_TO_CART";
        String EXPRESS_VIEW_CART = "EXPRESS_VIEW_CART";
        String CUSTOM_APP_INSTALL = "CUSTOM_APP_INSTALL";
        String APP_ACTIVATED = "APP_ACTIVATED";
        String OTP_VERIFIED = "OTP_VERIFIED";
        String REGISTRATION_COMPLETE = "REGISTRATION_COMPLETE";
        String CONTENT_VIEWED = "CONTENT_VIEWED";
        String INITIATED_CHECKOUT = "INITIATED_CHECKOUT";
        String PURCHASE = "PURCHASE";
        String APPOINTMENTS_BUTTON = "APPOINTMENTS_BUTTON";
        String APPOINTMENT_RESCHEDULED = "APPOINTMENT_RESCHEDULED";
        String APPOINTMENT_CANCELLED = "APPOINTMENT_CANCELLED";
        String UPDATE_PROFILE = "UPDATE_PROFILE";
        String ADDRESS_ADDED = "ADDRESS_ADDED";
        String REFERRAL = "REFERRAL";
        String REDEEM_WALLET = "REDEEM_WALLET";
        String REDEEM_COUPON = "REDEEM_COUPON";
        String TIE_UP = "TIE_UP";
        String EARN_COUPON = "EARN_COUPON";
        String FILTER = "FILTER";
        String KNOW_WHAT_PAYING = "KNOW_WHAT_PAYING";
        String HOW_CALCULATE = "HOW_CALCULATE";
        String TRACK_ORDER = "TRACK_ORDER";
        String BLOG = "BLOG";
        String FEEDBACK = "FEEDBACK";
        String APPLY_REFERRAL_CODE = "APPLY_REFERRAL_CODE";
        String BOOKING_DETAILS = "BOOKING_DETAILS";
        String CONV_INFO = "CONV_INFO";
        String OUTSIDE_HUB = "OUTSIDE_HUB";
        String TIE_UP_FORM_COMPLETE = "TIE_UP_FORM_COMPLETE";
        String ONGOING_APPOINTMENT = "ONGOING_APPOINTMENT";
        String WALLET_BUTTON = "WALLET_BUTTON";
        String GV_BUY_NOW = "GV_BUY_NOW";
        String NO_HUB_AVAILABLE = "NO_HUB";
        String RESCHEDULE_BUTTON = "RESCHEDULE_BUTTON";
        String ADDRESS_BUTTON = "ADDRESS_BUTTON";
        String HOME_BANNER = "HOME_BANNER";
        String GV_VIEW_DETAILS = "GV_VIEW_DETAILS";
        String RE_LOGIN = "RE_LOGIN";
        String BOOK_AGAIN = "BOOK_AGAIN";
        String HOME_FOOTER_BANNER = "HOME_FOOTER_BANNER";
        String NEW_LAUNCH = "NEW_LAUNCH";
        String LOGOUT = "LOGOUT";
        String HAMBURGER_REFER = "HAMBURGER_REFER";
        String POPUP_CROSS = "POPUP_CROSS";
        String SKIP = "SKIP";
        String SUBCATEGORY_NAV_BAR = "SUBCATEGORY_NAV_BAR";
        String SUBCATEGORY_ROUND = "SUBCATEGORY_ROUND";
        String GIFT_VOUCHER = "GIFT_VOUCHER";
        String GIFT_VOUCHER_PURCHASE = "GIFT_VOUCHER_PURCHASE";
    }

    /* --------------------------------------------------------------------- Attributes -- */

    public interface Attribute {
        /**
         * Keys for the attribute maps. Spellings mix spaces and underscores (for example "Hub Id"
         * vs "Services_Ids"). Changing a value renames the property every tracker receives, so
         * historical data would split across two keys.
         */
        String USER_LOGGED_IN = "User Logged In";
        String USER_ID = "User Id";
        String MOBILE = "Mobile";
        String EMAIL = "Email";
        String DATE_OF_BIRTH = "Date_Of_Birth";
        String GENDER = "Gender";
        String GENDER_CODE = "Gender_Code";
        String ANNIVERSARY_DATE = "Anniversary_Date";
        String SERVICE_NAMES = "Service_Names";
        String SERVICE_IDS = "Services_Ids";
        String ADDON_NAMES = "Add_On_Names";
        String ADDON_IDS = "Add_On_Ids";
        String CART_AMOUNT = "Cart_Amount";
        String SLOT_DATE = "Slot_Date";
        String SLOT_TIME = "Slot_Time";
        String HUB_ID = "Hub Id";
        String HUB_NAME = "Hub Name";
        String ADDRESS = "Address";
        String CITY = "City";
        String STATE = "State";
        String MEDIA_SOURCE = "Media Source";
        String MAIN_CATEGORY = "Main_Category";
        String CATEGORY = "Category";
        String MCID = "mcid";
        String CID = "cid";
        String SP_NAME = "SP_NAME";
        String SLOT_TYPE = "SLOT_TYPE";
        String SP_REFER_CODE = "SpReferCode";

        String SUB_CATEGORY = "Sub_Category";
        String CATEGORY_Id = "Category_Id";
        String MAIN_CATEGORY_ID = "Main_Category_Id";
        String SUB_CATEGORY_Id = "Sub_Category_Id";
        String SOURCE = "Source";
        String REDEEM_AMOUNT = "Redeem Amount";
        String USER_NAME = "User Name";
        String DISTANCE = "Distance";
        String MARKETING_TAGS = "Service Marketing Tags";
        String ACTION = "Action";
        String TYPE = "Type";
        String REFER = "Refer";
        String CAMPAIGN = "Campaign";
        String VIEW_TYPE = "View Type";
    }

    /* ----------------------------------------------------------------------- Actions -- */

    public interface Action {
        /**
         * Values meant for the Attribute.ACTION key of an attribute map.
         */
        String OPEN = "Open";
        String CONSULT_EXPERT = "Consult expert";
        String ORDER_CANCELED = "Order Canceled";
        String WALLET_REDEEM = "Wallet Redeem";
        String SERVICES_NOT_FOUND = "Services not found";
    }

    /* ------------------------------------------------------------------------ Screens -- */

    public interface Screen {
        /**
         * Screen identifiers put into attribute maps. trackContentViewed hard-codes
         * SERVICE_DETAILS and trackAddToCart hard-codes DYNAMIC_TAB_SCREEN whatever screen the
         * caller is on.
         */
        String SPLASH_SCREEN = "SPLASH_SCREEN";
        String SERVICE_DETAILS = "SERVICE_DETAILS_SCREEN";
        String HOME_SCREEN = "HOME_SCREEN";
        String SERVICE_COMING_SOON = "SERVICE_COMING_SOON";
        String DYNAMIC_TAB_SCREEN = "DYNAMIC_TAB_SCREEN";
        String SERVICE_CATEGORIES = "SERVICE_CATEGORIES_SCREEN";
        String CART_SCREEN = "CART_SCREEN";
        String SLOT_SCREEN = "SLOT_SCREEN";
        String PAYMENT_SCREEN = "PAYMENT_SCREEN";
        String REGISTRATION_SCREEN = "REGISTRATION_SCREEN";
        String OTP_SCREEN = "OTP_SCREEN";
        String THANK_YOU_SCREEN = "THANK_YOU_SCREEN";
        String PRIME_MEMBERSHIP = "PRIME_MEMBERSHIP";
        String FIND_ADDRESS_SCREEN = "FIND_ADDRESS_SCREEN";
        String LOGIN_SCREEN = "LOGIN_SCREEN";
        String HOME_ACTIVITY = "HOME_ACTIVITY";
        String EXPRESS_CHECKOUT_SCREEN = "EXPRESS_CHECKOUT_SCREEN";
        String HOME_REMEDIES_SCREEN = "HOME_REMEDIES_SCREEN";
        String PRODUCT = "PRODUCT_SCREEN";
        String PRODUCT_PAYMENT = "PRODUCT_PAYMENT_SCREEN";
        String PRODUCT_THANK_YOU = "PRODUCT_THANK_YOU_SCREEN";
        String PRODUCT_HISTORY_SCREEN = "PRODUCT_HISTORY_SCREEN";
        String HOME_FRAGMENT = "HOME_FRAGMENT";
        String REFER_PROFESSIONAL = "REFER_PROFESSIONAL";
    }

    /* --------------------------------------------------------------------------------- */

    public static final String FIRST_TIME = "FRESH";
    /**
     * FIRST_TIME and REPEAT are the values of the "user_type" base attribute. The track methods
     * build their "FRESH_"/"REPEAT_" event prefixes from literal strings that match these values
     * but do not reference these constants, so changing one does not change the other.
     */
    public static final String REPEAT = "REPEAT";

    /* --------------------------------------------------------------------------------- */

    public static boolean trackingDisabled() {
        // Tracking is switched off only when both conditions hold: a non-production build and
        // disableOnDebug. With disableOnDebug fixed at false, this returns false in every build,
        // so every track method proceeds.
        return !Core.isProduction() && disableOnDebug;
    }

    public void log(String msg) {
        // The "ANALYTICS:: " prefix lets these debug lines be filtered out of the shared log
        // output.
        Log.debug("ANALYTICS:: " + msg);
    }

    public void identifyUser() {
        // Only MoEngage and AppsFlyer receive the user identity here, and they read it from their
        // own state because no arguments are passed.
        if (trackingDisabled()) return;
        MoEngageTracker.getInstance().identifyUser();
        AppsFlyer.getInstance().identifyUser();
    }

    /**
     * Sends the completed-purchase event. AppsFlyer, Facebook and Google get the raw order objects
     * and build their own payloads. Dorlelor and MoEngage get valueMap, which combines base
     * attributes, totals and the currently selected categories. isFirstCustomer and paymentType
     * reach only Facebook.
     */
    public void trackPurchase(final String source_screen, final String transaction_id, final LinkedHashMap<String, Service> serviceLinkedHashMap, final OrderSummaryApi orderSummaryApi, String coupon, final String paymentStatus, final String paymentType, final int isFirstCustomer) {

        if (trackingDisabled()) return;

        // Every later price lookup calls orderSummaryApi.getObject(), so a missing summary drops
        // the whole event rather than failing midway.
        if (orderSummaryApi == null || orderSummaryApi.getObject() == null) {
            return;
        }
        final HashMap<String, Object> valueMap = getBaseAttributes();
        valueMap.put("source_screen", source_screen);

        // Any exception in this block, such as a null serviceLinkedHashMap at size(), is
        // swallowed. Keys already put stay in the map and the event is still sent without the
        // rest. Example: a service total of 1200 and a product total of 300 give "Service Price"
        // "1200" (a String) but "price" and "value" 1500 (an Integer).
        try {
            int servicePrice = orderSummaryApi.getObject().getTotal();
            int productPrice = HomeCareProductsCart.getInstance().getTotalPrice();
            int quantity = serviceLinkedHashMap.size();
            valueMap.put("Service Price", String.valueOf(servicePrice));
            valueMap.put("Home Care Products Price", String.valueOf(productPrice));
            valueMap.put("quantity", quantity);
            valueMap.put("price", servicePrice + productPrice);
            valueMap.put("value", servicePrice + productPrice);
            valueMap.put("shipping", orderSummaryApi.getObject().getTranspotationcharge());
            valueMap.put("currency", "INR");
            valueMap.put("coupon", coupon);
            valueMap.put("transaction_id", transaction_id);
            valueMap.put("tax", orderSummaryApi.getObject().getTaxTotal());
            valueMap.putAll(getCategoriesAttributes());
        } catch (Exception e) {
        }
        // These tracker calls sit outside the try, so they run even if building valueMap failed
        // partway.
        AppsFlyer.getInstance().trackServicePurchase("af_purchase", transaction_id, serviceLinkedHashMap, orderSummaryApi);
        FacebookTracker.getInstance().trackServicePurchase(transaction_id, serviceLinkedHashMap, orderSummaryApi, paymentType, isFirstCustomer);
        GoogleTracker.getInstance().trackServicePurchase("ecommerce_purchase", transaction_id, serviceLinkedHashMap, orderSummaryApi, coupon);
        DorlelorTracker.getInstance().track("PURCHASE", valueMap);
        MoEngageTracker.getInstance().track("PURCHASE", valueMap);
        // Logged-in users get a second copy of each event except Facebook's. Example: a repeat
        // user fires "REPEAT_af_purchase" to AppsFlyer, "REPEAT_ecommerce_purchase" to Google, and
        // "REPEAT_PURCHASE" to Dorlelor and MoEngage. A first-time user gets the same names with
        // "FRESH_".
        User user = User.INSTANCE;
        if (user.isLoggedIn()) {
            String event = "ecommerce_purchase";
            String afEvent = "af_purchase";
            String firstCustEvent = "PURCHASE";

            if (!user.isFirstTimeUser()) {
                event = "REPEAT_" + event;
                firstCustEvent = "REPEAT_" + firstCustEvent;
                afEvent = "REPEAT_" + afEvent;
            } else {
                event = "FRESH_" + event;
                firstCustEvent = "FRESH_" + firstCustEvent;
                afEvent = "FRESH_" + afEvent;
            }
            AppsFlyer.getInstance().trackServicePurchase(afEvent, transaction_id, serviceLinkedHashMap, orderSummaryApi);

            GoogleTracker.getInstance().trackServicePurchase(event, transaction_id, serviceLinkedHashMap, orderSummaryApi, coupon);
            DorlelorTracker.getInstance().track(firstCustEvent, valueMap);
            MoEngageTracker.getInstance().track(firstCustEvent, valueMap);

        }
    }


    /**
     * Sends the checkout-started event. Unlike most track methods, its map carries only order
     * charges, item count and gender code, with no base attributes. There is no try block, so a
     * null serviceList throws NullPointerException at size() after the summary check passes.
     */
    public void trackPurchaseInitiate(final String source_screen, List<Service> serviceList, final OrderSummaryApi orderSummaryApi) {
        if (trackingDisabled()) return;
        if (orderSummaryApi == null || orderSummaryApi.getObject() == null) return;
        int totalAmount = orderSummaryApi.getObject().getTotal();
        int quantity = serviceList.size();
        int primeTimeCharge = orderSummaryApi.getObject().getPrimetimecharge();
        int disposableCharge = orderSummaryApi.getObject().getDisposable();
        int productCost = orderSummaryApi.getObject().getProductcost();
        int serviceChagre = orderSummaryApi.getObject().getServicecharge();
        int transporatationCharge = orderSummaryApi.getObject().getTranspotationcharge();

        // A fresh map, not getBaseAttributes(), so user, hub and booking-history keys are absent
        // from this event.
        final HashMap<String, Object> valueMap = new HashMap<>();

        valueMap.put("Number of Items", quantity);
        valueMap.put("Total Amount", totalAmount);
        valueMap.put("Content Type", "Service");
        valueMap.put("PrimeTime Charges", primeTimeCharge);
        valueMap.put("Disposable Charges", disposableCharge);
        valueMap.put("Product Cost", productCost);
        valueMap.put("Service Charge", serviceChagre);
        valueMap.put("Transportation Charge", transporatationCharge);
        valueMap.put(Attribute.GENDER_CODE, App.getInstance().getGenderCode());

        AppsFlyer.getInstance().trackPurchaseInitiated("af_initiated_checkout", valueMap, serviceList);
        FacebookTracker.getInstance().trackPurchaseInitiated("fb_mobile_initiated_checkout", valueMap, serviceList);
        GoogleTracker.getInstance().track("INITIATED_CHECKOUT", valueMap);
        DorlelorTracker.getInstance().track("INITIATED_CHECKOUT", valueMap);
        MoEngageTracker.getInstance().track("INITIATED_CHECKOUT", valueMap);
        // The same valueMap is reused for the prefixed copies. For a first-time user, Google,
        // Dorlelor and MoEngage receive "FRESH_INITIATED_CHECKOUT", and AppsFlyer receives
        // "FRESH_af_initiated_checkout".
        User user = User.INSTANCE;
        if (user.isLoggedIn()) {
            String event = Event.INITIATED_CHECKOUT;
            String afEvent = "af_initiated_checkout";
            String fbEvent = "fb_mobile_initiated_checkout";
            if (!user.isFirstTimeUser()) {
                event = "REPEAT_" + event;
                afEvent = "REPEAT_" + afEvent;
                fbEvent = "REPEAT_" + fbEvent;
            } else {
                event = "FRESH_" + event;
                afEvent = "FRESH_" + afEvent;
                fbEvent = "FRESH_" + fbEvent;
            }

            AppsFlyer.getInstance().trackPurchaseInitiated(afEvent, valueMap, serviceList);
            FacebookTracker.getInstance().trackPurchaseInitiated(fbEvent, valueMap, serviceList);
            GoogleTracker.getInstance().track(event, valueMap);
            DorlelorTracker.getInstance().track(event, valueMap);
            MoEngageTracker.getInstance().track(event, valueMap);
        }
    }

    /**
     * Sends a service-detail view event. A null service returns before any map is built, so no
     * tracker sees the view.
     */
    public void trackContentViewed(final Service serviceChange) {
        if (trackingDisabled()) return;
        if (serviceChange == null) return;
        final HashMap<String, Object> valueMap = getBaseAttributes();
        // The screen is always SERVICE_DETAILS here, so views from other screens are reported
        // under this one name.
        valueMap.put("screen", Screen.SERVICE_DETAILS);
        valueMap.put("serviceId", serviceChange.getId());
        AppsFlyer.getInstance().contentViewed("af_content_view", valueMap, serviceChange);
        FacebookTracker.getInstance().contentViewed("fb_mobile_content_view", valueMap, serviceChange);
        GoogleTracker.getInstance().track("CONTENT_VIEWED", valueMap);
        DorlelorTracker.getInstance().track("CONTENT_VIEWED", valueMap);
        MoEngageTracker.getInstance().track("CONTENT_VIEWED", valueMap);
        // The logged-in replay follows the same pattern as the other track methods: one prefix is
        // chosen once and applied to every tracker's name.
        User user = User.INSTANCE;
        if (user.isLoggedIn()) {
            String event = Event.CONTENT_VIEWED;
            String afEvent = "af_content_view";
            String fbEvent = "fb_mobile_content_view";
            if (!user.isFirstTimeUser()) {
                event = "REPEAT_" + event;
                afEvent = "REPEAT_" + afEvent;
                fbEvent = "REPEAT_" + fbEvent;
            } else {
                event = "FRESH_" + event;
                afEvent = "FRESH_" + afEvent;
                fbEvent = "FRESH_" + fbEvent;
            }
            AppsFlyer.getInstance().contentViewed(afEvent, valueMap, serviceChange);
            FacebookTracker.getInstance().contentViewed(fbEvent, valueMap, serviceChange);
            GoogleTracker.getInstance().track(event, valueMap);
            DorlelorTracker.getInstance().track(event, valueMap);
            MoEngageTracker.getInstance().track(event, valueMap);
        }
    }

    /**
     * Sends an add-to-cart event and records the service's display name on App. Returns quietly on
     * a null service.
     */
    public void trackAddToCart(final Service service) {
        if (trackingDisabled()) return;
        if (service == null) return;

        String cartName = service.getName();
        // The title is preferred over the name when non-empty, but only for the value stored on
        // App. The "Service Name" attribute below still uses getName().
        if (!Utils.Companion.isEmpty(service.getTitle()))
            cartName = service.getTitle();

        App.getInstance().setLastAtcServiceName(cartName);

        final HashMap<String, Object> valueMap = getBaseAttributes();

        // The literal "Action" key matches Attribute.ACTION's value, so this sits in the same
        // property as other callers' actions.
        valueMap.put("Screen", Analytics.Screen.DYNAMIC_TAB_SCREEN);
        valueMap.put("Action", "ADD_TO_CART");


        valueMap.put("Service Name", service.getName());
        valueMap.put("Service Id", service.getId());
        valueMap.put("Description", service.getShortDesc());
        // Attribute.CID is also "cid", so the putAll on the next line replaces this service's
        // category id with App's selected category id. Put "cid" after the putAll if the service's
        // own value must survive.
        valueMap.put("cid", service.getCatId());
        valueMap.putAll(getCategoriesAttributes());
        AppsFlyer.getInstance().addToCart("af_add_to_cart", valueMap, service);
        FacebookTracker.getInstance().addToCart("fb_mobile_add_to_cart", valueMap, service);
        GoogleTracker.getInstance().track(Event.ADD_TO_CART, valueMap);
        DorlelorTracker.getInstance().track(Event.ADD_TO_CART, valueMap);
        MoEngageTracker.getInstance().track(Event.ADD_TO_CART, valueMap);

        User user = User.INSTANCE;
        /* logged in calls */
        if (user.isLoggedIn()) {
            String event = Event.ADD_TO_CART;
            String afEvent = "af_add_to_cart";
            String fbEvent = "fb_mobile_add_to_cart";
            if (!user.isFirstTimeUser()) {
                event = "REPEAT_" + event;
                afEvent = "REPEAT_" + afEvent;
                fbEvent = "REPEAT_" + fbEvent;
            } else {
                event = "FRESH_" + event;
                afEvent = "FRESH_" + afEvent;
                fbEvent = "FRESH_" + fbEvent;
            }
            AppsFlyer.getInstance().addToCart(afEvent, valueMap, service);
            FacebookTracker.getInstance().addToCart(fbEvent, valueMap, service);
            GoogleTracker.getInstance().track(event, valueMap);
            DorlelorTracker.getInstance().track(event, valueMap);
            MoEngageTracker.getInstance().track(event, valueMap);

        }
    }

    /**
     * Sends the app-activated event with base attributes. AppsFlyer gets the plain "APP_ACTIVATED"
     * name rather than an af_ name, and in the logged-in branch it receives the same prefixed name
     * as Google, Dorlelor and MoEngage.
     */
    public void trackAppActivated() {
        if (trackingDisabled()) return;

        final HashMap<String, Object> valueMap = getBaseAttributes();
        AppsFlyer.getInstance().track("APP_ACTIVATED", valueMap);
        FacebookTracker.getInstance().track("fb_mobile_activate_app", valueMap);
        GoogleTracker.getInstance().track("APP_ACTIVATED", valueMap);
        DorlelorTracker.getInstance().track("APP_ACTIVATED", valueMap);
        MoEngageTracker.getInstance().track("APP_ACTIVATED", valueMap);
        User user = User.INSTANCE;
        if (user.isLoggedIn()) {
            String event = Event.APP_ACTIVATED;
            String fbEvent = "fb_mobile_activate_app";
            if (!user.isFirstTimeUser()) {
                event = "REPEAT_" + event;
                fbEvent = "REPEAT_" + fbEvent;
            } else {
                event = "FRESH_" + event;
                fbEvent = "FRESH_" + fbEvent;
            }
            AppsFlyer.getInstance().track(event, valueMap);
            FacebookTracker.getInstance().track(fbEvent, valueMap);
            GoogleTracker.getInstance().track(event, valueMap);
            DorlelorTracker.getInstance().track(event, valueMap);
            MoEngageTracker.getInstance().track(event, valueMap);
        }


    }

    /**
     * Adds the gender code to the caller's own map and sends that same map object to every
     * tracker, so the caller sees the added key afterwards. No base attributes are merged in. A
     * null map throws NullPointerException at the put unless tracking is disabled.
     */
    public void trackRegistrationCompleted(final HashMap<String, Object> valueMap) {


        if (trackingDisabled()) return;

        valueMap.put(Attribute.GENDER_CODE, App.getInstance().getGenderCode());

        AppsFlyer.getInstance().track("af_complete_registration", valueMap);
        FacebookTracker.getInstance().trackRegistrationCompleted("fb_mobile_complete_registration", valueMap);
        GoogleTracker.getInstance().track(Event.REGISTRATION_COMPLETE, valueMap);
        DorlelorTracker.getInstance().track(Event.REGISTRATION_COMPLETE, valueMap);
        MoEngageTracker.getInstance().track(Event.REGISTRATION_COMPLETE, valueMap);
        User user = User.INSTANCE;
        if (user.isLoggedIn()) {
            String event = Event.REGISTRATION_COMPLETE;
            String afEvent = "af_complete_registration";
            String fbEvent = "fb_mobile_complete_registration";
            if (!user.isFirstTimeUser()) {
                event = "REPEAT_" + event;
                afEvent = "REPEAT_" + afEvent;
                fbEvent = "REPEAT_" + fbEvent;
            } else {
                event = "FRESH_" + event;
                afEvent = "FRESH_" + afEvent;
                fbEvent = "FRESH_" + fbEvent;
            }
            AppsFlyer.getInstance().track(afEvent, valueMap);
            FacebookTracker.getInstance().trackRegistrationCompleted(fbEvent, valueMap);
            GoogleTracker.getInstance().track(event, valueMap);
            DorlelorTracker.getInstance().track(event, valueMap);
            MoEngageTracker.getInstance().track(event, valueMap);
        }

    }

    /**
     * Sends the logout event. MoEngage is told through logout(valueMap) instead of track, and the
     * logged-in branch calls logout again with the same map instead of passing the prefixed name.
     * Facebook's name for this action is "fb_mobile_deactivate_app".
     */
    public void trackLogOut() {

        if (trackingDisabled()) return;

        final HashMap<String, Object> valueMap = getBaseAttributes();
        AppsFlyer.getInstance().track(Event.LOGOUT, valueMap);
        FacebookTracker.getInstance().track("fb_mobile_deactivate_app", valueMap);
        GoogleTracker.getInstance().track("LOGOUT", valueMap);
        DorlelorTracker.getInstance().track("LOGOUT", valueMap);
        MoEngageTracker.getInstance().logout(valueMap);
        User user = User.INSTANCE;
        if (user.isLoggedIn()) {
            String event = Event.LOGOUT;
            String fbEvent = "fb_mobile_deactivate_app";
            if (!user.isFirstTimeUser()) {
                event = "REPEAT_" + event;
                fbEvent = "REPEAT_" + fbEvent;
            } else {
                event = "FRESH_" + event;
                fbEvent = "FRESH_" + fbEvent;
            }
            AppsFlyer.getInstance().track(event, valueMap);
            FacebookTracker.getInstance().track(fbEvent, valueMap);
            GoogleTracker.getInstance().track(event, valueMap);
            DorlelorTracker.getInstance().track(event, valueMap);
            MoEngageTracker.getInstance().logout(valueMap);
        }
    }

    /**
     * Generic entry point: the same eventName goes to all five trackers. A null map is replaced
     * with an empty one. Otherwise the caller's map is modified in place.
     */
    public void trackEvent(String eventName, HashMap<String, Object> valueMap) {

        if (trackingDisabled()) return;
        if (valueMap == null) {
            valueMap = new HashMap<>();
        }
        // Base attributes are merged last, so they overwrite caller keys with the same name.
        // Example: a caller's own "date" or "Source"-free "Platform" value is replaced by the base
        // value, while keys the base map lacks are kept.
        valueMap.putAll(getBaseAttributes());

        AppsFlyer.getInstance().track(eventName, valueMap);
        FacebookTracker.getInstance().track(eventName, valueMap);
        GoogleTracker.getInstance().track(eventName, valueMap);
        DorlelorTracker.getInstance().track(eventName, valueMap);
        MoEngageTracker.getInstance().track(eventName, valueMap);
        User user = User.INSTANCE;
        if (user.isLoggedIn()) {
            String event = eventName;
            if (!user.isFirstTimeUser()) {
                event = "REPEAT_" + event;
            } else {
                event = "FRESH_" + event;
            }
            AppsFlyer.getInstance().track(event, valueMap);
            FacebookTracker.getInstance().track(event, valueMap);
            GoogleTracker.getInstance().track(event, valueMap);
            DorlelorTracker.getInstance().track(event, valueMap);
            MoEngageTracker.getInstance().track(event, valueMap);
        }
    }

    /**
     * Builds a new map on every call from User.INSTANCE and App state. User fields that are null
     * or empty are left out rather than sent blank, except "User Logged In", which is always "Yes"
     * or "No".
     */
    private HashMap<String, Object> getBaseAttributes() {
        final HashMap<String, Object> valueMap = new HashMap<>();

        final User user = User.INSTANCE;
        valueMap.put(Attribute.USER_LOGGED_IN, user.isLoggedIn() ? "Yes" : "No");
        if (!TextUtils.isEmpty(user.getId())) {
            valueMap.put(Attribute.USER_ID, user.getId());
        }
        if (!TextUtils.isEmpty(user.getMobile())) {
            valueMap.put(Attribute.MOBILE, user.getMobile());
        }

        if (!TextUtils.isEmpty(user.getEmail())) {
            valueMap.put(Attribute.EMAIL, user.getEmail());
        }

        if (!TextUtils.isEmpty(user.getDateOfBirth())) {
            valueMap.put(Attribute.DATE_OF_BIRTH, user.getDateOfBirth());
        }

        if (!TextUtils.isEmpty(user.getAnniversaryDate())) {
            valueMap.put(Attribute.ANNIVERSARY_DATE, user.getAnniversaryDate());
        }

        if (!TextUtils.isEmpty(user.getGender())) {
            valueMap.put(Attribute.GENDER, user.getGender());
        }

        valueMap.put("user_type", User.INSTANCE.isFirstTimeUser() ? Analytics.FIRST_TIME : Analytics.REPEAT);


        valueMap.put(Attribute.GENDER_CODE, App.getInstance().getGenderCode());
        valueMap.put(Attribute.MEDIA_SOURCE, App.getInstance().getMediaSource());

        // Address-derived keys appear only when App has a default address. Without one, hub, city,
        // state, coordinates and pincode are all missing.
        final Address address = App.getInstance().getDefaultAddress();
        if (address != null) {
            valueMap.put(Attribute.HUB_ID, address.getHub_id());
            // The same hub id is written under both "Hub Id" and "HUB_ID", so both properties
            // reach the trackers.
            valueMap.put("HUB_ID", address.getHub_id());
            if (!Utils.Companion.isEmpty(address.getHubName())) {
                valueMap.put("hub_name", address.getHubName());
            }
            valueMap.put(Attribute.ADDRESS, address.getLandmark());
            valueMap.put(Attribute.CITY, address.getCity());
            valueMap.put(Attribute.STATE, address.getState());
            // The nested try blocks make failures partial. A failing geocode lookup skips only
            // latitude and longitude and pincode is still added, but a failing getId() skips
            // coordinates and pincode as well.
            try {
                valueMap.put("addressid", address.getId());
                try {
                    valueMap.put("latitude", address.getGeoCode().getLat());
                    valueMap.put("longitude", address.getGeoCode().getLng());

                } catch (Exception e) {
                }
                valueMap.put("pincode", address.getPincode());
            } catch (Exception e) {
            }
            // Hub Name comes from App, not from the address, and is added only inside the address
            // branch. "hub_name" above comes from the address, so the two keys can hold different
            // values.
            if (!TextUtils.isEmpty(App.getInstance().getHubName())) {
                valueMap.put(Attribute.HUB_NAME, App.getInstance().getHubName());
            }
        }
        valueMap.put("Platform", "Android");
        // Both stamps come from the device clock in the default locale. The date uses
        // day-month-year with two-digit day and month, and the time uses a 24-hour clock. They are
        // two separate Date reads.
        valueMap.put("date", new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));
        valueMap.put("time", new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
        // An empty device name is normalised to "" so the key is always present.
        valueMap.put("device", Utils.Companion.isEmpty(Utils.Companion.getDeviceName()) ? "" : Utils.Companion.getDeviceName());
        // Last-completed booking fields, each null replaced by "" so every LC_ key exists whenever
        // the record does. Only the booking date is reformatted. An exception midway keeps the
        // keys already put and skips the rest of this block only.
        try {
            MetaDataApi.MetaData.LcService lcService = App.getInstance().getLastCompletedService();
            if (lcService != null) {
                valueMap.put("LC_booking_date", lcService.getBookingDate() == null ? "" : Utils.Companion.getFormattedDate(lcService.getBookingDate()));
                valueMap.put("LC_booking_time", lcService.getBookingTime() == null ? "" : lcService.getBookingTime());
                valueMap.put("LC_cancel_date", lcService.getCancelDate() == null ? "" : lcService.getCancelDate());
                valueMap.put("LC_cancel_time", lcService.getCancelTime() == null ? "" : lcService.getCancelTime());
                valueMap.put("LC_category_id", lcService.getCategoryId() == null ? "" : lcService.getCategoryId());
                valueMap.put("LC_main_category_id", lcService.getMainCategoryId() == null ? "" : lcService.getMainCategoryId());
                valueMap.put("LC_media_source", lcService.getMediaSource() == null ? "" : lcService.getMediaSource());
                valueMap.put("LC_media_name", lcService.getName() == null ? "" : lcService.getName());
                valueMap.put("LC_order_value", lcService.getOrderValue() == null ? "" : lcService.getOrderValue());
                valueMap.put("LC_payment_mode", lcService.getPaymentMode() == null ? "" : lcService.getPaymentMode());
                valueMap.put("LC_reschedule_date", lcService.getRescheduleDate() == null ? "" : lcService.getRescheduleDate());
                valueMap.put("LC_reschedule_time", lcService.getRescheduleTime() == null ? "" : lcService.getRescheduleTime());
                valueMap.put("LC_sp_name", lcService.getSpName() == null ? "" : lcService.getSpName());
                valueMap.put("LC_status", lcService.getStatus() == null ? "" : lcService.getStatus());
                valueMap.put("LC_category", lcService.getCategory() == null ? "" : lcService.getCategory());
                valueMap.put("LC_sub_category", lcService.getSubCategory() == null ? "" : lcService.getSubCategory());
                valueMap.put("LC_sub_category_id", lcService.getSubCategoryId() == null ? "" : lcService.getSubCategoryId());
                valueMap.put("LC_services", lcService.getServices() == null ? "" : lcService.getServices());
                valueMap.put("LC_sp_type", lcService.getSpType() == null ? "" : lcService.getSpType());
                valueMap.put("LC_slot_type", lcService.getSlotType() == null ? "" : lcService.getSlotType());
            }
        } catch (Exception e) {
        }


        // First-completed booking fields under the FC_ prefix, with the same null-to-"" and
        // partial-failure behaviour as the LC_ block.
        try {
            MetaDataApi.MetaData.FcService fcService = App.getInstance().getFirstCompletedService();
            if (fcService != null) {
                valueMap.put("FC_booking_date", fcService.getBookingDate() == null ? "" : Utils.Companion.getFormattedDate(fcService.getBookingDate()));
                valueMap.put("FC_booking_time", fcService.getBookingTime() == null ? "" : fcService.getBookingTime());
                valueMap.put("FC_cancel_date", fcService.getCancelDate() == null ? "" : fcService.getCancelDate());
                valueMap.put("FC_cancel_time", fcService.getCancelTime() == null ? "" : fcService.getCancelTime());
                valueMap.put("FC_category_id", fcService.getCategoryId() == null ? "" : fcService.getCategoryId());
                valueMap.put("FC_main_category_id", fcService.getMainCategoryId() == null ? "" : fcService.getMainCategoryId());
                valueMap.put("FC_media_source", fcService.getMediaSource() == null ? "" : fcService.getMediaSource());
                valueMap.put("FC_media_name", fcService.getName() == null ? "" : fcService.getName());
                valueMap.put("FC_order_value", fcService.getOrderValue() == null ? "" : fcService.getOrderValue());
                valueMap.put("FC_payment_mode", fcService.getPaymentMode() == null ? "" : fcService.getPaymentMode());
                valueMap.put("FC_reschedule_date", fcService.getRescheduleDate() == null ? "" : fcService.getRescheduleDate());
                valueMap.put("FC_reschedule_time", fcService.getRescheduleTime() == null ? "" : fcService.getRescheduleTime());
                valueMap.put("FC_sp_name", fcService.getSpName() == null ? "" : fcService.getSpName());
                valueMap.put("FC_status", fcService.getStatus() == null ? "" : fcService.getStatus());
                valueMap.put("FC_category", fcService.getCategory() == null ? "" : fcService.getCategory());
                valueMap.put("FC_services", fcService.getServices() == null ? "" : fcService.getServices());
                valueMap.put("FC_sp_type", fcService.getSpType() == null ? "" : fcService.getSpType());
                valueMap.put("FC_slot_type", fcService.getSlotType() == null ? "" : fcService.getSlotType());
                valueMap.put("FC_sub_category", fcService.getSubCategory() == null ? "" : fcService.getSubCategory());
                valueMap.put("FC_sub_category_id", fcService.getSubCategoryId() == null ? "" : fcService.getSubCategoryId());

            }
        } catch (Exception e) {
        }


        // Most recent booking fields under the last_ prefix, filled by the same pattern as the two
        // blocks above.
        try {
            MetaDataApi.MetaData.LastService lastService = App.getInstance().getLastService();
            if (lastService != null) {
                valueMap.put("last_booking_date", lastService.getBookingDate() == null ? "" : Utils.Companion.getFormattedDate(lastService.getBookingDate()));
                valueMap.put("last_booking_time", lastService.getBookingTime() == null ? "" : lastService.getBookingTime());
                valueMap.put("last_cancel_date", lastService.getCancelDate() == null ? "" : lastService.getCancelDate());
                valueMap.put("last_cancel_time", lastService.getCancelTime() == null ? "" : lastService.getCancelTime());
                valueMap.put("last_category_id", lastService.getCategoryId() == null ? "" : lastService.getCategoryId());
                valueMap.put("last_main_category_id", lastService.getMainCategoryId() == null ? "" : lastService.getMainCategoryId());
                valueMap.put("last_media_source", lastService.getMediaSource() == null ? "" : lastService.getMediaSource());
                valueMap.put("last_media_name", lastService.getName() == null ? "" : lastService.getName());
                valueMap.put("last_order_value", lastService.getOrderValue() == null ? "" : lastService.getOrderValue());
                valueMap.put("last_payment_mode", lastService.getPaymentMode() == null ? "" : lastService.getPaymentMode());
                valueMap.put("last_reschedule_date", lastService.getRescheduleDate() == null ? "" : lastService.getRescheduleDate());
                valueMap.put("last_reschedule_time", lastService.getRescheduleTime() == null ? "" : lastService.getRescheduleTime());
                valueMap.put("last_sp_name", lastService.getSpName() == null ? "" : lastService.getSpName());
                valueMap.put("last_status", lastService.getStatus() == null ? "" : lastService.getStatus());
                valueMap.put("last_category", lastService.getCategory() == null ? "" : lastService.getCategory());
                valueMap.put("last_services", lastService.getServices() == null ? "" : lastService.getServices());
                valueMap.put("last_sp_type", lastService.getSpType() == null ? "" : lastService.getSpType());
                valueMap.put("last_slot_type", lastService.getSlotType() == null ? "" : lastService.getSlotType());
                valueMap.put("last_sub_category", lastService.getSubCategory() == null ? "" : lastService.getSubCategory());
                valueMap.put("last_sub_category_id", lastService.getSubCategoryId() == null ? "" : lastService.getSubCategoryId());
            }
        } catch (Exception e) {
        }


        // User booking and wallet counters. A null becomes "", so a key may hold a number for one
        // user and an empty string for another.
        try {
            MetaDataApi.MetaData.UserLevel userLevel = App.getInstance().getUserLevel();
            if (userLevel != null) {
                valueMap.put("user_noOfBookingsCreated", userLevel.getNoOfBookingsCreated() == null ? "" : userLevel.getNoOfBookingsCreated());
                valueMap.put("user_noOfBookingsCompleted", userLevel.getNoOfBookingsCompleted() == null ? "" : userLevel.getNoOfBookingsCompleted());
                valueMap.put("user_noOfBookingsCancelled", userLevel.getNoOfBookingsCancelled() == null ? "" : userLevel.getNoOfBookingsCancelled());
                valueMap.put("user_noOfReferrals", userLevel.getNoOfReferrals() == null ? "" : userLevel.getNoOfReferrals());
                valueMap.put("user_walletAmount", userLevel.getWalletAmount() == null ? "" : userLevel.getWalletAmount());
                valueMap.put("user_walletExpiryDate", userLevel.getWalletExpiryDate() == null ? "" : userLevel.getWalletExpiryDate());

                valueMap.put("registerDate", userLevel.getRegisterDate() == null ? "" : userLevel.getRegisterDate());
            }
        } catch (Exception e) {
        }

        // The map is new for each call, so callers and track methods can add keys or putAll into
        // it without affecting other events.
        return valueMap;
    }

    /**
     * Joins the cart's services into comma-separated name and id lists. Child services are also
     * copied into the add-on lists, so they appear in both. Example: services A (id 1) and child B
     * (id 2) give Service_Names "A,B", Services_Ids "1,2", Add_On_Names "B" and Add_On_Ids "2". An
     * empty cart gives four empty strings.
     */
    public static HashMap<String, Object> getCartAttributes(String cartId) {
        final HashMap<String, Object> valueMap = new HashMap<>();
        final List<Service> serviceList = Cart.getServicesAsList(cartId);

        StringBuilder serviceName = new StringBuilder();
        StringBuilder serviceId = new StringBuilder();
        StringBuilder addonNames = new StringBuilder();
        StringBuilder addOnServiceIds = new StringBuilder();

        for (Service service : serviceList) {
            serviceName.append(service.getName() + ",");
            serviceId.append(service.getId() + ",");
            if (service.isChild()) {
                addonNames.append(service.getName() + ",");
                addOnServiceIds.append(service.getId() + ",");
            }
        }
        // Each builder had a comma appended after every entry, so the last character is removed.
        // The length check keeps deleteCharAt from throwing when no entry was appended.
        try {
            if (serviceName.length() > 0) {
                serviceName.deleteCharAt(serviceName.length() - 1);
            }
        } catch (Exception e) {
        }
        try {
            if (serviceId.length() > 0) {
                serviceId.deleteCharAt(serviceId.length() - 1);
            }
        } catch (Exception e) {
        }
        try {
            if (addonNames.length()> 0) {
                addonNames.deleteCharAt(addonNames.length() - 1);
            }
        } catch (Exception e) {
        }
        try {
            if (addOnServiceIds.length() > 0) {
                addOnServiceIds.deleteCharAt(addOnServiceIds.length() - 1);
            }
        } catch (Exception e) {
        }
        valueMap.put(Attribute.SERVICE_NAMES, serviceName.toString());
        valueMap.put(Attribute.SERVICE_IDS, serviceId.toString());
        valueMap.put(Attribute.ADDON_NAMES, addonNames.toString());
        valueMap.put(Attribute.ADDON_IDS, addOnServiceIds.toString());
        // The cart total is stored as a String, unlike the numeric totals in the purchase events.
        valueMap.put(Attribute.CART_AMOUNT, String.valueOf(Cart.getInstance().getTotal(cartId)));
        return valueMap;
    }

    /**
     * Copies the slot currently selected on App. Values are stored as App holds them, including
     * null, which HashMap accepts.
     */
    public static HashMap<String, Object> getSlotAttributes() {
        final HashMap<String, Object> valueMap = new HashMap<>();
        valueMap.put(Attribute.SP_NAME, App.getInstance().getSelectedSpName());
        valueMap.put(Attribute.SLOT_TYPE, App.getInstance().getSelectedSlotType());
        valueMap.put(Attribute.SLOT_DATE, App.getInstance().getSlotDate());
        valueMap.put(Attribute.SLOT_TIME, App.getInstance().getSlotTime());
        return valueMap;
    }

    /**
     * Reads App's current category selection, so the values describe what the user last picked,
     * not necessarily the item being tracked. The category id is written twice, under
     * "Category_Id" and "cid".
     */
    public static HashMap<String, Object> getCategoriesAttributes() {
        final HashMap<String, Object> valueMap = new HashMap<>();
        valueMap.put(Attribute.MAIN_CATEGORY, App.getInstance().getSelectedMainCategoryName());
        valueMap.put(Attribute.MAIN_CATEGORY_ID, App.getInstance().getSelectedMainCategoryId());
        valueMap.put(Attribute.CATEGORY, App.getInstance().getSelectedCategoryName());
        valueMap.put(Attribute.CATEGORY_Id, App.getInstance().getSelectedCategoryId());

        valueMap.put(Attribute.CID, App.getInstance().getSelectedCategoryId());
        valueMap.put(Attribute.SUB_CATEGORY, App.getInstance().getSelectedSubCategory());
        valueMap.put(Attribute.SUB_CATEGORY_Id, App.getInstance().getSelectedSubCategoryId());
        return valueMap;
    }

    /* ------------------------------------------------------------------------- SINGLETON -- */
    private static Analytics sInstance = null;
    /**
     * Compile-time flag read only by trackingDisabled(). Setting it to true stops all tracking in
     * non-production builds.
     */
    private static final boolean disableOnDebug = false;

    /**
     * Creates the instance on first call and returns the same one afterwards. The instance holds
     * no fields, so all state it reports lives in App and User.
     */
    public static Analytics getInstance() {
        if (sInstance == null) {
            sInstance = new Analytics();
        }
        return sInstance;
    }
}
