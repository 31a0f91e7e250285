/*
 * Checks the membership plans screen, paying for a plan, and the membership history screen,
 * against the test backend. plansScreen() builds the plans activity and waits until both plan rows
 * are laid out. dialogSays() waits until the latest dialog is showing with the given text. The
 * payment test first sees a click on pay end in failure, then feeds a successful gateway result
 * through onActivityResult for the newest order the backend recorded. The screen is configured
 * tall, and list rows are reached by child index, which only works for rows that are laid out.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.misc.PaytmPayment
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Prime membership: the plans screen, paying for a plan through Paytm, and the user's memberships. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PrimeMembershipTest : WithBackend() {

    private fun plansScreen(): PrimePlansActivity {
        val screen = Robolectric.buildActivity(PrimePlansActivity::class.java).setup().get()
        // childCount counts laid-out child views, so this waits for two plan rows on screen, not
        // just two items in the adapter.
        assertTrue(waitUntil { screen.findViewById<RecyclerView>(R.id.vPlans).childCount == 2 })
        return screen
    }

    /**
     * While no dialog exists the safe call yields null, which is not equal to true, so the wait
     * keeps polling.
     */
    private fun dialogSays(text: String) =
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && withText(it.window!!.decorView, text) != null } == true }

    // J72
    @Test
    fun anUnpaidPlanFailsAndAPaidOneStartsTheMembership() {
        val screen = plansScreen()
        assertEquals("₹199", screen.findViewById<TextView>(R.id.vAmount).text.toString())
        // The seed's ₹299 plan sold at ₹199 is a third off.
        assertTrue(withText(screen.findViewById(R.id.vPlans), "33% off") != null)
        assertTrue(withText(screen.window.decorView, "What do I get with Prime?") != null)
        screen.findViewById<View>(R.id.vPayNow).performClick()
        // The first click on pay must end in the failed-transaction dialog, and the server must
        // hold no membership afterwards.
        assertTrue(dialogSays("Transaction failed!"))
        assertTrue(server.state.userByMobile("9876543210").memberships.isEmpty())
        // Dismissed so that the next dialogSays check finds the success dialog rather than this
        // one.
        ShadowDialog.getLatestDialog().dismiss()

        // The Paytm app hands back a successful transaction for the gateway order the app opened.
        val oid = server.state.paymentOrders.keys.last()
        // The status names the order id the backend recorded for the earlier click, so the result
        // refers to that order.
        val status = JSONObject().put("STATUS", "TXN_SUCCESS").put("ORDERID", oid)
            .put("TXNID", "T1").put("TXNDATE", "2026-12-17 10:00:00.0")
        // Calls onActivityResult directly with the payment request code, as if the payment app had
        // returned; the status travels as a JSON string extra.
        shadowOf(screen).callOnActivityResult(PaytmPayment.REQUEST_PAYTM_APP, Activity.RESULT_OK,
            Intent().putExtra("status", status.toString()))
        assertTrue(dialogSays("Your 3 Months membership of ₹199 is now active."))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        // peek leaves the intent in place, so the next line can read it and remove it.
        assertTrue(waitUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(PrimeHistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // single() fails unless exactly one membership exists on the server.
        assertEquals("Prime 3 Months", server.state.userByMobile("9876543210").memberships.single().get("name").asString)
    }

    // J73
    @Test
    fun myMembershipShowsTheActivePlan() {
        val m = JsonObject()
        // Sets the fields of a six-month membership at ₹349 for the history screen to render.
        for ((k, v) in mapOf("name" to "Prime 6 Months", "duration" to "6", "durationType" to "Months", "amount" to "349")) m.addProperty(k, v)
        m.addProperty("startDate", LocalDate.now().toString())
        // Starting today and ending 179 days ahead keeps the membership running, so the screen
        // must show it as Active.
        m.addProperty("endDate", LocalDate.now().plusDays(179).toString())
        server.state.userByMobile("9876543210").memberships.add(m)

        val screen = Robolectric.buildActivity(PrimeHistoryActivity::class.java).setup().get()
        assertTrue(waitUntil { withText(screen.window.decorView, "Prime 6 Months") != null })
        assertTrue(withText(screen.window.decorView, "Active") != null)
        assertTrue(withText(screen.window.decorView, "₹349") != null)
        // Loading the history must also leave the app's user marked as prime.
        assertTrue(User.isPrime())
    }

    @Test
    fun theSavingsFollowTheServicesAMonthAndTheChosenPlanIsCharged() {
        val screen = plansScreen()
        val savings = screen.findViewById<TextView>(R.id.estimatedSavings)
        // With the default services a month the estimate reads ₹1000; picking the third option
        // must change it to ₹300.
        assertTrue(savings.text.toString().contains("₹1000"))
        screen.findViewById<RecyclerView>(R.id.estimatedServices).getChildAt(2).performClick()
        assertTrue(savings.text.toString().contains("₹300"))

        // Choosing the second plan row must switch the amount to be charged to ₹349.
        screen.findViewById<RecyclerView>(R.id.vPlans).getChildAt(1).performClick()
        assertEquals("₹349", screen.findViewById<TextView>(R.id.vAmount).text.toString())
        screen.findViewById<View>(R.id.vPayNow).performClick()
        // After pay is clicked, the test waits for an AppDialog before reading the backend's
        // newest order.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is AppDialog })
        val order = server.state.paymentOrders.values.last()
        assertEquals(349, order.get("amount").asInt)
        // The amount and the subscription id inside the order's request text are read from the
        // newest order, so they reflect the plan chosen just before paying.
        assertEquals(2, order.getAsJsonObject("orderRequestText").get("subscriptionId").asInt)
    }
}
