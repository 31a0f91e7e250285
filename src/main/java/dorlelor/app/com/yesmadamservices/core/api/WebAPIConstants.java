/*
 * Holds the relative endpoint paths used by the app's API calls, plus one method that picks the
 * server base URL those paths are joined to. Every path is a compile-time string constant, so the
 * class keeps no mutable state and its members can be used in any order. getBaseUrl decides on
 * each call between a production URL read from string resources and a URL held by App. Two
 * constants are complete URLs and do not depend on that base. A few paths carry a brace
 * placeholder or end in a slash, which means the caller finishes them before a request is made.
 */
package dorlelor.app.com.yesmadamservices.core.api;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;

/**
 * Has only static members and is never instantiated here. Every value read from it is the same
 * everywhere in the process, and a change to a constant reaches each caller at its next build.
 */
public class WebAPIConstants {
    /**
     * Paths are written relative to the base URL returned by getBaseUrl. Some begin with a slash
     * and some do not. How a leading slash combines with the base is decided by the code that
     * joins them, so a new path should copy the form of paths already sent through the same
     * caller.
     */
    public static final String FETCH_CART = "cart/find-my-cart";
    public static final String UPDATE_CART = "cart/update-cart";
    public static final String DELETE_CART = "cart/delete-service";
    public static final String VALIDATE_ADDRESS = "userapi/address/validate";
    public static final String GET_ADDRESSES = "userapi/address/all";
    /**
     * Starts with a slash, unlike the cart paths above it. Per the note on relative paths, the
     * joining code, not this class, decides whether that matters.
     */
    public static final String CREATE_ORDER_PRODUCT = "/product-sell-to-customer/create-order";
    public static final String ADD_ADDRESS = "userapi/address/add";
    public static final String UPDATE_ADDRESS = "userapi/address/update";
    public static final String DELETE_ADDRESS = "userapi/address/delete";
    public static final String SET_ADDRESS_AS_DEFAULT = "userapi/address/default";
    public static final String LOGIN = "userapi/login";
    public static final String UPDATE_PROFILE = "userapi/update";
    /**
     * Its route sits under the seller prefix while its neighbours use userapi. Only the string
     * value decides where a request goes, not the group a constant is listed in.
     */
    public static final String CHANGE_EMAIL_MOBILE = "seller/update/credential";

    public static final String REGISTER = "userapi/register";

    /**
     * The path text reaches the server character for character, so copy it exactly when writing a
     * related constant rather than retyping it from the constant's name.
     */
    public static final String SHARE_LOCATION_WITH_BEAUTICIAN = "order/share-current-loaction-for-order";

    public static final String WALLET = "userapi/user/wallet";
    public static final String GET_WALLET_REDEMPTION_POLICY = "userapi/user/wallet-redeem-policy";
    public static final String REDEEMWALLET = "userapi/redeem-wallet";
    public static final String CANCEL_PRODUCTS_ORDER = "/product-sell-to-customer/cancel";
    public static final String PAYTM = "userapi/getPaytmToken";

    /**
     * Holds only the bare userapi prefix that many other paths here start with. On its own it
     * addresses the prefix itself and no sub-route.
     */
    public static final String GET_REFER_CODE_STATUS = "userapi";
    public static final String APPLY_REFERRAL_CODE = "userapi/check-and-update-refercode";
    public static final String VOUCHER_PAYMENT = "gift-vouchers";
    public static final String GET_IF_FRANCHISE = "hub/is-franchise";

    public static final String GET_USERAPI_USERAPI = "userapi/orders";
    public static final String MARK_NOTIFICATION_RECEIVED = "userapi/notification";

    public static final String BANNER_URL = "userapi/banner/all";
    public static final String RECOMMENDED_SERVICES = "userapi/recommandedServices";
    public static final String GET_MAIN_CATEGORIES = "userapi/main-categories";
    public static final String GET_CATEGORIES = "userapi/categories";
    public static final String GET_SUB_CATEGORIES = "/userapi/subcategories";
    public static final String GET_SERVICES = "userapi/products";
    public static final String GET_SERVICE_DETAILS = "userapi/description";
    public static final String FETCH_BOOKED_SERVICES = "userapi/express-home-page";
    public static final String FIND_FIRST_CHILD_COLOR = "userapi/find-firstchild-color";

