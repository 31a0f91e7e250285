/*
 * Shows each product slot of one service as a collapsible row. The row's heading names the
 * matching alternative, and its body is a nested ProductReplacementsAdapter list. The product list
 * and the alternatives map, keyed by major product id, are read from the callback on every call,
 * so this adapter keeps no copy of its own. Tapping the arrow toggles the expanded flag of the
 * products that share that major id and collapses the rest. Picking an alternative copies its id,
 * price, name and major id into the slot's product, reports the new total through onChangeProduct,
 * and redraws.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;

class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {

    private final Callback callback;

    public ProductsAdapter(Callback callback) {
        this.callback = callback;
    }

    private void refresh() {
        try {
            notifyDataSetChanged();
        } catch (IllegalStateException e) {
            Log.exception(e);
        }
    }

    @Override
    public int getItemCount() {
        return callback.getProducts().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        String rs = holder.itemView.getContext().getResources().getString(R.string.rs_symbol);

        ServiceProduct product = callback.getProducts().get(position);
        if (product.isExpanded()) {
            holder.vArrow.setImageResource(R.drawable.arrow_up);
            holder.vProductReplacements.setVisibility(View.VISIBLE);
        } else {
            holder.vArrow.setImageResource(R.drawable.arrow_down);
            holder.vProductReplacements.setVisibility(View.GONE);
        }

        // Every product's major id needs an entry in the map. A missing key yields null, which
        // fails in update's addAll and in the loop below.
        ArrayList<ServiceProduct> replacements = callback.getReplacementProducts().get(product.getMajorProductId());
        holder.replacementsAdapter.update(product, replacements);

        // The heading comes from the alternative whose id equals the product's id. If none
        // matches, setText is never called and a recycled row keeps its old heading.
        for (ServiceProduct replacement : replacements) {
            if (product.getProductid().equals(replacement.getProductid())) {
                if (Utils.Companion.isEmpty(replacement.getTitle())) {
                    holder.vHeading.setText(replacement.getProductname());
                } else {
                    holder.vHeading.setText(Utils.Companion.fromHtml(replacement.getTitle()));
                }
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_combo_product, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, ProductReplacementsAdapter.Callback {

        private final AppCompatTextView vHeading;
        private final View vArrowContainer;
        private final AppCompatImageView vArrow;
        private final LinearLayout vProductContainer;
        private final RecyclerView vProductReplacements;
        private final ProductReplacementsAdapter replacementsAdapter;

        public Holder(View itemView) {
            super(itemView);
            vHeading = itemView.findViewById(R.id.heading);
            vArrowContainer = itemView.findViewById(R.id.vArrowContainer);
            vArrowContainer.setOnClickListener(this);
            vArrow = itemView.findViewById(R.id.vArrow);
            vProductContainer = itemView.findViewById(R.id.vProductContainer);
            vProductReplacements = itemView.findViewById(R.id.vProductReplacements);
            vProductReplacements.addItemDecoration(new SpacesItemDecoration(12));
            vProductReplacements.setHasFixedSize(true);
            vProductReplacements.setNestedScrollingEnabled(false);
            // The holder is the nested adapter's callback, so the nested list always resolves its
            // product and service through this row's current position.
            replacementsAdapter = new ProductReplacementsAdapter(this);
            vProductReplacements.setAdapter(replacementsAdapter);
        }

        @Override
        public ServiceProduct getProduct() {
            // This reads the list at the live binding position, so it returns the product of
            // whatever row this holder shows now.
            return callback.getProducts().get(getBindingAdapterPosition());
        }

        @Override
        public Service getService() {
            return callback.getService();
        }

        @Override
        public void onClick(View v) {

            List<ServiceProduct> selectedProducts = callback.getProducts();
            ServiceProduct product = callback.getProducts().get(getBindingAdapterPosition());

            // Example: A has major id 1 and is collapsed, B has major id 2 and is expanded.
            // Tapping A's arrow expands A and collapses B. Products that share A's major id each
            // flip their own flag rather than being set to one value.
            for (ServiceProduct selectedProduct : selectedProducts) {
                if (selectedProduct.getMajorProductId().equals(product.getMajorProductId())) {
                    selectedProduct.setExpanded(!selectedProduct.isExpanded());
                } else {
                    selectedProduct.setExpanded(false);
                }
            }

            // This resolves to the enclosing ProductsAdapter's notifyDataSetChanged, so every row
            // redraws with its new arrow and visibility.
            notifyDataSetChanged();
        }

        @Override
        public void onClickReplacement(int position) {
            ServiceProduct product = callback.getProducts().get(getBindingAdapterPosition());
            ArrayList<ServiceProduct> replacements = callback.getReplacementProducts().get(product.getMajorProductId());

            ServiceProduct selectedProduct = replacements.get(position);

            // The tapped replacement is the product already in use
            if (selectedProduct.getProductid().equalsIgnoreCase(product.getProductid())) {
                if (!selectedProduct.isSelected) {
                    refresh();
                }
                if (!product.isSelected) {
                    refresh();
                }
                return;
            }

            // Only the picked alternative ends up with isSelected true; the match is by exact
            // product id.
            for (ServiceProduct replacement : replacements) {
                replacement.isSelected = replacement.getProductid().equals(selectedProduct.getProductid());
            }

            // The slot's product object is changed in place rather than replaced. The same object
            // held in the callback's list therefore shows the swap, and its id now equals the
            // picked alternative's, so the tick moves on the next bind.
            product.setProductid(selectedProduct.getProductid());
            product.setPrice(selectedProduct.getPrice());
            product.setProductname(selectedProduct.getProductname());
            product.setMajorProductId(selectedProduct.getMajorProductId());
            product.isSelected = selectedProduct.isSelected;

            // The amount is computed after the copy above, so it already includes the new price.
            callback.onChangeProduct(Service.getProductsAmount(callback.getProducts()));

            // The copy may have changed the major id, so the alternatives are looked up again
            // under the new key.
            replacementsAdapter.update(product, callback.getReplacementProducts().get(product.getMajorProductId()));

            refresh();
        }
    }

    /**
     * Implemented by ProductsQuantityAdapter.Holder, which supplies one group's product list.
     */
    public interface Callback {
        Service getService();

        List<ServiceProduct> getProducts();

        HashMap<String, ArrayList<ServiceProduct>> getReplacementProducts();

        void onChangeProduct(int amount);
    }

}
