/*
 * When the positive button is pressed, clears the service's selected products and removes the
 * service from the shared cart. If the cart is then empty for the activity's category, checkout is
 * closed. Otherwise both service lists are refreshed and beauticians are reloaded for the reduced
 * cart.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.databinding.ActivityCheckoutBinding
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service

internal class RecommendedServiceDecreaseCallback(private val service : Service,private val activity : CheckoutActivity): AppDialog.Callback() {
    override fun onClickPositive() {
        super.onClickPositive()
        service.removeAllSelectedProductList()
        Cart.getInstance().removeService(service)

        if(Cart.getInstance().isEmpty(activity.categoryId)) {
            activity.finish()
        } else {
            (activity.binding as ActivityCheckoutBinding).recommendedServices.adapter?.notifyDataSetChanged()
            (activity.binding as ActivityCheckoutBinding).services.adapter?.notifyDataSetChanged()
            activity.getBeauticiansAfterTransaction()
        }
    }

}
