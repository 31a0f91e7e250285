/*
 * Drives the map screen. The constructor finds the marker view and the CustomMapFragment,
 * registers itself for drag events and requests the map asynchronously. Once the map arrives,
 * onMapReady stores and styles it, enables the my-location button or asks for permissions, centres
 * on a fixed coordinate and later reveals the info container. When a drag ends, the point under
 * the marker is turned into a LatLng for the caller; that point comes from onWindowFocusChanged,
 * which the activity has to call.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.MapWrapperLayout;
import dorlelor.app.com.yesmadamservices.utitlity.AnimationHelper;

public class MapManager implements MapWrapperLayout.OnDragListener, OnMapReadyCallback {

    /**
     * This is the screen point read under the marker, and it stays -1 until onWindowFocusChanged
     * sets it.
     */
    private int centerX = -1;
    private int centerY = -1;

    private static final int REQUEST_PERMISSIONS = 1111;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final LinearLayoutCompat vInfoContainer;
    private final Callback mCallback;
    private final View vMarkerParentView;
    private GoogleMap googleMap;

    public MapManager(Callback callback) {
        mCallback = callback;
        // The activity's layout must already contain marker_view_incl and a map fragment of type
        // CustomMapFragment, or this constructor fails.
        vMarkerParentView = findViewById(R.id.marker_view_incl);
        vInfoContainer = vMarkerParentView.findViewById(R.id.info_container);
        vInfoContainer.setVisibility(View.GONE);
        if (googleMap == null) {
            CustomMapFragment mapFragment = (CustomMapFragment)
                    callback.getActivity().getSupportFragmentManager()
                            .findFragmentById(R.id.map);
            mapFragment.setOnDragListener(this);
            mapFragment.getMapAsync(this);
        }
    }

    public void enableMyLocationButtonOnMap() {
        // Both the fine and coarse permissions are needed; if either is missing they are requested
        // with REQUEST_PERMISSIONS, and the button stays off until this method runs again.
        if (ContextCompat.checkSelfPermission(mCallback.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mCallback.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            googleMap.setOnMyLocationButtonClickListener(() -> {
                mCallback.onMapReady();
                // Returning false lets the map also perform its default action of centring on the
                // user's location.
                return false;
            });
        } else {
            ActivityCompat.requestPermissions(mCallback.getActivity(), PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }

    public <T extends View> T findViewById(int viewID) {
        return mCallback.getActivity().findViewById(viewID);
    }

    public LatLng getLatLongFromCenterOfMap() {
        // Returns null until onMapReady has stored the map, and before onWindowFocusChanged the
        // point read is (-1, -1).
        Projection projection = googleMap != null ? googleMap.getProjection() : null;
        return projection != null ? projection.fromScreenLocation(new Point(centerX, centerY)) : null;
    }

    public void moveCamera(final LatLng latLng) {
        if (latLng == null) {
            return;
        }
        try {
            // Posted on the marker view, so the move runs 300 ms later on the UI thread; a null
            // LatLng was already turned away above.
            vMarkerParentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(16));
                }
            }, 300);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDrag(MotionEvent motionEvent) {
        // Only ACTION_UP reports, so one callback comes per gesture, when the finger lifts, not
        // for each move.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            LatLng latLng = getLatLongFromCenterOfMap();
            if (latLng != null) {
                mCallback.onMapDrag(latLng);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        enableMyLocationButtonOnMap();
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                vMarkerParentView.getContext(), R.raw.map_style));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(28.53550, 77.39100)));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        // The info container, hidden in the constructor, appears 6000 ms after the map is ready,
        // with a top-to-bottom animation.
        vMarkerParentView.postDelayed(() -> {
            vInfoContainer.setVisibility(View.VISIBLE);
            new AnimationHelper().topToBottom(vInfoContainer);
        }, 6000);

        mCallback.onMapReady();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // A view's pivot defaults to its centre, so unless a custom pivot is set this is the
        // marker view's midpoint in its own coordinates.
        centerX = (int) vMarkerParentView.getPivotX();
        centerY = (int) vMarkerParentView.getPivotY();
    }

    public void setLocationOnMap(String dbLatitude, String dbLongitude) {
        // If the conversion gives null, moveCamera returns early and the camera stays where it is.
        LatLng mapLatLng = AddressManager.convertToLatLng(dbLatitude, dbLongitude);
        moveCamera(mapLatLng);
    }

    public interface Callback {

        AppCompatActivity getActivity();

        void onMapDrag(LatLng latLng);

        void onMapReady();
    }
}
