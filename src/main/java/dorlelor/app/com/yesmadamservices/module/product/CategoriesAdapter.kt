/*
 * Shows a list that the callback owns in a RecyclerView, and keeps no copy of it. Both the item
 * count and each bind call callback.getCategories() again, so every row reflects whatever list the
 * callback returns at that moment. Each row gets the category's name, coloured by its selected
 * flag, and its image. A click is wired once per holder and looks up the category from the
 * holder's position at the time of the tap.
 */
package dorlelor.app.com.yesmadamservices.module.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowHomeProductCategoryBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * Grid of shop categories, each an image over its name; the selected category's name is
 * highlighted. The list is read through the callback, which also receives the tapped category
 * with its position.
 */
class CategoriesAdapter(private val callback: Callback) :
    RecyclerView.Adapter<CategoriesAdapter.Holder>() {

    interface Callback {
        fun getCategories(): List<CategoriesApi.Category>
        fun onClickCategory(category: CategoriesApi.Category, position: Int)
    }

    override fun getItemCount(): Int {
        return callback.getCategories().size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // This indexes the callback's list directly, so the list must still hold more than
        // position items when RecyclerView binds. Any change to the list needs a matching notify
        // call on the adapter.
        val category = callback.getCategories()[position]
        holder.binding.name.text = category.name
        // The colour is set on every bind, so a recycled row never keeps the previous category's
        // highlight.
        holder.binding.name.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (category.selected) R.color.maroon else R.color.black
            )
        )
        Utility.setImage(category.httppath, holder.binding.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_home_product_category,
                parent,
                false
            )
        )
    }

    inner class Holder(val binding: RowHomeProductCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder rather than in onBindViewHolder, so it reads the
            // position at click time instead of at bind time.
            binding.root.setOnClickListener {
                Utility.disableDoubleClick(it)
                // This is NO_POSITION (-1) while the row is being removed or is not yet laid out.
                // getOrNull then returns null and the tap is ignored.
                val position = bindingAdapterPosition
                val category = callback.getCategories().getOrNull(position)
                    ?: return@setOnClickListener
                callback.onClickCategory(category, position)
            }
        }
    }
}
