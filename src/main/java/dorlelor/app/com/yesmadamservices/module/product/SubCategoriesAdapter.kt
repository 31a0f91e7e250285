/*
 * Binds the row of subcategory labels, reading both the count and each item from
 * callback.subCategories. Labels whose selected flag is set are drawn maroon with white text, and
 * all others are grey with black text. Taps pass the tapped subcategory to the callback. The
 * adapter only reads the selected flag, so the owner must change it and refresh the adapter.
 */
package dorlelor.app.com.yesmadamservices.module.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowProductSubCategoryBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class SubCategoriesAdapter(val callback: Callback) :
    RecyclerView.Adapter<SubCategoriesAdapter.Holder>() {

    interface Callback {
        val subCategories: List<SubCategoryApi.SubCategory>
        fun onClickSubCategory(subCategory: SubCategoryApi.SubCategory)
    }

    override fun getItemCount(): Int {
        return callback.subCategories.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = callback.subCategories[position]
        holder.binding.apply {
            name.text = category.name

            // The unselected look is applied first so a recycled holder does not keep the selected
            // style from an earlier bind.
            name.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_round_solid_grey)
            name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
            if (category.selected) {
                name.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_round_solid_maroon)
                name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): Holder {
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_product_sub_category, parent, false))
    }


    inner class Holder(val binding: RowProductSubCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.name.setOnClickListener {
                try {
                    // Utility.disableDoubleClick is applied to the tapped view before the callback
                    // runs.
                    Utility.disableDoubleClick(it)
                    // An out-of-range position, such as -1 for a row no longer bound, throws here
                    // and the tap is dropped.
                    callback.onClickSubCategory(callback.subCategories[bindingAdapterPosition])
                } catch (_: IndexOutOfBoundsException) {

                }
            }
        }
    }
}
