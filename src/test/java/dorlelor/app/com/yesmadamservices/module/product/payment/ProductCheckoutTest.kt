/*
 * Exercises checkout of the product cart: the summary screen, and the payment screen with its
 * address, product cost, delivery charge and tax breakdown. It also covers cash and online
 * payment. Each test empties the cart and stores a local default address, then fills the cart
 * directly through inCart. It opens the payment screen and waits for its checkout bar, then checks
 * the screen and the orders the backend recorded.
 */
package dorlelor.app.com.yesmadamservices.module.product.payment

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository
import dorlelor.app.com.yesmadamservices.module.product.Cart
import dorlelor.app.com.yesmadamservices.module.product.ProductsApi
import dorlelor.app.com.yesmadamservices.module.product.ProductsThankYouActivity
import dorlelor.app.com.yesmadamservices.module.product.summary.ProductSummaryActivity
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.LoginSheetTest
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Checking out the product cart: the summary, the address, the totals with delivery and taxes, and the payment mode. */
@RunWith(RobolectricTestRunner::class)
class ProductCheckoutTest : WithBackend() {

    @Before
    fun prepare() {
        Cart.getInstance().clear()
        // runBlocking waits for the suspend calls, so the default address is stored locally before
        // any screen reads it. The payment screen later shows it in its address field.
        runBlocking { AddressRepository().let { it.setLocalDefault(it.getDefault()) } }
    }

    /**
     * Gson reads this relaxed JSON with unquoted keys and single quotes. Each test product is
     * named P plus its id and may be ordered between one and five times.
     */
    private fun inCart(id: Int, price: Int, quantity: Int) = Cart.getInstance().add(Gson().fromJson(
        "{id:$id, name:'P$id', price_for_customer:$price, quantity:$quantity, minOrderProductLimit:1, maxOrderProductLimit:5}",
        ProductsApi.Product::class.java))

    private fun payment(): ProductsPaymentActivity {
        val screen = Robolectric.buildActivity(ProductsPaymentActivity::class.java).setup().get()
        // Tests read the payment figures after the checkout bar turns visible, once the screen has
        // loaded.
        assertTrue(waitUntil { screen.findViewById<View>(R.id.vCheckoutContainer).visibility == View.VISIBLE })
        return screen
    }

    private fun text(screen: ProductsPaymentActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    // J75
    @Test
    fun cashOnDeliveryPlacesTheOrder() {
        inCart(801, 169, 1)
        val summary = Robolectric.buildActivity(ProductSummaryActivity::class.java).setup().get()
        assertEquals("₹169", summary.findViewById<TextView>(R.id.totalAmount).text.toString())
        // Proceed leaves the summary for the payment screen. Robolectric records the started
        // intent rather than opening it, so the payment screen is built separately below.
        summary.findViewById<View>(R.id.proceed).performClick()
        assertEquals(ProductsPaymentActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)

        val screen = payment()
        assertTrue(text(screen, R.id.vAddress).startsWith("B-42, 2nd Floor"))
        screen.findViewById<View>(R.id.codCheckbox).performClick()
        screen.findViewById<View>(R.id.vPay).performClick()
        // Pay goes through the backend, so the test waits until a next activity has been started
        // before taking it.
        assertTrue(waitUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(ProductsThankYouActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val order = server.state.productOrders.single()
        // The backend order total is the product's ₹169 plus the ₹49 delivery charge.
        assertEquals(218, order.get("total").asInt)
        assertEquals("Cash on delivery", order.get("paymentMode").asString)
        assertTrue(Cart.getInstance().isEmpty)
    }

    // J75: a guest logs in from the sheet that Pay opens (touching its number field asks for no hint here) and the order is placed.
    @Test
    fun aGuestLogsInFromTheSheetThatPayOpens() {
        // With the user cleared the buyer is a guest, so Pay opens a login sheet rather than
        // placing the order.
        User.clear()
        inCart(801, 169, 1)
        val screen = payment()
        screen.findViewById<View>(R.id.codCheckbox).performClick()
        screen.findViewById<View>(R.id.vPay).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.login_container).findViewById<View>(R.id.mobile).requestFocus()
        LoginSheetTest.submitMobile(sheet, "9876543210")
        assertTrue(waitUntil { sheet.findViewById<View>(R.id.otpContainer).isShown })
        // After the code from the SMS logs the guest in, payment goes on: the thank-you screen
        // opens and one order is recorded.
        LoginSheetTest.typeCodeFromSms(server, sheet, "9876543210")
        assertTrue(waitUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(ProductsThankYouActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(1, server.state.productOrders.size)
    }

    @Test
    fun deliveryIsChargedBelowTheFreeAmountAndTaxesAreInThePrice() {
        inCart(801, 169, 1)
        var screen = payment()
        // A ₹169 cart pays ₹49 delivery, so ₹218 is payable. The product cost is shown with one
        // decimal and the other figures without.
        assertEquals(listOf("₹169.0", "₹49", "₹218", "PAY ₹218"),
            listOf(R.id.vProductCost, R.id.vDeliveryCharges, R.id.vAmountPayable, R.id.vPay).map { text(screen, it) })
        screen.findViewById<View>(R.id.vTaxInfo).performClick()
        val taxes = ShadowDialog.getLatestDialog().window!!.decorView
        // The price includes tax: 143.22 + 12.89 + 12.89 = 169.00, each half being 9% of the
        // pre-tax amount.
        assertEquals(listOf("₹143.22", "₹12.89", "₹12.89"),
            listOf(R.id.amount_before_tax, R.id.cgst, R.id.sgst).map { taxes.findViewById<TextView>(it).text.toString() })

        // The cart is not cleared, so this adds two units of ₹299 to the first item: 169 + 598 =
        // ₹767. That is at or above the free-delivery amount, so delivery is ₹0.
        inCart(811, 299, 2)
        screen = payment()
        assertEquals(listOf("₹767.0", "₹0", "₹767"),
            listOf(R.id.vProductCost, R.id.vDeliveryCharges, R.id.vAmountPayable).map { text(screen, it) })
    }

    @Test
    fun anUnpaidOnlinePaymentPlacesNoOrder() {
        inCart(801, 169, 1)
        val screen = payment()
        // The online-payment box is chosen instead of cash. The payment is never completed here,
        // so the app reports a failed transaction.
        screen.findViewById<View>(R.id.paytmCheckbox).performClick()
        screen.findViewById<View>(R.id.vPay).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.let { withText(it.window!!.decorView, "Transaction failed!") != null } == true })
        // A payment order for the full ₹218 reached the backend, but no product order did, and the
        // cart keeps its one item.
        assertEquals(218, server.state.paymentOrders.values.last().get("amount").asInt)
        assertTrue(server.state.productOrders.isEmpty())
        assertEquals(1, Cart.getInstance().size)
    }
}