    public static final String VERIFY_OTP = "userapi/otp/verification";
    public static final String RESEND_MOBILEOTP_API = "userapi/resendOTP";
    public static final String GET_APPOINTMENTS = "userapi/all-myappointments";
    public static final String GET_APPOINTMENT_DETAILS = "userapi/myappointments/details";
    public static final String CANCEL_APPOINTMENT = "order/cancel";
    public static final String GET_ACTIVE_APPOINTMENT = "order/last-active-order";
    public static final String GET_TOKEN = "track-event/token";
    public static final String GET_REFER_MESSAGE = "userapi/myappointments/get-refer-message";
    /**
     * A separate route from PRIMETIME further down. Changing one of them does not affect the
     * other.
     */
    public static final String PRIMETIME_NEW = "prime-time/new";

    public static final String GET_DEFAULT_ADDRESS = "userapi/address/get-default";
    /**
     * GET_SLOTS and GET_CALENDAR_DATES each have a reschedule counterpart further down. Those
     * counterparts are distinct routes, and one of them also starts with a slash.
     */
    public static final String GET_SLOTS = "v1/slots";
    public static final String GET_CALENDAR_DATES = "v1/calendar";
    public static final String GET_ORDER_SUMMARY = "order/summary-new";
    public static final String CREATEORDER = "userapi/create-order";
    /**
     * The {order_id} segment is a placeholder. The caller has to replace it with a real order
     * identifier before the request is made.
     */
    public static final String GET_INVOICE_ORDER = "invoices/orders/{order_id}";

    /**
     * Ends with a slash, so whatever the caller appends, such as an identifier, becomes the next
     * path segment instead of being glued onto the word user.
     */
    public static final String GET_USER_DETAILS = "userapi/user/";
    public static final String ELIGIBILITY_CONTROLLER = "eligible/address/validate";
    /**
     * VALIDATE_V2 and VALIDATEAPI_URL differ both by the v2 segment and by the leading slash. They
     * are two separate routes, and switching between them changes which server handler is reached.
     */
    public static final String VALIDATE_V2 = "service-validate/v2/only-services";
    public static final String VALIDATEAPI_URL = "/service-validate/only-services";
    public static final String SELECTEDVALIDATE_CHECK = "service-validate/services-with-product";
    public static final String CHECK_SLOT_BEFORE_ORDER = "order/check-time-slot";

    public static final String RESCHEDULE = "userapi/order/reschedule/new";
    public static final String GET_SLOTS_FOR_RESCHEDULE = "/v1/slots/for-reschedule-order";
    public static final String GET_CALENDAR_DATES_FOR_RESCHEDULE = "v1/calendar/for-reschedule-order";
    public static final String GET_REASONS_FOR_APPOINTMENT_CANCELLATION = "order/cancel-reasons";
    public static final String GET_PAYMENT_PRODUCTS = "userapi/product_on_payments_page";
    public static final String GET_PRODUCTS = "product-sell-to-customer/products";
    public static final String GET_PRODUCTS_CATEGORIES = "product-sell-to-customer/categories";
    public static final String GET_PRODUCTS_CATEGORIES_BANNERS = "product-sell-to-customer/banners";
    public static final String GET_PRODUCTS_CATEGORIES_FOOTER_BANNERS = "product-sell-to-customer/footer-banners";
    public static final String GET_PRODUCTS_STATUS = "product-image/all";

    public static final String GET_FOOTER_BANNERS = "footer/banners";
    public static final String GET_FOOTER_BANNER_WITH_HORIZONTAL_OPTION = "footer/slider-banners";

    public static final String GET_NEW_LAUNCHES = "userapi/new-launch";
    public static final String GET_BEST_SERVICES = "/best-services/services";
    public static final String GET_BEST_SERVICES_SUBCATEGORIES = "best-services/subcategories";
    public static final String UPLOAD_VOICE_INSTRUCTIONS = "/userapi/order/voice-instractions";

    public static final String GET_PRODUCTS_HISTORY = "/product-sell-to-customer/my-order";
    public static final String GET_PRODUCT_ORDER_SUMMARY = "/product-sell-to-customer/order-summary";

