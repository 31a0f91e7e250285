/*
 * Checks the saved-addresses list for a logged-in user who ends up with two addresses: an existing
 * one and an office address added to the backend state before the screen opens. Setup waits until
 * both rows are shown. One test taps the second row and expects the screen to finish with
 * RESULT_OK, that address under SELECTED_ADDRESS, and the backend default set to its id. The other
 * deletes the second row through the confirm dialog and expects one address left, both on the
 * backend and in the list.
 */
package dorlelor.app.com.yesmadamservices.module.address;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.logIn;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import server.State;

/**
 * The saved addresses: tapping one makes it the default and hands it back; the delete icon (not
 * on the default) asks first, then removes it and lists the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageAddressesTest extends AppTestSupport.Backend {

    /**
     * The backend record of the logged-in user. Tests read its addresses and defaultAddressId
     * directly to check what the screen sent.
     */
    private State.User priya;
    private JsonObject office;
    private ManageAddressesActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        logIn(server, "9876543210");
        priya = server.state.userByMobile("9876543210");
        // The office address goes straight into the backend state after login and before the
        // screen is built, so the list the screen loads holds it as the second entry.
        office = server.state.addAddress(priya, JsonParser.parseString("{\"address\":\"Tower B\",\"address1\":\"Sector 18 Road\","
                + "\"landmark\":\"Sector 18\",\"geoCode\":{\"lat\":28.5708,\"lng\":77.3261}}").getAsJsonObject());
        screen = Robolectric.buildActivity(ManageAddressesActivity.class).setup().get();
        list = screen.findViewById(R.id.vAddresses);
        // The list fills asynchronously. Two rows are expected: the existing address and the
        // office one.
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
    }

    // J16
    @Test
    public void aTappedAddressBecomesTheDefault() throws Exception {
        // Row 1 is the office address, which is not the default, so selecting it must move the
        // default.
        list.getChildAt(1).performClick();

        assertTrue(waitUntil(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Address chosen = shadowOf(screen).getResultIntent().getParcelableExtra(ManageAddressesActivity.SELECTED_ADDRESS);
        assertEquals(office.get("id").getAsInt(), chosen.getId());
        assertEquals(office.get("id").getAsInt(), priya.defaultAddressId);
    }

    @Test
    public void onlyANonDefaultAddressIsDeletedAfterConfirming() throws Exception {
        // Row 0 holds the default address and its delete icon is invisible; only row 1 offers
        // deletion.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.delete).getVisibility());
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Nothing is removed until the dialog's remove button is pressed.
        confirm.findViewById(R.id.remove).performClick();

        // Removal is checked on both sides, the backend record and the on-screen list, and both
        // update asynchronously.
        assertTrue(waitUntil(() -> priya.addresses.size() == 1 && list.getChildCount() == 1));
        // The address that remains has id 1, the one the user had before the office address was
        // added.
        assertEquals(1, priya.addresses.get(0).get("id").getAsInt());
    }
}
