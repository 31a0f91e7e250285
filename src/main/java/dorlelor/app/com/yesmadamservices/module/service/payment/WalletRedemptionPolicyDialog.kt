/*
 * Shows a centered, cancellable dialog that lists booking amounts paired with wallet amounts,
 * fetched from PaymentRepository. Construction hides the content, turns on the caller's loader and
 * fetches the policy in a coroutine. If the status is "success" and the list is non-empty, it
 * fills the heading and subheading, stores the list in amounts and attaches the inner adapter,
 * which reads that list by position. Otherwise it reports a generic error through the callback and
 * dismisses itself.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.DialogWalletRedemptionPolicyBinding
import dorlelor.app.com.yesmadamservices.databinding.RowWalletRedemptionPolicyAmountBinding

class WalletRedemptionPolicyDialog(
    val activity: AppCompatActivity,
    val callback: Callback,
) : Dialog(activity, R.style.dialog) {

    /**
     * The loader is set true before the fetch and false on both outcomes; dialog receives the
     * error text only on failure.
     */
    interface Callback {
        fun loader(show: Boolean)
        fun dialog(message: String)
    }

    private val binding: DialogWalletRedemptionPolicyBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_wallet_redemption_policy,
            null,
            false
        )

    /**
     * Empty until a successful fetch; the adapter is attached only after this is assigned, so it
     * never counts an earlier list.
     */
    private var amounts: List<Amount> = listOf()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        // Hidden so an empty dialog is not seen while loading; only the success branch makes it
        // visible.
        binding.root.visibility = View.GONE
        // Runs in the activity's lifecycle scope, so the fetch is cancelled if the activity is
        // destroyed.
        activity.lifecycle.coroutineScope.launch {
            callback.loader(true)
            val paymentRepository = PaymentRepository()
            val response = paymentRepository.fetchWalletRedemptionPolicy()
            // Example: status "success" with zero bookingAmounts still takes the error branch and
            // dismisses the dialog.
            if (response.status == "success" && response.`object`.bookingAmounts != null && response.`object`.bookingAmounts.isNotEmpty()) {
                binding.heading.text = response.`object`.heading
                // "_" in the texts stands for the currency symbol
                binding.subHeading.text = response.`object`.subheading.replace("_", activity.getString(R.string.rs_symbol))
                amounts = response.`object`.bookingAmounts
                binding.amounts.adapter = AmountsAdapter()
                binding.root.visibility = View.VISIBLE
                callback.loader(false)
            } else {
                callback.loader(false)
                callback.dialog(activity.getString(R.string.something_went_wrong))
                dismiss()
            }
        }
    }

    inner class AmountsAdapter : RecyclerView.Adapter<AmountsAdapter.Holder>() {
        override fun getItemCount(): Int {
            return amounts.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_wallet_redemption_policy_amount,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // One row per Amount: key fills bookingAmount and value fills walletAmount.
            amounts[position].let { amount ->
                holder.binding.bookingAmount.text = amount.key.replace("_", activity.getString(R.string.rs_symbol))
                holder.binding.walletAmount.text = amount.value.replace("_", activity.getString(R.string.rs_symbol))
            }
        }

        inner class Holder(val binding: RowWalletRedemptionPolicyAmountBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Every field has a default, so a default instance has status "" and no amounts, which the
     * init check treats as failure.
     */
    data class PolicyApi(
        val message: Any = Any(),
        val `object`: Details = Details(),
        val object2: Any = Any(),
        val status: String = "",
        val status_code: Int = 0,
        val token: Any = Any()
    )

    data class Details(
        val bookingAmounts: List<Amount> = listOf(),
        val heading: String = "",
        val subheading: String = ""
    )

    data class Amount(
        val key: String = "",
        val value: String = ""
    )
}
