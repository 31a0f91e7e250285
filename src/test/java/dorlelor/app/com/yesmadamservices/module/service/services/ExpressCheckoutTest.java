package dorlelor.app.com.yesmadamservices.module.service.services;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.bookingOfPriya;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.service.thanks.ThankYouActivity;
import server.State;

/**
 * The one-page checkout that Home's carts strip opens when express checkout is on: address,
 * professional, slot and bill on one screen, paid in cash to a placed order.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressCheckoutTest extends AppTestSupport.Backend {

    // J55
    @Test
    public void theOnePageCheckoutPlacesACashOrder() throws Exception {
        Intent intent = new Intent(bookingOfPriya(server)).setClass(org.robolectric.RuntimeEnvironment.getApplication(), CheckoutActivity.class);
        CheckoutActivity a = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        TextView pay = a.findViewById(R.id.checkout);
        assertTrue(waitUntil(() -> pay.isEnabled() && pay.getText().toString().startsWith("Pay ₹")));
        assertEquals("Pay ₹399", pay.getText().toString());

        pay.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(waitUntil(sheet::isShowing));
        sheet.findViewById(R.id.vPay).performClick();
        Intent[] next = new Intent[1];
        assertTrue(waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(ThankYouActivity.class.getName(), next[0].getComponent().getClassName());
        State.Order order = server.state.userByMobile("9876543210").orders.get(0);
        assertEquals(order.doid, next[0].getStringExtra("ORDER_ID"));
        assertEquals("11", next[0].getStringExtra("CATEGORY_ID"));
    }
}
