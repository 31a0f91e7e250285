/*
 * Checks which actions the booking details screen enables for each status, and that the backend
 * refuses to cancel a booking whose service has started. Before each test the user logs in and
 * three bookings of one service are made through the backend. The tests reach these as BK7001 to
 * BK7003 and change their statuses through operator calls.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.findText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.operator;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/**
 * What each booking status allows on the details screen (cancel until the service starts,
 * reschedule until the professional is on the way), and the backend's refusal to cancel a
 * booking whose service has started.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingRulesTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
        // Three bookings let one booking per status be checked side by side.
        for (int i = 0; i < 3; i++) {
            operator("stand-in/book", "mobile", "9876543210", "serviceId", "1001");
        }
    }

    @Test
    public void cancelLastsUntilTheServiceStartsAndRescheduleUntilTheProfessionalSetsOff() throws Exception {
        operator("stand-in/order-status", "orderId", "BK7002", "status", "on the way");
        operator("stand-in/order-status", "orderId", "BK7003", "status", "started");
        // Each row is order id, cancel enabled, reschedule enabled. Scheduled allows both, on the
        // way allows only cancel, and started allows neither.
        String[][] allowed = {{"7001", "true", "true"}, {"7002", "true", "false"}, {"7003", "false", "false"}};
        for (String[] row : allowed) {
            AppointmentDetailsActivity a = BookingsTest.details(row[0]);
            // The order id is the assertion message, so a failure names the booking.
            assertEquals(row[0], Boolean.parseBoolean(row[1]), a.findViewById(R.id.cancel_appointment).isEnabled());
            assertEquals(row[0], Boolean.parseBoolean(row[2]), a.findViewById(R.id.reschedule_appointment).isEnabled());
        }
    }

    @Test
    public void aStartedServiceCantBeCancelled() throws Exception {
        operator("stand-in/order-status", "orderId", "BK7001", "status", "started");
        Intent i = new Intent(Core.getAppContext(), CancelAppointmentActivity.class).putExtra(CancelAppointmentActivity.ORDER_ID, "7001");
        CancelAppointmentActivity a = Robolectric.buildActivity(CancelAppointmentActivity.class, i).setup().get();
        BookingsTest.choose(a, "Service no longer required", "CANCEL");
        // Confirming sends the cancel to the backend, whose refusal message appears in the latest
        // dialog.
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "YES"));
        assertTrue(waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "The service has already started, so this booking can't be cancelled") != null));
        // The status code stays 8, the one a booking has once its service has started, as the
        // start-job test in BookingsTest also shows.
        assertEquals(8, server.state.order("BK7001").statusCode);
    }
}
