package dorlelor.app.com.yesmadamservices.module.service;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.service.services.AddOn.AddOnSheet;

/**
 * A service's details screen: its description points, adding it and changing how many (at most
 * five); an add-on without its parent in the cart offers the parent in the add-on sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsTest extends AppTestSupport.Backend {

    private Service service(String id) {
        return new Gson().fromJson(server.state.service(id), Service.class);
    }

    private ServiceDetailsActivity open(Service service, Service... parents) {
        ArrayList<Service> list = new ArrayList<>(java.util.Arrays.asList(parents));
        Intent intent = new Intent(Core.getAppContext(), ServiceDetailsActivity.class)
                .putExtra("service", service).putExtra("parentServices", list).putExtra("hideAddToCart", false);
        return Robolectric.buildActivity(ServiceDetailsActivity.class, intent).setup().get();
    }

    // J29: an add-on whose parent is not in the cart opens the add-on sheet with the parent to add
    // first; then the parent's own details.
    @Test
    public void addOnAsksForItsParent() throws Exception {
        ServiceDetailsActivity a = open(service("1005"), service("1001"), service("1003"));
        a.findViewById(R.id.add_to_cart).performClick();
        assertTrue(waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AddOnSheet)));
        android.app.Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AddOnSheet).findFirst().get();
        assertNull(Cart.getInstance().getService("1005"));
        assertTrue(waitUntil(() -> AppTestSupport.tapText(sheet.getWindow().getDecorView(), "Add")));
        // The parent goes in, and with it the add-on that was waiting for it.
        assertEquals(1, Cart.getInstance().getService("1001").getQuantity());
        assertEquals(1, Cart.getInstance().getService("1005").getQuantity());
        addIncreaseDecrease();
    }
    /** Add, increase up to the limit of five, decrease; the description comes from userapi/description. */
    private void addIncreaseDecrease() throws Exception {
        ServiceDetailsActivity a = open(service("1001"));
        assertTrue(waitUntil(() -> AppTestSupport.findText(a.getWindow().getDecorView(), "What's included") != null));
        a.findViewById(R.id.add_to_cart).performClick();
        for (int i = 0; i < 5; i++) {
            a.findViewById(R.id.increase).performClick();
        }
        assertEquals("Maximum limit reached for this item", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.decrease).performClick();
        assertEquals(4, Cart.getInstance().getService("1001").getQuantity());
        assertEquals("4", ((TextView) a.findViewById(R.id.quantity)).getText().toString());
    }

}
