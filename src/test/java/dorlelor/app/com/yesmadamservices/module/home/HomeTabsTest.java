package dorlelor.app.com.yesmadamservices.module.home;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity;

/**
 * Home's bottom tabs: Women and Men show the home feed for that gender, Bookings, Refer and Account
 * show their own screens; a guest who taps Bookings or Refer is sent to log in and stays where he was.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends AppTestSupport.Backend {

    private HomeActivity home;
    private BottomNavigationView nav;

    private void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        nav = home.findViewById(R.id.bottomNavigation);
    }

    /** Selects the tab and waits until the fragment with the tag is the one shown. */
    private boolean shows(int tab, String tag) throws InterruptedException {
        nav.setSelectedItemId(tab);
        return waitUntil(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isVisible() && nav.getSelectedItemId() == tab;
        });
    }

    private boolean opensLogin() throws InterruptedException {
        return waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
    }

    // J10
    @Test
    public void theTabsSwitchForALoggedInUser() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
        openHome();
        // The home feed of the user's area offers the women's and men's tabs.
        assertTrue(waitUntil(() -> nav.getMenu().findItem(R.id.women) != null));

        assertTrue(shows(R.id.men, "HOME"));
        assertEquals("2", App.getInstance().getGenderCode());
        assertTrue(shows(R.id.women, "HOME"));
        assertEquals("1", App.getInstance().getGenderCode());
        assertTrue(shows(R.id.booking, "BOOKINGS"));
        // Priya has booked nothing yet: the tab says so.
        View bookings = home.getSupportFragmentManager().findFragmentByTag("BOOKINGS").getView();
        assertTrue(waitUntil(() -> bookings.findViewById(R.id.vContainerNoData).isShown()));
        assertTrue(shows(R.id.refer, "REFER"));
        assertTrue(shows(R.id.account, "ACCOUNT"));
    }

    @Test
    public void aGuestIsSentToLogInForBookingsAndRefer() throws Exception {
        openHome();

        for (int tab : new int[] {R.id.booking, R.id.refer}) {
            nav.setSelectedItemId(tab);
            assertTrue(opensLogin());
            assertEquals(R.id.home, nav.getSelectedItemId());
        }
        assertNull(home.getSupportFragmentManager().findFragmentByTag("BOOKINGS"));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("REFER"));
        assertTrue(shows(R.id.account, "ACCOUNT"));
    }
}
