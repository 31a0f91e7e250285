/*
 * Empties the shared Cart, then calls updateHomeCarts on the fragment.
 */
package dorlelor.app.com.yesmadamservices.module.home

import dorlelor.app.com.yesmadamservices.module.service.Cart

internal fun HomeFragment.clearCartAndUpdate() {
    Cart.clearAll()
    updateHomeCarts()
}
