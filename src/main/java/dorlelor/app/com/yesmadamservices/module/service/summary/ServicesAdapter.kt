/*
 * Renders each Service from the callback's list as a summary row, showing its title,
 * struck-through MRP, discount, time, price breakdown, package bullet descriptions and service and
 * product quantity pickers. The adapter keeps no list of its own: every count, bind and click
 * reads callback.getServices(), so the host owns that list and must notify the adapter when it
 * changes. Binding also writes back to the Service: it raises a zero quantity to 1, and for rows
 * with zero minutes it sets the quantity to the selected product count. Clicks in Holder find the
 * row by bindingAdapterPosition and pass it to Callback methods; the quantity popups only report
 * the chosen count, and the host applies the change.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowSummaryServiceBinding
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ServicesAdapter(val callback: Callback) :
    RecyclerView.Adapter<ServicesAdapter.Holder>() {

    override fun getItemCount(): Int {
        // The count is read live on every call, so it always matches what onBindViewHolder and
        // onClick index into.
        return callback.getServices().size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val service = callback.getServices()[position]
        val rsSymbol = holder.itemView.context.resources.getString(R.string.rs_symbol)

        // Set title
        var title = service.getTitle()
        // The name is used only when Utils.isEmpty reports the title empty; if the chosen text is
        // still null or empty, vName is hidden.
        if (Utils.isEmpty(title)) {
            title = service.getName()
        }
        if (!TextUtils.isEmpty(title)) {
            holder.binding.vName.text = title
            holder.binding.vName.visibility = View.VISIBLE
        } else {
            holder.binding.vName.visibility = View.GONE
        }

        //sub title
        val subTitle = service.subTitle
        if (!TextUtils.isEmpty(subTitle)) {
            holder.binding.subTitle.text = subTitle
            holder.binding.subTitle.visibility = View.VISIBLE
        } else {
            holder.binding.subTitle.visibility = View.GONE
        }

        // Set mrp
        var mrp = service.mrp
        // The literal text "null", in any case, counts as missing: mrp "null" hides the view,
        // while "499" shows rs_symbol followed by 499.
        if (!TextUtils.isEmpty(mrp) && !"null".equals(mrp, true)) {
            holder.binding.vMrp.text = String.format("%s%s", rsSymbol, mrp)
            // The strike-through flag is OR-ed onto the existing flags and is never cleared here.
            holder.binding.vMrp.paintFlags =
                holder.binding.vMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.vMrp.visibility = View.VISIBLE
        } else {
            holder.binding.vMrp.visibility = View.GONE
        }

        // Set discount percentage
        val discountPercentage = service.getDiscountPercentage()
        // Only positive values are shown; for example, 20 displays "20% off".
        if (discountPercentage > 0) {
            holder.binding.vOffPercentage.text = "$discountPercentage% off"
            holder.binding.vOffPercentage.visibility = View.VISIBLE
        } else {
            holder.binding.vOffPercentage.visibility = View.GONE
        }

        // Set service quantity
        var quantity: Int = service.quantity
        // A zero quantity is written back to the Service as 1, so binding changes the model and
        // the time and amount below never multiply by zero.
        if (quantity == 0) {
            //as quantity zero when want to add service
            quantity = 1
            service.quantity = quantity
        }

        //Set service estimated time
        val approxTimeStr = service.approxTime

        val minutes = approxTimeStr.toInt()

        // Packages show their fixed packageMinutes. Other services scale by quantity: approxTime
        // 30 with quantity 2 formats 60 minutes.
        if (service.isaPackage()) {

            holder.binding.vTime.text = String.format(
                Utils.getFormattedServiceTime(
                    service.packageMinutes.toString()
                )
            )
        } else {

            holder.binding.vTime.text =
                String.format(
                    Utils.getFormattedServiceTime(
                        (service.approxTime.toInt() * quantity).toString()
                    )
                )
        }


        //Set amount
        var amount = service.perMinCharge.toInt() * minutes * quantity
        // Non-package amount is perMinCharge × minutes × quantity; for example, 10 × 30 × 2 = 600.
        // Packages replace it with packageServiceCharge.
        if (service.isaPackage()) {
            amount = service.packageServiceCharge
        }


        // Cleared first because the loop below appends, and a recycled holder would otherwise keep
        // a previous row's lines.
        holder.binding.description.text = ""

        if (service.isaPackage()) {

            if (service.shortDescList != null && service.shortDescList.isNotEmpty()) {

                for (shortDesc in service.shortDescList.toList()) {

                    val pattern = ": "

                    // Each entry is split on ": ". For example, "Wax: Full arms" becomes a bold
                    // bulleted "Wax: " followed by plain "Full arms" and a newline.
                    val list = shortDesc.split(pattern)

                    // Drop trailing empty parts
                    val list1 = if (list.isNotEmpty()) {
                        // Trailing empty parts are dropped, so "A: B: " splitting to ["A", "B",
                        // ""] becomes ["A", "B"]. Only the first two parts are used later.
                        list.subList(0, list.indexOfLast { !it.isNullOrEmpty() } + 1).toList()
                    } else {
                        listOf()
                    }
                    var array = list1.toTypedArray()

                    var desc = array[0].plus(pattern)
                    val spannable = SpannableStringBuilder(desc)
                    // The spans end at length - 1, which leaves the trailing space of ": " outside
                    // them. BulletSpan(10) sets a 10-pixel gap after the bullet.
                    spannable.setSpan(BulletSpan(10), 0, spannable.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The value is appended after the spans are set. Because the spans are
                    // EXCLUSIVE_EXCLUSIVE, they do not spread onto it, and the value stays plain.
                    spannable.append(array[1]).append("\n")
                    holder.binding.description.append(spannable)
                }
                holder.binding.description.visibility = View.VISIBLE
            } else {
                holder.binding.description.visibility = View.GONE
            }

        } else {
            holder.binding.description.visibility = View.GONE
        }


        // Rows with zero minutes count by selected products: the shown quantity and
        // service.quantity both become selectedProducts.size, replacing the default of 1 set
        // above.
        if (minutes == 0) {
            holder.binding.serviceQuantity.text = service.selectedProducts.size.toString()
            service.quantity = service.selectedProducts.size
        } else {
            holder.binding.serviceQuantity.text = quantity.toString()
        }
        // Built from the text just set, so the spoken quantity always matches what is shown.
        holder.binding.serviceQuantity.contentDescription = "Selected service quantity is ${holder.binding.serviceQuantity.text}. You can change the service quantity"
        // Package pricing example: service charge 1000, product cost 200 and discount 100 give a
        // price of 1100 and a shown service charge of 900. The 200 product cost is shown without
        // discount.
        if (service.isaPackage()) {


            //Service package details view
            val packageAmount: Int = service.packageServiceCharge

            val productsAmount = service.packageProductCost

            val totalAmount: Int = packageAmount + productsAmount

            holder.binding.vPrice.text = rsSymbol + (totalAmount - service.packageDiscount)
            holder.binding.vServiceCharge.text =
                rsSymbol + (packageAmount - service.packageDiscount)
            holder.binding.vProductCost.text = rsSymbol + productsAmount

            // Packages show service.quantity as their product quantity and hide the dropdown and
            // change-product link. The product popup also returns early for packages.
            holder.binding.productQuantity.text = service.quantity.toString()
            holder.binding.vChangeProduct.visibility = View.GONE
            holder.binding.productQuantityDropDown.visibility = View.GONE
            holder.binding.labelPackage.visibility = View.GONE

        } else {
            //Non package service details view
            holder.binding.vServiceCharge.text = rsSymbol + amount
            holder.binding.labelPackage.visibility = View.GONE
            holder.binding.productQuantityDropDown.visibility = View.VISIBLE

            // Set service and product quantity
            val pq = service.selectedProducts.size
            val productsAmount = service.productsAmount
            // productsAmount is compared as text, so only exactly "0" forces a zero display. Any
            // other value shows the count of selected products.
            if (productsAmount == "0") {
                holder.binding.productQuantity.text = "0"

            } else {
                holder.binding.productQuantity.text = pq.toString()
            }
            holder.binding.productQuantity.contentDescription = "Selected product quantity is $pq. You can change the product quantity"

                    // Set product cost
                    holder.binding.vProductCost.text = rsSymbol + productsAmount
            // Total is the computed amount plus the parsed product text; for example, 600 + "150"
            // gives 750.
            holder.binding.vPrice.text = rsSymbol + (amount + productsAmount.toInt())

            // The change-product link appears only if the product-change flag is set, at least one
            // product is selected and the service offers products.
            if (service.isProductChange && pq > 0 && service.getServiceProducts() != null && !service.getServiceProducts().isEmpty()) {
                holder.binding.vChangeProduct.visibility = View.VISIBLE

                if (pq==1 && service.selectedProducts.isEmpty()) {
                    service.addDuplicateServiceProduct()
                }
            } else {
                holder.binding.vChangeProduct.visibility = View.GONE
            }
        }

    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: RowSummaryServiceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_summary_service, parent, false
        )
        return Holder(binding)
    }


    inner class Holder(val binding: RowSummaryServiceBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * One listener serves all six views; onClick tells them apart by reference identity.
         */
        init {
            binding.priceDetailsContainer.setOnClickListener(this)
            binding.vName.setOnClickListener(this)
            binding.vChangeProduct.setOnClickListener(this)
            binding.serviceQuantityContainer.setOnClickListener(this)
            binding.productQuantityContainer.setOnClickListener(this)
            binding.vRemove.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            try {
                // The position is resolved at click time. Any exception in the handler, including
                // an out-of-range position, is caught by the empty catch below and ignored.
                val service = callback.getServices()[bindingAdapterPosition]
                if (v === binding.priceDetailsContainer || v === binding.vName) {
                    Utility.disableDoubleClick(v)
                    callback.onClickServiceInfo(service)
                } else if (v === binding.vChangeProduct) {
                    Utility.disableDoubleClick(v)
                    callback.onClickChangeProduct(service)
                } else if (v === binding.serviceQuantityContainer) {
                    // Rows whose approximate time is zero or negative get no service-quantity
                    // picker.
                    if (service.getApproxTime().toInt() <= 0) return
                    val listPopupWindow = ListPopupWindow(binding.serviceQuantityContainer.context)
                    val quantity: MutableList<Int> = ArrayList()
                    var i = 0
                    // The pre-increment adds 1 through 5, never 0.
                    while (i < 5) {
                        quantity.add(++i)
                    }
                    listPopupWindow.setAdapter(
                        ArrayAdapter(
                            binding.serviceQuantityContainer.context,
                           R.layout.simple_list_item_1,
                            quantity
                        )
                    )
                    listPopupWindow.setAnchorView(binding.serviceQuantityContainer)
                    listPopupWindow.setContentWidth(190)
                    listPopupWindow.setModal(true)
                    listPopupWindow.setOnItemClickListener { parent, view, position, id ->
                        val numbers: Int = position + 1
                        if (numbers < service.quantity) {
                            callback.onClickDecreaseService(service, numbers)
                        } else if (numbers > service.quantity) {
                            callback.onClickIncreaseService(service, numbers)
                        }
                        listPopupWindow.dismiss()
                    }
                    listPopupWindow.show()
                } else if (v === binding.productQuantityContainer) {
                    if (service.isaPackage()) return
                    val listPopupWindow = ListPopupWindow(binding.productQuantityContainer.context)
                    val numbers: MutableList<Int> = ArrayList()
                    // Options start at 1 when productCostNonZero() or is_product_count_change is
                    // true, otherwise at 0. Either way they end at 5, giving 1..5 or 0..5.
                    var j =
                        if (service.productCostNonZero() || service.is_product_count_change) 1 else 0
                    while (j < 6) {
                        numbers.add(j)
                        j++
                    }
                    listPopupWindow.setAdapter(
                        ArrayAdapter(
                            binding.productQuantityContainer.context,
                            R.layout.simple_list_item_1,
                            numbers
                        )
                    )
                    listPopupWindow.setAnchorView(binding.productQuantityContainer)
                    listPopupWindow.setContentWidth(190)
                    listPopupWindow.setModal(true)
                    listPopupWindow.setOnItemClickListener { parent, view, position, id ->
                        val number = numbers[position]
                        // The choice is compared with the real selected product count, not the
                        // displayed text, which may read "0" when products are selected.
                        val quantity: Int = service.selectedProducts.size
                        if (number < quantity) {
                            callback.onClickDecreaseProduct(service, number)
                        } else if (number > quantity) {
                            callback.onClickIncreaseProduct(service, number)
                        }
                        listPopupWindow.dismiss()
                    }
                    listPopupWindow.show()
                } else if (v === binding.vRemove) {
                    Utility.disableDoubleClick(v)
                    callback.onClickRemoveService(service)
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * The host owns the service list and performs every change. The increase and decrease methods
     * receive the target quantity, not a step.
     */
    interface Callback {
        fun getServices(): List<Service>
        fun onClickServiceInfo(service: Service)
        fun onClickChangeProduct(service: Service)
        fun onClickDecreaseService(service: Service, quantity: Int)
        fun onClickIncreaseService(service: Service, quantity: Int)
        fun onClickDecreaseProduct(service: Service, quantity: Int)
        fun onClickIncreaseProduct(service: Service, quantity: Int)
        fun onClickRemoveService(service: Service)
    }
}
