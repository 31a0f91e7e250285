/*
 * Suspending CheckoutActivity extension that awaits and returns vm.fetchPaymentSummary() as is.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

suspend fun CheckoutActivity.fetchPaymentSummarySection() = vm.fetchPaymentSummary()
