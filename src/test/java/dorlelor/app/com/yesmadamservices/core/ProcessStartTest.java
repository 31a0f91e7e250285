package dorlelor.app.com.yesmadamservices.core;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.roomCart;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.service;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.user.User;

/**
 * The process start (Core.onCreate): the service cart comes back from Room for a guest and is
 * wiped for a logged-in user, the first launch is recorded, and the logout receiver listens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        // A guest's cart is mirrored into Room.
        Cart.getInstance().addService(null, service());
        assertTrue(waitUntil(() -> roomCart().size() == 1));
        // The process ends: memory is gone, Room stays.
        Cart.services.clear();
    }

    // J1
    @Test
    public void startReloadsAGuestCartFromRoomAndListensForLogout() throws Exception {
        Core.getInstance().onCreate();

        assertTrue(waitUntil(() -> Cart.services.containsKey("1001")));
        assertFalse(App.getInstance().isFirstLaunch());
        boolean listens = false;
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Core.Broadcast.LOGOUT))) {
            listens |= r instanceof CoreReceiver;
        }
        assertTrue(listens);
    }

    @Test
    public void startWipesTheRoomCartOfALoggedInUser() throws Exception {
        User.INSTANCE.setLoggedIn(true);

        Core.getInstance().onCreate();

        assertTrue(waitUntil(() -> roomCart().isEmpty()));
        assertFalse(Cart.services.containsKey("1001"));
    }
}
