/*
 * Handles the change-address sheet for the checkout activity: adding launches AddAddressActivity
 * through the activity's addAddressLauncher, while choosing or deleting an address starts a vm
 * call in the activity's lifecycle coroutine scope, so that work is cancelled when the lifecycle
 * is destroyed.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.content.Intent

import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.launch

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.module.address.AddAddressActivity
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.service.slots.ChangeAddressSheet
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class InitAddressSheetCallback(private val activity: CheckoutActivity) :
    ChangeAddressSheet.Callback {

    override fun onClickAddAddress() =
        activity.addAddressLauncher.launch(Intent(activity, AddAddressActivity::class.java))

    override fun onClickAddress(address: Address): Boolean { // hub_id 0 means out of service area
        // A hub_id of 0 shows the out-of-service dialog, resets the activity and returns false
        // without touching the default address.
        if(address.hub_id == 0){ //open dialog OutOfServiceArea
            val appDialog = Utility.getAppDialog(activity.context, activity.context.resources.getString(
                R.string.out_of_service_area))
            appDialog.show();
            activity.reset();
            return false;
        }
        else {
            // True is returned at once, and setDefaultAddress completes later in the launched
            // coroutine.
            activity.lifecycle.coroutineScope.launch { activity.vm.setDefaultAddress(address) }
            return true
        }
    }

    override fun onClickDeleteAddress(address: Address) {
        activity.lifecycle.coroutineScope.launch { activity.vm.deleteAddress(address) }
    }

    override fun onClickClose() {
    }
}
