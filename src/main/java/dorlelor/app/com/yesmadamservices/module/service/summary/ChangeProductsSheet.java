/*
 * The sheet opens only after the alternatives have arrived. The constructor copies each person's
 * product list. show() checks there is something to change and calls fetchReplacements, which
 * posts the ids of every copy. The reply goes through setReplacements, then the adapter is
 * attached and the dialog really shows. The adapter reads the service, the copies and the groups
 * through the ProductsQuantityAdapter.Callback getters, and it reports each new total through
 * onChangeProduct(int). Done passes the copies list itself to setSelectedProducts.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Sheet for swapping the products used with a service, one product list per person. The
 * alternatives of each product come from the product-replace request and are grouped by major
 * product id. Swaps are made on copies of the selected products; Done writes them back to the
 * service and hands it to the callback, Close leaves the service untouched.
 */
public class ChangeProductsSheet extends BottomSheetDialog implements ProductsQuantityAdapter.Callback {

    private final Service service;
    private final Callback callback;
    /**
     * Outer index is one person, the inner list is that person's products. It is filled once in
     * the constructor, and after that only the adapter edits it.
     */
    private final List<List<ServiceProduct>> selectedProducts = new ArrayList<>();
    /**
     * Keyed by major product id and rebuilt on every fetch. A product whose major id is null is
     * filed under HashMap's null key.
     */
    private final HashMap<String, ArrayList<ServiceProduct>> replacementProducts = new HashMap<>();
    private final RecyclerView vSelectedProducts;
    private final AppCompatTextView vProductsAmount;

