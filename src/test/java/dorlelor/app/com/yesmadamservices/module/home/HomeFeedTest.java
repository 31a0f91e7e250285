/*
 * Checks Home's feed and its side effects against the backend. It covers the sections that fill
 * for the address's hub, the search and product-category entries, and a main category that opens a
 * backend page in the web screen. It also covers the account meta data and booking badge, the
 * sub-category fields added to analytics events, the update prompt driven by a minimum version in
 * the config, and the booking card that follows an order through its states. Most tests build Home
 * with HomeCartsTest.home(). backend() posts to the test server to book a service or set an
 * order's status, and opened() skips address-screen launches the same way HomeCartsTest.next()
 * does.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.logIn;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.api.WebActivity;
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository;
import dorlelor.app.com.yesmadamservices.module.addressOld.AddAddressActivity;
import dorlelor.app.com.yesmadamservices.module.home_old.Search.SearchActivity;
import dorlelor.app.com.yesmadamservices.module.product.ProductsActivity;
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;

/**
 * The home feed for the address's hub and gender: its sections and entries (search, product
 * categories), the account meta data it refreshes, the update prompt it checks for, and the card
 * of the ongoing or last booking.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends AppTestSupport.Backend {

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static int rows(HomeActivity home, int list) {
        // Counts laid-out child views, not adapter items, so the count only turns non-zero once a
        // list has rows on screen.
        return ((RecyclerView) home.findViewById(list)).getChildCount();
    }

    private static String opened() {
        Intent i;
        do {
            i = app().getNextStartedActivity();
        } while (i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("FindAddressActivity"));
        // An intent with no component ends the loop and yields null here, just as running out of
        // intents does.
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    /** The backend's operator calls one of the backend stand-in's hooks. */
    private static void backend(String path, String query) throws Exception {
        // The query is appended after "?" exactly as given, so callers must pass values that are
        // already URL-safe.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080/" + path + "?" + query).openConnection();
        c.setRequestMethod("POST");
        // Reading the whole response makes the call wait until the server has handled the request.
        // getInputStream throws on an error status, which fails the test.
        c.getInputStream().readAllBytes();
    }

    private static boolean dialogWith(int view) throws InterruptedException {
        // True only when the latest dialog is showing and contains the view; false once the wait
        // gives up.
        return waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(view) != null);
    }

    private static String text(android.app.Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    // J18
    @Test
    public void theFeedShowsItsSectionsAndOpensSearch() throws Exception {
        HomeActivity home = HomeCartsTest.home();
        // Two main categories are expected for this hub and gender; each of the other sections
        // only needs at least one row.
        assertTrue(waitUntil(() -> rows(home, R.id.main_categories) == 2 && rows(home, R.id.banners) > 0
                && rows(home, R.id.new_launches) > 0 && rows(home, R.id.offers) > 0
                && rows(home, R.id.testimonial) > 0 && rows(home, R.id.footer_banners) > 0));
        assertEquals("Defence Colony", text(home, R.id.landmark));
        app().clearNextStartedActivities();

        home.findViewById(R.id.search_container).performClick();
        assertEquals(SearchActivity.class.getName(), opened());
    }

    // J81: a main category with an outbound URL (the men's price list) opens that page of the backend in the app.
    @Test
    public void aMainCategoryWithAnOutboundUrlOpensItsPage() throws Exception {
        HomeActivity home = HomeCartsTest.home();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.men);
        // Selecting the men tab switches the feed's gender, and that feed includes the "Price
        // List" main category.
        assertTrue(waitUntil(() -> AppTestSupport.findText(home.findViewById(R.id.main_categories), "Price List") != null));
        app().clearNextStartedActivities();
        assertTrue(AppTestSupport.tapText(home.findViewById(R.id.main_categories), "Price List"));

        Intent page = app().getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The page's URL is fetched directly and decoded as UTF-8, so the assertions check the
        // page the backend serves, not the WebView.
        String html = new String(new URL(page.getStringExtra(WebActivity.KEY_URL)).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html.contains("<td>Men's Haircut</td><td>30 mins</td><td>\u20b9240</td>"));
        assertFalse(html.contains("Rica"));
    }

    // J22
    @Test
    public void aProductCategoryOpensTheShopWhenTheShopIsOn() throws Exception {
        HomeActivity off = HomeCartsTest.home();
        // With the shop off in the config, the product-categories section stays hidden.
        assertFalse(off.findViewById(R.id.productCategoriesContainer).isShown());

        // A second Home is built after the shop is turned on; the first one is not reused.
        server.state.config().addProperty("productShop", true);
        HomeActivity home = HomeCartsTest.home();
        assertTrue(waitUntil(() -> rows(home, R.id.product_categories) > 0));
        app().clearNextStartedActivities();
        ((RecyclerView) home.findViewById(R.id.product_categories)).getChildAt(0).performClick();

        Intent shop = app().getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), shop.getComponent().getClassName());
        // Only a positive category id is required, not a particular one. 0 is what getIntExtra
        // returns when the extra is missing.
        assertTrue(shop.getIntExtra("productCategoryId", 0) > 0);
    }

    // J19
    @Test
    public void homeRefreshesTheAccountMetaData() throws Exception {
        server.state.config().addProperty("expressCheckoutDisabled", false);
        logIn(server, "9876543210");
        // One booking is placed for the user before Home opens, which is why one ongoing booking
        // is expected in the meta data.
        backend("stand-in/book", "mobile=9876543210&serviceId=1021");

        AddressRepository repo = new AddressRepository();
        // The address is set here rather than through home(), because the test needs the
        // ActivityController to pause and resume Home.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.landmarkToAddress("Defence Colony", true, c));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();

        assertTrue(waitUntil(() -> App.getInstance().getOngoingBookings() == 1 && !App.getInstance().isExpressCheckoutDisabled()));
        // The Bookings badge is set when Home resumes with its feed shown (back from another screen).
        home.pause().resume();
        BottomNavigationView tabs = home.get().findViewById(R.id.bottomNavigation);
        // The badge must be both present and visible, and its number must match the one ongoing
        // booking.
        assertTrue(waitUntil(() -> tabs.getBadge(R.id.booking) != null && tabs.getBadge(R.id.booking).isVisible()));
        assertEquals(1, tabs.getBadge(R.id.booking).getNumber());
    }

    // J19: events carry the sub-category of the first and last completed bookings and of the last booking.
    @Test
    public void eventsCarryTheSubCategoryOfTheBookings() throws Exception {
        logIn(server, "9876543210");
        backend("stand-in/book", "mobile=9876543210&serviceId=1021");
        backend("stand-in/order-status", "orderId=BK7001&status=5");
        HomeCartsTest.home();
        // The last completed service appears once the meta data fetched by Home has arrived; only
        // after that are the analytics fields read.
        assertTrue(waitUntil(() -> App.getInstance().getLastCompletedService() != null));

        java.util.HashMap<String, Object> event = new java.util.HashMap<>();
        // trackEvent fills the map it is given, which is why the fields are read back from event
        // after the call.
        Analytics.getInstance().trackEvent("OPEN", event);
        // With a single booking, that booking is at once the FC, the LC and the last one, so all
        // three prefixes carry the same sub-category and id.
        for (String booking : new String[]{"FC", "LC", "last"}) {
            assertEquals("Facials", event.get(booking + "_sub_category"));
            assertEquals(121, event.get(booking + "_sub_category_id"));
        }
    }

    // J12
    @Test
    public void aMinimumVersionAboveTheAppsAsksToUpdate() throws Exception {
        // The same config property is overwritten between the two Homes. 161 must not raise the
        // update dialog and 162 must, so the prompt's threshold lies between the two values.
        server.state.config().addProperty("minVersionCode", 161);
        HomeCartsTest.home();
        // Here dialogWith has to keep waiting until it gives up before it can return false.
        assertFalse(dialogWith(R.id.updateButton));

        server.state.config().addProperty("minVersionCode", 162);
        HomeCartsTest.home();
        assertTrue(dialogWith(R.id.updateButton));
    }

    // J21
    @Test
    public void theCardFollowsTheOngoingBookingThenOffersToBookItAgain() throws Exception {
        logIn(server, "9876543210");
        backend("stand-in/book", "mobile=9876543210&serviceId=1001");
        // The order is moved to the status under which Home's card must say the provider is on the
        // way, with the order's start OTP underneath.
        backend("stand-in/order-status", "orderId=BK7001&status=7");

        HomeActivity home = HomeCartsTest.home();
        assertTrue(waitUntil(() -> "Service provider is on the way!".equals(text(home, R.id.label1))));
        // The OTP is read from the backend's order record, so the card must show the value the
        // backend holds.
        String otp = server.state.userByMobile("9876543210").orders.get(0).startOtp;
        assertEquals("OTP: " + otp, text(home, R.id.label2));
        // Sharing the live location with the professional (location allowed, a fix at Defence Colony).
        app().grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The location manager comes from Home's context, and the fix is pushed after the
        // permissions are granted, so the share screen can read it.
        ShadowLocationManager lm = shadowOf(home.getSystemService(LocationManager.class));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.5741);
        fix.setLongitude(77.2290);
        lm.simulateLocation(fix);
        app().clearNextStartedActivities();
        home.findViewById(R.id.share_location).performClick();
        Intent intent = app().getNextStartedActivity();
        // Robolectric records started activities without running them, so the intent the share
        // button started is built into its screen by hand.
        AddAddressActivity share = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> text(share, R.id.vLocation).contains("Defence Colony")));
        share.findViewById(R.id.vContinueContainer).performClick();
        // The shared location reaches the order on the backend asynchronously, hence the wait.
        assertTrue(waitUntil(() -> server.state.userByMobile("9876543210").orders.get(0).sharedLocation != null));

        app().clearNextStartedActivities();
        home.findViewById(R.id.labels_container).performClick();
        assertEquals(AppointmentsActivity.class.getName(), opened());

        // Once the order is marked completed, a newly built Home must turn the card into the
        // retake offer with its price area shown.
        backend("stand-in/order-status", "orderId=BK7001&status=completed");
        HomeActivity later = HomeCartsTest.home();
        assertTrue(waitUntil(() -> "Time to retake your service".equals(text(later, R.id.label1))
                && later.findViewById(R.id.mrp_container).isShown()));
        later.findViewById(R.id.mrp_container).performClick();
        // The loader shows first, then the notice of the services put in the cart.
        assertTrue(dialogWith(R.id.vOk));
        ShadowDialog.getLatestDialog().findViewById(R.id.vOk).performClick();
        // Confirming the notice opens the summary screen.
        assertEquals(SummaryActivity.class.getName(), opened());
    }
}
