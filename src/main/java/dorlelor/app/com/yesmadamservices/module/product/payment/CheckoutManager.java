/*
 * Drives the product checkout screen: it posts the cart to the order-summary endpoint, shows the
 * returned totals, and on pay either creates the order directly or first runs a Paytm payment and
 * then creates the order with the transaction details. Both requests are built by getOrderParams,
 * so the payment mode and source last stored by setPaymentMode go out with every call. Each
 * request raises the loader through Callback, and onApiResult lowers it before branching on the
 * endpoint. A summary response can push a server payment mode back through Callback, and a
 * successful create-order ends in Callback.onCheckout. A user who is not logged in goes through
 * the login sheet, whose OTP success starts checkout.
 */
package dorlelor.app.com.yesmadamservices.module.product.payment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.misc.PaytmPayment;
import dorlelor.app.com.yesmadamservices.databinding.ActivityProductsPaymentBinding;
import dorlelor.app.com.yesmadamservices.module.product.Cart;
import dorlelor.app.com.yesmadamservices.module.product.ProductsApi;
import dorlelor.app.com.yesmadamservices.module.service.payment.TaxDialog;
import dorlelor.app.com.yesmadamservices.module.user.LoginSheet;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Listens both for API responses and for clicks on the pay and tax-info views of the activity's
 * binding.
 */
class CheckoutManager implements Api.Callback, View.OnClickListener {
    private final ProductsPaymentActivity activity;
    /**
     * Stays null until the first successful order-summary response; refresh, checkout and the tax
     * dialog all read it.
     */
    private OrderSummaryApi.Summary mOrderSummary;
    private final Callback callback;
    private final LoginSheet mLoginDialog;
    PaytmPayment paytm;
    /**
     * Holds one of the PaymentModeManager codes (0 prepaid, 1 cash on delivery, 2 Paytm). It
     * starts at 0 until PaymentModeManager reports its first selection.
     */
    private int paymentMode;
    private String paymentSource;

