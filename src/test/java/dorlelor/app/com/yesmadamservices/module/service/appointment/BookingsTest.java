package dorlelor.app.com.yesmadamservices.module.service.appointment;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.findText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.operator;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.appointment.CancelAppointmentActivity;
import server.BackendServer;

/**
 * The bookings jobs: the list (J56), a booking's details (J59) and cancelling one (J62), on
 * Priya's bookings BK7001 (service 1001) and BK7002 (service 1002) made through the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(8080);
        AppTestSupport.freshState();
        AppTestSupport.logIn(server, "9876543210");
        operator("stand-in/book", "mobile", "9876543210", "serviceId", "1001");
        operator("stand-in/book", "mobile", "9876543210", "serviceId", "1002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The details screen of a booking as a bookings row opens it. */
    static AppointmentDetailsActivity details(String orderId) throws Exception {
        Intent i = new Intent(Core.getAppContext(), AppointmentDetailsActivity.class)
                .putExtra(AppointmentDetailsActivity.ORDER_ID, orderId)
                .putExtra(AppointmentDetailsActivity.ONGOING_BOOKING, true);
        AppointmentDetailsActivity a = Robolectric.buildActivity(AppointmentDetailsActivity.class, i).setup().get();
        assertTrue(waitUntil(() -> findText(a.findViewById(R.id.order_details), "Booking ID:") != null));
        return a;
    }

    /** The row (the item view of the list) that shows the text. */
    private static View row(View list, String text) {
        View v = findText(list, text);
        while (v != null && v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Ticks a cancel reason (the row applies it a moment later) and taps the button it labels. */
    static void choose(Activity a, String reason, String button) throws Exception {
        View root = a.getWindow().getDecorView();
        assertTrue(tapText(root, reason));
        assertTrue(waitUntil(() -> findText(root, button) != null));
        assertTrue(tapText(root, button));
    }

    // J56
    @Test
    public void myBookingsListsOngoingAndPastWithBookAgainOnPastOnes() throws Exception {
        operator("stand-in/order-status", "orderId", "BK7001", "status", "completed");
        Activity a = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        View list = a.findViewById(R.id.bookings);
        assertTrue(waitUntil(() -> findText(list, "Completed") != null && findText(list, "Scheduled") != null));
        View past = row(list, "Rica Full Arms + Underarms x 1");
        View ongoing = row(list, "Rica Half Arms x 1");
        assertEquals(View.VISIBLE, past.findViewById(R.id.booking_again).getVisibility());
        assertEquals(View.GONE, ongoing.findViewById(R.id.booking_again).getVisibility());

        ongoing.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(AppointmentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7002", opened.getStringExtra(AppointmentDetailsActivity.ORDER_ID));
    }

    // J59
    @Test
    public void detailsShowServicesPriceAndTheAssignedProfessional() throws Exception {
        operator("stand-in/order-status", "orderId", "BK7001", "status", "assigned");
        AppointmentDetailsActivity a = details("7001");
        assertNotNull(findText(a.findViewById(R.id.order_details), "BK7001"));
        assertNotNull(findText(a.findViewById(R.id.services), "Rica Full Arms + Underarms"));
        assertNotNull(findText(a.findViewById(R.id.order_details), "\u20b9350"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sp_container).getVisibility());
        assertEquals(server.state.order("BK7001").spName, findText(a.findViewById(R.id.sp_container), server.state.order("BK7001").spName).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.call_sp).getVisibility());
    }

    // J62
    @Test
    public void cancellingWithAReasonCancelsTheBookingAndDidNotGetDetailsKeepsIt() throws Exception {
        Intent i = new Intent(Core.getAppContext(), CancelAppointmentActivity.class).putExtra(CancelAppointmentActivity.ORDER_ID, "7002");
        CancelAppointmentActivity first = Robolectric.buildActivity(CancelAppointmentActivity.class, i).setup().get();

        // "Didn't get the service provider details": told they will follow, the booking stays.
        choose(first, "Didn't get the service provider details", "CONTINUE");
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OKAY"));
        assertTrue(first.isFinishing());
        assertEquals("Scheduled", server.state.order("BK7002").status);

        CancelAppointmentActivity a = Robolectric.buildActivity(CancelAppointmentActivity.class, i).setup().get();
        assertNull(findText(a.getWindow().getDecorView(), "Not comfortable with assigned service provider"));
        choose(a, "Service no longer required", "CANCEL");
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "YES"));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your booking BK7002 has been cancelled") != null));
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(13, server.state.order("BK7002").statusCode);
        assertEquals("Service no longer required", server.state.order("BK7002").cancelReason);
    }

    // J57 (calling the professional)
    @Test
    public void callingTheAssignedProfessionalDialsThemAndTellsTheBackend() throws Exception {
        operator("stand-in/order-status", "orderId", "BK7001", "status", "assigned");
        AppointmentDetailsActivity a = details("7001");
        a.findViewById(R.id.call_sp).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(waitUntil(() -> server.state.submissions.stream()
                .anyMatch(s -> s.get("kind").getAsString().equals("professionalCall"))));
    }

    // J61
    @Test
    public void reschedulingPicksANewSlotAndKeepsTheBookingScheduled() throws Exception {
        AppointmentDetailsActivity d = details("7002");
        d.findViewById(R.id.reschedule_appointment).performClick();
        Intent i = shadowOf(d).getNextStartedActivity();
        RescheduleActivity a = Robolectric.buildActivity(RescheduleActivity.class, i).setup().get();
        TextView time = a.findViewById(R.id.vTime);
        RecyclerView slots = a.findViewById(R.id.vSlots);
        assertTrue(waitUntil(() -> slots.getAdapter().getItemCount() > 0));
        a.findViewById(R.id.vReschedule).performClick();
        assertTrue(waitUntil(() -> server.state.order("BK7002").rescheduleCount == 1));
        String day = java.time.LocalDate.parse(server.state.order("BK7002").bookingDate)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH));
        assertTrue(waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Your booking BK7002 is rescheduled to " + day + ", " + time.getText()) != null));
        assertEquals("Scheduled", server.state.order("BK7002").status);
    }
}
