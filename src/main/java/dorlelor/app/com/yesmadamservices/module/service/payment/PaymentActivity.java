package dorlelor.app.com.yesmadamservices.module.service.payment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jinatonic.confetti.CommonConfetti;
import com.github.jinatonic.confetti.ConfettiSource;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppInputSheet;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.misc.PaytmPayment;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.ActivityPaymentBinding;
import dorlelor.app.com.yesmadamservices.module.address.Address;
import dorlelor.app.com.yesmadamservices.module.appointment.VoiceInstructionPlayer;
import dorlelor.app.com.yesmadamservices.module.prime.Plan;
import dorlelor.app.com.yesmadamservices.module.prime.PrimeSheet;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.consultation.ConsultationActivity;
import dorlelor.app.com.yesmadamservices.module.service.homecare.HomeCareApi;
import dorlelor.app.com.yesmadamservices.module.service.homecare.HomeCareProductsManager;
import dorlelor.app.com.yesmadamservices.module.service.services.CouponApi;
import dorlelor.app.com.yesmadamservices.module.service.services.Disposables;
import dorlelor.app.com.yesmadamservices.module.service.services.PackageHelper;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;
import dorlelor.app.com.yesmadamservices.module.service.slots.PaymentProductsAdapter;
import dorlelor.app.com.yesmadamservices.module.service.thanks.ThankYouActivity;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.module.user.UserApi;
import dorlelor.app.com.yesmadamservices.utitlity.Constants;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Implementing Api.Callback sends replies to the inherited get and post calls into onApiResult.
 * The View.OnClickListener side serves the wallet row, total info, convenience info, suggestion,
 * coupon, remove-coupon and referral views registered in onCreate.
 */
public class PaymentActivity extends BaseActivityOld implements Api.Callback, View.OnClickListener {

    /**
     * Intent extra key under which a Serializable Plan may arrive; onCreate preselects that plan
     * only for users who are not already prime.
     */
    public static final String PRIME_PLAN = "PRIME_PLAN";
    /**
     * Becomes true only when the redeem-wallet reply confirms redemption, and is cleared whenever
     * a coupon is applied. It is sent as isWalletRedeem, and the wallet checkbox and label ask the
     * server for its opposite.
     */
    public boolean walletRedeemedFlag = false;
    /**
     * couponDiscount holds the server's discount as text, with "0" meaning none, and is parsed in
     * several places that catch a parse failure. TRANSPORT and STANDARD_PRICE come from
     * preferences in setDefaultValues, and categoryId is the "catId" extra that selects the cart's
     * services.
     */
    String STANDARD_PRICE = "", TRANSPORT = "", couponDiscount = "0", categoryId = "";
    /**
     * totalPrice is the amount shown and charged: setDefaultValues seeds it, the redeem-wallet
     * reply's total_amount replaces it, and each summary's total replaces it again. redeemAmount
     * is the wallet amount the server confirmed, reset to 0 whenever a coupon is applied or
     * redemption is undone.
     */
    int totalPrice = 0, redeemAmount = 0;
    /**
     * orderID is filled from the payment result or from the create-order reply's oid, and is the
     * id given to analytics and to the voice-instruction upload.
     */
    String orderID = "", disposable = "";
    /**
     * Holds the same map object as Constants.orderRequestParams, not a copy. Every put here also
     * lands in that shared map and stays there between requests.
     */
    HashMap<String, Object> params;
    TextView vTotal;
    TextView vWalletExpiry, vWalletExpiryLabel;
    private AppCompatTextView vCashback, vCovidSelfTestAmount;
    private AppCompatCheckBox vCovidSelfTestCheckbox;
    private AppCompatImageView vWalletRedeemCheckboxImage;
    private Snackbar mSnackBar;
    private LinearLayout vSummaryTotal;
    private View vCovidSelfTestContainer, vCashbackContainer, vPrimeContainer, vProceedContainer;
    private View vWalletBalanceContainer, vWalletRedeemCard, vTotalInfo;
    private LinearLayout vWalletRedeemCheckboxContainer;
    private AppCompatTextView vSavedConvenienceFee, vPrimeSafetyAndHygieneLabel;
    private TextView vProceed;
    private TextView vConvenienceFee;
    private ImageView vWalletBalanceArrow;
    private TextView vConvenienceInfo, vLabelConvenienceFee;
    // consultation
    private View vConsultationPriceContainer, vConsultationDetailArrow, vConsultationDetails;
    private AppCompatTextView vConsultationDiscount;
    private AppCompatTextView vConsultationPrice;
    private AppCompatTextView vConsultationDiscountInRectangle;
    private AppCompatTextView vConsultationOfferLabel;

    TextView vWalletbalance;

    /**
     * Coupon code the server proposes through the summary's ccode; emptied when the user removes
     * an auto-applied coupon.
     */
    private String mAutoCouponCode;
    /**
     * Set once a coupon succeeds while an auto code is known. It stops later summaries from
     * applying the code again, blurs the coupon text and hides the wallet card.
     */
    private boolean couponAutoRedeemed;
    /**
     * After the first render copies the server's self-test choice into the checkbox, this stays
     * true, so later summaries no longer overwrite the user's choice.
     */
    private boolean mCovidTestConfirmed;
    private RelativeLayout vContainerContent;
    /**
     * Set when the user removes an auto-applied coupon. From then on, summary replies skip reading
     * ccode, so that code is not offered again on this screen.
     */
    private boolean autoCouponRemoved;
    private String mUserId;
    /**
     * Receives the summary's payment modes; its selection callback fills paymentModeCode,
     * paymentModeSource and paymentMode.
     */
    private PaymentModesAdapter paymentModesAdapter;
    /**
     * Makes autoSelectStealDeal run only after the first successful summary.
     */
    private boolean autoSelectedInvoked;
    /**
     * Latest parsed summary reply. It is null until the first one arrives, which is why most
     * readers sit inside try blocks or null checks.
     */
    private OrderSummaryApi orderSummaryApi;
    private View vPayMainContainer;
    private static final int PARTICLE_DURATION = 3000;
    /**
     * Bottom sheet opened by Proceed; its pay callback starts the time-slot check that leads to
     * createOrder.
     */
    private PaymentModeSheet paymentSheet;
    /**
     * Wallet balance from the last wallet or referral reply; redeemWalletApi refuses to redeem
     * when it is zero or less.
     */
    private int mWalletBalance;
    private String categoryName;
    /**
     * These two hold the arguments of the pending create-order call and are cleared when its reply
     * arrives.
     */
    private boolean tempCanShowLoaderOnCreateOrderApi;
    private Map<String, Object> tempCreateOrderApiParams;
    /**
     * Kept as a field so onActivityResult can pass the payment screen's result back to it.
     */
    private PaytmPayment paytm;
    /**
     * Backing list of AdditionalFeeAdapter, rebuilt on each render by setAdditionalFee.
     */
    private ArrayList<SummaryPricing> pricings = new ArrayList<>();
    /**
     * Backing list of the services adapter, created lazily and rebuilt by
     * setServicesAndProductPricing.
     */
    private ArrayList<SummaryPricing> servicesAndProductPricing;
    private VoiceInstructionPlayer mVoiceInstructionPlayer;
    /**
     * Created on the first tap of the total-info view and reused with fresh summary data after
     * that.
     */
    private TaxDialog billBreakdownDialog;
    private HomeCareProductsManager homeCareProductsManager;
    /**
     * These three stay null until the user picks a mode in PaymentModesAdapter. createOrder and
     * paytm read paymentMode, and submitOnlineOrder may rewrite it to "prepaid".
     */
    private String paymentMode;
    private String paymentModeSource;
    private String paymentModeCode;

    /**
     * Read from the ConsultationActivity.IS_CONSULTATION extra. When true, service and transport
     * charges are left out, the self test, prime card and convenience row are hidden, and the
     * request gains a consultForm block.
     */
    private boolean isConsultation;

    /**
     * tipAmount is the chosen tip as text, "" when none. bookingTime is the BOOKING_TIME extra,
     * passed on to ThankYouActivity.
     */
    private String tipAmount, bookingTime;

    /**
     * Holds the products added on this screen and the category id; its payment-products LiveData
     * feeds the add-on list.
     */
    private PaymentViewModel vm;
    private String mainCategoryId;

    private ArrayList<FreeCouponApi.FreeCoupon> freeCoupons;
    private FreeCouponApi.FreeCoupon freeCoupon;
    private ActivityPaymentBinding binding;

    /**
     * Service fetched for the steal-deal add-on. It counts in totals and requests only while the
     * sheet-mask checkbox is also checked.
     */
    private Service stealDeal;
    /**
     * Stored so the "/service" reply handler can detach it while ticking the box from code, then
     * attach it again.
     */
    private CompoundButton.OnCheckedChangeListener stealDealCheckListener;
    /**
     * Taken from the summary once and kept, so the chips' selected flags survive later summaries.
     */
    private List<OrderSummaryApi.ObjectBean.ExtraDetails.Tip> tips;
    private TipsAdapter tipsAdapter;
    /**
     * Plan chosen from the intent or from PrimeSheet; its id is sent as subscriptionId, or "" when
     * there is none.
     */
    private Plan mSelectedPrimePlan;

    /**
     * Applied coupon code, "" when none. It decides which coupon views show and is sent as
     * coupon_added.
     */
    private String mCouponCode = "";
    private String campaign;

