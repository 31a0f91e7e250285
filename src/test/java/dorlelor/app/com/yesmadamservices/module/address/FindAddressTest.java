/*
 * Drives the first-run address screen under Robolectric. Each test sets up the shadow location
 * service, with or without a fix, opens the screen with its close option off, taps the
 * current-location button and waits for the screen to finish. A fix inside a served area must come
 * back as a RESULT_OK address carrying landmark, city, coordinates and hub, and the app object
 * must then hold that hub and address as its defaults. No fix, or location switched off, must end
 * with RESULT_CANCELED, an "Unable to locate" toast and no default address.
 */
package dorlelor.app.com.yesmadamservices.module.address;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;

/**
 * The first-run address screen: the phone's location fix becomes an address (reverse geocoding,
 * then the service-area check), or the screen says it can't locate the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class FindAddressTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        // Fine location is granted before every test, so every case runs with the permission held
        // and only the state of the location service differs between them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The phone's location service: on, with a fresh fix at lat,lng (null: on, but no fix yet). */
    static void locationAt(double[] latLng) {
        ShadowLocationManager lm = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        // Both the global location switch and the GPS provider are turned on here. A test that
        // wants location off must switch it off after this call, because this method always turns
        // it back on.
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With null, no fix is simulated, so the provider is enabled but has no location to
        // report.
        if (latLng != null) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latLng[0]);
            fix.setLongitude(latLng[1]);
            // Stamping the fix with the current time gives it an age near zero for any age check
            // the screen applies.
            fix.setTime(System.currentTimeMillis());
            lm.simulateLocation(fix);
        }
    }

    private static FindAddressActivity locate() throws Exception {
        // SHOW_CLOSE false opens the screen in its first-run form, and setup() takes it through
        // create, start and resume before the button is tapped.
        FindAddressActivity screen = Robolectric.buildActivity(FindAddressActivity.class,
                new Intent().putExtra(FindAddressActivity.SHOW_CLOSE, false)).setup().get();
        screen.findViewById(R.id.useCurrentLocation).performClick();
        // Success and failure both end with the screen finishing, so one wait on isFinishing
        // serves both outcomes. The assertion fails if waitUntil gives up first.
        assertTrue(waitUntil(screen::isFinishing));
        return screen;
    }

    // J13
    @Test
    public void theLocationFixBecomesTheAddressInItsServiceArea() throws Exception {
        locationAt(new double[] {28.5741, 77.2290});

        FindAddressActivity screen = locate();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The fix at 28.5741, 77.2290 lies in hub 7's area. So hub 7 is expected on the address
        // itself and, as the string "7", in the hub the app stores.
        Address address = shadowOf(screen).getResultIntent().getParcelableExtra("ADDRESS");
        assertEquals("Defence Colony", address.getLandmark());
        assertEquals("New Delhi", address.getCity());
        // A tolerance of 1e-9 checks that the latitude survives the parcel round trip unchanged.
        assertEquals(28.5741, address.getGeoCode().getLat(), 1e-9);
        assertEquals(7, address.getHub_id());
        assertEquals("7", App.getInstance().getHubId());
        assertEquals("Defence Colony", App.getInstance().getDefaultAddress().getLandmark());
    }

    @Test
    public void withoutAFixOrWithLocationOffItCannotLocate() throws Exception {
        locationAt(null);
        FindAddressActivity noFix = locate();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noFix).getResultCode());
        assertEquals("Unable to locate", ShadowToast.getTextOfLatestToast());

        // Toasts are reset so that the second check can only see a toast raised by the second
        // attempt, not the one left over from the first.
        ShadowToast.reset();
        locationAt(new double[] {28.5741, 77.2290});
        // Location is switched off right after locationAt has enabled it and simulated a fix. The
        // failure therefore comes from the disabled service, not from a missing fix.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(false);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(locate()).getResultCode());
        assertEquals("Unable to locate", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt may leave a default address behind.
        assertNull(App.getInstance().getDefaultAddress());
    }
}
