/*
 * Customises the seeded make-your-own package in PackageActivity and checks the shown saving after
 * each choice, then reads the package the screen hands back. The test uses State.seeded() directly
 * and no running backend. The package must be marked through PackageHelper before the activity
 * opens. Each saving is worked out in the comments as minutes × 11, less the tier's percentage,
 * set against the MRPs of the chosen options.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import server.State;

/** Customising a make-your-own package: a heading's title ticked, another's option picked, the saving shown, the package returned for the cart. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
public class PackageActivityTest {

    // J30
    @Test
    public void customiseAndAddThePackage() throws Exception {
        // A freshly seeded state supplies the package's JSON, so the test needs no server.
        Service p = new Gson().fromJson(State.seeded().service("1025"), Service.class);
        // Marking the service as a package has to happen before the screen reads it.
        // PackageHelperTest shows isaPackage is true afterwards.
        PackageHelper.setServiceAsPackage(Collections.singletonList(p));
        PackageActivity a = Robolectric.buildActivity(PackageActivity.class,
                new Intent(Core.getAppContext(), PackageActivity.class).putExtra(PackageActivity.PACKAGE, p)).setup().get();
        // By default Fruit Facial runs 60 minutes × 11 = 660, less 5% = 627, and 799 − 627 = 172.
        assertEquals("Save ₹172", ((TextView) a.findViewById(R.id.saved_amount)).getText().toString());

        // Tick the Cleanup heading's title (Fruit Cleanup by default): 100 minutes.
        RecyclerView headings = a.findViewById(R.id.package_sub_categories);
        // Waits until both heading rows are laid out: Facial at 0 and Cleanup at 1.
        assertTrue(waitUntil(() -> headings.getChildCount() == 2));
        View cleanup = ((RecyclerView) headings.getChildAt(1).findViewById(R.id.service_titles)).getChildAt(0);
        cleanup.findViewById(R.id.check).performClick();
        // 100 min x 11 = 1100, less 5% = 1045, against MRPs 799 + 499.
        assertEquals("Save ₹253", ((TextView) a.findViewById(R.id.saved_amount)).getText().toString());

        // The Facial title's options sheet: Gold Radiance (75 min, MRP 1099) instead of Fruit.
        ((RecyclerView) headings.getChildAt(0).findViewById(R.id.service_titles)).getChildAt(0)
                .findViewById(R.id.package_service_container).performClick();
        // Clicking the row's container, rather than its check box, opens a dialog that lists the
        // heading's options. Child 1 of that list is Gold Radiance.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.products);
        assertTrue(waitUntil(() -> options.getChildCount() == 2));
        options.getChildAt(1).performClick();
        // 115 min x 11 = 1265, less 5% = 1202, against MRPs 1099 + 499.
        assertEquals("Save ₹396", ((TextView) a.findViewById(R.id.saved_amount)).getText().toString());

        // Add-to-cart finishes the screen with RESULT_OK and puts the customised package in the
        // result under PACKAGE.
        a.findViewById(R.id.add_to_cart).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Service chosen = (Service) shadowOf(a).getResultIntent().getSerializableExtra(PackageActivity.PACKAGE);
        // 115 minutes is Gold Radiance's 75 plus the 40 that Cleanup added: 100 − 60 = 40.
        assertEquals(115, chosen.getPackageMinutes());
        assertTrue(chosen.isaPackage());
    }
}
