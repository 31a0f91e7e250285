/*
 * Connects the activity's vServices list to a ServicesAdapter and serves as that adapter's
 * callback, turning quantity and product taps into changes on the shared Cart singleton. Each
 * handler checks its limits (five per service or product, add-ons kept below their parents' total,
 * product count tied to service quantity when is_product_count_change is set), edits the Service's
 * selected products and quantity, saves it back to Cart, then calls notifyDataSetChanged and
 * Callback.onRefreshCart so the host redraws totals. Removal drops the service from Cart first,
 * then posts to cart/update-cart and asks the host to finish once the category's cart is empty.
 * The activity's layout must already contain vServices when init is called.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.PackageHelper;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/** @noinspection deprecation*/
public class CartManager implements ServicesAdapter.Callback {

    /**
     * Serves both as the Context for dialogs and toasts and as the source of view lookups.
     */
    private final Activity activity;
    private final Callback callback;
    private final Lifecycle lifecycle;
    private final ServicesAdapter servicesAdapter;


    /**
     * Created on first use and then reused, so repeated messages replace the text of one dialog
     * instead of stacking new ones.
     */
    private AppDialog dialog;

    private CartManager(Activity activity, Lifecycle lifecycle, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.lifecycle = lifecycle;
        // The constructor needs vServices to exist in the activity's current content view;
        // otherwise this returns null and the next lines throw.
        RecyclerView vServices = findViewById(R.id.vServices);
        servicesAdapter = new ServicesAdapter(this);
        vServices.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        vServices.setAdapter(servicesAdapter);
    }

    private Context getContext() {
        return getActivity();
    }

    public static CartManager init(Activity activity, Lifecycle lifecycle, Callback callback) {
        return new CartManager(activity, lifecycle, callback);
    }

