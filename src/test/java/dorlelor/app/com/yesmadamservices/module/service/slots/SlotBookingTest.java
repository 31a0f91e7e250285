/*
 * Tests the slots screen against the test backend, which bookingOfPriya prepares with a user, an
 * address and a cart. Each test changes the backend's state first, such as hub hours, transport,
 * service status or existing orders, and then builds SlotsActivity, so the screen's first requests
 * already see the change. slots() returns once a slot is chosen, and checkout() taps checkout and
 * polls for the next started activity. firstFree() works out the expected slot on its own from the
 * hub's hours, and book() fills slots by adding orders to a user.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.bookingOfPriya;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.prime.PrimePlansActivity;
import dorlelor.app.com.yesmadamservices.module.service.AvailableServicesActivity;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentActivity;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import server.State;

/**
 * The slots screen opened from the summary: the booking address, the professional type, the first
 * free slot of the hub's calendar, and the checks before the payment screen (services offered at
 * the address, transport charge, an existing booking, prime plans); then the slot rules.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotBookingTest extends AppTestSupport.Backend {

    /** The slots screen once its first slot is chosen. */
    private SlotsActivity slots() throws Exception {
        // setup() runs the screen through create, start and resume. A slot is chosen
        // asynchronously, so the checkout container becoming visible is the signal that it is
        // ready.
        SlotsActivity a = Robolectric.buildActivity(SlotsActivity.class, bookingOfPriya(server)).setup().get();
        assertTrue(waitUntil(() -> a.findViewById(R.id.checkoutContainer).isShown()));
        return a;
    }

    private static Intent checkout(SlotsActivity a) throws Exception {
        a.findViewById(R.id.vCheckout).performClick();
        Intent[] next = new Intent[1];
        // The polling result is not asserted here. If nothing starts, null is returned and the
        // caller's assertion fails on it.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The hub's first start (hourly 09:00-19:00, two hours ahead) with no more bookings than professionals. */
    private LocalDateTime firstFree(int taken) {
        // Starts from today's 09:00 and steps one hour at a time. After the 18:00 start it jumps
        // to 09:00 the next day.
        LocalDateTime t = LocalDate.now().atTime(9, 0);
        // The || only reaches taken-- once a start is at least two hours ahead. For example, at
        // 16:30 with taken 1, the loop steps past 18:00 to tomorrow's 09:00, then skips one more
        // start and returns 10:00.
        while (t.isBefore(LocalDateTime.now().plusMinutes(120)) || taken-- > 0) {
            t = t.getHour() >= 18 ? t.toLocalDate().plusDays(1).atTime(9, 0) : t.plusHours(1);
        }
        return t;
    }

    private static String slot(LocalDateTime t) {
        // Gives a 12-hour English time with AM or PM, for example 14:00 becomes "02:00 PM", the
        // form checked against the BOOKING_TIME extra.
        return t.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
    }

    private State.Order book(String mobile, LocalDateTime t) {
        // The order is for hub 7 and lasts 60 minutes at the given date and time. Adding it to the
        // user's orders in the backend's state fills that slot for the screen.
        State.Order o = new State.Order();
        o.hubId = 7;
        o.bookingDate = t.toLocalDate().toString();
        o.bookingTime = slot(t);
        o.minutes = 60;
        server.state.userByMobile(mobile).orders.add(o);
        // The order is returned so a test can later check its state.
        return o;
    }

    /** Taps the text in the dialog on top, if one shows it. */
    private static boolean tapInDialog(String text) {
        // The dialog must exist and be showing before its views are searched. Otherwise this
        // returns false and waitUntil keeps polling.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    // J41 J43 J44
    @Test
    public void theFirstFreeSlotGoesToPaymentWithTheStandardProfessional() throws Exception {
        SlotsActivity a = slots();
        assertTrue(((TextView) a.findViewById(R.id.landmark)).getText().toString().contains("Defence Colony"));
        // The test reads a "servicecode" of "0" as the standard professional type.
        assertEquals("0", PreferenceHandler.readString(a, "servicecode", ""));

        Intent pay = checkout(a);
        LocalDateTime first = firstFree(0);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(slot(first), pay.getStringExtra("BOOKING_TIME"));
        // The chosen slot's date is also stored in App's shared state.
        assertEquals(first.toLocalDate().toString(), App.getInstance().getSlotDate());
    }

    // J44
    @Test
    public void noSlotLongEnoughOffersACallBack() throws Exception {
        // The hub's settings are changed before the screen loads.
        JsonObject hours = server.state.hub(7).getAsJsonObject("openingHours");
        // 15-minute slots with closing at 09:15 leave one 15-minute slot a day, which the test
        // treats as too short for the cart.
        hours.addProperty("slotMinutes", 15);
        hours.addProperty("close", "09:15");
        SlotsActivity a = Robolectric.buildActivity(SlotsActivity.class, bookingOfPriya(server)).setup().get();
        assertTrue(waitUntil(() -> a.findViewById(R.id.noSlot).isShown()));
        assertTrue(!a.findViewById(R.id.checkoutContainer).isShown());

        // The call-us tap starts a dialler intent and also files a "callUs" submission on the
        // backend, which the test polls for.
        a.findViewById(R.id.container_call_us).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(waitUntil(() -> server.state.submissions.stream().anyMatch(s -> s.get("kind").getAsString().equals("callUs"))));
    }

    // J42
    @Test
    public void aServiceNotOfferedAtTheAddressIsRemovedOnContinue() throws Exception {
        Intent intent = bookingOfPriya(server);
        // Service 1001 is switched off in the backend before the screen loads. The availability
        // check then opens AvailableServicesActivity with 1001 listed as unavailable.
        server.state.service("1001").addProperty("status", false);
        SlotsActivity a = Robolectric.buildActivity(SlotsActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(AvailableServicesActivity.class.getName(), next[0].getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<Service> gone = (ArrayList<Service>) next[0].getSerializableExtra("NON_AVAILABLE_SERVICES");
        assertEquals("1001", gone.get(0).getId());

        AvailableServicesActivity check = Robolectric.buildActivity(AvailableServicesActivity.class, next[0]).setup().get();
        check.findViewById(R.id.continue_with_services).performClick();
        // Continuing drops the unavailable service, and category 11's cart is left empty.
        assertTrue(Cart.getServicesAsList("11").isEmpty());
    }

    // J42: a cart that is all offered at the address but under the category's minimum minutes is asked for more.
    @Test
    public void aCartUnderTheMinimumMinutesIsAskedForMoreServices() throws Exception {
        bookingOfPriya(server);
        // The static minimum is set explicitly so the screen compares the cart against 30 minutes.
        Cart.MINIMUM_SERVICE_MINUTES = 30;
        Intent i = new Intent(Core.getAppContext(), AvailableServicesActivity.class).putExtra("CATEGORY_ID", "11")
                .putExtra("AVAILABLE_SERVICES", new ArrayList<>(Cart.getServicesAsList("11")))
                .putExtra("NON_AVAILABLE_SERVICES", new ArrayList<Service>());
        AvailableServicesActivity check = Robolectric.buildActivity(AvailableServicesActivity.class, i).setup().get();
        assertTrue(check.findViewById(R.id.minimum_minutes).isShown());
        assertFalse(((TextView) check.findViewById(R.id.minimum_minutes)).getText().toString().isEmpty());
        assertEquals("ADD MORE SERVICES", ((TextView) check.findViewById(R.id.check_services_label)).getText().toString());
        assertFalse(check.findViewById(R.id.continue_with_services).isShown());
        assertFalse(check.findViewById(R.id.check_services_black).isShown());
    }

    // J42: with every cart service offered at the address, the eligibility check's loader goes off too.
    @Test
    public void theEligibilityCheckEndsItsLoaderWhenEveryServiceIsOffered() throws Exception {
        bookingOfPriya(server);
        SlotsViewModel vm = new SlotsViewModel();
        // runBlocking runs the suspend call on this thread to completion. The lambda receives the
        // scope and the continuation and passes the continuation on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> vm.getCurrentAddress("11", c));
        // When every service is offered, no unavailable list is published, yet the result must
        // still leave the loading state.
        assertNull(vm.getNonAvailableServices().getValue());
        assertFalse(vm.getResult().getValue().getLoading());
    }

    // J36 J41: a cart of several waxing services costs on the slots screen, with a standard professional, what the summary said.
    @Test
    public void theCartCostsWhatTheSummarySaid() throws Exception {
        Intent intent = bookingOfPriya(server);
        for (String id : new String[] {"1011", "1013"}) {
            Service s = new Gson().fromJson(server.state.service(id), Service.class);
            s.setQuantity(1);
            Cart.getInstance().addService(Core.getAppContext(), s);
        }
        // The cart's total for category 11 is read before the screen opens, as the value the slots
        // screen must show.
        int summary = Cart.getInstance().getTotal("11");
        SlotsActivity a = Robolectric.buildActivity(SlotsActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> a.findViewById(R.id.checkoutContainer).isShown()));
        assertEquals("\u20b9" + summary, ((TextView) a.findViewById(R.id.total_amount)).getText().toString());
    }

    // J45
    @Test
    public void aTransportChargeIsConfirmedAndAnExistingBookingAsked() throws Exception {
        // A free radius of 0 km puts the address outside it, so checkout asks the user to confirm
        // a transport charge.
        server.state.hub(7).getAsJsonObject("transport").addProperty("freeRadiusKm", 0);
        SlotsActivity a = slots();
        a.findViewById(R.id.vCheckout).performClick();
        // Declining with NO records a "transportDeclined" submission, and the screen does not move
        // on.
        assertTrue(waitUntil(() -> tapInDialog("NO")));
        assertTrue(waitUntil(() -> server.state.submissions.stream().anyMatch(s -> s.get("kind").getAsString().equals("transportDeclined"))));

        // The user now has an order at the first free slot. On the second checkout the screen asks
        // about it; YES and then Continue lead on to payment.
        State.Order mine = book("9876543210", firstFree(0));
        a.findViewById(R.id.vCheckout).performClick();
        assertTrue(waitUntil(() -> tapInDialog("YES")));
        assertTrue(waitUntil(() -> tapInDialog("Continue")));
        Intent[] next = new Intent[1];
        assertTrue(waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(PaymentActivity.class.getName(), next[0].getComponent().getClassName());
        // The existing order is still active after the user continues.
        assertTrue(mine.isActive());
    }

    // J45
    @Test
    public void aNonPrimeUserPassesThePrimePlansWhenPrimeIsOn() throws Exception {
        // With prime turned on, a user who is not prime is sent to the plans screen. The SKIP
        // extra is set to true.
        App.getInstance().enablePrimeMembership(true);
        Intent next = checkout(slots());
        assertEquals(PrimePlansActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("SKIP", false));
    }

    @Test
    public void aSlotEveryProfessionalIsBookedForIsNotOffered() throws Exception {
        // Three orders by another user fill the first free slot. firstFree's count assumes this
        // equals the number of professionals, so the expected slot is the next start,
        // firstFree(1).
        for (String mobile : new String[] {"9123456780", "9123456780", "9123456780"}) {
            book(mobile, firstFree(0));
        }
        Intent pay = checkout(slots());
        assertEquals(slot(firstFree(1)), pay.getStringExtra("BOOKING_TIME"));
    }
}
