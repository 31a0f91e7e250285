/*
 * When the positive button is pressed, removes a service from the shared cart. It then posts the
 * service id, quantity and a Gson JSON copy of the service to the cart update endpoint while the
 * loader shows. On completion the loader is hidden. An empty category cart closes checkout.
 * Otherwise the lists are refreshed, the minimum order is enforced, and the address or beauticians
 * are reloaded.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.view.View
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.api.Api
import dorlelor.app.com.yesmadamservices.databinding.ActivityCheckoutBinding
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service

internal class RemoveServiceCallback(private val service: Service, private val activity: CheckoutActivity) : AppDialog.Callback() {
    override fun onClickPositive() {
        super.onClickPositive()
        // The removal is local and happens before the request, so the cart stays changed whatever
        // the post returns.
        Cart.getInstance().removeService(service)

        try {
            val hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap.put("service_id", service.id)
            hashMap.put("service_count", service.quantity)
            val jsonService = Gson().toJson(service)
            hashMap.put("jsonService", jsonService)

            activity.loader(true)

            Api().post(
                "cart/update-cart",
                hashMap
            ) { responseCode, responseMessage, responseData, headers ->
                activity.loader(false)

                if (Cart.getInstance().isEmpty(activity.categoryId)) {
                    activity.finish()
                } else {
                    (activity.binding as ActivityCheckoutBinding).services.adapter?.notifyDataSetChanged()
                    (activity.binding as ActivityCheckoutBinding).recommendedServices.adapter?.notifyDataSetChanged()
                    (activity.binding as ActivityCheckoutBinding).products.products.adapter?.notifyDataSetChanged()

                    if (!activity.validMin()) {
                        activity.showMinDialog()
                        // Stops before any reload when the remaining cart falls below the minimum.
                        return@post
                    }

                    // A hidden spContainer triggers a current-address lookup in the activity's
                    // lifecycle scope; a visible one goes straight to reloading beauticians.
                    if ((activity.binding as ActivityCheckoutBinding).spContainer.visibility != View.VISIBLE) {
                        activity.lifecycle.coroutineScope.launch {
                            activity.vm.getCurrentAddress()
                        }
                    } else {
                        activity.getBeauticiansAfterTransaction()
                    }
                }
            }
        }
        catch (e : Exception) { }
    }

}
