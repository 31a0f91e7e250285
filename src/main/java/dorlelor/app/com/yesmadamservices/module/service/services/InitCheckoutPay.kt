/*
 * Suspending CheckoutActivity extension that just awaits and returns vm.checkSlotsBeforeOrder().
 */
package dorlelor.app.com.yesmadamservices.module.service.services

suspend fun CheckoutActivity.checkSlotsAndPay() = vm.checkSlotsBeforeOrder()
