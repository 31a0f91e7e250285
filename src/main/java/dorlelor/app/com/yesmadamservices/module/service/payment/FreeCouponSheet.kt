/*
 * Bottom-sheet dialog that lists coupons from its callback and lets the user pick one. The adapter
 * keeps no copy of its own and reads the callback's list on every count and bind. Tapping an image
 * selects that coupon alone by resetting every coupon's selected flag, then redraws. The terms
 * link opens a FreeCouponTcSheet with that coupon's about text split into lines. selectedCoupon
 * follows the last coupon tapped or bound as selected.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowFreeCouponBinding
import dorlelor.app.com.yesmadamservices.databinding.SheetFreeCouponBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class FreeCouponSheet(
    context: Context,
    val callback: Callback
) : BottomSheetDialog(context, R.style.bottom_sheet) {

    private var selectedCoupon: FreeCouponApi.FreeCoupon? = null

    /**
     * The view is inflated without a parent and attached by setContentView in init.
     */
    private val binding = DataBindingUtil.inflate<SheetFreeCouponBinding>(
        LayoutInflater.from(context),
        R.layout.sheet_free_coupon,
        null,
        false
    )

    /**
     * requestWindowFeature has to run before setContentView, which is why the content is set after
     * the window settings.
     */
    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.close.setOnClickListener { dismiss() }

        binding.coupons.setHasFixedSize(true)
        binding.coupons.adapter = CouponsAdapter()
    }

    inner class CouponsAdapter : RecyclerView.Adapter<CouponsAdapter.Holder>() {
        override fun getItemCount(): Int {
            return callback.getFreeCoupons().size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val coupon = callback.getFreeCoupons()[position]
            if (coupon.selected) holder.binding.tick.visibility = View.VISIBLE
            else holder.binding.tick.visibility = View.GONE

            // A rebind leaves this field on the selected coupon once that coupon's row is bound.
            if (coupon.selected)
                selectedCoupon = coupon

            Utility.setImage(coupon.image, holder.binding.image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_free_coupon, parent, false))
        }

        /**
         * These listeners are set once per holder, so each click looks up the item by
         * bindingAdapterPosition at click time.
         */
        inner class Holder(val binding: RowFreeCouponBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.termsAndConditions.setOnClickListener {
                    try {
                        // While no position is bound, bindingAdapterPosition is -1, and the lookup
                        // throws the IndexOutOfBoundsException caught below.
                        selectedCoupon = callback.getFreeCoupons()[bindingAdapterPosition]
                        // The text is split on a literal backslash followed by n, so "a\\nb" gives
                        // ["a","b"]. split always returns at least one element, so the sheet opens
                        // whenever about is not null.
                        var tandcList: List<String>? = selectedCoupon!!.about?.split("\\n")
                        if (tandcList?.isNotEmpty() == true)
                            FreeCouponTcSheet(context, tandcList).show()
                    } catch (exception: IndexOutOfBoundsException) {
                        // item no longer in the list
                    }
                }

                binding.image.setOnClickListener {
                    try {
                        selectedCoupon = callback.getFreeCoupons()[bindingAdapterPosition]
                        // For ids 1, 2 and 3, tapping 2 leaves only 2 flagged. Coupons sharing the
                        // tapped id would all be flagged.
                        callback.getFreeCoupons().forEach { coupon ->
                            coupon.selected = false
                            if (coupon.id == selectedCoupon!!.id)
                                coupon.selected = true
                        }
                        // A full refresh redraws every tick, including the one that was cleared.
                        notifyDataSetChanged()
                    } catch (exception: IndexOutOfBoundsException) {
                        // item no longer in the list
                    }
                }
            }
        }
    }

    interface Callback {
        fun onClickFreeCoupon(slot: FreeCouponApi.FreeCoupon)
        /**
         * This is the only list source for the adapter, and it is read on every count, bind and
         * click.
         */
        fun getFreeCoupons(): List<FreeCouponApi.FreeCoupon>
    }
}
