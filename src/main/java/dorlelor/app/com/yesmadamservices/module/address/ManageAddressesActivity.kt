/*
 * Shows the user's saved addresses from AddressViewModel in a list, and lets them add, delete or
 * pick a default address. The adapter reads vm.savedAddresses directly, and each change to that
 * LiveData redraws the whole list. Tapping a row marks it as default on screen first and then
 * calls setDefault. When vm.address emits a non-null address, the activity returns it to its
 * caller under SELECTED_ADDRESS and closes. Adding an address opens AddAddressActivity and fetches
 * the list again when it comes back.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.ActivityManageAddressesBinding
import dorlelor.app.com.yesmadamservices.databinding.RowManageAddressBinding
import dorlelor.app.com.yesmadamservices.module.service.slots.DeleteConfirmationSheet
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ManageAddressesActivity :
	BaseActivity<ActivityManageAddressesBinding>(R.layout.activity_manage_addresses) {
	private val vm: AddressViewModel by viewModels()
	
	/**
	 * Registered as a field so it exists before the activity starts, as the Activity Result API
	 * requires. The list is fetched again only when the result is OK and carries data, so a
	 * cancelled add leaves the list as it is.
	 */
	private val addAddressLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		if (result.resultCode == RESULT_OK && result.data != null) {
			vm.fetchAddresses()
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		binding.back.setOnClickListener { finish() }
		binding.add.setOnClickListener {
			Utility.disableDoubleClick(it)
			addAddressLauncher.launch(Intent(this, AddAddressActivity::class.java))
		}
		
		vm.result.observe(this) {
			loader(it.loading)
		}
		
		// A null emission is ignored. A non-null one ends the screen and passes the address back
		// to the caller.
		vm.address.observe(this) {
			if (it != null) {
				val intent = Intent().apply {
					putExtra(SELECTED_ADDRESS, it)
				}
				setResult(RESULT_OK, intent)
				finish()
			}
		}
		
		// The adapter keeps no copy of the list, so every emission redraws all rows from the
		// current LiveData value.
		vm.savedAddresses.observe(this) {
			binding.vAddresses.adapter?.notifyDataSetChanged()
		}
		
		// getItemCount uses the list with !!, so a null savedAddresses value throws once the
		// RecyclerView asks for its size.
		binding.vAddresses.adapter = AddressesAdapter()
		
		vm.fetchAddresses()
	}
	
	inner class AddressesAdapter : RecyclerView.Adapter<AddressesAdapter.Holder>() {
		override fun getItemCount(): Int {
			return vm.savedAddresses.value!!.size
		}
		
		override fun onBindViewHolder(holder: Holder, position: Int) {
			val address = vm.savedAddresses.value!![position]
			// The default row hides its delete button with INVISIBLE rather than GONE, so the row
			// keeps its layout space.
			holder.binding.check.setImageResource(if (address.isDefault) R.drawable.checkbox_selected_maroon else R.drawable.checkbox_unselected_maroon)
			
			if (address.isDefault)
				holder.binding.delete.visibility = View.INVISIBLE
			else
				holder.binding.delete.visibility = View.VISIBLE
			
			// Building "Tower A" with street "Main St" gives "Tower A, Main St". A null or empty
			// street leaves the building alone.
			var tittle = address.building
			if (!TextUtils.isEmpty(address.street)) tittle += ", " + address.street
			holder.binding.building.text = tittle
			holder.binding.landmark.text = address.landmark
		}
		
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
			val binding = DataBindingUtil.inflate<RowManageAddressBinding>(
				LayoutInflater.from(parent.context),
				R.layout.row_manage_address,
				parent,
				false
			)
			return Holder(binding)
		}
		
		inner class Holder(val binding: RowManageAddressBinding) :
			RecyclerView.ViewHolder(binding.root) {
			/**
			 * The listeners are set once per holder and look up the address by
			 * bindingAdapterPosition when clicked, so they follow the row the holder currently
			 * shows.
			 */
			init {
				binding.delete.setOnClickListener {
					Utility.disableDoubleClick(it)
					DeleteConfirmationSheet(binding.root.context, object : DeleteConfirmationSheet.Callback {
						override fun onClickCancel() {}
						override fun onClickDelete() {
							// bindingAdapterPosition is -1 when the holder is not bound, and
							// indexing with it throws IndexOutOfBoundsException. The catch turns
							// that click into a no-op.
							try {
								val address = vm.savedAddresses.value!![bindingAdapterPosition]
								vm.deleteAddress(address)
							} catch (e: IndexOutOfBoundsException) {
							}
						}
					}).show()
				}
				binding.root.setOnClickListener {
					Utility.disableDoubleClick(it)
					try {
						val address = vm.savedAddresses.value!![bindingAdapterPosition]
						// Only the tapped id stays default and every other address is cleared. The
						// list is redrawn before setDefault runs, so the checkbox changes at once.
						vm.savedAddresses.value!!.forEach { a ->
							a.isDefault = a.id == address.id
						}
						notifyDataSetChanged()
						vm.setDefault(address)
					} catch (e: IndexOutOfBoundsException) {
					}
				}
			}
		}
	}
	
	companion object {
		/**
		 * The key text differs from the constant's name, so callers must read the extra through
		 * this constant.
		 */
		const val SELECTED_ADDRESS = "CLICKED_ADDRESS"
	}
}
