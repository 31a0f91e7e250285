/*
 * Keeps app-wide state in one private SharedPreferences file named "AppPref", reached through a
 * lazily built singleton. The state covers the auth and tracking tokens, referral codes, slot
 * choice, wallet values, feature flags and several objects. Most setters write through one shared
 * Editor and commit synchronously, and the matching getters read the same key back with a fixed
 * default. Objects are turned into JSON with Gson and passed through Utils.Companion.encode before
 * storing, and they are read back through decode. A failure there gives null or false instead of
 * an exception. Hub id, landmark, address id and some category values go through PreferenceHandler
 * instead.
 */
package dorlelor.app.com.yesmadamservices.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.gson.Gson;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.address.Address;
import dorlelor.app.com.yesmadamservices.module.home_old.MetaDataApi;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

/**
 * Holds the single preferences handle that every accessor below uses; a getter only sees what the
 * setter with the same key constant wrote.
 */
public class App {

    /**
     * Created on the first getInstance call and reused after that, so every caller shares the same
     * preferences and editor.
     */
    private static App instance;

    /**
     * Backing store for every key constant below; it is opened once in the constructor.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * One Editor is reused for every write, and each put is followed by commit, so no edit stays
     * pending between calls.
     */
    private final SharedPreferences.Editor editor;

    private static final String KEY_FIRST_LAUNCH = "KEY_FIRST_LAUNCH";
    private static final String KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN";
    private static final String KEY_REFERRER = "KEY_REFERRER";
    private static final String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    private static final String KEY_BASE_URL = "KEY_BASE_URL";
    private static final String KEY_PRIME_ENABLED = "KEY_PRIME_ENABLED";
    private static final String KEY_USER_JSON = "KEY_USER_JSON";
    private static final String KEY_SHOW_PRIME_HISTORY = "KEY_SHOW_PRIME_HISTORY";
    private static final String KEY_COUPON_CAT_ID = "KEY_COUPON_CAT_ID";
    private static final String KEY_LAST_NOTIFICATION_TIMESTAMP = "KEY_LAST_NOTIFICATION_TIMESTAMP";
    private static final String KEY_ANALYTICS_PARAMS_JSON = "KEY_ANALYTICS_PARAMS_JSON";
    private static final String KEY_HOME_IMAGE_URL = "KEY_HOME_IMAGE_URL";
    private static final String KEY_HOME_IMAGE_OUTBOUND_URL = "KEY_HOME_IMAGE_OUTBOUND_URL";
    /**
     * The stored key string is "KEY_T", not the constant's name; saveTrackingToken and
     * getTrackingToken both go through this constant, so changing the string would hide tokens
     * already saved on devices.
     */
    private static final String KEY_PREF_TOKEN = "KEY_T";
    private static final String PREVIOUS_DATE = "PREVIOUS_DATE";
    private static final String KEY_GOOGLE_ADVERTISING_ID = "KEY_GOOGLE_ADVERTISING_ID";
    private static final String KEY_FACEBOOK_ADVERTISING_ID = "KEY_FACEBOOK_ADVERTISING_ID";
    private static final String KEY_INSTALL_SOURCE = "KEY_INSTALL_SOURCE";
    private static final String KEY_MEDIA_SOURCE = "KEY_MEDIA_SOURCE";
    private static final String KEY_HUB_NAME = "KEY_HUB_NAME";
    private static final String KEY_SP_REFERRER = "KEY_SP_REFERRER";
    private static final String LAST_ATC_SERVICE_NAME = "LAST_ATC_SERVICE_NAME";
    private static final String USER_CONSENT = "USER_CONSENT";
    private static final String USER_CONSENT_SHOWN = "USER_CONSENT_SHOWN";
    private static final String RE_LOGIN = "RE_LOGIN";
    private static final String IS_ANNIVERSARY_AND_DOB_SKIPPED = "IS_ANNIVERSARY_AND_DOB_SKIPPED";

    private static final String SHOW_CASHBACK_EXPIRY = "SHOW_CASHBACK_EXPIRY";

    private static final String WALLET_BALANCE = "WALLET_BALANCE";
    private static final String WALLET_EXPIRY = "WALLET_EXPIRY";

