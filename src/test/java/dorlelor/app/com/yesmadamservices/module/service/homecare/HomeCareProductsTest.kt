package dorlelor.app.com.yesmadamservices.module.service.homecare

import android.content.Intent
import android.view.View
import android.widget.TextView
import dorlelor.app.com.yesmadamservices.AppTestSupport
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.until
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Home-care products picked during a service checkout, on their way to the summary. */
@RunWith(RobolectricTestRunner::class)
class HomeCareProductsTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(8080)
        AppTestSupport.freshState()
        HomeCareProductsCart.getInstance().clear()
    }

    @After
    fun stop() = server.stop()

    // J76
    @Test
    fun pickedProductsAreTotalledAndGoOnToTheSummary() {
        val intent = Intent(Core.getAppContext(), HomeCareProductsActivity::class.java).putExtra("CATID", "11")
        val screen = Robolectric.buildActivity(HomeCareProductsActivity::class.java, intent).setup().get()
        assertTrue(until { withText(screen.window.decorView, "After-wax Soothing Gel 50 ml") != null })
        screen.findViewById<View>(R.id.addToCart).performClick()
        until { true }
        screen.findViewById<View>(R.id.increase).performClick()
        assertEquals("₹298", screen.findViewById<TextView>(R.id.totalAmount).text.toString())
        assertEquals(298, HomeCareProductsCart.getInstance().totalPrice)

        screen.findViewById<View>(R.id.proceed).performClick()
        val summary = shadowOf(screen).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, summary.component!!.className)
        assertEquals("11", summary.getStringExtra("CATID"))
    }
}
