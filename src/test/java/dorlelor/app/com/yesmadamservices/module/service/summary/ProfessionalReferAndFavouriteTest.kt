/*
 * Drives two bottom sheets from a WalletActivity built only to host them, with the user that
 * WithBackend signs in before the test. ReferProfessionalSheet gets one professional parsed from
 * JSON. Its row and then its refer button are clicked, and the share intent it starts must carry
 * her name and refer code. AddProfessionalSheet is then given a code and verified against the
 * backend until the returned name shows. Its Add button must post a favoriteSp submission for that
 * professional's id.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.module.service.slots.Objectslot
import dorlelor.app.com.yesmadamservices.module.user.WithBackend
import dorlelor.app.com.yesmadamservices.module.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

/** Referring a professional the user had before, and adding one as a favourite by her code. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalReferAndFavouriteTest : WithBackend() {

    // J71
    @Test
    fun aProfessionalIsSharedAndAnotherAddedAsFavourite() {
        val host = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // Gson's fromJson on a string reads leniently, so the unquoted keys and single-quoted
        // values parse. The heading and referCode given here are the values the share text is
        // checked for below.
        val sp = Gson().fromJson("{id:'301', heading:'Sunita Rawat', referCode:'PRO301'}", Objectslot::class.java)
        val refer = ReferProfessionalSheet(host, "7", "11", listOf(sp))
        refer.show()
        // Running the main looper for 50 ms lets the sheet lay out its RecyclerView, so
        // getChildAt(0) below finds the row.
        idleMainLooper(50, MILLISECONDS)
        refer.findViewById<RecyclerView>(R.id.vProfessionals)!!.getChildAt(0).performClick()
        refer.findViewById<View>(R.id.vReferContainer)!!.performClick()
        assertTrue(waitUntil { shadowOf(host).peekNextStartedActivity() != null })
        // The started intent wraps the send intent in EXTRA_INTENT, as Intent.createChooser does,
        // so the text is read from the inner intent.
        val shared = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Book Sunita Rawat for your next salon service at home. Use code PRO301"))

        var refreshed = false
        val add = AddProfessionalSheet(host, "7", "11", object : AddProfessionalSheet.Callback {
            override fun onRequireSpRefresh() { refreshed = true }
        })
        add.show()
        add.findViewById<EditText>(R.id.vInputCode)!!.setText("PRO302")
        add.findViewById<View>(R.id.vVerify)!!.performClick()
        // Verify answers asynchronously: the name field fills only once the backend replies for
        // the code, so the check polls with waitUntil.
        assertTrue(waitUntil { add.findViewById<TextView>(R.id.vName)!!.text.toString() == "Kavita Joshi" })
        add.findViewById<View>(R.id.vAdd)!!.performClick()
        // The wait polls the submissions the backend recorded. The next assert then takes the last
        // one as this post and expects the numeric 302 that the code resolved to.
        assertTrue(waitUntil { server.state.submissions.any { it.get("kind").asString == "favoriteSp" } })
        assertEquals(302, server.state.submissions.last().get("spId").asInt)
    }
}
