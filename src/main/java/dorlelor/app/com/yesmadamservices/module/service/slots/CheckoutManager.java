/*
 * Drives the checkout bar inside the host activity and the order pre-check behind it. The bar
 * stays hidden until setSlot receives both a date and a time. A tap on vCheckout checks the cart's
 * service minutes (skipped for consultations) and then hands off to callback.onClickCheckout.
 * processCheckout turns the category's cart into order parameters and stores them in
 * Constants.orderRequestParams. securityCheckController then adds more fields to that same map and
 * posts it to userapi/check-order. onApiResult hides the loader, and on a "success" status calls
 * callback.onCheckout. This manager is the Api callback, so the loader turned on before the post
 * is turned off by the result.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.addressOld.Address;
import dorlelor.app.com.yesmadamservices.module.appointment.AppointmentDate;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.consultation.ConsultationActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Constants;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

@SuppressWarnings("rawtypes")
public class CheckoutManager implements Api.Callback, View.OnClickListener {

    private final Activity activity;
    private final Callback callback;
    private final View vCheckoutContainer;
    private final View vCheckout;
    private AppointmentDate selectedDate;
    private Objectslot sp;
    private SlotTimingApi.Slot.SlotTime selectedTime;

    /**
     * The activity's layout must already contain vCheckoutContainer and vCheckout, because both
     * are looked up here. The container starts hidden until a slot is set.
     */
    private CheckoutManager(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        vCheckoutContainer = findViewById(R.id.vCheckoutContainer);
        vCheckoutContainer.setVisibility(View.GONE);
        vCheckout = findViewById(R.id.vCheckout);
        vCheckout.setOnClickListener(this);
    }

    public static CheckoutManager init(Activity activity, Callback callback) {
        return new CheckoutManager(activity, callback);
    }

    /**
     * The loader is switched on before posting. Passing this as the Api callback means onApiResult
     * switches it off again.
     */
    private void callApiByPost(String url, HashMap<String, Object> params) {
        callback.onLoader(true);

        new Api().post(url, params, this);
    }

    /**
     * The flag is false for a consultation intent. Otherwise it is true only when prime is enabled
     * and the user is not prime. For example, prime enabled with a non-prime user gives true, and
     * a prime user gives false.
     */
    private void checkout() {
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra(ConsultationActivity.IS_CONSULTATION, false)) {
            callback.onCheckout(false);
        } else {
            callback.onCheckout(App.getInstance().isPrimeEnabled() && !User.INSTANCE.isPrime());
        }
    }

    private Context getContext() {
        return getActivity();
    }

    /**
     * Cart items for the host's category, keyed by string. This may return null, which
     * processCheckout checks for.
     */
    private LinkedHashMap<String, Service> getStock() {
        return Cart.getServices(callback.getCategoryId());
    }

    /**
     * params is the same map object stored in Constants.orderRequestParams, so each put here edits
     * the map built by processCheckout. That method must therefore have run first. Any exception
     * is only logged, and no request is sent.
     */
    private void securityCheckController() {
        try {
            HashMap<String, Object> params = Constants.orderRequestParams;

            params.put("coupon_added", "");
            params.put("payment_mode", "");
            params.put("transportCharges", "");
            params.put("couponDiscount", "");
            params.put("payment_source", "");
            params.put("payment_status", "");
            params.put("order_from", "Android App");
            params.put("isWalletRedeem", "");
            params.put("walletRedeemAmount", "");
            params.put("additionalComment", "");
            params.put("payment_source_id", "");
            params.put("payment_source_txndate", "");

            String servicecode = PreferenceHandler.readString(getContext(), "servicecode", "0");
            String servicerating = PreferenceHandler.readString(getContext(), "servicerating", "0");
            String serviceid = PreferenceHandler.readString(getContext(), "serviceid", "");
            // Slot provider id and start hour come from app-wide state, not from the slot chosen
            // in this manager.
            int spId = App.getInstance().getSlotSid();
            int slotHour = App.getInstance().getSlotHour();
            params.put("serviceProviderRating", servicerating);
            params.put("service_type_code", servicecode);
            params.put("service_type_id", serviceid);
            params.put("slotStartHour", slotHour);
            params.put("spid", spId);

            callApiByPost("userapi/check-order", params);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * The result is cast unchecked to whatever view type the caller assigns it to.
     */
    public <T extends View> T findViewById(int id) {
        return activity.findViewById(id);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Joins the date and the slot text with two spaces. Needs setSlot to have been given a
     * non-null date and time.
     */
    String getBookingDateAndTime() {
        return selectedDate.getDate() + "  " + selectedTime.getSlot();
    }

    public void hideCheckout(boolean isHide) {
        vCheckoutContainer.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * The loader is hidden for every result, including empty ones. Only userapi/check-order is
     * handled, and other api names are ignored.
     */
    @Override public void onApiResult(String api, String result, String encodedParams, Object params) {
        callback.onLoader(false);

        if (TextUtils.isEmpty(result)) {
            Dialogs.showToast(getActivity(), "Servers may be temporarily down. Please try after some time");
            return;
        }

        if (api.equalsIgnoreCase("userapi/check-order")) {
            if (result != null) {
                try {
                    SlotsApi.CheckOrder response = new Gson().fromJson(result, SlotsApi.CheckOrder.class);
                    // Only the exact string "success" continues to checkout. Otherwise the
                    // server's message is shown if there is one, or "Invalid Response" if not. A
                    // parse failure is logged with no dialog.
                    if (response != null && response.getStatus().equals("success")) {

                        checkout();

                    } else if (response != null && !Utils.Companion.isEmpty(response.getMessage())) {
                        Utility.getAppDialog(getContext(), response.getMessage()).show();
                    } else {
                        Utility.getAppDialog(getContext(), "Invalid Response").show();
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Utility.disableDoubleClick(v);
        // Taps do nothing until both a date and a time are selected, even though the double-click
        // guard above already ran.
        if (v == vCheckout && selectedDate != null && selectedTime != null) {
            int totalMinutes = Cart.getInstance().getServiceMinutes(callback.getCategoryId());
            if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra(ConsultationActivity.IS_CONSULTATION, false)) {
                callback.onClickCheckout();
            } else if (totalMinutes < Cart.MINIMUM_SERVICE_MINUTES) {
                Utility.getAppDialog(getContext(), "Total service minutes in your cart is " + totalMinutes +
                        ", which is less than the required " + Cart.MINIMUM_SERVICE_MINUTES + " minutes. Please add more services to proceed.").show();
            } else {
                callback.onClickCheckout();
            }
        }
    }

    /**
     * Builds one orderServiceRequests entry per service, or per person when products were picked.
     * It then adds booking, rating and pricing fields and starts the check-order request. A null
     * stock returns at once, and any JSON or other exception is logged, so no request is sent.
     */
    public void processCheckout() {
        try {
            if (getStock() == null) return;
            HashMap<String, Object> params;

            String serviceCat = "";
            String prices = "";
            String premium_price = "";

            JSONObject dataJson0;
            JSONArray productids;
            JSONArray orderServiceRequests = new JSONArray();

            Service service;

            for (Map.Entry<String, Service> entry : getStock().entrySet()) {
                service = entry.getValue();
                List<ServiceProduct> spList = service.getServiceProducts();

                if (spList != null && spList.size() > 0) {

                    List<List<ServiceProduct>> selectedProducts = service.getSelectedProducts();
                    // Products exist but none were picked, so one entry covers all persons, with
                    // an empty productids array.
                    if (selectedProducts == null || selectedProducts.isEmpty()) {

                        dataJson0 = new JSONObject();
                        productids = new JSONArray();

                        dataJson0.put("persons", String.valueOf(service.getQuantity()));
                        dataJson0.put("product_quantity", String.valueOf(service.getSelectedProducts().size()));
                        dataJson0.put("service_id", service.getId());
                        dataJson0.put("productids", productids);
                        orderServiceRequests.put(dataJson0);

                    } else {

                        // One request per person, each with that person's chosen products
                        for (int i = 0; i < service.getQuantity(); i++) {
                            dataJson0 = new JSONObject();

                            dataJson0.put("persons", "1");
                            dataJson0.put("service_id", service.getId());

                            try {
                                List<ServiceProduct> productIdList = selectedProducts.get(i);
                                dataJson0.put("product_quantity", "1");

                                productids = new JSONArray();

                                for (ServiceProduct sp : productIdList) {
                                    productids.put(sp.getProductid());
                                }

                                dataJson0.put("productids", productids);
                            } catch (IndexOutOfBoundsException ignored) {
                                dataJson0.put("product_quantity", "0");
                                dataJson0.put("productids", new JSONArray());
                            }

                            orderServiceRequests.put(dataJson0);
                        }
                    }

                } else {

                    // Services without products send one entry with the full person count and no
                    // product ids.
                    dataJson0 = new JSONObject();
                    productids = new JSONArray();

                    dataJson0.put("persons", String.valueOf(service.getQuantity()));
                    dataJson0.put("product_quantity", String.valueOf(service.getSelectedProducts().size()));
                    dataJson0.put("service_id", service.getId());
                    dataJson0.put("productids", productids);
                    orderServiceRequests.put(dataJson0);
                }


                // These three values are overwritten on each pass, so the last service in
                // iteration order decides them. For a LinkedHashMap, that is the last one
                // inserted. An empty cart leaves them as "".
                serviceCat = service.getCatId();

                prices = service.getPerMinCharge();
                premium_price = service.getPremiumPrice();
            }


            String servicecode = PreferenceHandler.readString(getContext(), "servicecode", "0");
            String servicetype = PreferenceHandler.readString(getContext(), "servicetype", "0");
            String servicerating = PreferenceHandler.readString(getContext(), "servicerating", "0");
            String serviceid = PreferenceHandler.readString(getContext(), "serviceid", "");

            boolean is_primetime = App.getInstance().isPrimeTime();
            boolean is_service_type = App.getInstance().isServiceType();
            // A stored service type of "1" swaps the per-minute charge for the premium price.
            if (servicetype.equalsIgnoreCase("1")) {
                prices = premium_price;
            }

            params = ApiHelper.getBasicParams();
            params.put("orderServiceRequests", orderServiceRequests);
            params.put("categoryId", serviceCat);
            params.put("booking_date", selectedDate.getDate());
            params.put("booking_time", selectedTime.getSlot());
            params.put("serviceProviderRating", servicerating);
            params.put("service_type_code", servicecode);
            params.put("is_service_type", is_service_type);
            params.put("service_type_id", serviceid);
            params.put("is_primeTime", is_primetime);
            params.put("perMinCharge", prices);
            params.put("product_used", "");
            params.put("user_id", User.INSTANCE.getId());
            // Stored in a shared static so that securityCheckController, called next, can read and
            // extend the same map.
            Constants.orderRequestParams = params;

            securityCheckController();

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    void setSlot(AppointmentDate appointmentDate, SlotTimingApi.Slot.SlotTime time) {
        selectedDate = appointmentDate;
        selectedTime = time;

        // Both a date and a time must be present for the checkout bar to show. Clearing either one
        // hides it.
        if (appointmentDate != null && time != null) {
            vCheckoutContainer.setVisibility(View.VISIBLE);
        } else {
            vCheckoutContainer.setVisibility(View.GONE);
        }
    }

    public void setSp(Objectslot sp) {
        this.sp = sp;
    }

    public interface Callback {
        String getCategoryId();

        Address getAddress();

        void onClickCheckout();

        /**
         * isTestRun receives the value worked out in checkout(): false for consultations,
         * otherwise prime enabled and the user not prime.
         */
        void onCheckout(boolean isTestRun);

        void onLoader(boolean isVisible);
    }
}
