/*
 * Runs the home-care products screen for category 11 against the test backend. The test adds one
 * product and raises its count, then checks the total on screen and in the shared cart. It then
 * proceeds and checks that the summary starts with the category id. HomeCareProductsCart is a
 * singleton that outlives a single test, so it is emptied before each one.
 */
package dorlelor.app.com.yesmadamservices.module.service.homecare

import android.content.Intent
import android.view.View
import android.widget.TextView
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

/** Home-care products picked during a service checkout, on their way to the summary. */
@RunWith(RobolectricTestRunner::class)
class HomeCareProductsTest : WithBackend(mobile = null) {

    @Before
    fun prepare() {
        // Emptied so that items left by another test cannot add to the total asserted below.
        HomeCareProductsCart.getInstance().clear()
    }

    // J76
    @Test
    fun pickedProductsAreTotalledAndGoOnToTheSummary() {
        val intent = Intent(Core.getAppContext(), HomeCareProductsActivity::class.java).putExtra("CATID", "11")
        val screen = Robolectric.buildActivity(HomeCareProductsActivity::class.java, intent).setup().get()
        // Waits for the product to load, because addToCart and increase exist only in its row.
        assertTrue(waitUntil { withText(screen.window.decorView, "After-wax Soothing Gel 50 ml") != null })
        screen.findViewById<View>(R.id.addToCart).performClick()
        // Runs posted main-thread work for 50 ms, so the add tap has taken effect before the count
        // is raised.
        idleMainLooper(50, MILLISECONDS)
        screen.findViewById<View>(R.id.increase).performClick()
        // Add followed by increase must give ₹298 on screen. The cart's integer total must agree
        // at 298.
        assertEquals("₹298", screen.findViewById<TextView>(R.id.totalAmount).text.toString())
        assertEquals(298, HomeCareProductsCart.getInstance().totalPrice)

        screen.findViewById<View>(R.id.proceed).performClick()
        // Read without waiting, because proceeding starts the summary during the click itself.
        val summary = shadowOf(screen).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, summary.component!!.className)
        assertEquals("11", summary.getStringExtra("CATID"))
    }
}
