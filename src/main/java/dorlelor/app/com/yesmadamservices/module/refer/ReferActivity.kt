/*
 * Hosts the refer-and-rewards screen for logged-in users and sends anyone else to LoginActivity,
 * closing itself. It answers the fragment's Callback with true, so the fragment shows its back
 * control. On back, it opens home when the launching intent's action is GO_TO_HOME and otherwise
 * just finishes.
 */
package dorlelor.app.com.yesmadamservices.module.refer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.ActivityReferBinding
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity
import dorlelor.app.com.yesmadamservices.module.user.User

class ReferActivity : BaseActivity<ActivityReferBinding>(R.layout.activity_refer),
        ReferAndRewardsFragment.Callback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!User.isLoggedIn()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            // Returning here keeps the fragment transaction below from running on an activity that
            // is already finishing.
            return
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, ReferAndRewardsFragment()).commit()
    }

    override fun showBack(): Boolean {
        return true
    }

    override fun onBack() {
        if (intent != null && !TextUtils.isEmpty(intent.action) && intent.action == "GO_TO_HOME")
            Utils.goHome(this)
        else
            finish()
    }


}
