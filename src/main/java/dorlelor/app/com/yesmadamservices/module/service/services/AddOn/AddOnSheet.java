package dorlelor.app.com.yesmadamservices.module.service.services.AddOn;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;

/**
 * Add-on and upgrade picker. For an add-on whose main service is not in the cart it lists the
 * main services it can go with; adding one of them also adds the waiting add-on. For a main
 * service it lists the add-ons and upgrades that name it as parent. The rows come from the
 * caller's services, the cart is changed in place and the caller is asked to refresh after every
 * change.
 */
public class AddOnSheet extends BottomSheetDialog implements UpgradeAndAddOnServicesAdapter.Callback {

    private final Service mService;
    private final boolean mHideViewDetails;
    private final Callback mCallback;
    private final List<Service> mServices = new ArrayList<>();

    public AddOnSheet(Context context, Service service, boolean hideViewDetails, Callback callback) {
        super(context, R.style.bottom_sheet);
        mService = service;
        mHideViewDetails = hideViewDetails;
        mCallback = callback;

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.sheet_add_on, null, false);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        String name = TextUtils.isEmpty(service.getTitle()) ? service.getName() : service.getTitle();
        AppCompatTextView vTitle = view.findViewById(R.id.vTitle);
        AppCompatTextView vSubTitle = view.findViewById(R.id.vSubTitle);
        if (service.isChild()) {
            vTitle.setText("Add a main service first");
            vSubTitle.setText(name + " can be booked along with one of these services");
        } else {
            vTitle.setText("Upgrades & Add-ons");
            vSubTitle.setText("Go with " + name);
        }
        view.findViewById(R.id.vClose).setOnClickListener(v -> dismiss());

        collectServices();

        RecyclerView vServices = view.findViewById(R.id.vServices);
        vServices.addItemDecoration(new SpacesItemDecoration(12));
        vServices.setAdapter(new UpgradeAndAddOnServicesAdapter(this));
    }

    /**
     * The main services of an add-on, or the add-ons and upgrades of a main service, in the order
     * the caller lists them.
     */
    private void collectServices() {
        mServices.clear();
        List<Service> services = mCallback.getServices();
        if (services == null) return;
        for (Service s : services) {
            if (s == null || Boolean.TRUE.equals(s.getIsHeading()) || s.getId() == null) continue;
            if (mService.isChild()) {
                if (mService.getParentids() != null && mService.getParentids().contains(s.getId())) {
                    mServices.add(s);
                }
            } else if (s.isChild() && s.getParentids() != null && s.getParentids().contains(mService.getId())) {
                mServices.add(s);
            }
        }
    }

    @Override
    public boolean hideViewDetails() {
        return mHideViewDetails;
    }

    @Override
    public List<Service> getServices() {
        return mServices;
    }

    @Override
    public void onClickService(Service service) {
        dismiss();
        mCallback.onClickService(service);
    }

    @Override
    public void onClickAddToCart(Service service) {
        if (service.isChild() && !Cart.getInstance().isParentExist(service)) {
            Toast.makeText(getContext(), getContext().getString(R.string.add_on_can_not_be_added), Toast.LENGTH_LONG).show();
            return;
        }
        addToCart(service);
        // The add-on that opened the sheet was waiting for this main service.
        if (mService.isChild() && mService != service && mService.getQuantity() <= 0
                && Cart.getInstance().isParentExist(mService)) {
            addToCart(mService);
        }
        mCallback.refresh();
        if (mService.isChild()) {
            dismiss();
        }
    }

    private void addToCart(Service service) {
        // A first add starts at quantity 1 with one fresh product list.
        service.setSelected(true);
        service.setQuantity(1);
        service.removeAllSelectedProductList();
        service.addDuplicateServiceProduct();
        Cart.getInstance().addService(getContext(), service);
    }

    @Override
    public void onClickIncreaseQuantity(Service service) {
        if (service.isChild()) {
            if (!Cart.getInstance().isParentExist(service)) {
                Toast.makeText(getContext(), getContext().getString(R.string.add_on_can_not_be_added), Toast.LENGTH_LONG).show();
                return;
            }
            if (maxAddon(service)) {
                return;
            }
        }
        if (service.getQuantity() >= Cart.MAX_SERVICE_LIMIT) {
            Toast.makeText(getContext(), "Maximum limit reached for this item", Toast.LENGTH_SHORT).show();
            return;
        }
        service.setQuantity(service.getQuantity() + 1);
        if (service.getSelectedProducts().size() < Cart.MAX_SERVICE_LIMIT) {
            service.addDuplicateServiceProduct();
        }
        Cart.getInstance().addService(getContext(), service);
        mCallback.refresh();
    }

    @Override
    public void onClickDecreaseQuantity(Service service) {
        // Quantity 0 leaves the cart; at least one product list is kept for a later add.
        service.setQuantity(service.getQuantity() - 1);
        if (service.getSelectedProducts().size() > 1) {
            service.removeFromSelectedProductList();
        }
        if (service.getQuantity() <= 0) {
            Cart.getInstance().removeService(service);
        } else {
            Cart.getInstance().addService(getContext(), service);
        }
        mCallback.refresh();
    }

    /**
     * An add-on may not go beyond the total quantity of its main services in the cart.
     */
    private boolean maxAddon(Service service) {
        int parentQuantity = 0;
        for (Service parent : Cart.getInstance().getParentServices(service)) {
            parentQuantity += parent.getQuantity();
        }
        if (service.getQuantity() >= parentQuantity) {
            Dialogs.showToast(getContext(), "Maximum limit reached for this Add-On. You can increase parent service quantity to increase the quantity of this Add-On");
            return true;
        }
        return false;
    }

    public interface Callback {
        List<Service> getServices();

        void onClickService(Service service);

        void refresh();
    }
}
