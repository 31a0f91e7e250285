/*
 * Reverse-geocodes coordinates through a web geocoding endpoint and hands one chosen result to a
 * Callback. One lazily created instance holds the app context and the endpoint URL read from
 * resources. `getInstance` replaces the static callback on every call, so replies go to whichever
 * caller registered last. `reverseGeoCode` sends the request with this object as the Api callback,
 * and `onApiResult` parses the reply with Gson and picks a result.
 */
package dorlelor.app.com.yesmadamservices.utitlity;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.KeyHelper;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.addressOld.GeoCodedAddress;

public class GeoCodeUtils implements Api.Callback {

    private static GeoCodeUtils instance;
    private static String URL_GEO_CODING;
    /**
     * Static and overwritten on each `getInstance` call. While it is null, chosen results are
     * dropped.
     */
    private static Callback sCallback;
    private Context mContext;

    private GeoCodeUtils() {
        try {
            mContext = Core.getAppContext();
            // If this lookup fails, `URL_GEO_CODING` stays unset and `mContext` may stay null, in
            // which case `reverseGeoCode` logs and returns.
            URL_GEO_CODING = mContext.getResources().getString(R.string.URL_GEO_CODING);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    private Context getContext() {
        return mContext;
    }

    public static GeoCodeUtils getInstance(Callback callback) {
        sCallback = callback;
        if (instance == null) {
            instance = new GeoCodeUtils();
        }
        return instance;


    }

    public void geoCode(String address) {
        Geocoder fwdGeocoder =
                new Geocoder(getContext(), Locale.getDefault());
        List<Address> fwdAddresses = new ArrayList<>();
        try {
            // Asks the platform Geocoder for at most one match to the address text.
            fwdAddresses = fwdGeocoder.getFromLocationName(address, 1);
            if (fwdAddresses != null && fwdAddresses.size() > 0) {
                String featureName = fwdAddresses.get(0).getFeatureName();
                String state = fwdAddresses.get(0).getAdminArea();
                String city = fwdAddresses.get(0).getSubAdminArea();
                String zipcode = fwdAddresses.get(0).getPostalCode();
                String country = fwdAddresses.get(0).getCountryName();
                String sublocality = fwdAddresses.get(0).getSubLocality();
                String street = fwdAddresses.get(0).getThoroughfare();
                double latitude = fwdAddresses.get(0).getLatitude();
                double longitude = fwdAddresses.get(0).getLongitude();
                String addressLine = fwdAddresses.get(0).getAddressLine(0);

            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    @Override
    public void onApiResult(String callBackId, String success, String failure, Object extras) {
        try {
            GeoCodedAddress geoCodedAddress = new Gson().fromJson(success,
                    GeoCodedAddress.class);

            // Prefer a result typed as a street address
            for (GeoCodedAddress.ResultsBean item : geoCodedAddress.getResults()) {
                for (String type : item.getTypes()) {
                    if (type.equals("street_address")) {
                        if (sCallback != null) {
                            sCallback.onReverseGeoCode(item);
                        }
                        return;
                    }
                }
            }

            // Otherwise take the first result with a type other than locality or route
            for (GeoCodedAddress.ResultsBean item : geoCodedAddress.getResults()) {
                for (String type : item.getTypes()) {
                    // The first type that is neither locality nor route qualifies its result. For
                    // example, ["route"] is skipped, while ["locality", "political"] is taken
                    // because of "political".
                    if (!type.equals("locality") && !type.equals("route")) {
                        if (sCallback != null) {
                            sCallback.onReverseGeoCode(item);
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public void reverseGeoCode(double latitude, double longitude) {

        if (mContext == null) {
            Log.error("Unable to log Geocode event.(Context is null)");
            return;
        }

        String request =
                "?latlng=" + latitude + "," + longitude +
                        "&key=" + KeyHelper.getGoogleApiKey();
        // Sent to the endpoint URL read in the constructor, with this object receiving the reply
        // in `onApiResult`.
        new Api().setContext(getContext()).setBaseUrl(URL_GEO_CODING).get("", request, this);


    }

    public interface Callback {
        void onReverseGeoCode(GeoCodedAddress.ResultsBean resultsBean);
    }
}
