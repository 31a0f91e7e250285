package dorlelor.app.com.yesmadamservices.module.service.homecare;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart;

/**
 * Home-care products strip of the summary and payment screens (layout
 * service_payment_products_summary: vHomeCareContainer, vHomeCareProducts,
 * vHomeCareProductsAmount). It lists the products picked in HomeCareProductsCart, one line each
 * with quantity and amount, and their total. The strip shows only while that cart holds products;
 * a screen whose layout has no such strip is left untouched.
 */
public class HomeCareProductsManager {

    private final Activity activity;
    private final View vContainer;
    private final RecyclerView vProducts;
    private final TextView vAmount;
    private List<HomeCareApi.Product> mProducts = new ArrayList<>();

    private HomeCareProductsManager(Activity activity) {
        this.activity = activity;
        vContainer = activity.findViewById(R.id.vHomeCareContainer);
        vProducts = activity.findViewById(R.id.vHomeCareProducts);
        vAmount = activity.findViewById(R.id.vHomeCareProductsAmount);
        if (vProducts != null) {
            vProducts.setAdapter(new ProductsAdapter());
        }
        manageVisibility();
    }

    /**
     * Reads the home-care cart once, when the screen is built; call manageVisibility to follow
     * later changes.
     */
    public static HomeCareProductsManager init(Activity activity) {
        return new HomeCareProductsManager(activity);
    }

    /**
     * Re-reads the cart and shows or hides the strip. For example 2 of 120 and 1 of 99 show two
     * lines and a total of 339.
     */
    public void manageVisibility() {
        if (vContainer == null) return;
        mProducts = HomeCareProductsCart.getInstance().getProductsAsList();
        if (mProducts.isEmpty()) {
            vContainer.setVisibility(View.GONE);
            return;
        }
        vContainer.setVisibility(View.VISIBLE);
        if (vProducts != null && vProducts.getAdapter() != null) {
            vProducts.getAdapter().notifyDataSetChanged();
        }
        if (vAmount != null) {
            vAmount.setText(activity.getString(R.string.rs_symbol) + HomeCareProductsCart.getInstance().getTotalPrice());
        }
    }

    private class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            HomeCareApi.Product product = mProducts.get(position);
            holder.vText.setText(product.getName() + " x " + product.getQuantity() + "   "
                    + activity.getString(R.string.rs_symbol) + (product.getPrice() * product.getQuantity()));
        }

        @Override
        public int getItemCount() {
            return mProducts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView vText;

            Holder(View itemView) {
                super(itemView);
                vText = (TextView) itemView;
            }
        }
    }
}
