/*
 * Lists FAQ entries from a JSON string resource in an expandable RecyclerView. onStart parses the
 * JSON with Gson into the faq list and attaches a new FaqAdapter. The adapter and its row holders
 * read and change that same list: a tap flips entries' isExpended flags and then redraws every
 * row. The list must be assigned before the adapter is attached, because getItemCount and binding
 * read it directly.
 */
package dorlelor.app.com.yesmadamservices.module.faq

import android.graphics.PorterDuff
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.AcitivtyFaqBinding
import dorlelor.app.com.yesmadamservices.databinding.RowFaqBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.home_old.FaqOrAboutApi

class FaqActivity : BaseActivity<AcitivtyFaqBinding>(R.layout.acitivty_faq) {

    /**
     * Shared by the adapter and its holders. isExpended on these entries is the only expansion
     * state, and rows just reflect it when bound.
     */
    private lateinit var faq: List<FaqOrAboutApi.Faq>

    private fun notifyAdapter() = binding.faq.adapter?.notifyDataSetChanged()

    override fun onStart() {
        super.onStart()
        // Parsing here rather than in onCreate builds new entries on each return to the screen, so
        // expansion chosen by earlier taps is not carried over.
        faq = Gson().fromJson(getString(R.string.faq_json), FaqOrAboutApi::class.java).categories

        // Inside this block, faq resolves to the binding's RecyclerView, not the list field,
        // because the binding is the nearer receiver.
        with(binding) {
            // onStart runs again after returning to the screen; add the spacing only once
            if (faq.itemDecorationCount == 0) {
                faq.addItemDecoration(SpacesItemDecoration(16))
            }
            faq.adapter = FaqAdapter()
        }
    }

    inner class FaqAdapter : RecyclerView.Adapter<FaqAdapter.Holder>() {
        override fun getItemCount(): Int {
            return faq.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = faq[position]
            holder.binding.question.text = Html.fromHtml(item.category)
            holder.binding.answer.text = Html.fromHtml(item.details)

            // Tints the arrow icon maroon; SRC_IN keeps the icon's shape and replaces its colors.
            holder.binding.arrow.setColorFilter(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.maroon
                ), PorterDuff.Mode.SRC_IN
            )
            if (item.isExpended) {
                holder.binding.answer.visibility = View.VISIBLE
                holder.binding.arrow.setImageResource(R.drawable.arrow_up)
            } else {
                holder.binding.answer.visibility = View.GONE
                holder.binding.arrow.setImageResource(R.drawable.arrow_down)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = DataBindingUtil.inflate<RowFaqBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_faq,
                parent,
                false
            )
            return Holder(binding)
        }

        inner class Holder(val binding: RowFaqBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.questionContainer.setOnClickListener {
                    // Only one answer is expanded at a time
                    val position = bindingAdapterPosition
                    // NO_POSITION appears when the row has no current adapter position, for
                    // example during a pending update, and indexing the list with it would fail.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = faq[position]
                    // Example: with A open, tapping B clears A and sets B, leaving one answer
                    // visible. Tapping B again only clears B, leaving none open.
                    if (item.isExpended) {
                        item.isExpended = !item.isExpended
                        // Refreshes the whole list, because expanding one row can collapse another
                        // anywhere in the list.
                        notifyAdapter()
                    } else {
                        faq.forEach {
                            it.isExpended = false
                        }

                        item.isExpended = !item.isExpended
                        notifyAdapter()
                    }

                }
            }
        }
    }
}
