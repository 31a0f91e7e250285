package dorlelor.app.com.yesmadamservices.module.service.appointment

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld
import dorlelor.app.com.yesmadamservices.misc.CustomPagerAdapter
import dorlelor.app.com.yesmadamservices.misc.PagerFragment
import dorlelor.app.com.yesmadamservices.module.service.thanks.ThankYouActivity

/**
 * "My bookings", opened from the account menu, the home booking card, the thank-you screen and
 * deep link 15: the ongoing bookings and the booking history as two tabs. The TAB_SELECTION extra
 * names the tab to open ("ONGOING" or "HISTORY"); the ongoing one by default. Opened with the
 * GO_TO_HOME action (after a new booking) back leads to the home screen instead of the screen
 * below.
 */
class AppointmentsActivity : BaseActivityOld() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointments)
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = CustomPagerAdapter(supportFragmentManager, listOf(
            PagerFragment(OngoingOrdersFragment(), "Ongoing"), PagerFragment(OrdersHistoryFragment(), "History")))
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(pager)
        if ("HISTORY".equals(intent.getStringExtra("TAB_SELECTION"), true)) pager.currentItem = 1
    }

    override fun onBack() {
        if (intent != null && ThankYouActivity.GO_TO_HOME == intent.action) {
            goHome()
        } else {
            finish()
        }
    }
}