    /**
     * Does nothing without a context; otherwise updates the shared dialog's message and shows it
     * only if it is not already visible.
     */
    private void showDialog(String message) {
        if (getContext() == null) {
            return;
        }
        if (dialog == null) {
            dialog = Dialogs.getaAppDialog(getContext());
        }
        dialog.setMessage(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    /**
     * Shown whenever a handler leaves a service with an empty selected-product list.
     */
    private void showZeroProductDialog(){
        new ZeroProductSheet(getContext()).show();
    }

    public <T extends View> T findViewById(int id) {
        return activity.findViewById(id);
    }

    public Context getActivity() {
        return activity;
    }

    @Override
    public List<Service> getServices() {
        // Read from Cart on each adapter call, scoped to the category the host currently reports.
        return Cart.getServicesAsList(callback.getCategoryId());
    }
    /**
     * Returns true, after a toast, when the given add-on quantity is not allowed: 5 or more, or
     * not below the summed quantity of its parents in the cart. For example, parents at quantities
     * 2 and 1 give a total of 3, so quantity 3 is refused and 2 is allowed. With no matching
     * parent in the cart the total is 0 and every quantity is refused.
     */
    public boolean maxAddon(Service service, int quantity){
        if(quantity>=5){
            Dialogs.showToast(getContext(), "Maximum limit reached for this Add-On");
            return true;
        }



        List<Service> services = new ArrayList<>();
        // Only parents in the add-on's own category count; empty parent ids are skipped, and the
        // break stops a parent listed twice from being added twice.
        for (Service pService : Cart.getServicesAsList(service.getCatId())) {
            for (String parentId : service.getParentids()) {
                if (!TextUtils.isEmpty(parentId)) {
                    if (parentId.equals(pService.getId())) {
                        services.add(pService);
                        break;
                    }
                }
            }
        }

        int parentQuantity = 0;
        for (Service service1 : services) {
            parentQuantity += service1.getQuantity();
        }
        if (quantity >= parentQuantity) {
            Dialogs.showToast(getContext(), "Maximum limit reached for this Add-On. You can increase parent service quantity to increase the quantity of this Add-On");
            return true;
        }
        return false;
    }

    /**
     * Opens a product picker for the service; the picker's result is validated here before it
     * reaches Cart, and any exception while opening the sheet is swallowed.
     */
    @Override
    public void onClickChangeProduct(Service service) {
        try {
            if (getContext() == null) {
                return;
            }
            ChangeProductsSheet changeProductsSheet = new ChangeProductsSheet(getContext(), service, new ChangeProductsSheet.Callback() {
                @Override
                public void onChangeProduct(Service service) {

                    try {
                        int size =service.getSelectedProducts().size();
                        // getProductsAmount is parsed as an integer; a non-numeric value lands in
                        // the catch below and shows something_went_wrong instead of saving.
                        int amount =Integer.parseInt(service.getProductsAmount());
                        // Products selected but priced at zero or less are cleared, so a
                        // zero-value selection is treated as no selection.
                        if(size>=1 && amount<=0){
                            service.removeAllSelectedProductList();
                        }
                        // When the service still has a non-zero product cost but the amount is
                        // zero or less, the change is not saved to Cart; the list and totals are
                        // still refreshed to redraw the current state.
                        if (amount<=0 && service.productCostNonZero()) {
                            Utility.getAppDialog(getContext(), "It is mandatory to have at least one product with this service").show();
                            callback.onRefreshCart();
                            servicesAdapter.notifyDataSetChanged();
                            return;
                        }

                        Cart.getInstance().addService(getContext(), service);
                        callback.onRefreshCart();
                        servicesAdapter.notifyDataSetChanged();
                        if (service.getSelectedProducts().isEmpty()) {
                          showZeroProductDialog();
                        }
                    } catch (NumberFormatException e) {
                        Dialogs.showToast(getContext(), getContext().getString(R.string.something_went_wrong));

                    }
                }

                @Override
                public void showLoader(boolean show) {
                    // Lets the sheet drive the host's loader while it works.
                    callback.onLoader(show);
                }
            });
            changeProductsSheet.show();
        } catch (Exception e) {
        }
    }

    /**
     * quantity is the product count requested for the service; the selected-product list is
     * trimmed down to it.
     */
    @Override
    public void onClickDecreaseProduct(final Service service, int quantity) {

        if (service.getServiceProducts() == null || service.getServiceProducts().isEmpty()) {
            showDialog("No product associated with this service");
            return;
        }
        int amount =Integer.parseInt(service.getProductsAmount());
        // A zero-priced selection is replaced by clearing the list and calling
        // addDuplicateServiceProduct once before the count checks run.
        if (quantity>=1 && amount<=0) {
            service.removeAllSelectedProductList();
            service.addDuplicateServiceProduct();
        }
        // When product count follows the service and approx time is positive, the product count
        // may not be lowered below the service quantity.
        if (service.is_product_count_change && service.getQuantity() > quantity) {
            if(Integer.parseInt(service.getApproxTime())>0) {
                showDialog("It is mandatory to have same quantity of product and service");
                return;
            }
        }
        // Going to zero products is refused when the service has a non-zero product cost.
        if(quantity<1){
            if (service.productCostNonZero()) {
                showDialog("It is mandatory to have at least one product with this service");
                return;
            }
        }

        // Removes one product per step from the current size down to quantity; for example 4
        // selected with quantity 2 removes twice, and a quantity at or above the size removes
        // nothing.
        for(int i=service.getSelectedProducts().size(); i>quantity; i--){
            service.removeFromSelectedProductList();
        }

        // Repeats the zero-amount check after trimming, since the remaining products may total
        // zero.
        int size =service.getSelectedProducts().size();
        amount =Integer.parseInt(service.getProductsAmount());
        if(size>=1 && amount<=0){
            service.removeAllSelectedProductList();
            service.addDuplicateServiceProduct();
        }
        if(service.getSelectedProducts().isEmpty()){
         showZeroProductDialog();
        }

        // Only the adapter and host are refreshed here; the service is not re-saved through
        // Cart.addService in this handler.
        servicesAdapter.notifyDataSetChanged();
        callback.onRefreshCart();


    }

    /**
     * quantity is the new service quantity; package services skip the product checks and only have
     * their quantity and package details updated.
     */
    @Override
    public void onClickDecreaseService(Service service, int quantity) {
        // A service already at quantity 1 or less is left unchanged here.
        if (service.getQuantity() <= 1) {
            return;
        }
        if(!service.isaPackage()) {
            // When products are counted separately, the service may not drop below its
            // selected-product count; for example 3 products and a request for 2 shows a toast and
            // changes nothing.
            if (!service.is_product_count_change) {
                if (quantity < (service.getSelectedProducts().size())) {
                    Toast.makeText(getContext(), "Please decrease your product", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // When products follow the service count, one product is removed per unit dropped;
            // going from 4 to 2 removes two.
            if (service.is_product_count_change) {
                for (int i = service.getQuantity(); i > quantity; i--) {
                    service.removeFromSelectedProductList();
                }
            }
        }
        service.setQuantity(quantity);
        // Package details are recomputed from the new quantity before the service is saved, so
        // Cart stores the updated values.
        PackageHelper.setPackageDetails(service);
        Cart.getInstance().addService(getContext(), service);
        // Only a parent service can leave add-ons above their allowed total, so only parents
        // trigger the add-on trim.
        if (!service.isChild()) {
            onDecreaseParentService(service);
        }
        servicesAdapter.notifyDataSetChanged();
        callback.onRefreshCart();
    }

    /**
     * quantity is the product count requested; new products are created with
     * addDuplicateServiceProduct until the list reaches that size.
     */
    @Override
    public void onClickIncreaseProduct(Service service, int quantity) {

        if (service.getServiceProducts() == null || service.getServiceProducts().isEmpty()) {
            Toast.makeText(getContext(), "No product associated with this service", Toast.LENGTH_SHORT).show();
            return;
        }
        // With a positive approximate time, products may not outnumber the service quantity; for
        // example service quantity 2 refuses a request for 3.
        if(quantity>service.getQuantity() && Integer.parseInt(service.getApproxTime())>0){
            Toast.makeText(getContext(), "Limit cannot be greater than service limit", Toast.LENGTH_SHORT).show();
            return;

        }
        // Add duplicate products up to the requested product quantity
        if (quantity <= 5) {
            // Starts from the current list size, so a request equal to or below it adds nothing;
            // size 1 with quantity 3 adds two.
            for(int i=service.getSelectedProducts().size();i<quantity;i++){
                service.addDuplicateServiceProduct();
            }
            servicesAdapter.notifyDataSetChanged();
            callback.onRefreshCart();
            return;
        }

        Toast.makeText(getContext(), "Maximum limit reached", Toast.LENGTH_SHORT).show();
    }

    /**
     * quantity is the new service quantity; add-ons are checked against their parents before the
     * general limit of 5.
     */
    @Override
    public void onClickIncreaseService(Service service, int quantity) {

        if(service.isChild() && maxAddon(service, quantity)){
            return;
        }



        if (quantity <= 5) {

            // The loop runs from the old quantity, so it must come before setQuantity; going from
            // 2 to 4 adds two products, and packages are never given extra products here.
            if (service.is_product_count_change && !service.isaPackage()) {
                for (int i = service.getQuantity(); i < quantity; i++) {
                    service.addDuplicateServiceProduct();
                }
            }
            service.setQuantity(quantity);
            PackageHelper.setPackageDetails(service);
            Cart.getInstance().addService(getContext(), service);
            servicesAdapter.notifyDataSetChanged();
            callback.onRefreshCart();
            return;
        }
        Toast.makeText(getContext(), "Maximum limit reached for this item", Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for confirmation first; nothing changes unless YES is tapped.
     */
    @Override
    public void onClickRemoveService(Service service) {
        AppDialog appDialog = Utility.getAppDialog(getContext(), "Are you sure you want to remove this service?");
        appDialog.setNoOfBtn(2).setTextBtnPositive("YES").setTextBtnNegative("NO");
        appDialog.setCallback(new AppDialog.Callback() {
            @Override
            public void onClickPositive() {
                super.onClickPositive();
                final Cart cart = Cart.getInstance();
                // The service leaves the local Cart before the request is sent, so the local cart
                // changes whatever the server replies.
                cart.removeService(service);
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("service_id", service.getId());
                    // Sends the quantity held at removal time together with the whole service
                    // serialised by Gson.
                    params.put("service_count", service.getQuantity());
                    params.put("jsonService", new Gson().toJson(service));
                    CartManager.this.callback.onLoader(true);
                    // The reply's status is not checked; the loader is hidden, then the host
                    // either finishes (category now empty) or redraws, and serviceRemoved is
                    // called in both cases.
                    new Api().post("cart/update-cart", params, (status, message, code, data) -> {
                        CartManager.this.callback.onLoader(false);
                        if (Cart.getInstance().isEmpty(CartManager.this.callback.getCategoryId())) {
                            CartManager.this.callback.onRequireFinish();
                        } else {
                            servicesAdapter.notifyDataSetChanged();
                            CartManager.this.callback.onRefreshCart();
                        }
                        CartManager.this.callback.serviceRemoved(service);
                    });
                } catch (Exception ignored) {
                }
            }
        });
        appDialog.show();
    }

    @Override
    public void onClickServiceInfo(Service service) {
        callback.onClickServiceDetails(service);
    }


    /**
     * After a parent is lowered, each add-on that lists it as a parent and now exceeds the summed
     * quantity of its parents is reduced by one. For example, parents totalling 2 and an add-on at
     * 3 leave the add-on at 2, with one selected product removed if more than one was selected. An
     * add-on reaching 0 is removed from Cart, and if the category then empties the host is told to
     * finish and the method returns at once.
     */
    public void onDecreaseParentService(final Service service) {
        // Heading rows carry no add-ons, so they are skipped.
        if (service.getIsHeading()) {
            return;
        }
        List<Service> services = Cart.getInstance().getChildServices(service);
        for (Service pService : services) {
            if (pService.getParentids().contains(service.getId())) {
                List<Service> parentServices = Cart.getInstance().getParentServices(pService);
                int parentQuantity = 0;
                for (Service parentService : parentServices) {
                    parentQuantity += parentService.getQuantity();
                }
                if (pService.getQuantity() > parentQuantity) {
                    pService.setQuantity(pService.getQuantity() - 1);
                    if(Integer.valueOf(pService.getSelectedProducts().size())>1){
                        pService.removeFromSelectedProductList();

                    }

                    if (pService.getQuantity() <= 0) {
                        Cart.getInstance().removeService(pService);
                        if (Cart.getInstance().isEmpty(callback.getCategoryId())) {
                            callback.onRequireFinish();
                            return;
                        }
                    } else {
                        Cart.getInstance().addService(getContext(), pService);
                    }
                    servicesAdapter.notifyDataSetChanged();
                    callback.onRefreshCart();
                }
            }
        }
    }

    /**
     * Lets the host redraw the list after changes made outside these handlers; the cart itself is
     * not reloaded.
     */
    public void refresh() {
        if (servicesAdapter != null) {
            servicesAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Implemented by the host screen, which supplies the category id and reacts to loader,
     * refresh, detail, removal and finish requests.
     */
    public interface Callback {
        String getCategoryId();

        void onRequireFinish();

        void onLoader(boolean show);

        void onRefreshCart();

        void onClickServiceDetails(Service service);

        void serviceRemoved(Service service);
    }
}
