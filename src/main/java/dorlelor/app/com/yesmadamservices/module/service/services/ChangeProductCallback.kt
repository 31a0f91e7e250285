/*
 * Handles a product change coming from the change-products sheet on the checkout screen. It parses
 * the service's product amount and clears the selection when the amount drops to zero. A zero
 * amount on a service with a product cost is rejected. Any other change is saved to the shared
 * cart, every checkout list is refreshed and beauticians are reloaded. Non-numeric amount text
 * ends in a generic error toast.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.ActivityCheckoutBinding
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.summary.ChangeProductsSheet
import dorlelor.app.com.yesmadamservices.module.service.summary.ZeroProductSheet
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

internal class ChangeProductCallback(private val activity: CheckoutActivity) : ChangeProductsSheet.Callback {

    override fun onChangeProduct(service: Service) {
        try {
            val oldCount = service.selectedProducts.size
            // Throws NumberFormatException for non-integer text, which the catch below turns into
            // a toast.
            val productCount = Integer.parseInt(service.productsAmount)
                // For example, two selected products with an amount of 0 are cleared before the
                // mandatory-product check runs.
                if (oldCount >= 1 && productCount <= 0) {
                    service.removeAllSelectedProductList()
                }
                // Leaves the cart untouched but still redraws the services list and recomputes the
                // payment summary.
                if (productCount <= 0 && service.productCostNonZero()) {
                    Utility.getAppDialog(
                        activity.context,
                        "It is mandatory to have at least one product with this service"
                    ).show()
                    (activity.binding as ActivityCheckoutBinding).services.adapter?.notifyDataSetChanged()
                    activity.fetchPaymentSummary()
                    return
                }

                Cart.getInstance().addService(activity.context, service)
                (activity.binding as ActivityCheckoutBinding).services.adapter?.notifyDataSetChanged()
                (activity.binding as ActivityCheckoutBinding).services.adapter?.notifyDataSetChanged()
                (activity.binding as ActivityCheckoutBinding).recommendedServices.adapter?.notifyDataSetChanged()
                (activity.binding as ActivityCheckoutBinding).products.products.adapter?.notifyDataSetChanged()

                activity.getBeauticiansAfterTransaction()
                // This can still happen with a positive amount, so the user is told that no
                // products are selected.
                if (service.selectedProducts.isEmpty()) {
                    ZeroProductSheet(activity.context).show()
                }
            }
            catch (ex : NumberFormatException) {
                Dialogs.showToast(
                    activity.context, activity.context.getString(
                        R.string
                            .something_went_wrong
                    )
                )
            }
    }

    /**
     * Lets the sheet drive the activity's loading indicator.
     */
    override fun showLoader(show : Boolean) {
        activity.loader(show)
    }
}
