/*
 * Sends one HTTP request to the app backend through ApiVolley and hands the outcome to a single
 * Callback as a response string or an error message. Callers chain the setters first, because get
 * and post store the method, URL, parameters and callback and then call execute straight away.
 * execute checks the URL and connectivity before handing off to ApiVolley. ApiVolley then reads
 * the request through the overridden getters and reports back through onSuccess or onError, which
 * both log the call and then notify the callback. An ApiHelper, created only when setContext gets
 * a context, can stop a 401 error before the callback sees it.
 */
package dorlelor.app.com.yesmadamservices.core.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * call the background api process
 *
 * callback.response : if response/result is null, then something
 * went wrong, please check exception or cause or message
 * callback.exception : if exception/cause/message is null, then
 * it means, there was no exception, response is success
 */
public class Api extends ApiVolley {
    /**
     * Defaults to POST, so a request run without get or post is treated as a POST by getUrl and
     * showLog.
     */
    private int method = Method.POST;
    private String mUrl;
    /**
     * Only getUrl reads this, and only for GET requests, where it is appended after the path.
     */
    private String urlParam;
    private Callback mCallback;
    private Object mTag;
    private Object requestTag;
    /**
     * Starts from WebAPIConstants and is replaced only by a non-null value passed to setBaseUrl.
     */
    private String mBaseUrl = WebAPIConstants.getBaseUrl();
    private Map<String, ?> parameters;
    private ArrayList<MultipartFile> files;
    private boolean disableAuthToken;
    /**
     * Stays null unless setContext received a non-null context; while null, onError skips the 401
     * check.
     */
    private ApiHelper apiHelper;
    private boolean async;
    private boolean analytics;

    private Context getContext() {
        return Core.getAppContext();
    }

    public Api asAnalytics() {
        analytics = true;
        return this;
    }

    public Api disableAuthToken(boolean disable) {
        disableAuthToken = disable;
        return this;
    }

    @Override
    public void execute() {
        // A failed precondition goes to onError with a plain String. The VolleyError cast there
        // throws ClassCastException, so the callback receives this exact text as its error.
        if (TextUtils.isEmpty(getUrl())) {
            onError("url is null");
            return;
        } else if (!Utils.Companion.isInternetActive(getContext())) {
            onError("Unable to make a connection. Please check your internet!");
            return;
        }

        super.execute();
    }

    public void get(String url, String urlParam, Callback callback) {
        method = Method.GET;
        mUrl = url;
        this.urlParam = urlParam;
        mCallback = callback;
        execute();
    }

    /**
     * When disabled, the Authorization header is sent as an empty string rather than being left
     * out.
     */
    public String getAuthToken() {
        if (disableAuthToken) {
            return "";
        }

        return "Bearer " + App.getInstance().getAuthToken();
    }

    @Override
    public Map<String, String> getCustomHeaders(Map<String, String> hashMap) {
        try {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", getAuthToken());

            try {
                // The "z" pattern gives the device's short zone name for the current moment; any
                // AssertionError from the formatter only drops this header.
                headers.put("timezone", new SimpleDateFormat("z", Locale.getDefault()).format(new Date()));
            } catch (AssertionError e) {
                //ignore
            }
            headers.put("Content-Type", "application/json");
            headers.put("x_hubid", PreferenceHandler.readString(Core.getAppContext(), "hub_id", ""));
            headers.put("x-hubid", PreferenceHandler.readString(Core.getAppContext(), "hub_id", ""));
            headers.put("os", "Android" + Build.VERSION.RELEASE);
            return headers;
        } catch (AssertionError e) {
        } catch (Exception e) {
            Log.exception(e);
        }
        return hashMap;
    }

    @Override
    public ArrayList<MultipartFile> getFiles() {
        return files;
    }

    @Override
    public int getMethod() {
        return method;
    }

    @Override
    public Map<String, ?> getParameters() {
        // Returns an empty map when no parameters were set, so callers and the logger never get
        // null.
        return parameters == null ? Collections.<String, Object>emptyMap() : parameters;
    }

    @Override
    public Object getRequestTag() {
        // Computed on first use from the calling class name and cached, so later calls return the
        // same tag.
        if (requestTag == null) {
            requestTag = Utility.getCallingClassName();
        }

        return requestTag;
    }

    @Override
    public String getUrl() {
        if (getMethod() == Method.GET) {
            return mBaseUrl + mUrl + urlParam;
        } else {
            return mBaseUrl + mUrl;
        }
    }

