/*
 * Shows the sub-topics of one chat topic. It reads a topic id, name and order id from the
 * launching intent and shows the name. It then asks the shared view model to load that topic's
 * nested topics while a loader is shown. The adapter reads rows directly from the view model's
 * live data and keeps no copy, so an observer only has to refresh it or hide the list. Tapping a
 * row whose deepLink is "last_screen" opens DetailsActivity for that row.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.viewModel.DynamicViewModel
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.ActivityAllTopicDetailsBinding
import dorlelor.app.com.yesmadamservices.databinding.RowAllTopicBinding

class AllTopicDetailsActivity : BaseActivity<ActivityAllTopicDetailsBinding>(R.layout.activity_all_topic_details) {

    /**
     * Intent extra keys that callers must use when starting this screen.
     */
    companion object {
        const val ID = "ID"
        const val ORDER_ID = "order_id"
        const val NAME = "name"
    }

    private val vm: DynamicViewModel by viewModels()
    private var id: Int? = 0
    private var name: String? = ""
    private var order_id: String? = ""

    // Loads the nested topics of the given topic and shows them in the list
    private fun intAllTopicDetails(topicId: Int) {
        // This is launched but not awaited, so the adapter and observer below are set up before
        // loading finishes, and the loader covers only the fetch.
        lifecycle.coroutineScope.launch {
            loader(true)
            vm.getAllTopicDetails(topicId)
            loader(false)
        }
        // getItemCount dereferences the live data value with !!, so the value must already be set
        // whenever the list lays out.
        binding.rvAccounts.adapter = AllTopicDetailAdapter()
        binding.rvAccounts.setHasFixedSize(true)
        // A null or empty result hides the list. Any other result redraws all rows, because the
        // adapter has no per-item diff.
        vm.nestedTopic.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.rvAccounts.visibility = View.GONE
            } else {
                binding.rvAccounts.adapter?.notifyDataSetChanged()
                binding.rvAccounts.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing ID extra yields 0 rather than null, so the !! below cannot fail.
        id = intent.getIntExtra(ID, 0)
        order_id = intent.getStringExtra(ORDER_ID)
        name = intent.getStringExtra(NAME)
        binding.tvName.text=name
        intAllTopicDetails(id!!)
        binding.home.setOnClickListener { goToHome() }
    }

    inner class AllTopicDetailAdapter : RecyclerView.Adapter<AllTopicDetailAdapter.Holder>() {
        override fun getItemCount(): Int {
            return vm.nestedTopic.value!!.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.tvHeader.text = vm.nestedTopic.value!![position]?.name
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding: RowAllTopicBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_all_topic,
                parent, false
            )
            return Holder(binding)
        }

        inner class Holder(val binding: RowAllTopicBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    try {
                        // bindingAdapterPosition is -1 while a row is being removed, and indexing
                        // with it throws. The catch turns that tap into a no-op, as do deepLink
                        // values other than "last_screen".
                        when (vm.nestedTopic.value!![bindingAdapterPosition]?.deepLink) {
                            "last_screen" -> {
                                val intent = Intent(applicationContext, DetailsActivity::class.java).apply {
                                    putExtra("name",vm.nestedTopic.value!![bindingAdapterPosition]?.name)
                                    putExtra("ID", vm.nestedTopic.value!![bindingAdapterPosition]?.id)
                                    putExtra("description", vm.nestedTopic.value!![bindingAdapterPosition]?.description)
                                }
                                startActivity(intent)
                            }
                        }
                    } catch (_: IndexOutOfBoundsException) {
                        //No print stack trace
                    }
                }
            }
        }
    }
}
