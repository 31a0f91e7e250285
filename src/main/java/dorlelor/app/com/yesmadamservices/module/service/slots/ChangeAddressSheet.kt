/*
 * Bottom sheet listing the user's addresses, with the default one shown checked and without a
 * delete button. Taps go to the Callback: closing, adding an address, picking an address, or
 * deleting one once a DeleteConfirmationSheet confirms it. A pick changes the isDefault flags of
 * the passed-in Address objects in place, but only when onClickAddress returns true, so the caller
 * decides whether the choice is accepted. When the callback refuses a pick, the sheet stays open.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowChangeAddressBinding
import dorlelor.app.com.yesmadamservices.databinding.SheetChangeAddressBinding
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * cancelable governs both back-press and outside-tap dismissal; addresses is read by position on
 * every bind and click.
 */
class ChangeAddressSheet(context: Context, val addresses: List<Address>, val callback: Callback, cancelable: Boolean = true) : BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding: SheetChangeAddressBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_change_address, null, false)

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(cancelable)
        setCancelable(cancelable)

        // Close dismisses before notifying, whereas add-address notifies first and dismisses
        // afterwards.
        binding.close.setOnClickListener {
            dismiss()
            callback.onClickClose()
        }
        binding.addNewAddress.setOnClickListener {
            Utility.disableDoubleClick(it)
            callback.onClickAddAddress()
            dismiss()
        }
        // Stays hidden until a pick is accepted, and is shown just before the sheet dismisses.
        binding.addressChanged.visibility = View.GONE

        binding.addresses.setHasFixedSize(true)
        binding.addresses.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.addresses.adapter = AddressesAdapter()
    }

    inner class AddressesAdapter : RecyclerView.Adapter<AddressesAdapter.Holder>() {

        override fun getItemCount(): Int {
            return addresses.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_change_address, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val address = addresses[position]

            holder.binding.address.text = address.addressToDisplay
            holder.binding.check.setImageResource(if (address.isDefault) R.drawable.checkbox_selected_maroon else R.drawable.checkbox_unselected_maroon)
            // INVISIBLE rather than GONE keeps the default row laid out like the others, with an
            // empty space where the button would be.
            if (address.isDefault) {
                holder.binding.delete.visibility = View.INVISIBLE
            } else {
                holder.binding.delete.visibility = View.VISIBLE
            }
        }

        inner class Holder(val binding: RowChangeAddressBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                // Listeners are attached once per holder and look up the address by
                // bindingAdapterPosition at click time, so a recycled holder acts on the row it
                // currently shows.
                binding.delete.setOnClickListener {
                    Utility.disableDoubleClick(it)
                    DeleteConfirmationSheet(binding.root.context, object : DeleteConfirmationSheet.Callback {
                        override fun onClickCancel() {

                        }

                        override fun onClickDelete() {
                            try {
                                // Position is read when the user confirms; if the row is no longer
                                // bound (position -1) the lookup throws and the catch makes the
                                // confirmation a no-op.
                                val address = addresses[bindingAdapterPosition]
                                callback.onClickDeleteAddress(address)
                                dismiss()
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        }
                    }).show()
                }
                binding.root.setOnClickListener {
                    try {
                        Utility.disableDoubleClick(it)
                        val address = addresses[bindingAdapterPosition]
                        // A true result applies the change. For example, picking the third of
                        // three addresses sets isDefault true on it and false on the other two,
                        // then redraws every row.
                        if (callback.onClickAddress(address)) {
                            this@ChangeAddressSheet.binding.addressChanged.visibility = View.VISIBLE

                            for (a in addresses) {
                                a.isDefault = a.id == address.id
                            }
                            this@ChangeAddressSheet.binding.addresses.adapter?.notifyDataSetChanged()

                            dismiss()
                        }
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
            }
        }
    }

    interface Callback {
        fun onClickClose()

        fun onClickAddAddress()

        fun onClickAddress(address: Address): Boolean

        fun onClickDeleteAddress(address: Address)
    }
}
