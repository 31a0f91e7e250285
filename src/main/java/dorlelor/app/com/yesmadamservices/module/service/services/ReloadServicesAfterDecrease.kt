/*
 * Without a chosen address, fetches the current one; otherwise searches available services again.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

internal suspend fun CheckoutActivity.reloadServicesAfterDecrease() {
    if(vm.getAddress().value == null)  vm.getCurrentAddress() else vm.findAvailableServices()
}
