/*
 * Shows a cancellable bottom-sheet dialog with the given subcategories as tiles, each with a name
 * and an image. Tapping a tile passes that SubCategory to Callback.onClick and closes the sheet.
 * The title is replaced with the app-wide selected main category name only when Utils.isEmpty says
 * that name isn't empty; otherwise the layout's own title stays. Only the close button logs the
 * POPUP_CROSS analytics event before dismissing.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.databinding.RowServicesMenuBinding
import dorlelor.app.com.yesmadamservices.databinding.SheetServicesMenuBinding
import dorlelor.app.com.yesmadamservices.misc.GridSpacingItemDecoration
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ServicesMenuSheet(context: Context,
                        val subCategories: List<SubCategory>,
                        val callback: Callback) : BottomSheetDialog(context, R.style.bottom_sheet) {
    private val binding = DataBindingUtil.inflate<SheetServicesMenuBinding>(LayoutInflater.from(context), R.layout.sheet_services_menu, null, false)
    interface Callback {
        fun onClick(subCategory: SubCategory)
    }

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Outside touches and back presses also dismiss the sheet here, but those paths send no
        // POPUP_CROSS event and never call the callback.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initSubCategories()
        binding.close.setOnClickListener {
            // The event carries two properties, screen DYNAMIC_TAB_SCREEN and source
            // sub_categories_menu.
            val eventProperties = HashMap<String, Any>()
            eventProperties["screen"] = "DYNAMIC_TAB_SCREEN"
            eventProperties["source"] = "sub_categories_menu"
            Analytics.getInstance().trackEvent("POPUP_CROSS", eventProperties)
            dismiss()
        }

        if (!Utils.isEmpty(App.getInstance().selectedMainCategoryName)) {
            binding.title.text = App.getInstance().selectedMainCategoryName
        }
    }

    private fun initSubCategories() {
        binding.subCategories.addItemDecoration(GridSpacingItemDecoration(3, 0, true))
        binding.subCategories.adapter = SubCategoriesAdapter()
    }

    inner class SubCategoriesAdapter : RecyclerView.Adapter<SubCategoriesAdapter.Holder>() {

        inner class Holder(val binding: RowServicesMenuBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    try {
                        // A tap on a holder being removed has position -1, so get throws
                        // IndexOutOfBoundsException and the tap is ignored. dismiss runs only if
                        // onClick returns without throwing.
                        callback.onClick(subCategories.get(bindingAdapterPosition))
                        dismiss()
                    } catch (ignore: IndexOutOfBoundsException) {
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return subCategories.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(DataBindingUtil.inflate(inflater, R.layout.row_services_menu, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Name and image are set on every bind because tiles are recycled across positions.
            val subCategory = subCategories.get(position)
            holder.binding.name.text = subCategory.subCat
            Utility.setImage(subCategory.httppath, holder.binding.image, true, true)
        }

    }
}
