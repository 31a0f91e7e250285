/*
 * Exercises SummaryActivity against the test backend, with a cart filled locally through
 * Cart.getInstance(). The add helper turns a service from the server's state into a Service with a
 * quantity and puts it in the cart. The summary helper adds 1001 twice plus any extra ids, logs in
 * and builds the screen. It then waits until the disposable kit and recommended sections show. The
 * tests read prices from the views, the server's cart or the Cart singleton, and the next started
 * activity or the latest dialog from ShadowDialog.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.logIn;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.user.LoginSheetTest;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.prime.PrimePlansActivity;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotsActivity;

/**
 * The cart summary of a category: its services and the disposable kit priced, a removal sent to
 * the server cart, the recommended services, the price breakup and prime upsell, and Checkout on
 * to the slots screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SummaryFlowTest extends AppTestSupport.Backend {

    /**
     * Parsing the JSON that server.state.service gives for the id makes cart items carry the
     * backend's names and prices. The quantity is set before the service goes into the cart.
     */
    private void add(String id, int quantity) {
        Service s = new Gson().fromJson(server.state.service(id), Service.class);
        s.setQuantity(quantity);
        Cart.getInstance().addService(Core.getAppContext(), s);
    }

    /** Priya logged in with 1001 (two of it) and the other waxing services (her cart on the server too), on the summary. */
    private SummaryActivity summary(String... others) throws Exception {
        // 1001 goes in with quantity 2 and each other id with 1, and the price arithmetic in the
        // tests is built on those counts.
        add("1001", 2);
        for (String id : others) {
            add(id, 1);
        }
        logIn(server, "9876543210");
        Intent intent = new Intent(Core.getAppContext(), SummaryActivity.class).putExtra("CATID", "11").putExtra("MAIN_CATEGORY_ID", 1);
        SummaryActivity a = Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
        // Waiting for both sections to be shown lets the asynchronous loads settle before any test
        // reads the price or the recommended list.
        assertTrue(waitUntil(() -> a.findViewById(R.id.disposableChargesContainer).isShown()
                && a.findViewById(R.id.vRecommendedServicesContainer).isShown()));
        return a;
    }

    /**
     * Reads a TextView's text by id under any root, so one helper serves the activity's decor
     * view, list rows and dialogs.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // J36 J38 J40: services and kit priced, a removal reaches the server cart, Checkout opens the slots.
    @Test
    public void reviewRemoveAndCheckout() throws Exception {
        SummaryActivity a = summary("1011");
        // 14 x 25 x 2 + 14 x 25, and the hygiene kit 49.
        assertEquals("₹1099", text(a.getWindow().getDecorView(), R.id.price));
        RecyclerView services = a.findViewById(R.id.vServices);
        // Position 1 is the second service row. Its name is asserted first so the removal below is
        // known to hit that service.
        View honey = services.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Honey Full Arms + Underarms", text(honey, R.id.vName));
        honey.findViewById(R.id.vRemove).performClick();
        // Remove asks for confirmation in a dialog, and tapping YES there is what carries the
        // removal out.
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "YES"));
        // With the single extra service gone, 14 x 25 x 2 = 700 plus the kit 49 gives ₹749. The
        // total updates asynchronously, hence the wait.
        assertTrue(waitUntil(() -> text(a.getWindow().getDecorView(), R.id.price).equals("₹749")));
        // The removal must also reach the user's cart on the server, not only the local Cart.
        assertFalse(server.state.userByMobile("9876543210").cart.containsKey("1011"));

        a.findViewById(R.id.checkout).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SlotsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("CATID"));
        // The kit's 49 travels to the slots screen as DISPOSABLE_AMOUNT. The 0 is the default
        // getIntExtra would give if the extra were absent.
        assertEquals(49, next.getIntExtra("DISPOSABLE_AMOUNT", 0));
    }

    // J9: a guest who closed the login sheet logs in from the one that Checkout opens again, and goes on to the slots.
    @Test
    public void aGuestLogsInFromTheSheetThatCheckoutOpensAgain() throws Exception {
        // No logIn here: the user stays a guest, so Checkout opens the login sheet instead of the
        // slots.
        add("1001", 2);
        Intent intent = new Intent(Core.getAppContext(), SummaryActivity.class).putExtra("CATID", "11").putExtra("MAIN_CATEGORY_ID", 1);
        SummaryActivity a = Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
        assertTrue(waitUntil(() -> a.findViewById(R.id.checkout).isShown()));
        a.findViewById(R.id.checkout).performClick();
        // The first sheet is closed with the close button inside its login_container. The second
        // Checkout click must then bring a sheet up again.
        ShadowDialog.getLatestDialog().findViewById(R.id.login_container).findViewById(R.id.close).performClick();
        a.findViewById(R.id.checkout).performClick();
        // The latest dialog after the second click is the reopened sheet, which the login helpers
        // from LoginSheetTest drive.
        Dialog sheet = ShadowDialog.getLatestDialog();
        LoginSheetTest.submitMobile(sheet, "9876543210");
        assertTrue(waitUntil(() -> sheet.findViewById(R.id.otpContainer).isShown()));
        LoginSheetTest.typeCodeFromSms(server, sheet, "9876543210");
        // A one-element array lets the lambda store the intent it found, since Java lambdas
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(SlotsActivity.class.getName(), next[0].getComponent().getClassName());
    }

    // J36: a product of the service is swapped for an alternative from the backend; with none left, the zero-product sheet.
    @Test
    public void changeProducts() throws Exception {
        logIn(server, "9876543210");
        Service facial = new Gson().fromJson(server.state.service("1023"), Service.class);
        facial.setQuantity(1);
        facial.addDuplicateServiceProduct();
        Cart.getInstance().addService(Core.getAppContext(), facial);
        // The summary is opened for category 12, and the wait below expects exactly one row in it.
        Intent intent = new Intent(Core.getAppContext(), SummaryActivity.class).putExtra("CATID", "12").putExtra("MAIN_CATEGORY_ID", 1);
        SummaryActivity a = Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
        RecyclerView services = a.findViewById(R.id.vServices);
        assertTrue(waitUntil(() -> services.getChildCount() == 1));
        services.getChildAt(0).findViewById(R.id.vChangeProduct).performClick();
        // The sheet fills from the backend, so the test waits until a ChangeProductsSheet is both
        // the latest dialog and showing.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ChangeProductsSheet && ShadowDialog.getLatestDialog().isShowing()));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(tapText(sheet, "Anti-tan pack"));
        // Anti-tan pack is tapped first. Vitamin C pack is then tapped once it is in the tree,
        // retried inside waitUntil.
        assertTrue(waitUntil(() -> tapText(sheet, "Vitamin C pack")));
        sheet.findViewById(R.id.vDone).performClick();
        // The swap must reach both the view and the Cart: the row's product cost becomes ₹230, and
        // the first product of the first selected group becomes 7003.
        assertTrue(waitUntil(() -> text(services.getChildAt(0), R.id.vProductCost).equals("₹230")));
        assertEquals("7003", Cart.getInstance().getService("1023").getSelectedProducts().get(0).get(0).getProductid());

        services.getChildAt(0).findViewById(R.id.vChangeProduct).performClick();
        // The decor-view comparison skips the first sheet while it is still the latest dialog, so
        // the test moves on only once a new sheet is up.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ChangeProductsSheet
                && ShadowDialog.getLatestDialog().getWindow().getDecorView() != sheet && ShadowDialog.getLatestDialog().isShowing()));
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing the no-charge own options for both product groups leaves the service with no
        // products at all.
        assertTrue(waitUntil(() -> tapText(again, "Own pack (no charge)")));
        // Once the swap is drawn (the rows have their positions again), the second product's group.
        assertTrue(waitUntil(() -> !again.isLayoutRequested() && tapText(again, "De-tan cream")));
        assertTrue(waitUntil(() -> tapText(again, "Own cream (no charge)")));
        again.findViewById(R.id.vDone).performClick();
        // With nothing selected, Done leaves a ZeroProductSheet as the latest dialog, and the
        // cart's selected products are empty.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZeroProductSheet);
        assertTrue(Cart.getInstance().getService("1023").getSelectedProducts().isEmpty());
    }

    // J37 J39: a recommended service is added; the price breakup sheet; prime upsell opens the plans.
    @Test
    public void recommendedBreakupAndPrime() throws Exception {
        // Prime is enabled before the summary is built, so the screen is created with the upsell
        // button that vJoinPrime refers to.
        App.getInstance().enablePrimeMembership(true);
        SummaryActivity a = summary();
        RecyclerView recommended = a.findViewById(R.id.vRecommendedServices);
        // The recommended list fills asynchronously. Its first row's name is read before Add so
        // the cart can be searched for it afterwards.
        assertTrue(waitUntil(() -> recommended.getChildCount() > 0));
        View first = recommended.getChildAt(0);
        String name = text(first, R.id.vName);
        first.findViewById(R.id.vAdd).performClick();
        // getServicesAsList is static and keyed by category, here 11, the CATID the summary was
        // opened with.
        assertTrue(Cart.getServicesAsList("11").stream().anyMatch(s -> s.getName().equals(name)));

        a.findViewById(R.id.know_what_you_are_paying).performClick();
        Dialog breakup = ShadowDialog.getLatestDialog();
        assertTrue(breakup instanceof PriceBreakupSheet);
        assertEquals("₹14 Per Min", text(breakup.getWindow().getDecorView(), R.id.perMinCharge));
        breakup.dismiss();

        a.findViewById(R.id.vJoinPrime).performClick();
        assertEquals(PrimePlansActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Opening the plans leaves the category's cart in place, so the added services are still
        // there.
        assertFalse(Cart.getInstance().isEmpty("11"));
    }
}
