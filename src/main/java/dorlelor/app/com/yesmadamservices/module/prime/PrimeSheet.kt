/*
 * Shows a non-cancelable bottom-sheet dialog where the user picks a membership plan, and hands the
 * chosen plan to Callback when the add-membership button is pressed. Loading runs as a chain. The
 * banner coroutine fetches banners and then calls initPlans. The plans coroutine fetches plans and
 * then calls initFooterBanners, which hides the loader and reveals the sheet. The FAQ list is
 * wired up on the first plans emission. All view models come from the host activity, so their data
 * is shared with it and outlives the dialog.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import android.annotation.SuppressLint
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld
import dorlelor.app.com.yesmadamservices.databinding.SheetPrimeBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.BannersViewModel
import dorlelor.app.com.yesmadamservices.module.FooterBannersViewModel
import dorlelor.app.com.yesmadamservices.module.faq.FaqOrAboutAdapter
import dorlelor.app.com.yesmadamservices.module.home_old.FaqOrAboutApi
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

@SuppressLint("SetTextI18n")
class PrimeSheet(
    val activity: BaseActivityOld,
    val callback: Callback,
) : BottomSheetDialog(activity, R.style.bottom_sheet) {

    /**
     * Scoped to the activity rather than the dialog, so the plans, FAQ and selectedPlan data
     * persist across separate PrimeSheet instances.
     */
    private val mViewModel by activity.viewModels<PrimeViewModel>()
    private val mBinding: SheetPrimeBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.sheet_prime,
        null,
        false
    )

    /**
     * Set by a plan click, or copied from the view model when plans arrive; it is passed to the
     * callback as-is, possibly null.
     */
    private var mSelectedPlan: Plan? = null

    /**
     * Updates only the amount label, not the duration text; an amount of 499 shows the rupee
     * symbol followed by 499.
     */
    private val mSelectedPlanObserver = Observer<Plan> {
        mBinding.amount.text = activity.getString(R.string.rs_symbol)+it.amount
    }


    init {
        window?.setGravity(Gravity.CENTER);
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With both flags off, back press and outside taps do nothing, so only the close and
        // add-membership buttons end the sheet.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(mBinding.root)
        Utility.initKeyboardSettings(this)
        // Hidden until the footer banners have loaded
        mBinding.root.visibility = View.INVISIBLE

        // Must run before anything else loads, because the chain that reveals the root view starts
        // inside initBanners.
        initBanners()
        initEstimatedServices()

        mBinding.close.setOnClickListener {
            dismiss()
        }

        // Click on the button of 'membership'
        mBinding.addMembership.setOnClickListener {
            Utility.disableDoubleClick(it)
            // Sends null when no plan was clicked and the view model had no selected plan.
            callback.onSelectPlan(mSelectedPlan)
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so the amount label only follows selectedPlan
        // while the dialog is started.
        mViewModel.selectedPlan.observe(activity, mSelectedPlanObserver)
    }

    override fun onStop() {
        super.onStop()
        mViewModel.selectedPlan.removeObserver(mSelectedPlanObserver)
    }

    private fun initBanners() {
        val mVm by activity.viewModels<BannersViewModel>()
        mBinding.primeContent.vBanners.adapter = mVm.getAdapter()
        // Uses the activity as lifecycle owner, so this observer stays active for the activity's
        // lifetime, independent of the dialog.
        mVm.fetch.observe(activity) {
            if (it.isEmpty())
                mBinding.primeContent.vBanners.visibility = View.GONE
            else
                mBinding.primeContent.vBanners.visibility = View.VISIBLE
        }
        mBinding.primeContent.vBanners.addItemDecoration(mVm.getDotDecorator())
        PagerSnapHelper().attachToRecyclerView(mBinding.primeContent.vBanners)
        // fetchBanner suspends, so initPlans runs only after banners return; the loader switched
        // on here is switched off only at the end of the chain.
        activity.lifecycle.coroutineScope.launch {
            activity.loader(true)
            mVm.fetchBanner(BannersViewModel.Screen.PRIME)
            initPlans()
        }
    }

    private fun initEstimatedServices() {
        mBinding.primeContent.estimatedSavings.text =
            Html.fromHtml(String.format(context.getString(R.string.prime_estimated_savings), 1000))
        mBinding.primeContent.estimatedServices.addItemDecoration(SpacesItemDecoration(12).horizontal())

        mBinding.primeContent.estimatedServices.adapter =
            EstimatedServicesAdapter(object : EstimatedServicesAdapter.Callback {
                override fun onClickNumber(number: Int) {
                    // The estimate is the tapped number times 100, so tapping 5 shows 500.
                    mBinding.primeContent.estimatedSavings.text = Html.fromHtml(
                        String.format(
                            context.getString(R.string.prime_estimated_savings),
                            number * 100
                        )
                    )
                }

            })
    }

    private fun initFaq() {

        mBinding.primeContent.faq.adapter = FaqOrAboutAdapter(object : FaqOrAboutAdapter.Callback {
            // Reads the FAQ list directly from the view model each time, so the adapter and this
            // callback always see the same objects.
            override fun getFaqOrAbout(): List<FaqOrAboutApi.Faq> = mViewModel.faq.value!!

            override fun onClickFaqCategory(faq: FaqOrAboutApi.Faq?) {
                if (faq == null)
                    return

                if (faq.isExpended) { // If the item is already expanded then collapse it
                    faq.isExpended = !faq.isExpended
                    mBinding.primeContent.faq.adapter?.notifyDataSetChanged()
                    return
                }
                for (i in getFaqOrAbout()) // Collapse all other expanded item
                    i.isExpended = false

                // Reached only for a collapsed item; after the loop it is the only expanded one,
                // giving at most one open FAQ.
                faq.isExpended = !faq.isExpended
                mBinding.primeContent.faq.adapter?.notifyDataSetChanged()
            }

        })

        // The FAQ label is hidden together with the list, so an empty FAQ leaves no orphan
        // heading.
        mViewModel.faq.observe(activity) {
            (mBinding.primeContent.faq.adapter as FaqOrAboutAdapter).notifyDataSetChanged()

            if (it.isEmpty()) {
                mBinding.primeContent.faqLabel.visibility = View.GONE
                mBinding.primeContent.faq.visibility = View.GONE
            } else {
                mBinding.primeContent.faqLabel.visibility = View.VISIBLE
                mBinding.primeContent.faq.visibility = View.VISIBLE
            }
        }

    }

    private fun initFooterBanners() {
        val mVm: FooterBannersViewModel by activity.viewModels()
        mBinding.primeContent.footerBanners.setHasFixedSize(true)
        // Nested scrolling is disabled, so the list does not take scroll gestures from the outer
        // sheet content.
        mBinding.primeContent.footerBanners.isNestedScrollingEnabled = false
        mBinding.primeContent.footerBanners.adapter = mVm.getAdapter()
        mVm.fetch.observe(activity) {
            if (it.isEmpty())
                mBinding.primeContent.footerBanners.visibility = View.GONE
            else
                mBinding.primeContent.footerBanners.visibility = View.VISIBLE
        }
        // Final link of the chain: the root turns visible only after banners, plans and footer
        // banners have all been fetched.
        activity.lifecycle.coroutineScope.launch {
            activity.loader(true)
            mVm.fetchBanner("subscription/ym-prime/footer-banners")
            activity.loader(false)
            mBinding.root.visibility = View.VISIBLE
        }
    }

    private fun initPlans() {
        mBinding.primeContent.vPlans.addItemDecoration(SpacesItemDecoration(18))

        mBinding.primeContent.vPlans.adapter = PlansAdapter(object : PlansAdapter.Callback {
            override fun getPlans(): MutableList<Plan> {
                // Returns the view model's own list; when it is null, a fresh empty list is
                // returned and is not stored anywhere.
                return if (mViewModel.plans.value != null) {
                    (mViewModel.plans.value as MutableList<Plan>?)!!
                } else {
                    mutableListOf()
                }

            }

            // Writes the selection and both labels directly, without updating the view model's
            // selectedPlan.
            override fun onClickPlan(selectedPlan: Plan) {
                mSelectedPlan = selectedPlan
                mBinding.amount.text = context.getString(R.string.rs_symbol)+selectedPlan.amount
                // A plan with duration 3 and durationType "Months" shows "3 Months".
                mBinding.timePriod.text = "${selectedPlan.duration} ${selectedPlan.durationType}"
            }

        })

        mViewModel.plans.observe(activity) {

            if (it.isEmpty()) {
                // An empty result shows an error dialog, and the FAQ is still initialised below.
                Dialogs.appDialog(
                    context,
                    "Unable to fetch plans! Please try after some time"
                )
                    .setCallback(PlansDialogCallback(this))
                    .show()
            } else { // success
                // Preselects the view model's plan, so pressing add-membership without clicking a
                // plan still sends it.
                mSelectedPlan = mViewModel.selectedPlan.value
                (mBinding.primeContent.vPlans.adapter as PlansAdapter).notifyDataSetChanged()

            }

            // The FAQ adapter and its observer are set up once, on the first plans emission.
            if (mBinding.primeContent.faq.adapter == null)
                initFaq()
        }

        // fetchPlans must finish before the footer banners start, which keeps the sheet hidden
        // until plans are in.
        activity.lifecycle.coroutineScope.launch {
            activity.loader(true)
            mViewModel.fetchPlans()
            initFooterBanners()
        }
    }

    /**
     * Implemented by the opener; it receives the selected plan, or null, just before the sheet
     * dismisses.
     */
    interface Callback {
        fun onSelectPlan(plan: Plan?)
    }
}
