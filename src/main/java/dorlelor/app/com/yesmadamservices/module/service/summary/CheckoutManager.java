package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.databinding.ActivitySummaryBinding;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.user.LoginSheet;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Checkout bar of the cart summary: shows what the category's cart costs, with the disposables
 * the screen sets in disposableAmount, and on Checkout asks a guest to log in first, then hands
 * over to the screen. The login sheet's phone-number hint and activity results pass through here.
 */
public class CheckoutManager implements View.OnClickListener {

    /**
     * Disposable charges added to the cart total; the screen sets it, then calls refresh().
     */
    public int disposableAmount;

    private final FragmentActivity activity;
    private final ActivitySummaryBinding binding;
    private final Callback callback;
    private LoginSheet loginSheet;

    private CheckoutManager(FragmentActivity activity, ActivitySummaryBinding binding, Callback callback) {
        this.activity = activity;
        this.binding = binding;
        this.callback = callback;
        binding.checkout.setOnClickListener(this);
        // The struck-through price and the savings line have no figures to show on this bar.
        binding.mrp.setVisibility(View.GONE);
        binding.savedAmount.setVisibility(View.GONE);
        refresh();
    }

    public static CheckoutManager init(FragmentActivity activity, ActivitySummaryBinding binding, Callback callback) {
        return new CheckoutManager(activity, binding, callback);
    }

    /**
     * Shows the cart total of the category plus disposables, e.g. services 1200 and disposables 50
     * give 1250. The bar is hidden while the category's cart is empty.
     */
    public void refresh() {
        String categoryId = callback.getCategoryId();
        if (Cart.getServicesAsList(categoryId).isEmpty()) {
            binding.checkoutContainer.setVisibility(View.GONE);
            return;
        }
        int total = Cart.getInstance().getTotal(categoryId) + disposableAmount;
        binding.price.setText(activity.getString(R.string.rs_symbol) + total);
        binding.checkoutContainer.setVisibility(View.VISIBLE);
    }

    private LoginSheet getLoginSheet() {
        // A new sheet each time it opens: a dismissed sheet has removed its result observer.
        loginSheet = new LoginSheet(activity, new LoginSheet.Callback() {
            @Override
            public void showPhoneNumberHint(IntentSenderRequest request) {
                callback.showPhoneNumberHint(request);
            }

            @Override
            public void onOtpVerified() {
                callback.onCheckout();
            }

            @Override
            public void onClose() {
                activity.runOnUiThread(() -> binding.checkoutContainer.setVisibility(View.VISIBLE));
            }

            @Override
            public void onShow() {
                binding.checkoutContainer.setVisibility(View.GONE);
            }
        });
        return loginSheet;
    }

    /**
     * Fills the login sheet with the number picked from the phone-number hint.
     */
    public void setPhoneNumberHint(String phoneNumber) {
        if (loginSheet != null) {
            loginSheet.setPhoneNumberHint(phoneNumber);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginSheet != null) {
            loginSheet.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        Utility.disableDoubleClick(v);
        if (v == binding.checkout) {
            if (Cart.getServicesAsList(callback.getCategoryId()).isEmpty()) {
                Utility.getAppDialog(activity, "Cart is empty. Add services in cart to proceed").show();
                return;
            }
            // A guest continues from the login sheet's onOtpVerified.
            if (!User.INSTANCE.isLoggedIn()) {
                getLoginSheet().show();
                return;
            }
            callback.onCheckout();
        }
    }

    /**
     * Implemented by the summary screen.
     */
    public interface Callback {
        String getCategoryId();

        int getMainCategoryId();

        void onLoader(boolean show);

        void onCheckout();

        void showPhoneNumberHint(IntentSenderRequest request);
    }
}
