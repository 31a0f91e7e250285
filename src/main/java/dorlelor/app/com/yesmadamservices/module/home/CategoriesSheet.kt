/*
 * Shows the given categories as a list inside a bottom sheet dialog. Tapping a row passes that
 * Category to the Callback and then dismisses the sheet, while the close view dismisses it without
 * a callback. Touching outside or pressing back also cancels it. The adapter uses the constructor
 * list for both the item count and the click lookup, so each RecyclerView position maps to the
 * same index in that list.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowHomeCategoryBinding
import dorlelor.app.com.yesmadamservices.databinding.SheetHomeCategoriesBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class CategoriesSheet
    (
    context: Context,
    val categories: List<Category>,
    val callback: Callback
) : BottomSheetDialog(context, R.style.bottom_sheet) {
    // Declared above the init block so it is already inflated when init runs, because Kotlin runs
    // property initializers and init blocks in source order.
    private val binding = DataBindingUtil.inflate<SheetHomeCategoriesBinding>(
        LayoutInflater.from(context), R.layout.sheet_home_categories, null, false
    )

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Requested before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initCategories()

        binding.close.setOnClickListener { dismiss() }
    }

    private fun initCategories() {
        binding.categories.addItemDecoration(SpacesItemDecoration(18).applyAsGrid())
        binding.categories.adapter = CategoriesAdapter()
    }

    inner class CategoriesAdapter : RecyclerView.Adapter<CategoriesAdapter.Holder>() {
        override fun getItemCount(): Int {
            return categories.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // The cast relies on row_home_category being a data binding layout whose generated
            // class is RowHomeCategoryBinding; if it is not, this throws ClassCastException.
            return Holder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_home_category,
                    parent,
                    false
                ) as RowHomeCategoryBinding
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            holder.binding.name.text = category.category
            Utility.setImage(
                category.image,
                holder.binding.image,
                R.drawable.placeholder
            )
        }

        inner class Holder(val binding: RowHomeCategoryBinding) :
            RecyclerView.ViewHolder(binding.root) {


            init {
                binding.root.setOnClickListener {
                    // The position is read at click time. If the holder has none (NO_POSITION,
                    // -1), the index lookup throws and the catch ignores it, so neither the
                    // callback nor dismiss runs.
                    try {
                        callback.onClickCategory(categories[bindingAdapterPosition])
                        dismiss()
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
            }
        }
    }

    interface Callback {
        fun onClickCategory(category: Category)
    }
}
