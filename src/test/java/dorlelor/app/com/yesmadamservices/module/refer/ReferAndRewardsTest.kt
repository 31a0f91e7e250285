/*
 * Tests the refer screen: the user's referral code loaded from the backend, copying it to the
 * clipboard, sharing a message through the system chooser, and listing friends who signed up with
 * the code. Rewards come from backend user records, so a test edits one and opens a fresh screen
 * to see the change.
 */
package dorlelor.app.com.yesmadamservices.module.refer

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Refer & earn: the user's code, copying and sharing it, and the rewards of referred friends. */
@RunWith(RobolectricTestRunner::class)
class ReferAndRewardsTest : WithBackend() {

    // J69
    @Test
    fun theCodeIsCopiedAndSharedThroughTheShareSheet() {
        // Registers an activity that accepts plain-text ACTION_SEND with the package manager
        // shadow, so a share target exists when the refer button builds its chooser.
        val messages = ComponentName("com.android.messaging", "com.android.messaging.ShareActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(messages)
        pm.addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain")
        })
        val screen = Robolectric.buildActivity(ReferActivity::class.java).setup().get()
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.referralCode).text.toString() == "REF1000" })

        // Tapping the code container copies the code as the first item of the primary clip.
        screen.findViewById<View>(R.id.referCodeContainer).performClick()
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("REF1000", clip.getItemAt(0).text.toString())

        screen.findViewById<View>(R.id.vReferNow).performClick()
        // The refer button starts a chooser whose EXTRA_INTENT holds the send intent, with the
        // referral message as its text.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(App.getInstance().referMessage, share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("REF1000"))
    }

    // J70
    @Test
    fun aFriendWhoJoinedWithTheCodeIsAPendingReward() {
        val screen = Robolectric.buildActivity(ReferActivity::class.java).setup().get()
        assertTrue(waitUntil { withText(screen.window.decorView, "No rewards yet") != null })

        // Marking another user as referred by this code gives the account a reward. A new activity
        // is opened because the first one loaded its list before the change.
        server.state.userByMobile("9123456780").referredBy = "REF1000"
        val again = Robolectric.buildActivity(ReferActivity::class.java).setup().get()
        assertTrue(waitUntil { withText(again.window.decorView, "Rahul Verma joined with your code") != null })
        // The reward row also shows the code REF1001, and the empty-state view is hidden.
        assertNotNull(withText(again.window.decorView, "By REF1001"))
        assertEquals(View.GONE, again.findViewById<View>(R.id.noRewards).visibility)
    }
}
