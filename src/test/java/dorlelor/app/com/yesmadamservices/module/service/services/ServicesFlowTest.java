/*
 * Exercises ServicesActivity for a category against the test backend. Each test opens the screen
 * through open(), which waits until the first page's list has a service row bound. list() finds a
 * page's RecyclerView by counting the ServicesFragments that have views, and row() reads a bound
 * row by its adapter position. The services menu sheet appears when the screen opens, so tests
 * that need the screen itself dismiss it first. The cart and checkout checks read the shared Cart
 * and the intent Robolectric recorded for the next started activity.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.tapText;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

/**
 * The services screen of a category: its sub-category tabs and menu sheet, the filter drawer,
 * adding from the list and going on to the summary (with the health-and-safety sheet first for
 * the main categories that ask for it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServicesFlowTest extends AppTestSupport.Backend {

    /**
     * Before each test, hub 7 is stored under "hub_id", ahead of any activity launch.
     */
    @Before
    public void setUp() throws Exception {
        PreferenceHandler.writeString(Core.getAppContext(), "hub_id", "7");
    }

    private static ServicesActivity open(String categoryId, int mainCategoryId) throws Exception {
        // "fromMainCategories" marks the usual entry. The deep-link test leaves it out.
        Intent intent = new Intent(Core.getAppContext(), ServicesActivity.class)
                .putExtra("CATID", categoryId).putExtra("MAIN_CATEGORY_ID", mainCategoryId).putExtra("fromMainCategories", true);
        ServicesActivity a = Robolectric.buildActivity(ServicesActivity.class, intent).setup().get();
        // More than one child means that, besides the heading row at position 0, at least one
        // service row is bound.
        assertTrue(waitUntil(() -> list(a, 0) != null && list(a, 0).getChildCount() > 1));
        return a;
    }

    /** The service list of the page at the position (its heading rows included), or null. */
    private static RecyclerView list(ServicesActivity a, int page) {
        // Only fragments with a view are counted. Because i++ compares before it increments, page
        // 0 matches the first such ServicesFragment in the fragment manager's order.
        int i = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServicesFragment && f.getView() != null && i++ == page) {
                return f.getView().findViewById(R.id.vServices);
            }
        }
        // Null is returned while no matching fragment has a view yet, which is why callers poll on
        // it.
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this only works for rows near the top of the list.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // J27 J29 J35: tabs and the menu sheet, add and raise a service from the list, checkout to Summary.
    @Test
    public void browseAddAndGoToSummary() throws Exception {
        ServicesActivity a = open("11", 1);
        // The static minimum is 30 here. SlotBookingTest assigns the same value explicitly.
        assertEquals(30, Cart.MINIMUM_SERVICE_MINUTES);
        // The menu sheet shows on launch, so the latest dialog is that sheet.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof ServicesMenuSheet);
        assertTrue(tapText(menu.getWindow().getDecorView(), "Honey Waxing"));
        // Tapping a sub-category in the sheet moves the pager to that tab, here page 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());

        // list(a, 0) still finds the first page's list, because it counts fragments with views and
        // not the current tab.
        RecyclerView rica = list(a, 0);
        assertEquals("Arms & Underarms", ((TextView) row(rica, 0).findViewById(R.id.heading_name)).getText().toString());
        row(rica, 1).findViewById(R.id.add_to_cart).performClick();
        row(rica, 1).findViewById(R.id.increase).performClick();
        // Adding and then raising the service gives a quantity of 2. The ₹700 total that follows
        // is 2 × 350.
        assertEquals(2, Cart.getInstance().getService("1001").getQuantity());
        assertEquals("₹700", ((TextView) a.findViewById(R.id.vTotalAmount)).getText().toString());

        a.findViewById(R.id.vCheckout).performClick();
        // Checkout only records the start, and the test reads the intent that was asked for.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("CATID"));
    }

    // J27 J35: a deep link that reaches the open screen shows its category's tabs and goes on to its summary.
    @Test
    public void aDeepLinkToTheOpenScreenShowsItsCategory() throws Exception {
        // The screen first opens for category 11 without "fromMainCategories". The
        // ActivityController is kept so a new intent can be delivered to this same instance.
        ActivityController<ServicesActivity> screen = Robolectric.buildActivity(ServicesActivity.class, new Intent(Core.getAppContext(), ServicesActivity.class)
                .putExtra("CATID", "11").putExtra("MAIN_CATEGORY_ID", 1)).setup();
        ServicesActivity a = screen.get();
        assertTrue(waitUntil(() -> list(a, 0) != null && list(a, 0).getChildCount() > 1));
        // The deep link uses the lower-case "catId" key and main category 2, and newIntent hands
        // it to the screen that is already open.
        screen.newIntent(new Intent(Core.getAppContext(), ServicesActivity.class)
                .putExtra("KEY_IS_DEEP_LINKED", true).putExtra("catId", "21").putExtra("MAIN_CATEGORY_ID", 2));
        // Row 1 reading Party Makeup shows the list now belongs to category 21 and not to 11.
        assertTrue(waitUntil(() -> list(a, 0) != null && list(a, 0).getChildCount() > 1
                && "Party Makeup".equals(((TextView) row(list(a, 0), 1).findViewById(R.id.name)).getText().toString())));

        row(list(a, 0), 1).findViewById(R.id.add_to_cart).performClick();
        a.findViewById(R.id.vCheckout).performClick();
        // Category 21 is a makeup category, so checkout first shows the health-and-safety sheet.
        // Agreeing lets the summary start.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        assertEquals("21", shadowOf(a).getNextStartedActivity().getStringExtra("CATID"));
    }

    // J28: the drawer's tags list only the services that carry one of them.
    @Test
    public void filterByTag() throws Exception {
        ServicesActivity a = open("11", 1);
        // The launch menu sheet is dismissed so later clicks reach the screen.
        ShadowDialog.getLatestDialog().dismiss();
        a.findViewById(R.id.filter).performClick();
        assertTrue(tapText(a.findViewById(R.id.vRecyclerSubCategoriesFilter), "LEGS"));
        a.findViewById(R.id.done).performClick();
        View box = a.findViewById(R.id.container_fragment);
        // The filtered list is shown in container_fragment. Its 4 items include heading rows, so
        // row 1 is the first matching service.
        assertTrue(waitUntil(() -> box.findViewById(R.id.vServices) != null
                && ((RecyclerView) box.findViewById(R.id.vServices)).getAdapter().getItemCount() == 4));
        RecyclerView filtered = box.findViewById(R.id.vServices);
        assertEquals("Rica Full Legs", ((TextView) row(filtered, 1).findViewById(R.id.name)).getText().toString());
    }

    // J31: a heading that has a guide opens the guide sheet with its banners.
    @Test
    public void guideSheetOfAHeading() throws Exception {
        ServicesActivity a = open("11", 1);
        ShadowDialog.getLatestDialog().dismiss();
        // Row 0 is a heading row, and its guide button opens the sheet.
        row(list(a, 0), 0).findViewById(R.id.guide).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof GuideSheet);
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.banners)).getAdapter().getItemCount());
    }

    // J31: the video tutorial opens the player with the service's video; a card is shared as an image.
    @Test
    public void videoTutorialAndShareCard() throws Exception {
        ServicesActivity a = open("11", 1);
        // The test calls the fragment's callbacks directly and skips the row clicks. The first
        // ServicesFragment found is used.
        ServicesFragment f = (ServicesFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof ServicesFragment).findFirst().get();
        dorlelor.app.com.yesmadamservices.module.service.Service s = AppTestSupport.service();
        s.setVideoId("v1001");
        f.onClickVideoTutorial(s);
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(dorlelor.app.com.yesmadamservices.misc.YoutubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("v1001", video.getStringExtra("VIDEO_ID"));
        // Granting storage access first lets onShare go straight to the chooser.
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An 8 × 8 bitmap is enough to produce the shared image.
        f.onShare(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent carries the
        // image type.
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    // J35: makeup (main category 2) shows the health-and-safety sheet before the summary.
    @Test
    public void healthAndSafetySheetBeforeSummary() throws Exception {
        ServicesActivity a = open("21", 2);
        ShadowDialog.getLatestDialog().dismiss();
        // Checkout with an empty cart shows an AppDialog instead of the sheet.
        a.findViewById(R.id.vCheckout).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof dorlelor.app.com.yesmadamservices.core.AppDialog);
        row(list(a, 0), 1).findViewById(R.id.add_to_cart).performClick();
        a.findViewById(R.id.vCheckout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof HealthAndSafetyGuidelineSheet);
        sheet.findViewById(R.id.agree).performClick();
        // Agreeing to the sheet is what lets the summary start.
        assertEquals(SummaryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
