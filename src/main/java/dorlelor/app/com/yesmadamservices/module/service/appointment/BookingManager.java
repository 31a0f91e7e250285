/*
 * Looks up a requested category, its subcategories and services through a chain of API calls, then
 * puts the matched services into the cart and leads to the booking summary. A booking starts with
 * either book overload, which resets the shared id and result lists and sends the categories
 * request; every response comes back to onApiResult, which picks the next step by URL. Products
 * are fetched one found subcategory at a time, with the subcategory's index carried as the request
 * tag, until all have been asked. Quantities are then raised toward the category's minimum
 * checkout time, and a login sheet is shown first if no user is logged in.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.home_old.SubCategoriesApi;
import dorlelor.app.com.yesmadamservices.module.home_old.categories.AllCategories;
import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category;
import dorlelor.app.com.yesmadamservices.module.home_old.products.Products;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;
import dorlelor.app.com.yesmadamservices.module.user.LoginSheet;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BookingManager implements Api.Callback {

    /**
     * Compared as text against each category's id, so 12 matches a category whose id is "12".
     */
    private int mCategoryId;
    /**
     * Ids asked for by the caller; the two Found lists below hold the matching objects that the
     * responses return.
     */
    private final List<Integer> mSubCategoriesId;
    private final List<Integer> mServicesId;
    private final List<SubCategory> mSubCategoriesFound;
    private final List<Service> mServicesFound;
    /**
     * Lists the names of the found services, and its OK button opens the summary only when at
     * least one service was found.
     */
    private final BookingServiceDialog mServiceDialog;
    private final LoginSheet mLoginDialog;

    private final Callback mCallback;
    /**
     * Set only when the categories response holds a match, and read later by validateCart and
     * goToSummary.
     */
    private Category mCategory;

    public BookingManager(final Callback callback) {

        mCallback = callback;
        mSubCategoriesId = new ArrayList<>();
        mServicesId = new ArrayList<>();
        mSubCategoriesFound = new ArrayList<>();
        mServicesFound = new ArrayList<>();
        mServiceDialog = new BookingServiceDialog(callback.getContext(), new BookingServiceDialog.Callback() {

            @Override
            public List<String> getAddedServices() {
                List<String> list = new ArrayList<>();
                for (Service service : mServicesFound)
                    list.add(service.getName());
                return list;
            }

            @Override
            public List<String> getDiscontinuedServices() {
                List<String> list = new ArrayList<>();
                return list;
            }

            @Override
            public void onClickOk() {
                if (mServicesFound.isEmpty()) return;
                goToSummary();
            }
        });
        mLoginDialog = new LoginSheet(callback.getContext(), new LoginSheet.Callback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onOtpVerified() {
                // A successful OTP login resumes the flow that validateCart paused for a
                // logged-out user.
                addServicesToCart();
            }

            @Override
            public void onClose() {
            }

            @Override
            public void showPhoneNumberHint(IntentSenderRequest request) {
            }
        });
    }

    /**
     * Starts a fresh lookup for one subcategory and one service. The lists are cleared first so
     * that results of an earlier booking never mix into this one.
     */
    public void book(int categoryId, int subCategoryId, int serviceId) {
        // Clear Previous Data
        mSubCategoriesId.clear();
        mServicesId.clear();
        mSubCategoriesFound.clear();
        mServicesFound.clear();

        // Add New Data
        mCategoryId = categoryId;
        mSubCategoriesId.add(subCategoryId);
        mServicesId.add(serviceId);

        // Fetch Data
        fetchCategories();
    }

    /**
     * List form of book. The category id and both lists must not be null, since the id is unboxed
     * and the lists are passed to addAll.
     */
    public void book(Integer categoryId, List<Integer> subCategoryId, List<Integer> serviceId) {
        // Clear Previous Data
        mSubCategoriesId.clear();
        mServicesId.clear();
        mSubCategoriesFound.clear();
        mServicesFound.clear();

        // Add New Data
        mCategoryId = categoryId;
        mSubCategoriesId.addAll(subCategoryId);
        mServicesId.addAll(serviceId);

        // Fetch Data
        fetchCategories();

    }

    /**
     * Hands activity results to the login sheet so that its own requests can finish.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mLoginDialog != null) {
            mLoginDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onApiResult(String url, String mResult, String responseType, Object tag) {

        // Validate Response
        if (TextUtils.isEmpty(mResult)) {
            // An empty body from any stage ends the chain here and hides the loader.
            mCallback.showLoader(false);
            showMessage("Invalid Response");
            return;
        }

        // Ignoring case is enough to match, because fetchCategories sends this exact path.
        if (url.equalsIgnoreCase("userapi/categories")) {
            try {
                AllCategories mAllCategories = new Gson().fromJson(mResult, AllCategories.class);
                if (mAllCategories == null || !mAllCategories.getStatus().equalsIgnoreCase("success")) {
                    serviceNotAvailAble();
                    return;
                }

                List<Category> categoryList = mAllCategories.getCategoryObject().getCategories();
                boolean isFound = false;
                String categoryIdToSearch = String.valueOf(mCategoryId);
                for (Category category : categoryList) {
                    if (categoryIdToSearch.equals(category.getId())) {
                        isFound = true;
                        mCategory = category;
                        break;
                    }
                }

                if (isFound)
                    fetchSubCategories();
                else
                    serviceNotAvailAble();

            } catch (Exception ex) {
                Log.exception(ex);
                mCallback.showLoader(false);
                serviceNotAvailAble();
            }
        } else if (url.equals("/userapi/subcategories")) {
            // Matches only with the leading slash, the same path fetchSubCategories posts to.
            try {
                SubCategoriesApi subCategory = new Gson().fromJson(mResult, SubCategoriesApi.class);
                if (subCategory.getStatus().equalsIgnoreCase("success")) {
                    List<SubCategory> subCategoryList = subCategory.getObjecttab();
                    boolean isFound = false;
                    if (subCategoryList != null && !subCategoryList.isEmpty()) {
                        // Found subcategories are stored in the order of the requested ids, and
                        // only the first match is taken for each id. An id that is requested twice
                        // is added twice.
                        for (Integer subCategoryIdToSearch : mSubCategoriesId) {
                            String subCategoryIdToSearchInString = String.valueOf(subCategoryIdToSearch);
                            for (SubCategory category : subCategoryList) {
                                if (subCategoryIdToSearchInString.equals(category.getId())) {
                                    isFound = true;
                                    mSubCategoriesFound.add(category);
                                    break;
                                }
                            }
                        }
                        // A single matching subcategory is enough to go on. Product fetching
                        // starts at index 0 of the found list.
                        if (isFound)
                            fetchServices(0);
                        else
                            serviceNotAvailAble();
                    } else
                        serviceNotAvailAble();
                } else
                    serviceNotAvailAble();

            } catch (Exception ex) {
                Log.exception(ex);
                mCallback.showLoader(false);
                serviceNotAvailAble();
            }
        } else if (url.equals("userapi/products")) {
            // Each found service is matched against every requested service id, whichever
            // subcategory it was fetched for.
            try {
                final Products products = new Gson().fromJson(mResult, Products.class);
                if (products.getStatus().equalsIgnoreCase("success")) {
                    List<Service> serviceList = products.getObjectMain().getObjectproduct();
                    for (Integer serviceIdToSearch : mServicesId) {
                        String servicIdToSearchInString = String.valueOf(serviceIdToSearch);
                        for (Service service : serviceList) {
                            if (servicIdToSearchInString.equals(service.getId())) {
                                // The contains check, which uses Service.equals, keeps a service
                                // from being added again when more than one subcategory returns
                                // it.
                                if(!mServicesFound.contains(service))
                                    mServicesFound.add(service);
                                break;
                            }
                        }
                    }
                }
                // The chain moves on even when the status is not success or parsing fails, so one
                // bad subcategory does not stop the rest.
                processNextService(tag);
            } catch (Exception ex) {
                Log.exception(ex);
                mCallback.showLoader(false);
                processNextService(tag);
            }
        }
    }

    /**
     * The tag passed in is handed back in onApiResult, which is how the products stage knows which
     * subcategory index answered.
     */
    public void callApiByPost(String url, HashMap<String, ?> params, Object tag) {
        new Api().setTag(tag).setRequestTag(BookingManager.class.getSimpleName()).
                setContext(Core.getAppContext()).post(url, params, this);
    }

    public void callApiByGet(String url, String params) {
        new Api().setRequestTag(BookingManager.class.getSimpleName()).
                setContext(Core.getAppContext()).get(url, params, this);
    }

    /**
     * Moves to the next subcategory or ends the loop. With two found subcategories, tag 0 becomes
     * 1, which is not equal to size 2, so index 1 is fetched. Tag 1 becomes 2, which equals the
     * size, so the found services are processed. A null tag or a tag that is not an Integer ends
     * the loop at once.
     */
    private void processNextService(Object tag) {
        if (tag == null) {
            processFoundServices();
            return;
        }

        try {
            Integer index = (Integer) tag;
            index = index + 1;
            if (mSubCategoriesFound.size() == index) {
                processFoundServices();
                return;
            }
            fetchServices(index);
        } catch (ClassCastException ex) {
            processFoundServices();
        }
    }

    /**
     * Gives the single end result: a not-available message if no service matched, otherwise the
     * cart check.
     */
    private void processFoundServices() {
        if (mServicesFound.isEmpty()) {
            serviceNotAvailAble();
            return;
        }
        validateCart();
    }

    private void fetchCategories() {
        mCallback.showLoader(true);
        String hubId = App.getInstance().getHubId();
        // An empty hub id is sent as "0". The release string is appended straight after "Android"
        // with no separator.
        callApiByGet("userapi/categories", "?hubid=" +
                (TextUtils.isEmpty(App.getInstance().getHubId()) ? "0" : hubId) +
                "&os=Android" + Build.VERSION.RELEASE + "&genderCode=" + App.getInstance().getGenderCode());
    }

    private void fetchSubCategories() {
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.put("categoryId", mCategoryId);
        params.put("myp", true);
        // Null tag, because only the products stage tracks an index.
        callApiByPost("/userapi/subcategories", params, null);
    }

    /**
     * An index that fails to resolve, or a request that throws, ends the loop with whatever has
     * been found so far.
     */
    private void fetchServices(int index) {
        try {
            HashMap<String, Object> params = ApiHelper.getBasicParams();
            params.put("categoryId", String.valueOf(mCategoryId));
            params.put("subCategoryId", mSubCategoriesFound.get(index).getId());
            callApiByPost("userapi/products", params, index);
        } catch (Exception ex) {
            processFoundServices();
        }
    }

    /**
     * Empties this category's cart first, so that only the services from this booking remain
     * before the dialog shows them.
     */
    private void addServicesToCart() {
        Cart.clear(String.valueOf(mCategoryId));
        for (Service service : mServicesFound)
            Cart.getInstance().addService(mCallback.getContext(), service);

        showServicesDialog();
    }

    /**
     * Resets each found service to quantity 1 with its selected products cleared, then pads
     * quantities toward the minimum, then either asks for login or fills the cart.
     */
    private void validateCart() {
        try {
            for (Service service : mServicesFound) {
                try {
                    service.removeAllSelectedProductList();
                    service.setQuantity(1);
                    service.addDuplicateServiceProduct();
                    // Get Minutes
                    int minutes = service.getQuantity() * Integer.parseInt(service.getApproxTime());
                } catch (Exception ex) {
                }
            }

            // Raise quantities until the category's minimum checkout time is reached
            int counter = 0;
            // Example: services of "30" and "45" minutes at quantity 1 total 75. With a minimum of
            // 120, one round lifts both to quantity 2, giving 150, and the loop stops. At most
            // five rounds run, and services already at 5 are not raised.
            while (getTotalMinutes() < mCategory.getMinCheckoutMin() && counter < 5) {
                increaseServiceQuantityForCheckout();
                counter = counter + 1;
            }

            // Login Check
            if (!User.INSTANCE.isLoggedIn()) {
                // The loader is hidden before the login sheet opens. The flow continues from
                // onOtpVerified.
                mCallback.showLoader(false);
                mLoginDialog.show();
                return;
            }
            addServicesToCart();
            mCallback.showLoader(false);
        } catch (NullPointerException ex) {
        }
    }

    private void goToSummary() {
        final Intent intent = new Intent(mCallback.getContext(), SummaryActivity.class);
        // The summary screen is given the category id under the CATID key. This needs mCategory to
        // have been set by the categories response.
        intent.putExtra("CATID", mCategory.getId());
        mCallback.getContext().startActivity(intent);
    }

    private void showServicesDialog() {
        // Without a context, nothing is shown. Without a dialog, this goes straight to the summary screen.
        if (mCallback == null || mCallback.getContext() == null) return;
        if (mServiceDialog == null) {
            goToSummary();
            return;
        }

        try {
            // Checked first so that a second booking does not open the dialog again while it is
            // already visible.
            if (!mServiceDialog.isShowing())
                mServiceDialog.show();
        } catch (IllegalStateException ex) {
        }
    }

    /**
     * Sums quantity times approx minutes for each service. A service whose time is not a whole
     * number adds nothing.
     */
    private int getTotalMinutes() {
        int totalMinutes = 0;
        for (Service service : mServicesFound) {
            try {
                totalMinutes = service.getQuantity()
                        * Integer.parseInt(service.getApproxTime()) + totalMinutes;
            } catch (Exception ex) {
            }
        }
        return totalMinutes;
    }

    /**
     * Raises every service below 5 by one in each call, not just one service. Extra product copies
     * are added only for services flagged is_product_count_change.
     */
    private void increaseServiceQuantityForCheckout() {
        for (Service service : mServicesFound) {
            if (service.getQuantity() < 5) {
                service.setQuantity(service.getQuantity() + 1);
                if (service.is_product_count_change)
                    service.addDuplicateServiceProduct();
            }
        }
    }

    /**
     * Uses the plural wording when more than one service id was requested, counting requested ids
     * rather than found ones.
     */
    private void serviceNotAvailAble() {
        showMessage((mServicesId.size() > 1 ?
                "These services are " :
                "This service is ") + "not available at your selected address or gender");
        mCallback.showLoader(false);
    }

    private void showMessage(String message) {
        // No context means the activity is gone, so the message is dropped instead of building a
        // dialog.
        if (mCallback.getContext() == null || message == null)
            return;

        Utility.getAppDialog(mCallback.getContext(), message).show();
    }

    /**
     * Supplies the activity used for dialogs, the cart and navigation, and toggles a loader that
     * stays on from fetchCategories until the flow ends.
     */
    public interface Callback {

        FragmentActivity getContext();

        void showLoader(boolean isShow);
    }
}
