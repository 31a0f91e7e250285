/*
 * Converts an Intent that carries a numeric deep link code, plus int or string extras, into one
 * action: starting an activity, showing a dialog, opening a custom tab, or storing values on the
 * App singleton. The process overloads for banners, notifications, services and bookings each copy
 * a model's fields into a new Intent under the shared KEY_ constants and then call
 * process(Intent), so all routing happens in one switch. The same key may arrive as an int from
 * one caller and as a string from another, so most readers try one form and fall back to the
 * other. Several codes require a logged-in user and send the user to LoginActivity, directly or
 * through a dialog, when there is none.
 */
package dorlelor.app.com.yesmadamservices.core.deeplinking;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.misc.DeepLinkedBannersActivity;
import dorlelor.app.com.yesmadamservices.module.ImagesContent;
import dorlelor.app.com.yesmadamservices.module.appointment.AppointmentDelayDialog;
import dorlelor.app.com.yesmadamservices.module.cashkaro.CashKaroActivity;
import dorlelor.app.com.yesmadamservices.module.faq.FaqActivity;
import dorlelor.app.com.yesmadamservices.module.franchise.FranchiseActivity;
import dorlelor.app.com.yesmadamservices.module.home_old.HorizontalBannersApi;
import dorlelor.app.com.yesmadamservices.module.home_old.LastBookingApi;
import dorlelor.app.com.yesmadamservices.module.home_old.Remedies.RemediesActivity;
import dorlelor.app.com.yesmadamservices.module.home_old.TieUpFormActivity;
import dorlelor.app.com.yesmadamservices.module.home_old.banners.Banner;
import dorlelor.app.com.yesmadamservices.module.home_old.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationRepository;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.module.prime.PrimeHistoryActivity;
import dorlelor.app.com.yesmadamservices.module.prime.PrimePlansActivity;
import dorlelor.app.com.yesmadamservices.module.product.ProductsActivity;
import dorlelor.app.com.yesmadamservices.module.product.categories.CategoriesBannersApi;
import dorlelor.app.com.yesmadamservices.module.refer.ReferActivity;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity;
import dorlelor.app.com.yesmadamservices.module.service.appointment.FeedbackActivity;
import dorlelor.app.com.yesmadamservices.module.service.categories.CategoriesTopBannersApi;
import dorlelor.app.com.yesmadamservices.module.service.categories.ServiceCategoriesActivity;
import dorlelor.app.com.yesmadamservices.module.service.consultation.BannersApi;
import dorlelor.app.com.yesmadamservices.module.service.consultation.ConsultationActivity;
import dorlelor.app.com.yesmadamservices.module.service.consultation.ConsultationFormActivity;
import dorlelor.app.com.yesmadamservices.module.service.homecare.HomeCareBannersApi;
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.module.voucher.VouchersActivity;
import dorlelor.app.com.yesmadamservices.module.wallet.WalletActivity;
import dorlelor.app.com.yesmadamservices.utitlity.ChromeCustomTabs;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Each instance wraps one Activity, which every branch uses as the context for launches and
 * dialogs. The public constants are the contract that the intent builders below, and any other
 * senders, must follow.
 */
public class DeepLink {
    /**
     * Common Deep Link keys
     **/

    public static final int CODE_OUTBOUND_URL = 7;
    public static final int CODE_VOUCHER = 20;
    public static final int CODE_BLOG = 21;
    public static final int CODE_BANNER_IMAGES_CONTENT =8;
    /**
     * This code has no case in the switch. Only the module.Banner overload checks for it, and
     * returns before any Intent is built.
     */
    public static final int CODE_BANNER_NOT_CLICKABLE =45;
    public static final int GENERAL_QUERIES = 19;
    public static final int CODE_RESCHEDULE_BOOKING = 18;
    public static final int CODE_CANCEL_BOOKING = 17;
    public static final int CODE_MY_BOOKING = 15;

    /** For wallet and coupon applying **/
    public static final int CODE_WALLET = 9;
    /**
     * Opens WalletActivity with no login check, unlike CODE_WALLET, which sends a logged-out user
     * to LoginActivity.
     */
    public static final int COUPONS_YM_WALLET = 16;
    /**
     * Opens no screen. The coupon and its category id are stored on App, and only when both are
     * non-empty.
     */
    public static final int CODE_COUPON = 101;

    public static final int CODE_REFER = 2;
    public static final int CODE_FRANCHISE = 6;
    public static final int CODE_TIE_UP = 4;
    public static final int CODE_REMEDIES = 10;
    public static final int CODE_PRIME_MEMBERSHIP = 13;
    /**
     * The Activity used for every startActivity call and dialog in this class, set once in the
     * constructor.
     */
    private final Activity context;
    public static final String GENDER_CODE = "genderCode";
    /**
     * Handled only for a logged-in user; otherwise process returns without any feedback to the
     * user.
     */
    public static final int CODE_FEEDBACK = 100;
    /**
     * A logged-out user gets a dialog whose OK button opens LoginActivity, and the delay dialog is
     * not shown.
     */
    public static final int CODE_DELAY_APPOINTMENT = 14;
    public static final int CODE_PRODUCT = 5;
    public static final int CODE_SERVICE_CATEGORY = 11;

