/*
 * Suspending checkout helper that asks the view model to reload beauticians.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

internal suspend fun CheckoutActivity.reloadBeauticians() {
    vm.getBeauticians()
}
