/*
 * Drives the one-page checkout from a cart of one service to a placed order, working against the
 * test backend. Steps must run in this order: the cart is filled before the activity is built, and
 * each later step waits for asynchronous pricing before it asserts. The "+ Add more services"
 * screen is built by hand from the intent the checkout asked to start. Its result is then handed
 * back, because Robolectric records activity starts and does not carry them out. The last checks
 * compare the ThankYou intent with the order saved in the backend's state.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.bookingOfPriya;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.thanks.ThankYouActivity;
import server.State;

/**
 * The one-page checkout that Home's carts strip opens when express checkout is on: address,
 * professional, slot and bill on one screen, with the category's package added from "+ Add more
 * services", paid in cash to a placed order.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressCheckoutTest extends AppTestSupport.Backend {

    // J55
    @Test
    public void theOnePageCheckoutAddsTheCategoryPackageAndPlacesACashOrder() throws Exception {
        // The booking intent from bookingOfPriya is copied and retargeted to CheckoutActivity.
        // Both "CATID" and "catId" carry 12, so whichever key the screen reads finds the category.
        Intent intent = new Intent(bookingOfPriya(server)).setClass(org.robolectric.RuntimeEnvironment.getApplication(), CheckoutActivity.class)
                .putExtra("CATID", "12").putExtra("catId", "12");
        Service fruitFacial = new Gson().fromJson(server.state.service("1021"), Service.class);
        fruitFacial.setQuantity(1);
        // The service goes into the shared Cart before the activity exists, so the screen's first
        // load already sees it. Its quantity is set to one so the bill has a unit to price.
        Cart.getInstance().addService(Core.getAppContext(), fruitFacial);
        CheckoutActivity a = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        TextView pay = a.findViewById(R.id.checkout);
        // Pricing arrives asynchronously, so this polls until the button is enabled and shows a
        // price before the exact text is checked.
        assertTrue(waitUntil(() -> pay.isEnabled() && pay.getText().toString().startsWith("Pay ₹")));
        assertEquals("Pay ₹709", pay.getText().toString());

        // "+ Add more services" offers the category's package; ticking Cleanup there raises its total.
        View addMore = a.findViewById(R.id.add_more_services);
        assertTrue(waitUntil(() -> addMore.getVisibility() == View.VISIBLE));
        addMore.performClick();
        // The click only records a start-for-result, so the test takes that intent and builds
        // MoreServicesActivity from it.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        MoreServicesActivity more = Robolectric.buildActivity(MoreServicesActivity.class, asked).setup().get();
        TextView total = more.findViewById(R.id.checkout_container).findViewById(R.id.price);
        // ₹660 matches the package's default in PackageHelperTest: Fruit Facial at 60 minutes ×
        // 11.
        assertEquals("₹660", total.getText().toString());
        RecyclerView headings = more.findViewById(R.id.package_sub_categories);
        // Child 1 is the Cleanup heading. Ticking it brings the package to 100 minutes, and 100 ×
        // 11 = 1100.
        headings.getChildAt(1).findViewById(R.id.check).performClick();
        assertEquals("₹1100", total.getText().toString());
        more.findViewById(R.id.add_to_cart).performClick();
        // Passes the more-services screen's result code and intent back to the checkout, as the
        // system would when that screen finishes.
        shadowOf(a).receiveResult(asked, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        // The new total is 660 above the earlier ₹709. The check waits for the button to be
        // enabled again after the re-price.
        assertTrue(waitUntil(() -> pay.isEnabled() && pay.getText().toString().equals("Pay ₹1369")));

        pay.performClick();
        // Pay opens a dialog sheet, and its vPay button places the order.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(waitUntil(sheet::isShowing));
        sheet.findViewById(R.id.vPay).performClick();
        // This one-element array lets the polling lambda keep the intent it found, because a
        // lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        assertTrue(waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ThankYouActivity.class.getName())));
        // The order is read straight from the backend's state for the booking user. It is taken as
        // that user's first order.
        State.Order order = server.state.userByMobile("9876543210").orders.get(0);
        assertEquals(order.doid, next[0].getStringExtra("ORDER_ID"));
        assertEquals("12", next[0].getStringExtra("CATEGORY_ID"));
        // The saved service ids, in order, are the cart's Fruit Facial and the package added from
        // the more-services screen.
        assertEquals("[1021, 1025]", order.services.stream().map(o -> o.get("service_id").getAsString()).collect(Collectors.toList()).toString());
    }
}
