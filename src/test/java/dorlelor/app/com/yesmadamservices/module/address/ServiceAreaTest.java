/*
 * Calls the address repository's suspend functions directly from Java through runBlocking, then
 * checks what they return and what they store on the app object. A point inside an area gets that
 * area's hub and gender codes and becomes the app's hub. A landmark outside every area still
 * carries hub 7 on the address, but it is flagged as outside and the app's hub is left empty. Home
 * then shows the call and choose-another-location options instead of the category list, and
 * choosing another location opens the change-address screen.
 */
package dorlelor.app.com.yesmadamservices.module.address;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;

/**
 * The service area: an address becomes the local default with the hub and genders of the area it
 * lies in; outside every area it keeps the nearest hub but is marked outside, no hub is active,
 * and Home offers to call, write or choose another location instead of services.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaTest extends AppTestSupport.Backend {

    private final AddressRepository repo = new AddressRepository();

    @Test
    public void anAddressInsideAnAreaTakesItsHubAndGenders() throws Exception {
        // runBlocking with the empty context runs the suspend call on this thread and passes its
        // continuation c as the last argument. The result comes back as Object and is cast to
        // Address.
        Address a = (Address) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> repo.lntLngToAddress(new LatLng(28.5741, 77.2290), true, c));
        assertEquals(7, a.getHub_id());
        assertFalse(a.getOutsideHub());
        // The list comparison is order-sensitive, so the area's gender codes must arrive as 1 then
        // 2.
        assertEquals(Arrays.asList(1, 2), a.getGenderCodes());
        assertEquals("7", App.getInstance().getHubId());
    }

    // J17
    @Test
    public void outsideEveryAreaHomeOffersTheNoServiceOptions() throws Exception {
        Address a = (Address) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> repo.landmarkToAddress("DLF Phase 3", true, c));
        assertTrue(a.getOutsideHub());
        assertEquals(7, a.getHub_id());
        // An empty string, not null, is what the app holds as its hub when the address lies
        // outside every area.
        assertEquals("", App.getInstance().getHubId());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home shows these options only after it has loaded, so the test waits until both are
        // visible; the categories container is checked only after that.
        assertTrue(waitUntil(() -> home.findViewById(R.id.choose_another_location).isShown()
                && home.findViewById(R.id.call_us).isShown()));
        assertFalse(home.findViewById(R.id.main_categories_container).isShown());
        // Clearing the recorded launches makes the next read return the activity started by the
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        home.findViewById(R.id.choose_another_location).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChangeAddressActivity.class.getName(), next.getComponent().getClassName());
    }
}
