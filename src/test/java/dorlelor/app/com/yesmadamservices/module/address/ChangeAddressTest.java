/*
 * Exercises the change-address screen through its search field and its list of saved addresses. A
 * typed query of at least three letters fills the results list; tapping a result finishes the
 * screen with RESULT_OK and the chosen Address. The place is geocoded by its place id, and the hub
 * id and the app's default address are set. Shorter text must leave the results hidden. A
 * logged-in user with a second address added on the backend sees both saved addresses and can pick
 * one, which becomes the backend's default.
 */
package dorlelor.app.com.yesmadamservices.module.address;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.logIn;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import server.State;

/**
 * The address search: a place typed and picked becomes the address (geocoded by its place id and
 * checked against the service areas); a logged-in user can switch to a saved address instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAddressTest extends AppTestSupport.Backend {

    /**
     * Asserts the screen finished with RESULT_OK before reading the Address it handed back.
     */
    private static Address returned(Activity screen) {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getParcelableExtra(ChangeAddressActivity.ADDRESS);
    }

    // J14
    @Test
    public void aSearchedPlaceBecomesTheAddress() throws Exception {
        ChangeAddressActivity screen = Robolectric.buildActivity(ChangeAddressActivity.class).setup().get();
        RecyclerView found = screen.findViewById(R.id.searched_addresses);

        ((TextView) screen.findViewById(R.id.search)).setText("Connaught");
        // Results arrive after the query is sent, so the test waits for the list to be shown with
        // exactly one entry.
        assertTrue(waitUntil(() -> found.isShown() && found.getChildCount() == 1));
        assertEquals("Connaught Place", ((TextView) found.getChildAt(0).findViewById(R.id.title)).getText().toString());
        found.getChildAt(0).performClick();

        assertTrue(waitUntil(screen::isFinishing));
        Address address = returned(screen);
        assertEquals("Connaught Place", address.getLandmark());
        // The returned address keeps the place id of the picked result.
        assertEquals("local-connaught-place", address.getGeoCode().getPlaceId());
        // The place falls in a service area, so the app's hub id is set from it.
        assertEquals("7", App.getInstance().getHubId());
        assertEquals("Connaught Place", App.getInstance().getDefaultAddress().getLandmark());
    }

    @Test
    public void textShorterThanThreeLettersIsNotSearched() throws Exception {
        ChangeAddressActivity screen = Robolectric.buildActivity(ChangeAddressActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.search)).setText("Co");
        // A condition that never turns true just lets the full wait pass, giving any late search
        // time to show before the check.
        waitUntil(() -> false);
        assertFalse(screen.findViewById(R.id.searched_addresses).isShown());
    }

    @Test
    public void aLoggedInUserSwitchesToASavedAddress() throws Exception {
        logIn(server, "9876543210");
        State.User priya = server.state.userByMobile("9876543210");
        // A second address is added directly in the backend's state, so the user now has two.
        JsonObject office = server.state.addAddress(priya, JsonParser.parseString("{\"address\":\"Tower B\","
                + "\"address1\":\"Sector 18 Road\",\"landmark\":\"Sector 18\",\"city\":\"Noida\","
                + "\"geoCode\":{\"lat\":28.5708,\"lng\":77.3261,\"placeId\":\"local-sector-18-noida\"}}").getAsJsonObject());
        ChangeAddressActivity screen = Robolectric.buildActivity(ChangeAddressActivity.class).setup().get();
        RecyclerView saved = screen.findViewById(R.id.saved_addresses);
        // Both saved addresses are listed: the original and the office.
        assertTrue(waitUntil(() -> saved.getChildCount() == 2));

        // The second row is the office, as the landmark check below confirms.
        saved.getChildAt(1).performClick();

        assertTrue(waitUntil(screen::isFinishing));
        assertEquals("Sector 18", returned(screen).getLandmark());
        // Picking a saved address makes it the backend's default for the user.
        assertEquals(office.get("id").getAsInt(), priya.defaultAddressId);
        assertEquals("7", App.getInstance().getHubId());
    }
}
