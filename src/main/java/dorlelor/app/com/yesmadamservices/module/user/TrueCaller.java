/*
 * Drives a login through the Truecaller SDK and then loads the signed-in user's details into the
 * app. verify configures and initialises the SDK, then asks it for the user's profile. The SDK
 * answers through iTrueCallback, and a shared profile is posted to the login endpoint along with
 * referral, install and address data. onApiResult stores the returned user fields in User.INSTANCE
 * and App, records analytics, and then calls fetchMetaData, whose reply sets the prime membership
 * flags before Callback.onSuccess. The host activity must forward onActivityResult, and call
 * onDestroy, so that the SDK can deliver its result and be cleared.
 */
package dorlelor.app.com.yesmadamservices.module.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

import java.util.HashMap;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.address.Address;
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class TrueCaller implements Api.Callback {

    /**
     * Shared fallback text for unlisted SDK errors, for verification-required, and for failures
     * while parsing the login reply.
     */
    private static final String SOMETHING_WENT_WRONG = "Something went wrong! Please try after some time.";

    private final FragmentActivity mFragmentActivity;
    private final Callback mCallback;
    /**
     * Set in verify and read later when the profile callback builds the login request, so it holds
     * the choice from the most recent verify call.
     */
    private boolean whatsAppOptIn;

    public TrueCaller(FragmentActivity activity, Callback callback) {
        this.mFragmentActivity = activity;
        this.mCallback = callback;
    }

    /**
     * Prefers the locally chosen address and falls back to the default one. When neither exists it
     * returns an empty map, so the login request always carries an addressRequest entry.
     */
    private HashMap<String, Object> getAddressParams(){
        Address localAddress = App.getInstance().getLocalAddress();
        if(localAddress == null){
            localAddress = App.getInstance().getDefaultAddress();
        }
        if(localAddress == null){
            return new HashMap<>();
        }
        else {
            return AddressRepository.Companion.getAddressParams(localAddress);
        }
    }

    /**
     * Falls back to the application context when no activity was given. init is its only caller,
     * and verify returns before init when there is no activity.
     */
    private Context getContext() {
        if (mFragmentActivity != null) {
            return mFragmentActivity;
        } else {
            return Core.getAppContext();
        }
    }

    private void init() {
        // The scope binds iTrueCallback, so every profile result of this SDK session goes to this
        // instance. init runs on each verify call and rebuilds the scope each time.
        TruecallerSdkScope trueScope = new TruecallerSdkScope.Builder(getContext(), iTrueCallback)
                .consentMode(128)
                .buttonColor(getContext().getResources().getColor(R.color.maroon))
                .buttonTextColor(getContext().getResources().getColor(R.color.white))
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .privacyPolicyUrl("https://www.beautyservices.example/privacy-policy")
                .termsOfServiceUrl("https://www.beautyservices.example/privacy-policy")
                .footerType(2)
                .consentTitleOption(0)
                .sdkOptions(16)
                .build();

        TruecallerSDK.init(trueScope);
    }

    public void fetchMetaData(){
        // Posts the basic parameters to the home/extra endpoint with this object as the callback,
        // so the reply arrives in onApiResult.
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        Api api = new Api();
        api.setRequestTag(getClass().getSimpleName());
        api.post("userapi/home/extra", params, this);
    }


    public void verify(boolean whatsAppOptIn) {
        // The flag is stored before the activity check, so it is kept even when verify returns
        // early.
        this.whatsAppOptIn = whatsAppOptIn;
        if (mFragmentActivity == null) {
            return;
        }

        init();
        try {
            // When the SDK reports that it is not usable, the caller is asked to show install
            // guidance instead of an error.
            if (TruecallerSDK.getInstance().isUsable()) {
                // The SDK's answer returns through the activity, which must pass it to
                // onActivityResult below before iTrueCallback fires.
                TruecallerSDK.getInstance().getUserProfile(mFragmentActivity);
            } else {
                if (mCallback != null){
                    mCallback.onTrueCallerNotInstalled("Please install TrueCaller App. If You have already installed it then verify yourself on" +
                            " TrueCaller to continue with this option");
                }
            }
        } catch (Exception e) {
        }
    }

    public void onDestroy(){
        try{
            // Releases the SDK state set up by init. A later verify call initialises it again.
            TruecallerSDK.clear();
        }
        catch (Exception e){
            Log.exception(e);
        }
    }

    public void onActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handed to the SDK. Results with any other code are ignored
        // here.
        if (requestCode == 100) {
            try {
                TruecallerSDK.getInstance().onActivityResultObtained(activity, requestCode, resultCode, data);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onApiResult(String requestTag, String response, String error, Object cookie) {
        // The loader is hidden before any branch runs, so every reply, empty or not, clears it.
        mCallback.showLoader(false);
        if (TextUtils.isEmpty(response)) {
            mCallback.onError("Invalid Response");
            return;
        }

        // In the metadata branch a parse failure is swallowed and onSuccess still runs, so the
        // login completes even without prime details.
        if (requestTag.equalsIgnoreCase("userapi/home/extra")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                if (status.equalsIgnoreCase("success")) {
                    JSONObject object = jsonObject.optJSONObject("object");
                    // An active subscription always enables prime membership. Otherwise the
                    // ymPrimeActive flag decides.
                    boolean subscriptionActive = object.optBoolean("subscriptionActive");
                    User.INSTANCE.setPrimeUser(subscriptionActive);
                    if (subscriptionActive) {
                        App.getInstance().enablePrimeMembership(true);
                    }
                    else {
                        App.getInstance().enablePrimeMembership(object.optBoolean("ymPrimeActive"));
                    }
                    App.getInstance().showPrimeHistory(object.optBoolean("showHistory"));
                }
            }
            catch (Exception e) {}

            if (mCallback != null){
                mCallback.onSuccess();
            }
        }
        else if (requestTag.equals("/userapi/login-with-truecaller")) {
            boolean freshOrRepeat = true;
            try {
                JSONObject jObj = new JSONObject(response);
                // On success, message holds the auth token stored below. On failure, it holds the
                // error text passed to onError.
                String statusCode = jObj.optString("status");
                String otpResponse = jObj.optString("status_code");
                String message = jObj.optString("message");
                if (statusCode.equalsIgnoreCase("success")) {
                    JSONObject jsonObject = jObj.optJSONObject("object");
                    String userId = jsonObject.optString("user_id");

                    boolean firstTimeRegistered = jsonObject.optBoolean("firstTimeRegistered");
                    String emailFromNetwork = jsonObject.optString("email");
                    String nameFromNetwork = jsonObject.optString("name");
                    String numberFromNetwork = jsonObject.optString("mobile");
                    String userDOB = jsonObject.optString("dob");
                    String userMaritalStatus = jsonObject.optString("matrimonyStatus");
                    String userAppointment = jsonObject.optString("anniversaryDate");
                    String referMessage = jsonObject.optString("message");
                    String mReferralCode = jsonObject.optString("reference_id");
                    // setFirstTimeUser receives freshorrepeat, not firstTimeRegistered.
                    // firstTimeRegistered only chooses which analytics events fire below.
                    freshOrRepeat  = jsonObject.optBoolean("freshorrepeat");
                    User.INSTANCE.setFirstTimeUser(freshOrRepeat);

                    App.getInstance().setAuthToken(message);
                    try{
                        App.getInstance().setMediaSource(jsonObject.optString("mediaSource"));
                    }
                    catch (Exception e){
                    }
                    User.INSTANCE.setMaritalStatus(userMaritalStatus);
                    User.INSTANCE.setDateOfBirth(userDOB);
                    User.INSTANCE.setAnniversaryDate(userAppointment);
                    User.INSTANCE.setLoggedIn(true);
                    User.INSTANCE.setId(userId);
                    App.getInstance().setRegistrationRequired(false);

                    User.INSTANCE.setName(nameFromNetwork);
                    User.INSTANCE.setEmail(emailFromNetwork);
                    User.INSTANCE.setMobile(numberFromNetwork);

                    App.getInstance().setReferMessage(referMessage);
                    User.INSTANCE.setReferCode(mReferralCode);

                    String Gender = "Female";
                    try {
                        Gender = jsonObject.optString("gender");
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                    User.INSTANCE.setGender(Gender);

                    // The analytics properties use display-style keys. Media source is read after
                    // setMediaSource above, so the fresh value is included.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("User Id", userId);
                    params.put("User Name", nameFromNetwork);
                    params.put("Mobile", numberFromNetwork);
                    params.put("Gender", Gender);
                    params.put("Hub Id", App.getInstance().getHubId());
                    params.put("Hub Name", App.getInstance().getHubName());
                    params.put("View Type", "TrueCaller");
                    params.put("Type", "TrueCaller");
                    params.put("Media Source", App.getInstance().getMediaSource());

                    // A new registration fires one registration event. A returning user is flagged
                    // as a re-login, has the last-login date updated, and fires both OTP_VERIFIED
                    // and RE_LOGIN.
                    if (firstTimeRegistered) {
                        Analytics.getInstance().trackRegistrationCompleted(params);
                    } else {
                        App.getInstance().setReLogin(true);
                        Analytics.getInstance().trackEvent("OTP_VERIFIED", params);
                        App.getInstance().setLastLoginDate(Utils.Companion.getCurrentDate());
                        Analytics.getInstance().trackEvent("RE_LOGIN", params);
                    }

                    // The metadata request is chained here, so onSuccess reaches the caller only
                    // after that second reply. A failed login status skips it and reports the
                    // server message instead.
                    fetchMetaData();
                }
                else {
                    mCallback.onError(message);
                }
            }
            catch (Exception e){
                Log.exception(e);
                mCallback.onError(SOMETHING_WENT_WRONG);
            }
        }
    }

    /**
     * Handlers the SDK calls with the outcome of getUserProfile.
     */
    private final ITrueCallback iTrueCallback = new ITrueCallback() {
        @Override
        public void onFailureProfileShared(TrueError trueError) {
            if (mCallback == null || trueError == null){
                return;
            }

            // Error types 2 and 13 return without calling back, so no message is shown for them.
            if(trueError.getErrorType() == 2 || trueError.getErrorType() == 13){
                return;
            }

            int code = trueError.getErrorType();
            // Maps the remaining SDK error types to user messages. Types 4 and 10 share one
            // message, and any unlisted type gets the generic text.
            switch (code){
                case 1:
                    mCallback.onError("Please check network connection");
                    break;
                case 3:
                    mCallback.onError("Incorrect partner key");
                    break;
                case 5:
                    mCallback.onError("It seems TrueCaller app having internal error. Please try after some time");
                    break;
                case 4:
                case 10:
                    mCallback.onError("You are not verified on TrueCaller. Please verify and then try again");
                    break;
                case 15:
                    mCallback.onError("TrueCaller app fails to initiate");
                    break;
                case 14:
                    mCallback.onError("Use another number");
                    break;
                default:
                    mCallback.onError(SOMETHING_WENT_WRONG);
            }
        }

        @Override
        public void onSuccessProfileShared(TrueProfile profile) {
            // Every profile field is forwarded as is, including the signed payload, signature,
            // algorithm and nonce. Only the phone number is changed, with its country code removed
            // by Utility.
            HashMap<String, Object> params = ApiHelper.getBasicParams();
            params.put("firstName", profile.firstName);
            params.put("lastName", profile.lastName);
            params.put("phoneNumber", Utility.removeCountryCode(profile.phoneNumber));
            params.put("gender", profile.gender);
            params.put("email", profile.email);
            params.put("avatarUrl", profile.avatarUrl);
            params.put("isTrueName", profile.isTrueName);
            params.put("isAmbassador", profile.isAmbassador);
            params.put("companyName", profile.companyName);
            params.put("jobTitle", profile.jobTitle);
            params.put("payload", profile.payload);
            params.put("signature", profile.signature);
            params.put("signatureAlgorithm", profile.signatureAlgorithm);
            params.put("requestNonce", profile.requestNonce);
            params.put("isSimChanged", profile.isSimChanged);
            params.put("verificationMode", profile.verificationMode);
            params.put("verificationTimestamp", profile.verificationTimestamp);
            params.put("userLocale", profile.userLocale);
            params.put("accessToken", profile.accessToken);
            params.put("isBusiness", profile.isBusiness);
            params.put("source", "true_caller");
            params.put("source_id", "");
            params.put("referCode", App.getInstance().getReferrer());
            params.put("spReferCode", App.getInstance().getSpReferCode());
            params.put("install_source", App.getInstance().getInstallSource());
            params.put("addressRequest", getAddressParams());
            params.put("whatsAppOptIn", whatsAppOptIn);

            // The loader shown here is hidden when onApiResult receives the reply.
            mCallback.showLoader(true);
            Api api = new Api();
            api.setRequestTag(getClass().getSimpleName());
            api.post("/userapi/login-with-truecaller", params, TrueCaller.this);
        }

        @Override
        public void onVerificationRequired(TrueError trueError) {
            if (mCallback != null) {
                mCallback.onError(SOMETHING_WENT_WRONG);
            }
        }
    };

    /**
     * Implemented by the host screen. showLoader brackets the login request, onError carries
     * user-facing text, onSuccess fires after the metadata reply, and onTrueCallerNotInstalled
     * fires when the SDK is not usable.
     */
    public interface Callback {
        void showLoader(boolean enable);

        void onError(String message);

        void onSuccess();

        void onTrueCallerNotInstalled(String message);
    }
}
