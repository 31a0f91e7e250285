/*
 * Shows the wallet balance and its expiry date, loading them from WalletViewModel each time the
 * screen resumes for a logged-in user. The observers set in onCreate update the views whenever the
 * LiveData changes. A logged-out user is sent to LoginActivity once. loginRequested makes the next
 * resume close the screen if the user is still logged out.
 */
package dorlelor.app.com.yesmadamservices.module.wallet

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.ActivityWalletBinding
import dorlelor.app.com.yesmadamservices.module.refer.ReferActivity
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class WalletActivity : BaseActivity<ActivityWalletBinding>(R.layout.activity_wallet) {
    private val viewModel: WalletViewModel by viewModels()
    private var loginRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.title.text = "Wallet"
        binding.toolbar.back.setOnClickListener {
            finish()
        }
        binding.refer.setOnClickListener {
            Utility.disableDoubleClick(it)
            startActivity(Intent(this, ReferActivity::class.java))
        }

// A balance above zero, say 150, shows rs_symbol followed by 150 and both expiry views. Zero or a
// negative balance shows rs_symbol followed by 0 and hides the expiry views.
viewModel.balance.observe(this){balanceVal->
    if (balanceVal > 0) {
        binding.walletBalance.text = getString(R.string.rs_symbol) + balanceVal
        binding.expiryDate.visibility = View.VISIBLE
        binding.expiryDateLabel.visibility = View.VISIBLE
    } else {
        binding.walletBalance.text = getString(R.string.rs_symbol) + "0"
        binding.expiryDate.visibility = View.GONE
        binding.expiryDateLabel.visibility = View.GONE
    }

}

        viewModel.expiryDate.observe(this){
           // A null or empty expiry keeps the text already shown.
           if (!TextUtils.isEmpty(it)){
               binding.expiryDate.setText(it)
           }
        }
    }

    override fun onResume() {
        super.onResume()
        if(User.isLoggedIn())
        // The content is hidden and the loader shown while fetchWallet suspends. Both are restored
        // when it returns. The coroutine is tied to the activity lifecycle.
        lifecycleScope.launch {
            binding.root.visibility = View.GONE
            loader(true)
            viewModel.fetchWallet()
            binding.root.visibility = View.VISIBLE
            loader(false)
        }
        else if (loginRequested) {
            finish()
        }
        else {
            // The flag is set before the login screen opens, so returning without logging in ends
            // the screen instead of opening login again.
            loginRequested = true
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("screen", "Wallet")
            startActivity(intent)

        }
    }
}
