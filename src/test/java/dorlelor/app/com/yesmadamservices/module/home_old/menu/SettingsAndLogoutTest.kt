/*
 * Checks the settings screen's two switches and then logout, for a logged-in backend user. The
 * messaging opt-in is checked on the server's user record and by the toast it shows. The ads
 * switch goes through the consent dialog, first declined and then accepted, and both the app's
 * consent flag and the switch must follow each answer. Home's Account tab is then opened and
 * logout confirmed, after which the session must be gone.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.menu

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.module.user.UserConsentDialog
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen's two switches, and logging out from the Account tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndLogoutTest : WithBackend() {

    // J79
    @Test
    fun switchesChangeConsentAndWhatsAppThenLogoutEndsTheSession() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The record is fetched once and its flag is polled after the click, so the check sees
        // what the backend holds after the change.
        val user = server.state.userByMobile("9876543210")
        settings.findViewById<SwitchCompat>(R.id.vWhatsAppOptIn).performClick()
        assertTrue(waitUntil { user.whatsAppOptIn && ShadowToast.getTextOfLatestToast() == "You will now get booking updates on WhatsApp" })

        // The ads switch only opens the consent dialog; its answer decides the switch.
        val ads = settings.findViewById<SwitchCompat>(R.id.adsOptIn)
        ads.performClick()
        // The cast fails the test if the latest dialog is of any other kind.
        val consent = ShadowDialog.getLatestDialog() as UserConsentDialog
        consent.findViewById<View>(R.id.notNow).performClick()
        // Declining must leave both the app's consent flag and the switch off.
        assertTrue(waitUntil { !App.getInstance().userConsent && !ads.isChecked })
        ads.performClick()
        (ShadowDialog.getLatestDialog() as UserConsentDialog).findViewById<View>(R.id.agree).performClick()
        assertTrue(waitUntil { App.getInstance().userConsent && ads.isChecked })

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.account).performClick()
        // The logout view only exists once the account menu has inflated, so the test waits for it
        // before clicking.
        assertTrue(waitUntil { home.findViewById<View>(R.id.logout) != null })
        home.findViewById<View>(R.id.logout).performClick()
        // Logout asks for confirmation; the YES button is found by its text in the dialog's
        // window.
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "YES")!!.performClick()
        // Both must hold: the user no longer counts as logged in, and the stored token is null or
        // empty.
        assertTrue(waitUntil { !User.isLoggedIn() && App.getInstance().authToken.isNullOrEmpty() })
    }
}
