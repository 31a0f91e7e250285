/*
 * Runs the payment screen reached through the slots screen and checks the bill, the extras that
 * change it and how paying ends, against the backend's recorded state. payment() opens the slots
 * screen, taps checkout and builds the payment screen from the started intent, returning once the
 * wallet balance shows. Other test classes share it. pay() opens the mode sheet, picks a row (0
 * for cash, 1 for the online gateway in these tests) and pays. Each test then reads the user's
 * orders, wallet and cart from the server state.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.bookingOfPriya;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.module.service.services.Disposables;
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotsActivity;
import dorlelor.app.com.yesmadamservices.module.service.thanks.ThankYouActivity;
import server.BackendServer;
import server.State;

/**
 * The payment screen of a booking (25 min of Rica waxing at ₹14 a minute = ₹350): the bill from the
 * backend, a coupon, the wallet and a tip, and paying in cash (the order is placed) or online (the
 * gateway leaves it unpaid and the app says so).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTestSupport.Backend {

    /** The payment screen as the slots screen opens it for Priya's booking, its bill and wallet shown. */
    public static PaymentActivity payment(BackendServer server) throws Exception {
        // Callers that need extra intent fields pass their own intent to the overload below.
        return payment(server, bookingOfPriya(server));
    }

    /** The payment screen that the slots screen opened with this intent goes on to. */
    static PaymentActivity payment(BackendServer server, Intent toSlots) throws Exception {
        // Extras put on this intent carry on to the payment screen, as the disposable-kit test
        // shows.
        SlotsActivity slots = Robolectric.buildActivity(SlotsActivity.class, toSlots).setup().get();
        // checkoutContainer turning visible is the sign that the slots screen is ready to check
        // out.
        assertTrue(waitUntil(() -> slots.findViewById(R.id.checkoutContainer).isShown()));
        slots.findViewById(R.id.vCheckout).performClick();
        Intent[] next = new Intent[1];
        // The started intent is caught from the slots activity's shadow, and the array lets the
        // lambda hand it out.
        assertTrue(waitUntil(() -> (next[0] = shadowOf(slots).getNextStartedActivity()) != null));
        PaymentActivity p = Robolectric.buildActivity(PaymentActivity.class, next[0]).setup().get();
        // The screen is returned only after the wallet balance is shown with its ₹ sign.
        assertTrue(waitUntil(() -> text(p, R.id.walletbalance).startsWith("₹")));
        return p;
    }

    /**
     * The id must belong to a TextView, or the cast throws.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Proceeds, picks the payment mode in that row of the sheet and pays. */
    public static void pay(PaymentActivity p, int row) throws Exception {
        // Proceed opens the payment modes as a dialog, the latest one shown.
        p.findViewById(R.id.vProceedContainer).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView modes = sheet.findViewById(R.id.modes);
        // A RecyclerView binds holders only for rows on screen, and
        // findViewHolderForAdapterPosition returns null until the row is bound. The row is
        // therefore scrolled to and its holder awaited before use.
        modes.scrollToPosition(row);
        assertTrue(waitUntil(() -> modes.findViewHolderForAdapterPosition(row) != null));
        modes.findViewHolderForAdapterPosition(row).itemView.performClick();
        sheet.findViewById(R.id.vPay).performClick();
    }

    private State.User priya() {
        return server.state.userByMobile("9876543210");
    }

    // J46 J53 (cash, WhatsApp opt-in); the booked service leaves the saved cart
    @Test
    public void theBillIsPaidInCashAndTheOrderPlaced() throws Exception {
        PaymentActivity p = payment(server);
        assertEquals("₹350", text(p, R.id.vTotal));
        // A saved cart entry for service 1001 is put on the backend, so the last assertion can
        // show that placing the order clears it.
        priya().cart.put("1001", new com.google.gson.JsonObject());

        pay(p, 0);
        Intent[] next = new Intent[1];
        // A cash payment ends in ThankYouActivity, with the backend's doid passed as ORDER_ID.
        assertTrue(waitUntil(() -> (next[0] = shadowOf(p).getNextStartedActivity()) != null));
        assertEquals(ThankYouActivity.class.getName(), next[0].getComponent().getClassName());
        State.Order order = priya().orders.get(0);
        assertEquals(order.doid, next[0].getStringExtra("ORDER_ID"));
        // 350 is the full bill, with no wallet, coupon or tip applied.
        assertEquals(350, order.total);
        assertEquals("cash", order.paymentMode);
        assertTrue(p.isFinishing());
        // Polled, since the opt-in may be recorded after the order.
        assertTrue(waitUntil(() -> priya().whatsAppOptIn));
        assertTrue(priya().cart.isEmpty());
    }

    // J46 J48: the rows of the bill (services, extra charges, the wallet) add up to the total it shows.
    @Test
    public void theBillsRowsAddUpToTheTotal() throws Exception {
        // The first seeded disposable kit is passed through the slots intent with quantity 1 and
        // amount 49.
        Disposables kit = new Gson().fromJson(server.state.seedArray("disposableKits").get(0), Disposables.class);
        PaymentActivity p = payment(server, bookingOfPriya(server).putExtra("DISPOSABLE_CHARGES", kit)
                .putExtra("DISPOSABLE_QUANTITY", 1).putExtra("DISPOSABLE_AMOUNT", 49));
        // Ticking the wallet box redeems 50, so 350 + 49 − 50 = 349.
        p.findViewById(R.id.check_box).performClick();
        assertTrue(waitUntil(() -> text(p, R.id.vTotal).equals("₹349")));
        assertEquals("₹350", text(p, R.id.summary_services_total));
        assertEquals("₹49", text(p, R.id.additional_fee_total));
        assertEquals("-₹50", text(p, R.id.wallet_redeem_amount));
    }

    // J53
    @Test
    public void anOnlinePaymentThatStaysUnpaidPlacesNoOrder() throws Exception {
        PaymentActivity p = payment(server);
        pay(p, 1);
        // One gateway order is recorded, yet the payment stays unpaid and a failure dialog shows.
        // The null and isShowing checks cover polls that run before that dialog appears.
        assertTrue(waitUntil(() -> server.state.paymentOrders.size() == 1 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Transaction failed!")));
        assertTrue(priya().orders.isEmpty());
        // No next screen is started after the failure.
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedAtPay() throws Exception {
        PaymentActivity p = payment(server);
        // Three 60-minute orders of another user are put in hub 7 at the date and time App holds
        // for this booking. The backend must then turn the slot down at pay.
        for (int i = 0; i < 3; i++) {
            State.Order o = new State.Order();
            o.hubId = 7;
            o.bookingDate = App.getInstance().getSlotDate();
            o.bookingTime = App.getInstance().getSlotTime();
            o.minutes = 60;
            server.state.userByMobile("9123456780").orders.add(o);
        }
        pay(p, 0);
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "is no longer available")));
        assertTrue(priya().orders.isEmpty());
    }

    /**
     * Depth-first search for any TextView whose text contains the given text. Unlike find in
     * PaymentExtrasTest, it matches a substring and reports only whether one exists.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    // J47
    @Test
    public void aDeepLinkCouponIsAppliedAndAnUnknownCodeRefused() throws Exception {
        // The coupon and its category are set in App before the screen opens. FIRST10 on category
        // 11 takes the bill from 350 to 315, which is 35 off.
        App.getInstance().setCoupon("FIRST10");
        App.getInstance().setCouponCatId("11");
        PaymentActivity p = payment(server);
        assertTrue(waitUntil(() -> text(p, R.id.vTotal).equals("₹315")));

        // Tapping the applied coupon opens a sheet that both removes it and takes a new code.
        p.findViewById(R.id.vCouponApplied).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.removeCoupon).performClick();
        assertTrue(waitUntil(() -> text(p, R.id.vTotal).equals("₹350")));
        ((TextView) sheet.findViewById(R.id.input)).setText("NOPE99");
        // An unknown code is refused inside the sheet, whose error view carries the message.
        sheet.findViewById(R.id.submit).performClick();
        assertTrue(waitUntil(() -> sheet.findViewById(R.id.error).isShown()));
        assertEquals("This coupon code is not valid", ((TextView) sheet.findViewById(R.id.error)).getText().toString());
    }

    // J48 J49
    @Test
    public void theWalletWithinItsPolicyAndATipMakeTheTotalThatIsBooked() throws Exception {
        PaymentActivity p = payment(server);
        // Ticking the wallet box redeems 50, so 350 − 50 = 300.
        p.findViewById(R.id.check_box).performClick();
        assertTrue(waitUntil(() -> text(p, R.id.vTotal).equals("₹300")));

        RecyclerView tips = p.findViewById(R.id.tips);
        // The first tip chip adds 30, so 300 + 30 = 330.
        tips.getChildAt(0).findViewById(R.id.amount).performClick();
        assertTrue(waitUntil(() -> text(p, R.id.vTotal).equals("₹330")));

        pay(p, 0);
        assertTrue(waitUntil(() -> !priya().orders.isEmpty()));
        State.Order order = priya().orders.get(0);
        // The order stores the final 330, its 50 wallet part and its 30 tip, and the wallet ends
        // at 100.
        assertEquals(330, order.total);
        assertEquals(50, order.walletRedeem);
        assertEquals(30, order.tip);
        assertEquals(100, priya().walletBalance);
    }
}
