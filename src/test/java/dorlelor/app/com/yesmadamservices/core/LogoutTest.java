/*
 * Forces a logout three ways, through the Account menu's confirm dialog, through an HTTP 401 on
 * each client after the server expires the sessions, and through a direct LOGOUT broadcast, and
 * waits for its effects since the wipe finishes off the test thread. Checks cover the login flag,
 * the emptied token, Home started with FLAG_ACTIVITY_CLEAR_TASK, the cart in memory, in Room and
 * on the server, and which preferences and App fields survive.
 */
package dorlelor.app.com.yesmadamservices.core;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.logIn;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.roomCart;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.service;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.module.address.Address;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.module.user.UserApi;
import dorlelor.app.com.yesmadamservices.module.user.UserRepository;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

/**
 * Forced logout (CoreReceiver): from the Account menu or an HTTP 401 on either client, the session
 * is wiped, a few device settings survive, and Home opens in a new task.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTestSupport.Backend {

    private static final String MOBILE = "9876543210";

    /**
     * Polled by waitUntil; each call pops one pending start, so the queue is cleared beforehand
     * and the first start left is the logout's.
     */
    private static boolean homeOpenedInNewTask() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName())
                && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
    }

    /**
     * Unlike findText this ignores visibility, so the test can assert isShown on what it finds.
     */
    private static View viewWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // J3
    @Test
    public void accountMenuLogoutWipesTheSessionAndOpensHome() throws Exception {
        logIn(server, MOBILE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home has placed the default address in its hub once the hub's gender tabs show.
        assertTrue(waitUntil(() -> home.findViewById(R.id.women) != null && home.findViewById(R.id.women).isShown()));
        home.findViewById(R.id.account).performClick();
        assertTrue(waitUntil(() -> home.findViewById(R.id.logout) != null && home.findViewById(R.id.logout).isShown()));
        // Drops the starts made while Home was set up, so only the logout's start can be seen
        // afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        home.findViewById(R.id.logout).performClick();
        // Taken right after the click with no wait, as the click shows the dialog on the main
        // thread.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // "Logout_<message>": the title, then the message.
        assertTrue(viewWithText(confirm.getWindow().getDecorView(), "Logout").isShown());
        assertTrue(viewWithText(confirm.getWindow().getDecorView(), "Are you sure you want to logout?").isShown());
        viewWithText(confirm.getWindow().getDecorView(), "YES").performClick();

        assertTrue(waitUntil(LogoutTest::homeOpenedInNewTask));
        assertFalse(User.INSTANCE.isLoggedIn());
        // The token is reset to an empty string, not null.
        assertEquals("", App.getInstance().getAuthToken());
    }

    @Test
    public void anHttp401OnEitherClientLogsOut() throws Exception {
        logIn(server, MOBILE);
        // After this the server answers the mobile's requests with 401.
        server.state.expireSessions(MOBILE);
        // Retrofit: the caller gets the synthetic failure.
        UserApi answer = (UserApi) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new UserRepository().getProfilePic(c));
        // The repository call returns a failure object with status "failed" instead of throwing.
        assertEquals("failed", answer.getStatus());
        assertTrue(waitUntil(() -> !User.INSTANCE.isLoggedIn()));

        // The first 401 ended the session, so a fresh login is needed to test the Volley client.
        logIn(server, MOBILE);
        server.state.expireSessions(MOBILE);
        // Volley (with a context): the callback is not called.
        AtomicBoolean called = new AtomicBoolean();
        // With a context set, a 401 logs out and the callback is skipped; it is checked after the
        // logout is seen.
        new Api().setContext(Core.getAppContext()).post("userapi/user/", new HashMap<String, Object>(),
                (url, response, error, tag) -> called.set(true));
        assertTrue(waitUntil(() -> !User.INSTANCE.isLoggedIn()));
        assertFalse(called.get());
    }

    @Test
    public void theWipeKeepsOnlyDeviceSettingsAndClearsTheCartEverywhere() throws Exception {
        Context c = Core.getAppContext();
        // Added before login, so the login pushes the item to the server cart, which the next poll
        // waits for.
        Cart.getInstance().addService(c, service());
        logIn(server, MOBILE);
        assertTrue(waitUntil(() -> server.state.userByMobile(MOBILE).cart.containsKey("1001")));
        // Values of each kind are set here so the checks below can tell which the wipe keeps.
        PreferenceHandler.writeString(c, "REGID", "reg-1");
        PreferenceHandler.writeString(c, "KEY_SAVED_MOBILES", ",9876543210");
        PreferenceHandler.writeString(c, "SELECTED_MAIN_CATEGORY", "1");
        App.getInstance().setHubId("7");
        Address address = new Address();
        address.setId(1);
        App.getInstance().setDefaultAddress(address);
        App.getInstance().setUserConsent(true);

        c.sendBroadcast(new Intent(Core.Broadcast.LOGOUT));

        // The Room and server carts are cleared in the background, so all three conditions are
        // polled together.
        assertTrue(waitUntil(() -> !User.INSTANCE.isLoggedIn() && roomCart().isEmpty()
                && server.state.userByMobile(MOBILE).cart.isEmpty()));
        assertTrue(Cart.services.isEmpty());
        assertEquals("", App.getInstance().getAuthToken());
        assertEquals("reg-1", PreferenceHandler.readString(c, "REGID", null));
        assertEquals(",9876543210", PreferenceHandler.readString(c, "KEY_SAVED_MOBILES", null));
        // The default "gone" comes back only when the key was removed.
        assertEquals("gone", PreferenceHandler.readString(c, "SELECTED_MAIN_CATEGORY", "gone"));
        // The hub is cleared to an empty string while the default address and consent survive.
        assertEquals("", App.getInstance().getHubId());
        assertEquals(1, App.getInstance().getDefaultAddress().getId());
        assertTrue(App.getInstance().getUserConsent());
    }
}