    public ChangeProductsSheet(Context context, Service service, Callback callback) {
        super(context, R.style.bottom_sheet);
        this.service = service;
        this.callback = callback;

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Android requires window features to be requested before setContentView adds content, so
        // this order cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.sheet_change_products, null, false);
        setContentView(view);
        setCancelable(true);

        AppCompatTextView vServiceName = view.findViewById(R.id.vServiceName);
        vServiceName.setText(TextUtils.isEmpty(service.getTitle()) ? service.getName() : service.getTitle());
        vProductsAmount = view.findViewById(R.id.vProductsAmount);
        vSelectedProducts = view.findViewById(R.id.vSelectedProducts);
        vSelectedProducts.addItemDecoration(new SpacesItemDecoration(8));
        vSelectedProducts.setNestedScrollingEnabled(false);

        view.findViewById(R.id.vClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.vDone).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            // The edited copies replace the service's product lists only now.
            service.setSelectedProducts(selectedProducts);
            dismiss();
            // The callback runs after the sheet is dismissed, so whatever it opens next is not
            // stacked under this sheet.
            this.callback.onChangeProduct(service);
        });

        // Work on copies so that closing the sheet keeps the service as it was.
        for (List<ServiceProduct> products : service.getSelectedProducts()) {
            List<ServiceProduct> copies = new ArrayList<>();
            for (ServiceProduct product : products) {
                copies.add(product.copy());
            }
            selectedProducts.add(copies);
        }
    }

    /**
     * Fetches the alternatives first and opens the sheet once they are known, because every row
     * needs the group of its product.
     */
    @Override
    public void show() {
        // selectedProducts was filled in the constructor, so an empty list here means the service
        // had no person lists at all. In that case, or with no service products, only a toast
        // appears and nothing is fetched.
        if (service.getServiceProducts() == null || service.getServiceProducts().isEmpty()
                || selectedProducts.isEmpty()) {
            Dialogs.showToast(getContext(), "No product associated with this service");
            return;
        }
        // super.show() is not called here. The dialog appears from the response handler only when
        // the fetch succeeds.
        fetchReplacements();
    }

    private void fetchReplacements() {
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.put("serviceId", service.getId());
        params.put("categoryId", service.getCatId());
        params.put("hubId", App.getInstance().getHubId());
        // Ids from all persons go into one array, repeats included. For example, two persons using
        // product 7 send 7 twice.
        JSONArray productIds = new JSONArray();
        for (List<ServiceProduct> products : selectedProducts) {
            for (ServiceProduct product : products) {
                productIds.put(product.getProductid());
            }
        }
        params.put("productIds", productIds);

        // Each path of the response handler turns this loader off first.
        callback.showLoader(true);
        new Api().setContext(getContext()).post(WebAPIConstants.SERVICE_PRODUCT_REPLACE, params, (url, response, error, tag) -> {
            callback.showLoader(false);
            // A null response means the request failed. The error text is shown and the sheet
            // stays closed.
            if (response == null) {
                Dialogs.showToast(getContext(), error);
                return;
            }
            try {
                JsonObject json = JsonParser.parseString(response).getAsJsonObject();
                // A missing or null status becomes an empty string, which fails the success check
                // below.
                String status = json.has("status") && !json.get("status").isJsonNull() ? json.get("status").getAsString() : "";
                if (!"success".equalsIgnoreCase(status)) {
                    String message = json.has("message") && !json.get("message").isJsonNull()
                            ? json.get("message").getAsString() : getContext().getString(R.string.something_went_wrong);
                    Dialogs.showToast(getContext(), message);
                    return;
                }
                JsonElement object = json.get("object");
                List<ServiceProduct> replacements = new ArrayList<>();
                // When "object" is missing or is not an array, replacements stays empty. Each
                // product then shows only itself as its choice.
                if (object != null && object.isJsonArray()) {
                    replacements = new Gson().fromJson(object, new TypeToken<List<ServiceProduct>>() {
                    }.getType());
                }
                setReplacements(replacements);
                // The adapter is created only now because its rows look up groups that
                // setReplacements has just built.
                vSelectedProducts.setAdapter(new ProductsQuantityAdapter(this));
                // The starting total covers the copies of every person.
                onChangeProduct(Service.getProductsAmount(flatten()));
                // This calls the dialog's own show. The overridden show() would start another
                // fetch.
                super.show();
            } catch (Exception e) {
                Log.exception(e);
                Dialogs.showToast(getContext(), getContext().getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Groups the alternatives by major product id. A product in use always belongs to its own
     * group, so a product without alternatives still shows as the only choice.
     */
    private void setReplacements(List<ServiceProduct> replacements) {
        replacementProducts.clear();
        if (replacements != null) {
            for (ServiceProduct replacement : replacements) {
                // Entries without a major id cannot be grouped and are dropped.
                if (replacement == null || replacement.getMajorProductId() == null) continue;
                ArrayList<ServiceProduct> group = replacementProducts.get(replacement.getMajorProductId());
                if (group == null) {
                    group = new ArrayList<>();
                    replacementProducts.put(replacement.getMajorProductId(), group);
                }
                group.add(replacement);
            }
        }
        // For example, in-use product P1 has major id M1 and the server sent alternatives A and B.
        // Group M1 is [A, B], P1 is not in it, so it becomes [P1, A, B]. If the server had already
        // listed P1, the group is left as it came.
        for (ServiceProduct product : flatten()) {
            ArrayList<ServiceProduct> group = replacementProducts.get(product.getMajorProductId());
            if (group == null) {
                group = new ArrayList<>();
                replacementProducts.put(product.getMajorProductId(), group);
            }
            boolean present = false;
            for (ServiceProduct item : group) {
                if (item.getProductid() != null && item.getProductid().equals(product.getProductid())) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                // The product goes in at the front so it is listed first. It is added as a copy,
                // so the group entry is a different object from the one in use.
                group.add(0, product.copy());
            }
        }
    }

    /**
     * The result is a new list, but its elements are the working copies themselves. They are not
     * copied again.
     */
    private List<ServiceProduct> flatten() {
        List<ServiceProduct> all = new ArrayList<>();
        for (List<ServiceProduct> products : selectedProducts) {
            all.addAll(products);
        }
        return all;
    }

    @Override
    public Service getService() {
        return service;
    }

    @Override
    public List<List<ServiceProduct>> getSelectedProducts() {
        return selectedProducts;
    }

    @Override
    public HashMap<String, ArrayList<ServiceProduct>> getReplacementProducts() {
        return replacementProducts;
    }

    @Override
    public void onChangeProduct(int amount) {
        // The total follows the currency symbol; for example 450 shows as "Products: " plus the
        // symbol and 450.
        vProductsAmount.setText("Products: " + getContext().getString(R.string.rs_symbol) + amount);
    }

    /**
     * Implemented by whoever opens the sheet. It receives the edited service and drives the loader
     * during the fetch.
     */
    public interface Callback {
        void onChangeProduct(Service service);

        void showLoader(boolean show);
    }
}
