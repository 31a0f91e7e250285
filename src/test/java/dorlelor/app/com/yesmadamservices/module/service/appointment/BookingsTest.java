/*
 * Covers the bookings screens of a logged-in user: the ongoing and history lists, tracking,
 * sharing location and starting a booking, and the details screen. It also covers cancelling,
 * calling the professional, delay requests, voice notes and rescheduling. Before each test the
 * user logs in and two bookings are made through the backend, reachable as BK7001 and BK7002.
 * Operator calls then move a booking's status, location or delay. Screens take the order id
 * without its BK prefix. The static helpers details, list and choose are also used by
 * BookingRulesTest.
 */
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
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import dorlelor.app.com.yesmadamservices.module.addressOld.AddAddressActivity;
import dorlelor.app.com.yesmadamservices.module.addressOld.SpLocationActivity;
import dorlelor.app.com.yesmadamservices.module.appointment.AppointmentDelayDialog;
import dorlelor.app.com.yesmadamservices.module.appointment.CancelAppointmentActivity;
import dorlelor.app.com.yesmadamservices.module.appointment.VoiceInstructionPlayer;

/**
 * The bookings jobs: the lists (J56), tracking (J57) and starting (J58) an ongoing booking, a
 * booking's details (J59) with its voice note, a delay request (J60) and cancelling one (J62), on
 * Priya's bookings BK7001 (service 1001) and BK7002 (service 1002) made through the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        // Logging in first lets the bookings be made for this number and read back by the screens.
        AppTestSupport.logIn(server, "9876543210");
        operator("stand-in/book", "mobile", "9876543210", "serviceId", "1001");
        operator("stand-in/book", "mobile", "9876543210", "serviceId", "1002");
    }

    /** The details screen of a booking as a bookings row opens it. */
    static AppointmentDetailsActivity details(String orderId) throws Exception {
        // Setting ONGOING_BOOKING to true opens the screen the way a row of the ongoing list does;
        // the id is the number without BK.
        Intent i = new Intent(Core.getAppContext(), AppointmentDetailsActivity.class)
                .putExtra(AppointmentDetailsActivity.ORDER_ID, orderId)
                .putExtra(AppointmentDetailsActivity.ONGOING_BOOKING, true);
        AppointmentDetailsActivity a = Robolectric.buildActivity(AppointmentDetailsActivity.class, i).setup().get();
        // The Booking ID label appears once the booking has loaded, so callers get a filled
        // screen.
        assertTrue(waitUntil(() -> findText(a.findViewById(R.id.order_details), "Booking ID:") != null));
        return a;
    }

    /** The row (the item view of the list) that shows the text. */
    private static View row(View list, String text) {
        // Walks up from the view holding the text until its parent is the list itself. The result
        // is the list's item view, or null if the text is not in the list.
        View v = findText(list, text);
        while (v != null && v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The bookings list of the tab showing that fragment in My bookings. */
    static View list(Activity a, Class<?> tab) {
        // The activity must be an AppointmentsActivity. Its tab fragments are matched by class,
        // and null comes back when no fragment of that class is attached.
        for (Fragment f : ((AppointmentsActivity) a).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.list);
        }
        return null;
    }

    /** Ticks a cancel reason (the row applies it a moment later) and taps the button it labels. */
    static void choose(Activity a, String reason, String button) throws Exception {
        View root = a.getWindow().getDecorView();
        assertTrue(tapText(root, reason));
        // Waiting keeps the second tap from running before the button shows. The label depends on
        // the reason: CONTINUE or CANCEL in the tests below.
        assertTrue(waitUntil(() -> findText(root, button) != null));
        assertTrue(tapText(root, button));
    }

    // J56
    @Test
    public void myBookingsListOngoingOnesAndPastOnesUnderHistoryWithBookAgain() throws Exception {
        // A completed booking moves from the ongoing list to history.
        operator("stand-in/order-status", "orderId", "BK7001", "status", "completed");
        Activity a = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        View ongoing = list(a, OngoingOrdersFragment.class);
        assertTrue(waitUntil(() -> findText(ongoing, "BK7002") != null));
        assertNull(findText(ongoing, "BK7001"));
        // The row opens the details screen with the numeric id 7002.
        row(ongoing, "BK7002").performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(AppointmentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7002", opened.getStringExtra(AppointmentDetailsActivity.ORDER_ID));

        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        // After switching to page 1, the history tab, the past booking shows with its Book again
        // control visible.
        View past = list(a, OrdersHistoryFragment.class);
        assertTrue(waitUntil(() -> findText(past, "BK7001") != null));
        assertEquals(View.VISIBLE, row(past, "BK7001").findViewById(R.id.vBookAgainContainer).getVisibility());
    }

    // J56 (Home's Bookings tab): a past booking shows the rating it was given, star for star
    @Test
    public void theBookingsTabShowsAPastBookingsRatingAsGiven() throws Exception {
        operator("stand-in/order-status", "orderId", "BK7001", "status", "completed");
        // The feedback flag and a rating of 4 are set on the backend order, so the row should show
        // four stars.
        server.state.order("BK7001").feedbackGiven = true;
        server.state.order("BK7001").rating = 4;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigation);
        // The test waits for the women item so the bottom menu is filled before it selects the
        // bookings tab.
        assertTrue(waitUntil(() -> nav.getMenu().findItem(R.id.women) != null));
        nav.setSelectedItemId(R.id.booking);
        // The fragment tagged BOOKINGS is added on selection, and its list is read only once the
        // past booking's service line is shown.
        assertTrue(waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("BOOKINGS") != null
                && findText(home.findViewById(R.id.bookings), "Rica Full Arms + Underarms x 1") != null));
        View row = row(home.findViewById(R.id.bookings), "Rica Full Arms + Underarms x 1");
        assertEquals(View.VISIBLE, row.findViewById(R.id.rating_container).getVisibility());
        // The rating bar must show exactly 4, with zero tolerance.
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.rating)).getRating(), 0);
    }

    // J57
    @Test
    public void trackingShowsTheStepsAndTheProfessionalOnTheWayOnAMap() throws Exception {
        operator("stand-in/order-status", "orderId", "BK7001", "status", "on the way");
        // The professional's position is set on the backend, so the tracking step has a location
        // for its map.
        operator("stand-in/sp-location", "orderId", "BK7001", "latitude", "28.45", "longitude", "77.05");
        Activity a = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        View list = list(a, OngoingOrdersFragment.class);
        assertTrue(waitUntil(() -> findText(list, "BK7001") != null));
        View row = row(list, "BK7001");
        // Track order expands the row's tracking steps, and the on-the-way message shows once they
        // have loaded.
        assertTrue(tapText(row, "Track order"));
        assertTrue(waitUntil(() -> findText(row, "Service provider is on the way!") != null));
        // Step index 2, the third, holds the map. The test waits for its click listener before
        // tapping it.
        View map = ((RecyclerView) row.findViewById(R.id.vTracks)).getChildAt(2).findViewById(R.id.map);
        assertTrue(waitUntil(map::hasOnClickListeners));
        map.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        // The map opens the professional's location screen for order 7001.
        assertEquals(SpLocationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7001", opened.getStringExtra("ORDER_ID"));
    }

    // J58 (share location, start the job)
    @Test
    public void theProfessionalAtTheDoorGetsTheOtpAndTheJobStartsFromTheRow() throws Exception {
        operator("stand-in/order-status", "orderId", "BK7001", "status", "on the way");
        Activity a = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        View list = list(a, OngoingOrdersFragment.class);
        // Once the professional is on the way, the row shows the booking's start OTP as held by
        // the backend.
        assertTrue(waitUntil(() -> findText(list, "OTP: " + server.state.order("BK7001").startOtp) != null));
        // Share location on first use: the screen asks for location and the person allows it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.5741);
        fix.setLongitude(77.2290);
        // The location manager shadow reports this fix, so the location screen can resolve it to a
        // place once permission is given.
        shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(fix);
        assertTrue(tapText(row(list, "BK7001"), "Share location"));
        // Share location starts the add-address screen. It is built from the recorded intent so
        // the test can drive it.
        Activity share = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(share).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The permissions are granted in the application shadow and the result is delivered by
        // hand. A new int array is all zeros, which is PERMISSION_GRANTED for each permission.
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Text containing Defence Colony shows that the fix was turned into an address.
        assertTrue(waitUntil(() -> ((TextView) share.findViewById(R.id.vLocation)).getText().toString().contains("Defence Colony")));
        share.findViewById(R.id.vContinueContainer).performClick();
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "Your location has been shared with your professional") != null));
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        // After the confirmation, the shared location is stored on the backend order.
        assertNotNull(server.state.order("BK7001").sharedLocation);
        assertTrue(tapText(row(list, "BK7001"), "Start job"));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "Your service has started. Enjoy your session!") != null));
        // Start job moves the order to status code 8, the started state.
        assertEquals(8, server.state.order("BK7001").statusCode);
    }

    // J59
    @Test
    public void detailsShowServicesPriceAndTheAssignedProfessional() throws Exception {
        // Once assigned, a booking has a professional whose name and call button the screen shows.
        operator("stand-in/order-status", "orderId", "BK7001", "status", "assigned");
        AppointmentDetailsActivity a = details("7001");
        assertNotNull(findText(a.findViewById(R.id.order_details), "BK7001"));
        assertNotNull(findText(a.findViewById(R.id.services), "Rica Full Arms + Underarms"));
        assertNotNull(findText(a.findViewById(R.id.order_details), "\u20b9350"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sp_container).getVisibility());
        // The professional's name is read from the backend order and compared with the view that
        // shows it.
        assertEquals(server.state.order("BK7001").spName, findText(a.findViewById(R.id.sp_container), server.state.order("BK7001").spName).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.call_sp).getVisibility());
    }

    // J62
    @Test
    public void cancellingWithAReasonCancelsTheBookingAndDidNotGetDetailsKeepsIt() throws Exception {
        // Both activities below are built from the same intent for order 7002.
        Intent i = new Intent(Core.getAppContext(), CancelAppointmentActivity.class).putExtra(CancelAppointmentActivity.ORDER_ID, "7002");
        CancelAppointmentActivity first = Robolectric.buildActivity(CancelAppointmentActivity.class, i).setup().get();

        // "Didn't get the service provider details": told they will follow, the booking stays.
        choose(first, "Didn't get the service provider details", "CONTINUE");
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OKAY"));
        // OKAY closes the screen without cancelling, so the backend status stays Scheduled.
        assertTrue(first.isFinishing());
        assertEquals("Scheduled", server.state.order("BK7002").status);

        CancelAppointmentActivity a = Robolectric.buildActivity(CancelAppointmentActivity.class, i).setup().get();
        // The reason about an assigned professional is not offered for this still-scheduled
        // booking.
        assertNull(findText(a.getWindow().getDecorView(), "Not comfortable with assigned service provider"));
        choose(a, "Service no longer required", "CANCEL");
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "YES"));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your booking BK7002 has been cancelled") != null));
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        // After OK the screen returns RESULT_OK. The backend holds status code 13 and the chosen
        // reason.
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
        // The call button starts a dial intent. The backend separately records a submission of
        // kind professionalCall, which the test waits for.
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(waitUntil(() -> server.state.submissions.stream()
                .anyMatch(s -> s.get("kind").getAsString().equals("professionalCall"))));
    }

    // J60: the answer goes to the delay API's own https host, which the phone's hosts file points here
    @Test
    public void approvingTheProfessionalsDelayMovesTheBookingOnThroughTheDelayApi() throws Exception {
        operator("stand-in/order-delay", "orderId", "BK7001", "minutes", "20");
        // The backend has recorded a 20-minute delay on BK7001. The booking time is kept so the
        // test can check that approval moves it.
        String booked = server.state.order("BK7001").bookingTime;
        View root = details("7001").getWindow().getDecorView();
        // The details screen asks about the delay with the minutes filled in.
        assertTrue(waitUntil(() -> findText(root, "Your professional is running late. Delay your pampering session for 20 minutes?") != null));
        assertTrue(tapText(root, "Approve"));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Thank you! Your professional will reach you at " + server.state.order("BK7001").bookingTime) != null));
        assertEquals(Boolean.TRUE, server.state.order("BK7001").delayApproved);
        // Approval changed the backend booking time, and the thank-you dialog quotes the new time.
        assertTrue(!booked.equals(server.state.order("BK7001").bookingTime));
    }

    // J60 (deep link 14): the delay dialog closes once the delay API has answered.
    @Test
    public void theDelayDialogClosesOnceTheAnswerIsBack() throws Exception {
        operator("stand-in/order-delay", "orderId", "BK7001", "minutes", "20");
        // The dialog is built directly on a blank activity, with the numeric order id and the
        // minutes as text.
        AppointmentDelayDialog dialog = new AppointmentDelayDialog(Robolectric.buildActivity(Activity.class).setup().get(), "7001", "20");
        dialog.show();
        dialog.findViewById(R.id.reject).performClick();
        assertTrue(waitUntil(() -> !dialog.isShowing()));
        // Rejecting stores FALSE, not null, as the delay answer.
        assertEquals(Boolean.FALSE, server.state.order("BK7001").delayApproved);
    }

    // J59: a recorded voice note is sent to the booking for its professional.
    @Test
    public void aVoiceNoteIsKeptWithItsBooking() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The note is written under the app's external music directory as
        // Audio/VoiceInstructions.mp3, the path the upload reads.
        java.io.File note = new java.io.File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC), "Audio/VoiceInstructions.mp3");
        note.getParentFile().mkdirs();
        java.nio.file.Files.write(note.toPath(), new byte[] {1, 2, 3});
        // Upload returns true and the backend holds all three bytes; the local file is deleted
        // afterwards.
        assertTrue(new VoiceInstructionPlayer(a, null).uploadVoiceInstructions(a, "7001"));
        assertEquals(3, server.state.order("BK7001").voiceNote.length);
        assertTrue(!note.exists());
    }

    // J61
    @Test
    public void reschedulingPicksANewSlotAndKeepsTheBookingScheduled() throws Exception {
        // BK7002 stays scheduled, so its reschedule button is enabled.
        AppointmentDetailsActivity d = details("7002");
        d.findViewById(R.id.reschedule_appointment).performClick();
        Intent i = shadowOf(d).getNextStartedActivity();
        RescheduleActivity a = Robolectric.buildActivity(RescheduleActivity.class, i).setup().get();
        TextView time = a.findViewById(R.id.vTime);
        RecyclerView slots = a.findViewById(R.id.vSlots);
        // The slot list fills from the backend. Rescheduling is tapped once it has items, using
        // whatever time vTime shows.
        assertTrue(waitUntil(() -> slots.getAdapter().getItemCount() > 0));
        a.findViewById(R.id.vReschedule).performClick();
        assertTrue(waitUntil(() -> server.state.order("BK7002").rescheduleCount == 1));
        // The backend date is reformatted as a two-digit day, an English short month and a
        // four-digit year to match the confirmation, which ends with the time shown on screen.
        String day = java.time.LocalDate.parse(server.state.order("BK7002").bookingDate)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH));
        assertTrue(waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Your booking BK7002 is rescheduled to " + day + ", " + time.getText()) != null));
        // Rescheduling is counted once and leaves the status Scheduled.
        assertEquals("Scheduled", server.state.order("BK7002").status);
    }
}