    /**
     * process(Service) and process(LastBookingApi.Booking) send this code; process(Intent) hands
     * it to processServices.
     */
    public static final int CODE_SERVICE = 1;
    public static final int CODE_CONSULTATION_FORM = 12;

    public static final int CODE_CASH_KARO = 3;

    /** Notifications*/
    public static final int CODE_CLEAR_NOTIFICATIONS = 404;

    // Notification keys
    public static final String KEY_NOTIFICATION_WEB_URL = "gcm_webUrl";
    public static final String KEY_NOTIFICATION_IMAGE_URL = "KEY_NOTIFICATION_IMAGE_URL";
    public static final String KEY_NOTIFICATION_TITLE = "KEY_NOTIFICATION_TITLE";
    public static final String KEY_NOTIFICATION_MESSAGE = "KEY_NOTIFICATION_MESSAGE";
    public static final String KEY_NOTIFICATION_ACTIONS = "KEY_NOTIFICATION_ACTIONS";
    public static final String KEY_NOTIFICATION_DESCRIPTION = "KEY_NOTIFICATION_DESCRIPTION";
    public static final String KEY_IS_NOTIFICATION = "KEY_IS_NOTIFICATION";
    public static final String KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID";



    /**
     * process(Intent) rejects an empty value and a literal "null" before passing the value to
     * Utility.processUrl.
     */
    public static final String KEY_OUTBOUND_URL = "outbound_url";
    public static final String KEY_MY_APPOINMENTS = "KEY_MY_APPOINMENTS";
    /**
     * Read first as an int extra. When that yields -1, it is read again as a string and parsed, so
     * both 11 and "11" select the same case.
     */
    public static final String DEEP_LINK_CODE = "deeplinkCode";

    public static final String DEEP_LINK_CODE_MY_BOOKING = "deeplinkCodeMyBooking";
    public static final String DEEP_LINK_CANCEL_BOOKING = "deeplinkCancelBooking";
    public static final String DEEP_LINK_RESHEDULE_BOOKING = "deeplinkResheduleBooking";
    public static final String DEEP_LINK_COUPONS_YM_WALLET = "deeplinkYmWallet";
    public static final String DEEP_LINK_GENERAL_QWERY = "deeplinkGeneralQwery";
    /**
     * This value is the same string as the literal "catId" that the consultation branch uses when
     * it forwards the category.
     */
    public static final String KEY_SERVICE_CATEGORY_ID = "catId";
    public static final String KEY_SERVICE_SUB_CATEGORY_ID = "subCatId";
    public static final String KEY_SERVICE_SUB_HEADING = "subHeading";
    public static final String KEY_SERVICE_SUB_HEADING_ID = "subHeadingId";
    public static final String KEY_SERVICE_ID = "serviceId";
    public static final String KEY_PRODUCT_CATEGORY_ID = "productCategoryId";
    public static final String KEY_PRODUCT_SUB_CATEGORY_ID = "productSubCategoryId";
    public static final String KEY_PRODUCT_ID = "productId";
    public static final String KEY_MAIN_CATEGORY_NAME = "mainCategoryName";
    public static final String KEY_MAIN_CATEGORY_ID = "mainCategoryId";

    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_BEAUTICIAN_NAME = "beauticianName";

    /** Key to store coupon */
    public static final String KEY_COUPON = "coupon";

    /**Key to remedies **/

    public static final String KEY_REMEDIES_CATEGORY_ID = "remediesCategoryId";
    public static final String KEY_REMEDIES_SUB_CATEGORY_ID = "remediesSubCategoryId";
    public static final String KEY_REMEDY_ID = "remedyId";

    /** Key for banner images */
    public static final String KEY_BANNER_IMAGES_CONTENT = "KEY_BANNER_IMAGES_CONTENT";
    public static final String CAMPAIGN = "campaign";

    // Appointment delay key
    public static final String KEY_APPOINTMENT_DELAY_TIME = "delayTime";
    /**
     * processServices returns without linking when this is empty. Every builder overload fills it
     * from the "hub_id" preference, defaulting to "".
     */
    public static final String KEY_HUB_ID = "hubId";

    /**
     * The Activity passed here is kept for the life of the object and is used for every launch.
     */
    public DeepLink(Activity context){this.context = context;}

    private Activity getContext(){
        return context;
    }

    /**
     * Reads each of the three product ids as an int extra. If that gives 0, it parses the string
     * extra of the same key instead; a missing string makes parseInt throw, and the empty catch
     * leaves the id at 0. Example: a string extra "12" makes getIntExtra return its default 0
     * because the type differs, and the fallback then yields 12.
     */
    private void processProducts(Intent dataIntent) {
        if (dataIntent == null) return;
        int categoryId = 0;
        int subCategoryId = 0;
        int productId = 0;
        try {
            categoryId = dataIntent.getIntExtra(KEY_PRODUCT_CATEGORY_ID, 0);
            // Runs only when the int read gave 0, so a real int id is never replaced by the string
            // form.
            if (categoryId == 0)
                categoryId = Integer.parseInt(dataIntent.getStringExtra(KEY_PRODUCT_CATEGORY_ID));
        } catch (Exception e) {
        }

        try {
            subCategoryId = dataIntent.getIntExtra(KEY_PRODUCT_SUB_CATEGORY_ID, 0);
            if (subCategoryId == 0)
                subCategoryId = Integer.parseInt(dataIntent.getStringExtra(KEY_PRODUCT_SUB_CATEGORY_ID));
        } catch (Exception e) {
        }

        try {
            productId = dataIntent.getIntExtra(KEY_PRODUCT_ID, 0);
            if (productId == 0)
                productId = Integer.parseInt(dataIntent.getStringExtra(KEY_PRODUCT_ID));
        } catch (Exception e) {
        }


        // ProductsActivity always starts, even when all three ids are 0, and it receives every id
        // as an int, whatever type it arrived as.
        Intent intent = new Intent(getContext(), ProductsActivity.class);
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, subCategoryId);
        intent.putExtra(KEY_PRODUCT_ID, productId);

