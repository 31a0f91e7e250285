/*
 * Shows one sub-category's services as a vertical list with a horizontal strip of section
 * headings, and passes cart changes on to the hosting ServicesActivity. onViewCreated builds both
 * lists and calls fetchServices. fetchServices posts either a products request or, when filter
 * data was set, a filter request. onApiResult routes each response by its path to
 * handleApiResponse, which refills the heading and service lists that both adapters read through
 * callbacks. After a products load, handleDeepLink may scroll to or open a linked item. Adapter
 * callbacks for adding, removing, add-on limits, sharing and packages read and update the
 * activity's selected-id list and cart.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragmentOld;
import dorlelor.app.com.yesmadamservices.misc.LinearLayoutManagerWithSmoothScroller;
import dorlelor.app.com.yesmadamservices.misc.YoutubeActivity;
import dorlelor.app.com.yesmadamservices.module.home_old.HeaderObject;
import dorlelor.app.com.yesmadamservices.module.home_old.SubCategoriesApi;
import dorlelor.app.com.yesmadamservices.module.home_old.products.Products;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.ServiceDetailsActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.AddOn.AddOnSheet;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.ShareUtility;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ServicesFragment extends BaseFragmentOld implements Api.Callback, ServicesAdapter.Callback {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String SUB_CATEGORY = "SUB_CATEGORY";
    private static final String EXTRA_DETAILS = "EXTRA_DETAILS";
    /**
     * Set to false by fetchServices when the flag is "1", and set back to true as soon as any
     * response reaches handleApiResponse.
     */
    protected Boolean searchValid = true;
    /**
     * Request code that onRequestPermissionsResult matches to decide whether to run shareService.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;

    /**
     * Scroller that snaps its target to the top of the list; deep-link heading jumps use it so the
     * section starts at the top.
     */
    private LinearSmoothScroller mSmoothScroller;
    /**
     * Created lazily by getServices; the services adapter, the add-on sheets and the scroll
     * listener all read this same instance, and each response clears and refills it in place.
     */
    private List<Service> mServices;
    /**
     * Created lazily by getHeadings and shared with HeadingsAdapter through its callback, so it is
     * refilled in place and never replaced.
     */
    private List<HeaderObject> mHeadings;
    private View headingsDivider;
    private RecyclerView vHeadings;
    private RecyclerView vServices;
    private ServicesAdapter servicesAdapter;
    private HeadingsAdapter headingsAdapter;
    private LinearLayoutManagerWithSmoothScroller layoutManagerProducts;
    private View mView;
    /**
     * Held from onShare until the permission outcome; cleared after shareService or after a
     * denial, so each share uses a fresh bitmap.
     */
    private Bitmap mShareBitmap;
    /**
     * While non-null, fetchServices sends the filter request instead of the products request,
     * whatever arguments it is given.
     */
    private String[] filterData;
    /**
     * Set only after a successful, non-empty load; onViewCreated skips the fetch when it is true,
     * so a recreated view keeps the loaded data.
     */
    private boolean isLoaded = false;
    /**
     * These are recorded by each non-filter fetchServices call; a fetch starting at 0 also resets
     * eof.
     */
    private int startValue = 0;
    private String searchKeyword;
    private String flag = "0";
    private boolean eof = false;
    /**
     * Category id sent with the filter request; set together with filterData in setFilterData.
     */
    private String catId = "";
    private View vFirstTimeDiscount;
    private AppCompatTextView vFirstTimeDiscountHeading, vFirstTimeDiscountSubHeading;
    private SubCategoriesApi.ExtraDetails extraDetails;
    private SubCategory subCategory;

    /**
     * Registered as a field initializer so it exists before the fragment starts, as
     * registerForActivityResult requires. On RESULT_OK it reads the returned package back from the
     * "PACKAGE" extra. It uses the typed getSerializableExtra on API 33 and later and the cast
     * form on earlier versions. Any failure, such as missing result data, is swallowed and nothing
     * is added.
     */
    private final ActivityResultLauncher<Intent> packageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    Service service = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? result.getData().getSerializableExtra("PACKAGE", Service.class)
                            : (Service) result.getData().getSerializableExtra("PACKAGE");
                    addService(service);
                    setPackageServiceDetails();
                } catch (Exception ignore) {

                }
            }
        }
    });

    /**
     * Sends the stored filter values and category id; the reply comes back through onApiResult
     * under the same path and is handled with filter set to true.
     */
    private void getFilterData() {
        HashMap<String, Object> object = ApiHelper.getBasicParams();
        object.put("data", filterData);
        object.put("categoryid", catId);
        post("/services/filter/data", object);
    }

    /**
     * Assumes the host is a ServicesActivity; returns null while the fragment is detached.
     */
    private ServicesActivity getServiceActivity() {
        return (ServicesActivity) getActivity();
    }

    /**
     * Packages are sent to PackageActivity instead, so their result returns through
     * packageLauncher. Other services open the details screen with the non-header services as
     * context, and hideCheckoutButton is passed as "hideAddToCart".
     */
    private void getServiceDetails(Service service, boolean hideCheckoutButton) {
        if (service.isaPackage()) {
            onClickPackage(service);
            return;
        }
        Intent intent = new Intent(getContext(), ServiceDetailsActivity.class);
        intent.putExtra("parentServices", servicesAdapter.getServicesWithoutHeader());
        intent.putExtra("service", service);
        intent.putExtra("hideAddToCart", hideCheckoutButton);
        startActivity(intent);
    }

    /**
     * Parses the body with Gson into Products. On success it replaces headings and services, then
     * shows either the no-data state or the list with package details, cart sync and the discount
     * banner. Malformed JSON or a missing field lands in the outer catch, which hides the banner
     * and shows no data. The loader is hidden on every path.
     */
    private void handleApiResponse(String response, @SuppressWarnings("unused") String url, boolean filter) {
        try {
            Products products = new Gson().fromJson(response, Products.class);
            searchValid = true;
            if (products.getStatus().equalsIgnoreCase("success")) {
                List<HeaderObject> headings = products.getObjectMain().getHeaderObject();
                // The first heading is preselected, so the strip shows a selection before any
                // scroll.
                if (headings != null && !headings.isEmpty()) {
                    headings.get(0).setSelected(true);
                }
                // getHeadings sets the divider from the list as it is at the moment of each call,
                // not from the contents added next.
                getHeadings().clear();
                // A null heading list makes addAll throw, and the outer catch turns that into the
                // no-data state.
                getHeadings().addAll(headings);
                headingsAdapter.notifyDataSetChanged();

                List<Service> productList = products.getObjectMain().getObjectproduct();
                getServices().clear();
                getServices().addAll(productList);

                if (getServices().isEmpty()) {
                    noDataFound(true);
                    sendEventComingSoon();
                    vFirstTimeDiscount.setVisibility(View.GONE);
                } else {
                    noDataFound(false);
                    // When the sub-category checks packages, services are marked as packages
                    // before setPackageServiceDetails computes their details.
                    if (subCategory != null && subCategory.isCheckPackage()) PackageHelper.setServiceAsPackage(getServices());
                    setPackageServiceDetails();
                    refreshServicesAndCart();

                    isLoaded = true;

                    // Only product loads notify the activity; filter results skip onFetchServices,
                    // and the menu is shown only for non-filter results.
                    if (!filter) {
                        try {
                            getServiceActivity().onFetchServices();
                        } catch (Exception e) {
                            Log.exception(e);
                        }
                    }
                    // The discount banner is evaluated only for a non-empty successful result; the
                    // other branches hide it.
                    setFirstTimeDiscount();
                }

                servicesAdapter.notifyDataSetChanged();

            } else {
                vFirstTimeDiscount.setVisibility(View.GONE);
                noDataFound(true);
                sendEventComingSoon();
            }
            if (getServiceActivity() != null) {
                getServiceActivity().showMenu(!filter);

                // The extra is reset to false after its first use, so the menu sheet opens only on
                // the first load after arriving from main categories.
                boolean fromMainCategories = getServiceActivity().getIntent().getBooleanExtra("fromMainCategories", false);

                if (fromMainCategories) {
                    getServiceActivity().getIntent().putExtra("fromMainCategories", false);
                    getServiceActivity().showMenuSheet();
                }
            }
        } catch (Exception e) {
            Log.exception(e);
            vFirstTimeDiscount.setVisibility(View.GONE);
            noDataFound(true);
        }
        loader(false);
    }

    /**
     * Acts only while the activity holds an unhandled deep link for this sub-category. With a
     * service id, it scrolls to that service and opens its details; a child service opens with
     * add-to-cart hidden. Without one, it jumps to a heading matched by name, ignoring case. It
     * falls back to the numeric heading id when no name is given, and an id of 0 means none. Any
     * exception, such as a null subCategory, is logged and ignored.
     */
    private void handleDeepLink() {
        try {
            ServicesActivity activity = getServiceActivity();
            if (activity.isDeepLinked && !activity.deepLinkScrolled) {
                if (!TextUtils.isEmpty(activity.deepLinkedSubCategoryId) && subCategory.getId().equalsIgnoreCase(activity.deepLinkedSubCategoryId)) {
                    String serviceId = activity.deepLinkedServiceId;
                    if (TextUtils.isEmpty(serviceId)) {
                        String headingName = activity.deepLinkedSubHeading;
                        int headingId = activity.deepLinkedSubHeadingId;
                        if (!TextUtils.isEmpty(headingName)) {
                            for (int i = 0; i < getHeadings().size(); i++) {
                                if (headingName.equalsIgnoreCase(getHeadings().get(i).getName())) {
                                    // A heading's position is the adapter index of its first
                                    // service, so the service list, not the heading strip, is
                                    // scrolled.
                                    mSmoothScroller.setTargetPosition(getHeadings().get(i).getPosition());
                                    layoutManagerProducts.startSmoothScroll(mSmoothScroller);
                                    activity.deepLinkScrolled = true;
                                    break;
                                }
                            }
                        } else if (headingId != 0) {
                            for (int i = 0; i < getHeadings().size(); i++) {
                                if (headingId == getHeadings().get(i).getId()) {
                                    mSmoothScroller.setTargetPosition(getHeadings().get(i).getPosition());
                                    layoutManagerProducts.startSmoothScroll(mSmoothScroller);
                                    activity.deepLinkScrolled = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < getServices().size(); i++) {
                            Service service = getServices().get(i);
                            if (serviceId.equalsIgnoreCase(service.getId())) {
                                // The index in getServices is used as the adapter position, the
                                // same mapping the scroll listener relies on.
                                vServices.smoothScrollToPosition(i);
                                refreshServicesAndCart();
                                getServiceDetails(service, service.isChild());
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Must run before any getHeadings call, because getHeadings sets the visibility of the divider
     * looked up here.
     */
    private void initHeadings() {
        headingsDivider = findViewById(R.id.headings_divider);
        vHeadings = findViewById(R.id.vHeadings);
        vHeadings.setHasFixedSize(true);
        LinearLayoutManagerWithSmoothScroller layoutManager = new LinearLayoutManagerWithSmoothScroller(getContext(), RecyclerView.HORIZONTAL);

        vHeadings.setLayoutManager(layoutManager);
        headingsAdapter = new HeadingsAdapter(new HeadingsAdapter.Callback() {
            @Override
            public List<HeaderObject> getHeadings() {
                return ServicesFragment.this.getHeadings();
            }

            @Override
            public void onClickHeading(HeaderObject headers, int pos) {
                // Redraws the strip, scrolls the services to the first item of the tapped section,
                // then logs SUBCATEGORY_NAV_BAR with the heading name plus category and cart
                // attributes.
                headingsAdapter.notifyDataSetChanged();
                vServices.smoothScrollToPosition(headers.getPosition());

                HashMap<String, Object> data = new HashMap<>();
                data.put("screen", "DYNAMIC_TAB_SCREEN");
                data.put("heading", headers.getName());

                data.putAll(Analytics.getCategoriesAttributes());
                data.putAll(Analytics.getCartAttributes(subCategory.getCatId()));
                Analytics.getInstance().trackEvent("SUBCATEGORY_NAV_BAR", data);
            }
        });
        vHeadings.setAdapter(headingsAdapter);
    }

    private void initServices() {
        // Change animations are turned off on the next line, so in-place row updates such as
        // quantity changes redraw without a cross-fade.
        vServices = findViewById(R.id.vServices);
        ((SimpleItemAnimator) vServices.getItemAnimator()).setSupportsChangeAnimations(false);

        layoutManagerProducts = new LinearLayoutManagerWithSmoothScroller(getContext(), RecyclerView.VERTICAL);
        mSmoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // snap the target item to the top
                return -1;
            }
        };
        vServices.setLayoutManager(layoutManagerProducts);
        // The package flag matches the one fetchServices sends, so the adapter treats rows the
        // same way the server was asked to.
        servicesAdapter = new ServicesAdapter(this, subCategory != null && subCategory.isCheckPackage());
        vServices.setAdapter(servicesAdapter);

        // Keeps the heading strip in step with the list and tells the activity whether the list is
        // moving (onScroll(true)) or has stopped (onScroll(false)).
        vServices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // When no row is fully visible this returns -1, get throws, and the catch
                        // below skips the heading sync and the idle notification.
                        int firstVisiblePos = layoutManagerProducts.findFirstCompletelyVisibleItemPosition();
                        Service service = ServicesFragment.this.getServices().get(firstVisiblePos);
                        for (int i = 0; i < ServicesFragment.this.getHeadings().size(); i++) {
                            try {
                                HeaderObject header = ServicesFragment.this.getHeadings().get(i);
                                // Each heading whose name equals the row's head value, ignoring
                                // case, is scrolled to and selected.
                                if (service.getHeadValue().equalsIgnoreCase(header.getName())) {
                                    vHeadings.smoothScrollToPosition(i);
                                    headingsAdapter.selectAtPosition(i);
                                }
                            } catch (Exception e) {
                                Log.exception(e);
                            }
                        }
                        int total = recyclerView.getAdapter().getItemCount();
                        // Example: with 20 items, if position 19 is fully visible, the last
                        // heading is selected. This overrides the match above, so a short final
                        // section still gets highlighted.
                        if (layoutManagerProducts.findLastCompletelyVisibleItemPosition() == total - 1) {
                            vHeadings.smoothScrollToPosition(ServicesFragment.this.getHeadings().size() - 1);
                            headingsAdapter.selectAtPosition(ServicesFragment.this.getHeadings().size() - 1);
                        }
                        getServiceActivity().onScroll(false);
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                } else {
                    try {
                        getServiceActivity().onScroll(true);
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }
            }
        });
    }

    /**
     * The arguments survive fragment recreation and are unpacked in onCreate.
     */
    public static ServicesFragment newInstance(SubCategory subCategory, SubCategoriesApi.ExtraDetails extraDetails) {
        ServicesFragment fragment = new ServicesFragment();
        Bundle args = new Bundle();
        args.putParcelable(SUB_CATEGORY, subCategory);
        args.putParcelable(EXTRA_DETAILS, extraDetails);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs SERVICE_COMING_SOON when a load yields no services; the cid and mcid lookups sit in
     * their own try so the event is still sent if they fail.
     */
    private void sendEventComingSoon() {
        HashMap<String, Object> data = new HashMap<>();
        data.putAll(Analytics.getCategoriesAttributes());
        data.putAll(Analytics.getCartAttributes(subCategory.getCatId()));
        data.put("Action", "Services not found");

        try {
            data.put("cid", subCategory.getCatId());
            data.put("mcid", subCategory.getId());
        } catch (Exception ignore) {

        }
        Analytics.getInstance().trackEvent("SERVICE_COMING_SOON", data);
    }

    /**
     * The banner needs the discount flag and a non-empty message. The texts are replaced only when
     * a heading is also present; otherwise the layout's own texts stay. It is shown to logged-out
     * users and to first-time users, and hidden for returning logged-in users.
     */
    private void setFirstTimeDiscount() {
        if (extraDetails != null && extraDetails.isDiscountFlg() && !Utils.Companion.isEmpty(extraDetails.getDiscountMsg())) {
            if (!Utils.Companion.isEmpty(extraDetails.getDiscountHeading()) && !Utils.Companion.isEmpty(extraDetails.getDiscountMsg())) {
                vFirstTimeDiscountHeading.setText(extraDetails.getDiscountHeading());
                vFirstTimeDiscountSubHeading.setText(extraDetails.getDiscountMsg());
            }
            if (User.INSTANCE.isLoggedIn() && !User.INSTANCE.isFirstTimeUser()) {
                vFirstTimeDiscount.setVisibility(View.GONE);
            } else {
                vFirstTimeDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            vFirstTimeDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the sub-category checks packages. Otherwise it recomputes package
     * details for every loaded service and calls the activity's onResume so its views pick up the
     * change.
     */
    private void setPackageServiceDetails() {
        if (subCategory == null || !subCategory.isCheckPackage()) return;
        for (Service service : getServices()) {
            PackageHelper.setPackageDetails(service);
        }
        if (getServiceActivity() != null) getServiceActivity().onResume();
    }

    /**
     * Builds the share text from the link string plus a referral line, then shares the stored
     * bitmap through an image URI. The bitmap is dropped afterwards whether or not sharing
     * succeeded.
     */
    private void shareService() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("To know more about the service or to download App ,Click here: ").append(getResources().getString(R.string.URL_SHARE_SERVICES_LINK))
                    .append("\n\nYou can also directly book by Call or WhatsApp on: 9000000000");
            String referral = User.INSTANCE.getReferCode();
            // Built every time but appended only when the user has a referral code.
            String extra = "\n\nKindly use my refer code " + referral + " & get " + getString(R.string.rs_symbol) + "100 Off on your first booking.";
            if (!TextUtils.isEmpty(referral)) {
                sb.append(extra);
            }
            ShareUtility.shareImage(getContext(), Utility.getImageUri(getContext(), mShareBitmap), sb.toString());
        } catch (Exception e) {
            Log.exception(e);
        }
        mShareBitmap = null;
    }

    /**
     * An add-on (child) can be added only when one of its parents is already selected; otherwise a
     * toast is shown and nothing changes. On success it refreshes package details, then updates
     * the activity's checkout button and logs add-to-cart.
     */
    @Override
    public void addService(Service service) {
        if (service.isChild() && !isParentExist(service)) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.add_on_can_not_be_added), Toast.LENGTH_LONG).show();
            return;
        }
        setPackageServiceDetails();
        getServiceActivity().updateCheckoutButton(service.getId(), service);
        Analytics.getInstance().trackAddToCart(service);
    }

    /**
     * In filter mode it only posts the filter request, and the arguments are not stored. Otherwise
     * a start value of 0 empties the list and resets eof before the products request is posted. A
     * null flag or a null subCategory throws here, and the catch hides the loader.
     */
    public void fetchServices(int value, String searchValue, String flag) {
        loader(true);
        if (filterData != null) {
            getFilterData();
        } else {
            this.startValue = value;
            this.searchKeyword = searchValue;
            this.flag = flag;
            try {

                if (flag.equalsIgnoreCase("1")) {
                    searchValid = false;
                }

                HashMap<String, Object> param = ApiHelper.getBasicParams();
                param.put("categoryId", subCategory.getCatId());
                param.put("subCategoryId", subCategory.getId());
                param.put("checkPackage", subCategory.isCheckPackage());
                if (value == 0) {
                    try {
                        if (getServices() != null) {
                            getServices().clear();
                        }
                        servicesAdapter.notifyDataSetChanged();
                    } catch (Exception ignore) {

                    }
                    eof = false;
                }
                loader(true);
                post("userapi/products", param);
            } catch (Exception e) {
                Log.exception(e);
                loader(false);
            }
        }
    }

    /**
     * Looks inside the view captured in onViewCreated, so calling it any earlier fails.
     */
    public <T extends View> T findViewById(int id) {
        return mView.findViewById(id);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_services;
    }

    /**
     * Also shows the divider only when there are headings; that relies on initHeadings having run.
     */
    public List<HeaderObject> getHeadings() {
        if (mHeadings == null) mHeadings = new ArrayList<>();
        if (mHeadings.isEmpty()) {
            headingsDivider.setVisibility(View.GONE);
        } else {
            headingsDivider.setVisibility(View.VISIBLE);
        }
        return mHeadings;
    }

    /**
     * Returns the activity's own list of selected ids, the same list isParentExist and the
     * activity's cart code use.
     */
    @Override
    public ArrayList<String> getSelectedServicesStrings() {
        return getServiceActivity().arrayList;
    }

    @Override
    public List<Service> getServices() {
        if (mServices == null) mServices = new ArrayList<>();
        return mServices;
    }

    /**
     * True when any selected id appears among the service's parent ids; with nothing selected it
     * is false.
     */
    @Override
    public boolean isParentExist(Service service) {
        List<String> parentList = service.getParentids();
        for (int i = 0; i < getServiceActivity().arrayList.size(); i++) {
            if (parentList.contains(getServiceActivity().arrayList.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A true result blocks one more unit of an add-on. The first limit is 5 per add-on. The second
     * is the total quantity of its parents in the cart for its category. Example: parents at 2 and
     * 1 give 3, so an add-on at 2 may grow but one at 3 may not. With no parent in the cart the
     * total is 0, so every increase is blocked.
     */
    @Override
    public boolean maxAddon(Service service) {
        int quantity = service.getQuantity();

        if (quantity >= 5) {
            Dialogs.showToast(getContext(), "Maximum limit reached for this Add-On");
            return true;
        }

        List<Service> temp = new ArrayList<>();
        List<Service> parent = Cart.getServicesAsList(service.getCatId());

        for (Service a : parent) {
            for (String b : service.getParentids()) {
                // Blank parent ids are skipped, and the break stops a cart service from being
                // counted twice when its id is listed more than once.
                if (!TextUtils.isEmpty(b) && b.equals(a.getId())) {
                    temp.add(a);
                    break;
                }
            }
        }

        int totalParentQuantity = 0;
        for (Service a : temp) {
            totalParentQuantity += a.getQuantity();
        }

        if (quantity >= totalParentQuantity) {
            Dialogs.showToast(getContext(), "Maximum limit reached for this Add-On. You can increase parent service quantity to increase the quantity of this Add-On");
            return true;
        }

        return false;
    }

    /**
     * Routes by request path. Deep-link handling follows only product loads, since it needs the
     * headings and services just filled.
     */
    @Override
    public void onApiResult(String url, String response, @SuppressWarnings("unused") String retFlag, Object tag) {
        super.onApiResult(url, response, retFlag, tag);
        if (url.equalsIgnoreCase("/services/filter/data")) {
            handleApiResponse(response, url, true);
        } else if (url.equalsIgnoreCase("userapi/products")) {
            handleApiResponse(response, url, false);
            handleDeepLink();
        }
    }

    @Override
    public void onClickGuide(Service service) {
        // Only heading rows carry a guide, so taps on other rows are ignored.
        if (service.getIsHeading()) {
            new GuideSheet(getContext(), service.getHeadValue(), service.getGuide()).show();
        }
    }

    @Override
    public void onClickPackage(Service service) {
        // The result is read back in packageLauncher, which adds the returned package to the cart.
        Intent intent = new Intent(getContext(), PackageActivity.class);
        intent.putExtra("PACKAGE", service);
        packageLauncher.launch(intent);
    }

    @Override
    public void onClickService(Service service) {
        // Unlike getServiceDetails, this opens even package rows on the details screen and always
        // shows add-to-cart.
        Intent intent = new Intent(getContext(), ServiceDetailsActivity.class);
        intent.putExtra("parentServices", servicesAdapter.getServicesWithoutHeader());
        intent.putExtra("service", service);
        intent.putExtra("hideAddToCart", false);
        startActivity(intent);
    }

    @Override
    public void onClickUpgradeAndAddOn(Service service) {
        // The sheet shares this fragment's service list. Its service taps open details with
        // add-to-cart hidden, and its refresh re-syncs the adapter and cart.
        if (getContext() == null || service == null) return;

        AddOnSheet sheet = new AddOnSheet(getContext(), service, false, new AddOnSheet.Callback() {
            @Override
            public List<Service> getServices() {
                return ServicesFragment.this.getServices();
            }

            @Override
            public void onClickService(Service service) {
                getServiceDetails(service, true);
            }

            @Override
            public void refresh() {
                refreshServicesAndCart();
            }
        });
        sheet.show();
    }

    @Override
    public void onClickVideoTutorial(Service service) {
        // Plays the service's tutorial by passing its video id to YoutubeActivity.
        Intent intent = new Intent(getContext(), YoutubeActivity.class);
        intent.putExtra("VIDEO_ID", service.getVideoId());
        getContext().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null; initServices and setPackageServiceDetails then
        // treat the sub-category as not checking packages.
        if (getArguments() != null) {
            subCategory = getArguments().getParcelable(SUB_CATEGORY);
            extraDetails = getArguments().getParcelable(EXTRA_DETAILS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs after a parent's quantity drops. Each add-on of that parent whose quantity now exceeds
     * the total quantity of its parents in the cart loses one unit. It is removed from the cart at
     * zero or saved again otherwise. Example: a parent goes from 2 to 1 and the add-on is at 2, so
     * the total is 1 and the add-on becomes 1. Each add-on drops by at most one unit per call.
     */
    @Override
    public void onDecreaseParentService(Service service) {
        if (service.getIsHeading()) return;

        List<Service> allChild = Cart.getInstance().getChildServices(service);

        for (Service child : allChild) {

            if (child.getParentids().contains(service.getId())) {
                List<Service> allParents = Cart.getInstance().getParentServices(child);
                int totalParentQuantity = 0;
                for (Service parent : allParents) {
                    totalParentQuantity += parent.getQuantity();
                }
                if (child.getQuantity() > totalParentQuantity) {
                    child.setQuantity(child.getQuantity() - 1);
                    // At least one selected-product entry is kept; one is removed only when more
                    // than one exists.
                    if (Integer.valueOf(child.getSelectedProducts().size()) > 1) {
                        child.removeFromSelectedProductList();
                    }
                    if (child.getQuantity() <= 0) {
                        Cart.getInstance().removeService(child);
                    } else {
                        Cart.getInstance().addService(getContext(), child);
                    }
                    refreshServicesAndCart();
                }
            }
        }
    }

    @Override
    public void onRemoveService(Service service) {
        // Package details are recomputed before the cart sync so package rows reflect the removal.
        setPackageServiceDetails();
        refreshServicesAndCart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled. A grant goes on to share; a denial shows a dialog
        // and drops the pending bitmap.
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION: {
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    shareService();
                } else {
                    Utility.getAppDialog(getContext(), "You must grant storage permissions to proceed!").show();
                    mShareBitmap = null;
                }
            }
        }
    }

    @Override
    public void onRequireParentServiceInCart(Service service) {
        // Opens the same add-on sheet as onClickUpgradeAndAddOn so the user can pick a parent
        // service first, but without its null checks.
        AddOnSheet sheet = new AddOnSheet(getContext(), service, false, new AddOnSheet.Callback() {
            @Override
            public List<Service> getServices() {
                return ServicesFragment.this.getServices();
            }

            @Override
            public void onClickService(Service service) {
                getServiceDetails(service, true);
            }

            @Override
            public void refresh() {
                refreshServicesAndCart();
            }
        });
        sheet.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cart selection and the discount banner are re-checked on every return, since the cart or
        // login state may have changed elsewhere.
        refreshServicesAndCart();
        setFirstTimeDiscount();
    }

    @Override
    public void onShare(Bitmap bitmap) {
        // The bitmap is kept until the permission check settles, because the share may wait for
        // the user's answer.
        mShareBitmap = bitmap;
        processStoragePermission();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mView must be set first, because findViewById and both init methods depend on it.
        mView = view;
        initHeadings();
        initServices();
        // Loads only the first time; a view recreated after a successful load reuses the existing
        // lists.
        if (!isLoaded) fetchServices(0, "", "0");
        vFirstTimeDiscountHeading = view.findViewById(R.id.first_time_discount_heading);
        vFirstTimeDiscountSubHeading = view.findViewById(R.id.first_time_discount_sub_heading);
        vFirstTimeDiscount = view.findViewById(R.id.first_time_discount);
        // The banner starts hidden until a successful load decides whether to show it.
        vFirstTimeDiscount.setVisibility(View.GONE);
    }

    /**
     * Shares at once if storage write access is already granted; otherwise it asks for it with the
     * request code that onRequestPermissionsResult checks.
     */
    public void processStoragePermission() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            shareService();
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * The adapter first re-marks rows as selected from the activity's state, then the activity
     * rebuilds its cart view. A failure, such as a missing activity, is only logged.
     */
    public void refreshServicesAndCart() {
        try {
            servicesAdapter.validateAlreadySelected(getServiceActivity());
            getServiceActivity().setCart();
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    @Override
    public void removeService(Service service) {
        // The activity removes the record before package details are recomputed, so package totals
        // reflect the removal.
        getServiceActivity().removeRecord(service);
        setPackageServiceDetails();
    }

    /**
     * Must be called before fetchServices to switch it to filter mode; the values persist until
     * replaced.
     */
    public void setFilterData(String[] arguments, String mCatId) {
        this.filterData = arguments;
        this.catId = mCatId;
    }

    /**
     * Returns true once, for the row whose id matches the deep-linked service, ignoring case. It
     * then clears isDeepLinked, marks the dialog shown and sets goHome, so every later row returns
     * false. Any exception, such as a missing activity, also yields false.
     */
    @Override
    public boolean showServiceDetailsOnDeepLink(Service service) {
        try {
            ServicesActivity activity = getServiceActivity();
            if (activity.isDeepLinked && !activity.deepLinkedServiceDialogShown) {
                if ((!"null".equals(activity.deepLinkedServiceId) || activity.deepLinkedServiceId != null) && activity.deepLinkedServiceId.equalsIgnoreCase(service.getId())) {
                    activity.deepLinkedServiceDialogShown = true;
                    activity.isDeepLinked = false;
                    activity.goHome = true;
                    return true;
                }
            }
        } catch (Exception ignore) {

        }
        return false;
    }


}
