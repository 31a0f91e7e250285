/*
 * Checks the saved-carts strip and the quick-book carousel on Home. The static home() helper sets
 * Defence Colony as the address through the repository, builds Home, and waits for the main
 * categories and a settled carousel; the other home tests reuse it and carousel(). Carts are
 * filled through the Cart singleton with services parsed from the backend catalogue. The strip's
 * view button sends a guest to login, and a user to the summary or, when the config enables
 * express checkout, to checkout. Discarding one cart or all of them goes through a confirm dialog,
 * and clearing all also empties the user's cart on the backend.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.logIn;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.CheckoutActivity;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity;

/**
 * The saved-carts strip on Home: one cart per category, resumed at login for a guest, else at the
 * summary or the express checkout as the meta data says; one cart or all discarded (all of them
 * on the backend too). Below, the carousel's quantity limit that the carts rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCartsTest extends AppTestSupport.Backend {

    /** A catalogue service as the app parses it, one of it chosen. */
    private Service service(String id) {
        // The service JSON comes from the backend state and is parsed with Gson the same way the
        // app reads it. It is given quantity 1, so adding it puts one unit in the cart.
        Service s = new Gson().fromJson(server.state.service(id), Service.class);
        s.setQuantity(1);
        return s;
    }

    /** Home at Defence Colony (in the service area), its feed loaded. */
    static HomeActivity home() throws Exception {
        AddressRepository repo = new AddressRepository();
        // The landmark lookup runs before Home is built, so Home opens with Defence Colony, which
        // lies in the service area, already stored as the address.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.landmarkToAddress("Defence Colony", true, c));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(waitUntil(() -> ((RecyclerView) home.findViewById(R.id.main_categories)).getChildCount() > 0));
        // Waiting for the carousel as well means callers get a Home whose two lists are both
        // ready.
        carousel(home);
        return home;
    }

    /** The quick-book carousel once it has laid out its rows (and finished their animations). */
    static RecyclerView carousel(HomeActivity home) throws Exception {
        RecyclerView carousel = home.findViewById(R.id.booked_services);
        // All four conditions must hold: rows are present, no adapter change is pending, no layout
        // is pending and no animation is running. A child taken from the carousel is then a bound,
        // stable row.
        assertTrue(waitUntil(() -> carousel.getChildCount() > 0 && !carousel.hasPendingAdapterUpdates()
                && !carousel.isLayoutRequested() && !carousel.isAnimating()));
        return carousel;
    }

    private static boolean stripShown(HomeActivity home) throws Exception {
        // view_cart may not exist until the strip is inflated, so it is null-checked before
        // isShown.
        return waitUntil(() -> home.findViewById(R.id.view_cart) != null && home.findViewById(R.id.view_cart).isShown());
    }

    private static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Launches of FindAddressActivity are skipped, so the result is the class name of the
        // first other screen started, or null if there is none.
        while (i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("FindAddressActivity")) {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return i == null ? null : i.getComponent().getClassName();
    }

    private static void tapInDialog(String text) {
        AppTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    // J11
    @Test
    public void theStripResumesACartAndDiscardsOneOrAll() throws Exception {
        // Two services are added as a guest and then synced at login. They form two carts, so the
        // strip shows one cart plus "+ 1 more".
        Cart.getInstance().addService(Core.getAppContext(), service("1001"));
        Cart.getInstance().addService(Core.getAppContext(), service("1021"));
        logIn(server, "9876543210");
        // Login pushes the local carts to the backend, and the backend must hold both before Home
        // is opened.
        assertTrue(waitUntil(() -> server.state.userByMobile("9876543210").cart.size() == 2));
        HomeActivity home = home();
        assertTrue(stripShown(home));
        assertEquals("+ 1 more", ((TextView) home.findViewById(R.id.showMoreCarts)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        home.findViewById(R.id.view_cart).performClick();
        assertEquals(SummaryActivity.class.getName(), next());

        home.findViewById(R.id.remove_cart).performClick();
        // Discarding the shown cart leaves one cart, so the "+ more" row must disappear.
        tapInDialog("DISCARD");
        assertEquals(1, Cart.getInstance().getCarts().size());
        assertFalse(home.findViewById(R.id.showMoreCartsContainer).isShown());

        // Adding 1001 again brings back a second cart. updateCartsVisibility(true) is called
        // directly so the strip reflects it without reopening Home.
        Cart.getInstance().addService(home, service("1001"));
        home.updateCartsVisibility(true);
        home.findViewById(R.id.showMoreCartsContainer).performClick();
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.carts)).getAdapter().getItemCount());
        home.findViewById(R.id.clearAllCart).performClick();
        tapInDialog("DISCARD");

        // Clear all empties the local carts at once, while the backend cart empties
        // asynchronously, hence the wait.
        assertTrue(Cart.getInstance().getCarts().isEmpty());
        assertFalse(home.findViewById(R.id.cartsContainer).isShown());
        assertTrue(waitUntil(() -> server.state.userByMobile("9876543210").cart.isEmpty()));
    }

    @Test
    public void aGuestLogsInFirstAndExpressCheckoutFollowsTheMetaData() throws Exception {
        // The guest has one cart and is not logged in, so opening the cart must lead to login.
        Cart.getInstance().addService(Core.getAppContext(), service("1001"));
        HomeActivity guestHome = home();
        assertTrue(stripShown(guestHome));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        guestHome.findViewById(R.id.view_cart).performClick();
        assertEquals(LoginActivity.class.getName(), next());

        // Express checkout is enabled in the backend config, and the test then waits for the app's
        // flag to follow. That makes the view button go to checkout instead of the summary seen in
        // the first test.
        server.state.config().addProperty("expressCheckoutDisabled", false);
        logIn(server, "9876543210");
        HomeActivity home = home();
        assertTrue(stripShown(home));
        assertTrue(waitUntil(() -> !App.getInstance().isExpressCheckoutDisabled()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.view_cart).performClick();
        assertEquals(CheckoutActivity.class.getName(), next());
    }

    // J20
    @Test
    public void theCarouselAddsAServiceAndAllowsFivePerBooking() throws Exception {
        HomeActivity home = home();
        // The carousel's add button puts its service into category 11's cart with quantity 1.
        home.findViewById(R.id.addToCart).performClick();
        assertEquals(1, Cart.getServicesAsList("11").get(0).getQuantity());
        assertTrue(stripShown(home));

        // Five taps starting from 1 would reach 6, but the quantity stops at 5 and the tap that
        // hits the limit shows the toast.
        for (int i = 0; i < 5; i++) {
            // carousel(home) is called on every pass, so each row is taken after the previous
            // tap's update has settled.
            carousel(home).getChildAt(0).findViewById(R.id.increase).performClick();
        }
        assertEquals(5, Cart.getServicesAsList("11").get(0).getQuantity());
        assertEquals("Maximum limit reached for this item", ShadowToast.getTextOfLatestToast());
    }
}
