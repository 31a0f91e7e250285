/*
 * Loads a category's home-care products and banners over two separate paths and lets the user set
 * product quantities. onCreate draws the current cart total and then starts both requests. Banners
 * come back through the base activity's get call into onApiResult. Products come through a
 * Repository callback into onFetchProducts. Each add or stepper click changes the product's
 * quantity in mProducts, then onQuantityChanged brings the cart in line and redraws the list and
 * the total. The banner lists and the product list are written only on the main thread by these
 * callbacks, and the adapters read them by position.
 */
package dorlelor.app.com.yesmadamservices.module.service.homecare;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.RowDeeplinkedBannersBinding;
import dorlelor.app.com.yesmadamservices.databinding.RowProductBinding;
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Home-care products that can be ordered along with the services of one category (extra CATID,
 * titled by CATEGORY_NAME when given): the category's home-care banners (GET /homecare/banners,
 * taps routed through DeepLink) and its products (GET /homecare/products) with add and quantity
 * controls. Picked products go into HomeCareProductsCart, whose total the payment screen adds to
 * the order. Continue opens the cart summary of the category; when the screen was reached from the
 * cart (CART_HOME) it closes behind the summary.
 */
public class HomeCareProductsActivity extends BaseActivityOld {

    /**
     * Rows and their click handlers both index into this list by adapter position. It is replaced
     * as a whole only in onFetchProducts.
     */
    private final List<HomeCareApi.Product> mProducts = new ArrayList<>();
    /**
     * mBanners and mBannerImages run in parallel: entry i of each comes from the same JSON
     * element. getItemCount uses one list and onBindViewHolder reads the other by the same index.
     */
    private final List<HomeCareBannersApi.Banner> mBanners = new ArrayList<>();
    private final List<String> mBannerImages = new ArrayList<>();
    private RecyclerView vProducts;
    private RecyclerView vBanners;
    private AppCompatTextView vTotalAmount;

    /**
     * The extra is read again on each call. Both requests use it, and the summary screen receives
     * it too.
     */
    private String getCategoryId() {
        return getIntent().getStringExtra("CATID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_care_products);
        setUpActionBar(R.drawable.toolbar_back);
        String categoryName = getIntent().getStringExtra("CATEGORY_NAME");
        // When the name is missing or empty, the toolbar keeps whatever title setUpActionBar left.
        if (!TextUtils.isEmpty(categoryName)) setToolbarTitle(categoryName);

        vTotalAmount = findViewById(R.id.totalAmount);

        vBanners = findViewById(R.id.banners);
        vBanners.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes each swipe settle on a single banner. This depends on the
        // full-width items set in the banner Holder.
        new PagerSnapHelper().attachToRecyclerView(vBanners);
        vBanners.setAdapter(new BannersAdapter());
        // The strip stays hidden until onApiResult has parsed at least one banner.
        vBanners.setVisibility(View.GONE);

        vProducts = findViewById(R.id.products);
        vProducts.setAdapter(new ProductsAdapter());

        findViewById(R.id.proceed).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            goToSummary();
        });

