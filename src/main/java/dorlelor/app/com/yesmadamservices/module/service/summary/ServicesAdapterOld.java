/*
 * Shows a list of booked services as summary rows in a RecyclerView. The list is read from a
 * Callback on every count, bind and click, so the host owns the data. onBindViewHolder fills each
 * row's name, prices, time, description and quantities, using package pricing or per-minute
 * pricing. The Holder looks up its views once and sends taps back to the Callback. Quantity taps
 * open ListPopupWindow menus whose picks become increase or decrease calls; the adapter never
 * notifies a change itself, so new values appear only after the host updates its list and
 * refreshes the rows.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ServicesAdapterOld extends RecyclerView.Adapter<ServicesAdapterOld.Holder> {

    /**
     * The single collaborator, used both as the data source and as the receiver of every row
     * action; the adapter keeps no copy of the list.
     */
    private final Callback callback;

    public ServicesAdapterOld(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The count comes from the callback's current list on each call, so it must match what the
        // host last notified.
        return callback.getServices().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Service service = callback.getServices().get(position);
        // Every amount in the row is prefixed with this string resource.
        String rupeeSymbol = holder.itemView.getContext().getResources().getString(R.string.rs_symbol);

        String name = service.getTitle();
        // An empty title falls back to the service name; the name view is hidden only when both
        // are empty.
        if (Utils.Companion.isEmpty(name)) {
            name = service.getName();
        }
        if (!TextUtils.isEmpty(name)) {
            holder.vName.setText(name);
            holder.vName.setVisibility(View.VISIBLE);
        } else {
            holder.vName.setVisibility(View.GONE);
        }

        String mSubTitle = service.getSubTitle();
        if (!TextUtils.isEmpty(mSubTitle)) {
            holder.subTitle.setText(mSubTitle);
            holder.subTitle.setVisibility(View.VISIBLE);
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }

        String mrp = service.getMrp();
        // The literal text "null", in any case, counts as missing, so no price is shown for it.
        if (!TextUtils.isEmpty(mrp) && !"null".equalsIgnoreCase(mrp)) {
            holder.vMrp.setText(String.format("%s%s", rupeeSymbol, mrp));
            // The MRP is struck through so it reads as the price before discount; the flag is ORed
            // in so other paint flags stay.
            holder.vMrp.setPaintFlags(holder.vMrp.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.vMrp.setVisibility(View.VISIBLE);
        } else {
            holder.vMrp.setVisibility(View.GONE);
        }

        int offPercentage = service.getDiscountPercentage();
        // Zero or negative percentages hide the badge.
        if (offPercentage > 0) {
            holder.vOffPercentage.setText(offPercentage + "% off");
            holder.vOffPercentage.setVisibility(View.VISIBLE);
        } else {
            holder.vOffPercentage.setVisibility(View.GONE);
        }

        int serviceQuantity = service.getQuantity();
        // A zero quantity is treated as one and written back into the Service, so the callback's
        // list is changed during binding.
        if (serviceQuantity == 0) {
            serviceQuantity = 1;
            service.setQuantity(serviceQuantity);
        }
        // Minutes per unit, used below for the per-minute charge.
        int time = Integer.parseInt(service.getApproxTime());
        // Package time is the package's own minutes, whatever the quantity; otherwise it is
        // minutes per unit times quantity, e.g. 45 × 2 = 90 passed to the formatter.
        if (service.isaPackage()) {
            holder.vTime.setText(String.format(Utils.Companion.getFormattedServiceTime(String.valueOf(service.getPackageMinutes()))));
        } else {
            holder.vTime.setText(String.format(Utils.Companion.getFormattedServiceTime(String.valueOf(Integer.parseInt(service.getApproxTime()) * serviceQuantity))));
        }
        // Per-minute price: quantity 2, 30 minutes and a charge of 5 per minute give 2 × 30 × 5 =
        // 300.
        int serviceCharge = serviceQuantity * time * Integer.parseInt(service.getPerMinCharge());
        int quantity = serviceQuantity;

        if (service.isaPackage()) {
            // Packages ignore the per-minute result and use their fixed service charge.
            serviceCharge = service.getPackageServiceCharge();
        }
        // Holders are recycled and the loop below appends, so the text is cleared first to stop an
        // earlier row's lines from piling up.
        holder.vDescription.setText("");
        if (service.isaPackage()) {
            // Each entry is expected as "Label: text" and becomes one bulleted line with a bold
            // label.
            String[] shortDescListArray = service.getShortDescList();

            if (shortDescListArray != null && shortDescListArray.length > 0) {
                List<String> shortDescList = Arrays.asList(service.getShortDescList().clone());
                for (String s : shortDescList) {
                    String str = s;
                    String[] strArr = str.split(": ");
                    SpannableStringBuilder ssbS = new SpannableStringBuilder(strArr[0] + ": ");
                    // The span stops one character short so the trailing space is outside the
                    // bullet and bold; 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    ssbS.setSpan(new BulletSpan(10), 0, ssbS.length() - 1, 33);
                    ssbS.setSpan(new StyleSpan(Typeface.BOLD), 0, ssbS.length() - 1, 33);
                    ssbS.append(strArr[1]);
                    ssbS.append("\n");
                    holder.vDescription.append(ssbS);
                }
                holder.vDescription.setVisibility(View.VISIBLE);
            } else {
                holder.vDescription.setVisibility(View.GONE);
            }

        } else {
            holder.vDescription.setVisibility(View.GONE);
        }
        holder.vServiceQuantity.setText(String.valueOf(quantity));
        // Spoken by accessibility services in place of the bare number.
        holder.vServiceQuantity.setContentDescription("Selected service quantity is "
                + quantity + ". You can change the service quantity");
        if (service.isaPackage()) {
            int packageServiceCharge = service.getPackageServiceCharge();
            int productCost = service.getPackageProductCost();
            // Package total is service charge plus product cost minus discount, e.g. 500 + 200 −
            // 100 = 600, while the service charge shows 500 − 100 = 400.
            holder.vPrice.setText(rupeeSymbol + (packageServiceCharge + productCost - service.getPackageDiscount()));
            holder.vServiceCharge.setText(rupeeSymbol + (packageServiceCharge - service.getPackageDiscount()));
            holder.vProductCost.setText(rupeeSymbol + productCost);
            // For packages the product quantity field shows the service quantity, and the product
            // controls are hidden.
            holder.vProductQuantity.setText(String.valueOf(service.getQuantity()));
            holder.vChangeProduct.setVisibility(View.GONE);
            holder.vProductQuantityDropDown.setVisibility(View.GONE);
            holder.vLabelPackage.setVisibility(View.GONE);
        } else {
            holder.vServiceCharge.setText(rupeeSymbol + serviceCharge);
            holder.vLabelPackage.setVisibility(View.GONE);
            holder.vProductQuantityDropDown.setVisibility(View.VISIBLE);
            // The product count is the number of selected products, not a stored quantity.
            int productQuantity = service.getSelectedProducts().size();

            String productsAmount = service.getProductsAmount();
            // When the products amount is exactly the string "0", the field shows 0 whatever is
            // selected; the spoken description still uses the selected count.
            if (productsAmount.equals("0")) {
                holder.vProductQuantity.setText("0");
            } else {
                holder.vProductQuantity.setText(String.valueOf(productQuantity));
            }
            holder.vProductQuantity.setContentDescription("Selected product quantity is "
                    + productQuantity + ". You can change the product quantity");

            holder.vProductCost.setText(rupeeSymbol + productsAmount);
            // Non-package total is service charge plus the parsed products amount, e.g. 300 + 150
            // = 450.
            holder.vPrice.setText(rupeeSymbol + (serviceCharge + Integer.valueOf(service.getProductsAmount())));

            // The change-product button appears only when changes are allowed, at least one
            // product is selected and the service has product options.
            if (service.isProductChange() && Integer.valueOf(productQuantity) > 0 && service.getServiceProducts() != null && !service.getServiceProducts().isEmpty()) {
                holder.vChangeProduct.setVisibility(View.VISIBLE);
                if (productQuantity == 1 && service.getSelectedProducts().isEmpty()) {
                    service.addDuplicateServiceProduct();
                }
            } else {
                holder.vChangeProduct.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_summary_service, parent, false));
    }

    /**
     * Holds each row's views, found once per holder. It is also the single click listener for the
     * name, price details, change-product, remove and both quantity containers, telling them apart
     * by identity.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView vPrice;
        private final TextView vName;
        private final TextView vTime;
        private final TextView vServiceCharge;
        private final TextView vProductCost;
        private final TextView vMrp;
        private final TextView subTitle;
        private final AppCompatTextView vOffPercentage;
        private final View vRemove;
        private final TextView vProductQuantity;
        private final View vProductQuantityContainer;
        private final View vServiceQuantityContainer;
        private final TextView vServiceQuantity;
        private final AppCompatTextView vDescription;
        private final AppCompatTextView vLabelPackage;
        private final View vChangeProduct;
        private final View vPriceDetails;
        private final View vProductQuantityDropDown;

        public Holder(View itemView) {
            super(itemView);
            vDescription = itemView.findViewById(R.id.description);
            this.vName = (TextView) itemView.findViewById(R.id.vName);
            vLabelPackage = itemView.findViewById(R.id.label_package);
            vProductQuantityDropDown = itemView.findViewById(R.id.product_quantity_drop_down);
            this.subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            this.vName.setOnClickListener(this);
            this.vServiceCharge = (TextView) itemView.findViewById(R.id.vServiceCharge);
            this.vProductCost = (TextView) itemView.findViewById(R.id.vProductCost);
            itemView.findViewById(R.id.increase_decrease_service);
            this.vServiceQuantity = (TextView) itemView.findViewById(R.id.service_quantity);
            this.vServiceQuantityContainer = itemView.findViewById(R.id.service_quantity_container);
            this.vServiceQuantityContainer.setOnClickListener(this);
            itemView.findViewById(R.id.increase_decrease_product);
            this.vProductQuantityContainer = itemView.findViewById(R.id.product_quantity_container);
            this.vProductQuantity = (TextView) itemView.findViewById(R.id.product_quantity);
            this.vProductQuantityContainer.setOnClickListener(this);
            this.vRemove = itemView.findViewById(R.id.vRemove);
            this.vRemove.setOnClickListener(this);
            this.vPrice = (TextView) itemView.findViewById(R.id.vPrice);
            this.vMrp = (TextView) itemView.findViewById(R.id.vMrp);
            this.vOffPercentage = (AppCompatTextView) itemView.findViewById(R.id.vOffPercentage);
            this.vTime = (TextView) itemView.findViewById(R.id.vTime);
            this.vChangeProduct = itemView.findViewById(R.id.vChangeProduct);
            this.vChangeProduct.setOnClickListener(this);
            this.vPriceDetails = itemView.findViewById(R.id.price_details_container);
            this.vPriceDetails.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            try {
                // The service is looked up at tap time by the current adapter position; if the row
                // is no longer bound, the lookup throws and the catch below logs it.
                final Service service = callback.getServices().get(getBindingAdapterPosition());
                // Tapping the name or the price details both open the service info.
                if (v == this.vPriceDetails || v == this.vName) {
                    Utility.disableDoubleClick(v);
                    callback.onClickServiceInfo(service);
                } else if (v == this.vChangeProduct) {
                    Utility.disableDoubleClick(v);
                    callback.onClickChangeProduct(service);
                } else if (v == this.vServiceQuantityContainer) {
                    final ListPopupWindow listPopupWindow = new ListPopupWindow(vServiceQuantity.getContext());
                    final List<Integer> items = new ArrayList<>();
                    // Service quantity is offered from 1 to 5.
                    for (int i = 0; i < 5; i++) {
                        items.add(i + 1);
                    }
                    listPopupWindow.setAdapter(new ArrayAdapter<>(vServiceQuantity.getContext(), R.layout.simple_list_item_1, items));
                    listPopupWindow.setAnchorView(vServiceQuantity);
                    listPopupWindow.setContentWidth(140);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                        // Position 0 is quantity 1, and the new absolute quantity goes to the
                        // callback; choosing the current quantity only closes the popup.
                        int quantity = position + 1;
                        if (quantity < service.getQuantity()) {
                            callback.onClickDecreaseService(service, quantity);
                        } else if (quantity > service.getQuantity()) {
                            callback.onClickIncreaseService(service, quantity);
                        }
                        listPopupWindow.dismiss();
                    });
                    listPopupWindow.show();
                } else if (v == this.vProductQuantityContainer) {
                    if (service.isaPackage()) {
                        // Package rows ignore taps on the product quantity.
                        return;
                    }
                    final ListPopupWindow listPopupWindow = new ListPopupWindow(vProductQuantityContainer.getContext());
                    final List<Integer> items = new ArrayList<>();
                    // Zero products is only offered when the product count may drop to nothing
                    int minProduct = 0;
                    // When either flag is set the list starts at 1, so zero is not offered;
                    // otherwise it runs from 0 to 5.
                    if (service.productCostNonZero() || service.is_product_count_change) {
                        minProduct = 1;
                    }
                    for (int i = minProduct; i <= 5; i++) {
                        items.add(i);
                    }
                    listPopupWindow.setAdapter(new ArrayAdapter<>(
                            vProductQuantityContainer.getContext(), R.layout.simple_list_item_1, items));
                    listPopupWindow.setAnchorView(vProductQuantity);
                    listPopupWindow.setContentWidth(140);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                        // The count is read from the list, not taken from the position, because
                        // the list may start at 0 or at 1.
                        int count = items.get(position);
                        int selectedProdQty = service.getSelectedProducts().size();
                        // The callback moves one product per call, so it is called once per step,
                        // e.g. 3 selected and 1 chosen gives two decrease calls.
                        if (count < selectedProdQty) {
                            for (int i = 0; i < selectedProdQty - count; i++) {
                                callback.onClickDecreaseProduct(service);
                            }
                        } else if (count > selectedProdQty) {
                            for (int i = 0; i < count - selectedProdQty; i++) {
                                callback.onClickIncreaseProduct(service);
                            }
                        }
                        listPopupWindow.dismiss();
                    });
                    listPopupWindow.show();
                } else if (v == this.vRemove) {
                    Utility.disableDoubleClick(v);
                    callback.onClickRemoveService(service);
                }

            } catch (Exception e) {
                // Any exception from a tap is logged and swallowed, so a failed action leaves the
                // row unchanged.
                Log.exception(e);
            }
        }
    }

    /**
     * Implemented by the host to supply the services and to apply every change the rows request.
     */
    public interface Callback {

        List<Service> getServices();

        /**
         * newQuantity is the absolute quantity picked from the popup, from 1 to 5, above the
         * current one.
         */
        void onClickIncreaseService(Service service, int newQuantity);

        /**
         * newQuantity is the absolute quantity picked, below the current one.
         */
        void onClickDecreaseService(Service service, int newQuantity);

        /**
         * Adds one product; called repeatedly for larger jumps.
         */
        void onClickIncreaseProduct(Service service);

        /**
         * Removes one product; called repeatedly for larger drops.
         */
        void onClickDecreaseProduct(Service service);


        /**
         * Called from both the name and the price details.
         */
        void onClickServiceInfo(Service service);

        void onClickRemoveService(Service service);

        void onClickChangeProduct(Service service);
    }
}