    public static final String GET_ORDER_TRACKS = "order-tracker";

    public static final String COUPONCODE = "userapi/couponCode";
    public static final String GET_PRODUCTS_SUB_CATEGORIES = "product-sell-to-customer/sub-categories";

    public static final String LOGIN_WITH_TRUE_CALLER = "/userapi/login-with-truecaller";


    public static final String GET_PROFILE_PIC = "profile/fetch";
    public static final String UPLOAD_PROFILE_PIC = "profile/upload";
    public static final String DELETE_PROFILE_PIC = "profile/delete";
    public static final String ADD_SP = "favorite-sp/add";
    public static final String GET_SP_BY_CODE = "favorite-sp";
    public static final String GET_BEST_SERVICES_CATEGORY = "best-services/categories";
    public static final String ADD_MORE_SERVICES = "userapi/add-more-services";
    public static final String GET_BOTTOM_MENU_MAIN_CATEGORY = "/bottom-services";
    public static final String GET_SP_TO_REFER = "sp-refers";
    public static final String GET_SP_REFER_MSG = "sp-refers/share";
    /**
     * Ends in a slash like GET_USER_DETAILS, so a value appended by the caller forms its own
     * segment.
     */
    public static final String RATECARDURL = "/userapi/card-values/";
    public static final String PRIMETIME = "userapi/primetime";

    public static final String UPI_CHECKSUM_TOKEN = "paytm/checksum/generate/upi";

    public static final String GET_REPLACEMENT_PRODUCTS = "/product-sell-to-customer/product-replace";

    /**
     * Distinct from GET_DISPOSABLE_DETAILS further down, which uses a different route under
     * userapi.
     */
    public static final String GET_DISPOSABLE = "/userapi/values";

    //prime membership
    public static final String GET_ACTIVE_PLAN = "subscription/ym-prime/active";
    /**
     * Sits in the membership group but uses the prime-time prefix, the same prefix as
     * PRIMETIME_NEW.
     */
    public static final String CHECK_PRIME_TIME_FOR_RESCHEDULE = "prime-time/check-prime-time";
    public static final String GET_PRIME_PLANS = "subscription/ym-prime";
    public static final String GET_PLAN_DETAILS = "subscription/ym-prime/find-by-id";
    public static final String AVAIL_PRIME_MEMBERSHIP = "subscription/ym-prime/avail";
    public static final String GET_PRIME_BANNERS = "subscription/ym-prime/banners";
    public static final String GET_PRIME_FOOTER_BANNERS = "subscription/ym-prime/footer-banners";

    /**
     * Each path in this group begins with a slash, so the group is consistent with itself even
     * though it differs from most of the file.
     */
    public static final String CASH_KARO_STATUS = "/cashkro/is-cashkroenabled";
    public static final String ADD_CASH_KARO_PAYTM_NUMBER = "/cashkro/add-paytm-number";
    public static final String FETCH_CASH_KARO_SCRATCH_AMOUNT = "/cashkro/scratch-card-response";
    public static final String GET_CASH_KARO_REWARD_DETAILS = "/cashkro/reward-details";
    public static final String GET_CASH_KARO_REWARD_AMOUNT_DETAILS = "/cashkro/reward-amount-details";
    public static final String GET_CASH_KARO_REWARDS_DATA = "/cashkro/rewards";
    public static final String GET_CASH_KARO_INVITES = "/cashkro/invite-and-earn";

    /**
     * Resolves the base URL at call time and caches nothing, so a change in the URL App holds is
     * seen by the next call. When Core.isProduction() returns true, it reads BASE_URL_PRODUCTION
     * through Core's application context. Otherwise it returns whatever App's instance currently
     * reports. The production branch needs Core's context to be available before this runs, and
     * the other branch needs App's instance to exist.
     */
    public static String getBaseUrl() {
        if (Core.isProduction())
            return Core.getAppContext().getResources().getString(R.string.BASE_URL_PRODUCTION);
        else
            return App.getInstance().getBaseUrl();
    }

