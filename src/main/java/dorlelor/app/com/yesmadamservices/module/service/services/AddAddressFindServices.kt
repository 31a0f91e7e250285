/*
 * Suspending extension on CheckoutActivity returning the result of vm.findAvailableServices().
 */
package dorlelor.app.com.yesmadamservices.module.service.services

suspend fun CheckoutActivity.findAvailableServicesAfterAddAddress() = vm.findAvailableServices()
