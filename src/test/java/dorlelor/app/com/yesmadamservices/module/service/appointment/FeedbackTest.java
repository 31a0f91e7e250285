/*
 * Drives the booking rating screen and the bookings history against the test backend. Each test
 * starts logged in, with one booking of service 1001 created through an operator call. open()
 * builds the rating screen for that booking and waits for the backend's quick choices to load, so
 * later taps find them. A rating goes through only after the booking's status is set to completed
 * through another operator call; without that call the backend refuses. Assertions read the
 * backend's stored order directly, besides what the screen shows.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.findText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.operator;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;

/**
 * Rating a booking (J63): the screen offers the backend's quick choices, sends the ratings, the
 * ticked choices and the remarks as one multipart form, and hands the rating back to the home
 * screen, which asks Play for an in-app review at 4 stars or more. Below, the backend's refusal
 * of a booking that is not completed yet. Also booking a completed service again from its row (J58).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        // Logs in with the mobile used throughout and has the backend create a booking of service
        // 1001 for it. The tests below then find that booking in the server state as BK7001.
        AppTestSupport.logIn(server, "9876543210");
        operator("stand-in/book", "mobile", "9876543210", "serviceId", "1001");
    }

    /**
     * Starts the rating screen for order id 7001, which the backend's state holds as BK7001. It
     * returns only once "On time" is drawn inside vOptions, because tapping before the choices
     * arrive would find nothing.
     */
    private FeedbackActivity open() throws Exception {
        Intent i = new Intent(Core.getAppContext(), FeedbackActivity.class)
                .putExtra("KEY_ORDER_ID", "7001").putExtra("KEY_BEAUTICIAN_NAME", "Sunita Rawat");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class, i).setup().get();
        assertTrue(waitUntil(() -> findText(a.findViewById(R.id.vOptions), "On time") != null));
        return a;
    }

    // J63
    @Test
    public void ratingACompletedServiceSendsItAndHandsBackTheRating() throws Exception {
        // Marks the booking completed before rating. The next test leaves this out and is refused.
        operator("stand-in/order-status", "orderId", "BK7001", "status", "completed");
        FeedbackActivity a = open();
        View root = a.getWindow().getDecorView();
        // Both taps tick quick choices, and the rating bar is never touched. The 5 asserted below
        // is therefore the rating the screen starts with.
        assertTrue(tapText(root, "On time"));
        assertTrue(tapText(root, "Polite professional"));
        ((android.widget.EditText) a.findViewById(R.id.vRemarks)).setText("Very neat work");
        // One click sends the ratings, the ticked choices and the remarks together.
        a.findViewById(R.id.vShareFeedback).performClick();

        // Polls feedbackGiven because the upload ends off the test thread. The other stored fields
        // are read only once it is set.
        assertTrue(waitUntil(() -> server.state.order("BK7001").feedbackGiven));
        assertEquals(5, server.state.order("BK7001").rating, 0);
        // The two ticked choices reach the backend as their codes joined by a comma, not as their
        // labels.
        assertEquals("A,C", server.state.order("BK7001").implicitCodes);
        assertEquals("Very neat work", server.state.order("BK7001").feedback);
        // The result is read only after OK is tapped in the thank-you dialog.
        assertTrue(waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thank you for your feedback!") != null));
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The rating comes back as a float extra under KEY_SERVICE_RATING. The 0f default would
        // show up only if the extra were missing.
        assertEquals(5f, shadowOf(a).getResultIntent().getFloatExtra(FeedbackActivity.KEY_SERVICE_RATING, 0f), 0f);
    }

    @Test
    public void aBookingNotCompletedYetCantBeRated() throws Exception {
        // No status change here, so the booking from setUp is not completed.
        FeedbackActivity a = open();
        a.findViewById(R.id.vShareFeedback).performClick();
        // The refusal arrives as a dialog. The null check covers the first polls, before any
        // dialog exists.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "You can rate a booking once the service is completed") != null));
        // Nothing is stored on the backend, and the screen stays open after the refusal.
        assertFalse(server.state.order("BK7001").feedbackGiven);
        assertFalse(a.isFinishing());
    }

    // J58 (book again)
    @Test
    public void bookingACompletedServiceAgainFillsTheCart() throws Exception {
        // Completes the booking before the history list loads.
        operator("stand-in/order-status", "orderId", "BK7001", "status", "completed");
        // TAB_SELECTION set to HISTORY opens the screen on the history tab, whose
        // OrdersHistoryFragment is searched next.
        Intent i = new Intent(Core.getAppContext(), AppointmentsActivity.class).putExtra("TAB_SELECTION", "HISTORY");
        Activity a = Robolectric.buildActivity(AppointmentsActivity.class, i).setup().get();
        // BookingsTest.list finds that fragment's list view inside the activity.
        View list = BookingsTest.list(a, OrdersHistoryFragment.class);
        assertTrue(waitUntil(() -> findText(list, "BK7001") != null));
        assertTrue(tapText(list, "Book again"));
        // Book again answers with a dialog that lists the services put back, each line starting
        // with a bullet.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "\u2022 Rica Full Arms + Underarms") != null));
    }
}
