/*
 * Dialog callback for checkout: the negative button closes the activity, the positive one calls
 * completeAddress on it.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.core.AppDialog

class AddAddressDialogCallback(private val activity: CheckoutActivity) : AppDialog.Callback() {
    override fun onClickNegative() {
        activity.finish()
    }

    override fun onClickPositive() {
        activity.completeAddress()
    }
}
