/*
 * Handles the two buttons of the transport-charges dialog. Each click launches a coroutine in the
 * activity's lifecycle scope: declining calls onTransportChargesDeclined, and accepting asks the
 * view model to check the order.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.core.AppDialog

class CheckoutTransportChargesCallback(
    private val activity: CheckoutActivity
) : AppDialog.Callback() {
    override fun onClickNegative() {
        activity.lifecycle.coroutineScope.launch {
            activity.onTransportChargesDeclined()
        }
    }

    override fun onClickPositive() {
        activity.lifecycle.coroutineScope.launch {
            activity.vm.checkOrder()
        }
    }
}
