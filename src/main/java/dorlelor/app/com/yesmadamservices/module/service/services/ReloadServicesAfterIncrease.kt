/*
 * Same branch after an increase: resolve the address first, else search services.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

internal suspend fun CheckoutActivity.reloadServicesAfterIncrease() {
    if(vm.getAddress().value == null) vm.getCurrentAddress() else vm.findAvailableServices()
}
