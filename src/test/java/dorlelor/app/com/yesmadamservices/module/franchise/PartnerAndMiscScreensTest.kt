/*
 * Runs each partner or misc screen against the backend and checks what it shows or sends. Two
 * helpers support the tests: one reads the last submission of a given kind from the backend state,
 * the other waits for the app's own dialog to show a given text. The tests cover the franchise
 * form's state and district, the tie-up form's validation and submission, and the remedies list.
 * They also cover the rewards deep link that opens only once the programme is known to be on, the
 * banner deep link that opens a gallery of its images, and the web screen loading its URL or
 * finishing without one.
 */
package dorlelor.app.com.yesmadamservices.module.franchise

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.api.WebActivity
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink
import dorlelor.app.com.yesmadamservices.misc.DeepLinkedBannersActivity
import dorlelor.app.com.yesmadamservices.module.cashkaro.CashKaroActivity
import dorlelor.app.com.yesmadamservices.module.home_old.Remedies.RemediesActivity
import dorlelor.app.com.yesmadamservices.module.home_old.TieUpFormActivity
import dorlelor.app.com.yesmadamservices.module.home_old.banners.Banner
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The partner and misc screens: franchise enquiry, corporate tie-up, home remedies, CashKaro
 * rewards, the deep-linked banner gallery and the in-app web page.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerAndMiscScreensTest : WithBackend() {

    /**
     * lastOrNull scans from the end, so the latest submission of that kind wins. It returns null
     * when none of that kind was sent, and callers turn that into a failure with !!.
     */
    private fun sent(kind: String) = server.state.submissions.lastOrNull { it.get("kind").asString == kind }

    /**
     * Only an AppDialog counts, so a different dialog type with the same text does not end the
     * wait. The text is searched anywhere in the dialog's decor view.
     */
    private fun shownDialogSays(text: String) =
        waitUntil { ShadowDialog.getLatestDialog() is AppDialog && withText(ShadowDialog.getLatestDialog().window!!.decorView, text) != null }

    // J81 franchise enquiry
    @Test
    fun franchiseEnquiryNamesTheChosenStateAndDistrict() {
        val screen = Robolectric.buildActivity(FranchiseActivity::class.java).setup().get()
        // The district spinner fills asynchronously. Waiting for its three entries ensures a state
        // and a district are selected before submitting, and the submission then names Delhi and
        // South Delhi, the selections the screen starts on.
        assertTrue(waitUntil { screen.findViewById<Spinner>(R.id.district).adapter.count == 3 })
        screen.findViewById<EditText>(R.id.message).setText("An outlet in Saket")
        screen.findViewById<View>(R.id.submit).performClick()
        assertTrue(shownDialogSays("Our franchise team will call you"))
        // All three fields are read from the same latest franchise submission, in the order state,
        // district, message.
        assertEquals(listOf("Delhi", "South Delhi", "An outlet in Saket"),
            listOf("state", "district", "message").map { sent("franchise")!!.get(it).asString })
    }

    // J81 corporate tie-up
    @Test
    fun tieUpShowsItsBannersAndSendsTheCompany() {
        val screen = Robolectric.buildActivity(TieUpFormActivity::class.java).setup().get()
        assertTrue(waitUntil { screen.findViewById<RecyclerView>(R.id.banners).adapter!!.itemCount == 2 })
        // The first submit has no company name, so it must stop at a dialog asking for one.
        screen.findViewById<View>(R.id.submit).performClick()
        assertTrue(shownDialogSays("Please enter your company name"))
        screen.findViewById<EditText>(R.id.companyName).setText("Acme Corp")
        screen.findViewById<EditText>(R.id.city).setText("Delhi")
        screen.findViewById<View>(R.id.submit).performClick()
        assertTrue(shownDialogSays("Our corporate team will contact Acme Corp"))
        // Only company and city are typed in, yet the submission carries a name, which is the
        // logged-in user's.
        assertEquals("Priya Sharma", sent("corporate")!!.get("name").asString)
    }

    // J81 home remedies
    @Test
    fun remediesListTheFirstSubCategorysRemedies() {
        val screen = Robolectric.buildActivity(RemediesActivity::class.java).setup().get()
        // One remedy is expected for the first sub-category, and its title must appear once the
        // row is bound.
        assertTrue(waitUntil { screen.findViewById<RecyclerView>(R.id.remedies).adapter!!.itemCount == 1 })
        assertTrue(waitUntil { withText(screen.window.decorView, "Honey and lemon glow pack") != null })
    }

    // J81 CashKaro rewards
    @Test
    fun cashKaroLinkOpensOnlyOnceTheProgrammeIsKnownToBeOn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = Intent().putExtra(DeepLink.DEEP_LINK_CODE, DeepLink.CODE_CASH_KARO)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // While the programme's state is not yet known to the app, processing the deep link starts
        // nothing.
        DeepLink(host).process(link)
        assertNull(app.nextStartedActivity)

        val screen = Robolectric.buildActivity(CashKaroActivity::class.java).setup().get()
        // The rewards list should hold one row per completed order of the user, counted from the
        // backend state.
        val completed = server.state.userByMobile("9876543210").orders.count { it.isCompleted }
        // The test waits for two things at once: the app's flag saying the programme is on, and
        // the list filled to that count.
        assertTrue(waitUntil { App.getInstance().isCashKaroEnabled && screen.findViewById<RecyclerView>(R.id.rewards).adapter!!.itemCount == completed })
        // A copy of the same intent is processed again, and this time the rewards screen must be
        // launched.
        DeepLink(host).process(Intent(link))
        assertEquals(CashKaroActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    // J81 deep-linked banner gallery
    @Test
    fun bannerWithCodeEightOpensItsPages() {
        // A banner with deeplinkCode 8 and two content images is built with Gson in the shape the
        // app parses; the two images are expected as the gallery's two rows.
        val banner = Gson().fromJson("""{"deeplinkCode":8,"bannerContentImages":[{"id":1,"banner_id":4,"httpath":"http://127.0.0.1:8080/img/a.png"},
            {"id":2,"banner_id":4,"httpath":"http://127.0.0.1:8080/img/b.png"}]}""", Banner::class.java)
        DeepLink(Robolectric.buildActivity(Activity::class.java).setup().get()).process(banner)
        // The intent the deep link started is used to build the gallery, so the gallery gets the
        // banner data exactly as the link passed it.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val gallery = Robolectric.buildActivity(DeepLinkedBannersActivity::class.java, opened).setup().get()
        assertEquals(2, gallery.findViewById<RecyclerView>(R.id.banners).adapter!!.itemCount)
    }

    // J81 in-app web page
    @Test
    fun webPageLoadsItsLinkAndClosesWithoutOne() {
        val url = "https://www.salon.example/offers"
        val page = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra(WebActivity.KEY_URL, url)).setup().get()
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Without KEY_URL, the web screen is already finishing once setup returns.
        assertTrue(Robolectric.buildActivity(WebActivity::class.java, Intent()).setup().get().isFinishing)
    }
}
