/*
 * Exercises three additions on the payment screen, each reached through PaymentTest.payment, which
 * walks the slots screen to checkout for the logged-in user's booking. Results are checked both on
 * screen and in the backend's state. The referral test checks the wallet, the membership test the
 * order and the user's memberships, and the add-on test the total. find searches a sheet's view
 * tree by type and text wherever the test does not look a view up by id.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static dorlelor.app.com.yesmadamservices.module.service.payment.PaymentTest.payment;
import static dorlelor.app.com.yesmadamservices.module.service.payment.PaymentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import server.State;

/** What the payment screen adds to a booking: a referral code's wallet credit, a prime membership, an add-on product. */
@RunWith(RobolectricTestRunner.class)
public class PaymentExtrasTest extends AppTestSupport.Backend {

    /** The first view of the tree that is of the type (or shows the text, for text views). */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        // Searches depth-first, testing each view before its children, so the shallowest and
        // leftmost match wins. When a text is given the view is cast to TextView, so the type must
        // be a TextView kind; a null text matches on type alone.
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
            return type.cast(v);
        }
        // The loop condition fails at once for a view that is not a ViewGroup, so leaves end the
        // recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // J50
    @Test
    public void aReferralCodeCreditsTheWalletAndIsAskedOnlyOnce() throws Exception {
        State.User priya = server.state.userByMobile("9876543210");
        PaymentActivity p = payment(server);
        // The referral row is the parent of the code view, and its visibility is what the end of
        // the test checks.
        View referral = (View) p.findViewById(R.id.referral_code).getParent();
        assertTrue(waitUntil(referral::isShown));

        referral.performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The code typed is another user's referenceId, read from the backend state.
        find(sheet, EditText.class, null).setText(server.state.userByMobile("9123456780").referenceId);
        find(sheet, TextView.class, "Submit").performClick();
        // A credit of 250 must show on screen and land in the paying user's wallet.
        assertTrue(waitUntil(() -> text(p, R.id.walletbalance).equals("250")));
        assertEquals(250, priya.walletBalance);

        // After freshState, a second payment screen is opened through the same checkout path.
        AppTestSupport.freshState();
        PaymentActivity again = payment(server);
        // The condition never holds, so this call runs the full wait. That gives the new screen
        // time to load before the check that the row is hidden, and the result is ignored.
        waitUntil(() -> false);
        assertFalse(((View) again.findViewById(R.id.referral_code).getParent()).isShown());
    }

    // J52
    @Test
    public void aPrimeMembershipAddedAtCheckoutIsBilledAndStarted() throws Exception {
        // Switches on the prime membership offer in the App singleton before the screen opens.
        App.getInstance().enablePrimeMembership(true);
        PaymentActivity p = payment(server);
        // The bill is ₹350 before the membership and ₹549 after it. The 199 difference is also
        // stored as the order's subscriptionFee.
        assertEquals("₹350", text(p, R.id.vTotal));
        p.findViewById(R.id.vPrimeContainer).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The add button is awaited because the sheet fills in after it opens.
        assertTrue(waitUntil(() -> sheet.findViewById(R.id.addMembership).isShown()));
        sheet.findViewById(R.id.addMembership).performClick();
        assertTrue(waitUntil(() -> text(p, R.id.vTotal).equals("₹549")));

        // Row 0 of the mode sheet pays in cash, which places the order.
        PaymentTest.pay(p, 0);
        State.User priya = server.state.userByMobile("9876543210");
        assertTrue(waitUntil(() -> !priya.orders.isEmpty()));
        assertEquals(199, priya.orders.get(0).subscriptionFee);
        // Exactly one membership is recorded for the user.
        assertEquals(1, priya.memberships.size());
    }

    // J51
    @Test
    public void anAddOnProductOfTheCategoryIsAddedToTheBill() throws Exception {
        // Service 1022 from the backend catalogue goes into the local cart with quantity 1 before
        // checkout. The checkout intent then carries category 12 under both CATID and catId.
        Service facial = new Gson().fromJson(server.state.service("1022"), Service.class);
        facial.setQuantity(1);
        Cart.getInstance().addService(Core.getAppContext(), facial);
        PaymentActivity p = payment(server, AppTestSupport.bookingOfPriya(server).putExtra("CATID", "12").putExtra("catId", "12"));
        // The base total is read first, with the leading ₹ dropped, so the check below holds
        // whatever service 1022 costs.
        int total = Integer.parseInt(text(p, R.id.vTotal).substring(1));
        RecyclerView products = p.findViewById(R.id.products);
        // Exactly one add-on product must be offered for this category.
        assertTrue(waitUntil(() -> products.isShown() && products.getChildCount() == 1));

        products.getChildAt(0).findViewById(R.id.add_to_cart).performClick();
        // Adding the product raises the total by 99.
        assertTrue(waitUntil(() -> text(p, R.id.vTotal).equals("₹" + (total + 99))));
    }
}