    @Override
    public boolean isAnalytics() {
        return analytics;
    }

    @Override
    public boolean isAsync() {
        return async;
    }

    @Override
    public void onError(Object responseObj) {
        // Logs first, then turns the error into a single callback call with a null response,
        // unless ApiHelper stops it.
        showLog(responseObj);
        try {
            VolleyError volleyError = (VolleyError) responseObj;
            // Returning here means the callback is never called for that error, for example after
            // a 401 has triggered logout. A VolleyError without a networkResponse throws
            // NullPointerException here and ends in the generic message below.
            if (apiHelper != null && !apiHelper.proceedOnError(volleyError.networkResponse.statusCode, getUrl())) {
                return;
            }

            if (volleyError.getMessage() == null) {
                String msg = "Server may temporarily down or Network too slow. Please try again later";

                if (mCallback != null) {
                    mCallback.onApiResult(String.valueOf(mUrl), null, msg, mTag);
                }
            } else {
                String msg = "Server may temporarily down or Network too slow. Please try again later";
                if (volleyError.getMessage().equals("") || volleyError.getMessage().contains("NoConnectionError")) {
                    msg = "Server may temporarily down or Network too slow. Please try again later";
                } else if (volleyError.getMessage().contains("EOFException")) {
                    msg = "Server may temporarily down or Network too slow. Please try again later";
                } else if (volleyError.getMessage().contains("java.lang.NullPointerException")) {
                    msg = "Server may temporarily down or Network too slow. Please try again later";
                }

                if (mCallback != null) {
                    mCallback.onApiResult(String.valueOf(mUrl), null, msg, mTag);
                }
            }
        } catch (NullPointerException e) {
            String msg = "Server may temporarily down or Network too slow. Please try again later";

            if (mCallback != null) {
                mCallback.onApiResult(String.valueOf(mUrl), null, msg, mTag);
            }
        } catch (ClassCastException e) {
            // Reached when responseObj is not a VolleyError, such as the String messages from
            // execute; that text becomes the error passed on.
            String msg = String.valueOf(responseObj);
            if (mCallback != null) {
                mCallback.onApiResult(String.valueOf(mUrl), null, msg, mTag);
            }
        } catch (Exception e) {
            if (mCallback != null) {
                mCallback.onApiResult(String.valueOf(mUrl), null, e.getMessage(), mTag);
            }
        }
    }

    @Override
    public void onSuccess(Object responseObj) {
        showLog(responseObj);
        // A null result counts as an error: the callback gets a message and a null response
        // instead of the text "null".
        if (responseObj == null) {
            String msg = "Servers may be temporarily down. Please try after some time";
            if (mCallback != null) {
                mCallback.onApiResult(String.valueOf(mUrl), null, msg, mTag);
            }
        } else {
            if (mCallback != null) {
                mCallback.onApiResult(String.valueOf(mUrl), String.valueOf(responseObj), null, mTag);
            }
        }
    }

    /**
     * Overwrites method, URL, parameters and callback on this instance, then runs the request.
     */
    public void post(String url, HashMap<String, ?> params, Callback callback) {
        method = Method.POST;
        mUrl = url;
        parameters = params;
        mCallback = callback;
        execute();
    }

    public Api setAsync(boolean async) {
        this.async = async;
        return this;
    }

    public Api setBaseUrl(String baseUrl) {
        if (baseUrl != null) {
            mBaseUrl = baseUrl;
        }

        return this;
    }

    /**
     * A null context keeps any earlier ApiHelper; a non-null one replaces it.
     */
    public Api setContext(Context context) {
        if (context == null) {
            return this;
        }

        this.apiHelper = new ApiHelper(context);
        return this;
    }

    public Api setFiles(ArrayList<MultipartFile> files) {
        this.files = files;
        return this;
    }

    public Api setRequestTag(Object tag) {
        this.requestTag = tag;
        return this;
    }

    public Api setTag(Object tag) {
        this.mTag = tag;
        return this;
    }

    @Override
    public void showLog(Object responseObj) {
        // Any method value other than GET is logged as POST.
        String methodName = getMethod() == Method.GET ? "GET" : "POST";
        Log.api(getAuthToken(), methodName, getUrl(), getParameters(), responseObj, getRequestTag());
    }

    /**
     * Exactly one of response and error is non-null on every call, and obj carries the value set
     * by setTag.
     */
    public interface Callback {
        void onApiResult(String url, String response, String error, Object obj);
    }

    public interface Method {
        int GET = 0;
        int POST = 1;
    }
}
