/*
 * Drives the help-and-support screens under Robolectric against the local backend, each test
 * starting logged in as the seeded mobile. Screens are chained by taking the intent an activity
 * started and building that activity with next, and taps go through tapText on shown text, always
 * polled with waitUntil because topics and bookings load from the backend after a screen opens.
 * Bookings are created and moved between statuses through the backend's operator hooks before Help
 * & support opens, so its list shows them. Tests check both what the screens show and what the app
 * sent to the server.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.findText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.operator;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;

/**
 * Help and support: a topic's answer and "was this helpful" (J64), topics with deep-link codes,
 * help with a recent booking and its invoice (J65), and the reschedule window that booking help keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
    }

    /** Starts the screen that the activity asked for, as the phone would. */
    private static Activity next(Activity from) {
        // Takes the next pending start off the shadow's queue, so a second call on the same
        // activity sees the start after it.
        Intent i = shadowOf(from).getNextStartedActivity();
        // setup() drives create, start, resume and visible, so the views exist before a test
        // searches them for text.
        return Robolectric.buildActivity(activityClass(i), i).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) {
        try {
            // The intent carries only the class name; the cast to an Activity subclass is
            // unchecked, hence the annotation on the method.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens Help & support and returns it only after the given text shows, which proves the
     * backend's topics or bookings have been drawn.
     */
    private static HelpSupportActivity help(String text) throws Exception {
        HelpSupportActivity a = Robolectric.buildActivity(HelpSupportActivity.class).setup().get();
        assertTrue(waitUntil(() -> findText(a.getWindow().getDecorView(), text) != null));
        return a;
    }

    // J64
    @Test
    public void aTopicsAnswerTakesHelpfulAndNotHelpfulWithAReason() throws Exception {
        // Waiting on the topic's own title proves the topic list has arrived before it is tapped.
        HelpSupportActivity a = help("Wallet & coupons");
        assertTrue(tapText(a.getWindow().getDecorView(), "Wallet & coupons"));
        Activity topic = next(a);
        assertTrue(waitUntil(() -> findText(topic.getWindow().getDecorView(), "Why was my coupon not applied?") != null));
        assertTrue(tapText(topic.getWindow().getDecorView(), "Why was my coupon not applied?"));
        Activity answer = next(topic);
        assertNotNull(findText(answer.getWindow().getDecorView(), "Why was my coupon not applied?"));

        // Answering "No" asks for a reason in a dialog; its options may show a few looper turns
        // later, hence the poll.
        assertTrue(tapText(answer.getWindow().getDecorView(), "No"));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "My question is not listed") != null));
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "My question is not listed"));
        // Submit sends the feedback and, once the server answers, the thank-you view shows; the
        // poll waits for that answer.
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Submit"));
        assertTrue(waitUntil(() -> answer.findViewById(R.id.tvThanku).isShown()));
        // The newest submission is the feedback just sent; helpful is false from the "No" tap and
        // reason is the option picked in the dialog.
        com.google.gson.JsonObject sent = server.state.submissions.get(server.state.submissions.size() - 1);
        assertEquals("chatbotFeedback", sent.get("kind").getAsString());
        assertEquals(false, sent.get("helpful").getAsBoolean());
        assertEquals(22, sent.get("topicId").getAsInt());
        assertEquals("My question is not listed", sent.get("reason").getAsString());
    }

    @Test
    public void topicsWithDeepLinkCodesOpenTheirScreens() throws Exception {
        HelpSupportActivity a = help("General queries");
        // Each tap is checked before the next one, so the next pending start on the queue is the
        // one that tap made.
        assertTrue(tapText(a.getWindow().getDecorView(), "Help with my bookings"));
        assertEquals("dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tapText(a.getWindow().getDecorView(), "General queries"));
        assertEquals("dorlelor.app.com.yesmadamservices.module.faq.FaqActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // J65: the invoice prints once its page has finished loading (the phone's print service stands in).
    @Test
    @org.robolectric.annotation.Config(shadows = {device.DevicePrinting.Service.class, device.DevicePrinting.Page.class})
    public void helpWithACompletedBookingOpensItsInvoice() throws Exception {
        // The cast holds because the invoice topic of a completed booking opens InvoiceActivity.
        InvoiceActivity invoice = (InvoiceActivity) bookingTopic("completed", "Get my invoice");
        WebView page = invoice.findViewById(R.id.webViewMain);
        // The invoice is shown with loadDataWithBaseURL, so the shadow's record of that call holds
        // the HTML; the poll waits until it names the booking's invoice number.
        assertTrue(waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("INV-7001")));
        invoice.findViewById(R.id.ivDownload).performClick();
        // Before the page has finished, the download tap only shows this toast and queues no print
        // job.
        assertEquals("WebPage not fully loaded", ShadowToast.getTextOfLatestToast());
        // Robolectric's WebView never finishes a page by itself, so the client's onPageFinished is
        // called by hand to let the next tap print.
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        invoice.findViewById(R.id.ivDownload).performClick();
        // The print job comes from the printing shadows named in the test's Config.
        assertTrue(invoice.getPrintJob().isQueued());
    }

    // J65: an assigned booking's professional details say when the professional was assigned.
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
    public void professionalDetailsGiveTheBookingsAssignmentTime() throws Exception {
        Activity details = bookingTopic("assigned", "Professional details");
        // Formats the backend's assignment time (epoch millis) in the device zone with the
        // screen's pattern, English month names, 12-hour clock; the expected text keeps the space
        // before ".You" as the screen writes it.
        String assigned = java.time.Instant.ofEpochMilli(server.state.order("BK7001").spAssignedAt).atZone(java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", java.util.Locale.ENGLISH));
        assertNotNull(findText(details.getWindow().getDecorView(), "Service professional will be assigned by " + assigned
                + " .You will receive the details via SMS on your registered mobile number."));
    }

    /** Priya's booking BK7001 (service 1001) in the given status: the screen that its help topic opens, from Help & support. */
    private static Activity bookingTopic(String status, String topic) throws Exception {
        // Creates the booking for the mobile and service 1001; the status call then names BK7001,
        // the order that booking is expected to get.
        operator("stand-in/book", "mobile", "9876543210", "serviceId", "1001");
        operator("stand-in/order-status", "orderId", "BK7001", "status", status);
        // The booking row reads "<service name> x <quantity>", here quantity 1.
        HelpSupportActivity a = help("Rica Full Arms + Underarms x 1");
        assertTrue(tapText(a.getWindow().getDecorView(), "Rica Full Arms + Underarms x 1"));
        Activity booking = next(a);
        assertTrue(waitUntil(() -> findText(booking.getWindow().getDecorView(), topic) != null));
        assertTrue(tapText(booking.getWindow().getDecorView(), topic));
        return next(booking);
    }

    /** Booking help for BK7001 starting at the given time from now, as Help & support opens it. */
    private HelpWithBookingActivity bookingHelp(long startsInMillis) throws Exception {
        // The start is sent as separate date and hh:mm texts, so seconds are dropped and the real
        // start is up to a minute earlier than the offset; at one and three hours that is far from
        // a two-hour limit.
        java.util.Date start = new java.util.Date(System.currentTimeMillis() + startsInMillis);
        // The order id extra is 7001 without the BK prefix that the operator hooks use.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HelpWithBookingActivity.class)
                .putExtra(HelpWithBookingActivity.ORDER_ID, "7001").putExtra(HelpWithBookingActivity.STATUS, "Scheduled")
                .putExtra(HelpWithBookingActivity.BOOKING_DATE_RESC, new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(start))
                .putExtra(HelpWithBookingActivity.TIME_CREATED, new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.ENGLISH).format(start));
        HelpWithBookingActivity a = Robolectric.buildActivity(HelpWithBookingActivity.class, i).setup().get();
        assertTrue(waitUntil(() -> findText(a.getWindow().getDecorView(), "Reschedule my booking") != null));
        return a;
    }

    @Test
    public void reschedulingFromHelpIsOpenOnlyUpToTheHoursTheBackendGives() throws Exception {
        operator("stand-in/book", "mobile", "9876543210", "serviceId", "1001");
        // One hour ahead is inside the two-hour limit the message states, so tapping reschedule
        // shows the refusal dialog instead of opening a screen.
        HelpWithBookingActivity late = bookingHelp(60 * 60 * 1000L);
        assertTrue(tapText(late.getWindow().getDecorView(), "Reschedule my booking"));
        assertTrue(waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Sorry, this booking can no longer be rescheduled. Rescheduling is allowed up to 2 hours before the service.") != null));

        // Three hours ahead is outside that limit, so the same tap starts RescheduleActivity.
        HelpWithBookingActivity early = bookingHelp(3 * 60 * 60 * 1000L);
        assertTrue(tapText(early.getWindow().getDecorView(), "Reschedule my booking"));
        assertEquals("dorlelor.app.com.yesmadamservices.module.service.appointment.RescheduleActivity",
                shadowOf(early).getNextStartedActivity().getComponent().getClassName());
    }
}
