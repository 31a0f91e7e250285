/*
 * Hosts the product payment screen: it loads and checks the delivery address through
 * ProductPaymentViewModel, wires CheckoutManager and PaymentModeManager to the same layout, and is
 * the callback target for both. The pay button is enabled only while the current address has a
 * building, street and landmark; otherwise the add-address screen is launched. Address changes
 * update the app-wide hub id and request a fresh order summary. PaymentModeManager selections are
 * passed to CheckoutManager, and server payment modes from the summary are passed back to
 * PaymentModeManager.
 */
package dorlelor.app.com.yesmadamservices.module.product.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.Result;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.ActivityProductsPaymentBinding;
import dorlelor.app.com.yesmadamservices.module.address.AddAddressActivity;
import dorlelor.app.com.yesmadamservices.module.address.Address;
import dorlelor.app.com.yesmadamservices.module.address.ChangeAddressActivity;
import dorlelor.app.com.yesmadamservices.module.product.Cart;
import dorlelor.app.com.yesmadamservices.module.product.ProductsThankYouActivity;
import dorlelor.app.com.yesmadamservices.module.service.slots.ChangeAddressSheet;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ProductsPaymentActivity extends BaseActivityOld implements CheckoutManager.Callback, PaymentModeManager.Callback {
    private String categoryId;
    ActivityProductsPaymentBinding binding;
    private CheckoutManager checkoutManager;
    private PaymentModeManager paymentModeManager;
    private String hubId;
    ProductPaymentViewModel vm;
    /**
     * Gates the address-list observer so that a sheet opens only after the user taps change
     * address.
     */
    private boolean addressesRequested;

    /**
     * Shared by the add-address and change-address screens, including launches made from its own
     * callback.
     */
    private ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Address address;

                        // From API 33 on, the typed getParcelable overload is used; older versions
                        // use the untyped one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            address = result.getData()
                                    .getExtras()
                                    .getParcelable("ADDRESS", Address.class);
                        } else {
                            address = result.getData()
                                    .getExtras()
                                    .getParcelable("ADDRESS");
                        }
                        if (address != null) {
                            // A hub id of 0 or less is stored as an empty string. For example,
                            // hub_id 12 gives "12" and hub_id 0 gives "".
                            App.getInstance()
                                    .setHubId(String.valueOf(address.getHub_id() > 0 ? address.getHub_id() : ""));
                        } else {
                            App.getInstance().setHubId("");
                        }

                        vm.getAddress().setValue(address);
                        if (checkoutManager != null) {
                            // The summary is fetched again because the new hub id can change
                            // totals and charges.
                            checkoutManager.fetchOrderSummary();
                        }
                    } else {
                        // On cancel, a complete existing address is kept without prompting. An
                        // incomplete or missing one disables pay and shows a dialog whose OK
                        // reopens add-address, so the user is asked again until an address is
                        // completed.
                        Address address = vm.getAddress().getValue();
                        if (address != null &&
                                !Utils.Companion.isEmpty(address.getBuilding()) &&
                                !Utils.Companion.isEmpty(address.getStreet()) &&
                                !Utils.Companion.isEmpty(address.getLandmark())) {
                            return;
                        }
                        vm.getEnableCheckout().setValue(false);
                        Dialogs.getaAppDialog(getContext()).setMessage("Please complete your address to proceed")
                                .setCallback(new AppDialog.Callback() {
                                    @Override
                                    public void onClickOk() {
                                        addressLauncher.launch(new Intent(getContext(), AddAddressActivity.class));
                                    }
                                })
                                .show();
                    }
                }
            }
    );

    private void initAddress() {
        // update Address
        TextView vChangeAddress = binding.content.vChangeAddress;
        vChangeAddress.setPaintFlags(binding.content.vChangeAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Logged-in users pick from their saved addresses through the list observer below; others
        // go straight to the change-address screen.
        binding.content.vChangeAddress.setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            if (User.INSTANCE.isLoggedIn()) {
                addressesRequested = true;
                vm.fetchAddresses();
            } else {
                addressLauncher.launch(new Intent(getContext(), ChangeAddressActivity.class));
            }
        });

        // checkoutManager is created after initAddress in onCreate, so the null check covers
        // values that arrive before it exists.
        vm.getEnableCheckout().observe(this, enable -> {
            if (checkoutManager != null) {
                checkoutManager.enablePay(enable);
            }
        });

        vm.getAddress().observe(this, address -> {
            // With no saved address yet, pay stays disabled until one is added.
            if (address == null) {
                vm.getEnableCheckout().setValue(false);
                addressLauncher.launch(new Intent(this, AddAddressActivity.class));
                return;
            }
            // This observer opens add-address both when no address exists and when building,
            // street or landmark is empty, and pay stays disabled in either case.
            hubId = String.valueOf(address.getHub_id());
            binding.content.vAddress.setText(address.getAddressToDisplay());
            if (Utils.Companion.isEmpty(address.getBuilding()) ||
                    Utils.Companion.isEmpty(address.getStreet()) ||
                    Utils.Companion.isEmpty(address.getLandmark())) {
                vm.getEnableCheckout().setValue(false);
                addressLauncher.launch(new Intent(this, AddAddressActivity.class));
            } else {
                vm.getEnableCheckout().setValue(true);
            }
        });

        vm.getAddresses().observe(this, new Observer<List<Address>>() {
            @Override
            public void onChanged(List<Address> addresses) {
                // Each new address list posted after the user asks for addresses on this screen
                // opens a new sheet.
                if (!addressesRequested) {
                    return;
                }
                new ChangeAddressSheet(getContext(), addresses, new ChangeAddressSheet.Callback() {
                    @Override
                    public void onClickAddAddress() {
                        addressLauncher.launch(new Intent(getContext(), AddAddressActivity.class));
                    }

                    @Override
                    public void onClickClose() {

                    }

                    @Override
                    public boolean onClickAddress(Address address) {
                        if (address != null) {
                            // Applies the same hub-id rule as the launcher callback, with an empty
                            // string for a missing address or a non-positive id.
                            App.getInstance().setHubId(String.valueOf(address.getHub_id() > 0 ? address.getHub_id() : ""));
                        } else {
                            App.getInstance().setHubId("");
                        }

                        vm.setDefaultAddress(address);
                        if (checkoutManager != null) {
                            checkoutManager.fetchOrderSummary();
                        }
                        // Returning true after setting the default and refreshing the summary
                        // reports the tap as handled to the sheet.
                        return true;
                    }

                    @Override
                    public void onClickDeleteAddress(Address address) {
                        vm.deleteAddress(address);
                    }
                }, true).show();
            }
        });

        // Starts loading the current address; the address observer above reacts to the result.
        vm.getCurrentAddress();
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (checkoutManager != null) {
            checkoutManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCheckout() {
        Cart.getInstance().clear();
        Intent intent = new Intent(getContext(), ProductsThankYouActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products_payment);
        vm = new ViewModelProvider(this).get(ProductPaymentViewModel.class);

        setUpActionBar(R.drawable.toolbar_back);
        categoryId = getIntent().getStringExtra("catId");

        vm.getResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                // Every Result drives the loader, and a dialog appears only when its message is
                // non-empty.
                loader(result.getLoading());

                if (!Utils.Companion.isEmpty(result.getMessage())) {
                    dialog(result.getMessage());
                }
            }
        });

        // Address observers are registered before the managers exist, which is why they null-check
        // checkoutManager.
        initAddress();

        // checkoutManager must exist before PaymentModeManager.init, because that constructor
        // selects Paytm at once and onSelectPaymentMode calls checkoutManager without a null
        // check.
        checkoutManager = CheckoutManager.init(this, this);
        paymentModeManager = PaymentModeManager.init(this, this);

        // Analytics
        HashMap<String, Object> values = new HashMap<>();
        values.put("Action", "Open");
        Analytics.getInstance().trackEvent("PRODUCT_PAYMENT_SCREEN", values);
    }

    @Override
    public void onLoader(boolean show) {
        loader(show);
    }

    @Override
    public void onSelectPaymentMode(String source, int mode) {
        // Stores the chosen source and code in CheckoutManager for the next order request.
        checkoutManager.setPaymentMode(source, mode);
    }

    @Override
    public void setPaymentMode(int paymentMode) {
        // Server modes can arrive from a summary response, and the null check guards against a
        // response that comes before paymentModeManager is assigned.
        if (paymentModeManager != null) {
            paymentModeManager.setPaymentMode(paymentMode);
        }
    }
}
