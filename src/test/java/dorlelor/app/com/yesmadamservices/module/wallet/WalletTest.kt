/*
 * Tests WalletActivity for a guest and for signed-in users. The class passes mobile = null so each
 * test starts signed out, and each case that needs a user signs in with AccountTestSupport.signIn
 * before building its screen. The guest case also checks that coming back from login still a guest
 * finishes the wallet rather than starting login again.
 */
package dorlelor.app.com.yesmadamservices.module.wallet

import android.view.View
import android.widget.TextView
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.module.refer.ReferActivity
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet screen: a guest is sent to login; a user sees the balance, its expiry and the refer link. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : WithBackend(mobile = null) {

    // J68
    @Test
    fun aGuestLogsInAndAUserSeesBalanceAndExpiry() {
        val guestScreen = Robolectric.buildActivity(WalletActivity::class.java).setup()
        val guest = guestScreen.get()
        // For a guest, the wallet starts LoginActivity as soon as it is set up.
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)
        // Back from login without signing in closes the wallet instead of opening login again
        guestScreen.pause().stop().restart().start().resume()
        // Replaying the lifecycle stands for returning from login: the screen must finish and
        // start nothing further.
        assertTrue(guest.isFinishing)
        assertNull(shadowOf(guest).nextStartedActivity)

        // A new activity is built after signing in so it reads the signed-in session from the
        // start.
        AccountTestSupport.signIn(server, "9876543210")
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val expiry = screen.findViewById<TextView>(R.id.expiry_date)
        // The balance shows with the rupee sign and no decimals: 150 becomes "₹150".
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.wallet_balance).text.toString() == "₹150" })
        // The expiry is shown exactly as the backend stores it.
        assertEquals(server.state.userByMobile("9876543210").walletExpiry, expiry.text.toString())
        assertEquals(View.VISIBLE, expiry.visibility)
        screen.findViewById<View>(R.id.refer).performClick()
        assertEquals(ReferActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyWalletShowsZeroWithoutExpiry() {
        // This seeded user has an empty wallet.
        AccountTestSupport.signIn(server, "9123456780")
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.wallet_balance).text.toString() == "₹0" })
        // With a zero balance both the expiry date and its label are hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.expiry_date).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.expiry_date_label).visibility)
    }
}
