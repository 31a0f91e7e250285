/*
 * Logs a user in, makes their saved default address the local default, and opens the add-address
 * screen on it. One test drags the map with touch events so a chosen place sits under the centre
 * pin, waits for reverse geocoding to fill the landmark, and completes building and street. It
 * then checks that the new address is added on the backend with its coordinates and becomes the
 * default. The other edits the already saved address and checks it is updated in place. The add
 * button is used throughout as the sign of whether building and street are filled.
 */
package dorlelor.app.com.yesmadamservices.module.address;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.logIn;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import server.State;

/**
 * Adding an address on the map: the screen opens on the default address, a pin dropped by
 * dragging the map is reverse geocoded into its landmark, and building and street complete it;
 * it is validated, added and made the default. An address that is already saved is updated. The
 * phone draws natively (as on the device stand-in), so the pin's centre is where the screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddAddressTest extends AppTestSupport.Backend {

    /**
     * The backend's record of the logged-in user, read for address counts and the default id.
     */
    private State.User priya;

    @Before
    public void setUp() throws Exception {
        logIn(server, "9876543210");
        priya = server.state.userByMobile("9876543210");
        AddressRepository repo = new AddressRepository();
        // The default comes from the repository and is stored as the local default, which is the
        // address the screen opens on.
        Address saved = (Address) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.getDefault(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.setLocalDefault(saved, c));
    }

    /** Opens the screen and waits until the map shows the default address and takes drags. */
    private static AddAddressActivity open() throws Exception {
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // The screen is ready once the building field shows the saved address.
        assertTrue(waitUntil(() -> "B-42, 2nd Floor".equals(text(screen, R.id.building))));
        // A further 2.5 seconds of wall time so the map is ready for drags; the wait's result is
        // ignored because this condition only turns true with time.
        long settled = System.currentTimeMillis() + 2500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        return screen;
    }

    private static String text(AddAddressActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for the map surface; returns the first found, or null.
     */
    private static GoogleMap.Surface map(View v) {
        if (v instanceof GoogleMap.Surface) {
            return (GoogleMap.Surface) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GoogleMap.Surface found = map(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger drags the map until the place is under the pin (the map's centre). */
    private static void dragTo(AddAddressActivity screen, LatLng place) {
        GoogleMap.Surface surface = map(screen.getWindow().getDecorView());
        // Where the target place currently sits on the surface, in pixels.
        Point at = surface.getMap().getProjection().toScreenLocation(place);
        float cx = surface.getWidth() / 2f;
        float cy = surface.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at t, move at t + 100 and up at t + 200 form a single gesture sharing one down
        // time.
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        // The finger ends at the mirror of the place about the centre, so the map moves by centre
        // minus place: with width 1080, cx is 540, and a place at x 700 gives an end at 380, a
        // shift of 160 to the left that brings the place to 540.
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 2 * cx - at.x, 2 * cy - at.y, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 2 * cx - at.x, 2 * cy - at.y, 0));
    }

    // J15
    @Test
    public void aPinDroppedOnTheMapBecomesTheNewDefaultAddress() throws Exception {
        AddAddressActivity screen = open();
        dragTo(screen, new LatLng(28.6320, 77.2195));
        assertTrue(waitUntil(() -> "Connaught Place".equals(text(screen, R.id.landmark))));
        // With only the landmark filled the add button stays off; it turns on once building and
        // street are set.
        assertFalse(screen.findViewById(R.id.add).isEnabled());

        ((TextView) screen.findViewById(R.id.building)).setText("14, Regal Building");
        ((TextView) screen.findViewById(R.id.street)).setText("Parliament Street");
        assertTrue(screen.findViewById(R.id.add).isEnabled());
        screen.findViewById(R.id.add).performClick();

        assertTrue(waitUntil(screen::isFinishing));
        Address added = shadowOf(screen).getResultIntent().getParcelableExtra(AddAddressActivity.ADDRESS);
        assertEquals("Connaught Place", added.getLandmark());
        // Two addresses now: the one saved before and the new one.
        assertEquals(2, priya.addresses.size());
        assertEquals(added.getId(), priya.defaultAddressId);
        // The backend's stored latitude must match the dragged-to place within 1e-4 degrees.
        assertEquals(28.6320, server.state.address(priya, added.getId()).getAsJsonObject("geoCode").get("lat").getAsDouble(), 1e-4);
    }

    @Test
    public void anAddressNeedsBuildingAndStreetAndASavedOneIsUpdated() throws Exception {
        AddAddressActivity screen = open();
        ((TextView) screen.findViewById(R.id.street)).setText("");
        assertFalse(screen.findViewById(R.id.add).isEnabled());

        ((TextView) screen.findViewById(R.id.street)).setText("Ring Road");
        // The shown address is already saved, so this click updates it; the count stays 1 and
        // address 1 carries the new street.
        screen.findViewById(R.id.add).performClick();

        assertTrue(waitUntil(screen::isFinishing));
        assertEquals(1, priya.addresses.size());
        assertEquals("Ring Road", server.state.address(priya, 1).get("address1").getAsString());
    }
}
