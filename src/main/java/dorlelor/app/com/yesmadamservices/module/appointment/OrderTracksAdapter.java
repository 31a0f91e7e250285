/*
 * Renders an order's progress as a vertical timeline, one row per track, greying out steps whose
 * track is not enabled. The row at index 1 can show a call button, and the row at index 2 can show
 * a map icon that follows a Firebase realtime listener on the order's provider location. The icon
 * is tappable only while the location has positive coordinates, the provider has not arrived and
 * the next step is not yet enabled. Each holder owns its Firebase reference and listener, which
 * are detached on every rebind and on recycle. The adapter-level phone number is written during
 * binding and read later by the holder's click handler.
 */
package dorlelor.app.com.yesmadamservices.module.appointment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.module.addressOld.SpLocationActivity;

public class OrderTracksAdapter extends RecyclerView.Adapter<OrderTracksAdapter.Holder> {
    /**
     * Set when index 1 is bound with an enabled track, and shared by every holder, so a call tap
     * dials whatever number was stored last; it stays empty until such a bind happens.
     */
    private String mBeauticianMobile = "";
    /**
     * Public, but replaced only through update; rows are read from it by adapter position.
     */
    public List<OrderTrackApiModel.OrderTrack> tracks = new ArrayList<>();

    public OrderTracksAdapter() {
    }

    /**
     * Greys the marker and drops its tap handler but leaves the Firebase listener attached, so a
     * later snapshot can enable the icon again.
     */
    private void disableSpLocation(Holder holder) {
        holder.vMap.setOnClickListener(null);

        holder.vMap.setImageResource(R.drawable.user_location_marker);
        holder.vMap.setColorFilter(ContextCompat.getColor(holder.vMap.getContext(), R.color.grey_text));
    }

