/*
 * Drives the product shop screen under Robolectric against the backend the base class provides,
 * with no mobile number passed to it. Each test empties the shared product cart first. It then
 * opens the shop and waits for its first product to render. It taps views and runs the main
 * looper, and checks the totals and visibility on screen and the rows Room has saved for the cart.
 */
package dorlelor.app.com.yesmadamservices.module.product

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.AppDatabase
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit.MILLISECONDS

/** The product shop: banners, categories and products, the details sheet, and the product cart kept in Room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ProductShopTest : WithBackend(mobile = null) {

    @Before
    fun prepare() {
        // The cart is a shared singleton, so without this a quantity left by one test would change
        // the next test's totals and saved rows.
        Cart.getInstance().clear()
    }

    private fun shop(): ProductsActivity {
        val screen = Robolectric.buildActivity(ProductsActivity::class.java).setup().get()
        // Waiting for this product name means the catalogue has loaded before any test taps a
        // control that belongs to it.
        assertTrue(waitUntil { withText(screen.window.decorView, "Neem Face Wash 100 ml") != null })
        return screen
    }

    private fun tap(screen: ProductsActivity, id: Int) {
        screen.findViewById<View>(id).performClick()
        // Clicks can post their work to the main looper; running it for 50 ms lets totals and
        // visibility update before the assertions read them.
        idleMainLooper(50, MILLISECONDS)
    }

    private fun savedRows(): List<ProductCartRow> {
        var rows: List<ProductCartRow>? = null
        // The read runs on its own thread and join blocks until it ends. The 300 ms sleep gives a
        // pending cart write time to reach Room before the rows are read.
        val t = Thread { Thread.sleep(300); rows = AppDatabase.getDatabase(Core.getAppContext()).productCartDao().all }
        t.start(); t.join()
        return rows!!
    }

    // J74
    @Test
    fun aProductIsAddedAndTheCartIsSavedForTheNextStart() {
        val screen = shop()
        assertTrue(withText(screen.window.decorView, "Moisturisers") != null)
        // Add puts one unit of the first product in the cart and increase raises it to two, so the
        // total is 2 × 169 = ₹338.
        tap(screen, R.id.addToCart)
        tap(screen, R.id.increase)
        assertEquals("₹338", screen.findViewById<TextView>(R.id.totalAmount).text.toString())

        screen.findViewById<View>(R.id.viewDetails).performClick()
        // The details control opens a ProductDetailsSheet dialog that shows the same product's
        // name.
        assertTrue(ShadowDialog.getLatestDialog() is ProductDetailsSheet)
        assertTrue(withText(ShadowDialog.getLatestDialog().window!!.decorView, "Neem Face Wash 100 ml") != null)

        // single() fails unless exactly one row was saved. The row is keyed by the product id and
        // holds the product as JSON carrying the quantity of two.
        val saved = savedRows().single()
        assertEquals(801, saved.id)
        assertTrue(saved.product.contains("\"quantity\":2"))
    }

    @Test
    fun quantitiesKeepToTheProductLimits() {
        val screen = shop()
        tap(screen, R.id.addToCart)
        // From one unit, five increases would reach six, but the fifth is refused with a toast.
        // That leaves five units at ₹169 each, ₹845.
        repeat(5) { tap(screen, R.id.increase) }
        assertEquals("Max order limit reached!", ShadowToast.getTextOfLatestToast())
        assertEquals("₹845", screen.findViewById<TextView>(R.id.totalAmount).text.toString())
        // Five decreases take the quantity from five to zero. This removes the product, empties
        // the cart, hides the checkout bar and leaves no saved row.
        repeat(5) { tap(screen, R.id.decrease) }
        assertTrue(Cart.getInstance().isEmpty)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.checkoutContainer).visibility)
        assertTrue(savedRows().isEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theMenuShowsPastTheHeadersClearOfTheLastRowAndItsSheetJumpsToACategory() {
        // The 640dp-high qualifier makes the list taller than the screen, so it has room to
        // scroll.
        val screen = shop()
        val content = screen.findViewById<RecyclerView>(R.id.content)
        val menu = screen.findViewById<View>(R.id.menu)
        // The Menu button is hidden while the header rows fill the screen, and shows once the list
        // has scrolled one screen height down.
        assertFalse(menu.isShown)
        content.scrollBy(0, content.height)
        assertTrue(menu.isShown)
        // At the end of the list its last row scrolls clear above the Menu.
        content.scrollBy(0, 100 * content.height)
        // A hundred screen heights is more than the list holds, so it stops at its end. Running
        // the looper lets posted layout work finish before the last child's bottom is compared
        // with the Menu's top.
        idleMainLooper(50, MILLISECONDS)
        assertTrue(content.getChildAt(content.childCount - 1).bottom <= menu.top)

        tap(screen, R.id.menu)
        val sheet = ShadowDialog.getLatestDialog() as ProductMenuSheet
        // Child 1 of the sheet's category list is its second category. Tapping it dismisses the
        // sheet and scrolls the product list so that position 3, the Hair Care row, is the first
        // visible one.
        sheet.findViewById<RecyclerView>(R.id.categories)!!.getChildAt(1).performClick()
        assertFalse(sheet.isShowing)
        val rows = content.layoutManager as LinearLayoutManager
        assertTrue(waitUntil { rows.findFirstVisibleItemPosition() == 3 })
        assertTrue(withText(rows.findViewByPosition(3)!!, "Hair Care") != null)
    }
}
