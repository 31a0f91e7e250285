/*
 * Suspending CheckoutActivity extension that awaits and returns vm.fetchRecommendedServices()
 * directly.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

suspend fun CheckoutActivity.fetchRecommendedServicesSection() = vm.fetchRecommendedServices()
