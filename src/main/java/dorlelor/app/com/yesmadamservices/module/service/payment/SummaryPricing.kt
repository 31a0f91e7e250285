/*
 * Holds one labelled price line. At construction the price gets the rupee symbol in front, and it
 * can carry an underline flag and product details.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import java.util.ArrayList

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.module.service.services.ProductCostInfoPopup

class SummaryPricing(
        val title: String,
        val subTitle: String,
        tempPrice: String
) {
    /**
     * The symbol is read from the application context once, when the object is built.
     */
    val price: String = Core.getAppContext().getString(R.string.rs_symbol) + tempPrice

    var underline: Boolean = false

    var productInfo: List<ProductCostInfoPopup.ProductInfo> = ArrayList()

}
