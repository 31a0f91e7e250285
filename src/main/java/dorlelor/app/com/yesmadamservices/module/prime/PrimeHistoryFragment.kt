/*
 * onViewCreated sets up the views once, and onResume reloads the memberships each time the screen
 * comes back, so a plan bought on the plans screen shows up on return. fetchPlans runs in the
 * view's lifecycle scope and writes into plans, which the inner PlansAdapter reads on every count
 * and bind. A failed load and an empty list are kept apart: only a successful load with no plans
 * shows the offer of the plans screen.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.databinding.FragmentPrimeHistoryBinding
import dorlelor.app.com.yesmadamservices.databinding.RowActivePlanBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * The user's prime memberships from GET subscription/ym-prime/active: plan, status, validity and
 * amount. With none, it offers the plans screen. An active plan marks the user as prime.
 */
class PrimeHistoryFragment : BaseFragment<FragmentPrimeHistoryBinding>(R.layout.fragment_prime_history) {

    /**
     * Cleared only after a successful response, so a failed reload keeps the earlier list on
     * screen.
     */
    private val plans = ArrayList<ActivePlanApi.ActivePlan>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setImageResource(R.drawable.back_icon)
        binding.back.visibility =
            if (arguments?.getBoolean(SHOW_BACK, false) == true) View.VISIBLE else View.GONE
        binding.back.setOnClickListener { activity?.onBackPressed() }
        binding.title.text = "My Membership"
        binding.noPlanText.text = "You do not have a prime membership yet."
        binding.noPlanContainer.visibility = View.GONE
        binding.explorePlans.setOnClickListener {
            Utility.disableDoubleClick(it)
            context?.let { c -> startActivity(Intent(c, PrimePlansActivity::class.java)) }
        }
        binding.plans.addItemDecoration(SpacesItemDecoration(12))
        binding.plans.adapter = PlansAdapter()
    }

    override fun onResume() {
        super.onResume()
        fetchPlans()
    }

    private fun fetchPlans() {
        viewLifecycleOwner.lifecycleScope.launch {
            loader(true)
            var failed = false
            try {
                val response = Api.create().getActivePlan()
                // The status must equal "success" exactly, in lower case.
                if (response.status == "success") {
                    plans.clear()
                    response.plans?.let { plans.addAll(it) }
                    // This only ever sets the user as prime; a list with no active plan leaves the
                    // flag as it was.
                    if (plans.any { it.active }) User.setPrimeUser(true)
                } else {
                    failed = true
                    if (!TextUtils.isEmpty(response.message)) toast(response.message)
                }
            } catch (e: Exception) {
                Log.exception(e)
                failed = true
                toast("Could not load your membership. Please try again.")
            }
            loader(false)
            binding.plans.adapter?.notifyDataSetChanged()
            // An empty list after a failure hides both the list and the no-plan text; an empty
            // list after success shows the no-plan text; any plans show the list, even when the
            // reload failed.
            binding.plans.visibility = if (plans.isEmpty()) View.GONE else View.VISIBLE
            binding.noPlanContainer.visibility = if (plans.isEmpty() && !failed) View.VISIBLE else View.GONE
        }
    }

    inner class PlansAdapter : RecyclerView.Adapter<PlansAdapter.Holder>() {

        override fun getItemCount(): Int = plans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_active_plan, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val plan = plans[position]
            val row = holder.binding
            row.name.text = plan.name
            row.status.text = if (plan.active) "Active" else "Expired"
            row.status.setTextColor(row.root.resources.getColor(if (plan.active) R.color.green else R.color.red))
            // trim drops the space left when one part is missing: duration "6" with no type shows
            // "6".
            row.duration.text = "${plan.duration ?: ""} ${plan.durationType ?: ""}".trim()
            if (TextUtils.isEmpty(plan.startDate) && TextUtils.isEmpty(plan.endDate)) {
                row.validity.visibility = View.GONE
            } else {
                row.validity.visibility = View.VISIBLE
                // If only one date is present, the other side of the sentence is printed blank.
                row.validity.text = "Valid from ${plan.startDate ?: ""} to ${plan.endDate ?: ""}"
            }
            // The amount is shown as a whole number after the rupee symbol.
            row.amount.text = row.root.context.getString(R.string.rs_symbol) + plan.amount
        }

        inner class Holder(val binding: RowActivePlanBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val SHOW_BACK = "SHOW_BACK"
    }
}
