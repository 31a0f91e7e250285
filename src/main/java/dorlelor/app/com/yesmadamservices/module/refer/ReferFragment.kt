/*
 * Shows the referral texts and the user's referral code, shares a referral message, and copies the
 * code to the clipboard when it is tapped. Login is checked when the view is created and again on
 * each share tap, so a user who skipped login is sent back to it when trying to share.
 */
package dorlelor.app.com.yesmadamservices.module.refer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.databinding.FragmentReferBinding
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ReferFragment : BaseFragment<FragmentReferBinding>(R.layout.fragment_refer) {

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so a code that becomes available while the login
        // screen is on top appears when the user returns.
        binding.referralCode.text = User.getReferCode();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text1 = String.format(requireContext().getString(R.string.refer_text_1))
        val text2 = String.format(requireContext().getString(R.string.refer_text_2))
        val text3 = String.format(requireContext().getString(R.string.refer_text_3))
        val text4 = String.format(requireContext().getString(R.string.refer_text_4))

        // fromHtml renders any HTML markup in the resource strings as styled text.
        binding.text1.text = Html.fromHtml(text1)
        binding.text2.text = Html.fromHtml(text2)
        binding.text3.text = Html.fromHtml(text3)
        binding.text4.text = Html.fromHtml(text4)
        if (!User.isLoggedIn()) {
            // The fragment stays open behind the login screen and is not finished here.
            startActivity(Intent(context, LoginActivity::class.java))
        }
        binding.vReferNow.setOnClickListener {
            val context = context ?: return@setOnClickListener
            if (!User.isLoggedIn()) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, "Example Services")
            i.putExtra(Intent.EXTRA_TEXT, App.getInstance().referMessage)
            // When the named package is installed, the intent is pinned to it and sent directly;
            // otherwise a chooser lets the user pick any app that handles plain text.
            val whatsAppExists = Utility.isAppPackageExists(context, "com.whatsapp")
            if (whatsAppExists)
                i.setPackage("com.whatsapp")
            // If nothing can handle the intent, a dialog is shown instead of starting an activity
            // that would fail.
            if (i.resolveActivity(context.packageManager) != null) {
                val sendIntent = if (whatsAppExists) i else Intent.createChooser(i, "Share via")
                context.startActivity(sendIntent)
            } else {
                Utility.getAppDialog(context, "Unable to complete action").show()
            }
        }
        binding.referCodeContainer.setOnClickListener {
            val context = context ?: return@setOnClickListener
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val referClip = ClipData.newPlainText("Refer Code", User.getReferCode())
            clipboardManager.setPrimaryClip(referClip)
            toast("Copied!")
        }
    }

}
