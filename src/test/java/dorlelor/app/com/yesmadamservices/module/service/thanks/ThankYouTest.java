/*
 * Pays a booking through PaymentTest's helpers, then builds ThankYouActivity from the intent the
 * payment screen started. On that screen the cart of category 11 must be empty, and a listed
 * coupon can be claimed for the order on the server. The dialog's OK must then lead to
 * AppointmentsActivity. The same intent then builds a second ThankYouActivity, whose claim must
 * show the already-claimed message. The tap helper walks the view tree depth first to find, and
 * optionally click, a text.
 */
package dorlelor.app.com.yesmadamservices.module.service.thanks;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity;
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentActivity;
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentTest;
import server.State;

/**
 * The confirmation after a cash booking: the category's cart is cleared, a free partner coupon is
 * claimed for the booking (once), and the user goes on to the bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class ThankYouTest extends AppTestSupport.Backend {

    /** Clicks the view with the text in the tree (click false: only finds it). */
    private static boolean tap(View v, String text, boolean click) {
        // contentEquals compares against the CharSequence itself, so styled text matches without a
        // toString.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // With click false the first match counts as found. With click true, a match whose
            // performClick returns false does not end the search, which goes on to later siblings.
            return !click || v.performClick();
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and falls
        // through to false.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tap(((ViewGroup) v).getChildAt(i), text, click)) {
                return true;
            }
        }
        return false;
    }

    // J54
    @Test
    public void theBookingIsConfirmedAndAFreeCouponClaimedOnce() throws Exception {
        PaymentActivity p = PaymentTest.payment(server);
        // Pays with the payment option at index 0. The payment screen then starts the next screen
        // asynchronously, hence the polling below.
        PaymentTest.pay(p, 0);
        Intent[] next = new Intent[1];
        assertTrue(waitUntil(() -> (next[0] = shadowOf(p).getNextStartedActivity()) != null));
        // Robolectric does not launch the started intent itself, so the thank-you screen is built
        // from it here.
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class, next[0]).setup().get();
        assertTrue(Cart.getServicesAsList("11").isEmpty());

        RecyclerView coupons = thanks.findViewById(R.id.coupons);
        assertTrue(waitUntil(() -> coupons.isShown() && coupons.getChildCount() > 0));
        coupons.getChildAt(0).findViewById(R.id.claim).performClick();
        // orders.get(0) is read as the booking just paid; the claim fills its freeCouponCode.
        State.Order order = server.state.userByMobile("9876543210").orders.get(0);
        assertTrue(waitUntil(() -> order.freeCouponCode.equals("SPA200")));
        // The claim's dialog may not be up yet, so finding and clicking OK is retried; that OK is
        // what opens the bookings.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK", true)));
        assertEquals(AppointmentsActivity.class.getName(), shadowOf(thanks).getNextStartedActivity().getComponent().getClassName());

        // A second screen built from the same intent refers to the same booking, so its claim must
        // be refused.
        ThankYouActivity again = Robolectric.buildActivity(ThankYouActivity.class, next[0]).setup().get();
        RecyclerView list = again.findViewById(R.id.coupons);
        assertTrue(waitUntil(() -> list.getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.claim).performClick();
        // Here click is false, so the message is only searched for, not clicked.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You have already claimed a coupon for this booking", false)));
    }
}
