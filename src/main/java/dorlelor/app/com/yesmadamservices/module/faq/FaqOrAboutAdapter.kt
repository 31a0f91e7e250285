package dorlelor.app.com.yesmadamservices.module.faq

import android.graphics.PorterDuff
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowFaqBinding
import dorlelor.app.com.yesmadamservices.module.home_old.FaqOrAboutApi

/**
 * Expandable FAQ rows for the prime screens, drawn like FaqActivity's list: the question, and the
 * answer while the item is expanded. Rows are read from the callback on every bind, and a tap on
 * a question is handed to the callback, which decides what expands.
 */
class FaqOrAboutAdapter(private val callback: Callback) : RecyclerView.Adapter<FaqOrAboutAdapter.Holder>() {

    override fun getItemCount(): Int = callback.getFaqOrAbout().size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = callback.getFaqOrAbout()[position]
        holder.binding.question.text = Html.fromHtml(item.category ?: "")
        holder.binding.answer.text = Html.fromHtml(item.details ?: "")

        holder.binding.arrow.setColorFilter(
            ContextCompat.getColor(holder.binding.root.context, R.color.maroon),
            PorterDuff.Mode.SRC_IN
        )
        // Both branches set visibility and arrow, since recycled rows keep another item's state.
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
                callback.onClickFaqCategory(callback.getFaqOrAbout().getOrNull(bindingAdapterPosition))
            }
        }
    }

    interface Callback {
        fun getFaqOrAbout(): List<FaqOrAboutApi.Faq>

        fun onClickFaqCategory(faq: FaqOrAboutApi.Faq?)
    }
}
