/*
 * VouchersViewModel holds the state the steps share: the voucher list, the chosen voucher, the
 * typed address and locality, and the payment result. The activity reads these through LiveData
 * and plain fields. The list and the address form take turns in one place on screen, switched by
 * showAddressStep, while the payment sheet is a dialog on top. Buy stores the voucher and opens
 * the prefilled form. Proceed checks and stores the address, then opens the sheet. Pay checks the
 * sender, closes the sheet and runs vm.pay in lifecycleScope. The result observer ends the loader
 * and shows the server's message.
 */
package dorlelor.app.com.yesmadamservices.module.voucher

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.ActivityVouchersBinding
import dorlelor.app.com.yesmadamservices.databinding.RowVouchersBinding
import dorlelor.app.com.yesmadamservices.databinding.SheetVoucherPaymentBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * Gift vouchers in three steps: pick a voucher from GET gift-vouchers, give the address and
 * locality it goes to, then the sender's name, number and message in the payment sheet, which
 * POSTs gift-vouchers through VouchersViewModel. The server's answer is shown as a message. Back on
 * the address step returns to the list.
 */
class VouchersActivity : BaseActivity<ActivityVouchersBinding>(R.layout.activity_vouchers) {

    private val vm: VouchersViewModel by viewModels()
    private var paymentSheet: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setImageResource(R.drawable.back_icon)
        binding.back.setOnClickListener { onBack() }
        binding.title.text = "Gift Vouchers"

        binding.vouchers.addItemDecoration(SpacesItemDecoration(12))
        binding.vouchers.adapter = VouchersAdapter()
        // Each new list redraws every row. A null or empty list shows the no-data state.
        vm.vouchers.observe(this) {
            binding.vouchers.adapter?.notifyDataSetChanged()
            noDataFound(it.isNullOrEmpty())
        }

        // After a payment that finishes without an exception, this is what turns the loader off. A
        // result with an empty message clears the loader and shows nothing.
        vm.result.observe(this) {
            loader(false)
            if (!TextUtils.isEmpty(it.message)) dialog(it.message)
        }

        initAddressStep()
        // The screen always starts on the list.
        showAddressStep(false)

