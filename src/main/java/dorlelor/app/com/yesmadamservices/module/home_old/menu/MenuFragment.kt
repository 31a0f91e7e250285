/*
 * Builds the side menu of the home screen and sends each menu tap to another screen, a web page, a
 * share sheet or a logout confirmation. onViewCreated wires the profile picture, the version label
 * and the product submenu toggle, and makes the fragment the click listener for every menu row, so
 * onClick tells rows apart by comparing the tapped view against binding fields. onResume runs on
 * every return to the menu and rebuilds which rows are visible from the login state and the App
 * feature flags. Most taps also send an Analytics event tagged with the screen "Accounts".
 */
package dorlelor.app.com.yesmadamservices.module.home_old.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.activity.HelpSupportActivity
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.BaseUrlsDialog
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.databinding.ActivityHomeBinding
import dorlelor.app.com.yesmadamservices.databinding.LayoutMenuBinding
import dorlelor.app.com.yesmadamservices.module.address.ManageAddressesActivity
import dorlelor.app.com.yesmadamservices.module.addressOld.AddressManager
import dorlelor.app.com.yesmadamservices.module.cart.CartsActivity
import dorlelor.app.com.yesmadamservices.module.faq.AboutUsActivity
import dorlelor.app.com.yesmadamservices.module.franchise.FranchiseActivity
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.module.home_old.Remedies.RemediesActivity
import dorlelor.app.com.yesmadamservices.module.home_old.TieUpFormActivity
import dorlelor.app.com.yesmadamservices.module.prime.PrimeHistoryActivity
import dorlelor.app.com.yesmadamservices.module.prime.PrimePlansActivity
import dorlelor.app.com.yesmadamservices.module.product.ProductsActivity
import dorlelor.app.com.yesmadamservices.module.product.history.ProductsHistoryActivity
import dorlelor.app.com.yesmadamservices.module.refer.ReferActivity
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity
import dorlelor.app.com.yesmadamservices.module.user.ProfileActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.module.user.UserViewModel
import dorlelor.app.com.yesmadamservices.module.voucher.VouchersActivity
import dorlelor.app.com.yesmadamservices.module.wallet.WalletActivity
import dorlelor.app.com.yesmadamservices.utitlity.ChromeCustomTabs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class MenuFragment : BaseFragment<LayoutMenuBinding>(R.layout.layout_menu), View.OnClickListener {
    /**
     * Host activity's binding, set in onViewCreated. It stays null when the host is not a
     * HomeActivity, because that cast failure is swallowed there.
     */
    private var activityBinding: ActivityHomeBinding? = null
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Registered as a field initializer, so the registration runs while the fragment is being
     * created, before it is started, which the Activity Result API requires. It is launched from
     * the address row in onClick.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Only a RESULT_OK result that also carries an Intent counts as a change. A cancelled
            // or empty result leaves the home screen as it is.
            if (data != null) {
                try {
                    // The flag is reset before the home fragment is rebuilt. If the host is null
                    // or not a HomeActivity, the cast throws and the catch swallows it. By then
                    // the flag has already been reset, but no rebuild happens.
                    AddressManager.addressChanged = false
                    (activity as HomeActivity).setHomeFragment()
                } catch (ignore: Exception) {
                }
            }
        }
    }

    /**
     * Nullable view of the host activity. A null activity stays null through the nullable cast,
     * and a host of another type throws ClassCastException, which is caught, so callers only need
     * a null check.
     */
    private val homeActivity: HomeActivity?
        get() {
            var activity: HomeActivity? = null
            try {
                activity = getActivity() as HomeActivity?
            } catch (ignore: Exception) {
            }
            return activity
        }

    /**
     * Shows the placeholder icon first, then switches to the user's photo once userViewModel.photo
     * emits a non-empty URL.
     */
    private fun initProfile() {
        // The 32-pixel inset keeps the placeholder icon small inside the frame. The photo branch
        // below removes it so a real picture fills the frame.
        binding.profilePic.setPadding(32, 32, 32, 32)

        Utility.setImage(R.drawable.ic_user, binding.profilePic, true)

        binding.profile.setOnClickListener(this)

        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed and is not added twice when the view is recreated. A null or empty
        // URL falls back to the padded placeholder.
        userViewModel.photo.observe(viewLifecycleOwner) { url ->
            if (!TextUtils.isEmpty(url)) {
                binding.profilePic.setPadding(0, 0, 0, 0)
                Utility.setImage(url, binding.profilePic, true, false)
            } else {
                binding.profilePic.setPadding(32, 32, 32, 32)
                Utility.setImage(R.drawable.ic_user, binding.profilePic, true)
            }
        }
    }

    /**
     * Sends users who are already prime, or any user when App says to show prime history, to
     * PrimeHistoryActivity. Everyone else goes to PrimePlansActivity.
     */
    private fun openPrime() {
        // Returns before starting a screen or logging the event when the fragment has no context,
        // for example after detaching.
        val context = context ?: return
        if (User.isPrime() || App.getInstance().isShowPrimeHistory()) {
            context.startActivity(Intent(context, PrimeHistoryActivity::class.java))
        } else {
            context.startActivity(Intent(context, PrimePlansActivity::class.java))
        }
        val prop = HashMap<String, Any>()
        prop["Action"] = "Open"
        prop["Source"] = "Home Menu"
        // The status reflects only User.isPrime(). A non-prime user who was sent to the history
        // screen because of the App flag is still logged as "Not a prime user".
        prop["Status"] = if (User.isPrime()) "Prime user" else "Not a prime user"
        Analytics.getInstance().trackEvent("PRIME_MEMBERSHIP", prop)
    }

    /**
     * Fills the version label from the package manager's versionName. In non-production builds the
     * label also becomes tappable.
     */
    private fun setAppVersion() {
        context?.let {
            binding.versionCode.text =
                "Version " + it.packageManager.getPackageInfo(it.packageName, 0).versionName
        }

        // The tap handler is attached only when Core.isProduction() is false, so in production
        // builds the label does nothing when tapped.
        if (!Core.isProduction()) {
            binding.versionCode.setOnClickListener {
                context?.let {
                    // The callback given to BaseUrlsDialog sends the same logout broadcast as the
                    // logout confirmation in onClick.
                    BaseUrlsDialog(it) {
                        context!!.sendBroadcast(
                            Intent(
                                "yesmadamservices.app.com.yesmadamservices.intent.logout"
                            )
                        )
                    }.show()
                }
            }
        }
    }

    fun MenuFragment() {
    }

    /**
     * One handler serves every row registered in onViewCreated. Each branch compares the tapped
     * view by identity (===) against a binding field, so a view that matches no branch does
     * nothing.
     */
    override fun onClick(v: View) {
        Utility.disableDoubleClick(v)
        // The sign-up and login rows both open LoginActivity. Which of the two is visible is
        // decided in onResume.
        if ((v === binding.signUpContainer || v === binding.loginContainer)) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        LoginActivity::class.java
                    )
                )
            }
        } else if (v === binding.profile) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        ProfileActivity::class.java
                    )
                )
            }
        } else if (v === binding.joinPrime) {
            // joinPrime and subscription share openPrime, which picks the history or plans screen
            // by prime status.
            openPrime()
        } else if (v === binding.subscription) {
            openPrime()
        } else if (v === binding.wallet) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        WalletActivity::class.java
                    )
                )
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("WALLET_BUTTON", prop)
        } else if (v === binding.address) {
            context?.let {
                // Started through addressLauncher instead of startActivity so that the result
                // comes back to the callback defined on the field.
                addressLauncher
                    .launch(
                        Intent(
                            it, ManageAddressesActivity::class.java
                        )
                    )
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("ADDRESS_BUTTON", prop)
        } else if (v === binding.appointments) {
            // Here the analytics event is inside the let block, so APPOINTMENTS_BUTTON is tracked
            // only when a context exists. Most other rows track their event even without one.
            context?.let {
                startActivity(
                    Intent(
                        it,
                        AppointmentsActivity::class.java
                    )
                )
                val prop = HashMap<String, Any>()
                prop["screen"] = "Accounts"
                Analytics.getInstance().trackEvent("APPOINTMENTS_BUTTON", prop)
            }
        } else if (v === binding.cart) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        CartsActivity::class.java
                    )
                )
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("HAMBURGER_CART", prop)
        } else if (v === binding.refer) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        ReferActivity::class.java
                    )
                )
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("HAMBURGER_REFER", prop)
        } else if (v === binding.blog) {
            // Opens the blog page in a custom tab instead of an in-app activity.
            context?.let { ChromeCustomTabs.openTab(it, "https://salon.example/blog/") }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("BLOG", prop)
        } else if (v === binding.product) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        ProductsActivity::class.java
                    )
                )
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("HAIR_SKIN_CARE_ICON", prop)
        } else if (v === binding.productHistory) {
            // A logged-out user is sent to login instead of product history.
            context?.let {
                if (!User.isLoggedIn()) {
                    startActivity(
                        Intent(
                            it,
                            LoginActivity::class.java
                        )
                    )
                    // This return leaves onClick entirely, not just the let block, so no
                    // PRODUCT_HISTORY_ICON event is tracked for a logged-out tap.
                    return
                }
                startActivity(Intent(it, ProductsHistoryActivity::class.java))
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("PRODUCT_HISTORY_ICON", prop)
        } else if (v === binding.remedies) {
            // The login check runs before the context check. A logged-out tap returns from onClick
            // without starting remedies or tracking HOME_REMEDIES_ICON.
            if (!User.isLoggedIn()) {
                context?.let {
                    startActivity(
                        Intent(
                            it,
                            LoginActivity::class.java
                        )
                    )
                }
                return
            }
            context?.let {
                startActivity(
                    Intent(
                        it,
                        RemediesActivity::class.java
                    )
                )
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("HOME_REMEDIES_ICON", prop)
        } else if (v === binding.tieUp) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        TieUpFormActivity::class.java
                    )
                )
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("TIE_UP", prop)
        } else if (v === binding.franchise) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        FranchiseActivity::class.java
                    )
                )
            }
        } else if (v === binding.privacyPolicy) {
            // Unlike the other rows, the context is passed as is, possibly null, with no let
            // guard.
            Utils.openPrivacyPolicy(context)
        } else if (v === binding.registerAsPartner) {
            context?.let {
                ChromeCustomTabs.openTab(
                    it,
                    "https://www.salon.example/register-as-a-professional"
                )
            }
        } else if (v === binding.aboutUs) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        AboutUsActivity::class.java
                    )
                )
            }
        } else if (v === binding.giftVouchers) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        VouchersActivity::class.java
                    )
                )
            }
            val prop = HashMap<String, Any>()
            prop["screen"] = "Accounts"
            Analytics.getInstance().trackEvent("GIFT_VOUCHER", prop)
        } else if (v === binding.help) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        HelpSupportActivity::class.java
                    )
                )
            }
        } else if (v === binding.share) {
            context?.let {
                // Builds a plain-text ACTION_SEND intent carrying a fixed store link. Starting it
                // from the context lets the system show its share targets.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.example.salonapp&hl=en_IN&gl=US"
                    )
                    type = "text/plain"
                }

                it.startActivity(sendIntent)
            }
        } else if (v === binding.contactUs) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        ContactUsActivity::class.java
                    )
                )
            }
        } else if (v === binding.settings) {
            context?.let {
                startActivity(
                    Intent(
                        it,
                        SettingsActivity::class.java
                    )
                )
            }
        } else if (v === binding.logout) {
            context?.let {
                // The prefixed message string goes to Utility.getAppDialog, which builds the
                // confirmation dialog from it.
                val message = "Logout_" + getString(R.string.logout_msg)
                val appDialog = Utility.getAppDialog(requireContext(), message)
                appDialog.setNoOfBtn(2)
                    .setTextBtnPositive("YES").setTextBtnNegative("NO")
                // Only the positive button sends the logout broadcast. NO falls back to the
                // default Callback behaviour and leaves the session untouched.
                appDialog.setCallback(object : AppDialog.Callback() {
                    override fun onClickPositive() {
                        super.onClickPositive()
                        it.sendBroadcast(
                            Intent(
                                "yesmadamservices.app.com.yesmadamservices.intent.logout"
                            )
                        )
                    }
                })
                appDialog.show()
            }
        } else if (v === binding.sendFeedback) {
        }
    }

    /**
     * Rebuilds the menu from current state every time the fragment resumes. That way a login, a
     * logout or a change in prime status made on another screen shows up when the user comes back.
     */
    override fun onResume() {
        super.onResume()

        // isVisible is true only while the fragment is added, not hidden and its view is shown. A
        // hidden menu therefore leaves the host's cart state alone.
        if (isVisible) {
            homeActivity?.updateCartsVisibility(false)
        }

        binding.feedbackContainer.visibility = View.GONE

        // Logged-in users get the profile header, account rows, logout and help. The prime rows
        // are shown only when App has prime enabled: subscription for prime users, and the join
        // container for everyone else.
        if (User.isLoggedIn()) {
            binding.profileContainer.visibility = View.VISIBLE
            binding.signUpContainer.visibility = View.GONE
            binding.loginContainer.visibility = View.GONE
            binding.userName.text = User.getName()

            // The profile picture is fetched in lifecycleScope. Its result reaches the UI through
            // the photo observer set up in initProfile.
            lifecycleScope.launch { userViewModel.getProfilePic() }

            binding.userDataContainer.visibility = View.VISIBLE
            binding.logout.visibility = View.VISIBLE
            binding.help.visibility = View.VISIBLE
            binding.logoutDivider.visibility = View.VISIBLE
            binding.viewHelpSupport.visibility = View.VISIBLE

            if (App.getInstance().isPrimeEnabled()) {
                if (User.isPrime()) {
                    binding.subscription.visibility = View.VISIBLE
                    binding.joinPrimeContainer.visibility = View.GONE
                } else {
                    binding.subscription.visibility = View.GONE
                    binding.joinPrimeContainer.visibility = View.VISIBLE
                }
            } else {
                binding.subscription.visibility = View.GONE
                binding.joinPrimeContainer.visibility = View.GONE
            }

            // A top inset of 40 density-independent pixels converted to pixels with the system
            // display density. For example, density 2.75 gives (40 × 2.75).toInt() = 110 px.
            val margin =
                (40 * Resources.getSystem().displayMetrics.density).toInt()
            binding.scroll.setPadding(0, margin, 0, 0)
        } else {
            binding.profileContainer.visibility = View.GONE

            // When App requires registration, the sign-up row is shown. Otherwise the login row is
            // shown. Both lead to LoginActivity in onClick.
            if (App.getInstance().registrationRequired()) {
                binding.signUpContainer.visibility = View.VISIBLE
                binding.loginContainer.visibility = View.GONE
            } else {
                binding.signUpContainer.visibility = View.GONE
                binding.loginContainer.visibility = View.VISIBLE
            }

            binding.userName.text = ""

            binding.userDataContainer.visibility = View.GONE
            binding.logout.visibility = View.GONE
            binding.logoutDivider.visibility = View.GONE
            binding.subscription.visibility = View.GONE
            binding.joinPrimeContainer.visibility = View.GONE
            binding.help.visibility = View.GONE
            binding.viewHelpSupport.visibility = View.GONE
            binding.productContainer.visibility = View.GONE
            binding.scroll.setPadding(0, 0, 0, 0)
        }

        // Runs after both branches, so the product container's final visibility depends only on
        // the products flag, whatever the login state.
        if (App.getInstance().isProductsEnabled()) {
            binding.productContainer.visibility = View.VISIBLE
        } else {
            binding.productContainer.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Caches the host's binding. A host that is not a HomeActivity leaves activityBinding null
        // instead of crashing.
        try {
            activityBinding = (activity as HomeActivity).binding
        } catch (ignore: Exception) {
        }

        // initProfile and setAppVersion need the view binding, so they run here rather than in an
        // earlier lifecycle callback.
        initProfile()
        setAppVersion()
        binding.signUpContainer.setOnClickListener(this)
        binding.loginContainer.setOnClickListener(this)
        binding.appointments.setOnClickListener(this)
        binding.address.setOnClickListener(this)
        binding.wallet.setOnClickListener(this)
        binding.subscription.setOnClickListener(this)
        binding.joinPrime.setOnClickListener(this)
        binding.cart.setOnClickListener(this)
        binding.refer.setOnClickListener(this)
        binding.blog.setOnClickListener(this)
        binding.product.setOnClickListener(this)
        binding.productHistory.setOnClickListener(this)
        binding.remedies.setOnClickListener(this)
        binding.tieUp.setOnClickListener(this)
        binding.franchise.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.registerAsPartner.setOnClickListener(this)
        binding.aboutUs.setOnClickListener(this)
        binding.giftVouchers.setOnClickListener(this)
        binding.help.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        binding.contactUs.setOnClickListener(this)
        binding.settings.setOnClickListener(this)
        binding.logout.setOnClickListener(this)
        binding.sendFeedback.setOnClickListener(this)

        // The product submenu starts collapsed every time the view is created, whatever its state
        // was before the view was destroyed.
        binding.productSubMenuItemsContainer.visibility = View.GONE
        // Toggles the submenu. Expanding it fades in the items and rotates the arrow 90 degrees
        // anticlockwise. Collapsing it fades out the items and rotates the arrow clockwise. The
        // visibility changes even when there is no context and the animations are skipped.
        binding.productSubMenu.setOnClickListener {
            if (binding.productSubMenuItemsContainer.visibility == View.GONE) {
                binding.productSubMenuItemsContainer.visibility = View.VISIBLE
                context?.let {
                    binding.productSubMenuItemsContainer.startAnimation(
                        AnimationUtils.loadAnimation(it, R.anim.fade_in)
                    )
                    binding.productSubMenuArrow.startAnimation(
                        AnimationUtils.loadAnimation(it, R.anim.rotate_90_anti_clockwise)
                    )
                }
            } else {
                binding.productSubMenuItemsContainer.visibility = View.GONE
                context?.let {
                    binding.productSubMenuItemsContainer.startAnimation(
                        AnimationUtils.loadAnimation(it, R.anim.fade_out)
                    )
                    binding.productSubMenuArrow.startAnimation(
                        AnimationUtils.loadAnimation(it, R.anim.rotate_90_clockwise)
                    )
                }
            }
        }
    }
}
