/*
 * Runs a map screen where the user picks a point and either saves it as an address or sends it to
 * the server for an order. onCreate builds five managers, each with a callback that leads back
 * into the activity, and the managers reach each other only through the activity's getters. When
 * the map is ready it is placed at the lat and lng extras, or else the device location is fetched
 * and handed to AddressManager for lookup. Dragging the map also starts a lookup, and
 * onAddressFound fills the sheet and moves the camera. Continue saves the address and returns it
 * as the result, while sharing reverse geocodes the map centre, posts it, and finishes after
 * onApiResult's dialog.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.GeoCodeUtils;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class AddAddressActivity extends BaseActivityOld {

    /**
     * Intent extra naming an existing address. AddressManager receives it through getAddressId,
     * and while it is non-empty, onBack refuses to leave.
     */
    public static final String ADDRESS_ID = "addressId";
    /**
     * Intent flag. When it is true, a saved address leaves AddressManager.addressChanged alone and
     * sets the App saved-address flag to false.
     */
    public static final String TEMPORARY_ADDRESS = "IS_SEARCH_SERVICE_ON_ADDRESS";
    public static final String FETCH_LOCATION_TO_SHARE = "FETCH_LOCATION_TO_SHARE";
    /**
     * Intent extra holding the order id that is posted along with a shared location.
     */
    public static final String ORDER_ID_WITH_LOCATION_SHARE = "ORDER_ID_WITH_LOCATION_SHARE";
    public static final String LOCATION_FROM_MAP = "LOCATION_FROM_MAP";
    /**
     * Each manager is null until its init method runs in onCreate. The callbacks read them through
     * the getters below at call time, not at construction.
     */
    private AddressManager mAddressManager;
    private AddressSheetManager mAddressSheetManager;
    private LocationManager mLocationManager;
    private MapManager mMapManager;
    private SearchManager mSearchManager;

    /**
     * Returns false when there is no intent or the flag is absent.
     */
    private boolean fetchLocationToShare() {
        if (getIntent() == null) return false;
        return getIntent().getBooleanExtra(AddAddressActivity.FETCH_LOCATION_TO_SHARE, false);
    }


    /**
     * Returns null when there is no intent or the extra is absent. onBack treats both null and ""
     * as "no address".
     */
    private String getAddressId() {
        if (getIntent() == null) return null;
        return getIntent().getStringExtra(AddAddressActivity.ADDRESS_ID);
    }

    private void initAddressManager() {

        // The null check makes a repeated call a no-op, so only one manager and one callback exist
        // per activity.
        if (mAddressManager == null) {

            mAddressManager = new AddressManager(new AddressManager.Callback() {

                @Override
                public String getAddressId() {
                    return AddAddressActivity.this.getAddressId();
                }

                @Override
                public boolean isTemporaryAddress() {
                    return AddAddressActivity.this.isTemporaryAddress();
                }


                // Hides the loader raised by onCreate or a map drag, writes the found text into
                // the sheet and centres the camera on the point.
                @Override
                public void onAddressFound(String address, LatLng latLng) {
                    loader(false);
                    getAddressSheetManager().setLocation(address);
                    getMapManager().moveCamera(latLng);
                }

                @Override
                public void onError(String message) {
                    loader(false);
                    Dialogs.showToast(getContext(), message);
                }

                @Override
                public void onSaveAddress(Address address) {

                    // For a permanent address, both flags are set so that other code can tell the
                    // saved list changed. A temporary address only clears the App flag.
                    if (isTemporaryAddress()) {
                        App.getInstance().setSavedAddress(false);
                    } else {
                        AddressManager.addressChanged = true;
                        App.getInstance().setSavedAddress(true);

                    }
                    Intent intent = new Intent();
                    // The caller reads the saved Address back from the result intent under
                    // "CLICKED_ADDRESS".
                    intent.putExtra("CLICKED_ADDRESS", address);
                    loader(false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }

    }

    private void initAddressSheetManager() {

        if (mAddressSheetManager == null) {

            mAddressSheetManager = new AddressSheetManager(this, new AddressSheetManager.Callback() {

                @Override
                public boolean isFetchLocationToShare() {
                    return fetchLocationToShare();
                }

                @Override
                public boolean isTemporaryAddress() {
                    return AddAddressActivity.this.isTemporaryAddress();

                }


                @Override
                public void onClickContinue(String building, String street, String landmark) {
                    // The loader stays up until an AddressManager callback, such as onSaveAddress
                    // or onError, hides it.
                    loader(true);
                    // setLatLng must come before save, so that the stored point is whatever sits
                    // under the map centre at the moment of the click.
                    getAddressManager().setLatLng(getMapManager().getLatLongFromCenterOfMap());
                    getAddressManager().save(building, street, landmark);
                }

                @Override
                public void onClickShareLocation(String address) {

                    // The centre is captured before the asynchronous reverse geocode starts, so
                    // later drags do not change the point that is shared.
                    LatLng latLonFromCenterOfMap = getMapManager().getLatLongFromCenterOfMap();
                    GeoCodeUtils.getInstance(new GeoCodeUtils.Callback() {
                        @Override
                        public void onReverseGeoCode(GeoCodedAddress.ResultsBean geoCode) {
                            loader(true);
                            HashMap<String, String> params = new HashMap<>();
                            params.put("userId", "" + User.INSTANCE.getId());
                            // If the order id extra is absent, the concatenation sends the text
                            // "null".
                            params.put("orderId", "" + getIntent().getStringExtra(AddAddressActivity.ORDER_ID_WITH_LOCATION_SHARE));
                            params.put("latitude", "" + geoCode.getGeometry().getLocation().getLat());
                            params.put("logitude", "" + geoCode.getGeometry().getLocation().getLng());
                            params.put("formattedAddress", "" + geoCode.getFormatted_address());
                            // The reply arrives in onApiResult under this same action string,
                            // which is how it is matched there.
                            post("order/share-current-loaction-for-order", params);
                        }
                    }).reverseGeoCode(latLonFromCenterOfMap.latitude, latLonFromCenterOfMap.longitude);


                }


            });

        }

    }


    private void initLocationManager() {

        if (mLocationManager == null) {

            mLocationManager = new LocationManager(new LocationManager.Callback() {
                @Override
                public Activity getActivity() {
                    return AddAddressActivity.this;
                }

                @Override
                public void onLocationFail() {
                    loader(false);
                }

                @Override
                public void onLocationFound(LatLng latLng) {
                    // Passes the device location to AddressManager to look up its address, just as
                    // a map drag does.
                    getAddressManager().findAddress(latLng);
                }
            });

        }

    }

    private void initMapManager() {

        if (mMapManager == null) {

            mMapManager = new MapManager(new MapManager.Callback() {

                @Override
                public AppCompatActivity getActivity() {
                    return AddAddressActivity.this;
                }

                @Override
                public void onMapDrag(LatLng latLng) {
                    // Each drag shows the loader and collapses the sheet before the new centre is
                    // looked up, so the sheet does not show a stale address while the lookup runs.
                    loader(true);
                    getAddressSheetManager().collapse();
                    getAddressManager().findAddress(latLng);
                }

                @Override
                public void onMapReady() {

                    String lat = null;
                    String lng = null;

                    if (getIntent() != null) {
                        lat = getIntent().getStringExtra("lat");
                        lng = getIntent().getStringExtra("lng");

                    }

                    // The extras are used only when both are non-empty. For example, lat "28.6"
                    // with lng missing falls through to fetching the current location. With both
                    // present, no lookup runs, so the loader is hidden here.
                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                        loader(false);
                        getMapManager().setLocationOnMap(lat, lng);
                    } else
                        getLocationManager().fetchCurrentLocation();
                }

            });

        }

    }

    private void initSearchManager() {

        if (mSearchManager == null) {

            mSearchManager = new SearchManager(this, new SearchManager.Callback() {

                @Override
                public boolean isFetchLocationToShare() {
                    return fetchLocationToShare();
                }

                @Override
                public void onClickSearchedAddress(String query) {
                    // The chosen search text goes to the text form of findAddress, not the LatLng
                    // form used by drags.
                    getAddressManager().findAddress(query);
                }

            });
        }

    }

    /**
     * Returns false when there is no intent or the flag is absent.
     */
    private boolean isTemporaryAddress() {
        if (getIntent() == null) return false;
        return getIntent().getBooleanExtra(AddAddressActivity.TEMPORARY_ADDRESS, false);
    }


    /**
     * These return null until onCreate has run the matching init method.
     */
    public AddressManager getAddressManager() {
        return mAddressManager;
    }

    public AddressSheetManager getAddressSheetManager() {
        return mAddressSheetManager;
    }

    public LocationManager getLocationManager() {
        return mLocationManager;
    }

    public MapManager getMapManager() {
        return mMapManager;
    }

    @Override
    public void onApiResult(String action, String response, String error, Object payload) {
        super.onApiResult(action, response, error, payload);
        // A null response is handled first for every action: the loader is cleared and a toast is
        // shown.
        if (response == null) {
            loader(false);
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            return;
        }

        if (action.equalsIgnoreCase("order/share-current-loaction-for-order")) {

            try {
                // The loader is hidden before parsing, so a malformed reply caught below cannot
                // leave it on screen.
                loader(false);
                JSONObject params = new JSONObject(response);
                String message = params.optString("message");
                // The activity closes only after the user taps OK on the server's message, not as
                // soon as the reply arrives.
                Utility.getAppDialog(getContext(), message).setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        AddAddressActivity.this.finish();

                    }
                }).show();

            } catch (Exception ex) {
                Log.exception(ex);
            }

        }


    }

    @Override
    public void onBack() {

        // While an existing address is being edited, back shows a prompt and the screen stays
        // open. Otherwise the caller receives RESULT_CANCELED.
        if (!TextUtils.isEmpty(getAddressId())) {
            Utility.getAppDialog(getContext(), "Please update address to proceed").show();
            return;
        }

        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_old);
        setUpActionBar(R.drawable.toolbar_back);
        // All five managers are created before the loader is shown. No callback is needed until
        // the map reports ready.
        initAddressSheetManager();
        initLocationManager();
        initMapManager();
        initAddressManager();
        initSearchManager();
        // The loader stays up until onMapReady uses the extras, a location fails, or an address
        // lookup returns through the callbacks above.
        loader(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates when the screen is destroyed, so no onLocationFound arrives after
        // it is gone.
        getLocationManager().stopLocationUpdates();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The map and the location lookup both asked for location; once it is granted, both go on.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first grant result is checked, so a single location permission request is
            // what drives this.
            getMapManager().enableMyLocationButtonOnMap();
            getLocationManager().fetchCurrentLocation();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are forwarded to MapManager, whose handling of them is its own.
        getMapManager().onWindowFocusChanged(hasFocus);
    }
}