    private static final String GENDER_CODE = "GENDER_CODE";



    private static final String EXPRESS_CHECKOUT = "EXPRESS_CHECKOUT";



    private static final String SLOT_DATE = "SLOT_DATE";
    private static final String SLOT_TIME = "SLOT_TIME";
    private static final String SLOT_HOUR = "SLOT_HOUR";
    private static final String SLOT_TYPE = "SLOT_TYPE";


    private static final String SLOT_SID = "SLOT_SID";

    private static final String CASH_KARO_STATUS = "CASH_KARO_STATUS";

    private static final String PRODUCTS_STATUS = "PRODUCTS_STATUS";
    private static final String PRODUCTS_BANNER_URL = "PRODUCTS_BANNER_URL";




    private static final String USER_LEVEL = "USER_LEVEL";

    private static final String LAST_COMPLETED_SERVICE = "LAST_COMPLETED_SERVICE";


    private static final String FIRST_COMPLETED_SERVICE = "FIRST_COMPLETED_SERVICE";



    private static final String LOCAL_ADDRESS = "LOCAL_ADDRESS";


    private static final String DEFAULT_ADDRESS = "DEFAULT_ADDRESS";


    private static final String SP_NAME = "SP_NAME";



    private static final String REGISTRATION_REQUIRED = "REGISTRATION_REQUIRED";

    /**
     * Persisted under the literal "primetme"; setPrimeTime and isPrimeTime depend on that exact
     * spelling.
     */
    private static final String PRIME_TIME = "primetme";
    private static final String WELCOME_SCREEN_SHOWN = "WELCOME_SCREEN_SHOWN";
    /**
     * These three keys use lower-case literals unlike the rest; existing stored values are found
     * only under these exact strings.
     */
    private static final String REFERER_FLAG ="referrerFlag";
    private static final String IS_SAVED_ADDRESS ="isSavedAddress";
    private static final String IS_SERVICE_TYPE ="isservice";

    private static final String ONGOING_BOOKINGS = "ONGOING_BOOKINGS";



    /**
     * REFER_MSG is stored under "REFERRAL_URL_WHATSAPP", so the constant and the key text differ.
     */
    private static final String REFER_MSG = "REFERRAL_URL_WHATSAPP";



    private final static String LAST_SERVICE = "LAST_SERVICE";



    private static final String LAST_LOGIN_DATE = "LAST_LOGIN_DATE";




    private static final String FEEDBACK_DETAILS = "FEEDBACK_DETAILS";


    private static final String UPDATE_SNACK_DATE = "UPDATE_SNACK_DATE";