    /**
     * Safe to call when nothing is attached; both fields are nulled so the next bind starts from a
     * clean holder.
     */
    private void clearSpLocationListener(Holder holder) {
        if (holder.spLocationRef != null && holder.spLocationListener != null) {
            holder.spLocationRef.removeEventListener(holder.spLocationListener);
        }
        holder.spLocationRef = null;
        holder.spLocationListener = null;
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        // Stops a row that has left the screen from receiving location updates for its old order.
        clearSpLocationListener(holder);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    /**
     * An empty list is ignored and the current timeline stays on screen; otherwise the elements
     * are copied into tracks and every row is redrawn.
     */
    public void update(List<OrderTrackApiModel.OrderTrack> orderTracks) {
        if (!orderTracks.isEmpty()) {
            tracks.clear();
            tracks.addAll(orderTracks);
            notifyDataSetChanged();
        }
    }

    public void onBindViewHolder(final Holder holder, int i) {
        OrderTrackApiModel.OrderTrack track = tracks.get(i);

        final Resources resources = holder.itemView.getContext().getResources();

        holder.vTitle.setText(track.getTitle());

        // Details are hidden when empty or when they equal the literal text "null" in any letter
        // case.
        if (TextUtils.isEmpty(track.getDetails()) || "null".equalsIgnoreCase(track.getDetails())) {
            holder.vDetails.setVisibility(View.GONE);
        } else {
            holder.vDetails.setText(track.getDetails());
            holder.vDetails.setVisibility(View.VISIBLE);
        }

        // ======  call button  =============
        if (i != 1 || !track.isEnabled()) {
            // Hidden at every position except index 1, and also at index 1 when that track is not
            // enabled.
            holder.vCall.setVisibility(View.GONE);
        } else {
            mBeauticianMobile = track.getBeauticianMobile();
            // The same empty or "null" check as for details; only a usable number shows the
            // button.
            if (TextUtils.isEmpty(mBeauticianMobile) || "null".equalsIgnoreCase(mBeauticianMobile)) {
                holder.vCall.setVisibility(View.GONE);
            } else {
                holder.vCall.setVisibility(View.VISIBLE);
            }
        }


        // =======  Map View  =============


        holder.vMap.setVisibility(View.GONE);
        // Runs before any new listener is attached, so a reused holder never listens to two orders
        // at once.
        clearSpLocationListener(holder);

        // Only the third row (index 2) ever shows the map icon.
        if (i == 2) {
            holder.vMap.setVisibility(View.VISIBLE);

            if (track.isEnabled()) {
                // For an order id of 123 this listens on "orders/123/sp/location"; keeping the
                // reference and listener on the holder lets clearSpLocationListener detach them
                // later.
                holder.spLocationRef = FirebaseDatabase.getInstance().getReference("orders/" + track.getOrderid() + "/sp/location");
                holder.spLocationListener = holder.spLocationRef.addValueEventListener(new ValueEventListener() {
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        try {
                            // Once the following step is enabled the icon stays disabled; on the
                            // last row the index is out of range, the exception is swallowed and
                            // the check is skipped.
                            if (tracks.get(holder.getBindingAdapterPosition() + 1).isEnabled()) {
                                disableSpLocation(holder);
                                return;
                            }
                        } catch (Exception e2) {
                        }
                        // A missing location node disables the icon.
                        if (dataSnapshot == null || !dataSnapshot.exists()) {
                            disableSpLocation(holder);
                            return;
                        }
                        boolean arrived = false;
                        try {
                            // A missing "arrived" child gives null, and unboxing it throws a
                            // NullPointerException that is caught, so arrived stays false.
                            arrived = (boolean) dataSnapshot.child("arrived").getValue();
                        } catch (NullPointerException e2) {
                        }
                        if (arrived) {
                            disableSpLocation(holder);
                            return;
                        }
                        SpLocationActivity.LocationDetails details = dataSnapshot.getValue(SpLocationActivity.LocationDetails.class);
                        // Both coordinates must be above zero; otherwise the icon keeps whatever
                        // state it already had.
                        if (details != null && details.getLatitude() > 0.0d && details.getLongitude() > 0.0d) {

                            holder.vMap.setImageResource(R.drawable.user_location_marker);
                            // Clearing the filter shows the marker in its own colours, marking it
                            // active.
                            holder.vMap.setColorFilter(null);

                            // The extras come from the track captured at bind time, not from the
                            // snapshot.
                            holder.vMap.setOnClickListener(view -> {
                                Intent intent = new Intent(holder.vMap.getContext(), SpLocationActivity.class);

                                intent.putExtra("ORDER_ID", track.getOrderid());
                                intent.putExtra("SP_NAME", track.getSpName());
                                intent.putExtra("SP_IMAGE_URL", track.getSpImageUrl());
                                intent.putExtra("CALL_NUMBER", track.getBeauticianMobile());
                                intent.putExtra("OTP", track.getOtp());
                                intent.putExtra("DESTINATION_ADDRESS", track.getCustomerAddress());
                                intent.putExtra("DESTINATION_LATITUDE", track.getCustomerLatitude());
                                intent.putExtra("DESTINATION_LONGITUDE", track.getCustomerLongitude());

                                holder.vMap.getContext().startActivity(intent);
                            });
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError2) {
                        // A cancelled or refused read disables the icon.
                        disableSpLocation(holder);
                    }
                });
            } else {
                // A disabled track at index 2 shows a grey icon and attaches no listener.
                disableSpLocation(holder);
            }

            // This repeats the next-step check at bind time so the icon is grey at once, before
            // any snapshot arrives; when index 2 is the last row the exception is ignored.
            try {
                if (tracks.get(i + 1).isEnabled()) {
                    disableSpLocation(holder);
                }
            } catch (Exception ignored) {
            }
        }


        // =========  content indicator  ===============
        if (track.isEnabled()) {
            // MULTIPLY tints the circle and connector drawables maroon for enabled steps, and grey
            // in the else branch.
            holder.vStepCircle.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.maroon), PorterDuff.Mode.MULTIPLY);
            holder.vStepLine.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.maroon), PorterDuff.Mode.MULTIPLY);

            holder.vTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.vDetails.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        } else {
            holder.vStepCircle.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_text), PorterDuff.Mode.MULTIPLY);
            holder.vStepLine.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_text), PorterDuff.Mode.MULTIPLY);

            holder.vTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_text));
            holder.vDetails.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_text));

        }

        // The connector is hidden on the last row so the timeline ends at the final circle; with 4
        // tracks, indices 0 to 2 show it.
        if (i != tracks.size() - 1)
            holder.vStepLine.setVisibility(View.VISIBLE);
        else
            holder.vStepLine.setVisibility(View.GONE);
    }

    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_order_track, viewGroup, false));
    }

    /**
     * Holds the row's views together with the Firebase reference and listener currently attached
     * for this row.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatImageView vMap;
        private final View vCall;

        private final AppCompatImageView vStepLine;
        private final AppCompatImageView vStepCircle;
        private final TextView vTitle;
        private final TextView vDetails;
        /**
         * Non-null only while index 2 is bound with an enabled track.
         */
        private DatabaseReference spLocationRef;
        private ValueEventListener spLocationListener;

        public Holder(View view) {
            super(view);
            vStepLine = view.findViewById(R.id.step_line);

            vStepCircle = view.findViewById(R.id.step_circle);

            vTitle = view.findViewById(R.id.title);
            vDetails = view.findViewById(R.id.details);

            vMap = view.findViewById(R.id.map);

            // New holders start with a grey, hidden marker until onBindViewHolder decides
            // otherwise.
            vMap.setImageResource(R.drawable.user_location_marker);
            vMap.setColorFilter(ContextCompat.getColor(vMap.getContext(), R.color.grey_text));
            vMap.setVisibility(View.GONE);

            vCall = view.findViewById(R.id.call);
            // The call button is the only view routed to this holder's onClick.
            vCall.setOnClickListener(this);
        }

        public void onClick(View view) {
            if (view == vCall) {
                // ACTION_DIAL opens the dialer with the shared number filled in rather than
                // placing the call; the intent is started only when some activity resolves it.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", mBeauticianMobile, null));
                if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
                    view.getContext().startActivity(intent);
                }

                try {
                    // The order id comes from this row's own track; any failure, including a
                    // missing position, is swallowed so the tap is not affected.
                    OrderTrackApiModel.OrderTrack track = tracks.get(getBindingAdapterPosition());
                    Api api = new Api();
                    // The order id is appended to the endpoint path, and an empty map is posted
                    // with the request.
                    api.post("userapi/customerpartnercall?=" + track.getOrderid(), new HashMap<>(), null);
                } catch (Exception e) {
                }
            }
        }
    }
}
