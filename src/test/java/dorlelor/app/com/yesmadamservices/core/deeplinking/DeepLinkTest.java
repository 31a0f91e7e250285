/*
 * Drives DeepLink.process with links built as a push carries them and reads back which screen, if
 * any, the app started, or which dialog it showed. Each test first logs in or stays a guest, then
 * follows one or more links through the helper that processes a link and drains the queue of
 * started activities. Feature switches on App (prime, products) and Home's start-up refresh decide
 * whether some codes open anything, so tests set them before following. Codes that only store a
 * coupon or clear the notification inbox are checked through App and the notification table rather
 * than a started screen.
 */
package dorlelor.app.com.yesmadamservices.core.deeplinking;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.operator;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.misc.MyAndroidFirebaseMsgService;
import dorlelor.app.com.yesmadamservices.module.cashkaro.CashKaroActivity;
import dorlelor.app.com.yesmadamservices.module.faq.FaqActivity;
import dorlelor.app.com.yesmadamservices.module.franchise.FranchiseActivity;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import dorlelor.app.com.yesmadamservices.module.home.HomeViewModel;
import dorlelor.app.com.yesmadamservices.module.home_old.Remedies.RemediesActivity;
import dorlelor.app.com.yesmadamservices.module.home_old.TieUpFormActivity;
import dorlelor.app.com.yesmadamservices.module.prime.PrimePlansActivity;
import dorlelor.app.com.yesmadamservices.module.product.ProductsActivity;
import dorlelor.app.com.yesmadamservices.module.refer.ReferActivity;
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity;
import dorlelor.app.com.yesmadamservices.module.service.appointment.FeedbackActivity;
import dorlelor.app.com.yesmadamservices.module.service.categories.ServiceCategoriesActivity;
import dorlelor.app.com.yesmadamservices.module.service.consultation.ConsultationFormActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport;
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity;
import dorlelor.app.com.yesmadamservices.module.voucher.VouchersActivity;
import dorlelor.app.com.yesmadamservices.module.wallet.WalletActivity;

