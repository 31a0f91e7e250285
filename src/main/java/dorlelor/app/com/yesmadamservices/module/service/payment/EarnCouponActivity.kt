/*
 * Shows a list of free coupons and hands the one the user picks back to the calling screen. A
 * coupon passed in under SELECTED_COUPON starts out as the current choice. When the list loads,
 * the coupon with the same id is flagged as selected. The loaded coupons go into a list the
 * adapter reads through its callback, and a tap on a row replaces the choice. Close ends the
 * screen with RESULT_CANCELED. Add logs an analytics event and returns the choice with RESULT_OK
 * under the same key.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.databinding.EarnCouponActivityBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class EarnCouponActivity : BaseActivity<EarnCouponActivityBinding>(R.layout.earn_coupon_activity) {

    /**
     * The same key is used for the incoming extra and for the result extra, so the caller reads
     * its answer under the key it sent.
     */
    companion object {
        const val SELECTED_COUPON = "SELECTED_COUPON"
    }

    /**
     * A null value means nothing is chosen yet, and the add button then shows a dialog instead of
     * finishing.
     */
    private var selectedCoupon: FreeCouponApi.FreeCoupon? = null

    /**
     * The adapter callback hands out this same instance, so filling it in place is what the
     * adapter sees after a notify.
     */
    private var freeCoupons = ArrayList<FreeCouponApi.FreeCoupon>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedCoupon = intent.getParcelableExtra(SELECTED_COUPON)

        binding.close.setOnClickListener {
            Utility.disableDoubleClick(it)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.addFreeCoupon.setOnClickListener {
            Utility.disableDoubleClick(it)
            if (selectedCoupon == null) {
                dialog("Please select a coupon to proceed!")
                return@setOnClickListener
            }
            // If any of these fields is null, its !! throws and the catch skips the event, but the
            // coupon is still returned below.
            try {
                val event = HashMap<String, Any>()
                event["id"] = selectedCoupon!!.id
                event["code"] = selectedCoupon!!.code!!
                event["coupon_text"] = selectedCoupon!!.couponText!!
                event["image"] = selectedCoupon!!.image!!
                event["selection_image"] = selectedCoupon!!.selectionImage!!
                Analytics.getInstance().trackEvent("EARN_COUPON", event)
            } catch (exception: Exception) {
                // analytics failures must not block returning the coupon
            }

            val data = Intent()
            data.putExtra(SELECTED_COUPON, selectedCoupon)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        binding.coupons.adapter = FreeCouponsAdapter(object : FreeCouponsAdapter.Callback {
            override fun getFreeCoupons(): MutableList<FreeCouponApi.FreeCoupon> {
                return freeCoupons
            }

            override fun onClickFreeCoupon(freeCoupon: FreeCouponApi.FreeCoupon) {
                selectedCoupon = freeCoupon
            }
        })

        // The launch is tied to this activity's lifecycle, so the load is cancelled when the
        // activity is destroyed.
        lifecycle.coroutineScope.launch {
            val freeCouponApi = PaymentRepository().getFreeCoupon()
            try {
                // The coupon is matched by id because the instance that arrived through the parcel
                // is a separate object from those in the response.
                selectedCoupon?.let { coupon ->
                    freeCouponApi.`object`!!.forEach {
                        if (it.id == coupon.id) {
                            it.selected = true
                        }
                    }
                }
                // Clearing before addAll keeps entries from a previous load out of the list.
                freeCoupons.clear()
                freeCoupons.addAll(freeCouponApi.`object`!!)
                binding.coupons.adapter?.notifyDataSetChanged()
            } catch (ex: Exception) {
                freeCoupons.clear()
            }
        }
    }

}
