/*
 * Shows invite and rewards tabs in a ViewPager linked to a TabLayout, with a back control that is
 * shown only when the host activity's Callback asks for it. When the host is a HomeActivity, each
 * visible resume calls updateCartsVisibility(false) on it.
 */
package dorlelor.app.com.yesmadamservices.module.refer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.databinding.FragmentReferAndRewardsBinding
import dorlelor.app.com.yesmadamservices.misc.CustomPagerAdapter
import dorlelor.app.com.yesmadamservices.misc.PagerFragment
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity

class ReferAndRewardsFragment : BaseFragment<FragmentReferAndRewardsBinding>(R.layout.fragment_refer_and_rewards) {

    /**
     * Builds a new list with new fragment instances on every read, so it is read only when an
     * adapter is created.
     */
    private val fragments: ArrayList<PagerFragment>
        get() {
            val data = ArrayList<PagerFragment>()
            data.add(PagerFragment(ReferFragment(), "Invite & Earn"))
            data.add(PagerFragment(RewardsFragment(), "Rewards"))
            return data
        }

    private fun initToolbar() {
        binding.back.visibility = View.GONE
        try {
            // A host that is not a Callback makes this cast throw, and the catch below swallows
            // it, leaving the back control hidden.
            val callback = activity as Callback?
            if (callback?.showBack() == true) {
                binding.back.visibility = View.VISIBLE
                binding.back.setOnClickListener {
                    val activity = activity
                    if (activity != null) {
                        // With the GO_TO_HOME action the home screen is opened first, and the
                        // activity is finished in both cases.
                        if (activity.intent != null && !TextUtils.isEmpty(activity.intent.action) && activity.intent.action == "GO_TO_HOME")
                            Utils.goHome(activity)
                        activity.finish()
                    }
                }
            }
        } catch (ignored: Exception) {
        }

    }

    private val homeActivity: HomeActivity?
        get() {
            try {
                // Returns null through the catch when the host is another activity or the fragment
                // is detached.
                return activity as HomeActivity
            } catch (e: Exception) {
                return null
            }
        }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            homeActivity?.updateCartsVisibility(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The adapter is set only when the pager has none or reports no pages, so pages that
        // already exist are kept.
        if (binding.viewPager.adapter == null || binding.viewPager.adapter!!.count <= 0) {
            binding.viewPager.adapter = CustomPagerAdapter(childFragmentManager, fragments)
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }


    interface Callback {
        fun showBack(): Boolean
    }
}