/**
 * DeepLink.process: which code reaches which screen, the targets that a guest must log in for
 * first, and the codes that open nothing (17 and 18 among them) or only store or clear data.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppTestSupport.Backend {

    /**
     * A bare activity, rebuilt before each test, that every DeepLink here is constructed with.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // setup() runs the activity through create, start and resume, so it is in the state a
        // tapped link would find it in.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A link as a push carries it: every value a string. */
    private static Intent link(int code, String... extras) {
        // The code goes in as a string, and hub id "7" is always added; a later pair with the same
        // key replaces it, as KEY_HUB_ID "8" does in the unavailable-category test.
        Intent intent = new Intent().putExtra(DeepLink.DEEP_LINK_CODE, String.valueOf(code)).putExtra(DeepLink.KEY_HUB_ID, "7");
        // Extras are read as key, value pairs, so link(12, "mainCategoryId", "1", "catId", "11",
        // "subCatId", "111") adds three extras; an odd count fails on extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The screen the app started last, or null. */
    private static String started() {
        Intent next = null;
        // Drains the whole queue of started activities and keeps only the last, so screens from
        // earlier steps never leak into the next check.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = i;
        }
        // Null both when nothing was started and when the last intent names no component.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /**
     * Reads the result straight after process returns, so only a screen started during the call
     * itself is seen.
     */
    private String follow(Intent link) {
        new DeepLink(host).process(link);
        return started();
    }

    // J24
    @Test
    public void theLaunchLinkOfATappedPushOpensItsServiceOnceHomeHasLoaded() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
        // The launch link is set before Home is built; Home is expected to consume it, which the
        // final assertion checks by finding it cleared.
        Core.setAppLaunchIntent(link(DeepLink.CODE_SERVICE, "catId", "11", "subCatId", "111"));
        Robolectric.buildActivity(HomeActivity.class).setup();

        // Home starts more than one screen; the service one is among them.
        assertTrue(waitUntil(() -> {
            // Each poll drains the queue and succeeds only on a ServicesActivity intent whose
            // catId is "11"; other screens Home starts are passed over.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(ServicesActivity.class.getName())) {
                    return "11".equals(i.getStringExtra("catId"));
                }
            }
            return false;
        }));
        assertNull(Core.getAppLaunchIntent());
    }

    @Test
    public void eachCodeReachesItsScreenForALoggedInUser() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
        // Both switches are on so that codes 13 and 5 reach their screens; with the product shop
        // off, code 5 opens nothing, as the last test shows.
        App.getInstance().enablePrimeMembership(true);
        App.getInstance().setProductsEnabled(true);
        Object[][] table = {
                {link(2), ReferActivity.class}, {link(4), TieUpFormActivity.class}, {link(5), ProductsActivity.class},
                {link(6), FranchiseActivity.class}, {link(9), WalletActivity.class}, {link(16), WalletActivity.class},
                {link(10, "remediesCategoryId", "1"), RemediesActivity.class},
                {link(11, "mainCategoryId", "1"), ServiceCategoriesActivity.class},
                {link(12, "mainCategoryId", "1", "catId", "11", "subCatId", "111"), ConsultationFormActivity.class},
                {link(13), PrimePlansActivity.class}, {link(15), AppointmentsActivity.class}, {link(19), FaqActivity.class},
                {link(20), VouchersActivity.class}, {link(100, "orderId", "5001"), FeedbackActivity.class}};
        // The assertion message carries the code, so a failure names the row that went wrong.
        for (Object[] row : table) {
            assertEquals("code " + ((Intent) row[0]).getStringExtra(DeepLink.DEEP_LINK_CODE),
                    ((Class<?>) row[1]).getName(), follow((Intent) row[0]));
        }
        // Code 14 with a delay time shows a dialog instead of starting a screen, so it is checked
        // apart from the table.
        new DeepLink(host).process(link(14, "orderId", "5001", "delayTime", "15"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof dorlelor.app.com.yesmadamservices.module.appointment.AppointmentDelayDialog);
    }

    // J24 J25: a category that the area does not offer, or that does not exist, is said to be unavailable.
    @Test
    public void aServiceLinkToACategoryNotOfferedHereSaysSo() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
        // Hub "8" replaces the default "7" in each link, and both categories are expected to open
        // nothing and show the same message.
        for (String category : new String[] {"31", "99"}) {
            assertNull(follow(link(DeepLink.CODE_SERVICE, "catId", category, DeepLink.KEY_HUB_ID, "8")));
            // getLatestDialog still returns the previous dialog after it is dismissed, so waiting
            // for isShowing makes the second round wait for a new one.
            assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && AppTestSupport.findText(
                    ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Service not available at your location") != null));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    // J81: Home's start-up checks keep the cash-back programme's status, so its link (3) opens the screen.
    @Test
    public void theCashBackLinkOpensOnceHomeHasLoadedTheProgrammesStatus() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
        // Before Home's start-up refresh has run, code 3 starts nothing.
        assertNull(follow(link(3)));
        // runBlocking hands its continuation c to the suspend function refreshOnStart, so the
        // refresh finishes before the next line runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new HomeViewModel().refreshOnStart(c));
        assertEquals(CashKaroActivity.class.getName(), follow(link(3)));
        // The programme switched off on the backend: the next start-up check closes the link.
        operator("stand-in/config", "cashKaro.enabled", "false");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new HomeViewModel().refreshOnStart(c));
        // After a refresh that finds the programme switched off, code 3 starts nothing again.
        assertNull(follow(link(3)));
    }

    @Test
    public void aGuestIsSentToLogInFirst() throws Exception {
        // A guest following code 2 or 9 is sent straight to the login screen.
        assertEquals(LoginActivity.class.getName(), follow(link(2)));
        assertEquals(LoginActivity.class.getName(), follow(link(9)));
        // Codes 13 and 14 ask first in a dialog; only tapping OK starts the login screen.
        for (int code : new int[] {13, 14}) {
            assertNull(follow(link(code, "orderId", "5001", "delayTime", "15")));
            Dialog asked = ShadowDialog.getLatestDialog();
            AccountTestSupport.INSTANCE.withText(asked.getWindow().getDecorView(), "OK").performClick();
            assertEquals(LoginActivity.class.getName(), started());
        }
        // A guest following code 100 starts no screen.
        assertNull(follow(link(100, "orderId", "5001")));
        // The coupons wallet has no login check.
        assertEquals(WalletActivity.class.getName(), follow(link(16)));
    }

    @Test
    public void someCodesOpenNothingOrOnlyStoreOrClear() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
        // 5 with the product shop off, 11 without a main category, 14 without a delay time.
        for (Intent nothing : new Intent[] {link(17), link(18), link(5), link(11), link(14, "orderId", "5001")}) {
            assertNull(follow(nothing));
        }
        // None of the links above may have shown any dialog at all during the test.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // A coupon link without a category stores nothing; the same link with catId "11" stores
        // both the coupon and its category.
        follow(link(101, "coupon", "GLOW100"));
        assertNull(App.getInstance().getCoupon());
        follow(link(101, "coupon", "GLOW100", "catId", "11"));
        assertEquals("GLOW100", App.getInstance().getCoupon());
        assertEquals("11", App.getInstance().getCouponCatId());

        // A parsed push puts one row into the notification inbox, and code 404 is expected to
        // empty it.
        new MyAndroidFirebaseMsgService().parsePushJson(host, java.util.Map.of("id", "9", "message", "Hi"));
        assertTrue(waitUntil(() -> AppTestSupport.notifications().size() == 1));
        follow(link(404));
        assertTrue(waitUntil(() -> AppTestSupport.notifications().isEmpty()));
    }
}
