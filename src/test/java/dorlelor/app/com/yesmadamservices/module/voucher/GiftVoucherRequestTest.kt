/*
 * Drives VouchersActivity from choosing a voucher to the confirmation dialog, then reads the
 * request the backend recorded. The address form is checked on the screen before the sender's
 * sheet opens. The sheet's pay button sends the request, and the confirmation says the team will
 * call to take the payment. The stored request is looked up in server.state.submissions by its
 * kind.
 */
package dorlelor.app.com.yesmadamservices.module.voucher

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Gift vouchers: picking one, the address it goes to and the sender's details. */
@RunWith(RobolectricTestRunner::class)
class GiftVoucherRequestTest : WithBackend() {

    // J80
    @Test
    fun aVoucherRequestReachesTheTeamUnpaid() {
        val screen = Robolectric.buildActivity(VouchersActivity::class.java).setup().get()
        // The buy button exists only after the vouchers load, so the test polls for it.
        assertTrue(waitUntil { screen.findViewById<View>(R.id.buy) != null })
        screen.findViewById<View>(R.id.buy).performClick()
        screen.findViewById<View>(R.id.proceed).performClick()
        // Proceeding with an empty address puts an error on the field and opens no sheet.
        assertEquals("Please enter the address", screen.findViewById<EditText>(R.id.address).error.toString())
        screen.findViewById<EditText>(R.id.address).setText("B-42 Defence Colony")
        screen.findViewById<EditText>(R.id.locality).setText("South Delhi")
        screen.findViewById<View>(R.id.proceed).performClick()

        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The sender's number is prefilled with the signed-in user's mobile.
        assertEquals("9876543210", sheet.findViewById<EditText>(R.id.senderNumber)!!.text.toString())
        sheet.findViewById<EditText>(R.id.message)!!.setText("Happy birthday")
        sheet.findViewById<View>(R.id.pay)!!.performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is AppDialog })
        assertTrue(withText(ShadowDialog.getLatestDialog().window!!.decorView, "We will call 9876543210 to take the payment") != null)
        // single fails on zero or on several giftVoucher submissions, so pay must have sent
        // exactly one.
        val request = server.state.submissions.single { it.get("kind").asString == "giftVoucher" }
        // "500" is the value of the voucher that buy chose, and the other fields are what was
        // typed.
        assertEquals(listOf("500", "B-42 Defence Colony", "South Delhi", "Happy birthday"),
            listOf("value", "address", "locality", "message").map { request.get(it).asString })
    }
}