    /**
     * Depends on Core already holding an application context, so getInstance must not run before
     * Core is initialised.
     */
    private App() {
        sharedPreferences = Core.getInstance().getApplicationContext().getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Builds the instance on first use only; later calls return the same object and its already
     * open preferences.
     */
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    /**
     * Removes every key in "AppPref" with a synchronous commit. Values written through
     * PreferenceHandler are not part of this editor, so this clear does not reach them.
     */
    public void clear() {
        try {
            editor.clear().commit();
        } catch (SecurityException e) {
            // On SecurityException it clears the file named "AppPreferences" instead, which leaves
            // "AppPref" as it was.
            Core.getInstance().getApplicationContext().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit().clear().commit();
        }
    }


    /**
     * Written under KEY_PRIME_ENABLED, which isPrimeEnabled reads back with default false.
     */
    public void enablePrimeMembership(boolean status) {
        editor.putBoolean(KEY_PRIME_ENABLED, status).commit();
    }


    public String getAnalyticsParams() {
        return sharedPreferences.getString(KEY_ANALYTICS_PARAMS_JSON, "");
    }

    public String getAuthToken() {
        return sharedPreferences.getString(KEY_AUTH_TOKEN, "");
    }

    /**
     * Paired with setReferrerFlag; false until something stores true.
     */
    public boolean getReferrerFlag() {
        return sharedPreferences.getBoolean(REFERER_FLAG, false);
    }

    public void setReferrerFlag(boolean flag) {
        editor.putBoolean(REFERER_FLAG, flag).commit();
    }

    /**
     * Read from the "isSavedAddress" key that setSavedAddress writes; it defaults to false.
     */
    public boolean isSavedAddress() {
        return sharedPreferences.getBoolean(IS_SAVED_ADDRESS, false);
    }

    public void setSavedAddress(boolean flag) {
        editor.putBoolean(IS_SAVED_ADDRESS, flag).commit();
    }
    /**
     * False until setWelcomeScreenShown(true) has been committed.
     */
    public boolean getWelcomeScreenShown() {
        return sharedPreferences.getBoolean(WELCOME_SCREEN_SHOWN, false);
    }

    public void setWelcomeScreenShown(boolean status) {
        editor.putBoolean(WELCOME_SCREEN_SHOWN, status).commit();
    }

    /**
     * In production it always returns the bundled production resource and ignores any stored
     * override. Otherwise it picks the testing or staging resource as a default, and a value saved
     * by setBaseUrl under KEY_BASE_URL wins over it. For example, in a non-production, non-testing
     * build with no override, the staging string is returned.
     */
    public String getBaseUrl() {
        Resources res = Core.getAppContext().getResources();
        if (Core.isProduction()) {
            return res.getString(R.string.BASE_URL_PRODUCTION);
        } else {
            String url = Core.isTestingLive() ? res.getString(R.string.BASE_URL_PRODUCTION_TESTING) : res.getString(R.string.BASE_URL_STAGING);
            return sharedPreferences.getString(KEY_BASE_URL, url);
        }
    }

    /**
     * -1 means no expiry was ever stored through setCashbackExpiry.
     */
    public long getCashbackExpiry() {
        return sharedPreferences.getLong(SHOW_CASHBACK_EXPIRY, -1);
    }

    /**
     * Uses the literal key "coupon" and returns null, not "", when none was set.
     */
    public String getCoupon() {
        return sharedPreferences.getString("coupon", null);
    }

    public String getCouponCatId() {
        return sharedPreferences.getString(KEY_COUPON_CAT_ID, "");
    }

    /**
     * Reverses setDefaultAddress: it reads the stored string, decodes it, then parses the JSON
     * into an Address. Any exception in those steps returns null, so callers must handle null both
     * for "never saved" and for "unreadable".
     */
    public Address getDefaultAddress() {
        try {
            return new Gson().fromJson(Utils.Companion.decode(sharedPreferences.getString(DEFAULT_ADDRESS, null)), Address.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The url argument itself is the preference key, so this only finds values written by
     * setEditedBaseUrl with the same url string.
     */
    public String getEditedBaseUrl(String url) {
        return sharedPreferences.getString(url, "");
    }

    public String getFacebookAdvertisingId() {
        return sharedPreferences.getString(KEY_FACEBOOK_ADVERTISING_ID, "");
    }

    public String getFeedbackDetails() {
        return sharedPreferences.getString(FEEDBACK_DETAILS, "");
    }

    /**
     * Same read path as getDefaultAddress, decode then Gson parse, giving null on any exception.
     */
    public MetaDataApi.MetaData.FcService getFirstCompletedService() {
        try {
            return new Gson().fromJson(Utils.Companion.decode(sharedPreferences.getString(FIRST_COMPLETED_SERVICE, null)), MetaDataApi.MetaData.FcService.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A stored "0" is mapped to "", so callers cannot tell "0" from a missing code; any other
     * stored string is returned unchanged.
     */
    public String getGenderCode(){
        String string = sharedPreferences.getString(GENDER_CODE, "");
        if (string.equals("0")) {
            return "";
        } else {
            return string;
        }

    }

    public String getGoogleAdvertisingId() {
        return sharedPreferences.getString(KEY_GOOGLE_ADVERTISING_ID, "");
    }

    public String getHomeImageOutboundUrl() {
        return sharedPreferences.getString(KEY_HOME_IMAGE_OUTBOUND_URL, null);
    }

    public String getHomeImageUrl() {
        return sharedPreferences.getString(KEY_HOME_IMAGE_URL, null);
    }

    /**
     * The hub id goes through PreferenceHandler under "hub_id", while the hub name below lives in
     * "AppPref", so the two are read and written by different mechanisms.
     */
    public String getHubId() {
        return PreferenceHandler.readString(Core.getAppContext(), "hub_id", "");

    }

    public String getHubName() {
        return sharedPreferences.getString(KEY_HUB_NAME, "");
    }

    public String getInstallSource() {
        return sharedPreferences.getString(KEY_INSTALL_SOURCE, "");
    }

    public String getLastAtcServiceName() {
        return sharedPreferences.getString(LAST_ATC_SERVICE_NAME, "");
    }

    /**
     * Decoded and parsed like the other stored objects; it gives null if nothing readable was
     * saved by setLastCompletedService.
     */
    public MetaDataApi.MetaData.LcService getLastCompletedService() {
        try {
            return new Gson().fromJson(Utils.Companion.decode(sharedPreferences.getString(LAST_COMPLETED_SERVICE, null)), MetaDataApi.MetaData.LcService.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getLastLoginDate() {
        return sharedPreferences.getString(LAST_LOGIN_DATE, "");
    }

    /**
     * 0L is returned until setLastNotificationTimeStamp has stored a value.
     */
    public long getLastNotificationTimeStamp() {
        return sharedPreferences.getLong(KEY_LAST_NOTIFICATION_TIMESTAMP, 0L);
    }

    /**
     * Returns null when the decode or the parse throws, mirroring the boolean result of
     * setLastService.
     */
    public MetaDataApi.MetaData.LastService getLastService() {
        try {
            return new Gson().fromJson(Utils.Companion.decode(sharedPreferences.getString(LAST_SERVICE, null)), MetaDataApi.MetaData.LastService.class);
        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Separate from the default address: it reads LOCAL_ADDRESS, written only by setLocalAddress.
     */
    public Address getLocalAddress() {
        try {
            return new Gson().fromJson(Utils.Companion.decode(sharedPreferences.getString(LOCAL_ADDRESS, null)), Address.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getMediaSource() {
        return sharedPreferences.getString(KEY_MEDIA_SOURCE, "");
    }

    /**
     * A count stored as an int; 0 is returned when none was saved.
     */
    public int getOngoingBookings() {
        return sharedPreferences.getInt(ONGOING_BOOKINGS, 0);
    }

    public long getPreviousDate() {
        return sharedPreferences.getLong(PREVIOUS_DATE, 0);
    }

    public String getProductsBannerUrl() {
        return sharedPreferences.getString(PRODUCTS_BANNER_URL, null);
    }

    public String getReferMessage() {
        return sharedPreferences.getString(REFER_MSG, "");
    }

    /**
     * Treats the literal text "null" in any case as absent. For example, a stored "NULL" or "null"
     * returns "", and "abc" returns "abc".
     */
    public String getReferrer() {
        String referrer = sharedPreferences.getString(KEY_REFERRER, "");
        return referrer != null && !"null".equalsIgnoreCase(referrer) ? referrer : "";
    }

    /**
     * This is the version code saved by setVersionCode, not the installed one, which
     * getVersionCode reads from PackageManager.
     */
    public long getSavedVersionCode() {
        return sharedPreferences.getLong(KEY_VERSION_CODE, 0);
    }

    /**
     * The category id and name live in PreferenceHandler under the "SELECTED_SERVICE_CATEGORY_ID"
     * and "SELECTED_SERVICE_CATEGORY" keys, not in "AppPref".
     */
    public String getSelectedCategoryId() {
        return PreferenceHandler.readString(Core.getAppContext(), "SELECTED_SERVICE_CATEGORY_ID", "");

    }

    public String getSelectedCategoryName() {
        return PreferenceHandler.readString(Core.getAppContext(), "SELECTED_SERVICE_CATEGORY", "");

    }



    /**
     * Unlike the main category name, the id is an int in "AppPref", and -1 means none selected.
     */
    public int getSelectedMainCategoryId() {
        return sharedPreferences.getInt("SELECTED_MAIN_CATEGORY_ID", -1);
    }

    public String getSelectedMainCategoryName() {
        return PreferenceHandler.readString(Core.getAppContext(), "SELECTED_MAIN_CATEGORY", "");

    }

    public String getSelectedSlotType() {
        return sharedPreferences.getString(SLOT_TYPE, "");
    }

    public String getSelectedSpName() {
        return sharedPreferences.getString(SP_NAME, "");
    }

    public String getSelectedSubCategory() {
        return PreferenceHandler.readString(Core.getAppContext(), "SELECTED_SUB_CATEGORY", "");

    }

    public String getSelectedSubCategoryId() {
        return PreferenceHandler.readString(Core.getAppContext(), "SELECTED_SUB_CATEGORY_ID", "");

    }

    /**
     * Slot date and time are strings ("" when unset), while hour and sid below are ints whose
     * unset value is -1.
     */
    public String getSlotDate() {
        return sharedPreferences.getString(SLOT_DATE, "");
    }

    /**
     * -1 is returned until setSlotHour stores a value.
     */
    public int getSlotHour() {
        return sharedPreferences.getInt(SLOT_HOUR, -1);
    }

    /**
     * -1 means no slot sid was stored.
     */
    public int getSlotSid() {
        return sharedPreferences.getInt(SLOT_SID, -1);
    }

    public String getSlotTime() {
        return sharedPreferences.getString(SLOT_TIME, "");
    }

    /**
     * Applies the same rule as getReferrer: a stored "null" text in any case comes back as "".
     */
    public String getSpReferCode() {
        String spReferCode = sharedPreferences.getString(KEY_SP_REFERRER, "");
        return spReferCode != null && !"null".equalsIgnoreCase(spReferCode) ? spReferCode : "";
    }

    public String getTrackingToken() {
        return sharedPreferences.getString(KEY_PREF_TOKEN, "");
    }

    /**
     * -1 signals that setUpdateSnackDate has never stored a date.
     */
    public long getUpdateSnackDate() {
        return sharedPreferences.getLong(UPDATE_SNACK_DATE, -1);
    }

    public boolean getUserConsent() {
        return sharedPreferences.getBoolean(USER_CONSENT, false);
    }

    public boolean getUserConsentShown() {
        return sharedPreferences.getBoolean(USER_CONSENT_SHOWN, false);
    }

    /**
     * Returns the raw JSON text saved by userJson, or "" when none was saved; it is not parsed
     * here.
     */
    public String getUserJson() {
        return sharedPreferences.getString(KEY_USER_JSON, "");
    }

    /**
     * A stored UserLevel is decoded and parsed with Gson; null is returned if that fails or
     * nothing readable is there.
     */
    public MetaDataApi.MetaData.UserLevel getUserLevel() {
        try {
            return new Gson().fromJson(Utils.Companion.decode(sharedPreferences.getString(USER_LEVEL, null)), MetaDataApi.MetaData.UserLevel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the installed package's versionCode and widens it to long. If the lookup throws
     * NameNotFoundException or NullPointerException, the exception is logged and 0 is returned,
     * which is also what getSavedVersionCode gives when nothing is stored.
     */
    public long getVersionCode() {
        try {
            return Core.getAppContext().getPackageManager().getPackageInfo(Core.getAppContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.exception(e);
        } catch (NullPointerException e) {
            Log.exception(e);
        }
        return 0;
    }

    /**
     * -1 keeps "never stored" apart from a real balance of 0.
     */
    public int getWalletBalance() {
        return sharedPreferences.getInt(WALLET_BALANCE, -1);
    }

    public String getWalletExpiry() {
        return sharedPreferences.getString(WALLET_EXPIRY, "");
    }

    public boolean isAnniversaryAndDobSkipped() {
        return sharedPreferences.getBoolean(IS_ANNIVERSARY_AND_DOB_SKIPPED, false);
    }

    public boolean isCashKaroEnabled() {
        return sharedPreferences.getBoolean(CASH_KARO_STATUS, false);
    }

    /**
     * Defaults to true, so express checkout counts as disabled until
     * setExpressCheckoutDisabled(false) is committed.
     */
    public boolean isExpressCheckoutDisabled() {
        return sharedPreferences.getBoolean(EXPRESS_CHECKOUT, true);
    }

    /**
     * Defaults to true on a fresh install or after clear(), and stays true until
     * setFirstLaunch(false) is stored.
     */
    public boolean isFirstLaunch() {
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public boolean isPrimeEnabled() {
        return sharedPreferences.getBoolean(KEY_PRIME_ENABLED, false);
    }

    public boolean isPrimeTime() {
        return sharedPreferences.getBoolean(PRIME_TIME, false);
    }

    public boolean isProductsEnabled() {
        return sharedPreferences.getBoolean(PRODUCTS_STATUS, false);
    }

    public boolean isReLogin() {
        return sharedPreferences.getBoolean(RE_LOGIN, false);
    }

    public boolean isServiceType() {
        return sharedPreferences.getBoolean(IS_SERVICE_TYPE, false);
    }

    public boolean isShowPrimeHistory() {
        return sharedPreferences.getBoolean(KEY_SHOW_PRIME_HISTORY, false);
    }

    public boolean registrationRequired() {
        return sharedPreferences.getBoolean(REGISTRATION_REQUIRED, false);
    }

    /**
     * Written under the "KEY_T" key that getTrackingToken reads.
     */
    public void saveTrackingToken(String token) {
        editor.putString(KEY_PREF_TOKEN, token).commit();
    }

    /**
     * Written through PreferenceHandler under "addressId", so clear() on this editor does not
     * touch it, and no getter here reads it back.
     */
    public void setAddressId(String addressId) {
        PreferenceHandler.writeString(Core.getAppContext(), "addressId", addressId);
    }

    public void setAnalyticsParams(String params) {
        editor.putString(KEY_ANALYTICS_PARAMS_JSON, params).commit();
    }

    public void setAuthToken(String token) {
        editor.putString(KEY_AUTH_TOKEN, token).commit();
    }

    public void setBaseUrl(String baseUrl) {
        editor.putString(KEY_BASE_URL, baseUrl).commit();
    }

    public void setCashKaroEnabled(boolean status) {
        editor.putBoolean(CASH_KARO_STATUS, status).commit();
    }

    public void setCashbackExpiry(long expiry) {
        editor.putLong(SHOW_CASHBACK_EXPIRY, expiry).commit();
    }

    public void setCoupon(String coupon) {
        editor.putString("coupon", coupon).commit();
    }

    public void setCouponCatId(String catId) {
        editor.putString(KEY_COUPON_CAT_ID, catId).commit();
    }

    /**
     * Serialises the address with Gson and encodes it before committing. It returns false only
     * when an exception is thrown, and the boolean from commit is not checked.
     */
    public boolean setDefaultAddress(Address address) {
        try {
            editor.putString(DEFAULT_ADDRESS, Utils.Companion.encode(new Gson().toJson(address))).commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores code under a key equal to the url text, so each distinct url gets its own entry, read
     * back by getEditedBaseUrl.
     */
    public void setEditedBaseUrl(String url, String code) {
        editor.putString(url, code).commit();
    }

    public void setExpressCheckoutDisabled(boolean status) {
        editor.putBoolean(EXPRESS_CHECKOUT, status).commit();
    }

    public void setFacebookAdvertisingId(String id) {
        editor.putString(KEY_FACEBOOK_ADVERTISING_ID, id).commit();
    }

    public void setFeedbackDetails(String details) {
        editor.putString(FEEDBACK_DETAILS, details).commit();
    }

    /**
     * Uses the same serialise, encode and commit sequence as setDefaultAddress, with the same
     * meaning for its boolean.
     */
    public boolean setFirstCompletedService(MetaDataApi.MetaData.FcService fcService) {
        try {
            editor.putString(FIRST_COMPLETED_SERVICE, Utils.Companion.encode(new Gson().toJson(fcService))).commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setFirstLaunch(boolean status) {
        editor.putBoolean(KEY_FIRST_LAUNCH, status).commit();
    }

    /**
     * Any value is stored as given; getGenderCode later reports "0" as "".
     */
    public void setGenderCode(String code){
        editor.putString(GENDER_CODE, code).commit();

    }
    public void setGoogleAdvertisingId(String id) {
        editor.putString(KEY_GOOGLE_ADVERTISING_ID, id).commit();
    }

    public void setHomeImageOutboundUrl(String url) {
        editor.putString(KEY_HOME_IMAGE_OUTBOUND_URL, url).commit();
    }

    public void setHomeImageUrl(String url) {
        editor.putString(KEY_HOME_IMAGE_URL, url).commit();
    }

    /**
     * Goes through PreferenceHandler under "hub_id", matching getHubId rather than the hub name
     * key in "AppPref".
     */
    public void setHubId(String hubId) {
        PreferenceHandler.writeString(Core.getAppContext(), "hub_id", hubId);
    }

    public void setHubName(String hubName) {
        editor.putString(KEY_HUB_NAME, hubName).commit();
    }

    public void setInstallSource(String source) {
        editor.putString(KEY_INSTALL_SOURCE, source).commit();
    }

    public void setIsAnniversaryAndDobSkipped(boolean status) {
        editor.putBoolean(IS_ANNIVERSARY_AND_DOB_SKIPPED, status).commit();
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed for
     * putBoolean.
     */
    public void setIsServices(Boolean value) {
        editor.putBoolean(IS_SERVICE_TYPE, value).commit();
    }

    /**
     * Written only through PreferenceHandler under "landmark"; no getter in this class reads it.
     */
    public void setLandmark(String landmark) {
        PreferenceHandler.writeString(Core.getAppContext(), "landmark", landmark);
    }

    public void setLastAtcServiceName(String name) {
        editor.putString(LAST_ATC_SERVICE_NAME, name).commit();
    }

    /**
     * Encoded JSON of the last completed service; the result is true unless serialising, encoding
     * or committing throws.
     */
    public boolean setLastCompletedService(MetaDataApi.MetaData.LcService lcService) {
        try {
            editor.putString(LAST_COMPLETED_SERVICE, Utils.Companion.encode(new Gson().toJson(lcService))).commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setLastLoginDate(String date) {
        editor.putString(LAST_LOGIN_DATE, date).commit();
    }

    public void setLastNotificationTimeStamp(long timeStamp) {
        editor.putLong(KEY_LAST_NOTIFICATION_TIMESTAMP, timeStamp).commit();
    }

    /**
     * Stores a LastService object, despite the parameter name, and follows the same encode path as
     * the other object setters.
     */
    public boolean setLastService(MetaDataApi.MetaData.LastService subCategories) {
        try {
            editor.putString(LAST_SERVICE, Utils.Companion.encode(new Gson().toJson(subCategories))).commit();
            return true;
        } catch (Exception e) {
            return false;
        }


    }

    /**
     * Stores under LOCAL_ADDRESS, which is kept apart from DEFAULT_ADDRESS, so saving one does not
     * change the other.
     */
    public boolean setLocalAddress(Address address) {
        try {
            editor.putString(LOCAL_ADDRESS, Utils.Companion.encode(new Gson().toJson(address))).commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setMediaSource(String source) {
        editor.putString(KEY_MEDIA_SOURCE, source).commit();
    }

    public void setOngoingBookings(int value) {
        editor.putInt(ONGOING_BOOKINGS, value).commit();
    }

    public void setPreviousDate(long date) {
        editor.putLong(PREVIOUS_DATE, date).commit();
    }

    /**
     * Writes the "primetme" key read by isPrimeTime.
     */
    public void setPrimeTime(boolean status) {
        editor.putBoolean(PRIME_TIME, status).commit();
    }

    public void setProductsBannerUrl(String url) {
        editor.putString(PRODUCTS_BANNER_URL, url).commit();
    }

    public void setProductsEnabled(boolean status) {
        editor.putBoolean(PRODUCTS_STATUS, status).commit();
    }

    public void setReLogin(boolean status) {
        editor.putBoolean(RE_LOGIN, status).commit();
    }

    public void setReferMessage(String refMsg) {
        editor.putString(REFER_MSG, refMsg).commit();
    }

    public void setReferrer(String referrer) {
        editor.putString(KEY_REFERRER, referrer).commit();
    }

    public void setRegistrationRequired(boolean status) {
        editor.putBoolean(REGISTRATION_REQUIRED, status).commit();
    }

    /**
     * Category id and name are written through PreferenceHandler with the same literal keys the
     * getters read.
     */
    public void setSelectedCategoryId(String categoryId) {
        PreferenceHandler.writeString(Core.getAppContext(), "SELECTED_SERVICE_CATEGORY_ID", categoryId);

    }

    public void setSelectedCategoryName(String categoryName) {
        PreferenceHandler.writeString(Core.getAppContext(), "SELECTED_SERVICE_CATEGORY", categoryName);

    }

    /**
     * Stored as an int in "AppPref" under "SELECTED_MAIN_CATEGORY_ID", while
     * setSelectedMainCategoryName uses PreferenceHandler.
     */
    public void setSelectedMainCategoryId(int id) {
        editor.putInt("SELECTED_MAIN_CATEGORY_ID", id).commit();
    }

    public void setSelectedMainCategoryName(String mainCategory) {
        PreferenceHandler.writeString(Core.getAppContext(), "SELECTED_MAIN_CATEGORY", mainCategory);

    }

    public void setSelectedSlotType(String slotType) {
        editor.putString(SLOT_TYPE, slotType).commit();
    }

    public void setSelectedSpName(String spName) {
        editor.putString(SP_NAME, spName).commit();
    }

    /**
     * Sub-category values go through PreferenceHandler under the same literal keys that
     * getSelectedSubCategory and getSelectedSubCategoryId read.
     */
    public void setSelectedSubCategory(String subCategory) {
        PreferenceHandler.writeString(Core.getAppContext(), "SELECTED_SUB_CATEGORY", subCategory);

    }

    public void setSelectedSubCategoryId(String subCategoryId) {
        PreferenceHandler.writeString(Core.getAppContext(), "SELECTED_SUB_CATEGORY_ID", subCategoryId);

    }

    public void setSlotDate(String date) {
        editor.putString(SLOT_DATE, date).commit();
    }

    /**
     * Any int is accepted, including -1, which readers cannot tell apart from "not set".
     */
    public void setSlotHour(int hour) {
        editor.putInt(SLOT_HOUR, hour).commit();
    }

    public void setSlotSid(int sid) {
        editor.putInt(SLOT_SID, sid).commit();
    }

    public void setSlotTime(String time) {
        editor.putString(SLOT_TIME, time).commit();
    }

    public void setSpReferCode(String spReferCode) {
        editor.putString(KEY_SP_REFERRER, spReferCode).commit();
    }

    public void setUpdateSnackDate(long date) {
        editor.putLong(UPDATE_SNACK_DATE, date).commit();
    }

    public void setUserConsent(boolean status) {
        editor.putBoolean(USER_CONSENT, status).commit();
    }

    public void setUserConsentShown(boolean status) {
        editor.putBoolean(USER_CONSENT_SHOWN, status).commit();
    }

    /**
     * The user level is JSON-encoded and committed; true means no exception was thrown.
     */
    public boolean setUserLevel(MetaDataApi.MetaData.UserLevel userLevel) {
        try {
            editor.putString(USER_LEVEL, Utils.Companion.encode(new Gson().toJson(userLevel))).commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Saves the value that getSavedVersionCode returns; it does not change what getVersionCode
     * reports.
     */
    public void setVersionCode(long code) {
        editor.putLong(KEY_VERSION_CODE, code).commit();
    }

    /**
     * Storing -1 makes the balance look unset to getWalletBalance.
     */
    public void setWalletBalance(int balance) {
        editor.putInt(WALLET_BALANCE, balance).commit();
    }

    public void setWalletExpiry(String expiry) {
        editor.putString(WALLET_EXPIRY, expiry).commit();
    }

    /**
     * Sets KEY_SHOW_PRIME_HISTORY, which isShowPrimeHistory reads with default false.
     */
    public void showPrimeHistory(boolean status) {
        editor.putBoolean(KEY_SHOW_PRIME_HISTORY, status).commit();
    }

    /**
     * Stores the given JSON text as-is under KEY_USER_JSON, without the encode step used for the
     * object setters.
     */
    public void userJson(String userJson) {
        editor.putString(KEY_USER_JSON, userJson).commit();
    }



}
