/*
 * Checks the three contact actions of the contact screen by clicking each view and reading the
 * intent it starts. Before the screen is built, a dialer activity with a tel intent filter is
 * registered with the shadow package manager, so that a dial intent has an activity to resolve to.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorlelor.app.com.yesmadamservices.R;

/** Contact us (J66): the dialer with the support number, an e-mail to support, and the help chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    // J66
    @Test
    public void contactUsDialsMailsOrOpensTheHelpChat() {
        android.content.ComponentName dialer = new android.content.ComponentName("com.android.dialer", "com.android.dialer.Dial");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dial = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        // An implicit activity intent carries CATEGORY_DEFAULT, so the filter needs that category
        // and the tel scheme to match an ACTION_DIAL intent with tel data.
        dial.addDataScheme("tel");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        ContactUsActivity a = Robolectric.buildActivity(ContactUsActivity.class).setup().get();

        a.findViewById(R.id.vCallUs).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so the three checks read
        // the three launches in click order.
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+911234567890", call.getDataString());

        a.findViewById(R.id.vDropText).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the first address in the EXTRA_EMAIL array is checked.
        assertEquals("support@salon-help.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        a.findViewById(R.id.vChatUs).performClick();
        // Compared as a class-name string rather than through a class reference.
        assertEquals("dorlelor.app.com.yesmadamservices.chatBot.activity.HelpSupportActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
