package dorlelor.app.com.yesmadamservices.module.service;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.roomCart;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.core.Core;

/**
 * The rules of the service cart that the catalogue and summary jobs rest on (J34): an add-on
 * needs its parent and leaves with it, one cart per category, the minimum-minutes check, the
 * per-minute price, and the Room copy that brings a guest's cart back after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest extends AppTestSupport.Backend {

    private Service service(String id, int quantity) {
        Service s = new Gson().fromJson(server.state.service(id), Service.class);
        s.setQuantity(quantity);
        return s;
    }

    // J34: an add-on is refused without a parent, accepted with one, and leaves with it.
    @Test
    public void addOnNeedsItsParentAndLeavesWithIt() {
        Cart cart = Cart.getInstance();
        Service addOn = service("1005", 1);
        cart.addService(Core.getAppContext(), addOn);
        assertNull(cart.getService("1005"));
        assertEquals(Core.getAppContext().getString(dorlelor.app.com.yesmadamservices.R.string.add_on_can_not_be_added),
                ShadowToast.getTextOfLatestToast());

        Service parent = service("1001", 1);
        cart.addService(Core.getAppContext(), parent);
        cart.addService(Core.getAppContext(), addOn);
        assertEquals(addOn, cart.getChildServices(parent).get(0));
        cart.removeService(parent);
        assertTrue(cart.isEmpty());
    }

    // J34: each category keeps its own cart, totals and minimum minutes (equal to the minimum passes).
    @Test
    public void oneCartPerCategoryWithItsOwnPriceAndMinutes() {
        Cart cart = Cart.getInstance();
        cart.addService(Core.getAppContext(), service("1002", 1));
        cart.addService(Core.getAppContext(), service("1021", 1));
        assertEquals(2, cart.getCarts().size());
        // 14 per minute x 15 minutes; 11 x 60 for the facial.
        assertEquals(210, cart.getTotal("11"));
        assertEquals(660, cart.getTotal("12"));

        Cart.MINIMUM_SERVICE_MINUTES = 30;
        assertFalse(cart.validMinutes("11"));
        cart.addService(Core.getAppContext(), service("1002", 2));
        assertTrue(cart.validMinutes("11"));
        assertEquals(420, cart.getTotal("11"));

        // The professional's per-minute charge replaces the standard one for that category only.
        Cart.setPerMinCharge(17, "11");
        assertEquals(510, cart.getTotal("11"));
        assertEquals(660, cart.getTotal("12"));

        Cart.clear("11");
        assertTrue(cart.isEmpty("11"));
        assertFalse(cart.isEmpty("12"));
    }

    // J34: the chosen products are billed on top of the minutes.
    @Test
    public void productsAreAddedToTheServicePrice() {
        Service facial = service("1023", 1);
        facial.addDuplicateServiceProduct();
        Cart.getInstance().addService(Core.getAppContext(), facial);
        // 11 x 60 + the anti-tan pack 120 + the de-tan cream 80.
        assertEquals(860, Cart.getInstance().getTotal("12"));
    }

    // J34: a guest's cart is written to Room and read back into memory after a restart.
    @Test
    public void guestCartSurvivesARestartThroughRoom() throws Exception {
        Cart.getInstance().addService(Core.getAppContext(), service("1001", 2));
        assertTrue(waitUntil(() -> roomCart().size() == 1));
        Cart.services.clear();
        Cart.sync();
        assertTrue(waitUntil(() -> Cart.getInstance().getService("1001") != null));
        assertEquals(2, Cart.getInstance().getService("1001").getQuantity());
    }
}
