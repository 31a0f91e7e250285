/*
 * Redraws the services list from data it already holds, then has the view model look up available
 * services.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.databinding.ActivityCheckoutBinding

suspend fun CheckoutActivity.loadAvailableServices() {
    (binding as ActivityCheckoutBinding).services.adapter?.notifyDataSetChanged()
    vm.findAvailableServices()
}
