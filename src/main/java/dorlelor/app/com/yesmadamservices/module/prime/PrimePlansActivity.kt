/*
 * Shows subscription plans together with header banners, an estimated-savings picker, an FAQ list
 * and footer banners, and lets the user either pay for a chosen plan through PaytmPayment or carry
 * it on to PaymentActivity. Loading runs as a chain. initBanners' coroutine fetches header banners
 * and then calls initPlans. That coroutine fetches plans and then calls initFooterBanners, which
 * finally reveals the content and turns the loader off. The chosen plan lives in
 * viewModel.selectedPlan: PlansAdapter clicks write it, while the amount label, the pay button and
 * the continue button read it. The SKIP extra decides which button set is shown.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.PagerSnapHelper
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.misc.PaytmPayment
import dorlelor.app.com.yesmadamservices.databinding.ActivityPrimeBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.BannersViewModel
import dorlelor.app.com.yesmadamservices.module.FooterBannersViewModel
import dorlelor.app.com.yesmadamservices.module.faq.FaqOrAboutAdapter
import dorlelor.app.com.yesmadamservices.module.home_old.FaqOrAboutApi
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentActivity
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class PrimePlansActivity : BaseActivity<ActivityPrimeBinding>(R.layout.activity_prime) {

    internal val viewModel by viewModels<PrimeViewModel>()
    /**
     * Replaced on every pay click. onActivityResult forwards results to whichever instance was
     * created last.
     */
    private var paytm: PaytmPayment? = null

    private fun initBanners() {
        val bannersViewModel by viewModels<BannersViewModel>()
        binding.primeContent.vBanners.adapter = bannersViewModel.getAdapter()
        bannersViewModel.fetch.observe(this) {
            if (it.isEmpty()) {
                binding.primeContent.vBanners.visibility = View.GONE
            } else {
                binding.primeContent.vBanners.visibility = View.VISIBLE
            }
        }
        binding.primeContent.vBanners.addItemDecoration(bannersViewModel.getDotDecorator())
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.primeContent.vBanners)
        // Runs fetchBanner and initPlans in one coroutine, so plan setup starts only after
        // fetchBanner returns. The loader turned on here is turned off only at the end of
        // initFooterBanners.
        lifecycle.coroutineScope.launch {
            loader(true)
            bannersViewModel.fetchBanner(BannersViewModel.Screen.PRIME)
            initPlans()
        }
    }

    private fun initEstimatedServices() {
        // The first text uses 1 * 1000 = 1000, the same figure onClickNumber gives for count 10
        // (10 * 100).
        val text =
            String.format(getString(R.string.prime_estimated_savings), 1 * 1000)
        // fromHtml renders markup contained in the formatted string resource.
        binding.primeContent.estimatedSavings.text = Html.fromHtml(text)
        binding.primeContent.estimatedServices.addItemDecoration(SpacesItemDecoration(12).horizontal())
        binding.primeContent.estimatedServices.adapter =
            EstimatedServicesAdapter(object : EstimatedServicesAdapter.Callback {
                override fun onClickNumber(count: Int) {
                    val text =
                        String.format(getString(R.string.prime_estimated_savings), count * 100)
                    binding.primeContent.estimatedSavings.text = Html.fromHtml(text)
                }
            })
    }

    private fun initFaq() {
        binding.primeContent.faq.adapter =
            FaqOrAboutAdapter(object : FaqOrAboutAdapter.Callback {
                // The !! requires viewModel.faq to hold a value before the adapter asks for items.
                override fun getFaqOrAbout(): List<FaqOrAboutApi.Faq> = viewModel.faq.value!!

                override fun onClickFaqCategory(category: FaqOrAboutApi.Faq?) {
                    // Works as an accordion. Tapping an open item only closes it. Tapping a closed
                    // item first collapses every item and then opens it, so at most one stays
                    // expanded.
                    if (category!!.isExpended) {
                        category.isExpended = !category.isExpended
                        binding.primeContent.faq.adapter?.notifyDataSetChanged()
                    } else {
                        getFaqOrAbout().forEach { it.isExpended = false }
                        category.isExpended = !category.isExpended
                        binding.primeContent.faq.adapter?.notifyDataSetChanged()
                    }
                }

            })
        // Refreshes the list on each new FAQ value and hides both the label and the list when it
        // is empty.
        viewModel.faq.observe(this) {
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

    private fun initFooterBanners() {
        val footerBannersViewModel by viewModels<FooterBannersViewModel>()
        // Turns off nested scrolling so this list scrolls with the surrounding content rather than
        // on its own.
        binding.primeContent.footerBanners.setHasFixedSize(true)
        binding.primeContent.footerBanners.isNestedScrollingEnabled = false
        binding.primeContent.footerBanners.adapter = footerBannersViewModel.getAdapter()
        footerBannersViewModel.fetch.observe(this) {
            if (it.isEmpty()) {
                binding.primeContent.footerBanners.visibility = View.GONE
            } else {
                binding.primeContent.footerBanners.visibility = View.VISIBLE
            }
        }
        // Final step of the loading chain. The root hidden in onCreate becomes visible only after
        // the footer banner fetch returns.
        lifecycle.coroutineScope.launch {
            loader(true)
            footerBannersViewModel.fetchBanner("subscription/ym-prime/footer-banners")
            binding.root.visibility = View.VISIBLE
            loader(false)
        }
    }

    private fun initPay() {
        binding.vPayNow.setOnClickListener {
            // Guards against double taps before any order is built.
            Utility.disableDoubleClick(it)
            val selectedPlan = viewModel.selectedPlan.value
            // With no plan selected, the tap does nothing.
            if (selectedPlan != null) {
                loader(true)
                val orderRequest = HashMap<String, Any>()
                orderRequest["plan"] = selectedPlan.name
                orderRequest["subscriptionId"] = selectedPlan.id
                // The order carries the plan name and subscription id, tagged with the label
                // "Prime_Membership".
                paytm = PaytmPayment().setOrderRequest(orderRequest, "Prime_Membership")

                // A new observer is attached to the new PaytmPayment's result on each pay.
                // Handling waits 100 ms. Success launches PlanPaymentConfirmer in a coroutine.
                // Failure shows the error after a further 100 ms (200 ms in total). The loader is
                // cleared after the first delay in both cases.
                paytm!!.result.observe(this) { (success, orderId, transactionId, checksum, _, error) ->
                    binding.vPayNow.postDelayed({
                        if (success) lifecycle.coroutineScope.launch {
                            PlanPaymentConfirmer(this@PrimePlansActivity, orderId, transactionId, checksum).confirm()
                        } else {
                            binding.vPayNow.postDelayed({
                                dialog(error)
                            }, 100)
                        }
                        loader(false)
                    }, 100)
                }

                paytm!!.pay(this, viewModel.selectedPlan.value!!.amount)
                // The loader goes off as soon as pay returns. The outcome arrives later through
                // the result observer above.
                loader(false)
            }
        }
    }

    private fun initPlans() {
        binding.primeContent.vPlans.addItemDecoration(SpacesItemDecoration(18))
        binding.primeContent.vPlans.adapter =
            PlansAdapter(object : PlansAdapter.Callback {
                // Returns an empty list until the plans LiveData has a value, so the adapter can
                // bind before the fetch completes.
                override fun getPlans(): List<Plan> {
                    return if (
                        viewModel.plans.value != null
                    ) viewModel.plans.value!!
                    else ArrayList()
                }

                override fun onClickPlan(selectedPlan: Plan) {
                    // Writing selectedPlan triggers the amount-label observer registered in
                    // onCreate.
                    viewModel.selectedPlan.value = selectedPlan
                }
            })
        // An empty plan list shows a retry-later dialog with unableToFetchCallback. Otherwise the
        // note is taken from the first plan only.
        viewModel.plans.observe(this) {
            if (it.isEmpty()) {
                Dialogs.appDialog(
                    context,
                    "Unable to fetch plans! Please try after some time"
                ).setCallback(unableToFetchCallback(this)).show()
            } else {
                binding.primeContent.note.text = it[0].productNote
                (binding.primeContent.vPlans.adapter!! as PlansAdapter).notifyDataSetChanged()
            }
        }
        // Footer banners load only after fetchPlans returns, which keeps the chain strictly
        // ordered.
        lifecycle.coroutineScope.launch {
            loader(true)
            viewModel.fetchPlans()
            initFooterBanners()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // paytm is null until the user taps pay, so results before then are not forwarded.
        paytm?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBanners starts the loading chain. Root is hidden just after and stays hidden until
        // the footer step shows it.
        initFaq()
        initBanners()
        initEstimatedServices()
        initPay()
        binding.root.visibility = View.GONE
        viewModel.selectedPlan.observe(this) {
            // Displays the rupee symbol followed by the selected plan's amount.
            binding.vAmount.text = getString(R.string.rs_symbol) + it.amount
        }
        binding.vSkip.setPaintFlags(binding.vSkip.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        // Skip forwards every incoming extra to PaymentActivity without a plan.
        binding.vSkip.setOnClickListener {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtras(getIntent())
            startActivity(intent)
        }
        binding.vContinue.setOnClickListener {
            val selectedPlan = viewModel.selectedPlan.value
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtras(getIntent())
            // Adds the selected plan under PRIME_PLAN. This is null if no plan was tapped.
            intent.putExtra("PRIME_PLAN", selectedPlan)
            startActivity(intent)
        }

        val extras = getIntent()
        // A true SKIP flag shows the skip and continue buttons and hides pay now. A missing or
        // false flag does the reverse.
        if (extras != null && extras.getBooleanExtra(SKIP, false)) {
            binding.vSkip.visibility = View.VISIBLE
            binding.vContinue.visibility = View.VISIBLE
            binding.vPayNow.visibility = View.GONE
        } else {
            binding.vSkip.visibility = View.GONE
            binding.vContinue.visibility = View.GONE
            binding.vPayNow.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Key of the boolean intent extra read in onCreate.
         */
        const val SKIP = "SKIP"
    }
}
