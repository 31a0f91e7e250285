package dorlelor.app.com.yesmadamservices.module.service;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.service.homecare.HomeCareApi;

/**
 * Home-care products picked during a service checkout, kept in memory only and keyed by product
 * id in the order they were picked. They are ordered together with the services and cleared after
 * the order or on logout.
 */
public class HomeCareProductsCart {

    private static final HomeCareProductsCart sInstance = new HomeCareProductsCart();
    private final LinkedHashMap<Integer, HomeCareApi.Product> products = new LinkedHashMap<>();

    private HomeCareProductsCart() {

    }

    public static synchronized HomeCareProductsCart getInstance() {
        return sInstance;
    }

    /**
     * Adding a product that is already in the cart replaces it, keeping its place.
     */
    public synchronized void add(HomeCareApi.Product product) {
        products.put(product.getPid(), product);
    }

    public synchronized void remove(HomeCareApi.Product product) {
        products.remove(product.getPid());
    }

    public synchronized void clear() {
        products.clear();
    }

    /**
     * A copy, so callers may iterate it while the cart changes.
     */
    public synchronized List<HomeCareApi.Product> getProductsAsList() {
        return new ArrayList<>(products.values());
    }

    /**
     * Sum of price times quantity over all products. For example, 2 of 120 give 240.
     */
    public synchronized int getTotalPrice() {
        int total = 0;
        for (HomeCareApi.Product product : products.values()) {
            total += product.getPrice() * product.getQuantity();
        }
        return total;
    }
}
