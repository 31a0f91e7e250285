/*
 * Starts from Home in the service area, taps a main category that has several categories, waits
 * for the categories sheet and picks one. The pick must set the cart's minimum service time and
 * launch the services screen with that category's id, and the app must remember the selected main
 * category's name.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;

/** A main category with several categories offers them in a sheet; the one picked opens its services. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesSheetTest extends AppTestSupport.Backend {

    // J26
    @Test
    public void pickACategoryOfAMainCategory() throws Exception {
        HomeActivity home = HomeCartsTest.home();
        RecyclerView main = home.findViewById(R.id.main_categories);
        assertTrue(tapText(main, "Salon for Women"));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CategoriesSheet));
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Facial & Cleanup"));
        // MINIMUM_SERVICE_MINUTES is a static field on Cart that changes asynchronously after the
        // pick; the test waits until it holds 45 before reading the launched activities.
        assertTrue(waitUntil(() -> Cart.MINIMUM_SERVICE_MINUTES == 45));
        Intent next;
        // Other activities may be started before the services screen, so recorded intents are
        // drained until one targets ServicesActivity. If none does, next ends up null and the next
        // assertion fails with a NullPointerException.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !ServicesActivity.class.getName().equals(next.getComponent().getClassName()));
        // The category id travels as the string "12", not as a number.
        assertEquals("12", next.getStringExtra("CATID"));
        assertEquals("Salon for Women", App.getInstance().getSelectedMainCategoryName());
    }
}
