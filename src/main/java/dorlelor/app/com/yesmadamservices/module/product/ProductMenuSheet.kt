package dorlelor.app.com.yesmadamservices.module.product

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.SheetProductMenuBinding
import dorlelor.app.com.yesmadamservices.misc.GridSpacingItemDecoration
import dorlelor.app.com.yesmadamservices.module.product.CategoriesApi.Category

/**
 * Category jump menu of the product shop: every shop category as a grid cell, the selected one
 * highlighted. A tap closes the sheet and hands the category and its index in the list to the
 * callback, which scrolls the shop to that category.
 */
class ProductMenuSheet(
    context: Context,
    val categories: List<Category>,
    val callback: Callback
) : BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding = DataBindingUtil.inflate<SheetProductMenuBinding>(
        LayoutInflater.from(context), R.layout.sheet_product_menu, null, false
    )

    interface Callback {
        fun onClickCategory(category: Category, index: Int)
    }

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.close.setOnClickListener { dismiss() }

        // Three cells a row, matching the decoration's column count.
        binding.categories.layoutManager = GridLayoutManager(context, 3)
        binding.categories.addItemDecoration(GridSpacingItemDecoration(3, 0, true))
        binding.categories.adapter = CategoriesAdapter(object : CategoriesAdapter.Callback {
            override fun getCategories(): List<Category> {
                return this@ProductMenuSheet.categories
            }

            override fun onClickCategory(category: Category, position: Int) {
                dismiss()
                callback.onClickCategory(category, position)
            }
        })
    }
}
