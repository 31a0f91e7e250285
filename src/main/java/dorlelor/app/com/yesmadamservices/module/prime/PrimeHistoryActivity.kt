package dorlelor.app.com.yesmadamservices.module.prime

import android.os.Bundle
import android.widget.FrameLayout
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld

/**
 * "My membership": shows the user's prime plans through PrimeHistoryFragment with its back button.
 * Opened from the account menu, after a plan is bought and from deep link 13.
 */
class PrimeHistoryActivity : BaseActivityOld() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.fragment_container
        setContentView(container)

        if (savedInstanceState == null) {
            val fragment = PrimeHistoryFragment()
            fragment.arguments = Bundle().apply { putBoolean(PrimeHistoryFragment.SHOW_BACK, true) }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