    /**
     * From here the constants are declared public final static rather than public static final.
     * Java treats the two modifier orders identically.
     */
    public final static String SUBMIT_FILTER = "/services/filter/data";
    public final static String GET_FILTER_CATEGORIES = "/services/filter";
    public final static String GET_HIDEEN_SERVICE = "/service";
    public final static String GET_DISPOSABLE_DETAILS = "userapi/disposable-call";
    public final static String SEARCH_SERVICE = "services/search";
    public final static String FORGOT_PASS_OTP_VERIFY = "/seller/forgot/password/otp/verify";
    public final static String GET_REWARDS = "rewards";
    /**
     * Holds the same string as VOUCHER_PAYMENT. They are separate constants, so editing one leaves
     * the other on the old route.
     */
    public final static String GET_VOUCHERS = "gift-vouchers";
    public final static String GET_REVIEWS = "customer-reviews";
    public final static String GET_PACKAGES = "/userapi/packages";
    public final static String STATE = "/userapi/states";
    public final static String DISTRICT = "/seller/location/districts";
    public final static String SUBMIT_FRANCHISE = "franchise";
    public final static String CORPORATE_TIE_UP = "corporate";
    public final static String CHECK_IF_SKIP_ENABLED = "userapi/skip";
    public final static String GET_META_DATA = "userapi/home/extra";
    public final static String GET_TIE_UP_SLIDER = "corporate/banner-images";
    public final static String GET_LAST_ORDER_FEEDBACK = "order/is-feedback-remaining";
    public final static String FEEDBACK = "userapi/feedback";
    public final static String GET_LAST_COMPLETED_APPOINTMENT = "order/last-completed-order-service";
    public final static String GET_REMEDIES = "/remedies";
    public final static String GET_REMEDIES_CATEGORIES = "/remedies/categories";
    public final static String GET_REMEDIES_SUB_CATEGORIES = "/remedies/sub-categories";
    public final static String LOCTRACKER_URL= "/location-tracker";
    /**
     * The three download paths share the userapi/download prefix and differ only in their last
     * segment.
     */
    public final static String PRIVACYPOLICY_URL = "/userapi/download/privacy-and-policy";
    public final static String TERMSCONDITION_URL = "/userapi/download/team-and-conditions";
    public final static String FAQ_URL = "/userapi/download/faq";
    public final static String DOWNLOAD_FRANCHISE_BROCHURE="/userapi/download/franchise-voucher";
    public final static String INSTALL_REPORTINGURL_SUFFIX = "/userapi/install-source";
    public final static String GET_THANK_YOU_BANNERS = "thank-you/banners";
    public final static String SUBMIT_THANK_YOU_BANNER_CLICK = "thank-you/banner/click";
    public final static String GET_THANK_YOU_IMAGE = "order/thank-you-image";
    public final static String GET_CONSULTATION_BANNERS = "/banner/consultancy-banners";
    /**
     * Holds the same value as GET_THANK_YOU_BANNERS, so both names currently reach one route. Edit
     * them together if they must stay equal.
     */
    public final static String GET_THANK_YOU_CAROUSEL= "thank-you/banners";

    public final static String GET_CATEGORIES_TOP_BANNERS = "category-banners/top";
    public final static String GET_CATEGORIES_BOTTOM_BANNERS = "category-banners/bottom";
    public final static String CALL_SP_CLICK = "userapi/customerpartnercall";
    public static final String UPLOAD_CALL_US_CLICK = "call-us-details";
    public static final String CHECK_CALL_US_VISIBILITY = "call-us";
    public static final String GET_CONCERNS = "userapi/concerns";
    public static final String TRANSPORTATION_DIALOG_SUBMIT_NO = "click-cancel-on-transpotation-dailog";

    public static final String GET_NOTIFICATIONS = "notifications";


    public static final String GET_TOPIC_NAME = "topics";
    /**
     * The {id} segment is a placeholder the caller fills in. GET_ALL_TOPICS is a fixed sibling
     * under the same topics prefix.
     */
    public static final String GET_ALL_TOPICS_DETAILS = "topics/{id}";
    public static final String GET_ALL_TOPICS = "topics/mainTopics";

    /**
     * Holds a single word rather than a slash-separated route like the values around it.
     */
    public static final String USERAGENT = "userAgent";
    public static final String SOURCE_APP_LIST = "user-sources";
    public static final String CITY = "/userapi/cities";
    public static final String WHATSAPP_OPT_IN = "userapi/whatsapp-opt-in";
    public static final String FACEBOOK_LOGIN = "userapi/facebook/login";

