/*
 * Runs the cart summary screen for one category. It reads the category ids from the launching
 * intent, wires CartManager and CheckoutManager to the data-bound layout, and answers their
 * callbacks as well as those of the recommended-services adapter. On create, two requests start:
 * one loads disposable charges, which feed checkoutManager.disposableAmount, and one fills a
 * shared recommended-services list whose quantities are re-synced from Cart on every read. Add,
 * increase and decrease actions change Service objects, write them back to the Cart singleton, and
 * end in onRefreshCart. Checkout hands the ids and the disposable choice to SlotsActivity.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.ActivitySummaryBinding;
import dorlelor.app.com.yesmadamservices.module.prime.PrimePlansActivity;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.ServiceDetailsActivity;
import dorlelor.app.com.yesmadamservices.module.service.homecare.HomeCareProductsManager;
import dorlelor.app.com.yesmadamservices.module.service.services.AddOn.AddOnSheet;
import dorlelor.app.com.yesmadamservices.module.service.services.DisposableApi;
import dorlelor.app.com.yesmadamservices.module.service.services.DisposableInfoPopup;
import dorlelor.app.com.yesmadamservices.module.service.services.Disposables;
import dorlelor.app.com.yesmadamservices.module.service.slots.RecommendedServiceApi;
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotsActivity;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class SummaryActivity extends BaseActivityOld implements CartManager.Callback, CheckoutManager.Callback, RecommendedServicesAdapter.Callback {

    private ActivitySummaryBinding binding;
    private String categoryId;
    /**
     * Kept as text because the intent may carry it as a String or an int; getMainCategoryId parses
     * it when a number is needed.
     */
    private String mainCategoryId;
    private CartManager cartManager;
    private CheckoutManager checkoutManager;
    /**
     * Created lazily by getRecommendedServices and shared with the adapter, so it must be replaced
     * in place (clear plus addAll) and never reassigned after the adapter exists.
     */
    private ArrayList<Service> recommendedServices;
    private RecommendedServicesAdapter mRecommendedServicesAdapter;
    private Disposables disposables;
    /**
     * Total disposable price: the unit price at first, then unit price times the quantity picked
     * in the popup.
     */
    private int disposableCharges;
    /**
     * Starts at the quantity the server returns; after that it is set only from the 1 to 5 popup.
     */
    private int disposableQuantity;

    /**
     * Hides the join-prime banner only when the plans screen returns RESULT_OK; any other result
     * leaves the banner as it was.
     */
    private final ActivityResultLauncher<Intent> primLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                binding.vJoinPrime.setVisibility(View.GONE);
            }
        }
    });
    /**
     * The details screen opens with add-to-cart hidden, and an OK result means the cart may have
     * changed, so every panel is refreshed.
     */
    private final ActivityResultLauncher<Intent> serviceDetailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            onRefreshCart();
        }
    });

    /**
     * Receives the phone-number hint requested through showPhoneNumberHint. Any exception, such as
     * one from a missing result intent or credential, is swallowed and no hint is set.
     */
    private final ActivityResultLauncher<IntentSenderRequest> phoneNumberHintLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
        try {
            Credential cred = result.getData().getParcelableExtra("com.google.android.gms.credentials.Credential");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Removes the "+91" text and then one leading zero: "+9109876543210" becomes
                // "09876543210" and then "9876543210". The hint is passed on only on API 29 and
                // above.
                String mobileNumber = cred.getId().replace("+91", "");
                mobileNumber = mobileNumber.startsWith("0") ? mobileNumber.substring(1) : mobileNumber;
                setPhoneNumberHint(mobileNumber);
            }
        } catch (Exception e) {

        }
    });

    /**
     * Asks the server for services to suggest, based on the cart contents for this category, the
     * user's mobile number and the hub id. A successful reply replaces the shared list in place.
     */
    private void fetchRecommendedServices() {
        String mobile = User.INSTANCE.getMobile();
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId", getCategoryId());
        JSONArray mainSubCategoryIds = new JSONArray();
        JSONArray subCategoryIds = new JSONArray();
        // Ids are sent in cart order and are not de-duplicated. If a getter throws, the rest of
        // that service's ids are skipped and the loop moves on to the next service.
        for (Service service : Cart.getServicesAsList(getCategoryId())) {
            try {
                mainSubCategoryIds.put(service.getMainSubCategoryId());
                subCategoryIds.put(service.getSubCatId());
            } catch (Exception ignore) {
            }
        }
        params.put("mainSubCategoryIds", mainSubCategoryIds);
        params.put("subCategoryIds", subCategoryIds);
        params.put("mobileNumber", mobile);
        params.put("hubId", App.getInstance().getHubId());
        new Api().post("userapi/recommandedServices", params, (url, response, error, extra) -> {
            try {
                RecommendedServiceApi recommendedServiceApi = new Gson().fromJson(response, RecommendedServiceApi.class);
                // Status is matched case-insensitively. A reply with no extra details or no
                // service list leaves the current suggestions untouched.
                if (recommendedServiceApi != null && recommendedServiceApi.getStatus().equalsIgnoreCase("success")) {
                    if (recommendedServiceApi.getExtraDetails() != null && recommendedServiceApi.getExtraDetails().getRecommandedServices() != null) {
                        // The clear goes through getRecommendedServices, so it first re-syncs the
                        // old items. The new items get their cart quantities on the next read,
                        // such as the isEmpty check two lines below.
                        getRecommendedServices().clear();
                        getRecommendedServices().addAll(recommendedServiceApi.getExtraDetails().getRecommandedServices());
                        mRecommendedServicesAdapter.notifyDataSetChanged();
                        binding.vRecommendedServicesContainer.setVisibility(getRecommendedServices().isEmpty() ? View.GONE : View.VISIBLE);
                        // Checkout totals are recomputed once the suggestions change.
                        checkoutManager.refresh();
                    }
                }
            } catch (Exception ignore) {
            }
        });
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public int getMainCategoryId() {
        // A null or non-numeric id gives 0 instead of an exception.
        try {
            return Integer.parseInt(mainCategoryId);
        } catch (Exception e) {
            return 0;
        }
    }

    // Syncs the quantities of recommended services with the cart.
    private List<Service> getRecommendedServices() {
        if (recommendedServices == null) {
            recommendedServices = new ArrayList<>();
        }

        // Each suggestion takes the quantity of the first cart service with the same id, or 0 if
        // no such service is found. Example: a cart with X at quantity 2 gives X the value 2 and
        // every other suggestion 0.
        for (Service recommendedService : recommendedServices) {
            boolean added = false;
            for (Service service : Cart.getServicesAsList(categoryId)) {
                if (service.getId().equals(recommendedService.getId())) {
                    recommendedService.setQuantity(service.getQuantity());
                    added = true;
                    break;
                }
            }
            if (!added) {
                recommendedService.setQuantity(0);
            }
        }

        return recommendedServices;
    }

    /**
     * The adapter reads the suggestions through here, so each bind sees quantities that match the
     * cart.
     */
    @Override
    public List<Service> getServices() {
        return getRecommendedServices();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary);

        setUpActionBar(R.drawable.toolbar_back);

        categoryId = getIntent().getStringExtra("CATID");
        // When the extra is absent or not a String, this leaves the value null and the int read
        // below fills it. An extra that is missing entirely ends up as "0".
        try {
            mainCategoryId = getIntent().getStringExtra("MAIN_CATEGORY_ID");
        } catch (ClassCastException ignored) {

        }
        if (mainCategoryId == null) {
            try {
                mainCategoryId = String.valueOf(getIntent().getIntExtra("MAIN_CATEGORY_ID", 0));
            } catch (Exception ignore) {

            }
        }

        // CartManager gets the lifecycle. Both managers must exist before onResume, because
        // onRefreshCart calls them without null checks.
        cartManager = CartManager.init(this, getLifecycle(), this);

        HomeCareProductsManager.init(this);

        // CheckoutManager takes the binding and draws the checkout part of this layout.
        checkoutManager = CheckoutManager.init(this, binding, this);



        // Opens the price breakup for this category and logs an analytics event with category and
        // cart attributes.
        binding.knowWhatYouArePaying.setOnClickListener(view -> {
            new PriceBreakupSheet(getContext(), categoryId).show();
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.putAll(Analytics.getCategoriesAttributes());
            attributes.putAll(Analytics.getCartAttributes(categoryId));
            Analytics.getInstance().trackEvent("KNOW_WHAT_PAYING", attributes);
        });

        initPrime();
        initDisposableCharges();
        // The adapter must be created here, before the recommendation request's callback calls
        // notifyDataSetChanged on it.
        initRecommendedServices();

        fetchRecommendedServices();

        trackOpenEvent();
    }

    /**
     * Shows the join-prime banner only when prime is enabled for the app and the user is not
     * already prime; otherwise the banner stays hidden.
     */
    private void initPrime() {
        if (App.getInstance().isPrimeEnabled()) {
            binding.vJoinPrime.setVisibility(User.INSTANCE.isPrime() ? View.GONE : View.VISIBLE);
            binding.vJoinPrime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    primLauncher.launch(new Intent(SummaryActivity.this, PrimePlansActivity.class));
                    HashMap<String, Object> attrs = new HashMap<>();
                    attrs.put("Action", "Open");
                    attrs.put("Source", "Summary Screen");
                    attrs.put("Status", User.INSTANCE.isPrime() ? "Prime user" : "Not a prime user");
                    attrs.putAll(Analytics.getCategoriesAttributes());
                    attrs.putAll(Analytics.getCartAttributes(categoryId));
                    Analytics.getInstance().trackEvent("PRIME_MEMBERSHIP", attrs);
                }
            });
        } else {
            binding.vJoinPrime.setVisibility(View.GONE);
        }
    }

    /**
     * The container stays hidden until a recommendation reply contains at least one service.
     */
    private void initRecommendedServices() {
        binding.vRecommendedServicesContainer.setVisibility(View.GONE);
        binding.vRecommendedServices.setHasFixedSize(true);
        mRecommendedServicesAdapter = new RecommendedServicesAdapter(this);
        binding.vRecommendedServices.setAdapter(mRecommendedServicesAdapter);

    }

    /**
     * Hides the disposable section, then loads disposable pricing for this category. An empty
     * response leaves the section hidden; a parsed reply with disposables shows it and pushes the
     * price into checkout.
     */
    private void initDisposableCharges() {
        binding.disposable.disposableChargesContainer.setVisibility(View.GONE);
        new Api().get("userapi/disposable-call", "?categoryId=" + categoryId, (url, response, error, extra) -> {
            if (!Utils.Companion.isEmpty(response)) {
                DisposableApi disposableApi = new Gson().fromJson(response, DisposableApi.class);
                if (disposableApi != null && disposableApi.getDisposables() != null) {
                    disposables = disposableApi.getDisposables();
                    binding.disposable.disposableChargesContainer.setVisibility(View.VISIBLE);
                    disposableQuantity = disposables.getQuantity();
                    // The starting total is the bare unit price, even when the server quantity is
                    // more than 1; only a popup pick multiplies the price.
                    disposableCharges = disposables.getPrice();
                    // The callback can run at any time after onCreate, so checkoutManager is
                    // checked before it is updated.
                    if (checkoutManager != null) {
                        checkoutManager.disposableAmount = disposableCharges;
                        checkoutManager.refresh();
                    }
                    binding.disposable.disposableCharges.setText(getString(R.string.rs_symbol) + disposables.getPrice());
                    binding.disposable.totalDisposableCharges.setText(getString(R.string.rs_symbol) + disposables.getPrice());
                } else {
                    binding.disposable.disposableChargesContainer.setVisibility(View.GONE);
                }
            }
        });
        // Shows the disposable info text from the disposables loaded by the request above.
        binding.disposable.disposableInfo.setOnClickListener(view -> {
            DisposableInfoPopup disposableInfoPopup = new DisposableInfoPopup(getContext(), disposables.getDisposableInfo());
            disposableInfoPopup.showAsDropDown(view);
        });
        // Builds a fresh popup on every tap with the choices 1 to 5.
        binding.disposable.disposableQuantity.setOnClickListener(v -> {
            final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
            ArrayList<Integer> variants = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                variants.add(i + 1);
            }
            ArrayAdapter<Integer> adapter = new ArrayAdapter<>(getContext(), R.layout.simple_list_item_1, variants);
            listPopupWindow.setAdapter(adapter);
            listPopupWindow.setAnchorView(binding.disposable.disposableQuantity);
            listPopupWindow.setWidth(200);
            listPopupWindow.setModal(true);
            listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                // Positions start at 0, so the pick is position + 1. Example: unit price 50, third
                // row → quantity 3, charges 150, label "3 persons".
                int quantity = position + 1;
                disposableQuantity = quantity;
                disposableCharges = disposables.getPrice() * quantity;
                if (checkoutManager != null) {
                    checkoutManager.disposableAmount = disposableCharges;
                    checkoutManager.refresh();
                }
                binding.disposable.totalDisposableCharges.setText(getString(R.string.rs_symbol) + disposableCharges);
                binding.disposable.disposableQuantityLabel.setText(quantity + " " + (quantity > 1 ? "persons" : "person"));
                listPopupWindow.dismiss();
            });
            listPopupWindow.show();
        });
    }

    /**
     * Logs the screen-open event with the raw category id, the main category id, and the shared
     * category and cart attributes.
     */
    private void trackOpenEvent() {
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("Action", "Open");
        attributes.put("cid", categoryId);
        attributes.put("mcid", mainCategoryId);
        attributes.putAll(Analytics.getCategoriesAttributes());
        attributes.putAll(Analytics.getCartAttributes(categoryId));
        Analytics.getInstance().trackEvent("CART_SCREEN", attributes);
    }

    /**
     * Results from activities started with plain request codes go to CheckoutManager; the
     * launchers above handle their own results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (checkoutManager != null) {
            checkoutManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setPhoneNumberHint(String phoneNumber) {
        if (checkoutManager != null) {
            checkoutManager.setPhoneNumberHint(phoneNumber);
        }
    }

    /**
     * Called by CheckoutManager with the hint request. If no activity can handle the request,
     * nothing happens.
     */
    @Override
    public void showPhoneNumberHint(IntentSenderRequest request) {
        try {
            phoneNumberHintLauncher.launch(request);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Refreshes every time the screen returns to the front, so changes made on other screens show
     * up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefreshCart();
    }

    @Override
    public void onLoader(boolean showLoader) {
        loader(showLoader);
    }

    @Override
    public void onCheckout() {
        Intent intent = new Intent(getContext(), SlotsActivity.class);
        intent.putExtra("CATID", categoryId);
        // The same category id is sent under both "CATID" and "catId".
        intent.putExtra("catId", getCategoryId());
        intent.putExtra("MAIN_CATEGORY_ID", mainCategoryId);
        intent.putExtra("DISPOSABLE_CHARGES", disposables);
        intent.putExtra("DISPOSABLE_QUANTITY", disposableQuantity);
        intent.putExtra("DISPOSABLE_AMOUNT", disposableCharges);
        // Copies the launching intent's extras last, so any key they share with the ones above,
        // such as MAIN_CATEGORY_ID, takes the launcher's value.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    /**
     * Adds a suggested service at quantity 1. If it is an add-on whose parent is not in the cart,
     * the add-on sheet opens and nothing is added here.
     */
    @Override
    public void onClickAdd(Service service) {
        if (service.isChild() && !Cart.getInstance().isParentExist(service)) {
            new AddOnSheet(getContext(), service, false, new AddOnSheet.Callback() {
                @Override
                public List<Service> getServices() {
                    return getRecommendedServices();
                }

                @Override
                public void onClickService(Service service) {

                }

                @Override
                public void refresh() {
                    onRefreshCart();
                }
            }).show();
            return;
        }
        service.setSelected(true);
        service.setQuantity(1);
        // Resets the selected products and adds one product entry for the single unit.
        service.removeAllSelectedProductList();
        service.addDuplicateServiceProduct();
        Cart.getInstance().addService(getContext(), service);
        this.onRefreshCart();
    }

    /**
     * Lowers a service by one. At quantity 1 or less the user is asked to confirm removal, and
     * when that empties the category's cart, the screen closes.
     */
    @Override
    public void onClickDecreaseService(Service service) {
        if (service.getQuantity() <= 1) {
            AppDialog confirmRemove = Utility.getAppDialog(getContext(), "Are you sure you want to remove this service?");
            confirmRemove.setNoOfBtn(2)
                    .setTextBtnPositive("YES")
                    .setTextBtnNegative("NO");
            confirmRemove.setCallback(new AppDialog.Callback() {
                @Override
                public void onClickPositive() {
                    super.onClickPositive();
                    service.removeAllSelectedProductList();
                    Cart.getInstance().removeService(service);
                    if (Cart.getInstance().isEmpty(SummaryActivity.this.getCategoryId())) {
                        SummaryActivity.this.finish();
                    } else {
                        mRecommendedServicesAdapter.notifyDataSetChanged();
                        onRefreshCart();
                    }
                }
            });
            confirmRemove.show();
            return;
        }
        // For non-package services with a fixed product count, quantity may not drop to or below
        // the number of selected products. Example: quantity 2 with 2 products is blocked with a
        // toast. When the count can change, one product is dropped along with the unit.
        if (!service.isaPackage()) {
            if (!service.is_product_count_change) {
                if (service.getQuantity() <= service.getSelectedProducts().size()) {
                    Toast.makeText(getContext(), "Please decrease your product", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            if (service.is_product_count_change) {
                service.removeFromSelectedProductList();
            }
        }
        service.setQuantity(service.getQuantity() - 1);
        // addService also writes back the lowered quantity of a service already in the cart.
        Cart.getInstance().addService(getContext(), service);
        // Parents can cascade down to their add-ons; an add-on's decrease never changes its
        // parents.
        if (!service.isChild()) {
            onDecreaseParentService(service);
        }
        this.onRefreshCart();
    }

    /**
     * Called after the parent's quantity is already lowered. Each child that lists this parent is
     * checked against the sum of all its parents' quantities and lowered by one if it is above
     * that sum. Example: parents at 1 and 1 with a child at 3 → sum 2, so the child goes to 2.
     * Headings are skipped.
     */
    public void onDecreaseParentService(Service parentService) {
        if (parentService.getIsHeading()) {
            return;
        }
        List<Service> childServices = Cart.getInstance().getChildServices(parentService);
        for (Service service : childServices) {
            if (service.getParentids().contains(parentService.getId())) {
                int childParentQty = 0;
                List<Service> _parents = Cart.getInstance().getParentServices(service);
                for (Service parent : _parents) {
                    childParentQty = childParentQty + parent.getQuantity();
                }
                if (service.getQuantity() > childParentQty) {
                    service.setQuantity(service.getQuantity() - 1);
                    Integer selectedProductSize = service.getSelectedProducts().size();
                    // Drops a product only when more than one is selected, so at least one stays
                    // with the child.
                    if (selectedProductSize > 1) {
                        service.removeFromSelectedProductList();
                    }
                    if (service.getQuantity() <= 0) {
                        Cart.getInstance().removeService(service);
                        // If removing the child empties the cart, the method refreshes and stops,
                        // and the remaining children are not checked.
                        if (Cart.getInstance().isEmpty(this.getCategoryId())) {
                            onRefreshCart();
                            return;
                        }
                    } else {
                        Cart.getInstance().addService(getContext(), service);
                    }
                    mRecommendedServicesAdapter.notifyDataSetChanged();
                    this.onRefreshCart();
                }
            }
        }
    }

    @Override
    public void serviceRemoved(Service service) {

    }

    /**
     * Add-ons are first limited by maxAddon. Every service is capped at 5, and an add-on also
     * cannot exceed the total of its parents.
     */
    @Override
    public void onClickIncreaseService(Service service) {
        if (service.isChild() && maxAddon(service)) {
            return;
        }
        if (service.getQuantity() >= 5) {
            Toast.makeText(getContext(), "Maximum limit reached for this item", Toast.LENGTH_SHORT).show();
            return;
        }
        service.setQuantity(service.getQuantity() + 1);
        // A unit gets its own product entry only when the product count can change.
        if (service.is_product_count_change) {
            service.addDuplicateServiceProduct();
        }
        Cart.getInstance().addService(getContext(), service);
        this.onRefreshCart();
    }

    /**
     * Returns true and shows a toast when an add-on cannot grow. Its cap is 5 and the summed
     * quantity of the parents found in the cart for its category. Example: parents at 2 and 1 give
     * 3, so quantity 3 is blocked. Empty parent ids are ignored. With no parent in the cart the
     * sum is 0, so any increase is blocked.
     */
    private boolean maxAddon(Service service) {
        int qty = service.getQuantity();
        if (qty >= 5) {
            Dialogs.showToast(getContext(), "Maximum limit reached for this Add-On");
            return true;
        }

        List<Service> parents = new ArrayList<>();
        for (Service s : Cart.getServicesAsList(service.getCatId())) {
            for (String parentId : service.getParentids()) {
                if (!TextUtils.isEmpty(parentId) && parentId.equals(s.getId())) {
                    parents.add(s);
                    break;
                }
            }
        }

        int parentQty = 0;
        for (Service item : parents) {
            parentQty = parentQty + item.getQuantity();
        }

        if (qty >= parentQty) {
            Dialogs.showToast(getContext(), "Maximum limit reached for this Add-On. You can increase parent service quantity to increase the quantity of this Add-On");
            return true;
        }

        return false;
    }

    /**
     * Info taps open the same details screen as a direct details tap.
     */
    @Override
    public void onClickInfo(Service service) {
        onClickServiceDetails(service);
    }

    @Override
    public void onClickServiceDetails(Service service) {
        Intent intent = new Intent(getContext(), ServiceDetailsActivity.class);
        intent.putExtra("service", service);
        intent.putExtra("hideAddToCart", true);

        serviceDetailsLauncher.launch(intent);
    }

    /**
     * Lets a manager close the screen, for example when it finds nothing left to show.
     */
    @Override
    public void onRequireFinish() {
        finish();
    }

    /**
     * Refreshes checkout, then the cart list, then the suggestions. The adapter is checked because
     * a manager may call back before initRecommendedServices has run.
     */
    @Override
    public void onRefreshCart() {
        checkoutManager.refresh();
        cartManager.refresh();
        if (mRecommendedServicesAdapter != null) {
            mRecommendedServicesAdapter.notifyDataSetChanged();
        }
    }
}
