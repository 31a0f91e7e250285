/*
 * Checks the Account tab of Home for a logged-in backend user. A profile picture is uploaded, Home
 * is opened on the Account tab, and the test waits for the real picture to show. Each menu entry
 * is then clicked and must start its matching activity, share must start a send intent, and
 * tapping the version code must show no base-URL dialog. Started intents are drained before the
 * clicks and after each one, so each check sees only the launches from that click.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.menu

import android.content.Intent
import android.view.View
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.activity.HelpSupportActivity
import dorlelor.app.com.yesmadamservices.core.BaseUrlsDialog
import dorlelor.app.com.yesmadamservices.module.address.ManageAddressesActivity
import dorlelor.app.com.yesmadamservices.module.cart.CartsActivity
import dorlelor.app.com.yesmadamservices.module.franchise.FranchiseActivity
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.module.home_old.Remedies.RemediesActivity
import dorlelor.app.com.yesmadamservices.module.home_old.TieUpFormActivity
import dorlelor.app.com.yesmadamservices.module.refer.ReferActivity
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport
import dorlelor.app.com.yesmadamservices.module.user.ProfileActivity
import dorlelor.app.com.yesmadamservices.module.user.UserRepository
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import dorlelor.app.com.yesmadamservices.module.voucher.VouchersActivity
import dorlelor.app.com.yesmadamservices.module.wallet.WalletActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Account tab of the home screen: its entries, the profile photo and the base-URL switch. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest : WithBackend() {

    // J77
    @Test
    fun entriesOpenTheirScreensAndThePhotoShows() {
        // runBlocking waits for the suspending upload to finish, so the photo is on the backend
        // before Home loads the profile.
        runBlocking { UserRepository().uploadProfilePic(AccountTestSupport.photoBytes()) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.account).performClick()
        // The hidden home tab has views with the same ids (address), so look inside the menu only.
        val menu = { home.supportFragmentManager.fragments.first { it is MenuFragment }.requireView() }
        // Fragments are searched again on every poll because the menu fragment may not be attached
        // yet; a null view or image keeps the wait going instead of failing.
        assertTrue("the uploaded photo replaces the padded placeholder",
            waitUntil { home.supportFragmentManager.fragments.any { it is MenuFragment && it.view?.findViewById<View>(R.id.profile_pic)?.paddingLeft == 0 } })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every pending started intent: generateSequence stops at the first null, so the
        // list holds all intents started since the previous call.
        fun started() = generateSequence { app.nextStartedActivity }.toList()
        // Throws away the intents started while Home loaded, so the first entry is checked only
        // against its own launch.
        started()
        mapOf(
            R.id.profile to ProfileActivity::class.java, R.id.appointments to AppointmentsActivity::class.java,
            R.id.address to ManageAddressesActivity::class.java, R.id.wallet to WalletActivity::class.java,
            R.id.cart to CartsActivity::class.java, R.id.refer to ReferActivity::class.java,
            R.id.remedies to RemediesActivity::class.java, R.id.tie_up to TieUpFormActivity::class.java,
            R.id.franchise to FranchiseActivity::class.java, R.id.gift_vouchers to VouchersActivity::class.java,
            R.id.help to HelpSupportActivity::class.java, R.id.contact_us to ContactUsActivity::class.java,
            R.id.settings to SettingsActivity::class.java
        ).forEach { (entry, screen) ->
            menu().findViewById<View>(entry).performClick()
            // Each click is checked against every intent drained since the previous click; the
            // screen's simple name becomes the failure message.
            assertTrue(screen.simpleName, started().any { it.component?.className == screen.name })
        }
        menu().findViewById<View>(R.id.share).performClick()
        // Share starts a send intent rather than a named screen, so it is matched by action.
        assertTrue(started().any { it.action == Intent.ACTION_SEND })

        // A production build keeps the base-URL switch closed.
        menu().findViewById<View>(R.id.version_code).performClick()
        // getShownDialogs covers every dialog shown so far, so this holds only if no
        // BaseUrlsDialog was ever shown.
        assertTrue(ShadowDialog.getShownDialogs().none { it is BaseUrlsDialog })
    }
}