    /**
     * APPOINTMENT_DELAY_STAGING and APPOINTMENT_DELAY_LIVE are complete URLs with scheme and host,
     * so they do not go through getBaseUrl. Choosing between them is left to the caller. The two
     * differ in scheme, host and path, not just in host.
     */
    public static final String APPOINTMENT_DELAY_STAGING = "http://api-stage.salonhome.example/empapi/job/reschedule-user-response";
    public static final String APPOINTMENT_DELAY_LIVE = "https://empapi.salonhome.example/v2/job/reschedule-user-response";
    /**
     * The trailing slash lets the caller append a value as a separate segment, as with
     * GET_USER_DETAILS.
     */
    public static final String ISADDRESSEXIST = "/userapi/is-address-exist/";
    public final static String START_JOB = "/order/change-order-status";
    public final static String SUBMIT_ANNIVERSARY_AND_DOB = "userapi/dob-and-anniversary";
    public final static String DID_NOT_GET_SP_DETAILS = "userapi/assigned-msg";
    public final static String CHECK_ORDER_FOR_RESCHEDULE = "userapi/order/check-order-for-reschedule";
    /**
     * CHECK_ORDER_FOR_RESCHEDULE and RESCHEDULE_STATUS_CHECK are distinct routes under
     * userapi/order. Only the second starts with a slash.
     */
    public final static String RESCHEDULE_STATUS_CHECK = "/userapi/order/check-reschedule-status";

    /**
     * Shares the check prefix wording with CHECK_ORDER_FOR_RESCHEDULE but is a shorter, separate
     * route.
     */
    public final static String CHECK_ORDER = "userapi/check-order";

    public final static String CLAIM_FREE_COUPON = "userapi/apply-free-coupon";
    public final static String GET_FREE_COUPON = "banner/free-coupon";

    public static final String CHANGE_AUTO_TIP_STATUS = "userapi/tip";

    public static final String FCM_API = "/userapi/fcm";
    public static final String GET_SERVICE_TYPES = "userapi/serviceType";
    public static final String GET_FEEDBACK_OPTIONS = "/userapi/implicit-feedbacks";

    public static final String CHATBOT_SUBMIT = "chatbot/feedbackSubmit";
    public static final String CHATBOT_NOREASON = "chatbot/noReason";
    public static final String CHATBOT_FEEDBACKDONE = "chatbot/feedbackDone";
    /**
     * Separate from FEEDBACK above. The two differ only in the last segment of the path.
     */
    public static final String FEEDBACK_MULTIPART ="userapi/multipart-feedback";
    /**
     * Has no all- prefix or details segment, so it differs from GET_APPOINTMENTS and
     * GET_APPOINTMENT_DETAILS.
     */
    public final static String GET_APPOINTMENT="/userapi/myappointments";
    public static final String GET_HOME_CARE_BANNERS = "/homecare/banners";
    public static final String GET_HOME_CARE_PRODUCTS = "/homecare/products";
    public static final String LOG_EVENT = "track-event/save";
    /**
     * CHECKSUM_GENERATE and CHECKSUM_VALIDATE share a prefix and differ only in their last
     * segment. UPI_CHECKSUM_TOKEN is a separate route under the paytm prefix.
     */
    public static final String CHECKSUM_GENERATE = "/userapi/checksum/generate";
    public static final String CHECKSUM_VALIDATE = "/userapi/checksum/validate";
    public static final String GET_CONVENIENCE_INFO = "order/convenience-fee-break-up";

    /**
     * Has no prefix segment, so it resolves directly under the base URL.
     */
    public static final String GET_IS_FIRST_TIME_USER= "/is-first-time-user";
    public static final String CHATBOT_CANCEL_RESCHEDULE= "userapi/chatbot-cancel-reschedule-time";
    /**
     * Ends in the same segment as GET_REPLACEMENT_PRODUCTS but lacks that constant's
     * product-sell-to-customer prefix, so the two address different routes.
     */
    public static final String SERVICE_PRODUCT_REPLACE="product-replace";

}
