/*
 * Shows the user's referral rewards in a list plus a total credit banner, both fed from
 * UserViewModel LiveData. onViewCreated wires the observers first and then starts the fetch, so
 * whatever fetchRewards publishes reaches views that are already listening. The adapter keeps no
 * copy of the rewards. It reads viewModel.rewards.value on every count and bind, and each emission
 * calls notifyDataSetChanged to bring it back in step.
 */
package dorlelor.app.com.yesmadamservices.module.refer

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.databinding.FragmentRewardsBinding
import dorlelor.app.com.yesmadamservices.databinding.RowRewardBinding
import dorlelor.app.com.yesmadamservices.module.user.UserViewModel

class RewardsFragment : BaseFragment<FragmentRewardsBinding>(R.layout.fragment_rewards) {

    private val viewModel: UserViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until rewardsTotal reports a positive amount.
        binding.totalContainer.visibility = View.GONE
        binding.rewards.adapter = RewardsAdapter()
        // Toggles the empty-state view and redraws the whole list on every emission, because the
        // adapter reads the list straight from this LiveData.
        viewModel.rewards.observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                rewardsFound(false)
            } else {
                rewardsFound(true)
            }
            binding.rewards.adapter?.notifyDataSetChanged()
        })
        viewModel.rewardsTotal.observe(viewLifecycleOwner, {
            // A null or non-positive total hides the banner; a total of 150 shows rs_symbol
            // followed by 150.
            if (it != null && it > 0) {
                binding.totalCredit.text = getString(R.string.rs_symbol) + it
                binding.totalContainer.visibility = View.VISIBLE
            } else {
                binding.totalContainer.visibility = View.GONE
            }
        })
        // This is tied to the fragment lifecycle, and loader(false) runs only after fetchRewards
        // returns.
        lifecycle.coroutineScope.launch {
            loader(true)
            viewModel.fetchRewards()
            loader(false)
        }
    }

    /**
     * found=true hides the noRewards placeholder and false shows it.
     */
    private fun rewardsFound(found: Boolean) = binding.run {
        noRewards.visibility = if (found) View.GONE else View.VISIBLE
    }

    inner class RewardsAdapter : RecyclerView.Adapter<RewardsAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding: RowRewardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_reward, parent, false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val reward = viewModel.rewards.value!![position]
            val created_at = reward.created_at
            holder.binding.amountPending.text =
                getString(R.string.rs_symbol) + reward.amount
            holder.binding.name.text =
                "By " + reward.refCodeConsumer
            val rewardTitle = reward.title
            // A blank title or the literal text null, in any case, counts as missing; INVISIBLE
            // keeps the row height steady where GONE would collapse it.
            if (TextUtils.isEmpty(rewardTitle) || "null".equals(rewardTitle, ignoreCase = true)) {
                holder.binding.title.visibility = View.INVISIBLE
            } else {
                holder.binding.title.visibility = View.VISIBLE
                holder.binding.title.text =
                    rewardTitle + " on " + Utils.getFormattedDate(created_at)
            }
        }

        override fun getItemCount() = viewModel.rewards.value!!.size

        inner class Holder(val binding: RowRewardBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

}
