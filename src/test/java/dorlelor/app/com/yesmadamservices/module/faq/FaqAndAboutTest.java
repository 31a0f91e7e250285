/*
 * Opens the FAQ screen and checks its accordion behaviour. An answer is not found in the list
 * until its question is tapped, and tapping another question makes it disappear again. The About
 * us screen's description must then start with the expected sentence.
 */
package dorlelor.app.com.yesmadamservices.module.faq;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.findText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorlelor.app.com.yesmadamservices.R;

/** The FAQ from the app's own faq_json, one answer open at a time, and About us (J67). */
@RunWith(RobolectricTestRunner.class)
public class FaqAndAboutTest {

    /**
     * AREAS is opened first. BOOK is tapped afterwards to show that opening a second question
     * closes the first one.
     */
    private static final String BOOK = "How do I book a salon service at home?";
    private static final String AREAS = "Which areas do you serve?";

    // J67
    @Test
    public void theFaqOpensOneAnswerAtATimeAndAboutUsTellsWhoWeAre() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        View list = faq.findViewById(R.id.faq);
        assertNotNull(findText(list, AREAS));
        // The answer is matched by its full text, and before any tap it must not be found in the
        // list.
        assertNull(findText(list, "Enter or select your address when you open the app. If the address is inside one of our service areas, the services available there are shown. Otherwise the app tells you that the area is not served yet."));

        assertTrue(tapText(list, AREAS));
        // Idling the main looper runs the work the tap posted, so the next search sees the list
        // after it has re-laid out.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(list, "Enter or select your address when you open the app. If the address is inside one of our service areas, the services available there are shown. Otherwise the app tells you that the area is not served yet."));
        assertTrue(tapText(list, BOOK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(list, "Enter or select your address when you open the app. If the address is inside one of our service areas, the services available there are shown. Otherwise the app tells you that the area is not served yet."));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(((android.widget.TextView) about.findViewById(R.id.description)).getText().toString().startsWith("We bring salon services to your doorstep."));
    }
}
