package dorlelor.app.com.yesmadamservices.module.user

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dorlelor.app.com.yesmadamservices.AppTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Before
import server.BackendServer
import java.io.ByteArrayOutputStream

/**
 * What each screen test shares: the backend and clean state of AppTestSupport.Backend, then the
 * user with this mobile signed in (none for null).
 */
abstract class WithBackend(private val mobile: String? = "9876543210") : AppTestSupport.Backend() {

    @Before
    fun signInUser() {
        mobile?.let { AccountTestSupport.signIn(server, it) }
    }
}

/**
 * Test support for the account screens: signs a seeded user in as the login and OTP screens do
 * (UserRepository.login, then verifyOtp with the code from the backend's SMS), and finds a shown
 * view by its text.
 */
object AccountTestSupport {

    fun signIn(server: BackendServer, mobile: String) = runBlocking {
        val repository = UserRepository()
        repository.login(mobile)
        repository.verifyOtp(Regex("\\d{4,6}").find(server.lastSms(mobile))!!.value, mobile, "Login")
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    fun withText(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString().contains(text)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A small JPEG, as a picked photo arrives for upload. */
    fun photoBytes(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it)
    }.toByteArray()
}
