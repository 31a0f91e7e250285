/*
 * Builds request bodies for the backend from app-wide state: the user, device, saved address, and
 * the services held in the cart for a checkout screen. The static builders read singletons and
 * preferences through the application context and return maps or JSON arrays for Api to send. The
 * order-item builders walk each cart service and emit one JSON entry per selected package
 * sub-service, per unit of quantity, or per whole service, depending on the case. An instance,
 * bound to a UI context, is used only by Api.onError to decide whether a failed response should
 * still reach the caller, logging the user out on a 401.
 */
package dorlelor.app.com.yesmadamservices.core.api;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.AppsFlyer;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.address.Address;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.PackageServiceMapping;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.PackageActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ApiHelper {
    /**
     * Used only to show the non-production 401 dialog; the static builders use the application
     * context instead.
     */
    private final Context mContext;

    public ApiHelper(Context context) {
        mContext = context;
    }

    private Map<String, String> checkParams(Map<String, String> inputParams) {
        for (Map.Entry<String, String> entry : inputParams.entrySet()) { // Iterate through the map
            if (entry.getValue() == null) { // If the value is null
                inputParams.put(entry.getKey(), "");                // Make the value equal empty
            }
        }
        return inputParams;
    }

    /**
     * Returns an empty map when there is no default address or when reading its basic fields
     * throws, so callers can always putAll the result.
     */
    public static HashMap<String, Object> getAddressParams() {
        HashMap<String, Object> params = new HashMap<>();
        Address address;
        try {
            address = App.getInstance().getDefaultAddress();
            if (address == null) {
                return params;
            }

            params.put("addressid", address.getId());
            // A positive id marks an address saved on the server; zero or a negative id is sent as
            // "false".
            params.put("is_savedaddress", address.getId() > 0 ? "true" : "false");
            params.put("address", address.getBuilding());
            params.put("address1", address.getStreet());
            params.put("landmark", address.getLandmark());
            params.put("city", address.getCity());
            params.put("state", address.getState());
            params.put("country", "India");
            // The pincode goes out under both zipcoide and pincode, so either key name on the
            // server finds it.
            params.put("zipcoide", address.getPincode());
            params.put("pincode", address.getPincode());
        } catch (Exception e) {
            Log.exception(e);
            return params;
        }

        // Kept in a separate try so that a missing geo code drops only latitude, longitude and
        // geoCode, while the address fields added above stay in the map.
        try {
            params.put("latitude", address.getGeoCode().getLat());
            params.put("longitude", address.getGeoCode().getLng());

            HashMap<String, Object> geocode = new HashMap<>();
            geocode.put("formattedAddress", address.getGeoCode().getFormattedAddress());
            geocode.put("lat", address.getGeoCode().getLat());
            geocode.put("lng", address.getGeoCode().getLng());
            geocode.put("placeId", address.getGeoCode().getPlaceId());

            params.put("geoCode", geocode);
        } catch (Exception e) {
        }

        return params;
    }

    /**
     * Gathers user, device, network, session, hub and attribution fields into one map that request
     * code can extend with its own keys.
     */
    public static HashMap<String, Object> getBasicParams() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("genderCode", App.getInstance().getGenderCode());
            // Each Utility lookup runs against the application context, so this works without an
            // activity.
            params.put("deviceId", Utility.getDeviceId(getContext()));
            params.put("deviceOS", "Android" + Build.VERSION.RELEASE);
            params.put("isMobileApp", "true");
            params.put("appVersion", Utility.getVersionCode(getContext()));
            params.put("versionCode", Utility.getVersionCode(getContext()));
            params.put("handsetModel", Build.MODEL);
            params.put("deviceManufacturer", Build.MANUFACTURER);
            params.put("lac", Utility.getLAC(getContext()));
            params.put("mcc", Utility.getMCC(getContext()));
            params.put("mnc", Utility.getMNC(getContext()));
            params.put("cellId", Utility.getCellID(getContext()));
            params.put("ip", Utility.getLocalIpAddress());
            params.put("userAgent", System.getProperty("http.agent"));
            // These placeholders are overwritten by the real coordinates when getAddressParams,
            // merged at the end, finds a geo code.
            params.put("latitude", "0");
            params.put("longitude", "0");
            params.put("sellerId", User.INSTANCE.getId());

            try {
                params.put("timeZone", "" + TimeZone.getDefault().getID());
                // The raw offset is in milliseconds and ignores daylight saving; for example, a
                // UTC+05:30 zone gives "19800000".
                params.put("timeZoneOffset", "" + TimeZone.getDefault().getRawOffset());
            } catch (NullPointerException npe) {
                params.put("timeZone", "");
                params.put("timeZoneOffset", "");
            }

            params.put("name", User.INSTANCE.getName());
            params.put("mobile", User.INSTANCE.getMobile());
            params.put("token", PreferenceHandler.readString(getContext(), "token", ""));
            // The same user id is sent under three spellings, userid, userId and user_id.
            params.put("userid", User.INSTANCE.getId());
            params.put("userId", User.INSTANCE.getId());
            params.put("user_id", User.INSTANCE.getId());
            // The stored hub id, or an empty string, is sent under four key spellings, matching
            // the two hub headers in Api.
            params.put("hubid", PreferenceHandler.readString(getContext(), "hub_id", ""));
            params.put("x_hubid", PreferenceHandler.readString(getContext(), "hub_id", ""));
            params.put("x-hubid", PreferenceHandler.readString(getContext(), "hub_id", ""));
            params.put("hubId", PreferenceHandler.readString(getContext(), "hub_id", ""));
            params.put("source", "Android");
            params.put("platform", "Android");
            params.put("advertising_id_google", App.getInstance().getGoogleAdvertisingId());
            params.put("advertising_id_facebook", App.getInstance().getFacebookAdvertisingId());
            params.put("gender", User.INSTANCE.getGender());
            params.put("json", App.getInstance().getAnalyticsParams());
            params.put("appsflyer_uid", AppsFlyer.getUid());

            // Merged last, so address keys such as latitude and longitude replace any value set
            // above with the same key.
            params.putAll(getAddressParams());
        } catch (Exception e) {
        }

        // The outer catch swallows any failure, so the map may hold only the keys added before the
        // exception.
        return params;
    }

    private static Context getContext() {
        return Core.getAppContext();
    }

    /**
     * Turns the cart services of one checkout screen into a JSON array of order lines. An empty
     * screen name gives an empty array, and any exception gives null.
     */
    public static JSONArray getOrderServiceRequest(String checkoutScreen, boolean customPackageService) {
        try {
            JSONArray calendar = new JSONArray();
            if (Utils.Companion.isEmpty(checkoutScreen)) {
                return calendar;
            }

            Map<String, Service> checkoutServices = Cart.getServices(checkoutScreen);
            for (Map.Entry<String, Service> entry : checkoutServices.entrySet()) {
                Service orderService = entry.getValue();
                // Packages are split into their selected sub-services only when
                // customPackageService is false; when it is true, a package is sent as one plain
                // service through the else branch.
                if (orderService.isaPackage() && !customPackageService) {

                    // An entry is made only for a mapping that is selected and sits under a
                    // selected title, and it carries the package id in myp_package_id.
                    for (PackageActivity.Heading head : orderService.getPackageHeadings()) {
                        for (PackageActivity.Title title : head.getTitles()) {
                            if (title.getSelected()) {
                                for (PackageServiceMapping mapping : title.getServices()) {
                                    if (mapping.isSelected()) {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("persons", orderService.getQuantity());
                                        jsonObject.put("service_id", mapping.getChild_service_id());
                                        jsonObject.put("myp_package_id", orderService.getId());
                                        // Products scale with persons; for example, 2 products per
                                        // person and quantity 3 give 6.
                                        jsonObject.put("product_quantity", (mapping.getProductCount() * orderService.getQuantity()));
                                        JSONArray productIds = new JSONArray();
                                        if (mapping.getServiceProducts() != null) {
                                            for (ServiceProduct product : mapping.getServiceProducts()) {
                                                productIds.put(product.getProductid());
                                            }
                                        }
                                        jsonObject.put("productids", productIds);
                                        calendar.put(jsonObject);
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // A service that offers products and has product selections gets one line per
                    // unit of quantity, each for one person.
                    if (orderService.getServiceProducts() != null && orderService.getServiceProducts().size() > 0) {
                        List<List<ServiceProduct>> customHouseProductsList = orderService.getSelectedProducts();
                        if (customHouseProductsList != null && !customHouseProductsList.isEmpty()) {
                            for (int q = 0; q < orderService.getQuantity(); q++) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("persons", "" + 1);
                                jsonObject.put("service_id", orderService.getId());
                                try {
                                    // The q-th selection list holds the products for the q-th
                                    // person.
                                    List<ServiceProduct> customHouseProducts = customHouseProductsList.get(q);
                                    jsonObject.put("product_quantity", "" + 1);
                                    JSONArray productIds = new JSONArray();
                                    for (ServiceProduct products : customHouseProducts) {
                                        productIds.put(products.getProductid());
                                    }
                                    jsonObject.put("productids", productIds);
                                } catch (IndexOutOfBoundsException e) {
                                    // When there are fewer selection lists than units of quantity,
                                    // the extra units are sent with product quantity 0 and no
                                    // product ids. For example, quantity 3 with 2 lists makes the
                                    // third line empty.
                                    jsonObject.put("product_quantity", "" + 0);
                                    JSONArray productIds = new JSONArray();
                                    jsonObject.put("productids", productIds);
                                }
                                calendar.put(jsonObject);
                            }
                        } else {
                            // Without selection lists, the service becomes a single line for all
                            // persons, with an empty productids array.
                            JSONObject jsonObject = new JSONObject();
                            JSONArray productIds = new JSONArray();
                            jsonObject.put("persons", "" + orderService.getQuantity());
                            jsonObject.put("product_quantity", "" + orderService.getSelectedProducts().size());
                            jsonObject.put("service_id", orderService.getId());
                            jsonObject.put("productids", productIds);
                            calendar.put(jsonObject);
                        }
                    } else {
                        // A service without products becomes one line whose persons field is the
                        // whole quantity.
                        JSONObject jsonObject = new JSONObject();
                        JSONArray productIds = new JSONArray();
                        jsonObject.put("persons", "" + orderService.getQuantity());
                        jsonObject.put("product_quantity", "" + orderService.getSelectedProducts().size());
                        jsonObject.put("service_id", orderService.getId());
                        jsonObject.put("productids", productIds);
                        calendar.put(jsonObject);
                    }
                }
            }
            return calendar;
        } catch (Exception e) {
            // Any failure, such as a JSON error or a null list on the cart path, discards the
            // whole array, so callers must handle null.
            return null;
        }
    }

    /**
     * Builds the same lines as getOrderServiceRequest with package expansion always on, then
     * appends lines for the extra services in products. An empty screen name returns an empty
     * array before products is read.
     */
    public static JSONArray getOrderServiceRequestIncludingProducts(String checkoutScreen, HashMap<String, Service> products) {
        try {
            JSONArray calendar = new JSONArray();
            if (Utils.Companion.isEmpty(checkoutScreen)) {
                return calendar;
            }

            Map<String, Service> checkoutServices = Cart.getServices(checkoutScreen);
            for (Map.Entry<String, Service> entry : checkoutServices.entrySet()) {
                Service orderService = entry.getValue();
                // Unlike getOrderServiceRequest, there is no flag here, so every package is always
                // split into its selected sub-services.
                if (orderService.isaPackage()) {
                    for (PackageActivity.Heading head : orderService.getPackageHeadings()) {
                        for (PackageActivity.Title title : head.getTitles()) {
                            if (title.getSelected()) {
                                for (PackageServiceMapping mapping : title.getServices()) {
                                    if (mapping.isSelected()) {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("persons", orderService.getQuantity());
                                        jsonObject.put("service_id", mapping.getChild_service_id());
                                        jsonObject.put("myp_package_id", orderService.getId());
                                        jsonObject.put("product_quantity", (mapping.getProductCount() * orderService.getQuantity()));
                                        JSONArray productIds = new JSONArray();
                                        if (mapping.getServiceProducts() != null) {
                                            for (ServiceProduct product : mapping.getServiceProducts()) {
                                                productIds.put(product.getProductid());
                                            }
                                        }
                                        jsonObject.put("productids", productIds);
                                        calendar.put(jsonObject);
                                    }
                                }
                            }
                        }

                    }
                } else {
                    if (orderService.getServiceProducts() != null && orderService.getServiceProducts().size() > 0) {
                        List<List<ServiceProduct>> customHouseProductsList = orderService.getSelectedProducts();
                        if (customHouseProductsList != null && !customHouseProductsList.isEmpty()) {
                            for (int q = 0; q < orderService.getQuantity(); q++) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("persons", "" + 1);
                                jsonObject.put("service_id", orderService.getId());
                                try {
                                    List<ServiceProduct> customHouseProducts = customHouseProductsList.get(q);
                                    jsonObject.put("product_quantity", "" + 1);
                                    JSONArray productIds = new JSONArray();
                                    for (ServiceProduct product : customHouseProducts) {
                                        productIds.put(product.getProductid());
                                    }
                                    jsonObject.put("productids", productIds);
                                } catch (IndexOutOfBoundsException e) {
                                    jsonObject.put("product_quantity", "" + 0);
                                    JSONArray productIds = new JSONArray();
                                    jsonObject.put("productids", productIds);
                                }
                                calendar.put(jsonObject);
                            }
                        } else {
                            JSONObject jsonObject = new JSONObject();
                            JSONArray productIds = new JSONArray();
                            jsonObject.put("persons", "" + orderService.getQuantity());
                            jsonObject.put("product_quantity", "" + orderService.getSelectedProducts().size());
                            jsonObject.put("service_id", orderService.getId());
                            jsonObject.put("productids", productIds);
                            calendar.put(jsonObject);
                        }
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        JSONArray productIds = new JSONArray();
                        jsonObject.put("persons", "" + orderService.getQuantity());
                        jsonObject.put("product_quantity", "" + orderService.getSelectedProducts().size());
                        jsonObject.put("service_id", orderService.getId());
                        jsonObject.put("productids", productIds);
                        calendar.put(jsonObject);
                    }
                }
            }

            // Each extra service goes through the same product rules as the non-package cart
            // services, one line per unit when selection lists exist and one line otherwise. These
            // lines come after all cart lines.
            for (Service orderService : products.values()) {
                if (orderService.getServiceProducts() != null && orderService.getServiceProducts().size() > 0) {
                    List<List<ServiceProduct>> customHouseProductsList = orderService.getSelectedProducts();
                    if (customHouseProductsList != null && !customHouseProductsList.isEmpty()) {
                        // Per-unit lines carry persons "1" and take the products of the matching
                        // selection list.
                        for (int q = 0; q < orderService.getQuantity(); q++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("persons", "" + 1);
                            jsonObject.put("service_id", orderService.getId());
                            try {
                                List<ServiceProduct> customHouseProducts = customHouseProductsList.get(q);
                                jsonObject.put("product_quantity", "" + 1);
                                JSONArray productIds = new JSONArray();
                                for (ServiceProduct product : customHouseProducts) {
                                    productIds.put(product.getProductid());
                                }
                                jsonObject.put("productids", productIds);
                            } catch (IndexOutOfBoundsException e) {
                                jsonObject.put("product_quantity", "" + 0);
                                JSONArray productIds = new JSONArray();
                                jsonObject.put("productids", productIds);
                            }
                            calendar.put(jsonObject);
                        }
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        JSONArray productIds = new JSONArray();
                        jsonObject.put("persons", "" + orderService.getQuantity());
                        jsonObject.put("product_quantity", "" + orderService.getSelectedProducts().size());
                        jsonObject.put("service_id", orderService.getId());
                        jsonObject.put("productids", productIds);
                        calendar.put(jsonObject);
                    }
                } else {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray productIds = new JSONArray();
                    jsonObject.put("persons", "" + orderService.getQuantity());
                    jsonObject.put("product_quantity", "" + orderService.getSelectedProducts().size());
                    jsonObject.put("service_id", orderService.getId());
                    jsonObject.put("productids", productIds);
                    calendar.put(jsonObject);
                }
            }
            return calendar;
        } catch (Exception e) {
            // Any exception, including one raised while reading the products map, makes the result
            // null rather than a partial array.
            return null;
        }
    }

    private void log(int logType, String tag, String string) {
        int maxLogSize = 4200;
        for (int i = 0; i <= string.length() / maxLogSize; i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = end > string.length() ? string.length() : end;
            android.util.Log.println(logType, tag, string.substring(start, end));
        }
    }

    /**
     * Sends an app-wide broadcast with the logout action; the receivers that handle it decide what
     * logout does.
     */
    private void logout() {
        Core.getInstance().sendBroadcast(new Intent("yesmadamservices.app.com.yesmadamservices.intent.logout"));
    }

    /**
     * Returns false only for status 401, telling Api.onError to stop there without calling its
     * callback; every other status returns true.
     */
    public boolean proceedOnError(final int status, final String url) {
        try {
            if (status == 401) {
                // In production the user is logged out at once. Otherwise a dialog shows the URL,
                // and logout happens only after OK is pressed.
                if (Core.isProduction()) {
                    logout();
                } else {
                    Utility.getAppDialog(mContext, "Error 401_" + url)
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();

                                    logout();
                                }
                            })
                            .show();
                }

                // False is returned as soon as the logout or dialog is triggered, before the user
                // has pressed anything in the dialog.
                return false;
            }
        } catch (Exception e) {
        }

        // Also reached when the 401 handling throws, so the error then still goes on to the
        // callback.
        return true;
    }
}
