/*
 * Forwards a Paytm response's order id, transaction id and date to vm.processOnlineOrder; a null
 * field throws.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.core.misc.PaytmPayment

suspend fun CheckoutActivity.processPaytmResponse(response: PaytmPayment.Response) =
    vm.processOnlineOrder(response.orderId!!, response.transactionId!!, response.transactionDate!!)
