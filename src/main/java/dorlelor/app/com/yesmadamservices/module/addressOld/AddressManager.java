/*
 * Turns a map position or a typed search into an address and saves it, either only to preferences
 * or through the server. A text query is geocoded to a coordinate, and that coordinate is
 * reverse-geocoded; the result fills the city, state, pin code, place id and position fields that
 * save later reads. save requires a position, set by a lookup or by setLatLng, and otherwise only
 * reports an error. A temporary address is written to preferences and reported at once; any other
 * address is validated, then added or updated, then made default, and each server step starts the
 * next one from its callback. Outcomes reach the caller only through Callback.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.content.Context;
import android.location.Geocoder;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.utitlity.GeoCodeUtils;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

public class AddressManager {

    private final Callback mCallback;
    public static Address currentAddress;
    public static boolean addressChanged;
    /**
     * Last picked position. It is set by setLatLng or by a successful reverse geocode, and save
     * refuses to run while it is null.
     */
    private LatLng mLatLng;
    private String mPlaceId;
    /**
     * City, state and pin code are reset to empty for each reverse-geocode result and then filled
     * from its components, so they stay empty when no component of that type exists.
     */
    private String mCity;
    private String mState;
    private String mPinCode;

    public AddressManager(Callback callback) {
        mCallback = callback;
    }

    /**
     * Returns null when either string is null or empty, or when either fails to parse; the parse
     * exception is logged. For example, "12.9" and "77.6" give LatLng(12.9, 77.6), while "12.9"
     * and "abc" give null, so callers must check for null.
     */
    protected static LatLng convertToLatLng(String lat, String lng) {
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            double dlat = 0.0;
            double dlng = 0.0;
            try {
                dlat = lat == null ? 0.0 : (lat.length() <= 0 ? 0.0 : Double.parseDouble(lat));
                dlng = lng == null ? 0.0 : (lng.length() <= 0 ? 0.0 : Double.parseDouble(lng));
                return new LatLng(dlat, dlng);
            } catch (Exception e) {
                Log.exception(e);
            }
        }
        return null;
    }


    private Context getContext() {
        return Core.getAppContext();
    }

    /**
     * Stores the formatted address and its coordinates, as strings, in a local table through the
     * repository singleton.
     */
    private void saveAddressInDb(String formatted_address, String latitude, String longitude) {
        GoogleAddressTable table = new GoogleAddressTable();
        table.setAddress(formatted_address);
        table.setLatitude(latitude);
        table.setLongitude(longitude);
        GoogleAddressRepository.getInstance().insert(table);
    }

    /**
     * Writes each value under several keys: city, state and pin code each go under a pair of keys,
     * and the landmark under landmark, location and address. AddressRepository.getAddressParams
     * later reads city, state, pincode, location and the geocode keys back when it builds add and
     * update requests.
     */
    public static void saveDetailsInPref(Address data) {
        try {
            PreferenceHandler.writeString(Core.getAppContext(), "BUILDING_NAME", data.getBuilding());
            PreferenceHandler.writeString(Core.getAppContext(), "STREET_COLONY", data.getStreet());
            PreferenceHandler.writeString(Core.getAppContext(), "city", data.getCity());
            PreferenceHandler.writeString(Core.getAppContext(), "loc_city", data.getCity());
            PreferenceHandler.writeString(Core.getAppContext(), "state", data.getState());
            PreferenceHandler.writeString(Core.getAppContext(), "loc_state", data.getState());
            PreferenceHandler.writeString(Core.getAppContext(), "pincode", data.getPincode());
            PreferenceHandler.writeString(Core.getAppContext(), "postalcode", data.getPincode());
            PreferenceHandler.writeString(Core.getAppContext(), "landmark", data.getLandmark());
            PreferenceHandler.writeString(Core.getAppContext(), "location", data.getLandmark());
            PreferenceHandler.writeString(Core.getAppContext(), "address", data.getLandmark());
            // The id write has its own catch, so a failure there does not skip the geocode keys
            // below.
            try {
                PreferenceHandler.writeString(Core.getAppContext(), "addressId", String.valueOf(data.getId()));
            } catch (Exception e) {
            }
            // Place id and coordinates are written only when a geo code is attached; otherwise the
            // earlier values stay in preferences.
            if (data.getGeoCode() != null) {
                PreferenceHandler.writeString(Core.getAppContext(), "PLACE_ID", data.getGeoCode().getPlaceId());
                PreferenceHandler.writeString(Core.getAppContext(), "lat", data.getGeoCode().getLat() + "");
                PreferenceHandler.writeString(Core.getAppContext(), "lng", data.getGeoCode().getLng() + "");
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Once the server confirms the update, the address is made default, and that step reports the
     * result through onSaveAddress. Errors are forwarded only if a callback is set.
     */
    private void updateAddress(String addressId, String landmark, String building, String street) {
        AddressRepository.getInstance(new AddressRepository.Callback() {
            @Override
            public void onError(final String error) {
                if (mCallback != null)
                    mCallback.onError(error);
            }

            @Override
            public void onUpdate() {
                super.onUpdate();
                setAddressAsDefault(addressId);
            }
        }).update(addressId, building, street, landmark);
    }

    /**
     * Posts the new address. On a "success" status the returned address_id is made default; any
     * other status sends the server message to onError. A missing status key or a missing object
     * throws, and the catch reports the generic string resource.
     */
    public void addAddress(final String landmark, final String building, final String street) {
        AddressRepository.getInstance(new AddressRepository.Callback() {
            @Override
            public void onAdd(JSONObject object) {
                super.onAdd(object);
                try {
                    String status = object.getString("status");
                    if (status.equals("success")) {
                        JSONObject jsonObject = object.optJSONObject("object");
                        String addressId = jsonObject.optString("address_id");
                        String hubId = jsonObject.optString("hub_id");
                        setAddressAsDefault(addressId);
                    } else {
                        mCallback.onError(object.optString("message"));
                    }
                } catch (Exception e) {
                    Log.exception(e);
                    mCallback.onError(Core.getAppContext().getResources().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onError(String error) {
                if (mCallback != null)
                    mCallback.onError(error);
            }
        }).add(building, street, landmark);
    }

    //if found, the result is reported through onAddressFound
    protected void findAddress(final String searchQuery) {
        //Fetch lat and lng of query
        try {
            // Only the first match is requested. getFromLocationName blocks the calling thread
            // while it looks up, and when it finds nothing neither onAddressFound nor onError is
            // called.
            Geocoder geocoder = new Geocoder(Core.getAppContext(), Locale.getDefault());
            List<android.location.Address> addresses = geocoder.getFromLocationName(searchQuery, 1);
            if (addresses != null && addresses.size() > 0) {
                android.location.Address address = addresses.get(0);
                final double lat = address.getLatitude();
                final double lng = address.getLongitude();
                // Passes the query along so the result is reported with the user's own text
                // instead of the formatted address.
                findAddress(new LatLng(lat, lng), searchQuery);
            }
        } catch (IOException e) {
            // Only an I/O failure of the geocoder is turned into the generic error message here.
            mCallback.onError(getContext().getResources().getString(R.string.something_went_wrong));
        }
    }

    /**
     * Builds an Address from the three arguments plus the city, state, pin code, place id and
     * position captured by the last reverse geocode.
     */
    public void save(String landmark, String building, String street) {
        if (mLatLng == null) {
            mCallback.onError("Unable to fetch location. Please Drag map to pinpoint your location!");
            return;
        }
        final Address address = new Address();
        address.setBuilding(building);
        address.setStreet(street);
        address.setCity(mCity);
        address.setState(mState);
        address.setPincode(mPinCode);
        address.setLandmark(landmark);
        Address.GeoCodeBean bean = new Address.GeoCodeBean();
        bean.setPlaceId(mPlaceId);
        if (mLatLng != null) {
            bean.setLat(String.valueOf(mLatLng.latitude));
            bean.setLng(String.valueOf(mLatLng.longitude));
        }
        address.setGeoCode(bean);

        // A temporary address goes only to preferences and back to the caller, with no server call
        // and no id. Otherwise the address is validated first, and only in onValidate is it saved
        // to preferences and then added (when the caller has no id yet) or updated (when it has
        // one).
        if (mCallback.isTemporaryAddress()) {
            saveDetailsInPref(address);
            mCallback.onSaveAddress(address);
        } else {
            AddressRepository.getInstance(new AddressRepository.Callback() {

                @Override
                public void onError(String error) {
                    if (mCallback != null)
                        mCallback.onError("Unable to validate location. Please Drag map to pinpoint your location!");
                }

                @Override
                public void onValidate() {
                    super.onValidate();
                    // Must run before add or update, because getAddressParams builds those
                    // requests' city, state, pin code, landmark and geo code from these preference
                    // keys.
                    saveDetailsInPref(address);
                    if (TextUtils.isEmpty(mCallback.getAddressId())) {
                        addAddress(landmark, building, street);
                    } else {
                        updateAddress(mCallback.getAddressId(), landmark, building, street);
                    }
                }

            }).validate(building, street, landmark, mCity, mState, mPinCode, false);
        }
    }

    /**
     * The repository sets the default on the server, refetches the whole list and reports its
     * default entry here. If no address in the refreshed list is flagged default, this callback
     * never runs.
     */
    public void setAddressAsDefault(String addressId) {
        AddressRepository.getInstance(new AddressRepository.Callback() {
            @Override
            public void onDefaultAddress(Address address) {
                super.onDefaultAddress(address);
                // A null address is reported with a fixed server-down message instead of being
                // copied into App.
                if (address == null) {
                    mCallback.onError("Servers may be temporarily down. Please try after some time");
                    return;
                }
                String hub_id = String.valueOf(address.getHub_id());
                String addressId = String.valueOf(address.getId());
                String landmark = address.getLandmark();
                // Hub id, address id and landmark are copied into App before the caller is told
                // through onSaveAddress.
                App.getInstance().setHubId(hub_id);
                App.getInstance().setAddressId(addressId);
                App.getInstance().setLandmark(landmark);

                mCallback.onSaveAddress(address);
            }

            @Override
            public void onError(String error) {
                mCallback.onError(error);
            }

        }).setDefault(addressId);
    }

    public void setLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    /**
     * Entry for a map position: the null query makes the result be reported with the formatted
     * address.
     */
    public void findAddress(LatLng latLng) {
        findAddress(latLng, null);
    }

    /**
     * Does nothing for a null position. The fields are overwritten only when GeoCodeUtils delivers
     * a result bean to the lambda.
     */
    private void findAddress(final LatLng latLng, final String query) {
        if (latLng == null) return;
        GeoCodeUtils.getInstance(bean -> {
            try {
                mCity = "";
                mState = "";
                mPinCode = "";
                // Concatenating with the empty string turns a null place id or formatted address
                // into the text "null" rather than a null reference.
                mPlaceId = "" + bean.getPlace_id();
                mLatLng = latLng;
                final String location = "" + bean.getFormatted_address();
                List<GeoCodedAddress.ResultsBean.AddressComponentsBean> addressComponentsBeans = bean.getAddress_components();
                // A component counts only for the first of locality, administrative_area_level_1
                // and postal_code that it lists, and a later component of the same type overwrites
                // an earlier one.
                for (GeoCodedAddress.ResultsBean.AddressComponentsBean addressComponent : addressComponentsBeans) {
                    List<String> types = addressComponent.getTypes();
                    if (types.contains("locality"))
                        mCity = addressComponent.getLong_name();
                    else if (types.contains("administrative_area_level_1"))
                        mState = addressComponent.getLong_name();
                    else if (types.contains("postal_code"))
                        mPinCode = addressComponent.getLong_name();
                }
                // For example, a search for "MG Road" reports "MG Road", while a map drag reports
                // the formatted address.
                mCallback.onAddressFound(query == null ? location : query, latLng);
            } catch (Exception e) {
                Log.exception(e);
                mCallback.onError("Unable to find landmark!");
            }
        }).reverseGeoCode(latLng.latitude, latLng.longitude);
    }

    /**
     * getAddressId decides between add and update in save, and isTemporaryAddress decides whether
     * save contacts the server at all.
     */
    public interface Callback {
        void onAddressFound(String landMark, LatLng latLng);

        void onError(String error);

        void onSaveAddress(Address address);

        String getAddressId();

        boolean isTemporaryAddress();
    }

}
