/*
 * Shows one service's details screen and lets the user add it to the cart, change its quantity and
 * go on to checkout. onCreate reads the service, an optional category id and a list of sibling
 * services from the launching Intent, hosts a details fragment, and routes the add, increase,
 * decrease and cart views to onClick. Each cart change edits the service in place and passes it to
 * the shared Cart singleton. setCart then refreshes the badge for the category, and
 * setAddToCartOrQuantityVisibility swaps the Add button for the quantity stepper. Tapping the cart
 * asks Repository for home-care products and opens HomeCareProductsActivity if any come back,
 * otherwise SummaryActivity. Both paths close this screen.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.module.service.homecare.HomeCareApi;
import dorlelor.app.com.yesmadamservices.module.service.homecare.HomeCareProductsActivity;
import dorlelor.app.com.yesmadamservices.module.service.homecare.Repository;
import dorlelor.app.com.yesmadamservices.module.service.services.AddOn.AddOnSheet;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceDetailsFragment;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;
import dorlelor.app.com.yesmadamservices.module.user.LoginSheet;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ServiceDetailsActivityOld extends BaseActivityOld implements View.OnClickListener {

    /**
     * Intent extra keys. SERVICE must carry a Serializable Service, or onCreate closes the screen
     * at once. SERVICES is the list offered in the add-on sheet. CATEGORY_ID overrides the
     * service's own category. HIDE_ADD_TO_CART hides the cart and stepper controls.
     */
    public static final String SERVICE = "SERVICE";
    public static final String SERVICES = "SERVICES";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String HIDE_ADD_TO_CART = "HIDE_ADD_TO_CART";
    private View vContainerQuantity;
    private TextView vQuantity;
    private View vIncreaseQuantity;
    private View vDecreaseQuantity;
    private TextView vCartItemCount;

    private ServiceDetailsFragment mServiceDetailsFragment;
    private View vAddToCart;
    /**
     * The service on screen. Its quantity, selection and product list are edited here and passed
     * back to Cart on every change.
     */
    private Service mClickedService;
    private LoginSheet mLoginDialog;
    private View vContainerCart;
    /**
     * Services handed to AddOnSheet when an add-on is tapped without its parent in the cart. This
     * is null when the extra is absent.
     */
    private ArrayList<Service> mServices;
    private TextView vTitle;
    private Animation mCartItemAnim;
    /**
     * Category taken from the Intent, or from the service when the extra is empty. It picks which
     * Cart group the badge counts and which category is sent on to later screens.
     */
    private String mCategoryId;

    /**
     * Uses the service's category only when no category is stored.
     */
    private String getCategoryId() {
        if (mCategoryId != null) {
            return mCategoryId;
        } else {
            return mClickedService.getCatId();
        }
    }

    /**
     * Passes the category as "CATID" and sets SINGLE_TOP so an existing summary at the top of the
     * stack is reused. This screen is finished, so Back from the summary does not return here.
     */
    private void goToSummary() {
        Intent summary = new Intent(ServiceDetailsActivityOld.this.getContext(), SummaryActivity.class);
        summary.putExtra("CATID", getCategoryId());
        summary.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ServiceDetailsActivityOld.this.finish();
        ServiceDetailsActivityOld.this.startActivity(summary);
    }

    /**
     * Opens the home-care product list with CART_HOME set to true, then closes this screen.
     */
    private void goToHomeCare() {
        Intent intent = new Intent(ServiceDetailsActivityOld.this.getContext(), HomeCareProductsActivity.class);
        intent.putExtra("CATID", getCategoryId());
        intent.putExtra("CART_HOME", true);
        startActivity(intent);
        finish();

    }

    /**
     * Shows the loader while Repository fetches home-care products for the current category. Each
     * callback hides the loader before navigating. An error or an empty list goes to the summary,
     * and a non-empty list goes to home care.
     */
    private void processIfHomeCareEnabled() {
        loader(true);
        new Repository(new Repository.Callback() {
            @Override
            public String getCategoryId() {
                return ServiceDetailsActivityOld.this.getCategoryId();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loader(false);
                goToSummary();
            }

            @Override
            public void onFetchProducts(List<HomeCareApi.Product> products) {
                super.onFetchProducts(products);
                loader(false);
                if (!products.isEmpty()) {
                    goToHomeCare();
                } else {
                    goToSummary();
                }
            }
        }).fetchHomeCareProducts();
    }

    /**
     * Returns true, after showing a toast, when an add-on may not grow further. Two caps apply: a
     * fixed limit of 5 per add-on, and the add-on may not reach the summed quantity of its parents
     * now in the cart. Example: an add-on at 2 with parents at 1 and 1 gives 2 >= 2, so it is
     * blocked. With parents at 2 and 1 it may rise to 3.
     */
    public boolean maxAddon(Service addOnService) {
        int quantddOn = addOnService.getQuantity();
        if (quantddOn >= 5) {
            Dialogs.showToast(getContext(), "Maximum limit reached for this Add-On");
            return true;
        } else {
            int quantParent = 0;
            List<Service> parentServices = new ArrayList<>();
            // Collects the cart services of the add-on's category whose id matches any non-empty
            // parent id. The break keeps one cart service from being counted twice when parent ids
            // repeat.
            for (Service parentService : Cart.getServicesAsList(addOnService.getCatId())) {
                for (String id : addOnService.getParentids()) {
                    if (!TextUtils.isEmpty(id)) {
                        if (id.equals(parentService.getId())) {
                            parentServices.add(parentService);
                            break;
                        }

                    }
                }
            }

            for (Service parent : parentServices) {
                quantParent += parent.getQuantity();
            }


            // With no parent in the cart the sum is 0, so the add-on is always blocked.
            if (quantddOn >= quantParent) {
                Dialogs.showToast(
                        getContext(), "Maximum limit reached for this Add-On. You can increase parent service quantity to increase the quantity of this Add-On"
                );
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Forwards results to the login sheet so its own sign-in flows can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLoginDialog != null) {
            mLoginDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == vAddToCart) {
            Utility.disableDoubleClick(v);
            // An add-on whose parent is not in the cart is not added directly. Instead the sheet
            // lists mServices so a parent can be chosen, and refresh updates the badge after the
            // sheet changes the cart.
            if (mClickedService.isChild() && !Cart.getInstance().isParentExist(mClickedService)) {
                // if parent does not exist
                if (mServices != null && !mServices.isEmpty()) {
                    new AddOnSheet(getContext(), mClickedService, true, new AddOnSheet.Callback() {
                        @Override
                        public List<Service> getServices() {
                            return mServices;
                        }

                        @Override
                        public void onClickService(Service service) {
                        }

                        @Override
                        public void refresh() {
                            setCart(getCategoryId());
                        }
                    }).show();
                } else {
                    Dialogs.showToast(getContext(), "Unable to add this service to cart");
                }
            } else {
                // The first add starts at quantity 1. The selected-product list is reset and then
                // given one entry through addDuplicateServiceProduct.
                mClickedService.setSelected(true);
                mClickedService.setQuantity(1);
                mClickedService.removeAllSelectedProductList();
                mClickedService.addDuplicateServiceProduct();
                // Cart receives the edited service, then the badge and the button or stepper are
                // redrawn from the new state.
                Cart.getInstance().addService(getContext(), mClickedService);
                setCart(getCategoryId());
                setAddToCartOrQuantityVisibility(mClickedService);
            }
        } else if (v == vIncreaseQuantity) {

            // The missing-parent check runs before maxAddon, so an orphan add-on gets the parent
            // message rather than a limit message. maxAddon shows its own toast when it blocks.
            if (mClickedService.isChild() && !Cart.getInstance().isParentExist(mClickedService)) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.add_on_can_not_be_added), Toast.LENGTH_LONG).show();
            } else if (mClickedService.isChild() && maxAddon(mClickedService)) {
                // add-on limit reached
            } else {
                // Every service is capped at 5 units.
                if (mClickedService.getQuantity() >= 5) {
                    Toast.makeText(getContext(), "Maximum limit reached for this item", Toast.LENGTH_SHORT).show();
                } else {
                    mClickedService.setQuantity(mClickedService.getQuantity() + 1);
                    // The product list grows with quantity but stops at 5 entries. Example: going
                    // from 3 to 4 units adds a 4th entry.
                    Integer quantity = mClickedService.getSelectedProducts().size();
                    if (quantity < 5) {
                        mClickedService.addDuplicateServiceProduct();
                    }
                    Cart.getInstance().addService(getContext(), mClickedService);
                    setCart(getCategoryId());
                    setAddToCartOrQuantityVisibility(mClickedService);
                }
            }

        } else if (v == vDecreaseQuantity) {
            // Lowers the quantity and trims the product list, always keeping at least one entry.
            // At 0 the service leaves the Cart; otherwise the updated service is passed to Cart
            // again.
            mClickedService.setQuantity(mClickedService.getQuantity() - 1);
            Integer quantity = mClickedService.getSelectedProducts().size();
            if (quantity > 1) {
                mClickedService.removeFromSelectedProductList();
            }
            if (mClickedService.getQuantity() <= 0) {
                Cart.getInstance().removeService(mClickedService);
            } else {
                Cart.getInstance().addService(getContext(), mClickedService);
            }
            setCart(getCategoryId());
            setAddToCartOrQuantityVisibility(mClickedService);

        } else if (v == vContainerCart) {
            // An empty cart for this category shows a dialog instead of leaving the screen.
            if (Cart.getServices(getCategoryId()).isEmpty()) {
                Utility.getAppDialog(
                        ServiceDetailsActivityOld.this,
                        "Cart is empty. Add services in cart to proceed"
                ).show();
            } else {
                processIfHomeCareEnabled();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details_old);
        setUpActionBar(R.drawable.toolbar_back);

        vAddToCart = findViewById(R.id.vAddToCart);
        vAddToCart.setOnClickListener(this);

        vDecreaseQuantity = findViewById(R.id.decrease);
        vDecreaseQuantity.setOnClickListener(this);

        vIncreaseQuantity = findViewById(R.id.increase);
        vIncreaseQuantity.setOnClickListener(this);

        vQuantity = findViewById(R.id.quantity);
        vContainerQuantity = findViewById(R.id.container_quantity);

        vContainerCart = findViewById(R.id.container_cart);
        vCartItemCount = findViewById(R.id.cart_item_count);
        vTitle = findViewById(R.id.toolbar_title);
        mCartItemAnim = AnimationUtils.loadAnimation(ServiceDetailsActivityOld.this, R.anim.cart_item);

        vContainerCart.setOnClickListener(this);

        // Without a service there is nothing to show, so the screen closes before any view is
        // filled.
        mClickedService = (Service) getIntent().getSerializableExtra(SERVICE);
        if (mClickedService == null) {
            finish();
            return;
        }


        // A missing or empty category extra falls back to the service's own category.
        mCategoryId = getIntent().getStringExtra(CATEGORY_ID);
        if (TextUtils.isEmpty(mCategoryId)) {
            mCategoryId = mClickedService.getCatId();
        }
        mServices = (ArrayList<Service>) getIntent().getSerializableExtra(SERVICES);


        mServiceDetailsFragment = ServiceDetailsFragment.newInstance(mClickedService);
        // The title prefers the head value and falls back to the service name.
        if (!TextUtils.isEmpty(mClickedService.getHeadValue())) {
            vTitle.setText(mClickedService.getHeadValue());
        } else {
            vTitle.setText(mClickedService.getName());
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.vFragmentContainer, mServiceDetailsFragment).commit();
        setAddToCartOrQuantityVisibility(mClickedService);
        setCart(getCategoryId());

        // Built here so onActivityResult can forward results to it. The only callback that acts is
        // OTP verification, which runs the same home-care routing as the cart button.
        mLoginDialog = new LoginSheet(this, new LoginSheet.Callback() {
            @Override
            public void onClose() {
            }

            @Override
            public void onOtpVerified() {
                processIfHomeCareEnabled();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void showPhoneNumberHint(IntentSenderRequest request) {
            }
        });
        Analytics.getInstance().trackContentViewed(mClickedService);
    }

    /**
     * With HIDE_ADD_TO_CART set, both the cart bar and the add/remove area are hidden. Otherwise a
     * positive quantity shows the stepper with its count and hides Add, and a quantity of 0 shows
     * Add. A NullPointerException here is logged rather than thrown.
     */
    public void setAddToCartOrQuantityVisibility(Service service) {
        try {
            if (getIntent() != null && getIntent().getBooleanExtra(HIDE_ADD_TO_CART, false)) {
                vContainerCart.setVisibility(View.GONE);
                findViewById(R.id.container_add_remove).setVisibility(View.GONE);
            } else {
                if (service.getQuantity() > 0) {
                    vQuantity.setText(String.valueOf(service.getQuantity()));
                    vContainerQuantity.setVisibility(View.VISIBLE);
                    vAddToCart.setVisibility(View.GONE);
                } else {
                    vContainerQuantity.setVisibility(View.GONE);
                    vAddToCart.setVisibility(View.VISIBLE);
                }
            }
        } catch (NullPointerException e) {
            Log.exception(e);
        }
    }

    /**
     * The badge shows the size of what Cart returns for catId. The animation replays on every
     * call, including the first one in onCreate.
     */
    public void setCart(String catId) {
        vCartItemCount.setText(String.valueOf(Cart.getServices(catId).size()));
        vCartItemCount.startAnimation(mCartItemAnim);
    }
}