    private CheckoutManager(ProductsPaymentActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        // Payment content and the checkout bar stay hidden until refresh runs with a loaded
        // summary.
        activity.binding.content.contentPayment.setVisibility(View.GONE);
        activity.binding.vCheckoutContainer.setVisibility(View.GONE);


        activity.binding.vPay.setOnClickListener(this);
        activity.binding.content.vTaxInfo.setOnClickListener(this);

        // The sheet hides the checkout bar while shown and restores it on close, so the pay button
        // cannot be pressed behind it.
        mLoginDialog = new LoginSheet(activity, new LoginSheet.Callback() {
            @Override
            public void onClose() {
                activity.binding.vCheckoutContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onOtpVerified() {
                checkout();
            }

            @Override
            public void onShow() {
                activity.binding.vCheckoutContainer.setVisibility(View.GONE);
            }

            @Override
            public void showPhoneNumberHint(IntentSenderRequest request) {
            }
        });

        // The summary is requested as soon as the manager exists, before any payment mode is
        // chosen.
        fetchOrderSummary();
    }

    /**
     * Every POST is paired with a loader; onApiResult is the only place that turns it off.
     */
    private void callApiByPost(String endPoint, HashMap<String, Object> params) {
        callback.onLoader(true);
        new Api().post(endPoint, params, this);
    }

    private void checkout() {
        // A payable of 0 or less stops here with a toast, so no order or payment is started for a
        // free or negative total.
        if (mOrderSummary.getPayable() <= 0) {
            Dialogs.showToast(getContext(), "Amount must be greater than 0");
            return;
        }

        // Prepaid card and Paytm both go through the Paytm flow, and only cash on delivery (code
        // 1) creates the order directly.
        if (paymentMode == PaymentModeManager.PAY_TM_ONLINE || paymentMode == PaymentModeManager.PREPAID) {
            paytm();
        } else {
            callApiByPost("/product-sell-to-customer/create-order", getOrderParams());
        }
    }

    private Context getContext() {
        return getActivity();
    }

    /**
     * The same map serves the summary request, direct order creation and the Paytm order request,
     * so all three see the same cart and payment fields.
     */
    private HashMap<String, Object> getOrderParams() {
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.put("order_from", "Android App");
        params.put("fromHomeCare", false);
        params.put("payment_mode", paymentMode);
        params.put("payment_source", paymentSource);

        try {
            JSONArray array = new JSONArray();
            // Each cart line becomes {pid, pQntity}, plus prodIds for combos.
            for (ProductsApi.Product product : Cart.getInstance().getProductsAsList()) {
                JSONObject object = new JSONObject();
                object.put("pid", product.getId());
                object.put("pQntity", product.getQuantity());

                // Combo item ids from all lists in the combo map are flattened into one array. For
                // example, lists [a] and [b, c] give prodIds [a, b, c].
                if (product.isProductCombo()) {
                    JSONArray productIds = new JSONArray();
                    for (List<ProductsApi.Product.ComboProduct> comboProducts : product.getComboProductsMap().values()) {
                        for (ProductsApi.Product.ComboProduct comboProduct : comboProducts) {
                            productIds.put(comboProduct.getProductid());
                        }
                    }

                    object.put("prodIds", productIds);
                }
                array.put(object);
            }
            params.put("prods", array);
        } catch (JSONException e) {
            Log.exception(e);
        }

        return params;
    }

    public static CheckoutManager init(ProductsPaymentActivity activity, Callback callback) {
        return new CheckoutManager(activity, callback);
    }

    /**
     * A new PaytmPayment is created on each pay tap, and its result is observed with the activity
     * as lifecycle owner.
     */
    private void paytm() {
        paytm = new PaytmPayment().setOrderRequest(getOrderParams(), "Product");
        paytm.getResult().observe(activity, result -> {
            // The result is handled 100 ms later, posted on the pay button, instead of inside the
            // observer call.
            activity.binding.vPay.postDelayed(() -> {
                if (result.getSuccess()) {
                    submitPaytmOrder(result.getOrderId(), result.getTransactionId(), result.getTransactionDate());
                } else {
                    Utility.getAppDialog(getContext(), result.getError()).show();
                }
            }, 100);
        });
        paytm.pay(activity, mOrderSummary.getPayable());
    }

    /**
     * The order is created with the same order fields plus the payment's order id, transaction id
     * and transaction date.
     */
    private void submitPaytmOrder(String orderId, String transactionId, String transactionDate) {
        HashMap<String, Object> params = getOrderParams();
        params.put("payment_source_id", orderId);
        params.put("payment_source_txnid", transactionId);
        params.put("payment_source_txndate", transactionDate);
        callApiByPost("/product-sell-to-customer/create-order", params);
    }

    /**
     * Only toggles the pay button; the surrounding checkout container is controlled by refresh and
     * the login sheet.
     */
    void enablePay(boolean enable) {
        if (enable) {
            activity.binding.vPay.setVisibility(View.VISIBLE);
        } else {
            activity.binding.vPay.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the payment content so stale totals are not shown while a new summary loads, for
     * example after an address change.
     */
    public void fetchOrderSummary() {
        activity.binding.content.contentPayment.setVisibility(View.GONE);
        activity.binding.vCheckoutContainer.setVisibility(View.GONE);
        callApiByPost("/product-sell-to-customer/order-summary", getOrderParams());
    }

    public <T extends View> T findViewById(int id) {
        return activity.findViewById(id);
    }

    public Context getActivity() {
        return activity;
    }

    /**
     * Results are forwarded to both the Paytm flow (if one has started) and the login sheet, and
     * each gets to inspect every request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (paytm != null) {
            paytm.onActivityResult(requestCode, resultCode, data);
        }

        if (mLoginDialog != null) {
            mLoginDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onApiResult(String endpoint, String response, String error, Object tag) {
        // The loader is cleared first, so it goes away on every outcome, including an empty
        // response.
        callback.onLoader(false);
        if (TextUtils.isEmpty(response)) {
            Dialogs.showToast(getActivity(), "Servers may be temporarily down. Please try after some time");
        } else if (endpoint.equalsIgnoreCase("/product-sell-to-customer/order-summary")) {
            OrderSummaryApi summaryApi = new Gson().fromJson(response, OrderSummaryApi.class);
            if (summaryApi.getStatus().equals("success")) {
                mOrderSummary = summaryApi.getSummary();
                if (summaryApi.getMetadata() != null) {
                    // The server's payment mode reaches PaymentModeManager through the activity,
                    // which can change the visible options and the selected checkbox.
                    callback.setPaymentMode(summaryApi.getMetadata().getPaymentMode());
                }
                refresh();
            } else {
                Utility.getAppDialog(getContext(), String.valueOf(summaryApi.getMessage())).show();
            }
        } else if (endpoint.equalsIgnoreCase("/product-sell-to-customer/create-order")) {
            try {
                JSONObject object = new JSONObject(response);
                object.optString("status_code");
                String message = object.optString("message");

                if (object.optString("status").equalsIgnoreCase("success")) {
                    // Success hands control to the activity, which clears the cart and opens the
                    // thank-you screen.
                    callback.onCheckout();
                } else {
                    Utility.getAppDialog(getContext(), message).show();
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Utility.disableDoubleClick(v);
        ActivityProductsPaymentBinding binding = activity.binding;
        if (v == binding.content.vTaxInfo) {
            // Taps on tax info do nothing until a summary has loaded.
            if (mOrderSummary == null) {
                return;
            }
            new TaxDialog(getContext()).setData(mOrderSummary).show();
        } else if (v == binding.vPay) {
            Utility.disableDoubleClick(v);

            // The order is refused before login or payment when the cart is empty.
            if (Cart.getInstance().isEmpty()) {
                Utility.getAppDialog(getContext(), "Cart is empty. Add products in cart to proceed").show();
                return;
            }

            if (!User.INSTANCE.isLoggedIn()) {
                mLoginDialog.show();
                return;
            }
            checkout();
        }
    }

    /**
     * With no summary only the summary block is hidden; the payment content and checkout bar keep
     * their current visibility.
     */
    public void refresh() {
        if (mOrderSummary == null) {
            activity.binding.content.vSummaryContainer.setVisibility(View.GONE);
            return;
        }

        activity.binding.content.contentPayment.setVisibility(View.VISIBLE);
        activity.binding.vCheckoutContainer.setVisibility(View.VISIBLE);
        activity.binding.content.vSummaryContainer.setVisibility(View.VISIBLE);

        // Each amount is prefixed with the rs_symbol string resource. For a payable of 499 the
        // button reads "PAY " + symbol + "499".
        String amount = getContext().getResources().getString(R.string.rs_symbol);

        activity.binding.content.vProductCost.setText(amount + mOrderSummary.getTotal());
        activity.binding.content.vDeliveryCharges.setText(amount + mOrderSummary.getDelivery_charges());
        activity.binding.content.vAmountPayable.setText(amount + mOrderSummary.getPayable());

        activity.binding.vPay.setText("PAY " + amount + mOrderSummary.getPayable());
    }

    /**
     * Called through the activity whenever PaymentModeManager changes the selection; the values
     * are read by the next getOrderParams.
     */
    void setPaymentMode(String source, int mode) {
        paymentSource = source;
        paymentMode = mode;
    }

    /**
     * Implemented by ProductsPaymentActivity, which supplies the loader, the end-of-checkout step
     * and the hand-off of the server payment mode.
     */
    public interface Callback {
        void onCheckout();

        String getCategoryId();

        void onLoader(boolean show);

        void setPaymentMode(int paymentMode);
    }
}
