/*
 * Tracks one booking's professional live, driven by intent extras and a single realtime-database
 * listener. onCreate fills the header from the extras, then starts loading the map and starts
 * listening without waiting for either. showSpOnMap needs both the map and spPosition, so
 * whichever of the two arrives last draws the marker. Each valid update refreshes the status, the
 * distance and the marker, and an arrived flag replaces all of that with an arrival message. The
 * listener lives from onCreate until onDestroy.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Locale;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.ActivitySpLocationBinding;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Live position of the professional on the way to a booking. The professional's app writes its
 * position to the realtime database at orders/&lt;orderId&gt;/sp/location; this screen listens
 * there, moves the professional's marker on the map, shows the straight-line distance to the
 * booking address and says when the professional has arrived. It also shows the start-job OTP and
 * lets the user call the professional.
 */
public class SpLocationActivity extends BaseActivityOld {

    private ActivitySpLocationBinding binding;
    private String orderId;
    private String callNumber;
    /**
     * Null when the destination extras are missing, unparsable or exactly 0,0.
     */
    private LatLng destination;
    /**
     * The latest accepted position, null until the first valid update.
     */
    private LatLng spPosition;
    private GoogleMap map;
    /**
     * Created on the first draw and moved afterwards, so only one professional marker exists.
     */
    private Marker spMarker;
    /**
     * Kept so that onDestroy can detach exactly this listener.
     */
    private DatabaseReference locationReference;
    private ValueEventListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sp_location);

        orderId = extra("ORDER_ID");
        callNumber = extra("CALL_NUMBER");
        destination = toLatLng(extra("DESTINATION_LATITUDE"), extra("DESTINATION_LONGITUDE"));

        binding.back.setImageResource(R.drawable.back_icon);
        binding.back.setOnClickListener(v -> onBack());
        binding.title.setText("Track your professional");

        String spName = extra("SP_NAME");
        // This fallback text also becomes the map marker's title.
        binding.spName.setText(TextUtils.isEmpty(spName) ? "Your professional" : spName);
        String spImage = extra("SP_IMAGE_URL");
        if (TextUtils.isEmpty(spImage)) {
            binding.spImage.setImageResource(R.drawable.placeholder_round);
        } else {
            Utility.setImage(spImage, binding.spImage);
        }
        String otp = extra("OTP");
        if (TextUtils.isEmpty(otp)) {
            binding.otp.setVisibility(View.GONE);
        } else {
            binding.otp.setText("OTP to start the service: " + otp);
        }
        String address = extra("DESTINATION_ADDRESS");
        if (TextUtils.isEmpty(address)) {
            binding.destination.setVisibility(View.GONE);
        } else {
            binding.destination.setText(address);
        }

        // Only hides the button; the click listener below is still attached.
        if (TextUtils.isEmpty(callNumber)) {
            binding.call.setVisibility(View.GONE);
        }
        binding.call.setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            callProfessional();
        });

        binding.status.setText("Fetching your professional's location…");
        // Hidden until the first accepted position arrives.
        binding.distance.setVisibility(View.GONE);

        initMap();
        listenToLocation();
    }

    /**
     * Extras are read whatever type the caller put (text or number), as text.
     */
    private String extra(String key) {
        if (getIntent() == null || getIntent().getExtras() == null) return null;
        Object value = getIntent().getExtras().get(key);
        if (value == null) return null;
        // Turns a number extra into text, so a Double 28.6 becomes "28.6" and still parses later.
        String text = String.valueOf(value);
        // The literal text "null", in any case, counts as missing.
        return "null".equalsIgnoreCase(text) ? null : text;
    }

    private static LatLng toLatLng(String latitude, String longitude) {
        try {
            // A missing value throws NullPointerException and bad text throws
            // NumberFormatException; both are caught below and give null.
            double lat = Double.parseDouble(latitude);
            double lng = Double.parseDouble(longitude);
            // 0,0 counts as no location.
            if (lat == 0.0 && lng == 0.0) return null;
            return new LatLng(lat, lng);
        } catch (Exception e) {
            return null;
        }
    }

    private void initMap() {
        ViewGroup.LayoutParams params = binding.mapContainer.getLayoutParams();
        // A cast truncates, so at a density of 2.625 the result is 735 px.
        params.height = (int) (280 * getResources().getDisplayMetrics().density);
        binding.mapContainer.setLayoutParams(params);

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commit();
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            if (destination != null) {
                map.addMarker(new MarkerOptions().position(destination).title("Your address"));
            }
            // Covers the case where a position arrived before the map was ready.
            showSpOnMap();
        });
    }

    private void listenToLocation() {
        // Without an order id no listener is added, and onDestroy's guard skips removal.
        if (TextUtils.isEmpty(orderId)) {
            binding.status.setText("Location is not available for this booking");
            return;
        }
        locationReference = FirebaseDatabase.getInstance().getReference("orders/" + orderId + "/sp/location");
        // The listener is removed when this screen is destroyed.
        locationListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Updates can still arrive while the activity is finishing, so views are left
                // untouched then.
                if (isFinishing() || isDestroyed()) return;
                if (snapshot == null || !snapshot.exists()) {
                    binding.status.setText("Location is not available right now");
                    return;
                }
                // Arrival is checked before parsing, so it wins even when coordinates are present.
                // Only a Boolean true counts, not the text "true".
                Object arrived = snapshot.child("arrived").getValue();
                if (Boolean.TRUE.equals(arrived)) {
                    binding.status.setText("Your professional has arrived");
                    binding.distance.setVisibility(View.GONE);
                    return;
                }
                // The snapshot's latitude and longitude children fill LocationDetails through its
                // no-argument constructor.
                LocationDetails details = snapshot.getValue(LocationDetails.class);
                // Values of zero or below are ignored and leave the status unchanged. For example,
                // (28.6, 77.2) is accepted, but (0, 77.2) is dropped.
                if (details == null || details.getLatitude() <= 0.0 || details.getLongitude() <= 0.0) {
                    return;
                }
                spPosition = new LatLng(details.getLatitude(), details.getLongitude());
                binding.status.setText("Your professional is on the way");
                showDistance();
                showSpOnMap();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Only logged; the screen keeps its last status.
                Log.info(String.valueOf(error));
            }
        };
        locationReference.addValueEventListener(locationListener);
    }

    @Override
    protected void onDestroy() {
        if (locationReference != null && locationListener != null) {
            locationReference.removeEventListener(locationListener);
        }
        super.onDestroy();
    }

    private void showDistance() {
        if (spPosition == null || destination == null) {
            binding.distance.setVisibility(View.GONE);
            return;
        }
        float[] result = new float[1];
        // Writes the distance in metres into result[0].
        Location.distanceBetween(spPosition.latitude, spPosition.longitude,
                destination.latitude, destination.longitude, result);
        float meters = result[0];
        // 1234 m becomes "1.2 km away" and 850.4 m becomes "850 m away". Locale.ENGLISH keeps the
        // decimal point a dot.
        String text = meters >= 1000
                ? String.format(Locale.ENGLISH, "%.1f km away", meters / 1000f)
                : String.format(Locale.ENGLISH, "%d m away", Math.round(meters));
        binding.distance.setText(text);
        binding.distance.setVisibility(View.VISIBLE);
    }

    private void showSpOnMap() {
        // Both the map and a position are required, so early calls from either side simply return.
        if (map == null || spPosition == null) return;
        if (spMarker == null) {
            spMarker = map.addMarker(new MarkerOptions().position(spPosition).title(binding.spName.getText().toString()));
        } else {
            spMarker.setPosition(spPosition);
        }
        // Re-centres at zoom 14 on every update, overriding any pan by the user.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(spPosition, 14f));
    }

    /**
     * Dials the professional and reports the call for the order; the report's answer is not used.
     */
    private void callProfessional() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", callNumber, null));
        // Null when no app can handle dialing; nothing is opened then.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
        if (!TextUtils.isEmpty(orderId)) {
            // The order id travels in the query string, and the body is an empty map.
            new Api().setContext(this).post("userapi/customerpartnercall?orderId=" + orderId, new HashMap<String, Object>(), null);
        }
    }

    /**
     * A position as the professional's app writes it under orders/&lt;orderId&gt;/sp/location.
     */
    public static class LocationDetails {
        /**
         * Missing children leave these at 0.0, which the listener's positive check rejects.
         */
        private double latitude;
        private double longitude;

        /**
         * Firebase needs this constructor to build the object from a snapshot.
         */
        public LocationDetails() {
        }

        public LocationDetails(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /**
     * The state written to orders/&lt;orderId&gt;/sp when the customer starts the job from the app:
     * who set it and that the job has started. Writing it replaces the live location.
     */
    public static class Status {
        private String source;
        private boolean jobStarted;

        /**
         * Needed by Firebase to read this type back from the database.
         */
        public Status() {
        }

        public Status(String source, boolean jobStarted) {
            this.source = source;
            this.jobStarted = jobStarted;
        }

        public String getSource() {
            return source;
        }

        public boolean isJobStarted() {
            return jobStarted;
        }
    }
}
