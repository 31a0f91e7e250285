/*
 * Checks that two deep-link codes start the right screens, and that those screens hand the right
 * extras to the services screen. Each test feeds an intent to DeepLink from a bare activity and
 * takes the started intent with next(). It then builds that screen from the intent and drives it
 * to its own next start, which next() takes as well. The hub id is saved to preferences before
 * every test.
 */
package dorlelor.app.com.yesmadamservices.module.service.categories;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.findText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.module.service.consultation.ConsultationFormActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

/** Deep link 11 opens the category page of a main category; deep link 12 the consultation form. */
@RunWith(RobolectricTestRunner.class)
public class CategoryPageAndConsultationTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        // Stores hub 7 under hub_id before each test, so every screen opened here finds a saved
        // hub.
        PreferenceHandler.writeString(Core.getAppContext(), "hub_id", "7");
    }

    /**
     * Polls the application's record of started activities and returns the first intent it holds.
     * The one-slot array carries the intent out of the lambda, which cannot assign a local
     * variable. Each call consumes one start, so consecutive calls see consecutive screens.
     */
    private static Intent next() throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return started[0];
    }

    // J32: the category page lists the sub-categories; one opens its services.
    @Test
    public void categoryPageOpensServices() throws Exception {
        // A bare activity is built only to give DeepLink a screen to start from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Code CODE_SERVICE_CATEGORY with main category 1 must open ServiceCategoriesActivity.
        new DeepLink(from).process(new Intent().putExtra(DeepLink.DEEP_LINK_CODE, DeepLink.CODE_SERVICE_CATEGORY)
                .putExtra(DeepLink.KEY_MAIN_CATEGORY_ID, 1));
        Intent page = next();
        assertEquals(ServiceCategoriesActivity.class.getName(), page.getComponent().getClassName());
        ServiceCategoriesActivity a = Robolectric.buildActivity(ServiceCategoriesActivity.class, page).setup().get();
        // Only a sub-category's image takes the tap.
        assertTrue(waitUntil(() -> findText(a.findViewById(R.id.subcategories), "Rica Waxing") != null));
        ((View) findText(a.findViewById(R.id.subcategories), "Rica Waxing").getParent()).findViewById(R.id.image).performClick();
        Intent services = next();
        assertEquals(ServicesActivity.class.getName(), services.getComponent().getClassName());
        // Rica Waxing carries sub-category id 111, passed on as a string extra.
        assertEquals("111", services.getStringExtra("subCatId"));
    }

    // J32: the consultation form hands its answers (BMI from weight and height) to the services.
    @Test
    public void consultationFormGivesItsExtras() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Besides main category 1, the intent carries category 11 and sub-category 111. The form
        // passes subCatId on unchanged.
        new DeepLink(from).process(new Intent().putExtra(DeepLink.DEEP_LINK_CODE, DeepLink.CODE_CONSULTATION_FORM)
                .putExtra(DeepLink.KEY_MAIN_CATEGORY_ID, 1).putExtra("catId", "11").putExtra("subCatId", "111"));
        Intent form = next();
        assertEquals(ConsultationFormActivity.class.getName(), form.getComponent().getClassName());
        ConsultationFormActivity f = Robolectric.buildActivity(ConsultationFormActivity.class, form).setup().get();
        ((EditText) f.findViewById(R.id.name)).setText("Priya Sharma");
        ((EditText) f.findViewById(R.id.age)).setText("30");
        ((EditText) f.findViewById(R.id.weight)).setText("60");
        ((EditText) f.findViewById(R.id.height)).setText("160");
        // Weight 60 and height 160 give a BMI of 60 / 1.6² = 60 / 2.56 = 23.4375, with the height
        // read in centimetres. The 0.001 tolerance accepts this as 23.44.
        f.findViewById(R.id.submit).performClick();
        Intent services = next();
        assertEquals(ServicesActivity.class.getName(), services.getComponent().getClassName());
        assertEquals(23.44, services.getDoubleExtra("KEY_BMI", 0), 0.001);
        assertEquals("111", services.getStringExtra("subCatId"));
    }
}
