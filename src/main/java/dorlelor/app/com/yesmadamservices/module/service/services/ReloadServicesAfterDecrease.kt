package dorlelor.app.com.yesmadamservices.module.service.services

internal suspend fun CheckoutActivity.reloadServicesAfterDecrease() {
    // Resolves the address first if it is unknown, otherwise searches available services.
    if(vm.address.value == null)  vm.getCurrentAddress() else vm.findAvailableServices()
}
