package dorlelor.app.com.yesmadamservices.module.product

import android.app.Activity
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.math.roundToInt

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.SheetProductDetailsBinding
import dorlelor.app.com.yesmadamservices.module.product.ProductsApi.Product
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * Details of one shop product: image, name, category, price against mrp with the discount, and
 * the same add / increase / decrease controls as its row in the shop. The controls only call the
 * callback, which changes the product and the cart; the sheet then redraws from the same product
 * instance, so it always shows the quantity the cart holds.
 */
class ProductDetailsSheet(
    activity: Activity,
    val product: Product,
    val callback: Callback
) : BottomSheetDialog(activity, R.style.bottom_sheet) {

    private val binding = DataBindingUtil.inflate<SheetProductDetailsBinding>(
        LayoutInflater.from(activity), R.layout.sheet_product_details, null, false
    )

    interface Callback {
        fun onClickAddToCart()
        fun onClickIncreaseProduct()
        fun onClickDecreaseProduct()
    }

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.close.setOnClickListener { dismiss() }

        binding.addToCart.setOnClickListener {
            Utility.disableDoubleClick(it)
            callback.onClickAddToCart()
            refresh()
        }
        binding.quantity.increase.setOnClickListener {
            callback.onClickIncreaseProduct()
            refresh()
        }
        binding.quantity.decrease.setOnClickListener {
            callback.onClickDecreaseProduct()
            refresh()
        }

        // The product image spans the sheet's width at a fixed height.
        binding.image.layoutParams.width = activity.resources.displayMetrics.widthPixels
        binding.image.layoutParams.height = Utility.dpToPx(200f).toInt()
        binding.image.requestLayout()
        Utility.setImage(product.httpPath, binding.image)

        val currency = activity.getString(R.string.rs_symbol)
        binding.name.text = product.name.trim()
        if (Utils.isEmpty(product.categoryName)) {
            binding.categoryName.visibility = View.GONE
        } else {
            binding.categoryName.text = product.categoryName
            binding.categoryName.visibility = View.VISIBLE
        }
        binding.price.text = currency + product.price_for_customer
        if (product.mrp > 0) {
            binding.mrp.text = " $currency${product.mrp} "
            binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.mrp.visibility = View.VISIBLE
        } else {
            binding.mrp.visibility = View.GONE
        }
        // Same rule as the shop row: only a price below a non-zero mrp shows a discount, e.g. mrp
        // 500 and price 400 give "20% Off".
        if (product.mrp != 0 && product.price_for_customer != 0 && product.price_for_customer < product.mrp) {
            val percentage = ((product.mrp - product.price_for_customer).toFloat() / product.mrp.toFloat()) * 100
            binding.discount.text = "${percentage.roundToInt()}% Off"
            binding.discount.visibility = View.VISIBLE
        } else {
            binding.discount.visibility = View.GONE
        }

        refresh()
    }

    /**
     * A minimum order limit of 0 or less means out of stock. A quantity at or above the minimum
     * means the product is in the cart, so the stepper replaces the add button.
     */
    private fun refresh() {
        binding.outOfStock.visibility = View.GONE
        if (product.minOrderProductLimit <= 0) {
            binding.addToCart.visibility = View.GONE
            binding.quantity.containerQuantity.visibility = View.GONE
            binding.outOfStock.visibility = View.VISIBLE
        } else if (product.quantity >= product.minOrderProductLimit) {
            binding.addToCart.visibility = View.GONE
            binding.quantity.containerQuantity.visibility = View.VISIBLE
            binding.quantity.quantity.text = product.quantity.toString()
        } else {
            binding.addToCart.visibility = View.VISIBLE
            binding.quantity.containerQuantity.visibility = View.GONE
        }
    }
}
