package dorlelor.app.com.yesmadamservices.module.service.appointment

import android.os.Bundle
import android.widget.FrameLayout
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld
import dorlelor.app.com.yesmadamservices.module.service.thanks.ThankYouActivity

/**
 * "My bookings" as a screen of its own, opened from the account menu, the home booking card, the
 * thank-you screen and deep link 15. It hosts the bookings list with its back button. Opened with
 * the GO_TO_HOME action (after a new booking) back leads to the home screen instead of the screen
 * below.
 */
class AppointmentsActivity : BaseActivityOld() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.fragment_container
        setContentView(container)

        if (savedInstanceState == null) {
            val fragment = BookingsFragmentOld()
            fragment.arguments = Bundle().apply { putBoolean(BookingsFragmentOld.SHOW_BACK, true) }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    override fun onBack() {
        if (intent != null && ThankYouActivity.GO_TO_HOME == intent.action) {
            goHome()
        } else {
            finish()
        }
    }
}
