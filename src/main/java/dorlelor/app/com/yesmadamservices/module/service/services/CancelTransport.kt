/*
 * Suspending checkout helper that hands transport cancellation to the view model.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

internal suspend fun CheckoutActivity.cancelTransport() {
    vm.uploadTransportCancel()
}
