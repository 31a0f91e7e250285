/*
 * Drives the search screen against the test backend: typing a query must fill the results list,
 * and tapping a result must start the services screen for that service. A hub id is written to
 * preferences before each test, and popular searches are set through the activity's companion
 * before the activity is built, so both are in place when the screen starts.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.Search;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

/** Searching the catalogue of the hub by name, tag or category; a result opens its services screen at the service. */
@RunWith(RobolectricTestRunner.class)
public class SearchServiceTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        // Runs before each test and before any activity is built, so code that reads this
        // preference while starting finds it.
        PreferenceHandler.writeString(Core.getAppContext(), "hub_id", "7");
    }

    // J33
    @Test
    public void searchAndOpenAService() throws Exception {
        // Called before the activity is built, so whatever it sets is already there when the
        // screen is created.
        SearchActivity.Companion.setPopularSearch();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.search_input)).setText("legs");
        RecyclerView results = a.findViewById(R.id.services);
        // Rica full and half legs, honey full legs.
        assertTrue(waitUntil(() -> results.getAdapter().getItemCount() == 3));
        // tapText is retried inside waitUntil, so the tap only succeeds once a row with that text
        // is actually bound, not merely once the count matches.
        assertTrue(waitUntil(() -> tapText(results, "Rica Full Legs")));
        // The deep link checks the category (userapi/categories) before it opens the screen.
        Intent[] started = new Intent[1];
        // A one-slot array holds the intent because the lambda can only assign through a final
        // reference. The start is polled because it comes after the category check, and
        // getNextStartedActivity removes the intent it returns.
        assertTrue(waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        Intent next = started[0];
        assertEquals(ServicesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("serviceId"));
    }
}
