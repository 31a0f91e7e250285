/*
 * Shows one row for each entry of getSelectedProducts, and each row holds a nested ProductsAdapter
 * over that entry's product list. Each holder serves as its nested adapter's callback: it finds
 * its own list by binding position and passes the service, the alternatives map and amount changes
 * through to this adapter's callback unchanged.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;

public class ProductsQuantityAdapter extends RecyclerView.Adapter<ProductsQuantityAdapter.Holder> {

    private final Callback callback;

    public ProductsQuantityAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // One row per product group, so the row count follows the outer list's size.
        return callback.getSelectedProducts().size();
    }

    /**
     * Refreshes the nested adapter. It fetches its list through getProducts using this
     * holder's current position.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.productsAdapter.notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_products, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder implements ProductsAdapter.Callback {

        private final RecyclerView vProducts;
        private final ProductsAdapter productsAdapter;

        public Holder(View itemView) {
            super(itemView);

            vProducts = itemView.findViewById(R.id.vProducts);
            vProducts.setHasFixedSize(true);
            vProducts.setNestedScrollingEnabled(false);
            vProducts.addItemDecoration(new SpacesItemDecoration(8));

            // The nested adapter is created once per holder. When a recycled holder is bound to
            // another position, the same adapter shows the new group, because getProducts reads
            // the position on every call.
            productsAdapter = new ProductsAdapter(this);
            vProducts.setAdapter(productsAdapter);
        }

        @Override
        public List<ServiceProduct> getProducts() {
            // If the holder isn't bound, the position is -1 and this get throws.
            return callback.getSelectedProducts().get(getBindingAdapterPosition());
        }

        @Override
        public HashMap<String, ArrayList<ServiceProduct>> getReplacementProducts() {
            return callback.getReplacementProducts();
        }

        @Override
        public Service getService() {
            return callback.getService();
        }

        @Override
        public void onChangeProduct(int amount) {
            // Amount changes from any group go upward unchanged; this level does not combine them.
            callback.onChangeProduct(amount);
        }
    }

    public interface Callback {
        Service getService();

        List<List<ServiceProduct>> getSelectedProducts();

        HashMap<String, ArrayList<ServiceProduct>> getReplacementProducts();

        void onChangeProduct(int amount);
    }

}
