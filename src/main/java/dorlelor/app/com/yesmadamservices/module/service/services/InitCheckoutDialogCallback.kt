/*
 * Both dialog buttons behave alike: each one calls fetchPaymentSummary on the checkout activity
 * passed to the constructor.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.core.AppDialog

class InitCheckoutDialogCallback(private val activity: CheckoutActivity) : AppDialog.Callback() {
    override fun onClickNegative() {
        activity.fetchPaymentSummary()
    }

    override fun onClickPositive() {
        activity.fetchPaymentSummary()
    }
}