        getContext().startActivity(intent);
    }

    /**
     * Collects service ids as strings, whether they were sent as strings or ints, and passes them
     * to ServiceDeepLinker. The category id and the hub id are required; the sub category, sub
     * heading, heading id and service id fall back to "" or 0.
     */
    private void processServices(Intent dataIntent) {
        if (dataIntent == null) return;

        String cateogryId = "";
        try {
            cateogryId = dataIntent.getStringExtra(KEY_SERVICE_CATEGORY_ID);
        } catch (Exception e) {
        }

        // Covers ids sent as ints. Example: an int 42 under "catId" gives null from
        // getStringExtra, and this fallback turns it into "42". When the key is absent in both
        // forms, the result is "0".
        if(Utils.Companion.isEmpty(cateogryId)) {
            try {
                cateogryId = String.valueOf(dataIntent.getIntExtra(KEY_SERVICE_CATEGORY_ID, 0));
            } catch (Exception e) {
            }
        }

        // Also rejects the literal text "null", such as a string built with String.valueOf from a
        // null reference.
        if ( TextUtils.isEmpty(cateogryId) ||  "null".equalsIgnoreCase(cateogryId))
            return;

        String subCategoryId = "";
        try {
            subCategoryId = dataIntent.getStringExtra(KEY_SERVICE_SUB_CATEGORY_ID);
        } catch (Exception e) {
        }
        // Same string-then-int fallback as the category id; an absent key ends up as "0".
        if(Utils.Companion.isEmpty(subCategoryId)) {
            try {
                subCategoryId = String.valueOf(dataIntent.getIntExtra(KEY_SERVICE_SUB_CATEGORY_ID, 0));
            } catch (Exception e) {
            }
        }

        // Read only as a string. A null value is turned into "" further down.
        String subHeading = dataIntent.getStringExtra(KEY_SERVICE_SUB_HEADING);
        int headingId = 0;
        try {
            // The heading id uses the opposite order from the string ids: int first, then a parsed
            // string, and it stays 0 when both fail.
            headingId = dataIntent.getIntExtra(KEY_SERVICE_SUB_HEADING_ID, 0);
            if (headingId == 0)
                headingId = Integer.parseInt(dataIntent.getStringExtra(KEY_SERVICE_SUB_HEADING_ID));
        } catch (Exception e) {
        }

        String serviceId= "";
        try {
            serviceId = dataIntent.getStringExtra(KEY_SERVICE_ID);
        } catch (Exception e) {
        }
        // Same string-then-int fallback, so a service id sent as an int arrives as its decimal
        // text.
        if(Utils.Companion.isEmpty(serviceId)) {
            try {
                serviceId = String.valueOf(dataIntent.getIntExtra(KEY_SERVICE_ID, 0));
            } catch (Exception e) {
            }
        }

        // These normalisations guarantee that ServiceDeepLinker never gets null for the sub
        // category, service id or sub heading.
        if (TextUtils.isEmpty(subCategoryId) ) {
            subCategoryId = "";
        }
        if (TextUtils.isEmpty(serviceId) ) {
            serviceId = "";
        }
        if (TextUtils.isEmpty(subHeading) ) {
            subHeading = "";
        }

        // The hub id is checked last, after all the parsing. Campaign is optional and passed
        // through as it is, even when null.
        String hubId = dataIntent.getStringExtra(KEY_HUB_ID);
        String campaign = dataIntent.getStringExtra(CAMPAIGN);
        if (TextUtils.isEmpty(hubId))
            return;
        // Hands the collected values to ServiceDeepLinker, which is built with the current
        // Activity, the hub id and the campaign.
        new ServiceDeepLinker(getContext(), hubId, campaign).link(
                cateogryId, subCategoryId,
                subHeading, headingId,
                serviceId);
    }

    /**
     * The central router. It clears the stored app launch intent, marks a notification as seen if
     * the intent came from one, resolves the deep link code, and runs the matching case. A
     * missing, negative or unparsable code ends the call after the first two steps, and a code
     * with no case does nothing.
     */
    public void process(Intent dataIntent) {

        if (dataIntent == null) return;
        // Runs before the code is read, so the stored launch intent is cleared even for intents
        // that carry no valid code.
        Core.setAppLaunchIntent(null);

        try {

            // Wrapped in its own try, so a failure to mark the notification is logged and routing
            // still goes on.
            boolean isNotification = dataIntent.getBooleanExtra(KEY_IS_NOTIFICATION, false);
            if (isNotification) {
                String id = dataIntent.getStringExtra(KEY_NOTIFICATION_ID);
                if (id != null)
                    NotificationRepository.getInstance(null).setSeen(id);
            }
        } catch (Exception e) {
            Log.exception(e);
        }

        // Example: a string extra "5" gives -1 here, then parses to 5. A string like "abc" throws;
        // the exception is logged, the code stays -1, and the method returns at the next check.
        int deepLinkCode = dataIntent.getIntExtra(DEEP_LINK_CODE, -1);
        if (deepLinkCode == -1)
            try {
                String deeplinkCodeString = dataIntent.getStringExtra(DEEP_LINK_CODE);
                if (deeplinkCodeString != null)
                    deepLinkCode = Integer.parseInt(deeplinkCodeString);
            } catch (Exception e) {
                Log.exception(e);
            }


        if (deepLinkCode < 0) return;

        switch (deepLinkCode) {

            // Deletes every stored notification through the repository singleton and opens no
            // screen.
            case CODE_CLEAR_NOTIFICATIONS:
                NotificationRepository.getInstance(null).deleteAll();
                break;
            case CODE_CASH_KARO:
                // Controlled by a feature flag on App; when the flag is off, this code does
                // nothing.
                if (App.getInstance().isCashKaroEnabled()) {
                    Intent cashKaroIntent = new Intent(getContext(), CashKaroActivity.class);
                    getContext().startActivity(cashKaroIntent);
                }
                break;
            case CODE_REFER:
                 // Logged-out users go straight to LoginActivity, with no dialog, and the refer
                 // screen is not opened afterwards.
                 if (User.INSTANCE.isLoggedIn()) {
                    Intent referIntent = new Intent(getContext(), ReferActivity.class);
                    getContext().startActivity(referIntent);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }
                break;
            case CODE_WALLET:
                if (User.INSTANCE.isLoggedIn()) {
                    Intent walletIntent = new Intent(getContext(), WalletActivity.class);
                    getContext().startActivity(walletIntent);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }
                break;
            case CODE_VOUCHER:
                Intent vouchersIntent = new Intent(getContext(), VouchersActivity.class);
                getContext().startActivity(vouchersIntent);
                break;
            case CODE_TIE_UP:
                Intent tieUpIntent = new Intent(getContext(), TieUpFormActivity.class);
                getContext().startActivity(tieUpIntent);
                break;
            case CODE_BLOG:
                // Opens a fixed blog address in a custom tab and ignores every extra on the
                // intent.
                ChromeCustomTabs.openTab(getContext(), "https://salon-services.example/blog/");
                break;
            case CODE_FEEDBACK:
                if (!User.INSTANCE.isLoggedIn())
                    return;
                String orderId = dataIntent.getStringExtra(KEY_ORDER_ID);
                // Without an order id in the intent, the details come from App.getFeedbackDetails,
                // split on "_": part 0 becomes the order id and part 1 the beautician name.
                // Example: "A1_B2" gives order "A1" and name "B2". A value with no "_", or a null
                // value, throws, and the empty catch leaves the screen unopened.
                if (Utils.Companion.isEmpty(orderId)) {
                    try {
                        String[] beauticianNameOrderId = App.getInstance().getFeedbackDetails().split("_");
                        Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
                        // FeedbackActivity receives the literal keys "KEY_ORDER_ID" and
                        // "KEY_BEAUTICIAN_NAME", not the values of this class's KEY_ORDER_ID and
                        // KEY_BEAUTICIAN_NAME constants.
                        feedbackIntent.putExtra("KEY_ORDER_ID", beauticianNameOrderId[0]);
                        feedbackIntent.putExtra("KEY_BEAUTICIAN_NAME", beauticianNameOrderId[1]);
                        context.startActivity(feedbackIntent);
                    } catch (Exception e) {
                    }
                } else {
                    String beauticianName = dataIntent.getStringExtra(KEY_BEAUTICIAN_NAME);
                    Intent feedbackIntent = new Intent(getContext(), FeedbackActivity.class);
                    feedbackIntent.putExtra("KEY_ORDER_ID", orderId);
                    feedbackIntent.putExtra("KEY_BEAUTICIAN_NAME", beauticianName);
                    context.startActivity(feedbackIntent);
                }
                break;
            case CODE_DELAY_APPOINTMENT:
                if (!User.INSTANCE.isLoggedIn()) {
                    Utility.getAppDialog(getContext(), "You must log in to continue")
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }).show();
                    // Returns rather than breaks, because there is nothing after the switch to
                    // skip.
                    return;
                }

                String appointmentOrderId = dataIntent.getStringExtra(KEY_ORDER_ID);
                String delayTime = dataIntent.getStringExtra(KEY_APPOINTMENT_DELAY_TIME);
                // Both the order id and the delay time must be non-empty strings; otherwise no
                // dialog appears.
                if (!TextUtils.isEmpty(appointmentOrderId) && !TextUtils.isEmpty(delayTime)) {
                    AppointmentDelayDialog dialog = new AppointmentDelayDialog(getContext(), appointmentOrderId, delayTime);
                    dialog.show();
                }
                break;
            case CODE_FRANCHISE:
                Intent franchiseIntent = new Intent(getContext(), FranchiseActivity.class);
                getContext().startActivity(franchiseIntent);
                break;
            // Each remedies id is parsed from a string extra and forwarded as an int. When an id
            // is missing or not numeric, that extra is left out, and RemediesActivity still
            // starts.
            case CODE_REMEDIES:
                Intent remediesIntent = new Intent(getContext(), RemediesActivity.class);
                try {
                    int categoryId = Integer.valueOf(dataIntent.getStringExtra(KEY_REMEDIES_CATEGORY_ID));
                    remediesIntent.putExtra(KEY_REMEDIES_CATEGORY_ID, categoryId);
                } catch (Exception e) {
                }

                try {
                    int subCategoryId = Integer.valueOf(dataIntent.getStringExtra(KEY_REMEDIES_SUB_CATEGORY_ID));
                    remediesIntent.putExtra(KEY_REMEDIES_SUB_CATEGORY_ID, subCategoryId);
                } catch (Exception e) {
                }

                try {
                    int remedyId = Integer.valueOf(dataIntent.getStringExtra(KEY_REMEDY_ID));
                    remediesIntent.putExtra(KEY_REMEDY_ID, remedyId);
                } catch (Exception e) {
                }

                getContext().startActivity(remediesIntent);
                break;
            case CODE_PRODUCT:
                // Gated by the products feature flag; when it is off, nothing opens.
                if(App.getInstance().isProductsEnabled())
                    processProducts(dataIntent);
                break;
            case CODE_PRIME_MEMBERSHIP:

                User user = User.INSTANCE;
                // The login check comes before the feature flag, so a logged-out user sees the
                // login prompt even when prime is disabled.
                if (!user.isLoggedIn()) {
                    Utility.getAppDialog(getContext(), "You must log in to continue")
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                            }).show();
                    return;
                }

                if(!App.getInstance().isPrimeEnabled())
                    return;

                // Prime members, and any user when App's show-prime-history flag is set, go to the
                // history screen; everyone else goes to the plans screen.
                if(user.isPrime() || App.getInstance().isShowPrimeHistory()) {
                    Intent mIntent = new Intent(getContext(), PrimeHistoryActivity.class);
                    getContext().startActivity(mIntent);
                }else {
                    Intent intent = new Intent(getContext(), PrimePlansActivity.class);
                    getContext().startActivity(intent);
                }
                break;
            case CODE_SERVICE_CATEGORY:
                String mainCategoryName = dataIntent.getStringExtra(KEY_MAIN_CATEGORY_NAME);
                // Tries the int extra first. If that gives 0, it parses the string extra; when
                // that is missing or not numeric, the exception breaks out of the switch and
                // nothing opens.
                int mainCategoryId = dataIntent.getIntExtra(KEY_MAIN_CATEGORY_ID, 0);
                if (mainCategoryId == 0)
                    try {
                        mainCategoryId = Integer.parseInt(dataIntent.getStringExtra(KEY_MAIN_CATEGORY_ID));
                    } catch (Exception e) {
                        break;
                    }

                // Only positive ids open the screen. The name is saved on App before the launch,
                // so ServiceCategoriesActivity can read it from there.
                if (mainCategoryId > 0) {
                    App.getInstance().setSelectedMainCategoryName(mainCategoryName);
                    Intent intent = new Intent(getContext(), ServiceCategoriesActivity.class);
                    intent.putExtra("MAIN_CATEGORY_ID", mainCategoryId);
                    getContext().startActivity(intent);
                }
                break;
            case CODE_SERVICE:
                processServices(dataIntent);
                break;
            case CODE_OUTBOUND_URL:
                String outboundUrl = dataIntent.getStringExtra(KEY_OUTBOUND_URL);
                if (TextUtils.isEmpty(outboundUrl) || "null".equalsIgnoreCase(outboundUrl))
                    return;

                Utility.processUrl(getContext(),outboundUrl);
                break;
            case COUPONS_YM_WALLET:
                Intent mIntent = new Intent(getContext(), WalletActivity.class);
                getContext().startActivity(mIntent);
                break;
            case CODE_CONSULTATION_FORM:

                // Reuses the mainCategoryId variable declared in the CODE_SERVICE_CATEGORY case,
                // since both cases share the switch's scope.
                mainCategoryId = dataIntent.getIntExtra(KEY_MAIN_CATEGORY_ID, 0);
                String mainCatId = null;

                try {
                    // A positive int id is converted to text. Otherwise the string extra is used
                    // as it is, so the main id always reaches the form as a string.
                    if (mainCategoryId > 0)
                        mainCatId = String.valueOf(mainCategoryId);
                    else
                        mainCatId = dataIntent.getStringExtra(KEY_MAIN_CATEGORY_ID);

                } catch (Exception e) {
                }

                String cateogryId = dataIntent.getStringExtra(KEY_SERVICE_CATEGORY_ID);
                String subCategoryId = dataIntent.getStringExtra(KEY_SERVICE_SUB_CATEGORY_ID);

                // All three ids must be non-empty strings. Category and sub category are read only
                // as strings here, with no int fallback.
                if (TextUtils.isEmpty(mainCatId) || TextUtils.isEmpty(cateogryId) || TextUtils.isEmpty(subCategoryId))
                    return;

                Intent cIntent = new Intent(getContext(), ConsultationFormActivity.class);
                cIntent.putExtra("MAIN_CATEGORY_ID", mainCatId);
                cIntent.putExtra("catId", cateogryId);
                // The category is sent under both "catId" and "CATID".
                cIntent.putExtra("CATID", cateogryId);
                cIntent.putExtra("subCatId", subCategoryId);
                cIntent.putExtra(ConsultationActivity.IS_CONSULTATION, true);
                getContext().startActivity(cIntent);

                break;
            case CODE_COUPON:
                // Both values are read only as strings, and they are stored on App for later use;
                // no screen is started.
                String coupon = dataIntent.getStringExtra(KEY_COUPON);
                String catId = dataIntent.getStringExtra(KEY_SERVICE_CATEGORY_ID);

                if (TextUtils.isEmpty(coupon) || TextUtils.isEmpty(catId))
                    break;

                App.getInstance().setCoupon(coupon);
                App.getInstance().setCouponCatId(catId);
                break;
            case CODE_MY_BOOKING:
                Intent myBookingIntent = new Intent(getContext(), AppointmentsActivity.class);
                getContext().startActivity(myBookingIntent);
                break;
            case CODE_BANNER_IMAGES_CONTENT:
                Intent bannerImagesContent = new Intent(getContext(), DeepLinkedBannersActivity.class);
                // Forwards the string list built by the banner overloads under the key
                // "KEY_IMAGE_URLS". An ArrayList of strings is Serializable, so
                // getSerializableExtra returns it intact.
                bannerImagesContent.putExtra("KEY_IMAGE_URLS", dataIntent.getSerializableExtra(KEY_BANNER_IMAGES_CONTENT));
                getContext().startActivity(bannerImagesContent);
                break;
            case GENERAL_QUERIES:
                Intent faqIntent = new Intent(getContext(), FaqActivity.class);
                getContext().startActivity(faqIntent);
                break;
        }
    }

    /**
     * Routes a Service object as a CODE_SERVICE link, using its category, sub category and id plus
     * the stored hub id. No sub heading is sent, so processServices passes "" and 0 for it.
     */
    public void process(Service service) {

        Intent intent = new Intent();
        intent.putExtra(DEEP_LINK_CODE, CODE_SERVICE);
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, service.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, service.getSubCatId());
        intent.putExtra(KEY_SERVICE_ID, service.getId());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        process(intent);
    }


    /**
     * Copies one Banner's fields into an Intent and routes it, returning this so calls can be
     * chained. A null image list becomes an empty list rather than a missing extra.
     */
    public DeepLink process(Banner banner) {
        Intent intent = new Intent();
        intent.putExtra(DEEP_LINK_CODE, banner.getDeeplinkCode());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        List<Banner.ImagesContent> bannerContentImages = banner.getBannerContentImages();
        ArrayList<String> imageUrls = new ArrayList<String>();
        if (bannerContentImages != null) {
            for (Banner.ImagesContent imagesContent : bannerContentImages) {
                imageUrls.add(imagesContent.getHttpath());
            }
        }
        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_MAIN_CATEGORY_NAME, banner.getMainCategoryName());
        intent.putExtra(KEY_MAIN_CATEGORY_ID, banner.getMainCategoryId());
        intent.putExtra(KEY_OUTBOUND_URL, banner.getOutboundUrl());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, banner.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, banner.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, banner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, banner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, banner.getServiceId());
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, banner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, banner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID, banner.getProductId());

        process(intent);
        return this;
    }

    /**
     * Differs from the other banner overloads in two ways: it returns at once for a null banner,
     * and it skips banners whose code is CODE_BANNER_NOT_CLICKABLE.
     */
    public DeepLink process(dorlelor.app.com.yesmadamservices.module.Banner banner) {
        if(banner == null)
            return this;

        int deeplinkCode = banner.getDeeplinkCode();
        if(deeplinkCode == CODE_BANNER_NOT_CLICKABLE)
            return this;
        Intent intent = new Intent();
        intent.putExtra(DEEP_LINK_CODE, deeplinkCode);
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        List<ImagesContent> bannerContentImages = banner.getContentImages();
        ArrayList<String> imageUrls = new ArrayList<String>();
        if (bannerContentImages != null) {
            for (ImagesContent imagesContent : bannerContentImages) {
                imageUrls.add(imagesContent.getHttpath());
            }
        }
        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_MAIN_CATEGORY_NAME, banner.getMainCategoryName());
        intent.putExtra(KEY_MAIN_CATEGORY_ID, banner.getMainCategoryId());
        intent.putExtra(KEY_OUTBOUND_URL, banner.getOutboundUrl());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, banner.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, banner.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, banner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, banner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, banner.getServiceId());
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, banner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, banner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID, banner.getProductId());

        process(intent);
        return this;
    }
    /**
     * Sends the service ids through String.valueOf, so processServices finds them as strings. No
     * product extras are set, so CODE_PRODUCT from these banners opens ProductsActivity with all
     * three ids at 0.
     */
    public DeepLink process(CategoriesTopBannersApi.Banner banner) {
        Intent intent = new Intent();

        intent.putExtra(DEEP_LINK_CODE, banner.getDeeplinkCode());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        List<CategoriesTopBannersApi.Banner.ImagesContent> bannerContentImages = banner.getBannerContentImages();
        ArrayList<String> imageUrls = new ArrayList<String>();

        if (bannerContentImages != null)
            for (CategoriesTopBannersApi.Banner.ImagesContent imagesContent : bannerContentImages)
                imageUrls.add(imagesContent.getHttpath());

        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_MAIN_CATEGORY_NAME, banner.getMainCategoryName());
        intent.putExtra(KEY_MAIN_CATEGORY_ID, banner.getMainCategoryId());
        intent.putExtra(KEY_OUTBOUND_URL, banner.getOutboundUrl());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, String.valueOf(banner.getCatId()));
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, String.valueOf(banner.getSubCatId()));
        intent.putExtra(KEY_SERVICE_SUB_HEADING, banner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, banner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, String.valueOf(banner.getServiceId()));

        process(intent);
        return this;
    }

    /**
     * Maps a home footer banner onto the shared keys, with service ids as text and product ids
     * unchanged. The image list is iterated without a null check.
     */
    public void process(FooterBannersApi.ObjectBean footersBanner) {
        Intent intent = new Intent();

        intent.putExtra(DEEP_LINK_CODE, footersBanner.getDeeplinkCode());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        List<FooterBannersApi.ObjectBean.ImagesContent> bannerContentImages = footersBanner.getImagesContent();
        ArrayList<String> imageUrls = new ArrayList<String>();
        for (FooterBannersApi.ObjectBean.ImagesContent imagesContent : bannerContentImages)
            imageUrls.add(imagesContent.getHttpath());
        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_MAIN_CATEGORY_NAME, footersBanner.getMainCategoryName());
        intent.putExtra(KEY_MAIN_CATEGORY_ID, footersBanner.getMainCategoryId());
        intent.putExtra(KEY_OUTBOUND_URL, footersBanner.getOutboundUrl());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, String.valueOf(footersBanner.getCatId()));
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, String.valueOf(footersBanner.getSubCatId()));
        intent.putExtra(KEY_SERVICE_SUB_HEADING, footersBanner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, footersBanner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, String.valueOf(footersBanner.getServiceId()));
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, footersBanner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, footersBanner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID, footersBanner.getProductId());

        process(intent);
    }

    /**
     * Does the same mapping as the home footer overload, but for the product categories footer
     * banner type.
     */
    public void process(dorlelor.app.com.yesmadamservices.module.product.categories.FooterBannersApi.ObjectBean footersBanner) {
        Intent intent = new Intent();
        intent.putExtra(DEEP_LINK_CODE, footersBanner.getDeeplinkCode());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        List<dorlelor.app.com.yesmadamservices.module.product.categories.FooterBannersApi.ObjectBean.ImagesContent> bannerContentImages = footersBanner.getImagesContent();
        ArrayList<String> imageUrls = new ArrayList<String>();
        for (dorlelor.app.com.yesmadamservices.module.product.categories.FooterBannersApi.ObjectBean.ImagesContent
                     imagesContent : bannerContentImages)
            imageUrls.add(imagesContent.getHttpath());

        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_MAIN_CATEGORY_NAME, footersBanner.getMainCategoryName());
        intent.putExtra(KEY_MAIN_CATEGORY_ID, footersBanner.getMainCategoryId());
        intent.putExtra(KEY_OUTBOUND_URL, footersBanner.getOutboundUrl());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, String.valueOf(footersBanner.getCatId()));
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, String.valueOf(footersBanner.getSubCatId()));
        intent.putExtra(KEY_SERVICE_SUB_HEADING, footersBanner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, footersBanner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, String.valueOf(footersBanner.getServiceId()));
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, footersBanner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, footersBanner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID, footersBanner.getProductId());

        process(intent);
    }

    /**
     * The only builder that forwards the remedies ids, so CODE_REMEDIES has values to use only
     * when it comes from a stored notification. It sends no image list.
     */
    public void process(NotificationTable footersBanner) {
        Intent intent = new Intent();
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        intent.putExtra(DEEP_LINK_CODE, footersBanner.getDeeplinkCode());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, footersBanner.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, footersBanner.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, footersBanner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, footersBanner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, footersBanner.getServiceId());
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, footersBanner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, footersBanner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID, footersBanner.getProductId());
        intent.putExtra(KEY_MAIN_CATEGORY_NAME, footersBanner.getMainCategoryName());
        intent.putExtra(KEY_MAIN_CATEGORY_ID, footersBanner.getMainCategoryId());
        intent.putExtra(KEY_OUTBOUND_URL, footersBanner.getOutboundUrl());
        intent.putExtra(KEY_REMEDIES_CATEGORY_ID, footersBanner.getRemediesCategoryId());
        intent.putExtra(KEY_REMEDIES_SUB_CATEGORY_ID, footersBanner.getRemediesSubCategoryId());
        intent.putExtra(KEY_REMEDY_ID, footersBanner.getRemedyId());
        process(intent);
    }

    /**
     * Sends no main category name or id. A CODE_SERVICE_CATEGORY banner from here therefore gets 0
     * from the int read, throws on parseInt(null), and opens nothing.
     */
    public void process(CategoriesBannersApi.Banner banner) {

        Intent intent = new Intent();
        intent.putExtra(DEEP_LINK_CODE, banner.getDeeplinkCode());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        List<CategoriesBannersApi.Banner.ImagesContent> bannerContentImages = banner.getBannerContentImages();
        ArrayList<String> imageUrls = new ArrayList<String>();
        if (bannerContentImages != null)
            for (CategoriesBannersApi.Banner.ImagesContent imagesContent : bannerContentImages)
                imageUrls.add(imagesContent.getHttpath());

        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_OUTBOUND_URL, banner.getOutboundUrl());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, banner.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, banner.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, banner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, banner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, banner.getServiceId());
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, banner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, banner.getProductSubcategoryId());
        intent.putExtra(KEY_PRODUCT_ID, banner.getProductId());

        process(intent);

    }

    /**
     * Like the categories banner overload, this sends no main category fields, so it only supports
     * codes that do not need them.
     */
    public void process(HomeCareBannersApi.Banner banner) {

        Intent intent = new Intent();
        intent.putExtra(DEEP_LINK_CODE, banner.getDeeplinkCode());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));

        List<HomeCareBannersApi.Banner.ImagesContent> bannerContentImages = banner.getBannerContentImages();
        ArrayList<String> imageUrls = new ArrayList<String>();
        if (bannerContentImages != null)
            for (HomeCareBannersApi.Banner.ImagesContent imagesContent : bannerContentImages)
                imageUrls.add(imagesContent.getHttpath());

        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_OUTBOUND_URL, banner.getOutboundUrl());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, banner.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, banner.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, banner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, banner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, banner.getServiceId());
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, banner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, banner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID, banner.getProductId());

        process(intent);

    }

    public void process(LastBookingApi.Booking lastBooking) {
        Intent intent = new Intent();
        // The code is sent as the string "1", so process reads -1 from getIntExtra and then parses
        // the string. No sub heading id is sent, so processServices uses 0.
        intent.putExtra(DEEP_LINK_CODE, CODE_SERVICE + "");
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, lastBooking.getCat_id());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, lastBooking.getSub_cat_id());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, lastBooking.getHeadValue());
        intent.putExtra(KEY_SERVICE_ID, lastBooking.getId());
        process(intent);
    }

    /**
     * Service ids go through String.valueOf, and the outbound URL comes from getOutbound_url;
     * otherwise this matches the Banner overload, minus the chaining return.
     */
    public void process(HorizontalBannersApi.Banner banner) {
        Intent intent = new Intent();
        intent.putExtra(DEEP_LINK_CODE, banner.getDeeplinkCode());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));

        List<HorizontalBannersApi.Banner.ImagesContent> bannerContentImages = banner.getBannerContentImages();
        ArrayList<String> imageUrls = new ArrayList<String>();
        if (bannerContentImages != null) {
            for (HorizontalBannersApi.Banner.ImagesContent imagesContent : bannerContentImages) {
                imageUrls.add(imagesContent.getHttpath());
            }
        }
        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_MAIN_CATEGORY_NAME, banner.getMainCategoryName());
        intent.putExtra(KEY_MAIN_CATEGORY_ID, banner.getMainCategoryId());
        intent.putExtra(KEY_OUTBOUND_URL, banner.getOutbound_url());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, String.valueOf(banner.getCatId()));
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, String.valueOf(banner.getSubCatId()));
        intent.putExtra(KEY_SERVICE_SUB_HEADING, banner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, banner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, String.valueOf(banner.getServiceId()));
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, banner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, banner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID, banner.getProductId());

        process(intent);
    }

    /**
     * Maps a consultation screen banner the same way as the horizontal banner overload and routes
     * it through process(Intent).
     */
    public void process(BannersApi.Banner banner) {
        Intent intent = new Intent();
        intent.putExtra(DEEP_LINK_CODE, banner.getDeeplinkCode());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(), "hub_id", ""));
        List<BannersApi.Banner.ImagesContent> bannerContentImages = banner.getBannerContentImages();
        ArrayList<String> imageUrls = new ArrayList<String>();
        if (bannerContentImages != null) {
            for (BannersApi.Banner.ImagesContent imagesContent : bannerContentImages) {
                imageUrls.add(imagesContent.getHttpath());
            }
        }
        intent.putExtra(KEY_BANNER_IMAGES_CONTENT, imageUrls);
        intent.putExtra(KEY_MAIN_CATEGORY_NAME, banner.getMainCategoryName());
        intent.putExtra(KEY_MAIN_CATEGORY_ID, banner.getMainCategoryId());
        intent.putExtra(KEY_OUTBOUND_URL, banner.getOutbound_url());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, String.valueOf(banner.getCatId()));
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, String.valueOf(banner.getSubCatId()));
        intent.putExtra(KEY_SERVICE_SUB_HEADING, banner.getSubHeading());
        intent.putExtra(KEY_SERVICE_SUB_HEADING_ID, banner.getSubHeadingId());
        intent.putExtra(KEY_SERVICE_ID, String.valueOf(banner.getServiceId()));
        intent.putExtra(KEY_PRODUCT_CATEGORY_ID, banner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, banner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID, banner.getProductId());
        process(intent);
    }


}
