/*
 * Shows free coupons as rows with an image and a tick for the selected state; tapping an image
 * toggles selection, and the terms link opens a bullet sheet. The adapter holds no list: counts,
 * binds and clicks all read Callback.getFreeCoupons, and selection is written onto those coupon
 * objects before onClickFreeCoupon is told and rows redraw.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowFreeCouponBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class FreeCouponsAdapter(val callback: Callback) : RecyclerView.Adapter<FreeCouponsAdapter.Holder>() {

    override fun getItemCount(): Int {
        return callback.getFreeCoupons().size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val coupon = callback.getFreeCoupons()[position]
        if (coupon.selected) {
            holder.binding.tick.setImageResource(R.drawable.ic_selected)
        } else {
            holder.binding.tick.setImageResource(R.drawable.bg_free_coupon_unselected)
        }
        Utility.setImage(coupon.image, holder.binding.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(DataBindingUtil
                .inflate(LayoutInflater.from(parent.context), R.layout.row_free_coupon, parent, false) as RowFreeCouponBinding)
    }

    interface Callback {
        fun getFreeCoupons(): List<FreeCouponApi.FreeCoupon>

        fun onClickFreeCoupon(coupon: FreeCouponApi.FreeCoupon)
    }

    inner class Holder(val binding: RowFreeCouponBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.termsAndConditions.setOnClickListener { v: View ->
                try {
                    // bindingAdapterPosition is -1 when the row is no longer bound, so the lookup
                    // throws and the catch ignores the tap.
                    val coupon = callback.getFreeCoupons()[bindingAdapterPosition]
                    // The pattern is a literal backslash followed by n, not a newline; a null
                    // about gives null, so no sheet opens.
                    val points = coupon.about?.split("\\n")
                    if (points?.isNotEmpty() == true) FreeCouponTcSheet(v.context, points).show()
                } catch (e: IndexOutOfBoundsException) {
                    // do nothing
                }
            }
            binding.image.setOnClickListener {
                try {
                    val coupon = callback.getFreeCoupons()[bindingAdapterPosition]
                    // Tapping a selected coupon only clears it; tapping another clears every
                    // coupon, then marks the tapped one, so with A selected, tapping B leaves only
                    // B selected.
                    if (coupon.selected) coupon.selected = false
                    else {
                        callback.getFreeCoupons().forEach { newCoupon ->
                            newCoupon.selected = false
                            if (newCoupon.id == coupon.id) coupon.selected = true
                        }
                    }
                    callback.onClickFreeCoupon(coupon)
                    // Full refresh because one tap can change the tick on several rows.
                    notifyDataSetChanged()
                } catch (e: IndexOutOfBoundsException) {
                    // do nothing
                }
            }
        }
    }
}
