/*
 * Seeds one past product order straight into the backend's state. It then checks that the order
 * history screen lists the order with its id, each product line as name x quantity, and the total.
 */
package dorlelor.app.com.yesmadamservices.module.product.history

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Past product orders of the user. */
@RunWith(RobolectricTestRunner::class)
class ProductsHistoryTest : WithBackend() {

    // J76
    @Test
    fun pastOrdersShowTheirProductsAndTotal() {
        // A product line of the order: two units of one product.
        val line = JsonObject()
        line.addProperty("name", "Neem Face Wash 100 ml")
        line.addProperty("quantity", 2)
        val order = JsonObject()
        order.addProperty("orderId", "P9001")
        // The order is tied to the id of the account with this number, so the history fetched for
        // that user includes it.
        order.addProperty("userId", server.state.userByMobile("9876543210").id)
        order.addProperty("createdAt", System.currentTimeMillis())
        order.addProperty("orderStatus", "Order placed")
        order.addProperty("total", 387)
        order.add("products", JsonArray().apply { add(line) })
        server.state.productOrders.add(order)

        val screen = Robolectric.buildActivity(ProductsHistoryActivity::class.java).setup().get()
        // Waiting for the order header means the history has loaded; the other texts are then
        // checked at once.
        assertTrue(waitUntil { withText(screen.window.decorView, "Order #P9001") != null })
        assertTrue(withText(screen.window.decorView, "Neem Face Wash 100 ml x 2") != null)
        assertTrue(withText(screen.window.decorView, "Total ₹387") != null)
    }
}
