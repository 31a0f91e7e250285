/*
 * Builds the expandable tracking timeline for one appointment row. The constructor parses the
 * order's status code, creates five fixed steps plus a "Booking Canceled" step for any cancel
 * code, fills each step's text from the order's tracker and marks the steps reached so far. It
 * then hands the steps to an OrderTracksAdapter on the row's RecyclerView. toggle() shows or hides
 * that timeline after construction.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.databinding.AppointmentTrackBinding;
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentBinding;
import dorlelor.app.com.yesmadamservices.module.appointment.Objectappointment;
import dorlelor.app.com.yesmadamservices.module.appointment.OrderTrackApiModel;
import dorlelor.app.com.yesmadamservices.module.appointment.OrderTracker;
import dorlelor.app.com.yesmadamservices.module.appointment.OrderTracksAdapter;
import dorlelor.app.com.yesmadamservices.utitlity.AnimationHelper;

public class OrderTrackManager {

    /**
     * Status codes compared against the order's orderStatusCode; the steps are listed in the order
     * 1, 3, 7, 8, 5, not in numeric order.
     */
    public static final int ORDER_PLACED = 1;
    public static final int ORDER_ASSIGNED = 3;

    public static final int JOURNEY_STARTED = 7;
    public static final int JOB_STARTED = 8;

    /**
     * Two completion codes; only R1 is used as a step id.
     */
    public static final int ORDER_COMPLETED_R1 = 5;
    public static final int ORDER_COMPLETED_R2 = 6;

    /**
     * Any of these four codes adds the canceled step, which always uses R1 as its id.
     */
    public static final int ORDER_CANCELED_R1 = 13;
    public static final int ORDER_CANCELED_R2 = 14;
    public static final int ORDER_CANCELED_R3 = 15;
    public static final int ORDER_CANCELED_R4 = 16;

    private final FrameLayout vTrackContainer;
    private final AppCompatImageView vTrackOrderArrow;
    private final RecyclerView vTracks;
   private final ImageView vStatus;
    private final Objectappointment order;
    private final OrderTracksAdapter mOrderTracksAdapter;
    private final int status;
    private RowAppointmentBinding binding;

    /**
     * Integer.valueOf throws NumberFormatException when the status code is null or not numeric.
     * The tracks are filled right away, so the binding must already hold the track views.
     */
    public OrderTrackManager(RowAppointmentBinding b, Objectappointment order) {
        this.order = order;
        this.binding = b;
        status = Integer.valueOf(order.getOrderStatusCode());

        AppointmentTrackBinding m = b.trackOrderTracks;
        this.vTrackContainer = m.vTrackContainer;
        this.vTrackOrderArrow = b.vTrackOrderArrow;
        this.vTracks = m.vTracks;
        this.vStatus = m.status;

        mOrderTracksAdapter = new OrderTracksAdapter();
        vTracks.setAdapter(mOrderTracksAdapter);

        getTracks();
    }

    /**
     * Returns placeholder steps in a fixed order, because getTracks fills them by list index:
     * index 0 is booking, 1 assignment, 2 journey, 3 job start and 4 completion.
     */
    private ArrayList<OrderTrackApiModel.OrderTrack> getDefinedSteps() {
        ArrayList<OrderTrackApiModel.OrderTrack> steps = new ArrayList<OrderTrackApiModel.OrderTrack>();
        OrderTrackApiModel.OrderTrack step1 = new OrderTrackApiModel.OrderTrack();
        step1.setTitle("Booking Confirmed");
        step1.setId(ORDER_PLACED);
        steps.add(step1);

        OrderTrackApiModel.OrderTrack step2 = new OrderTrackApiModel.OrderTrack();
        step2.setTitle("A service provider will be appointed");
        step2.setDetails("to you soon!");
        step2.setId(ORDER_ASSIGNED);
        steps.add(step2);

        OrderTrackApiModel.OrderTrack step3 = new OrderTrackApiModel.OrderTrack();
        step3.setTitle("Service Provider");
        step3.setDetails("is on the way!");
        step3.setId(JOURNEY_STARTED);
        steps.add(step3);

        OrderTrackApiModel.OrderTrack step4 = new OrderTrackApiModel.OrderTrack();
        step4.setTitle("Service will start on");
        step4.setId(JOB_STARTED);
        steps.add(step4);

        OrderTrackApiModel.OrderTrack step5 = new OrderTrackApiModel.OrderTrack();
        step5.setTitle("Service will be complete");
        step5.setId(ORDER_COMPLETED_R1);
        steps.add(step5);

        if (status == ORDER_CANCELED_R1 || status == ORDER_CANCELED_R2 || status == ORDER_CANCELED_R3 || status == ORDER_CANCELED_R4) {
            OrderTrackApiModel.OrderTrack step6 = new OrderTrackApiModel.OrderTrack();
            step6.setTitle("Booking Canceled");
            step6.setId(ORDER_CANCELED_R1);
            step6.setCanceled(true);
            steps.add(step6);
        }
        return steps;
    }

    /**
     * Replaces placeholder text with tracker data by list index, so reordering getDefinedSteps
     * would put text on the wrong step. The canceled step at index 5 keeps its text unchanged.
     */
    private void getTracks() {
        vStatus.setVisibility(View.GONE);
        OrderTracker tracks = order.getOrderTracker();
        ArrayList<OrderTrackApiModel.OrderTrack> steps = getDefinedSteps();
        for (int i = 0; i < steps.size(); i++) {
            OrderTrackApiModel.OrderTrack step = steps.get(i);
            if (i == 0) {
                String orderId = tracks.getDoid();
                if (!TextUtils.isEmpty(orderId)) {
                    step.setDetails("Booking Id: " + orderId);
                }
            } else if (i == 1) {
                String spName = tracks.getBeauticianName();
                if (!TextUtils.isEmpty(spName)) {
                    // An assigned provider's name takes precedence over the assignment-time
                    // message; with neither one, the placeholder text stays.
                    step.setTitle("Service provider assigned");
                    step.setDetails("Name: " + spName);
                    step.setBeauticianMobile(tracks.getBeauticianMobile());
                } else if(!Utils.Companion.isEmpty(tracks.getSpAssignTimeMsg())){
                    step.setTitle("A service provider will be appointed");
                    step.setDetails(tracks.getSpAssignTimeMsg());
                    step.setSpAssignTimeMsg(tracks.getSpAssignTimeMsg());
                }
            } else if (i == 2) {
                String startTime = tracks.getStartTime();
                if (!TextUtils.isEmpty(startTime)) {
                    step.setTitle("Service provider is on the way!");
                    step.setDetails("Started journey: " + startTime);
                    step.setSpName(tracks.getBeauticianName());
                    step.setBeauticianMobile(tracks.getBeauticianMobile());
                    step.setSpImageUrl(tracks.getSpImageUrl());

                    // Once the journey has started, this step carries the OTP, the provider's
                    // contact details and the customer's landmark and coordinates, taken from the
                    // tracker's address.
                    step.setOtp(order.getOtp());
                    step.setCustomerAddress(tracks.getCustomerAddress().getLandmark());
                    step.setCustomerLatitude(tracks.getCustomerAddress().getGeoCode().getLat());
                    step.setCustomerLongitude(tracks.getCustomerAddress().getGeoCode().getLng());
                    step.setOrderid(tracks.getOrderId());
                }
            } else if (i == 3) {
                String startTime = tracks.getJobStartTime();
                if (!TextUtils.isEmpty(startTime)) {
                    step.setTitle("Service started");
                    step.setDetails("Time: " + startTime);
                } else {
                    // With no job start time yet, the step shows the booked date and time instead.
                    step.setTitle("Service will start on");
                    step.setDetails(order.getBookingDate() + ", " + order.getBookingTime());
                }
            } else if (i == 4) {
                String completedTime = tracks.getJobCompleteTime();
                if (!TextUtils.isEmpty(completedTime)) {
                    step.setTitle("Service Completed");
                    step.setDetails("Time: " + completedTime);
                } else {
                    step.setTitle("Service will complete");
                    // With no completion time yet, the step shows the order's total minutes, e.g.
                    // "in 60 minutes".
                    step.setDetails("in " + order.getTotalMinutes() + " minutes");
                }
            }


            // Enables the steps reached so far; for status 7 that is steps 1, 3 and 7, leaving 8
            // and 5 off. For any other status, including completed and canceled, setEnabled is not
            // called, so each step keeps its default.
            if (status == ORDER_PLACED) {
                step.setEnabled(step.getId() == ORDER_PLACED);
            } else if (status == ORDER_ASSIGNED) {
                step.setEnabled(step.getId() == ORDER_PLACED || step.getId() == ORDER_ASSIGNED);
            } else if (status == JOURNEY_STARTED) {
                step.setEnabled(step.getId() == ORDER_PLACED
                        || step.getId() == ORDER_ASSIGNED
                        || step.getId() == JOURNEY_STARTED
                );
            } else if (status == JOB_STARTED) {
                step.setEnabled(step.getId() == ORDER_PLACED
                        || step.getId() == ORDER_ASSIGNED
                        || step.getId() == JOURNEY_STARTED
                        || step.getId() == JOB_STARTED
                );
            }

        }
        mOrderTracksAdapter.update(steps);
    }

    /**
     * Refreshes the adapter and then flips the timeline, reading the current state from the
     * container's visibility rather than from a separate flag. The arrow rotates 180 degrees and
     * its image is swapped when the animation ends. Returns this so calls can be chained.
     */
    public OrderTrackManager toggle() {
        mOrderTracksAdapter.notifyDataSetChanged();
        if (vTrackContainer.getVisibility() == View.VISIBLE) {
            vTrackContainer.setVisibility(View.GONE);
            new AnimationHelper().setCallback(new AnimationHelper.Callback() {
                @Override
                public void onAnimationEnd() {
                    vTrackOrderArrow.setImageResource(R.drawable.arrow_down);
                }
            }).rotate180(vTrackOrderArrow);
        } else {
            new AnimationHelper().setCallback(new AnimationHelper.Callback() {
                @Override
                public void onAnimationEnd() {
                    vTrackOrderArrow.setImageResource(R.drawable.arrow_up);
                }
            }).rotate180(vTrackOrderArrow);
            LinearLayout normalDayPaybleAmount = binding.firstLayoutRl;
            // When opening, the row's first layout gets a changeBounds call before the container
            // is made visible.
            new AnimationHelper().changeBounds(normalDayPaybleAmount);
            vTrackContainer.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
