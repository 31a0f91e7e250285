package dorlelor.app.com.yesmadamservices.module.product.summary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.CustomDividerItemDecoration;
import dorlelor.app.com.yesmadamservices.module.product.Cart;
import dorlelor.app.com.yesmadamservices.module.product.ProductDetailsSheet;
import dorlelor.app.com.yesmadamservices.module.product.ProductsAdapter;
import dorlelor.app.com.yesmadamservices.module.product.ProductsApi;
import dorlelor.app.com.yesmadamservices.module.product.payment.ProductsPaymentActivity;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Summary of the product cart before payment: every product in the cart with its quantity
 * stepper, the number of products and the cart total. Quantities follow the same limits as the
 * shop (a product dropping below its minimum order quantity leaves the cart, and none goes past its
 * maximum). Proceed opens the product payment screen.
 */
public class ProductSummaryActivity extends BaseActivityOld implements ProductsAdapter.Callback {

    /**
     * Snapshot of the cart, taken again on every refresh; the adapter reads it through getProducts.
     */
    private List<ProductsApi.Product> mProducts = new ArrayList<>();
    private RecyclerView vProducts;
    private View vCheckoutContainer;
    private AppCompatTextView vTotalItems;
    private AppCompatTextView vTotalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_summary);
        setUpActionBar(R.drawable.toolbar_back);

        vProducts = findViewById(R.id.products);
        vCheckoutContainer = findViewById(R.id.vCheckoutContainer);
        vTotalItems = findViewById(R.id.totalItems);
        vTotalAmount = findViewById(R.id.totalAmount);

        vProducts.setAdapter(new ProductsAdapter(this));
        vProducts.addItemDecoration(new CustomDividerItemDecoration(this));

        findViewById(R.id.proceed).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            if (Cart.getInstance().isEmpty()) {
                Utility.getAppDialog(getContext(), "Cart is empty. Add products in cart to proceed").show();
                return;
            }
            startActivity(new Intent(getContext(), ProductsPaymentActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The payment screen may have changed the cart, so it is read again on every return.
        refresh();
    }

    /**
     * Re-reads the cart and redraws the list and the totals. An empty cart shows the no-data view
     * and hides the checkout bar.
     */
    private void refresh() {
        mProducts = Cart.getInstance().getProductsAsList();
        if (vProducts.getAdapter() != null) {
            vProducts.getAdapter().notifyDataSetChanged();
        }

        String currency = getString(R.string.rs_symbol);
        int size = Cart.getInstance().getSize();
        vTotalItems.setText(size + (size == 1 ? " product" : " products"));
        vTotalAmount.setText(currency + Cart.getInstance().getTotalPrice());

        boolean empty = Cart.getInstance().isEmpty();
        noDataFound(empty);
        vCheckoutContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public List<ProductsApi.Product> getProducts() {
        return mProducts;
    }

    /**
     * The product enters the cart at its minimum order quantity, as in the shop.
     */
    @Override
    public void onClickAddProduct(ProductsApi.Product product) {
        product.clearQuantity();
        for (int i = 0; i < product.getMinOrderProductLimit(); i++) {
            product.increaseQuantity();
        }
        Cart.getInstance().add(product);
        refresh();
    }

    @Override
    public void onClickIncreaseProduct(ProductsApi.Product product) {
        // A product at its maximum is refused with a toast and stays unchanged.
        if (product.getQuantity() >= product.getMaxOrderProductLimit()) {
            Dialogs.showToast(getContext(), "Max order limit reached!");
            return;
        }
        product.increaseQuantity();
        Cart.getInstance().update(product);
        refresh();
    }

    @Override
    public void onClickDecreaseProduct(ProductsApi.Product product) {
        product.decreaseQuantity();
        // Below the minimum the product leaves the cart and its quantity is reset.
        if (product.getQuantity() < product.getMinOrderProductLimit()) {
            Cart.getInstance().remove(product);
            product.clearQuantity();
        } else {
            Cart.getInstance().update(product);
        }
        refresh();
    }

    @Override
    public void onClickViewDetails(ProductsApi.Product product) {
        new ProductDetailsSheet(this, product, new ProductDetailsSheet.Callback() {
            @Override
            public void onClickAddToCart() {
                onClickAddProduct(product);
            }

            @Override
            public void onClickIncreaseProduct() {
                ProductSummaryActivity.this.onClickIncreaseProduct(product);
            }

            @Override
            public void onClickDecreaseProduct() {
                ProductSummaryActivity.this.onClickDecreaseProduct(product);
            }
        }).show();
    }
}
