/*
 * Suspending CheckoutActivity extension whose result is simply that of vm.fetchAddresses().
 */
package dorlelor.app.com.yesmadamservices.module.service.services

suspend fun CheckoutActivity.fetchAddressesSection() = vm.fetchAddresses()