    /**
     * Marks itself as invoked before anything can throw, so a missing steal-deal block in the
     * summary still prevents a second attempt. It fetches the deal service only when the summary
     * flags the deal as both auto-select and visible.
     */
    private void autoSelectStealDeal() {
        try {
            autoSelectedInvoked = true;
            if (orderSummaryApi.getObject().getExtraDetails().getStealDeal().isStealDealAutoSelect() && orderSummaryApi.getObject().getExtraDetails().getStealDeal().isVisible()) {
                fetchStealDealService(false);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Rebuilds the payable amount from summary parts, each in its own try, so a missing part is
     * skipped rather than zeroing the total. Service charge is left out for consultations, and the
     * subscription fee counts only when prime is enabled. With the steal deal ticked, its price
     * comes off the product cost and is added back later: product 500 and deal 200 give 300 + 200
     * = 500, while product 100 and deal 200 keep 100 and add 200, giving 300. Coupon discount and
     * wallet redemption are then subtracted.
     */
    private int calculateSubTotal() {
        int amount = 0;
        try {
            if (!isConsultation)
                amount += orderSummaryApi.getObject().getServicecharge();
        } catch (Exception ignored) {

        }

        try {
            int stealDealAmount = 0;
            if (stealDeal != null && binding.paymentContent.sheetMaskCheck.isChecked())
                stealDealAmount = Integer.valueOf(stealDeal.getProductsAmount());
            int tPrice = orderSummaryApi.getObject().getProductcost();
            amount += (tPrice >= stealDealAmount) ? tPrice - stealDealAmount : tPrice;
        } catch (Exception ignored) {

        }
        try {
            amount += orderSummaryApi.getObject().getTranspotationcharge();
        } catch (Exception ignored) {

        }
        try {
            amount -= Integer.parseInt(couponDiscount);
        } catch (Exception ignored) {

        }
        try {
            amount -= redeemAmount;
        } catch (Exception ignored) {

        }
        try {
            amount += orderSummaryApi.getObject().getDisposable();
        } catch (Exception ignored) {

        }
        try {
            amount += orderSummaryApi.getObject().getPrimetimecharge();
        } catch (Exception ignored) {

        }
        try {
            amount += orderSummaryApi.getObject().getPremiumcharges();
        } catch (Exception ignored) {

        }
        try {
            if (App.getInstance().isPrimeEnabled())
                amount += orderSummaryApi.getObject().getSubscriptionFee();
        } catch (Exception ignored) {

        }

        try {
            amount += (stealDeal != null && binding.paymentContent.sheetMaskCheck.isChecked()) ?
                    Integer.valueOf(stealDeal.getProductsAmount()) : 0;

        } catch (Exception ignored) {

        }
        try {
            // tip
            amount += orderSummaryApi.getObject().getTip();

        } catch (Exception ignored) {

        }

        return amount;
    }

    /**
     * Only the transaction id is taken from the passed map; the rest of the body is rebuilt by
     * getOrderParams.
     */
    private void callCreateOrderApi(Map<String, Object> params, Boolean canShowLoader) {
        loader(canShowLoader);
        // The id must be read before getOrderParams runs. That call writes "" into
        // payment_source_txnid of the shared map, which is the map both callers pass in. With "T1"
        // stored, this read gets "T1" and the body ends up with "T1" again.
        Object txnId = params != null ? params.get("payment_source_txnid") : null;
        HashMap<String, Object> body = getOrderParams();
        if (txnId != null) {
            body.put("payment_source_txnid", txnId);
        }
        post("userapi/create-order", body);
    }

    /**
     * Failure paths after Pay call this with true so the button becomes usable again. The enabled
     * state and the green or grey background always change together.
     */
    private void enablePay(boolean isEnable) {
        vProceedContainer.setEnabled(isEnable);
        if (isEnable) {
            vProceedContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_solid_green_round_4dp));
        } else {
            vProceedContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_solid_grey_round_4dp));
        }
    }

    /**
     * Requests the steal-deal service by its sid. The reply is handled in the "/service" branch of
     * onApiResult, which caches the service and ticks the checkbox. The local variable here is the
     * summary's steal-deal description, not the cached Service field.
     */
    private void fetchStealDealService(boolean canShowLoader) {
        try {

            OrderSummaryApi.ObjectBean.ExtraDetails.StealDeal
                    stealDeal = orderSummaryApi.getObject().getExtraDetails().getStealDeal();
            loader(canShowLoader);
            get("/service", "?serviceid=" + stealDeal.getSid());
        } catch (Exception ignored) {

        }
    }

    private ArrayList<SummaryPricing> getAdditionalFee() {
        if (pricings == null)
            pricings = new ArrayList<>();
        return pricings;
    }

    /**
     * Builds a raining confetti effect over confettiView in the accent and primary colors.
     * Particles start just outside its top-left corner, and their velocities and accelerations
     * come from the default_velocity dimensions.
     */
    private CommonConfetti getCommonConfetti() {
        int size = getResources().getDimensionPixelSize(R.dimen.default_confetti_size);
        CommonConfetti commonConfetti =
                CommonConfetti.rainingConfetti((ViewGroup) findViewById(R.id.confettiView),
                        new ConfettiSource(-size, -size),
                        new int[]{getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorPrimary)});
        Resources r = getResources();
        int slow =
                r.getDimensionPixelOffset(R.dimen.default_velocity_slow);
        int normal =
                r.getDimensionPixelOffset(R.dimen.default_velocity_normal);
        int fast =
                r.getDimensionPixelOffset(R.dimen.default_velocity_fast);
        commonConfetti.getConfettiManager()
                .setVelocityX(fast, normal)
                .setAccelerationX(-normal, slow)
                .setTargetVelocityX(0, slow / 2)
                .setVelocityY(normal, slow);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 0);
        return commonConfetti;
    }

    private List<FreeCouponApi.FreeCoupon> getFreeCoupons() {
        if (freeCoupons == null) {
            freeCoupons = new ArrayList<>();
        }
        return freeCoupons;
    }

    /**
     * Returns null when the home-care cart is empty, which makes getOrderParams leave out
     * customerProductPurchaseRequest. Otherwise each product becomes a pid and pQntity pair in the
     * prods array. A JSON error is logged and the map goes out without prods.
     */
    private HashMap<String, Object> getHomeCareProductsOrderParams() {
        if (HomeCareProductsCart.getInstance().getProductsAsList().isEmpty()) {
            return null;
        }
        HashMap<String, Object> homeCareProductPostData = ApiHelper.getBasicParams();
        homeCareProductPostData.put("order_from", "Android App");
        homeCareProductPostData.put("payment_mode", paymentModeCode);
        homeCareProductPostData.put("payment_source", String.valueOf(paymentMode));

        try {
            JSONArray array = new JSONArray();
            for (HomeCareApi.Product product : HomeCareProductsCart.getInstance().getProductsAsList()) {
                JSONObject object = new JSONObject();
                object.put("pid", product.getPid());
                object.put("pQntity", product.getQuantity());
                array.put(object);
            }
            homeCareProductPostData.put("prods", array);
        } catch (JSONException e) {
            Log.exception(e);
        }
        return homeCareProductPostData;
    }

    /**
     * Writes the current screen state into the shared params map and returns a copy of it, so the
     * steal-deal override of orderServiceRequests below affects only the returned map. Keys not
     * rewritten here keep whatever an earlier call or submitOnlineOrder stored. Any unexpected
     * exception yields an empty map, which callers still post.
     */
    private HashMap<String, Object> getOrderParams() {

        try {
            if (params == null)
                params = Constants.orderRequestParams;

            try {
                // Without the DISPOSABLE_CHARGES extra, disposable is null and getProductid
                // throws. The catch leaves orderDisposableRequests at its earlier value, if it had
                // one.
                Disposables disposable = getIntent().getParcelableExtra("DISPOSABLE_CHARGES");
                int disposable_quantity = getIntent().getIntExtra("DISPOSABLE_QUANTITY", 0);
                JSONObject dispJsonObject = new JSONObject();
                dispJsonObject.put("quantity", disposable_quantity);
                dispJsonObject.put("product_id", disposable.getProductid());
                dispJsonObject.put("serviceid", disposable.getServiceid());
                params.put("orderDisposableRequests", dispJsonObject);
            } catch (Exception e) {

            }

            // Add-on products picked on this screen live in the view model; when there are none,
            // the plain cart request is built.
            if (vm.getProducts().isEmpty()) {
                params.put("orderServiceRequests", ApiHelper.getOrderServiceRequest(categoryId, false));
            } else {
                params.put("orderServiceRequests", ApiHelper.getOrderServiceRequestIncludingProducts(categoryId, vm.getProducts()));
            }

            // The visibility check keeps a hidden self test from being requested, even though
            // initCovidSelfTest pre-ticks the box for non-consultation bookings.
            if (vCovidSelfTestContainer.getVisibility() == View.VISIBLE) {
                params.put("covidSelfTest", vCovidSelfTestCheckbox.isChecked());
            } else {
                params.put("covidSelfTest", false);
            }

            if (freeCoupon != null) {
                params.put("freeCouponId", freeCoupon.getId());
            }
            params.put("genderCode", App.getInstance().getGenderCode());
            params.put("stealDeal", binding.paymentContent.sheetMaskCheck.isChecked());
            params.put("campaign", TextUtils.isEmpty(campaign) ? "" : campaign);
            params.put("subscriptionId", mSelectedPrimePlan != null ? String.valueOf(mSelectedPrimePlan.getId()) : "");
            params.put("tip", (TextUtils.isEmpty(tipAmount) ? "" : tipAmount));
            params.put("consult", isConsultation);

            // home care products
            params.put("fromHomeCare", true);

            params.put("check_payment_modes", true);
            params.put("i_accepted", "1");
            //adding coupon code
            params.put("coupon_added", mCouponCode);
            params.put("utf4", binding.paymentContent.referral.referralCode.getText().toString());
            params.put("spReferCode", App.getInstance().getSpReferCode());

            // Consultations always send 0 transport charges.
            if (isConsultation) {
                params.put("transportCharges", 0);
            } else {
                params.put("transportCharges", TRANSPORT);
            }
            params.put("couponDiscount", couponDiscount);
            params.put("disposable", disposable);
            params.put("payment_source", paymentMode);
            params.put("payment_mode", paymentModeCode);
            params.put("paymentMode", paymentModeSource);

            params.put("order_from", "Android App");
            params.put("isWalletRedeem", walletRedeemedFlag);
            params.put("walletRedeemAmount", redeemAmount);
            params.put("additionalComment", binding.paymentContent.suggestions.suggestion.getText().toString());
            // Reset on every build; callCreateOrderApi puts the real transaction id into the
            // returned copy afterwards.
            params.put("payment_source_txnid", "");

            // These come from preferences with the shown defaults. "serviceid" is read twice and
            // sent both as service_type_id and as initialServiceType.
            String servicecode = PreferenceHandler.readString(this, "servicecode", "0");
            String servicerating = PreferenceHandler.readString(this, "servicerating", "0");
            String serviceid = PreferenceHandler.readString(this, "serviceid", "");
            int spid = App.getInstance().getSlotSid();
            int slot = App.getInstance().getSlotHour();

            String initialServiceType  = PreferenceHandler.readString(this, "serviceid", "");

            params.put("initialServiceType", initialServiceType);

            // Before the first summary arrives this throws a NullPointerException, which is logged
            // and leaves the key unchanged.
            try {
                params.put("isConvenienceApplicable", orderSummaryApi.getObject().getConvenience().isApplicable());
            } catch (NullPointerException npe) {
                Log.info(npe);
            }

            params.put("serviceProviderRating", servicerating);
            params.put("service_type_code", servicecode);
            params.put("service_type_id", serviceid);
            params.put("slotStartHour", slot);
            params.put("spid", spid);

            // Home-care products travel inside this order request as a nested map.
            if (getHomeCareProductsOrderParams() != null) {
                params.put("customerProductPurchaseRequest", getHomeCareProductsOrderParams());
            }

            // For consultations, the patient details from the intent extras are sent as one
            // consultForm object. Missing number extras default to 0, and missing string extras
            // are null, which org.json's put leaves out of the object.
            if (isConsultation) {
                String name = getIntent().getStringExtra("KEY_NAME");
                int age = getIntent().getIntExtra("KEY_AGE", 0);
                int weight = getIntent().getIntExtra("KEY_WEIGHT", 0);

                String height = getIntent().getStringExtra("KEY_HEIGHT");

                double bmi = getIntent().getDoubleExtra("KEY_BMI", 0.0);

                String gender = getIntent().getStringExtra("KEY_GENDER");
                String concern = getIntent().getStringExtra("KEY_CONCERN");
                String comment = getIntent().getStringExtra("KEY_COMMENT");

                String history = getIntent().getStringExtra("KEY_DISEASE_HISTORY");

                String medicationString = getIntent().getStringExtra("KEY_MEDICATION");
                String allergy = getIntent().getStringExtra("KEY_ALLERGY");

                JSONObject object = new JSONObject();

                object.put("name", name);
                object.put("age", age);
                object.put("weight", weight);
                object.put("height", height);
                object.put("bmi", bmi);
                object.put("gender", gender);
                object.put("concern", concern);
                object.put("comments", comment);
                object.put("history", history);
                object.put("medication", medicationString);
                object.put("allergy", allergy);
                params.put("consultForm", object);
            }

            // Copying keeps the steal-deal service list out of the shared map.
            HashMap<String, Object> map = new HashMap<>();
            map.putAll(params);

            // With the deal ticked, the service list is replaced by one that also includes the
            // deal service.
            if (stealDeal != null && binding.paymentContent.sheetMaskCheck.isChecked())
                map.put("orderServiceRequests", getServiceParamWithStealDeal());
            return map;
        } catch (Exception e) {
            Log.exception(e);
        }
        return new HashMap<>();
    }

    /**
     * Asks for the user record. The "userapi" branch of onApiResult shows the referral strip only
     * when the user has no referral code yet.
     */
    private void getReferCodeStatus() {
        get("userapi", "/" + User.INSTANCE.getId());
    }

    private ArrayList<SummaryPricing> getServicesAndProductPricing() {
        if (servicesAndProductPricing == null) {
            servicesAndProductPricing = new ArrayList<>();
        }
        return servicesAndProductPricing;
    }

    /**
     * The cart's services for this category, used for purchase analytics.
     */
    private LinkedHashMap<String, Service> getStock() {
        return Cart.getServices(categoryId);
    }

    /**
     * Nearly every change on this screen ends here. The reply drives a full redraw and may chain
     * into coupon, wallet and steal-deal requests.
     */
    private void getSummary(boolean canShowLoader) {
        loader(canShowLoader);
        Utility.disableDoubleClick(vProceed);
        post("order/summary-new", getOrderParams());
    }

    /**
     * Its reply decides whether the opt-in strip appears; processWhatsAppOptIn acts on that strip
     * after an order succeeds.
     */
    private void getUserDetails() {
        post("userapi/user/", new HashMap());
    }

    /**
     * Handles the coupon reply, whether it came from couponCode or from CouponSheet. On success it
     * stores the discount and code, then clears any wallet redemption, because coupon and wallet
     * are used one at a time here. It also hides the wallet card, shows a confirmation sheet and
     * asks for a new summary. A zero or empty discount still stores the code but shows no amount.
     * On failure the server message is shown; a parse error clears the coupon text.
     */
    private void handleCouponCodeResult(String response) {
        try {
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String message = jsonObject.optString("message");

                if (status.equalsIgnoreCase("success")) {

                    String object = jsonObject.optString("object");
                    JSONObject couponDetails = new JSONObject(object);
                    String couponDetailsMsg = couponDetails.optString("message");
                    // The discount comes inside a nested JSON string under "object". For example,
                    // "100" is shown after the currency symbol and is subtracted in later totals.
                    couponDiscount = couponDetails.optString("discount");

                    String rs = getString(R.string.rs_symbol);
                    String couponcode = couponDetails.optString("couponcode");
                    binding.paymentContent.coupon.vCouponText.setText(couponcode);
                    showParticleEffect();

                    mCouponCode = couponcode; // Cache the applied coupon code

                    if (couponDiscount.equals("0") || couponDiscount.equals("")) {
                        vWalletRedeemCheckboxImage.setImageResource(R.drawable.ic_unselected);
                        walletRedeemedFlag = false;
                        redeemAmount = 0;
                        binding.paymentContent.coupon.vCouponDetailsContainer.setVisibility(View.GONE);
                        binding.paymentContent.coupon.vRemoveCoupon.setVisibility(View.GONE);

                        binding.paymentContent.coupon.couponLabel.setVisibility(View.VISIBLE);
                        binding.paymentContent.coupon.couponOffAmountLabel.setVisibility(View.GONE);
                        binding.paymentContent.coupon.couponOffAmount.setText("");

                    } else {
                        vWalletRedeemCheckboxImage.setImageResource(R.drawable.ic_unselected);
                        walletRedeemedFlag = false;
                        redeemAmount = 0;

                        binding.paymentContent.coupon.vCouponDetailsContainer.setVisibility(View.VISIBLE);
                        binding.paymentContent.coupon.vRemoveCoupon.setVisibility(View.VISIBLE);
                        binding.paymentContent.coupon.couponLabel.setVisibility(View.GONE);
                        binding.paymentContent.coupon.couponOffAmountLabel.setVisibility(View.VISIBLE);
                        binding.paymentContent.coupon.couponOffAmount.setText(rs + couponDiscount);
                    }

                    // hiding redeem wallet
                    vWalletRedeemCard.setVisibility(View.GONE);
                    binding.paymentContent.coupon.vCouponContainer.setVisibility(View.VISIBLE);
                    // This flag is set whenever an auto code is known, whichever code this reply
                    // was for.
                    if (!TextUtils.isEmpty(mAutoCouponCode)) {
                        couponAutoRedeemed = true;
                    }

                    new CouponAppliedSheet(getContext(), message).show();

                    getSummary(true);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("coupon", mCouponCode);
                    map.putAll(Analytics.getCategoriesAttributes());
                    map.putAll(Analytics.getCartAttributes(categoryId));
                    map.putAll(Analytics.getSlotAttributes());
                    Analytics.getInstance().trackEvent("REDEEM_COUPON", map);
                } else {
                    loader(false);
                    dialog(message);
                }

            }
            // Runs after both success and failure replies, blurring the coupon text only while an
            // auto coupon is in force.
            if (couponAutoRedeemed){
                vWalletRedeemCard.setVisibility(View.GONE);
                Utility.blur(binding.paymentContent.coupon.vCouponText,true);
            }else{
                Utility.blur(binding.paymentContent.coupon.vCouponText,false);
            }

        } catch (Exception my) {
            Log.exception(my);
            binding.paymentContent.coupon.vCouponText.setText(""); // clear the invalid coupon code
            loader(false);
        }
    }

    /**
     * Handles the redeem-wallet reply. When the server confirms redemption, it stores the amount
     * and ticks the box; unless the balance was marked insufficient, it also clears any coupon,
     * then shows only the wallet card. The reply's total_amount is shown at once, for example 850
     * after redeeming 150 from 1000, and a fresh summary follows.
     */
    private void handleRedeemWalletResult(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String message = jsonObject.optString("message");

                if (status.equalsIgnoreCase("success")) {

                    String object = jsonObject.optString("object");
                    JSONObject couponDetails = new JSONObject(object);
                    String totalAmount = couponDetails.optString("total_amount");
                    boolean isRedeemApplied = couponDetails.optBoolean("is_wallet_redeem");
                    String redeemAmountString = couponDetails.optString("wallet_redeem_amount");
                    boolean isInsufficientAmount = couponDetails.optBoolean("is_insufficient");
                    dialog(message);
                    if (isRedeemApplied) {
                        try {
                            // A non-numeric amount is caught and counted as 0.
                            redeemAmount = Integer.valueOf(redeemAmountString);
                        } catch (NullPointerException | NumberFormatException nfe) {
                            redeemAmount = 0;
                        }
                        if (redeemAmountString == null) {
                            vWalletRedeemCheckboxImage.setImageResource(R.drawable.ic_unselected);
                            walletRedeemedFlag = false;
                            redeemAmount = 0;
                        } else {
                            vWalletRedeemCheckboxImage.setImageResource(R.drawable.ic_selected);
                            walletRedeemedFlag = true;
                            // An insufficient balance keeps the coupon; otherwise the coupon code,
                            // its discount and its amount label are cleared.
                            if (!isInsufficientAmount) {

                                binding.paymentContent.coupon.vCouponText.setText("");
                                mCouponCode = "";

                                couponDiscount = "0";
                                binding.paymentContent.coupon.couponOffAmountLabel.setVisibility(View.GONE);
                                binding.paymentContent.coupon.couponOffAmount.setText("");
                                showParticleEffect();
                            }
                        }
                        vWalletRedeemCard.setVisibility(View.VISIBLE);
                        binding.paymentContent.coupon.vCouponContainer.setVisibility(View.GONE);

                    } else {
                        vWalletRedeemCheckboxImage.setImageResource(R.drawable.ic_unselected);
                        walletRedeemedFlag = false;
                        redeemAmount = 0;
                    }

                    String rs = getString(R.string.rs_symbol);
                    try {
                        totalPrice = Integer.valueOf(totalAmount);
                        setTotalPrice(totalPrice);
                    } catch (NumberFormatException nfe) {
                        Log.exception(nfe);
                    }
                    getSummary(true);
                    sendWalletRedeemEvent(redeemAmount);
                } else {
                    loader(false);
                    dialog(message);
                }
            } catch (Exception my) {
                Log.exception(my);
                loader(false);
            }
        }
    }

    /**
     * Collapsed by default. Tapping the header switches between the itemised fee list and its
     * one-line total.
     */
    private void initAdditionalFee() {
        binding.paymentContent.summary.additionalFee.setVisibility(View.GONE);
        binding.paymentContent.summary.additionalFeeContainer.setOnClickListener(view -> {
            if (binding.paymentContent.summary.additionalFee.getVisibility() == View.VISIBLE) {
                binding.paymentContent.summary.additionalFee.setVisibility(View.GONE);
                binding.paymentContent.summary.additionalFeeTotal.setVisibility(View.VISIBLE);
            } else {
                binding.paymentContent.summary.additionalFee.setVisibility(View.VISIBLE);
                binding.paymentContent.summary.additionalFeeTotal.setVisibility(View.GONE);
            }
        });
        binding.paymentContent.summary.additionalFee.setAdapter(new AdditionalFeeAdapter());
    }

    /**
     * The checkbox starts ticked for non-consultation bookings, and the listener is attached only
     * afterwards, so that first setChecked sends no request. Later changes each fetch a new
     * summary, including the one-time sync in manageSummaryVisibilities when it changes the state.
     */
    private void initCovidSelfTest() {
        vCovidSelfTestContainer = findViewById(R.id.vCovidSelfTestContainer);

        if (isConsultation) { // consultation
            vCovidSelfTestContainer.setVisibility(View.GONE);
        } else {
            vCovidSelfTestContainer.setVisibility(View.VISIBLE);
        }


        vCovidSelfTestCheckbox = findViewById(R.id.vCovidSelfTestCheckbox);
        vCovidSelfTestCheckbox.setChecked(!isConsultation);
        vCovidSelfTestCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            getSummary(true);
        });

        vCovidSelfTestAmount = findViewById(R.id.vCovidSelfTestAmount);
    }

    private void initFreeCoupon() {

    }

    /**
     * Hides the add-on list until the payment-products LiveData delivers a non-empty list, and
     * even then shows it only while the summary is visible. The adapter lays products out in a
     * two-row horizontal grid.
     */
    private void initProducts() {
        binding.paymentContent.products.productsContainer.setVisibility(View.GONE);

        vm.getPaymentProducts().observe(this, services -> {

            if (services != null && (!services.isEmpty())) {
                try {
                    binding.paymentContent.products.products.getAdapter().notifyDataSetChanged();
                } catch (NullPointerException ignored) {
                }

                if (binding.paymentContent.summary.containerSummary.getVisibility() == View.VISIBLE) {
                    binding.paymentContent.products.productsContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.paymentContent.products.productsContainer.setVisibility(View.GONE);
                }
            } else {
                binding.paymentContent.products.productsContainer.setVisibility(View.GONE);
            }
        });

        binding.paymentContent.products.products.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
        binding.paymentContent.products.products.setAdapter(new PaymentProductsAdapter(new PaymentProductsAdapter.Callback() {
            @Override
            public List<Service> getProducts() {
                List<Service> products = vm.getPaymentProducts().getValue();
                if (products != null) {
                    return products;
                } else {
                    return new ArrayList<>();
                }
            }

            // Adding starts at quantity 1, clears the product slots through
            // removeAllSelectedProductList and adds one through addDuplicateServiceProduct. The
            // product is then stored in the view model under its id, so getOrderParams includes
            // it.
            @Override
            public void onAddProduct(Service product) {
                product.setSelected(true);
                product.setQuantity(1);
                product.removeAllSelectedProductList();
                product.addDuplicateServiceProduct();
                vm.getProducts().put(product.getId(), product);
                try {
                    binding.paymentContent.products.products.getAdapter().notifyDataSetChanged();
                } catch (NullPointerException ignored) {
                }
                getSummary(true);
            }

            // Removes a product slot only while more than one remains. The product leaves the view
            // model when its quantity reaches 0: for example, 1 becomes 0 and the id is removed.
            @Override
            public void onDecreaseProduct(Service product) {
                product.setQuantity(product.getQuantity() - 1);
                if (product.getSelectedProducts().size() > 1) {
                    product.removeFromSelectedProductList();
                }
                if (product.getQuantity() <= 0) {
                    vm.getProducts().remove(product.getId());
                } else {
                    vm.getProducts().put(product.getId(), product);
                }
                try {
                    binding.paymentContent.products.products.getAdapter().notifyDataSetChanged();
                } catch (NullPointerException ignored) {
                }
                getSummary(true);
            }

            // Quantity is capped at 5 with a toast, and slots stop being added at 5, so a product
            // already at 5 is left unchanged.
            @Override
            public void onIncreaseProduct(Service product) {
                if (product.getQuantity() >= 5) {
                    toast("Maximum limit reached for this item");
                    return;
                }
                product.setQuantity(product.getQuantity() + 1);
                if (product.getSelectedProducts().size() < 5) {
                    product.addDuplicateServiceProduct();
                }
                vm.getProducts().put(product.getId(), product);
                try {
                    binding.paymentContent.products.products.getAdapter().notifyDataSetChanged();
                } catch (NullPointerException ignored) {
                }
                getSummary(true);
            }
        }));
    }

    /**
     * Ticking uses the cached deal if there is one, otherwise it fetches the deal first; unticking
     * just refreshes the summary. The container stays hidden until a summary marks the deal
     * visible.
     */
    private void initStealDeal() {
        binding.paymentContent.sheetMaskContainer.setVisibility(View.GONE);
        stealDealCheckListener = (buttonView, isChecked) -> {
            if (isChecked) {
                if (stealDeal != null) {
                    getSummary(true);
                } else {
                    fetchStealDealService(true);
                }
            } else {
                getSummary(true);
            }
        };
        binding.paymentContent.sheetMaskCheck.setOnCheckedChangeListener(stealDealCheckListener);
    }

    /**
     * Collapsed by default. Tapping the header switches between the per-service rows and their
     * total.
     */
    private void initSummaryServices() {
        binding.paymentContent.summary.paymentSummaryServices.setVisibility(View.GONE);
        binding.paymentContent.summary.selectedServicesContainer.setOnClickListener(view -> {
            if (binding.paymentContent.summary.paymentSummaryServices.getVisibility() == View.VISIBLE) {
                binding.paymentContent.summary.paymentSummaryServices.setVisibility(View.GONE);
                binding.paymentContent.summary.summaryServicesTotal.setVisibility(View.VISIBLE);
            } else {
                binding.paymentContent.summary.paymentSummaryServices.setVisibility(View.VISIBLE);
                binding.paymentContent.summary.summaryServicesTotal.setVisibility(View.GONE);
            }
        });
        binding.paymentContent.summary.paymentSummaryServices.setAdapter(new ServicesAndProductAdapter(new ServicesAndProductAdapter.Callback() {
            @Override
            public List<SummaryPricing> getServicesAndProductPricing() {
                return PaymentActivity.this.getServicesAndProductPricing();
            }

            @Override
            public void onClickTitle(SummaryPricing summaryPricing) {
                summaryPricing.getTitle().equals("Product Cost");
            }
        }));
    }

    /**
     * Draws the last summary onto the screen, and does nothing before the first summary exists.
     * Most sections sit in their own try, so a missing part of the reply hides that section
     * without stopping the rest. It ends by setting the total and rebuilding both price lists, and
     * onApiResult calls it after nearly every reply.
     */
    private void manageSummaryVisibilities() {

        if (orderSummaryApi == null || orderSummaryApi.getObject() == null)
            return;

        String rs = getResources().getString(R.string.rs_symbol);
        try {
            // Cashback shows only when the amount is positive and its cashback map marks it
            // active.
            if (orderSummaryApi.getObject().getExtraDetails().getCashback() > 0
                    && orderSummaryApi.getObject().getExtraDetails().getCashbackMap().isCashbackActive()) {
                binding.paymentContent.cashbackImage.setVisibility(View.VISIBLE);
                binding.paymentContent.summary.cashbackAmount.setText(rs + orderSummaryApi.getObject().getExtraDetails().getCashback());
                binding.paymentContent.summary.cashbackSummaryContainer.setVisibility(View.VISIBLE);
            } else {
                binding.paymentContent.cashbackImage.setVisibility(View.GONE);
                binding.paymentContent.summary.cashbackSummaryContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.paymentContent.cashbackImage.setVisibility(View.GONE);
            binding.paymentContent.summary.cashbackSummaryContainer.setVisibility(View.GONE);
        }


        try {
            if (orderSummaryApi.getObject().getExtraDetails().getStealDeal().isVisible()) {
                binding.paymentContent.sheetMaskContainer.setVisibility(View.VISIBLE);
            } else {
                binding.paymentContent.sheetMaskContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.paymentContent.sheetMaskContainer.setVisibility(View.GONE);
        }

        try {
            // A server-side tip is adopted only before the chips exist, so later summaries do not
            // override the user's chip choice.
            int tip = orderSummaryApi.getObject().getTip();
            if (tip > 0 && tipsAdapter == null) {
                tipAmount = String.valueOf(tip);
            }
        } catch (Exception ignored) {

        }

        try {
            // tips is read only once; after that, the same list objects keep their selected flags.
            if (tips == null)
                tips = orderSummaryApi.getObject().getExtraDetails().getTips();
            if (tips == null || tips.isEmpty()) {
                binding.paymentContent.tip.container.setVisibility(View.GONE);
            } else {
                // The adapter is built only on the first summary that has tips. A stored tip
                // preselects the chip with the same positive amount: for example, tipAmount "50"
                // selects the 50 chip.
                if (tipsAdapter == null) {
                    if (!TextUtils.isEmpty(tipAmount)) {
                        binding.paymentContent.tip.addTipAutomaticallyContainer.setVisibility(View.VISIBLE);
                        // Set Tip Selected
                        for (OrderSummaryApi.ObjectBean.ExtraDetails.Tip tip : tips) {
                            try {
                                if (tip.getAmount() > 0 && tip.getAmount() == Integer.valueOf(tipAmount)) {
                                    tip.setSelected(true);
                                    break;
                                }
                            } catch (Exception ignored) {

                            }
                        }

                    } else {
                        binding.paymentContent.tip.addTipAutomaticallyContainer.setVisibility(View.GONE);
                    }
                    binding.paymentContent.tip.container.setVisibility(View.VISIBLE);
                    tipsAdapter = new TipsAdapter(new TipsAdapter.Callback() {
                        @Override
                        public List<OrderSummaryApi.ObjectBean.ExtraDetails.Tip> getTips() {
                            return PaymentActivity.this.tips;
                        }

                        // A chip tap clears the custom amount. With auto-tip on, the amount is
                        // posted to "userapi/tip" and the summary follows from that reply. With
                        // auto-tip off, tapping the already selected amount deselects it, any
                        // other chip takes its amount, and a summary is requested.
                        @Override
                        public void onClickTip(OrderSummaryApi.ObjectBean.ExtraDetails.Tip tip) {
                            setCustomTipBackground(false);
                            binding.paymentContent.tip.customTipAmount.setText("");


                            if (binding.paymentContent.tip.addTipAutomatically.isChecked()) {
                                loader(true);
                                tipAmount = String.valueOf(tip.getAmount());
                                post("userapi/tip?amount=" + tipAmount, null, true);
                            } else {
                                // tip deselect case
                                if (tipAmount != null && tipAmount.equals(String.valueOf(tip.getAmount()))) {
                                    tipAmount = "";
                                    tip.setSelected(false);
                                } else {
                                    tipAmount = String.valueOf(tip.getAmount());
                                }
                                getSummary(true);
                            }

                            binding.paymentContent.tip.addTipAutomaticallyContainer.setVisibility(tip.isSelected()
                                    ? View.VISIBLE : View.GONE);
                        }
                    });
                    binding.paymentContent.tip.tips.setAdapter(tipsAdapter);

                    // The checkbox is set before setAutoTipListener attaches its listener, so this
                    // initial state sends no request.
                    try {
                        int tip = orderSummaryApi.getObject().getTip();
                        binding.paymentContent.tip.addTipAutomatically.setChecked(tip > 0);
                    } catch (Exception ignored) {
                        binding.paymentContent.tip.addTipAutomatically.setChecked(false);
                    }
                    setAutoTipListener();
                }
            }

            try {

                // A zero tip with auto-tip on unticks the box; because the auto-tip listener is
                // attached by then, that untick posts the zero amount. An empty or null tipAmount
                // fails to parse and skips this step.
                if (Integer.parseInt(tipAmount) <= 0 && binding.paymentContent.tip.addTipAutomatically.isChecked()) {
                    binding.paymentContent.tip.addTipAutomatically.setChecked(false);
                    binding.paymentContent.tip.addTipAutomaticallyContainer.setVisibility(View.GONE);
                }

            } catch (Exception ignored) {

            }

        } catch (Exception ignored) {
            binding.paymentContent.tip.container.setVisibility(View.GONE);
        }

        try {
            // The prime card is offered only when prime is enabled and the convenience block says
            // the user is not prime.
            if (App.getInstance().isPrimeEnabled()) {
                if (orderSummaryApi.getObject().getConvenience().isPrimeUser()) {
                    vPrimeContainer.setVisibility(View.GONE);
                } else {
                    vPrimeContainer.setVisibility(View.VISIBLE);
                }
            } else {
                vPrimeContainer.setVisibility(View.GONE);
            }
        } catch (NullPointerException npe) {
            vPrimeContainer.setVisibility(View.GONE);
        }

        // Check for Covid Self test
        try {
            // The first render copies the server's self-test choice into the checkbox once. If
            // part of the reply is missing, the box is instead unticked once and the block hidden.
            if (orderSummaryApi.getObject().isCovidSelfTestApplicable() && !isConsultation) { // not shown for consultation
                vCovidSelfTestContainer.setVisibility(View.VISIBLE);
                vCovidSelfTestAmount.setText(rs + orderSummaryApi.getObject().getCovidSelfTestAmount());
                if (!mCovidTestConfirmed) {
                    vCovidSelfTestCheckbox.setChecked(orderSummaryApi.getObject().isCovidSelfTest());
                    mCovidTestConfirmed = true;
                }
            } else {
                vCovidSelfTestContainer.setVisibility(View.GONE);
            }
        } catch (NullPointerException npe) {
            if (!mCovidTestConfirmed) {
                vCovidSelfTestCheckbox.setChecked(false);
            }
            vCovidSelfTestContainer.setVisibility(View.GONE);
            mCovidTestConfirmed = true;
        }

        try {
            // The total-info link, which opens TaxDialog, shows only when taxTotal is positive.
            double taxTotal = Double.valueOf(orderSummaryApi.getObject().getTaxTotal());
            if (taxTotal <= 0) {
                vTotalInfo.setVisibility(View.GONE);
            } else {
                vTotalInfo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.exception(e);
        }

        try {

            vConvenienceFee.setText("0");
            int refractedConvenienceFeeCharge = 0;
            try {
                refractedConvenienceFeeCharge = (int) orderSummaryApi.getObject().getConvenience().getFee();
            } catch (NullPointerException npe) {
            }
            int discountedConvenienceFeeCharge = 0;
            try {
                discountedConvenienceFeeCharge = orderSummaryApi.getObject().getConvenience().getDisplayConvenienceFee();
            } catch (NullPointerException npe) {
            }
            boolean prime = orderSummaryApi.getObject().getConvenience().isPrimeUser();

            // The convenience row shows when a fee is charged, or when a prime user has a positive
            // discounted fee to display. Its amount is the taxInfo amount to two decimal places.
            // When the fee is neither applicable nor covered by prime, the amount is struck
            // through and the label reads "(Limited Offer)".
            if (refractedConvenienceFeeCharge > 0 || (prime && discountedConvenienceFeeCharge > 0)) {

                findViewById(R.id.summary_convenience_fee).setVisibility(View.VISIBLE);
                double convFee = orderSummaryApi.getObject().getTaxInfo().getAmount();

                // Show Total Convenience fee at Summary
                vConvenienceFee.setText(rs + Utility.show2DecimalPlaces(convFee));

                if (orderSummaryApi.getObject().getConvenience().isApplicable() || prime) {
                    String convText = String.format(getString(R.string.convenience_fee_amp_taxes), "");
                    vLabelConvenienceFee.setText(Html.fromHtml(convText));
                } else {
                    vConvenienceFee.setPaintFlags(vConvenienceFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    String convText = String.format(getString(R.string.convenience_fee_amp_taxes), "(Limited Offer)");
                    vLabelConvenienceFee.setText(Html.fromHtml(convText));
                }

                vPrimeSafetyAndHygieneLabel.setVisibility((prime) ? View.VISIBLE : View.GONE);

                // A positive saved fee is shown already struck through, and then the fee and tax
                // amounts are struck through as well.
                vSavedConvenienceFee.setVisibility((discountedConvenienceFeeCharge > 0) ? View.VISIBLE : View.GONE);
                vSavedConvenienceFee.setText(rs + discountedConvenienceFeeCharge);

                //to show the tax amount
                try {
                    double taxAmount = orderSummaryApi.getObject().getTaxInfo().getTaxAmount();
                    if (taxAmount > 0) {
                        binding.paymentContent.summary.centralAndStateTax.setText("+ " + rs + Utility.show2DecimalPlaces(taxAmount));
                        binding.paymentContent.summary.centralAndStateTaxContainer.setVisibility(View.VISIBLE);
                    } else {
                        binding.paymentContent.summary.centralAndStateTaxContainer.setVisibility(View.GONE);
                    }

                } catch (NullPointerException npe) {
                    binding.paymentContent.summary.centralAndStateTaxContainer.setVisibility(View.GONE);
                }

                // Line through
                try {
                    if (vSavedConvenienceFee.getVisibility() == View.VISIBLE) {
                        binding.paymentContent.summary.centralAndStateTax.setPaintFlags(binding.paymentContent.summary.centralAndStateTax.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vConvenienceFee.setPaintFlags(vConvenienceFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } catch (Exception e) {

                }


            } else {
                findViewById(R.id.summary_convenience_fee).setVisibility(View.GONE);
            }

        } catch (Exception mye) {
            Log.exception(mye);
            findViewById(R.id.summary_convenience_fee).setVisibility(View.GONE);
        }

        try {
            // The first-order cashback note needs a first-time customer with an applicable
            // cashback fee above 0.
            if (orderSummaryApi.getObject().getExtraDetails() != null && orderSummaryApi.getObject().getExtraDetails().isFirstTimeCustomer()
                    && orderSummaryApi.getObject().getExtraDetails().getConvenienceFeeCashback() != null &&
                    orderSummaryApi.getObject().getExtraDetails().getConvenienceFeeCashback().isConvenienceApplicable() &&
                    orderSummaryApi.getObject().getExtraDetails().getConvenienceFeeCashback().getConvenienceFee() > 0) {

                String cashbackOnPayment = String.format(getString(R.string.cashbackOnPayment), orderSummaryApi.getObject().getExtraDetails().getConvenienceFeeCashback().getConvenienceFee());
                vCashback.setText(Html.fromHtml(cashbackOnPayment));
                vCashbackContainer.setVisibility(View.VISIBLE);

            } else {
                vCashbackContainer.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }

        // Consultation
        try {
            int discount = orderSummaryApi.getObject().getServicecharge();
            // For consultations, the price block replaces the prime and convenience rows. The
            // price is the summary total, the struck-through figure is the service charge and the
            // badge repeats couponDiscount; a total of 0 switches the label to the free wording.
            if (isConsultation) {
                vPrimeContainer.setVisibility(View.GONE);
                vConsultationPriceContainer.setVisibility(View.VISIBLE);
                findViewById(R.id.summary_convenience_fee).setVisibility(View.GONE);
                vConsultationPriceContainer.setVisibility(View.VISIBLE);
                vConsultationPrice.setText(rs + orderSummaryApi.getObject().getTotal());
                vConsultationDiscount.setText(rs + discount);
                vConsultationDiscountInRectangle.setText("Save   " + rs + couponDiscount);
                if (orderSummaryApi.getObject().getTotal() > 0) {
                    vConsultationOfferLabel.setText("Online consultation with our top doctors");
                } else {
                    vConsultationOfferLabel.setText("Free online consultation with our top doctors");
                }
            } else {
                vConsultationPriceContainer.setVisibility(View.GONE);
            }

            // Shares this try with the consultation block, so an exception there also skips
            // refreshing the payment modes.
            paymentModesAdapter.setMode(orderSummaryApi.getAdditionalData().getPaymentModes());
        } catch (Exception mye) {
            Log.exception(mye);
        }

        // The coupon views follow mCouponCode: an empty code shows the plain label, otherwise the
        // applied details and the remove link show.
        if (!isConsultation) {
            //Applying coupon
            if (Utils.Companion.isEmpty(mCouponCode)) {
                binding.paymentContent.coupon.vCouponDetailsContainer.setVisibility(View.GONE);
                binding.paymentContent.coupon.vRemoveCoupon.setVisibility(View.GONE);
                binding.paymentContent.coupon.couponLabel.setVisibility(View.VISIBLE);
            } else {
                binding.paymentContent.coupon.vCouponDetailsContainer.setVisibility(View.VISIBLE);
                binding.paymentContent.coupon.vRemoveCoupon.setVisibility(View.VISIBLE);
                binding.paymentContent.coupon.couponLabel.setVisibility(View.GONE);
            }
        }
        try {
            // The summary total replaces any total set earlier by the wallet reply or by
            // setDefaultValues.
            totalPrice = orderSummaryApi.getObject().getTotal();
            setTotalPrice(totalPrice);
        } catch (Exception ignored) {

        }

        setServicesAndProductPricing();
        setAdditionalFee();
    }

    /**
     * Starts the online payment for the "paytm" and "upi" modes with the current order request;
     * "upi" also switches the helper to UPI. The result is handled 100 ms later on the UI thread:
     * success submits the order with the returned ids, failure shows the error and re-enables Pay.
     * The charged amount includes the home-care cart, for example 850 plus 300 gives 1150.
     */
    private void paytm() {
        loader(true);
        paytm = new PaytmPayment().setOrderRequest(getOrderParams(), "Service");
        if (paymentMode.equalsIgnoreCase("upi")) {
            paytm.setMode("UPI");
        }
        paytm.getResult().observe(this, response -> {
            vProceed.postDelayed(() -> {
                if (response.getSuccess()) {
                    loader(true);
                    orderID = response.getOrderId();
                    submitOnlineOrder(response.getOrderId(),
                            response.getTransactionId(), response.getTransactionDate());
                } else {
                    loader(false);
                    dialog(response.getError());
                    enablePay(true);
                }
            }, 100);
        });
        paytm.pay(this, totalPrice + HomeCareProductsCart.getInstance().getTotalPrice());
    }

    /**
     * Applies the typed custom tip. Empty input counts as "0". A negative number is rejected with
     * false, so the editor action is not consumed, and 0 hides the auto-tip option. All chips are
     * deselected, the custom field gets its maroon outline, and then the amount is either posted
     * as the auto tip or followed by a summary request. Any other exception also returns false.
     */
    private boolean processTipAmount() {
        try {
            tipAmount = binding.paymentContent.tip.customTipAmount.getText().toString();

            if (Utils.Companion.isEmpty(tipAmount)) {
                tipAmount = "0";
            }

            try {
                int amt = Integer.parseInt(tipAmount);
                if (amt < 0) {
                    dialog("Invalid tip amount!");
                    return false;
                } else if (amt <= 0) {
                    binding.paymentContent.tip.addTipAutomaticallyContainer.setVisibility(View.GONE);
                } else {
                    binding.paymentContent.tip.addTipAutomaticallyContainer.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {

            }

            if (tips != null) {
                for (OrderSummaryApi.ObjectBean.ExtraDetails.Tip tip : tips) {
                    tip.setSelected(false);
                }
                if (tipsAdapter != null) {
                    tipsAdapter.notifyDataSetChanged();
                    setCustomTipBackground(true);
                }
            }
            if (binding.paymentContent.tip.addTipAutomatically.isChecked()) {
                loader(true);
                post("userapi/tip?amount=" + tipAmount, null, true);
            } else {
                getSummary(true);
            }

            return true;
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Called on the create-order success path, and acts only when the opt-in strip is showing and
     * ticked; the request goes out from a new thread.
     */
    private void processWhatsAppOptIn() {
        if (binding.paymentContent.whatsApp.container.getVisibility() == View.VISIBLE && binding.paymentContent.whatsApp.optIn.isChecked()) {
            new Thread(() -> {
                HashMap<String, Object> params = ApiHelper.getBasicParams();
                params.put("userId", "" + User.INSTANCE.getId());
                loader(true);
                post("userapi/whatsapp-opt-in", params);
            }).start();
        }
    }

    /**
     * The same attribute map is tracked under both the payment-screen and the redeem-wallet event
     * names.
     */
    private void sendWalletRedeemEvent(int redeemAmount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Main_Category", App.getInstance().getSelectedMainCategoryName());
        map.put("Category", App.getInstance().getSelectedCategoryName());

        map.put("cid", categoryId);
        map.put("mcid", mainCategoryId);

        map.put("Action", "Wallet Redeem");
        map.put("Redeem Amount", redeemAmount);
        map.putAll(Analytics.getCategoriesAttributes());
        map.putAll(Analytics.getCartAttributes(categoryId));
        map.putAll(Analytics.getSlotAttributes());
        Analytics.getInstance().trackEvent("PAYMENT_SCREEN", map);
        Analytics.getInstance().trackEvent("REDEEM_WALLET", map);
    }

    /**
     * Rebuilds the itemised fee list from the summary. It adds positive transport, disposable,
     * prime-time and premium charges, plus the subscription charge when prime is enabled, then the
     * ticked steal deal and the tip. Their sum is the header total: transport 50 and tip 20 give
     * two rows and 70. Coupon discount and wallet redemption get their own rows with a minus sign
     * instead of joining this list.
     */
    private void setAdditionalFee() {
        getAdditionalFee().clear();

        int fee = 0;
        String symbol = getString(R.string.rs_symbol);

        int stealDealPrice = 0;
        if (stealDeal != null && binding.paymentContent.sheetMaskCheck.isChecked()) {
            stealDealPrice = Integer.valueOf(stealDeal.getProductsAmount());
        }

        try {
            int transportCost = orderSummaryApi.getObject().getTranspotationcharge();

            if (transportCost > 0) {
                getAdditionalFee().add(new SummaryPricing("Transport Charges", "", String.valueOf(transportCost)));
                fee += transportCost;
            }
        } catch (Exception nf) {
        }


        try {
            if (Integer.parseInt(couponDiscount) > 0) {
                binding.paymentContent.summary.discountContainer.setVisibility(View.VISIBLE);
                binding.paymentContent.summary.discount.setText("-" + symbol + couponDiscount);
            } else {
                binding.paymentContent.summary.discountContainer.setVisibility(View.GONE);
            }
        } catch (Exception nfe) {
            binding.paymentContent.summary.discountContainer.setVisibility(View.GONE);
        }

        if (redeemAmount > 0) {
            binding.paymentContent.summary.walletRedeemAmount.setText("-" + symbol + redeemAmount);
            binding.paymentContent.summary.walletRedeemContainer.setVisibility(View.VISIBLE);
        } else {
            binding.paymentContent.summary.walletRedeemContainer.setVisibility(View.GONE);
        }

        try {
            int disposableCharge = orderSummaryApi.getObject().getDisposable();
            if (disposableCharge > 0) {
                getAdditionalFee().add(new SummaryPricing("Disposable Charges", "", String.valueOf(disposableCharge)));
                fee += disposableCharge;
            }
        } catch (Exception ignored) {

        }
        try {
            int primeTimeCharge = orderSummaryApi.getObject().getPrimetimecharge();
            if (primeTimeCharge > 0) {
                getAdditionalFee().add(new SummaryPricing("Prime Time Charges", "", String.valueOf(primeTimeCharge)));
                fee += primeTimeCharge;
            }

        } catch (Exception ignored) {

        }

        try {
            int premiumServcieCharge = orderSummaryApi.getObject().getPremiumcharges();
            if (premiumServcieCharge > 0) {
                getAdditionalFee().add(new SummaryPricing("Premium Service Provider Charges", "", String.valueOf(premiumServcieCharge)));
                fee += premiumServcieCharge;
            }

        } catch (Exception ignored) {

        }

        try {
            if (App.getInstance().isPrimeEnabled()) {
                int subscriptionCharge = orderSummaryApi.getObject().getSubscriptionFee();
                if (subscriptionCharge > 0) {
                    getAdditionalFee().add(new SummaryPricing("Subscription", "", String.valueOf(subscriptionCharge)));
                    fee += subscriptionCharge;
                }
            }
        } catch (Exception ignored) {

        }

        if (stealDealPrice > 0) {
            getAdditionalFee().add(new SummaryPricing("Steal Deal Add-On", "", String.valueOf(stealDealPrice)));
            fee += stealDealPrice;
        }

        try {
            // tip
            int tip = orderSummaryApi.getObject().getTip();
            if (tip > 0) {
                getAdditionalFee().add(new SummaryPricing("Tip Amount", "", String.valueOf(tip)));
                fee += tip;
            }

        } catch (Exception ignored) {
        }

        // An empty list still notifies the adapter so old rows disappear before the whole block is
        // hidden.
        if (getAdditionalFee().isEmpty()) {
            try {
                binding.paymentContent.summary.additionalFee.getAdapter().notifyDataSetChanged();
            } catch (Exception ignored) {
            }
            binding.paymentContent.summary.additionalFeeContainer.setVisibility(View.GONE);
        } else {
            if (binding.paymentContent.summary.additionalFee.getAdapter() != null) {
                binding.paymentContent.summary.additionalFee.getAdapter().notifyDataSetChanged();
            }
            binding.paymentContent.summary.additionalFeeTotal.setText(symbol + fee);
            binding.paymentContent.summary.additionalFeeContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every toggle, on or off, posts the current tipAmount; a missing or unparsable amount shows
     * the prompt instead.
     */
    private void setAutoTipListener() {
        binding.paymentContent.tip.addTipAutomatically.setOnCheckedChangeListener(null);
        binding.paymentContent.tip.addTipAutomatically.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // show chip not selected
                try {
                    int amt = Integer.parseInt(tipAmount);
                    if (amt < 0) {
                        dialog("Please select tip amount first!");
                        return;
                    }
                    loader(true);
                    post("userapi/tip?amount=" + tipAmount, null);
                } catch (Exception ignored) {
                    dialog("Please select tip amount first!");
                }
            }
        });
    }

    /**
     * The field's background must be a GradientDrawable, or the cast throws. The maroon 3-pixel
     * outline marks the custom amount as chosen; the grey 2-pixel outline resets it.
     */
    private void setCustomTipBackground(boolean black) {
        GradientDrawable gradientDrawable = (GradientDrawable) binding.paymentContent.tip.customTipAmount.getBackground();
        if (black) {
            binding.paymentContent.tip.customTipAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.maroon));
            gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), R.color.maroon));
        } else {
            binding.paymentContent.tip.customTipAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            gradientDrawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.grey_light));
        }
    }

    /**
     * Builds the per-service rows from the cart. Each title is the service title, or its name when
     * there is no title, plus the quantity in brackets; a non-package service with no selected
     * products gets a note. Price is approximate minutes times STANDARD_PER_MIN_CHARGES times
     * quantity: 30 minutes at 10 for 2 people gives 600. A package takes one unit's price minus
     * PackageHelper.getPerMinDiscount, not multiplied by quantity. A non-numeric time leaves the
     * price blank and out of the total.
     */
    private void setServicesAndProductPricing() {
        getServicesAndProductPricing().clear();
        int total = 0;

        List<Service> services = Cart.getServicesAsList(categoryId);

        for (Service service : services) {

            String title = service.getName();

            if (!Utils.Companion.isEmpty(service.getTitle())) {
                title = service.getTitle();
            }
            title += " " + "(" + service.getQuantity() + ")";
            String note = "";
            if (!service.isaPackage() && (service.getSelectedProducts() == null || service.getSelectedProducts().size() < 1)) {
                note = "Using your own product for this service";
            }
            String price = "";
            try {
                int stand = getIntent().getIntExtra("STANDARD_PER_MIN_CHARGES", 0);
                int app = Integer.parseInt(service.getApproxTime());
                int quantity = service.getQuantity();
                int normal = app * stand;
                int servicePrice = normal * quantity;

                if (service.isaPackage()) {
                    // deduct
                    servicePrice = normal - PackageHelper.getPerMinDiscount(stand, service);
                }

                price = String.valueOf(servicePrice);
                total += servicePrice;

            } catch (Exception e) {

            }
            getServicesAndProductPricing().add(new SummaryPricing(title, note, price));
        }

        // product cost
        try {
            // Product cost and the disposable breakup amount form one underlined row that carries
            // the product details. It is added only when either is positive: 400 plus 60 gives
            // 460.
            int tPrice = orderSummaryApi.getObject().getProductcost();

            int disposableCost = 0;

            try {
                disposableCost = orderSummaryApi.getObject().getDisposableBreakUp().getAmount();
                int qty = orderSummaryApi.getObject().getDisposableBreakUp().getQuantity();
            } catch (Exception ignored) {

            }


            if (tPrice > 0 || disposableCost > 0) {
                int productTotalPrice = tPrice + disposableCost;
                total += productTotalPrice;
                SummaryPricing productPricing = new SummaryPricing("Total Product Cost", "", String.valueOf(productTotalPrice));
                productPricing.setUnderline(true);

                try {
                    productPricing.setProductInfo(orderSummaryApi.getObject().getProducts()); // sending products details to Adapter
                } catch (Exception ignored) {

                }

                getServicesAndProductPricing().add(productPricing);
            }
        } catch (Exception e) {

        }

        // This throws if the services adapter is missing, so initSummaryServices must run before
        // the first summary is drawn.
        binding.paymentContent.summary.paymentSummaryServices.getAdapter().notifyDataSetChanged();
        binding.paymentContent.summary.summaryServicesTotal.setText(getString(R.string.rs_symbol) + total);
    }

    /**
     * The referral strip shows "Apply Referral Code" when empty, and the referral click handler
     * treats that text as empty again.
     */
    private void setStrip(AppCompatTextView view, String value) {
        if (view == binding.paymentContent.referral.referralCode) {
            if (Utils.Companion.isEmpty(value)) {
                view.setText("Apply Referral Code");
            } else {
                view.setText(value);
            }
        } else {
            view.setText(value);
        }
    }

    private void setTotalPrice(int t) {
        String rs = getResources().getString(R.string.rs_symbol);
        vTotal.setText(rs + t);
    }

    private void showParticleEffect() {
        getCommonConfetti().stream(PARTICLE_DURATION);
    }

    /**
     * The dialog reports through this screen's own message dialog and loader.
     */
    private void showWalletRedemptionPolicy() {
        new WalletRedemptionPolicyDialog(this, new WalletRedemptionPolicyDialog.Callback() {
            @Override
            public void dialog(String message) {
                PaymentActivity.this.dialog(message);
            }

            @Override
            public void loader(boolean isLoad) {
                PaymentActivity.this.loader(isLoad);
            }
        }).show();
    }

    /**
     * Sends a payment-screen event only for first-time customers; a missing part of the summary is
     * ignored.
     */
    private void trackIfFirstTimeUser() {
        try {
            if (orderSummaryApi.getObject().getExtraDetails().isFirstTimeCustomer()) {
                HashMap<String, Object> map = new HashMap<>();
                map.putAll(Analytics.getCategoriesAttributes());
                map.putAll(Analytics.getCartAttributes(categoryId));
                map.putAll(Analytics.getSlotAttributes());
                map.put("Action", "First Time User");
                map.put("cid", categoryId);
                map.put("mcid", mainCategoryId);
                Analytics.getInstance().trackEvent("PAYMENT_SCREEN", map);
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Posts the full order request plus the code, the category and the amount left after wallet
     * redemption: a total of 1000 with 100 redeemed sends 900. The reply is handled by
     * handleCouponCodeResult.
     */
    public void couponCode(String code) {

        try {

            loader(true);
            HashMap<String, Object> params = getOrderParams();
            params.put("couponCode", code);
            params.put("cat_id", categoryId);
            params.put("amount", totalPrice - redeemAmount);
            post("userapi/couponCode", params);

        } catch (Exception e) {
            Log.exception(e);
            loader(false);
        }
    }

    /**
     * Reached when the time-slot check succeeds. Pay is disabled first. "paytm" and "upi" go
     * through the online flow; other modes post the order straight away. A null paymentMode throws
     * here, and the catch re-enables Pay.
     */
    public void createOrder() {
        enablePay(false);

        Analytics.getInstance().trackPurchaseInitiate(orderID, Cart.getServicesAsList(categoryId), orderSummaryApi);

        try {
            if (paymentMode.equalsIgnoreCase("paytm") || paymentMode.equalsIgnoreCase("upi")) {
                // online mode
                paytm();
            } else {
                // other payment modes
                tempCanShowLoaderOnCreateOrderApi = true;
                // callCreateOrderApi reads the transaction id from this shared params map.
                tempCreateOrderApiParams = params;
                trackIfFirstTimeUser();
                callCreateOrderApi(tempCreateOrderApiParams, tempCanShowLoaderOnCreateOrderApi);
            }

        } catch (Exception e) {
            Log.exception(e);
            enablePay(true);
        }
    }

    /**
     * The reply sets the displayed balance and decides which of the wallet and coupon cards show.
     */
    public void getBalance() {
        HashMap<String, Object> param = ApiHelper.getBasicParams();
        param.put("userId", User.INSTANCE.getId());
        post("userapi/user/wallet", param);
    }

    /**
     * Builds the service list for requests from a copy of the cart's map, so adding the deal does
     * not change the cart; the deal replaces any cart entry with the same id. A service with
     * product options and selected products gets one entry per unit, each with that unit's product
     * ids; otherwise one entry carries the quantity as persons. Any exception makes the result
     * null.
     */
    public JSONArray getServiceParamWithStealDeal() {
        try {
            JSONArray array = new JSONArray();
            LinkedHashMap<String, Service> servicesMap = new LinkedHashMap<>(Cart.getServices(categoryId));
            if (stealDeal != null) {
                servicesMap.put(stealDeal.getId(), stealDeal);
            }
            for (Map.Entry<String, Service> entry : servicesMap.entrySet()) {
                Service servicePay = entry.getValue();

                if (servicePay.getServiceProducts() != null && servicePay.getServiceProducts().size() > 0) {

                    List<List<ServiceProduct>> selectedProducts = servicePay.getSelectedProducts();
                    if (selectedProducts != null && !selectedProducts.isEmpty()) {
                        // A unit without its own selected-product list gets product_quantity "0"
                        // and no ids: quantity 3 with two lists leaves the third entry empty.
                        for (int i = 0; i < servicePay.getQuantity(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("persons", "1");
                            jsonObject.put("service_id", servicePay.getId());
                            try {
                                List<ServiceProduct> listSp = selectedProducts.get(i);
                                jsonObject.put("product_quantity", "1");
                                JSONArray productArray = new JSONArray();
                                for (ServiceProduct s : listSp) {
                                    productArray.put(s.getProductid());
                                }
                                jsonObject.put("productids", productArray);
                            } catch (IndexOutOfBoundsException io) {
                                jsonObject.put("product_quantity", "0");
                                jsonObject.put("productids", new JSONArray());
                            }

                            array.put(jsonObject);
                        }
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        JSONArray productArray = new JSONArray();
                        jsonObject.put("persons", String.valueOf(servicePay.getQuantity()));
                        jsonObject.put("product_quantity", String.valueOf(servicePay.getSelectedProducts().size()));
                        jsonObject.put("service_id", servicePay.getId());
                        jsonObject.put("productids", productArray);
                        array.put(jsonObject);
                    }
                } else {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray productArray = new JSONArray();
                    jsonObject.put("persons", String.valueOf(servicePay.getQuantity()));
                    jsonObject.put("product_quantity", String.valueOf(servicePay.getSelectedProducts().size()));
                    jsonObject.put("service_id", servicePay.getId());
                    jsonObject.put("productids", productArray);
                    array.put(jsonObject);
                }

            }

            return array;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Hides the loader and passes the result to the payment helper, which reports through the
     * LiveData observed in paytm.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loader(false);
        if (paytm != null) {
            paytm.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles the replies to this screen's requests. An empty response shows the exception text or
     * a generic message, re-enables Pay and returns without redrawing. Replies are matched by URL;
     * "order/check-time-slot" and "/service" use contains, so any URL containing "/service" goes
     * to the steal-deal branch.
     */
    @Override
    public void onApiResult(String url, String response, String exception, Object object) {
        super.onApiResult(url, response, exception, object);

        if (TextUtils.isEmpty(response)) {
            loader(false);
            if (!TextUtils.isEmpty(exception)) {
                Dialogs.showToast(getContext(), exception);
            } else {
                Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            }
            enablePay(true);
            return;
        }


        // A free slot moves on to createOrder; otherwise the server message is shown.
        if (url.contains("order/check-time-slot")) {
            try {
                JSONObject result = new JSONObject(response);
                String status = result.optString("status");
                String message = result.optString("message");
                if (status.equalsIgnoreCase("success")) {
                    createOrder();
                } else {
                    loader(false);
                    Utility.getAppDialog(this, message).show();
                }
            } catch (Exception e) {

            }
        } else if (url.contains("/service")) {
            // The listener is detached so the setChecked calls below neither refetch nor request a
            // summary, and it is attached again before the single summary request that follows. On
            // success the deal starts at quantity 1 and is cached. On failure the box is unticked,
            // with a toast only if it was not ticked already.
            try {
                binding.paymentContent.sheetMaskCheck.setOnCheckedChangeListener(null);
                // Display hidden service
                Gson gson = new Gson();
                HiddenServiceApi hiddenServiceApi = gson.fromJson(response, HiddenServiceApi.class);

                if (hiddenServiceApi.getStatus().equalsIgnoreCase("success")) {
                    Service service = hiddenServiceApi.getObject().getServices();
                    if (service != null) {
                        service.removeAllSelectedProductList();
                        service.setQuantity(1);
                        service.addDuplicateServiceProduct();
                        stealDeal = service;

                        binding.paymentContent.sheetMaskCheck.setChecked(true);
                    }
                } else {
                    if (!binding.paymentContent.sheetMaskCheck.isChecked()) {
                        Dialogs.showToast(getContext(), "Can't add the deal at this moment!");
                    }
                    binding.paymentContent.sheetMaskCheck.setChecked(false);
                }
                binding.paymentContent.sheetMaskCheck.setOnCheckedChangeListener(stealDealCheckListener);

            } catch (Exception e) {
            }
            getSummary(true);
        } else if (url.contains("userapi/tip")) {
            // After the first tip post, which passes an extra true argument, a Boolean true in the
            // result object triggers a second post of the same amount without it. Any other value,
            // or a failed cast, requests a summary instead.
            try {
                Boolean result = (Boolean) object;
                if (result != null && result) {
                    post("userapi/tip?amount=" + tipAmount, null);
                } else {
                    getSummary(true);
                }
            } catch (Exception ignored) {
                getSummary(true);
            }
        } else if (url.equalsIgnoreCase("userapi/user/")) {
            // Users already opted in never see the strip; other users see it pre-ticked.
            try {
                Gson gson = new Gson();
                UserApi userApi = gson.fromJson(response, UserApi.class);
                if (userApi != null && userApi.getUser() != null) {
                    if (userApi.getUser().getWhatsAppOptIn()) {
                        binding.paymentContent.whatsApp.container.setVisibility(View.GONE);
                    } else {
                        binding.paymentContent.whatsApp.container.setVisibility(View.VISIBLE);
                        binding.paymentContent.whatsApp.optIn.setChecked(true);
                    }
                }
            } catch (Exception e) {

            }
        } else if (url.equals("order/convenience-fee-break-up")) {
            // A successful convenience-fee breakup opens ConvenienceInfoSheet. A failure status
            // shows the server message, and a parse error shows a generic one.
            try {
                Gson gson = new Gson();
                ConvenienceInfoApiModel convenienceInfoApiModel = gson.fromJson(response, ConvenienceInfoApiModel.class);
                if (convenienceInfoApiModel.getStatus().equals("success")) {
                    double finalAmount = convenienceInfoApiModel.getObject().getFinalAmount();
                    double amount = convenienceInfoApiModel.getObject().getAmount();
                    double taxAmount = convenienceInfoApiModel.getObject().getTaxAmount();
                    double tax = convenienceInfoApiModel.getObject().getTax();
                    ArrayList<ConvenienceInfoApiModel.Info> infoList = new ArrayList<>();
                    ConvenienceInfoApiModel.Info maxPriceInfo = new ConvenienceInfoApiModel.Info();
                    maxPriceInfo.setText("Amount");
                    maxPriceInfo.setPrice(amount);
                    infoList.add(maxPriceInfo);
                    ConvenienceInfoApiModel.Info taxInfo = new ConvenienceInfoApiModel.Info();
                    taxInfo.setText("Tax" + "(" + tax + "%)");
                    taxInfo.setPrice(taxAmount);
                    infoList.add(taxInfo);

                    new ConvenienceInfoSheet(this).show();
                } else {
                    Utility.getAppDialog(this, convenienceInfoApiModel.getMessage()).show();
                }
            } catch (Exception e) {
                Log.exception(e);
                Utility.getAppDialog(this, "Something went wrong !").show();
            }
        } else if (url.equalsIgnoreCase("userapi/check-and-update-refercode")) {
            // A valid referral code refreshes the wallet balance; a rejected one resets the strip
            // to its placeholder. Either way the server message is shown.
            try {
                loader(false);
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        int newBalance = jsonObject.getJSONObject("object").optInt("newBalance");
                        mWalletBalance = newBalance;
                        vWalletbalance.setText(String.valueOf(newBalance));
                    } else {
                        setStrip(binding.paymentContent.referral.referralCode, "");
                    }
                    Utility.getAppDialog(this, message).show();
                }

            } catch (Exception e) {
                Log.exception(e);
                setStrip(binding.paymentContent.referral.referralCode, "");
            }
        } else if (url.equalsIgnoreCase("userapi")) {
            // The referral strip appears only for users without a referral code, prefilled with
            // the referrer stored in App when there is one.
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        boolean referCodeExist = jsonObject.getJSONObject("object").optBoolean("isReferCodeExist");
                        if (referCodeExist) {
                            binding.paymentContent.referral.container.setVisibility(View.GONE);
                        } else {
                            if (!Utils.Companion.isEmpty(App.getInstance().getReferrer())) {
                                binding.paymentContent.referral.referralCode.setText(App.getInstance().getReferrer());
                            }
                            binding.paymentContent.referral.container.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }

        } else if (url.equalsIgnoreCase("order/summary-new")) {

            // A failed summary hides the content and the pay bar, then returns before the shared
            // redraw at the end.
            Gson gson = new Gson();
            orderSummaryApi = gson.fromJson(response, OrderSummaryApi.class);

            if (!orderSummaryApi.getStatus().equals("success")) {
                loader(false);
                Utility.getAppDialog(this, orderSummaryApi.getMessage()).show();
                binding.paymentContent.summary.containerSummary.setVisibility(View.INVISIBLE);
                vContainerContent.setVisibility(View.INVISIBLE);
                vPayMainContainer.setVisibility(View.GONE);
                return;
            }

            binding.paymentContent.summary.containerSummary.setVisibility(View.VISIBLE);
            vContainerContent.setVisibility(View.VISIBLE);
            vPayMainContainer.setVisibility(View.VISIBLE);

            homeCareProductsManager.manageVisibility();

            try {

                // Unless the user removed it, the summary's ccode is applied once: the screen is
                // drawn first, then couponCode runs, and its reply requests another summary. Once
                // the code is applied, later summaries only stop the loader and skip the wallet
                // refresh. With no code, or after removal, the wallet balance is fetched.
                if (!autoCouponRemoved) {
                    mAutoCouponCode = orderSummaryApi.getObject().getCcode();

                    if (!couponAutoRedeemed && !TextUtils.isEmpty(mAutoCouponCode)) {
                        manageSummaryVisibilities();
                        couponCode(mAutoCouponCode);
                    } else if (couponAutoRedeemed) {
                        loader(false);
                    } else {
                        getBalance();
                    }

                } else {
                    getBalance();
                }

            } catch (NullPointerException npe) {
                getBalance();
            }

            // The steal-deal auto-selection runs only after the first successful summary.
            if (!autoSelectedInvoked) {
                autoSelectStealDeal();
            }

        } else if (url.equalsIgnoreCase("userapi/create-order")) {

            // The pending call is cleared whatever the reply says.
            try {

                tempCreateOrderApiParams = null;
                tempCanShowLoaderOnCreateOrderApi = false;

                loader(false);

                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    String statusCode = jsonObject.optString("status_code");
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");

                    if (status.equalsIgnoreCase("success")) {
                        // onCreate applies a stored App coupon, so clearing it here, along with
                        // both referral codes, keeps them from being applied again on the next
                        // visit.
                        try {
                            // reset referral codes and coupon
                            App.getInstance().setReferrer("");
                            App.getInstance().setSpReferCode("");
                            App.getInstance().setCoupon(null);

                            JSONObject createOrderObject = jsonObject.optJSONObject("object");
                            // oid is used for analytics and the voice upload, while doid is what
                            // ThankYouActivity receives as ORDER_ID.
                            orderID = createOrderObject.optString("oid");
                            String doid = createOrderObject.optString("doid");
                            if (orderID == null) {
                                orderID = "";
                            }
                            String providerName = createOrderObject.optString("spname");
                            String skyPeURL = createOrderObject.optString("joinurl");
                            String date = createOrderObject.optString("date");

                            Analytics.getInstance().trackPurchase("Payment", orderID, getStock(), orderSummaryApi, mCouponCode, couponDiscount, binding.paymentContent.referral.referralCode.getText().toString(), redeemAmount);

                            StringBuilder mktTag = new StringBuilder();
                            List<Service> services = Cart.getServicesAsList(categoryId);
                            for (Service service : services) {
                                if (!TextUtils.isEmpty(service.getMarketing_tag())) {
                                    mktTag.append(service.getMarketing_tag() + ",");
                                }
                            }
                            // Tags are joined with commas and the trailing comma dropped: "a," and
                            // "b," become "a,b".
                            if (mktTag.length() > 0)
                                mktTag.deleteCharAt(mktTag.lastIndexOf(","));


                            HashMap<String, Object> events = new HashMap<>();
                            events.put("Service Marketing Tags", mktTag.toString() );
                            events.put("Campaign", !TextUtils.isEmpty(campaign) ? campaign : "");
                            events.putAll(Analytics.getCategoriesAttributes());
                            events.putAll(Analytics.getCartAttributes(categoryId));
                            events.putAll(Analytics.getSlotAttributes());
                            Analytics.getInstance().trackEvent("PAYMENT_SCREEN", events);
                            Intent in = new Intent(PaymentActivity.this, ThankYouActivity.class);
                            in.putExtra("BOOKING_DATE", date);
                            in.putExtra("BOOKING_TIME", bookingTime);
                            in.putExtra("ORDER_ID", doid);
                            in.putExtra("CATEGORY_ID", categoryId);
                            in.putExtra("MAIN_CATEGORY_ID", mainCategoryId);

                            processWhatsAppOptIn();

                            startActivity(in);

                            // The voice upload runs on its own thread with the order id, and
                            // finish then closes this screen behind ThankYouActivity.
                            new Thread(() -> {
                                mVoiceInstructionPlayer.uploadVoiceInstructions(getContext(), orderID);
                            }).start();

                            finish();
                        } catch (Exception e) {
                            Log.exception(e);
                            enablePay(true);
                        }

                    } else {
                        dialog(message);
                        enablePay(true);
                    }
                }

            } catch (Exception e) {
                Log.exception(e);
                enablePay(true);
            }
        } else if (url.equalsIgnoreCase("userapi/couponCode")) {
            handleCouponCodeResult(response);
        } else if (url.equalsIgnoreCase("userapi/redeem-wallet")) {
            handleRedeemWalletResult(response);

        } else if (url.equalsIgnoreCase("userapi/user/wallet")) {

            // The balance comes as text in "object" and the expiry in "object2". The shown balance
            // subtracts the current redemption: 500 with 150 redeemed shows 350. The expiry
            // appears only with a positive balance and a non-empty expiry text. A redemption shows
            // only the wallet card and clears the coupon text, a coupon shows only the coupon
            // card, and with neither, both cards show.
            try {

                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    String statusCode = jsonObject.optString("status_code");
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");

                    if (status.equalsIgnoreCase("success")) {

                        try {
                            String object1 = jsonObject.optString("object");

                            JSONObject object2 = jsonObject.optJSONObject("object2");
                            String expireAt = object2.optString("expireAt");
                            try {
                                int balance = Integer.valueOf(object1);
                                mWalletBalance = balance;
                                vWalletbalance.setText(getString(R.string.rs_symbol) + (balance - redeemAmount));

                                if (!TextUtils.isEmpty(expireAt) && balance > 0) {
                                    vWalletExpiry.setText(expireAt);
                                    vWalletExpiry.setVisibility(View.VISIBLE);
                                    vWalletExpiryLabel.setVisibility(View.VISIBLE);
                                } else {
                                    vWalletExpiry.setVisibility(View.GONE);
                                    vWalletExpiryLabel.setVisibility(View.GONE);
                                }

                                if (walletRedeemedFlag) {
                                    vWalletRedeemCard.setVisibility(View.VISIBLE);
                                    binding.paymentContent.coupon.vCouponContainer.setVisibility(View.GONE);
                                    binding.paymentContent.coupon.vCouponText.setText("");
                                } else if (!TextUtils.isEmpty(mCouponCode)) { // Coupon code exist in payment screen
                                    vWalletRedeemCard.setVisibility(View.GONE);
                                    binding.paymentContent.coupon.vCouponContainer.setVisibility(View.VISIBLE);
                                } else {
                                    vWalletRedeemCard.setVisibility(View.VISIBLE);
                                    binding.paymentContent.coupon.vCouponContainer.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception my) {
                                Log.exception(my);
                            }
                        } catch (Exception e) {
                            Log.exception(e);
                        }

                    } else {
                        dialog(message);
                    }
                }

                Utility.blur(binding.paymentContent.coupon.vCouponText, couponAutoRedeemed);

            } catch (Exception e) {
                Log.exception(e);
            }
            loader(false);
        }

        // Every reply that gets this far redraws the summary and refetches the add-on products.
        manageSummaryVisibilities();
        vm.fetchPaymentProducts();
    }

    /**
     * Any click outside the wallet row collapses its redeem checkbox; a click on the wallet row
     * itself toggles it.
     */
    @Override
    public void onClick(View v) {

        Utility.disableDoubleClick(v);
        if (v != vWalletBalanceContainer) {
            vWalletRedeemCheckboxContainer.setVisibility(View.GONE);
            vWalletBalanceArrow.setVisibility(View.VISIBLE);
        }

        if (v == vWalletBalanceContainer) {
            if (vWalletRedeemCheckboxContainer.getVisibility() == View.GONE) {
                vWalletRedeemCheckboxContainer.setVisibility(View.VISIBLE);
                vWalletBalanceArrow.setVisibility(View.GONE);

            } else {
                vWalletRedeemCheckboxContainer.setVisibility(View.GONE);
                vWalletBalanceArrow.setVisibility(View.VISIBLE);

            }

        } else if (v == vTotalInfo) {
            // The dialog is built on the first tap and reused with the latest summary; before any
            // summary exists, the tap does nothing.
            if (orderSummaryApi != null) {
                if (billBreakdownDialog == null) {
                    billBreakdownDialog = new TaxDialog(this);
                }
                billBreakdownDialog.setData(orderSummaryApi).show();
            }

        } else if (v == vConvenienceInfo) {
            new ConvenienceInfoSheet(this).show();
            HashMap<String, Object> map = new HashMap<>();
            map.putAll(Analytics.getCategoriesAttributes());
            map.putAll(Analytics.getCartAttributes(categoryId));
            map.putAll(Analytics.getSlotAttributes());
            Analytics.getInstance().trackEvent("CONV_INFO", map);

        } else if (v == binding.paymentContent.suggestions.container) {
            // The typed instruction is kept as the strip's text, which getOrderParams sends as
            // additionalComment.
            AppInputSheet sheet = new AppInputSheet(v.getContext(), new AppInputSheet.Callback() {
                @Override
                public void onSubmit(String value) {
                    setStrip(binding.paymentContent.suggestions.suggestion, value);

                }
            }).setTitle("Suggestion").requireLargeInput(true).setInputInstructions("Please add your instructions...").setDescription("We will follow your instructions on the best effort basis");
            String value = binding.paymentContent.suggestions.suggestion.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                sheet.setInputText(value);
            }
            sheet.show();

        } else if (v == binding.paymentContent.coupon.vCouponStrip || v == binding.paymentContent.coupon.vCouponApplied) {
            // The sheet works on the amount left after wallet redemption and on the service list
            // that includes any steal deal. Its remove action reuses the remove-coupon click
            // handler.
            new CouponSheet(this, mCouponCode, couponAutoRedeemed,categoryId, new CouponSheet.Callback() {
                @Override
                public int getAmount() {
                    return (totalPrice - redeemAmount);
                }

                @Override
                public JSONArray getOrderServiceRequest() {
                    return getServiceParamWithStealDeal();
                }

                @Override
                public void onCouponApplied(String response, CouponApi couponApi) {
                    handleCouponCodeResult(response);
                }

                @Override
                public void onRemoveCoupon() {
                    binding.paymentContent.coupon.vRemoveCoupon.performClick();
                }
            }).show();
        } else if (v == binding.paymentContent.coupon.vRemoveCoupon) {
            // Removing clears the code and the discount. For an auto-applied coupon it also marks
            // the coupon as removed, so the next summary neither reads its ccode nor applies it
            // again.
            mCouponCode = "";
            couponDiscount = "0";
            binding.paymentContent.coupon.couponOffAmountLabel.setVisibility(View.GONE);
            binding.paymentContent.coupon.couponOffAmount.setText("");
            if (couponAutoRedeemed) {
                couponAutoRedeemed = false;
                mAutoCouponCode = "";
                autoCouponRemoved = true;
            }
            getSummary(true);
        }

        else if (v == binding.paymentContent.referral.container) {
            // The referral sheet prefills the current code but not the placeholder. On submit, the
            // code is shown, checked with the server and tracked under two event names.
            AppInputSheet sheet = new AppInputSheet(v.getContext(), new AppInputSheet.Callback() {
                @Override
                public void onSubmit(String value) {
                    setStrip(binding.paymentContent.referral.referralCode, value);
                    String referCode = value;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("referCode", referCode);
                    params.put("userId", mUserId);
                    loader(true);
                    post("userapi/check-and-update-refercode", params);

                    // Analytics
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("referCode", referCode);
                    map.put("userId", mUserId);
                    map.putAll(Analytics.getCategoriesAttributes());
                    map.putAll(Analytics.getCartAttributes(categoryId));
                    map.putAll(Analytics.getSlotAttributes());
                    Analytics.getInstance().trackEvent("REFERRAL", map);
                    Analytics.getInstance().trackEvent("APPLY_REFERRAL_CODE", map);

                }
            }).setTitle("Referral Code").setInputInstructions("Please input the referral code...");
            String value = binding.paymentContent.referral.referralCode.getText().toString();
            if (Utils.Companion.isEmpty(value) || value.equals("Apply Referral Code")) {
                value = "";
            }
            if (!TextUtils.isEmpty(value)) {
                sheet.setInputText(value);
            }
            sheet.show();
        }
    }

    /**
     * Sets up the screen in dependency order: binding and view model first, isConsultation before
     * the self-test and consultation views, params and categoryId before the steal-deal, summary
     * and product setup. homeCareProductsManager is created before the first summary, because the
     * summary reply uses it. Views that depend on the summary start hidden. It then requests the
     * summary and referral status, applies a stored coupon that matches, and asks for user
     * details.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        vm = new ViewModelProvider(this).get(PaymentViewModel.class);
        setUpActionBar(R.drawable.toolbar_back);

        // Done or the Enter key applies the custom tip; the handler's result decides whether the
        // editor action counts as consumed.
        binding.paymentContent.tip.customTipAmount.setOnEditorActionListener((v, actionId, event) -> {
            try {
                Utility.disableDoubleClick(v);
                boolean keydown = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;

                if (actionId == EditorInfo.IME_ACTION_DONE
                        || keydown) {
                    return processTipAmount();
                }
            } catch (Exception ignored) {

            }
            return false;
        });

        binding.paymentContent.sheetMaskContainer.setVisibility(View.GONE);

        binding.paymentContent.walletRedeemContainer.vInfo.setOnClickListener((v) -> {
            Utility.disableDoubleClick(v);
            showWalletRedemptionPolicy();
        });

        binding.paymentContent.walletRedeemContainer.vWalletRedeemLabel.setOnClickListener((v) -> {
            Utility.disableDoubleClick(v);
            showWalletRedemptionPolicy();
        });

        // Read once here and reused by every consultation check below.
        isConsultation = getIntent() != null && getIntent().getBooleanExtra(ConsultationActivity.IS_CONSULTATION, false);

        categoryName = PreferenceHandler.readString(this, "SELECTED_SERVICE_CATEGORY", "");

        mUserId = User.INSTANCE.getId();
        vContainerContent = binding.paymentContent.paymentContainer;

        mVoiceInstructionPlayer = new VoiceInstructionPlayer(this, null);

        binding.paymentContent.whatsApp.container.setVisibility(View.GONE);

        vSavedConvenienceFee = findViewById(R.id.savedConvenienceFee);
        vSavedConvenienceFee.setPaintFlags(vSavedConvenienceFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        vPrimeSafetyAndHygieneLabel = findViewById(R.id.vPrimeSafetyAndHygieneLabel);

        vPrimeSafetyAndHygieneLabel.setText("Convenience fee " + getString(R.string.rs_symbol) + "0 due to Subscription");

        AppCompatTextView vPrimeZeroRupeeLabel = findViewById(R.id.vPrimeZeroRupeeLabel);
        vPrimeZeroRupeeLabel.setText(getString(R.string.rs_symbol) + "99");
        vPrimeZeroRupeeLabel.setPaintFlags(vPrimeZeroRupeeLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        vPrimeContainer = findViewById(R.id.vPrimeContainer);
        if (App.getInstance().isPrimeEnabled()) {

            // The intent's plan is used only for users who are not prime yet. The prime card opens
            // PrimeSheet, whose choice replaces the plan and refreshes the summary.
            Plan plan = (Plan) getIntent().getSerializableExtra(PRIME_PLAN);

            if (getIntent() != null && !User.INSTANCE.isPrime() && plan != null) {
                mSelectedPrimePlan = plan;
            }
            vPrimeContainer.setOnClickListener(v -> new PrimeSheet(this, plan1 -> {
                mSelectedPrimePlan = plan1;
                getSummary(true);
            }).show());

            HashMap<String, Object> map = new HashMap<>();
            map.putAll(Analytics.getCategoriesAttributes());
            map.putAll(Analytics.getCartAttributes(categoryId));
            map.putAll(Analytics.getSlotAttributes());
            map.put("Action", "Open");
            map.put("Source", "Payment Screen");
            map.put("Status", User.INSTANCE.isPrime() ? "Prime user" : "Not a prime user");
            Analytics.getInstance().trackEvent("PRIME_MEMBERSHIP", map);

        } else {
            vPrimeContainer.setVisibility(View.GONE);
        }


        // pay asks the server to check the time slot again with the current order before
        // createOrder runs.
        paymentSheet = new PaymentModeSheet(this, new PaymentModeSheet.Callback() {
            @Override
            public void enableProceed() {
                enablePay(true);
            }

            @Override
            public void pay() {
                loader(true);
                post("order/check-time-slot", getOrderParams());
            }
        });
        // Picking a mode stores its code, source and name for later requests and passes the mode
        // to the sheet.
        paymentModesAdapter = new PaymentModesAdapter(mode -> {
            paymentModeCode = String.valueOf(mode.getCode());
            paymentModeSource = String.valueOf(mode.getSource());
            paymentMode = mode.getMode();

            if (totalPrice > 0) {
                setTotalPrice(totalPrice);
            }

            if (paymentSheet != null) {
                paymentSheet.setMode(mode);
            }
        });
        if (paymentSheet != null) {
            paymentSheet.setAdapter(paymentModesAdapter);
        }


        vCashbackContainer = findViewById(R.id.vCashbackContainer);

        vCashbackContainer.setVisibility(View.GONE);
        vCashback = findViewById(R.id.vCashback);

        vConsultationPriceContainer = findViewById(R.id.vConsultationPriceContainer);
        vConsultationOfferLabel = findViewById(R.id.vConsultationOfferLabel);

        vConsultationPriceContainer.setVisibility(View.GONE);
        vConsultationDiscount = findViewById(R.id.vConsultationDiscount);
        vConsultationDiscount.setPaintFlags(vConsultationDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        vConsultationPrice = findViewById(R.id.vConsultationPrice);
        vConsultationDiscountInRectangle = findViewById(R.id.vConsultationDiscountInRectangle);

        vConsultationDetailArrow = findViewById(R.id.vConsultationDetailArrow);
        vConsultationDetails = findViewById(R.id.vConsultationDetails);

        vWalletRedeemCard = binding.paymentContent.walletRedeemContainer.containerRedeemWallet;

        vSummaryTotal = findViewById(R.id.summary_total);

        binding.paymentContent.referral.container.setVisibility(View.GONE);

        vConvenienceFee = (TextView) findViewById(R.id.convenience_fee);
        vConvenienceInfo = findViewById(R.id.convenience_info);
        vConvenienceInfo.setText(Html.fromHtml(getString(R.string.info_underline)));

        vTotalInfo = findViewById(R.id.total_info);

        // A default address must exist, since its landmark is read without a null check.
        Address address = App.getInstance().getDefaultAddress();
        binding.address.setText(address.getLandmark());
        // The address and slot links close this screen with result codes 11 and 22 respectively.
        binding.changeAddress.setOnClickListener(v -> {
            setResult(11);
            finish();
        });
        // The provider name, when present, comes before the booking date and time in the slot
        // line.
        String date = getIntent().getStringExtra("BOOKING_DATE_AND_TIME");
        bookingTime = getIntent().getStringExtra("BOOKING_TIME");
        String name = getIntent().getStringExtra("SP_NAME");
        StringBuilder spAndSlotAppend = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            spAndSlotAppend.append(name + ", ");
        }
        spAndSlotAppend.append(date);
        binding.spAndSlot.setText(spAndSlotAppend);
        binding.changeSpOrSlot.setOnClickListener(v -> {
            setResult(22);
            finish();
        });
        binding.paymentContent.coupon.vCouponStrip.setOnClickListener(this);
        binding.paymentContent.coupon.vCouponDetailsContainer.setVisibility(View.GONE);
        binding.paymentContent.coupon.vCouponApplied.setOnClickListener(this);

        binding.paymentContent.coupon.vRemoveCoupon.setPaintFlags(binding.paymentContent.coupon.vRemoveCoupon.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.paymentContent.coupon.vRemoveCoupon.setOnClickListener(this);
        binding.paymentContent.coupon.vRemoveCoupon.setVisibility(View.GONE);

        vTotal = findViewById(R.id.vTotal);
        vWalletbalance = findViewById(R.id.walletbalance);
        vWalletExpiry = findViewById(R.id.vWalletExpiry);
        vWalletExpiryLabel = findViewById(R.id.vWalletExpiryLabel);
        vWalletExpiry.setVisibility(View.GONE);
        vWalletExpiryLabel.setVisibility(View.GONE);
        vWalletRedeemCheckboxImage = findViewById(R.id.check_box);
        vWalletBalanceContainer = findViewById(R.id.wallet_balance_container);
        vWalletBalanceArrow = findViewById(R.id.wallet_balance_arrow);
        vWalletRedeemCheckboxContainer = findViewById(R.id.redeem_wallet_checkbox_container);

        vWalletRedeemCheckboxContainer.setVisibility(View.GONE);

        vConvenienceInfo.setOnClickListener(this);

        binding.paymentContent.suggestions.container.setOnClickListener(this);
        binding.paymentContent.referral.container.setOnClickListener(this);

        vTotalInfo.setOnClickListener(this);

        // Everything driven by the summary stays hidden until the first successful summary reply.
        binding.paymentContent.summary.containerSummary.setVisibility(View.GONE);
        vContainerContent.setVisibility(View.GONE);
        vWalletRedeemCard.setVisibility(View.GONE);
        binding.paymentContent.coupon.vCouponContainer.setVisibility(View.GONE);
        vTotalInfo.setVisibility(View.GONE);

        try {
            params = Constants.orderRequestParams;
        } catch (Exception e) {
            Log.exception(e);
        }

        try {
            categoryId = getIntent().getStringExtra("catId");
            mainCategoryId = getIntent().getStringExtra("MAIN_CATEGORY_ID");
            campaign = getIntent().getStringExtra("campaign");
            vm.setCategoryId(categoryId);
            initStealDeal();
        } catch (Exception n) {
            Log.exception(n);
        }

        initSummaryServices();
        initAdditionalFee();

        vLabelConvenienceFee = (TextView) findViewById(R.id.label_convenience_fee);

        String convText = String.format(getString(R.string.convenience_fee_amp_taxes), "");
        vLabelConvenienceFee.setText(Html.fromHtml(convText));

        PreferenceHandler.readString(this, "servicetype", "0").equalsIgnoreCase("1");

        setDefaultValues();

        vPayMainContainer = findViewById(R.id.vPayMainContainer);
        vPayMainContainer.setVisibility(View.GONE);

        vProceedContainer = findViewById(R.id.vProceedContainer);
        // A negative total is refused with a dialog; otherwise the sheet opens with the current
        // total, unless it is already showing.
        vProceedContainer.setOnClickListener(v -> {
            enablePay(false);
            if (paymentSheet != null) {
                if (totalPrice < 0) {
                    dialog("Invalid Amount");
                    enablePay(true);
                    return;
                }
                paymentSheet.setTotal(totalPrice);
                if (!paymentSheet.isShowing())
                    paymentSheet.show();
            }
        });

        vProceed = findViewById(R.id.vProceed);
        vWalletBalanceContainer.setOnClickListener(this);

        // Both the checkbox image and the label ask for the opposite of the current redemption
        // state; the screen changes only when the reply arrives.
        vWalletRedeemCheckboxImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.disableDoubleClick(v);
                redeemWalletApi(!walletRedeemedFlag);
            }
        });

        findViewById(R.id.vWalletRedeemLabel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.disableDoubleClick(v);
                redeemWalletApi(!walletRedeemedFlag);
            }
        });

        initCovidSelfTest();

        homeCareProductsManager = HomeCareProductsManager.init(this);

        // manageSummaryVisibilities returns at once here, since no summary exists yet.
        loader(true);
        manageSummaryVisibilities();
        getSummary(true);
        getReferCodeStatus();

        // Analytics
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(Analytics.getCategoriesAttributes());
        params.putAll(Analytics.getCartAttributes(categoryId));
        params.putAll(Analytics.getSlotAttributes());
        params.put("Action", "Open");
        params.put("cid", categoryId);
        params.put("mcid", mainCategoryId);
        Analytics.getInstance().trackEvent("PAYMENT_SCREEN", params);

        Utility.disableDoubleClick(vProceed);

        // A coupon stored in App is applied when its category id matches this category or is "0".
        if (!TextUtils.isEmpty(App.getInstance().getCoupon())) {
            String code = App.getInstance().getCouponCatId();
            if (!TextUtils.isEmpty(code) && (code.equals(categoryId) || code.equals("0"))) {
                couponCode(App.getInstance().getCoupon());
            }
        }
        getUserDetails();
        initProducts();
        initFreeCoupon();
    }

    /**
     * Releases the voice instruction player along with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVoiceInstructionPlayer != null) {
            mVoiceInstructionPlayer.onDestroy();
        }
    }

    /**
     * Refuses to redeem with no balance, then posts parts of the summary. total_amount is the
     * total after the coupon discount, so a total of 1000 with discount "100" sends 900. amount is
     * the sum of service, product, premium and prime-time charges, and transport is sent
     * separately. Without a summary, or with a non-numeric discount, it throws, logs and posts
     * nothing.
     */
    public void redeemWalletApi(Boolean b) {
        try {

            if (b && mWalletBalance <= 0) {
                dialog("Insufficient wallet balance!");
                return;
            }

            int premiumservicecharge = orderSummaryApi.getObject().getPremiumcharges();
            int servicecharge = orderSummaryApi.getObject().getServicecharge();
            int productcost = orderSummaryApi.getObject().getProductcost();
            int premiumcharge = orderSummaryApi.getObject().getPrimetimecharge();

            int totalTemp = totalPrice - Integer.valueOf(couponDiscount);
            HashMap<String, Object> params = new HashMap<>();
            params.put("total_amount", totalTemp); // total amount after coupon discount
            params.put("coupan_discount", couponDiscount);
            params.put("amount", premiumservicecharge + servicecharge + productcost + premiumcharge);
            params.put("transport_charge", orderSummaryApi.getObject().getTranspotationcharge());
            params.put("isChecked", b);
            params.put("user_id", User.INSTANCE.getId());

            loader(true);
            post("userapi/redeem-wallet", params);

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Seeds the total from the standardprice and transportCharges preferences until a summary
     * arrives, and resets redeemAmount to 0: 500 and 50 show 550. A non-numeric preference is
     * logged and leaves the earlier total shown.
     */
    public void setDefaultValues() {
        try {
            int price = 0;
            int transport = 0;
            redeemAmount = 0;

            STANDARD_PRICE = PreferenceHandler.readString(this, "standardprice", "");
            TRANSPORT = PreferenceHandler.readString(this, "transportCharges", "0");

            if (!TextUtils.isEmpty(TRANSPORT)) {
                transport = Integer.parseInt(TRANSPORT);
            }
            if (!TextUtils.isEmpty(STANDARD_PRICE)) {
                price = Integer.parseInt(STANDARD_PRICE);
            }
            int discount = 0;
            if (!TextUtils.isEmpty(couponDiscount)) {
                discount = Integer.parseInt(couponDiscount);
            }
            String rs = getString(R.string.rs_symbol);
            totalPrice = price + transport;
            setTotalPrice(totalPrice);

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Writes the payment result into the shared params and creates the order. Code "0", source "1"
     * and mode "paytm" become "prepaid" here, and getOrderParams then puts that value into the
     * body as well. payment_source_id and payment_source_txndate survive the rebuild because
     * getOrderParams never rewrites them. callCreateOrderApi reads the transaction id back before
     * getOrderParams resets it.
     */
    public void submitOnlineOrder(String id, String transactionId, String transDate) {
        try {

            if (paymentModeCode.equals("0") && paymentModeSource.equals("1") && paymentMode.equals("paytm")) {
                paymentMode = "prepaid";
            }

            params.put("coupon_added", mCouponCode);
            params.put("payment_mode", paymentModeCode);
            params.put("transportCharges", TRANSPORT);
            params.put("couponDiscount", couponDiscount);
            params.put("disposable", disposable);
            params.put("payment_source", paymentMode);
            params.put("paymentMode", paymentModeSource);
            params.put("order_from", "Android App");
            params.put("isWalletRedeem", walletRedeemedFlag);
            params.put("walletRedeemAmount", redeemAmount);
            params.put("additionalComment", binding.paymentContent.suggestions.suggestion.getText().toString());
            params.put("payment_source_id", id); // payment order id
            params.put("payment_source_txnid", transactionId); // transaction id
            params.put("payment_source_txndate", transDate); //transaction date

            tempCanShowLoaderOnCreateOrderApi = true;
            tempCreateOrderApiParams = params;
            trackIfFirstTimeUser();
            callCreateOrderApi(tempCreateOrderApiParams, tempCanShowLoaderOnCreateOrderApi);

        } catch (Exception e) {
            Log.exception(e);
        }

    }

    /**
     * Rows read getAdditionalFee on each bind, so setAdditionalFee must notify the adapter after
     * changing the list. The subtitle is always hidden and the price is shown as stored.
     */
    class AdditionalFeeAdapter extends RecyclerView.Adapter<AdditionalFeeAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(PaymentActivity.this.getContext())
                    .inflate(R.layout.row_payment_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            SummaryPricing pricing = getAdditionalFee().get(position);
            holder.title.setText(pricing.getTitle());
            holder.amount.setText(pricing.getPrice());
        }

        @Override
        public int getItemCount() {
            return getAdditionalFee().size();
        }

        public class Holder extends RecyclerView.ViewHolder {

            private AppCompatTextView title, subTitle;
            private AppCompatTextView amount;

            public Holder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                subTitle = itemView.findViewById(R.id.sub_title);
                subTitle.setVisibility(View.GONE);
                amount = itemView.findViewById(R.id.amount);
            }
        }
    }

}
