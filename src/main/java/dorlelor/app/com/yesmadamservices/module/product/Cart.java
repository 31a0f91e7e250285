package dorlelor.app.com.yesmadamservices.module.product;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dorlelor.app.com.yesmadamservices.core.AppDatabase;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;

/**
 * Cart of the product shop. The products live in a static map keyed by product id, in the order
 * they were added; every change is mirrored into the product_cart table, one product per row as
 * JSON. sync() reloads the saved rows when the app starts. The table is written on one background
 * thread, so the writes keep the order of the changes.
 */
public class Cart {

    private static final Cart sInstance = new Cart();
    private static final LinkedHashMap<Integer, ProductsApi.Product> products = new LinkedHashMap<>();
    private static final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    private static final Gson gson = new Gson();

    private Cart() {

    }

    public static synchronized Cart getInstance() {
        return sInstance;
    }

    private static ProductCartDao getDao() {
        return AppDatabase.getDatabase(Core.getInstance().getApplicationContext()).productCartDao();
    }

    private static ProductCartRow toRow(ProductsApi.Product product) {
        return new ProductCartRow(product.getId(), gson.toJson(product));
    }

    /**
     * Puts the saved products back into memory. A product already added in this session keeps its
     * in-memory state.
     */
    public static void sync() {
        dbExecutor.execute(() -> {
            try {
                List<ProductCartRow> rows = getDao().getAll();
                synchronized (products) {
                    for (ProductCartRow row : rows) {
                        ProductsApi.Product product = gson.fromJson(row.getProduct(), ProductsApi.Product.class);
                        if (product != null && !products.containsKey(product.getId())) {
                            products.put(product.getId(), product);
                        }
                    }
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        });
    }

    /**
     * Adding a product that is already in the cart replaces it.
     */
    public void add(ProductsApi.Product product) {
        synchronized (products) {
            products.put(product.getId(), product);
        }
        final ProductCartRow row = toRow(product);
        dbExecutor.execute(() -> {
            try {
                getDao().insert(row);
            } catch (Exception e) {
                Log.exception(e);
            }
        });
    }

    public void remove(ProductsApi.Product product) {
        synchronized (products) {
            products.remove(product.getId());
        }
        final ProductCartRow row = toRow(product);
        dbExecutor.execute(() -> {
            try {
                getDao().delete(row);
            } catch (Exception e) {
                Log.exception(e);
            }
        });
    }

    /**
     * Saves the product's new state, typically its quantity.
     */
    public void update(ProductsApi.Product product) {
        synchronized (products) {
            products.put(product.getId(), product);
        }
        final ProductCartRow row = toRow(product);
        dbExecutor.execute(() -> {
            try {
                getDao().update(row);
            } catch (Exception e) {
                Log.exception(e);
            }
        });
    }

    public void clear() {
        synchronized (products) {
            products.clear();
        }
        dbExecutor.execute(() -> {
            try {
                getDao().deleteAll();
            } catch (Exception e) {
                Log.exception(e);
            }
        });
    }

    public boolean isEmpty() {
        synchronized (products) {
            return products.isEmpty();
        }
    }

    /**
     * Number of different products in the cart.
     */
    public int getSize() {
        synchronized (products) {
            return products.size();
        }
    }

    /**
     * Sum of price times quantity over all products. For example, 2 of 150 and 1 of 99 give 399.
     */
    public int getTotalPrice() {
        int total = 0;
        synchronized (products) {
            for (ProductsApi.Product product : products.values()) {
                total += product.getPrice_for_customer() * product.getQuantity();
            }
        }
        return total;
    }

    /**
     * A copy in insertion order, so callers may iterate it while the cart changes.
     */
    public List<ProductsApi.Product> getProductsAsList() {
        synchronized (products) {
            return new ArrayList<>(products.values());
        }
    }
}
