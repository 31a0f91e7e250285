/*
 * Shows product categories in a RecyclerView, one row per category with its name and image, and
 * reports taps to the owner. The adapter keeps no list of its own: count, binding and clicks all
 * read callback.categories. The owner must therefore call the usual notify methods whenever that
 * list changes.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowHomeProductCategoryBinding
import dorlelor.app.com.yesmadamservices.module.product.CategoriesApi
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class HomeProductCategoriesAdapter(val callback: Callback) :
    RecyclerView.Adapter<HomeProductCategoriesAdapter.Holder>() {

    override fun getItemCount(): Int {
        return callback.categories.size
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = callback.categories[position]

        holder.binding.name.text = category.name
        Utility.setImage(category.httppath, holder.binding.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: RowHomeProductCategoryBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_home_product_category, parent, false)
        return Holder(binding)
    }

    interface Callback {
        val categories: List<CategoriesApi.Category>
        fun onClickCategory(category: CategoriesApi.Category)
    }

    inner class Holder(val binding: RowHomeProductCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {

                try {
                    // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while a row is being
                    // removed or is not yet laid out. The list lookup then throws, and the tap is
                    // silently dropped.
                    callback.onClickCategory(callback.categories[bindingAdapterPosition])
                } catch (e: IndexOutOfBoundsException) {
                }
            }
        }
    }
}
