/*
 * Builds the membership plan purchase screen. On view creation it sets up the FAQ list, header
 * banners, a savings estimator and the pay button. Data then loads in sequence: header banners,
 * then plans, then footer banners, and the root view is shown only after the last fetch.
 * PrimeViewModel holds the plans, FAQ entries and selected plan, and the adapters read those
 * values through callbacks. Paying starts a Paytm order, and a successful result is reported to
 * the view model before a success dialog opens the history screen.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.PagerSnapHelper
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.core.misc.PaytmPayment
import dorlelor.app.com.yesmadamservices.databinding.FragmentPrimePlansBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.BannersViewModel
import dorlelor.app.com.yesmadamservices.module.FooterBannersViewModel
import dorlelor.app.com.yesmadamservices.module.faq.FaqOrAboutAdapter
import dorlelor.app.com.yesmadamservices.module.home_old.FaqOrAboutApi
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class PrimePlansFragment : BaseFragment<FragmentPrimePlansBinding>(R.layout.fragment_prime_plans) {
    /**
     * Shared by the FAQ, plan list, amount label and pay flow, so all of them see one selected
     * plan.
     */
    val mViewModel: PrimeViewModel by viewModels()
    /**
     * Replaced by a new PaytmPayment on each tap of the pay button that has a selected plan and a
     * context.
     */
    private var paytm: PaytmPayment? = null

    /**
     * First step of the loading chain; it calls initPlans only after the header banner fetch has
     * returned.
     */
    private fun initBanners() {
        val bannersViewModel: BannersViewModel by viewModels()
        binding.primeContent.vBanners.adapter = bannersViewModel.getAdapter()
        bannersViewModel.fetch.observe(viewLifecycleOwner) {
            // An empty banner list hides the carousel instead of leaving a blank strip.
            if (it.isEmpty())
                binding.primeContent.vBanners.visibility = View.GONE
            else
                binding.primeContent.vBanners.visibility = View.VISIBLE
        }
        binding.primeContent.vBanners.addItemDecoration(bannersViewModel.getDotDecorator())
        // Snaps the carousel so it settles on one banner at a time.
        PagerSnapHelper().attachToRecyclerView(binding.primeContent.vBanners);
        // Tied to the view lifecycle, so destroying the view cancels the rest of the chain.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            loader(true)
            bannersViewModel.fetchBanner(BannersViewModel.Screen.PRIME)
            initPlans()
        }
    }

    private fun initEstimatedServices() {
        // Starts at 1_00_0, which is 1000, the same result the callback gives when 10 is picked.
        binding.primeContent.estimatedSavings.text =
            Html.fromHtml(String.format(getString(R.string.prime_estimated_savings), 1_00_0))
        binding.primeContent.estimatedServices.addItemDecoration(SpacesItemDecoration(12).horizontal())
        binding.primeContent.estimatedServices.adapter = EstimatedServicesAdapter(
            object : EstimatedServicesAdapter.Callback {
                override fun onClickNumber(number: Int) {
                    // Savings are the picked number times 100; for example, picking 5 shows 500 in
                    // the formatted HTML text.
                    val amount = 100
                    binding.primeContent.estimatedSavings.text = Html.fromHtml(
                        String.format(
                            getString(R.string.prime_estimated_savings),
                            number * amount
                        )
                    )
                }
            }
        )
    }

    private fun initFaq() {
        binding.primeContent.faq.adapter = FaqOrAboutAdapter(object : FaqOrAboutAdapter.Callback {
            override fun getFaqOrAbout(): MutableList<FaqOrAboutApi.Faq> {
                // Throws if the adapter asks before the FAQ LiveData has a value.
                return mViewModel.faq.value!!
            }

            override fun onClickFaqCategory(faq: FaqOrAboutApi.Faq?) {
                // Tapping an open entry collapses it. Tapping a closed one first collapses every
                // entry, then opens it, leaving only the tapped entry expanded.
                if (faq!!.isExpended) {
                    faq.isExpended = !faq.isExpended
                    binding.primeContent.faq.adapter?.notifyDataSetChanged()
                } else {
                    getFaqOrAbout().forEach {
                        it.isExpended = false
                    }
                    faq.isExpended = !faq.isExpended
                    binding.primeContent.faq.adapter?.notifyDataSetChanged()
                }
            }
        })

        // The adapter reads the list through the callback, so each new value needs a refresh here;
        // an empty list hides both the label and the list.
        mViewModel.faq.observe(viewLifecycleOwner) {
            (binding.primeContent.faq.adapter as FaqOrAboutAdapter).notifyDataSetChanged()
            if (it.isEmpty()) {
                binding.primeContent.faqLabel.visibility = View.GONE
                binding.primeContent.faq.visibility = View.GONE
            } else {
                binding.primeContent.faqLabel.visibility = View.VISIBLE
                binding.primeContent.faq.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Last step of the chain, started from initPlans once plans have loaded.
     */
    private fun initFooterBanners() {
        val footerBannersViewModel: FooterBannersViewModel by viewModels()
        binding.primeContent.footerBanners.setHasFixedSize(true);
        // Keeps this list from dispatching nested scrolls.
        binding.primeContent.footerBanners.isNestedScrollingEnabled = false
        binding.primeContent.footerBanners.adapter = footerBannersViewModel.getAdapter()
        footerBannersViewModel.fetch.observe(viewLifecycleOwner) {
            if (it.isEmpty())
                binding.primeContent.footerBanners.visibility = View.GONE
            else
                binding.primeContent.footerBanners.visibility = View.VISIBLE
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            loader(true)
            footerBannersViewModel.fetchBanner("subscription/ym-prime/footer-banners")
            // Reveals the root hidden in onViewCreated and clears the loader, ending the chain.
            binding.root.visibility = View.VISIBLE
            loader(false)
        }
    }

    private fun initPay() {
        binding.vPayNow.setOnClickListener {
            // Guards against a second tap starting a second order.
            Utility.disableDoubleClick(it)
            // Taps do nothing until a plan is selected.
            if (mViewModel.selectedPlan.value != null) {
                loader(true)
                context?.let { context ->
                    paytm = PaytmPayment().setOrderRequest(HashMap<String, Any>().apply {
                        set("plan", mViewModel.selectedPlan.value!!.name)
                        set("subscriptionId", mViewModel.selectedPlan.value!!.id)
                    }, "Prime_Membership")
                    // Observes with the fragment as owner, not the view lifecycle. The fifth field
                    // of the result is ignored.
                    paytm!!.result.observe(this) { (success, orderId, transactionId, transactionDate, _, error) ->
                        binding.vPayNow.postDelayed({
                            if (success) {
                                lifecycle.coroutineScope.launch {
                                    val plan = mViewModel.selectedPlan.value!!
                                    // Records the payment for the plan. The !! calls assume a
                                    // successful result always carries order id, transaction id
                                    // and date.
                                    val request = mViewModel.paidForPlan(
                                        plan.id,
                                        orderId!!,
                                        transactionId!!,
                                        transactionDate!!
                                    )
                                    // Any status other than "success" shows the server's message
                                    // instead.
                                    if (request.status == "success") {
                                        PrimeSuccessDialog(
                                            context,
                                            plan.duration + " " + plan.durationType,
                                            plan.amount
                                        ).apply {
                                            // The history screen opens only when the success
                                            // dialog is dismissed.
                                            setOnDismissListener {
                                                startActivity(
                                                    Intent(
                                                        context,
                                                        PrimeHistoryActivity::class.java
                                                    )
                                                )
                                            }
                                        }.show()
                                    } else {
                                        Dialogs.appDialog(context, request.message).show()
                                    }
                                }
                            } else {
                                // A failed payment shows its error and skips the server call.
                                dialog(error)
                            }
                            loader(false)
                        }, 100)
                    }
                    // Without an attached activity, no payment starts even though the observer is
                    // already registered.
                    baseActivity?.let {
                        paytm!!.pay(it, mViewModel.selectedPlan.value!!.amount)
                    }
                }
                // Clears the loader right after payment starts; the delayed handler clears it
                // again at the end.
                loader(false)
            }
        }

    }

    private fun initPlans() {
        binding.primeContent.vPlans.addItemDecoration(SpacesItemDecoration(18))
        binding.primeContent.vPlans.adapter =
            PlansAdapter(object : PlansAdapter.Callback {
                override fun getPlans(): MutableList<Plan> {
                    // Returns an empty list while plans are unloaded, so the adapter can bind
                    // before the fetch finishes.
                    return if (mViewModel.plans.value != null) mViewModel.plans.value!!
                    else ArrayList()
                }

                override fun onClickPlan(selectedPlan: Plan) {
                    // Updating the selection also refreshes the amount label through the observer
                    // in onViewCreated.
                    mViewModel.selectedPlan.value = selectedPlan
                }
            })

        mViewModel.plans.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                // An empty plan list only informs the user; OK takes no further action.
                Dialogs.appDialog(context, "Unable to fetch plans! Please try after some time")
                    .setCallback(object : AppDialog.Callback() {
                        override fun onClickOk() {

                        }
                    })
                    .show()
            } else {
                // The note comes from the first plan only.
                binding.primeContent.note.text = it[0].productNote
                (binding.primeContent.vPlans.adapter as PlansAdapter).notifyDataSetChanged()
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            loader(true)
            mViewModel.fetchPlans()
            // Footer banners load only after fetchPlans returns.
            initFooterBanners()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the binding that the init methods below all rely on.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_prime_plans,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The FAQ runs before initBanners, which starts the banner, plan and footer loading chain.
        initFaq()
        initBanners()
        initEstimatedServices()
        initPay()
        // Kept hidden until initFooterBanners finishes.
        binding.root.visibility = View.GONE
        mViewModel.selectedPlan.observe(viewLifecycleOwner) {
            // Shows the selected plan's amount prefixed with the R.string.rs_symbol text.
            binding.vAmount.text = getString(R.string.rs_symbol) + it.amount
        }
    }
}
