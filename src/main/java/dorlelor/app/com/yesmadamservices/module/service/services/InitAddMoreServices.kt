/*
 * Suspending CheckoutActivity extension that awaits and returns vm.loadMoreServices() unchanged.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

suspend fun CheckoutActivity.loadMoreServicesSection() = vm.loadMoreServices()
