/*
 * Shows an order's itemized price breakdown in a dismissible bottom sheet. The constructor
 * inflates the layout, makes the button close the sheet and hides every charge row. It then calls
 * setPricing, which builds the rows and a running subtotal from the order summary fields and from
 * the steal deal, coupon and wallet values passed in. A row becomes visible only when its amount
 * is positive. Discounts are subtracted, charges are added, and the final sum goes to the subtotal
 * view.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.databinding.SheetSummaryCalculationsBinding

/**
 * couponDiscount arrives as text and is parsed in setPricing. If it is not a whole number, the
 * coupon row stays hidden and nothing is subtracted. stealDealAmount affects two rows: the product
 * cost row and its own line.
 */
class SummaryCalculationsSheet(
    context: Context,
    val orderSummaryApi: OrderSummaryApi,
    private val stealDealAmount: Int,
    private val isConsultation: Boolean,
    private val couponDiscount: String,
    private val walletRedeemAmount: Int
) : BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding: SheetSummaryCalculationsBinding

    init {
        // The layout is inflated without a parent and is attached only by setContentView below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.sheet_summary_calculations,
            null,
            false
        )
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Window features must be requested before content is set, so this call stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.gotIt.setOnClickListener { dismiss() }

        // All rows start hidden, so only the amounts that setPricing finds positive become
        // visible. Both calls need binding to be assigned first.
        setInitialVisibilities()
        setPricing()
    }

    private fun setInitialVisibilities() {
        binding.serviceChargeContainer.visibility = View.GONE
        binding.productCostContainer.visibility = View.GONE
        binding.primeTimeChargesContainer.visibility = View.GONE
        binding.transportChargesContainer.visibility = View.GONE
        binding.couponDiscountContainer.visibility = View.GONE
        binding.walletRedeemContainer.visibility = View.GONE
        binding.disposableChargesContainer.visibility = View.GONE
        binding.premiumSpChargesContainer.visibility = View.GONE
        binding.primeSubscriptionContainer.visibility = View.GONE
        binding.stealDealContainer.visibility = View.GONE
    }

    /**
     * Each read of the order summary has its own try block. If reading one field fails, only that
     * row is hidden and subTotal keeps its value. Example: service 400, transport 50, coupon "100"
     * and wallet 20 give 400 + 50 - 100 - 20 = 330 before the remaining charges.
     */
    private fun setPricing() {
        var subTotal = 0
        val rupee = context.getString(R.string.rs_symbol)
        // For a consultation the service charge is never read, so the sum starts from the product
        // cost.
        if (isConsultation) {
            binding.serviceChargeContainer.visibility = View.GONE
            subTotal = 0
        } else {
            try {
                val serviceCharge = orderSummaryApi.getObject().getServicecharge()
                if (serviceCharge > 0) {
                    subTotal += serviceCharge
                    binding.serviceChargeContainer.visibility = View.VISIBLE
                    binding.serviceCharge.text = rupee + serviceCharge
                } else
                    binding.serviceChargeContainer.visibility = View.GONE
            } catch (e: Exception) {
                binding.serviceChargeContainer.visibility = View.GONE
            }
        }

        try {
            var productCost = orderSummaryApi.getObject().getProductcost()
            // the steal deal amount is subtracted from the product cost
            if (productCost >= stealDealAmount) {
                productCost -= stealDealAmount
            }
            if (productCost > 0) {
                subTotal += productCost
                binding.productCostContainer.visibility = View.VISIBLE
                binding.productCost.text = rupee + productCost
            } else
                binding.productCostContainer.visibility = View.GONE
        } catch (e: Exception) {
            binding.productCostContainer.visibility = View.GONE
        }

        try {
            val transportCharge = orderSummaryApi.getObject().getTranspotationcharge()
            if (transportCharge > 0) {
                subTotal += transportCharge
                binding.transportChargesContainer.visibility = View.VISIBLE
                binding.transportCharges.text = rupee + transportCharge
            } else
                binding.transportChargesContainer.visibility = View.GONE
        } catch (e: Exception) {
            binding.transportChargesContainer.visibility = View.GONE
        }

        try {
            // The same string is parsed twice: once for the check and once for the subtraction.
            // The row shows the raw text.
            if ((Integer.parseInt(couponDiscount)) > 0) {
                subTotal -= Integer.parseInt(couponDiscount)
                binding.couponDiscountContainer.visibility = View.VISIBLE
                binding.couponDiscount.text = rupee + couponDiscount
            } else
                binding.couponDiscountContainer.visibility = View.GONE
        } catch (e: Exception) {
            binding.couponDiscountContainer.visibility = View.GONE
        }

        // The wallet amount comes from the constructor and needs no try block, because it is
        // already an Int.
        if (walletRedeemAmount > 0) {
            subTotal -= walletRedeemAmount
            binding.walletRedeemAmount.text = rupee + walletRedeemAmount
            binding.walletRedeemContainer.visibility = View.VISIBLE
        } else
            binding.walletRedeemContainer.visibility = View.GONE

        try {
            val disposableCharges = orderSummaryApi.getObject().getDisposable()
            if (disposableCharges > 0) {
                subTotal += disposableCharges
                binding.disposableChargesContainer.visibility = View.VISIBLE
                binding.disposableCharges.text = rupee + disposableCharges
            } else
                binding.disposableChargesContainer.visibility = View.GONE
        } catch (e: Exception) {
            binding.disposableChargesContainer.visibility = View.GONE
        }

        try {
            val primeTimeCharges = orderSummaryApi.getObject().getPrimetimecharge()
            if (primeTimeCharges > 0) {
                subTotal += primeTimeCharges
                binding.primeTimeChargesContainer.visibility = View.VISIBLE
                binding.primeTimeCharges.text = rupee + primeTimeCharges
            } else
                binding.primeTimeChargesContainer.visibility = View.GONE
        } catch (e: Exception) {
            binding.primeTimeChargesContainer.visibility = View.GONE
        }
        try {
            val premiumSpCharges = orderSummaryApi.getObject().getPremiumcharges()
            if (premiumSpCharges > 0) {
                subTotal += premiumSpCharges
                binding.premiumSpCharges.text = rupee + premiumSpCharges
                binding.premiumSpChargesContainer.visibility = View.VISIBLE
            } else
                binding.premiumSpChargesContainer.visibility = View.GONE
        } catch (e: Exception) {
            binding.premiumSpChargesContainer.visibility = View.GONE
        }

        // IF PRIME IS ENABLED SHOW PRIME SUBSCRIPTION CHARGE
        try {
            // The subscription fee is read only when the app-wide prime flag is on. Otherwise the
            // row stays hidden, whatever the fee is.
            if (App.getInstance().isPrimeEnabled) {
                val subscriptionFee = orderSummaryApi.getObject().getSubscriptionFee()
                if (subscriptionFee > 0) {
                    subTotal += subscriptionFee
                    binding.primeSubscriptionPrice.text = rupee + subscriptionFee
                    binding.primeSubscriptionContainer.visibility = View.VISIBLE
                } else
                    binding.primeSubscriptionContainer.visibility = View.GONE
            } else
                binding.primeSubscriptionContainer.visibility = View.GONE
        } catch (e: Exception) {
            binding.primeSubscriptionContainer.visibility = View.GONE
        }

        // This adds back the amount that was taken out of the product cost above. Example: product
        // 500 with steal deal 200 gives 300 + 200 = 500. When the product cost was smaller than
        // the steal deal, nothing was taken out, so product 150 with steal deal 200 gives 150 +
        // 200 = 350.
        if (stealDealAmount > 0) {
            subTotal += stealDealAmount
            binding.stealDealPrice.text = rupee + stealDealAmount
            binding.stealDealContainer.visibility = View.VISIBLE
        } else
            binding.stealDealContainer.visibility = View.GONE

        // ADD TIP IF AVAILABLE
        try {
            // The tip row is the last charge added to the subtotal.
            val tip = orderSummaryApi.getObject().getTip()
            if (tip > 0) {
                subTotal += tip
                binding.tipContainer.visibility = View.VISIBLE
                binding.tipAmount.text = rupee + tip
            } else
                binding.tipContainer.visibility = View.GONE
        } catch (e: Exception) {
            binding.tipContainer.visibility = View.GONE
        }

        // No lower bound is applied. If discounts exceed the charges, the value shown is negative.
        binding.subTotal.text = rupee + subTotal
    }

}
