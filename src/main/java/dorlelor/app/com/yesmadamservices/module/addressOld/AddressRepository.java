/*
 * Wraps the server's address endpoints and a local address table behind one singleton. Public
 * methods start a GET or POST whose reply comes back to onApiResult. That method dispatches on the
 * endpoint path and forwards the outcome to a single static Callback, mostly through a Handler
 * post. Setting a default or deleting does not report directly: both trigger a fresh fetch of all
 * addresses, which replaces the local table and then reports the list and the default entry. The
 * instance and the callback are shared statics, so each getInstance call redirects every later
 * reply, including those to requests already in flight, to the newest caller.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDatabase;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.address.AddressEligibilityApi;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class AddressRepository implements Api.Callback {

    /**
     * Made with the no-argument constructor, so it posts to the looper of the thread that first
     * called getInstance, and the posted callbacks run there.
     */
    private final Handler handler = new Handler();
    private static AddressRepository sInstance;
    /**
     * Static and replaced on every getInstance, so only the most recent caller hears any reply,
     * even a reply to a request that an earlier caller started.
     */
    private static Callback mCallback;
    /**
     * Initialized when the singleton is built, so the app context must be available by the first
     * getInstance call.
     */
    private final AddressesDao dao = AppDatabase.getDatabase(getContext()).addressDao();

    /**
     * Creates the one instance on first use and always swaps in the given callback, even when the
     * instance already exists.
     */
    public static AddressRepository getInstance(Callback callback) {
        if (sInstance == null) {
            sInstance = new AddressRepository();
        }
        mCallback = callback;
        return sInstance;
    }

    private static Context getContext() {
        return Core.getAppContext();
    }

    /**
     * Reads the table on a background thread. A null or empty result falls back to the server
     * fetch; otherwise the sorted list is posted to the callback.
     */
    private void getLocalAddresses() {
        new Thread(() -> {
            final List<Address> addresses = dao.retrieveAll();
            if (addresses == null || addresses.isEmpty()) {
                getRemoteAddresses();
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null)
                        mCallback.onGetAddresses(getSortedAddress(addresses));
                }
            });
        }).start();
    }

    /**
     * The reply is handled in onApiResult under userapi/address/all.
     */
    private void getRemoteAddresses() {
        String params = "?userId=" + User.INSTANCE.getId();
        String api = "userapi/address/all";
        callApiByGet(api, params, null);
    }

    /**
     * Sorts the given list in place by the natural order of Address and returns the same list; a
     * null list becomes an empty one. Collections.sort can throw IllegalArgumentException when
     * comparisons are inconsistent; that exception is logged and the list is returned in whatever
     * order it has.
     */
    private synchronized List<Address> getSortedAddress(List<Address> addresses) {
        if (addresses == null) addresses = new ArrayList<>();
        try {
            Collections.sort(addresses);
        } catch (IllegalArgumentException e) {
            Log.exception(e);
        }
        return addresses;
    }

    /**
     * Clears the local table on a background thread and reports nothing.
     */
    public void ClearAll() {
        new Thread(() -> {
            dao.deleteAll();
        }).start();
    }

    public void fetchDefault() {
        getRemoteAddresses();
    }

    /**
     * For an empty list the table is left untouched and onAddressNotFound is posted. Otherwise the
     * table is replaced wholesale, delete then insert, off the handler's thread. After that the
     * sorted list is reported, followed by the default address, whose hub name is also stored in
     * App.
     */
    private void setLocalAddresses(final List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallback != null) mCallback.onAddressNotFound();
                        }
                    });
                }
            }).start();
            return;
        }
        new Thread(() -> {
            dao.deleteAll();
            dao.insert(addresses);
            handler.post(() -> {
                if (mCallback != null)
                    mCallback.onGetAddresses(getSortedAddress(addresses));
                // The loop sees the list already sorted in place by getSortedAddress, so when two
                // entries are flagged default the one that sorts first wins. When none is flagged,
                // onDefaultAddress is not called.
                for (Address address : addresses) {
                    if (address.isIsDefault()) {
                        App.getInstance().setHubName(address.getHub());
                        if (mCallback != null)
                            mCallback.onDefaultAddress(address);
                        break;
                    }
                }
            });
        }).start();
    }

    /**
     * Clears the flag on the current default before flagging addressId, so this path leaves at
     * most one default in the table.
     */
    private void setDefaultOnLocal(String addressId) {
        new Thread(() -> {
            Address defaultAddress = dao.getDefaultAddress();
            if (defaultAddress != null) {
                defaultAddress.setIsDefault(false);
                dao.update(defaultAddress);
            }
            Address address = dao.findAddressById(addressId);
            address.setIsDefault(true);
            dao.update(address);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onDefaultAddress(address);
                    }
                }
            });
        }).start();
    }

    /**
     * The reply is not reported directly; onApiResult reacts to it by refetching the full list.
     */
    private void setDefaultOnRemote(String addressId) {
        String userId = User.INSTANCE.getId();
        String param = "?addressId=" + addressId + "&userId=" + userId;
        callApiByGet("userapi/address/default", param, null);
    }

    private void deleteRemote(String addressId) {
        String param = "?addressId=" + addressId;
        callApiByGet("userapi/address/delete", param, null);
    }

    /**
     * Builds the address body from the preferences that saveDetailsInPref wrote, copying city,
     * state and pin code to their alternate keys on the way. landmark and address both take the
     * location value, falling back to landmark when it is empty. That value is repeated as
     * formattedAddress in a nested geoCode map together with lat, lng and placeId. Missing keys
     * default to empty strings, and on any exception the partly filled map is returned.
     */
    public static HashMap<String, Object> getAddressParams() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            String city = PreferenceHandler.readString(getContext(), "city", "");
            PreferenceHandler.writeString(getContext(), "loc_city", city);
            String state = PreferenceHandler.readString(getContext(), "state", "");
            PreferenceHandler.writeString(getContext(), "loc_state", state);
            String pinCode = PreferenceHandler.readString(getContext(), "pincode", "");
            PreferenceHandler.writeString(getContext(), "postalcode", pinCode);
            User user = User.INSTANCE;
            params.put("name", user.getName());
            params.put("user_id", user.getId());
            params.put("city", city);
            params.put("state", state);
            params.put("pincode", pinCode);
            params.put("country", "India");

            String lat = PreferenceHandler.readString(getContext(), "lat", "");
            String lng = PreferenceHandler.readString(getContext(), "lng", "");
            String placeId = PreferenceHandler.readString(getContext(), "PLACE_ID", "");

            String address = PreferenceHandler.readString(getContext(), "location", "");
            if (TextUtils.isEmpty(address)) {
                address = PreferenceHandler.readString(getContext(), "landmark", "");
            }
            HashMap<String, String> geoCode = new HashMap<>();
            params.put("landmark", address);
            params.put("address", address);
            geoCode.put("formattedAddress", address);
            geoCode.put("lat", lat);
            geoCode.put("lng", lng);
            geoCode.put("placeId", placeId);
            params.put("geoCode", geoCode);
        } catch (Exception e) {
            Log.exception(e);
        }
        return params;
    }

    /**
     * Tags the request with the calling class name; the reply comes back to onApiResult on this
     * object.
     */
    private void callApiByPost(String url, HashMap<String, ? extends Object> params, Object tag) {
        Api api = new Api().setRequestTag(Utility.getCallingClassName());
        if (tag != null) api.setTag(tag);
        api.post(url, params, this);
    }

    private void callApiByGet(String api, String params, Object tag) {
        Api oApi = new Api().setRequestTag(Utility.getCallingClassName());
        if (tag != null) oApi.setTag(tag);
        oApi.get(api, params, this);
    }

    public void getAddresses() {
        getRemoteAddresses();
    }

    public void getDefaultAddress() {
        getRemoteAddresses();
    }

    public void setDefault(String addressId) {
        setDefaultOnRemote(addressId);
    }

    public void delete(String addressId) {
        deleteRemote(addressId);
    }

    /**
     * A null response means the request failed, and error is forwarded as is. Each path is matched
     * case-insensitively, and a path not listed here is ignored.
     */
    @Override
    public void onApiResult(String api, final String response, String error, Object tag) {
        try {
            Log.debug("AddressRepository::Response: " + response);
            if (response == null) {
                if (mCallback != null) mCallback.onError(error);
                return;
            }

            // Text that is not valid JSON throws here and falls to the outer catch, which reports
            // a generic message.
            final JSONObject json = new JSONObject(response);

            final String status_code = json.optString("status_code");
            final String status = json.optString("status");
            final String message = json.optString("message");

            if (api.equalsIgnoreCase("userapi/address/all")) {
                AddressesApi addressesApi = new Gson().fromJson(response, AddressesApi.class);
                // A success reply with addresses replaces the local table; an empty or null list
                // posts onAddressNotFound without touching the table.
                if (addressesApi != null && addressesApi.getStatus().equals("success")) {
                    List<Address> addresses = addressesApi.getAddresses();
                    if (addresses == null) addresses = new ArrayList<>();
                    if (addresses.isEmpty()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallback != null) mCallback.onAddressNotFound();
                            }
                        });
                    } else
                        setLocalAddresses(addresses);
                } else {
                    if (mCallback != null) {
                        mCallback.onError(String.valueOf(addressesApi.getMessage()));
                    }
                }
            } else if (api.equalsIgnoreCase("userapi/address/add")) {
                // The parsed JSON is handed over whatever its status, and
                // AddressManager.addAddress checks the status itself.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null && json != null)
                            mCallback.onAdd(json);
                        else if (mCallback != null)
                            mCallback.onError(message);
                    }
                });
            } else if (api.equalsIgnoreCase("userapi/address/default")) {
                // Default and delete replies trigger a full refetch, so their result arrives as
                // onGetAddresses and onDefaultAddress rather than as a direct callback. The status
                // of the reply itself is not checked.
                getRemoteAddresses();
            } else if (api.equalsIgnoreCase("userapi/address/delete")) {
                getRemoteAddresses();
            } else if (api.equalsIgnoreCase("userapi/address/validate")) {
                try {
                    String resposeStatus = json.optString("status");
                    if (resposeStatus.equalsIgnoreCase("success")) {
                        handler.post(() -> {
                            if (mCallback != null)
                                mCallback.onValidate();

                        });
                    } else {
                        // A non-success status is reported with a fixed message, called directly
                        // rather than posted through the handler.
                        mCallback.onError("Unable to validate the address. Please drag map to pinpoint your location");
                    }
                } catch (NullPointerException e) {
                    Log.exception(e);
                }
            } else if (api.equalsIgnoreCase("eligible/address/validate")) {
                // hubId stays empty when the object or its hubid field is missing. The whole reply
                // is also parsed into AddressEligibilityApi for the callback.
                String hubId = "";
                try {
                    JSONObject jsonObject = json.optJSONObject("object");
                    hubId = jsonObject.optString("hubid");
                } catch (NullPointerException e) {
                    Log.exception(e);
                }

                String finalHubId = hubId;
                handler.post(() -> {
                    if (mCallback != null)
                        mCallback.onEligibility(finalHubId, new Gson().fromJson(response, AddressEligibilityApi.class));

                });
            } else if (api.equalsIgnoreCase("userapi/address/update")) {
                // An update reply triggers onUpdate without checking its status.
                handler.post(() -> {
                    if (mCallback != null)
                        mCallback.onUpdate();

                });
            }
        } catch (Exception e) {
            Log.exception(e);
            if (mCallback != null)
                mCallback.onError("Something went wrong. Please try after some time.");
        }
    }

    /**
     * The body merges the basic params and the preference-based address params, then puts the
     * arguments, so the later puts win. For example, the landmark read from preferences is
     * replaced by the landmark argument. AddressManager passes building as address and street as
     * address1.
     */
    public void add(String address, String addressOne, String landmark) {
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.putAll(getAddressParams());
        params.put("address", address);
        params.put("address1", addressOne);
        params.put("landmark", landmark);
        String api = "userapi/address/add";
        callApiByPost(api, params, null);
    }

    /**
     * Same body as add plus the id; the reply only triggers onUpdate.
     */
    public void update(final String addressId,String address, String addressOne, String landmark) {
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.putAll(getAddressParams());
        params.put("id", addressId);
        params.put("address", address);
        params.put("address1", addressOne);
        params.put("landmark", landmark);
        String api = "userapi/address/update";
        callApiByPost(api, params, null);
    }

    /**
     * Every hook except onError has an empty default, so callers override only what they need.
     */
    public static abstract class Callback {
        public void onEligibility(String hubId, AddressEligibilityApi eligibilityApi) {
        }

        public void onGetAddresses(List<Address> list) {
        }

        public void onDefaultAddress(Address address) {
        }

        public void onAdd(JSONObject json) {
        }

        public void onUpdate() {
        }

        public void onAddressNotFound() {
        }

        public abstract void onError(String error);

        /**
         * Replaces the repository's shared static callback, the same field that getInstance sets.
         */
        protected void setCallback(Callback callback) {
            mCallback = callback;
        }

        public void onValidate() {

        }
    }

    /**
     * Unlike add and update, this body is built from the arguments alone, not from preferences.
     * The boolean is sent as the text "true" or "false", and AddressManager passes false. A
     * success reply posts onValidate.
     */
    public void validate(String building, String street, String landmark, String city, String state, String pincode, boolean addressFromMap) {
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.put("is_savedaddress", String.valueOf(addressFromMap));
        params.put("address", building);
        params.put("address1", street);
        params.put("landmark", landmark);
        params.put("city", city);
        params.put("state", state);
        params.put("zipcoide", pincode);
        params.put("user_id", User.INSTANCE.getId());
        String api = "userapi/address/validate";
        callApiByPost(api, params, null);
    }
}
