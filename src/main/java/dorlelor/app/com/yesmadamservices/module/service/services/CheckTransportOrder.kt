package dorlelor.app.com.yesmadamservices.module.service.services

/**
 * Suspending wrapper that runs the view model's order check.
 */
internal suspend fun CheckoutActivity.checkTransportOrder() {
    vm.checkOrder()
}