        // The total is shown at once from the cart, so products picked on an earlier visit count
        // before any fetch returns.
        refreshTotal();
        fetchBanners();
        fetchProducts();
    }

    private void goToSummary() {
        Intent summary = new Intent(getContext(), SummaryActivity.class);
        // The summary receives every extra this screen was started with, CART_HOME and
        // CATEGORY_NAME included.
        summary.putExtras(getIntent());
        summary.putExtra("CATID", getCategoryId());
        // If a SummaryActivity is already on top of the task, it is reused instead of a second one
        // being stacked.
        summary.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(summary);
        // Without CART_HOME, this screen stays in the back stack, so Back from the summary returns
        // here.
        if (getIntent().getBooleanExtra("CART_HOME", false)) {
            finish();
        }
    }

    private void fetchBanners() {
        // For example, category "12" and hub 5 give "?cid=12&hubid=5".
        String query = "?cid=" + getCategoryId() + "&hubid=" + App.getInstance().getHubId();
        get(WebAPIConstants.GET_HOME_CARE_BANNERS, query);
    }

    private void fetchProducts() {
        // Both onFetchProducts and onError hide the loader again.
        loader(true);
        new Repository(new Repository.Callback() {
            @Override
            public String getCategoryId() {
                return HomeCareProductsActivity.this.getCategoryId();
            }

            @Override
            public void onFetchProducts(List<HomeCareApi.Product> products) {
                loader(false);
                mProducts.clear();
                // Products already picked are shown as the cart's own instances, so their
                // quantities are the ones the cart holds.
                List<HomeCareApi.Product> picked = HomeCareProductsCart.getInstance().getProductsAsList();
                // Server order is kept; only matching entries are swapped. For example, the server
                // returns pids 1, 2 and 3, and the cart holds pid 2 at quantity 3. The list
                // becomes server 1, cart 2, server 3, and the second row shows the stepper with 3.
                for (HomeCareApi.Product product : products) {
                    HomeCareApi.Product shown = product;
                    for (HomeCareApi.Product p : picked) {
                        if (p.getPid() == product.getPid()) {
                            shown = p;
                            break;
                        }
                    }
                    mProducts.add(shown);
                }
                if (vProducts.getAdapter() != null) vProducts.getAdapter().notifyDataSetChanged();
                // An empty list shows the no-data state.
                noDataFound(mProducts.isEmpty());
            }

            @Override
            public void onError(String msg) {
                loader(false);
                // The previous list is kept on failure, so no-data shows only if nothing was
                // loaded before.
                noDataFound(mProducts.isEmpty());
                dialog(msg);
            }
        }).fetchHomeCareProducts();
    }

    /**
     * Only the banners answer arrives here; the products go through the home-care Repository. No
     * banners, or a failed call, leaves the strip hidden.
     */
    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        // super runs first for every answer; anything other than a non-null banners response stops
        // here.
        if (response == null || !WebAPIConstants.GET_HOME_CARE_BANNERS.equalsIgnoreCase(url)) return;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A non-success status returns before the lists are cleared, so earlier banners and
            // the strip's visibility stay as they were.
            if (!"success".equalsIgnoreCase(jsonObject.optString("status"))) return;
            JSONArray banners = jsonObject.optJSONArray("object");
            if (banners == null) return;
            mBanners.clear();
            mBannerImages.clear();
            Gson gson = new Gson();
            for (int i = 0; i < banners.length(); i++) {
                JSONObject banner = banners.optJSONObject(i);
                // A non-object entry is skipped in both lists together, which keeps them aligned.
                if (banner == null) continue;
                // The whole Banner object is kept for DeepLink; its httppath is copied separately
                // for the image.
                mBanners.add(gson.fromJson(banner.toString(), HomeCareBannersApi.Banner.class));
                mBannerImages.add(banner.optString("httppath"));
            }
            if (vBanners.getAdapter() != null) vBanners.getAdapter().notifyDataSetChanged();
            vBanners.setVisibility(mBanners.isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            // A parse failure is only logged. If it happens mid-loop, the entries parsed so far
            // stay in both lists, and the strip's visibility is left as it was.
            Log.exception(e);
        }
    }

    private void refreshTotal() {
        // Shows the rupee symbol followed by the cart total, for example 339 after 2 × 120 and 1 ×
        // 99.
        vTotalAmount.setText(getString(R.string.rs_symbol) + HomeCareProductsCart.getInstance().getTotalPrice());
    }

    private void onQuantityChanged(HomeCareApi.Product product) {
        // A quantity at or below zero is clamped to 0 and removed from the cart. Pressing decrease
        // at 1 therefore turns the row back into the add button.
        if (product.getQuantity() <= 0) {
            product.setQuantity(0);
            HomeCareProductsCart.getInstance().remove(product);
        } else {
            // add is called for every positive quantity, on first pick and on each increment.
            HomeCareProductsCart.getInstance().add(product);
        }
        // The whole list is redrawn so the changed row can switch between the add button and the
        // stepper.
        if (vProducts.getAdapter() != null) vProducts.getAdapter().notifyDataSetChanged();
        refreshTotal();
    }

    /**
     * Rows reuse the shop product row: name, price, image, and either an add button or the
     * quantity stepper once the product is picked.
     */
    private class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            HomeCareApi.Product product = mProducts.get(position);
            RowProductBinding binding = holder.binding;
            binding.name.setText(product.getName());
            binding.price.setText(getString(R.string.rs_symbol) + product.getPrice());
            // These parts of the shared row are hidden on every bind because rows are recycled.
            binding.mrp.setVisibility(View.GONE);
            binding.discount.setVisibility(View.GONE);
            binding.viewDetails.setVisibility(View.GONE);
            binding.outOfStock.setVisibility(View.GONE);
            // Any quantity above zero selects the stepper; zero shows the add button.
            if (product.getQuantity() > 0) {
                binding.addToCart.setVisibility(View.GONE);
                binding.quantityContainer.setVisibility(View.VISIBLE);
                binding.quantity.setText(String.valueOf(product.getQuantity()));
            } else {
                binding.addToCart.setVisibility(View.VISIBLE);
                binding.quantityContainer.setVisibility(View.GONE);
            }
            Utility.setImage(product.getHttppath(), binding.image);
        }

        @Override
        public int getItemCount() {
            return mProducts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RowProductBinding binding;

            Holder(RowProductBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.addToCart.setOnClickListener(v -> {
                    HomeCareApi.Product product = getProduct();
                    if (product == null) return;
                    // Add always starts at exactly 1, whatever quantity the object held.
                    product.setQuantity(1);
                    onQuantityChanged(product);
                });
                binding.increase.setOnClickListener(v -> {
                    HomeCareApi.Product product = getProduct();
                    if (product == null) return;
                    product.setQuantity(product.getQuantity() + 1);
                    onQuantityChanged(product);
                });
                binding.decrease.setOnClickListener(v -> {
                    HomeCareApi.Product product = getProduct();
                    if (product == null) return;
                    product.setQuantity(product.getQuantity() - 1);
                    onQuantityChanged(product);
                });
            }

            /**
             * Null while the row has no position, e.g. during a list change.
             */
            private HomeCareApi.Product getProduct() {
                // A row being removed or not yet laid out reports a negative position. The bounds
                // check also covers a list that shrank since the row was bound.
                int position = getBindingAdapterPosition();
                if (position < 0 || position >= mProducts.size()) return null;
                return mProducts.get(position);
            }
        }
    }

    private class BannersAdapter extends RecyclerView.Adapter<BannersAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowDeeplinkedBannersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Utility.setImage(mBannerImages.get(position), holder.binding.vBanner);
        }

        @Override
        public int getItemCount() {
            return mBanners.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RowDeeplinkedBannersBinding binding;

            Holder(RowDeeplinkedBannersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // One banner per screen width in the swipeable strip.
                binding.vBanner.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;
                // FIT_XY stretches the image to the view in both directions and ignores its aspect
                // ratio.
                binding.vBanner.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.vBanner.setOnClickListener(v -> {
                    int position = getBindingAdapterPosition();
                    // Taps on a row without a valid position are ignored rather than opening the
                    // wrong banner.
                    if (position < 0 || position >= mBanners.size()) return;
                    new DeepLink(HomeCareProductsActivity.this).process(mBanners.get(position));
                });
            }
        }
    }
}