        lifecycleScope.launch {
            loader(true)
            try {
                vm.getVouchers()
            } catch (e: Exception) {
                Log.exception(e)
                toast(getString(R.string.something_went_wrong))
            }
            // Reached after both success and failure, so the loader never stays on after loading.
            loader(false)
        }
    }

    override fun onBack() {
        // Back from the form only switches to the list. The typed text stays in the fields until
        // onClickBuy refills them.
        if (binding.addressForm.root.visibility == View.VISIBLE) {
            showAddressStep(false)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The payment sheet's window is closed along with the activity, so it does not outlive it.
        paymentSheet?.dismiss()
        super.onDestroy()
    }

    private fun showAddressStep(show: Boolean) {
        binding.addressForm.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.vouchers.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun initAddressStep() {
        val form = binding.addressForm
        form.address.hint = "House / flat and street"
        form.locality.hint = "Locality and city"
        form.proceed.setOnClickListener {
            Utility.disableDoubleClick(it)
            val address = form.address.text?.toString()?.trim() ?: ""
            val locality = form.locality.text?.toString()?.trim() ?: ""
            // The address is checked first, so only one error shows at a time.
            if (TextUtils.isEmpty(address)) {
                form.address.error = "Please enter the address"
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(locality)) {
                form.locality.error = "Please enter the locality"
                return@setOnClickListener
            }
            // Stored in the view model so that opening the form for another voucher refills it
            // through onClickBuy.
            vm.address = address
            vm.locality = locality
            Utility.hideKeyBoard(this)
            showPaymentSheet()
        }
    }

    private fun onClickBuy(voucher: VouchersApi.Voucher) {
        vm.selectedVoucher.value = voucher
        binding.addressForm.selectedVoucher.text = "${voucherText(voucher)} gift voucher"
        // These hold the values from the last Proceed, and are empty the first time.
        binding.addressForm.address.setText(vm.address ?: "")
        binding.addressForm.locality.setText(vm.locality ?: "")
        showAddressStep(true)
    }

    /**
     * For example, type "Gold" and value 500 give "Gold", a space, the rupee symbol and 500. With
     * a null type, trim removes the leading space.
     */
    private fun voucherText(voucher: VouchersApi.Voucher): String =
        "${voucher.type ?: ""} ${getString(R.string.rs_symbol)}${voucher.value}".trim()

    private fun showPaymentSheet() {
        // With no voucher chosen the sheet does not open.
        val voucher = vm.selectedVoucher.value ?: return
        val sheetBinding: SheetVoucherPaymentBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sheet_voucher_payment, null, false)
        // Each Proceed builds a fresh sheet; paymentSheet keeps only the latest one for onDestroy.
        val sheet = BottomSheetDialog(this, R.style.bottom_sheet)
        sheet.window?.setGravity(Gravity.CENTER)
        // Resize mode keeps the sender fields above the keyboard.
        sheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE)
        sheet.setContentView(sheetBinding.root)
        Utility.initKeyboardSettings(sheet)

        sheetBinding.close.setImageResource(R.drawable.back_icon)
        sheetBinding.close.setOnClickListener { sheet.dismiss() }
        sheetBinding.voucherValue.text = voucherText(voucher)
        sheetBinding.senderName.hint = "Your name"
        sheetBinding.senderNumber.hint = "Your mobile number"
        sheetBinding.message.hint = "Message for the receiver"
        // Prefilled from the profile, and left empty when the profile has no value.
        sheetBinding.senderName.setText(User.getName() ?: "")
        sheetBinding.senderNumber.setText(User.getMobile() ?: "")
        sheetBinding.pay.setOnClickListener {
            Utility.disableDoubleClick(it)
            val name = sheetBinding.senderName.text?.toString()?.trim() ?: ""
            val number = sheetBinding.senderNumber.text?.toString()?.trim() ?: ""
            val message = sheetBinding.message.text?.toString()?.trim() ?: ""
            // The name is checked before the number, so only the first failing field shows an
            // error.
            if (!Utility.isValidName(name)) {
                sheetBinding.senderName.error = "Please enter your name"
                return@setOnClickListener
            }
            if (!Utility.isValidMobile(number)) {
                sheetBinding.senderNumber.error = "Please enter a valid mobile number"
                return@setOnClickListener
            }
            // The sheet closes before the request. On failure it is not reopened, and the address
            // step stays visible.
            sheet.dismiss()
            lifecycleScope.launch {
                loader(true)
                try {
                    vm.pay(name, number, message)
                } catch (e: Exception) {
                    Log.exception(e)
                    // An exception means no result reaches the observer, so the loader is cleared
                    // here.
                    loader(false)
                    dialog(getString(R.string.something_went_wrong))
                    return@launch
                }
                // Runs only when pay returns normally, and sends the screen back to the list.
                showAddressStep(false)
            }
        }
        paymentSheet = sheet
        sheet.show()
    }

    inner class VouchersAdapter : RecyclerView.Adapter<VouchersAdapter.Holder>() {

        /**
         * Zero while the list has not loaded, which keeps onBindViewHolder from running on a null
         * list.
         */
        override fun getItemCount(): Int = vm.vouchers.value?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_vouchers, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The !! holds because getItemCount is above zero only when the list is non-null.
            val voucher = vm.vouchers.value!![position]
            holder.binding.value.text = getString(R.string.rs_symbol) + voucher.value
            holder.binding.type.text = voucher.type?.toString() ?: ""
        }

        inner class Holder(val binding: RowVouchersBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.buy.setOnClickListener {
                    Utility.disableDoubleClick(it)
                    // bindingAdapterPosition is NO_POSITION (-1) for a detached holder. getOrNull
                    // then gives null and the click is ignored.
                    vm.vouchers.value?.getOrNull(bindingAdapterPosition)?.let { v -> onClickBuy(v) }
                }
            }
        }
    }
}
