/*
 * Resolves a deep link to a service category and opens the services screen for it. The caller
 * builds it with a context, hub id and campaign, then calls link(), which stores the linked ids in
 * fields and clears optional ids that are blank, "null" or not positive. It then shows a loading
 * dialog and requests the hub's category list. onApiResult reads the same fields when the response
 * arrives and opens ServicesActivity only if the linked category id is in that list. Every failure
 * hides the loader and shows a "Service not available" dialog instead.
 */
package dorlelor.app.com.yesmadamservices.core.deeplinking;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;


import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.home_old.categories.AllCategories;
import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category;
import dorlelor.app.com.yesmadamservices.module.service.CategoryObject;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Implements Api.Callback so the categories GET issued with this instance reports back to
 * onApiResult.
 */
public class ServiceDeepLinker implements Api.Callback {

    private final Context mContext;
    private final String campaign;
    private final String mHubId;

    /**
     * These hold the arguments of the latest link() call and are read only when the response
     * arrives, so calling link() again before then changes what the first request opens.
     */
    private String deepLinkedServiceId;
    private String deepLinkedCategoryId;
    private String deepLinkedSubCategoryId;
    private String deepLinkedSubHeading;
    private int deepLinkedSubHeadingId;
    /**
     * Created on first show and reused for later shows and dismissals.
     */
    private Dialog loader;

    public ServiceDeepLinker(Context context, String hubId, String campaign) {
        mContext = context;
        mHubId = hubId;
        this.campaign = campaign;
    }

    private Context getContext() {
        return mContext;
    }

    /**
     * Does nothing without a context. Exceptions from show and dismiss are swallowed, so a dialog
     * failure never stops the linking flow.
     */
    private void loader(boolean show) {
        if (getContext() == null) return;

        if (show) {
            if (loader == null) {
                loader = Dialogs.getLoader(getContext());
            }

            // The animation is rebound and the dialog shown only when it is not already visible,
            // so repeated show calls do not stack work.
            if (!loader.isShowing()) {
                AppCompatImageView view = loader.findViewById(R.id.vLoader);

                Glide.with(view.getContext())
                        .load(R.drawable.loader)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(view);

                try {
                    loader.show();
                } catch (Exception ignore) {
                }
            }
        } else {
            if (loader != null && loader.isShowing()) {
                try {
                    loader.dismiss();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Single exit for every failure path; it hides the loader before showing the dialog.
     */
    private void serviceNotAvailable() {
        loader(false);
        Utility.getAppDialog(mContext, "Service not available at your location").show();
    }

    private void setupData() {
        try {
            // Normalizing runs only when the category id parses to a positive int; a non-numeric
            // id throws here and ends in serviceNotAvailable with no request. An empty or null
            // category id skips this block, still sends the request, and then matches no category.
            // For example, category "12", sub "null" and service "0" leave sub and service as "".
            if (!TextUtils.isEmpty(deepLinkedCategoryId) && Integer.parseInt(deepLinkedCategoryId) > 0) {
                // The empty and "null" checks come before parseInt, so those values become ""
                // instead of throwing; a value such as "abc" still throws and aborts the link.
                if (TextUtils.isEmpty(deepLinkedSubCategoryId) ||
                        "null".equalsIgnoreCase(deepLinkedSubCategoryId) || Integer.parseInt(deepLinkedSubCategoryId) <= 0)
                    deepLinkedSubCategoryId = "";

                if (TextUtils.isEmpty(deepLinkedSubHeading) || "null".equalsIgnoreCase(deepLinkedSubHeading))
                    deepLinkedSubHeading = "";

                if (TextUtils.isEmpty(deepLinkedServiceId) ||
                        "null".equalsIgnoreCase(deepLinkedServiceId) || Integer.parseInt(deepLinkedServiceId) <= 0)
                    deepLinkedServiceId = "";
            }

            validateCategory();
        } catch (Exception e) {
            Log.exception(e);
            serviceNotAvailable();
        }
    }

    private void validateCategory() {
        loader(true);
        // The query is built by plain concatenation, and the os value is "Android" directly
        // followed by the release, e.g. "Android13".
        callApiByGet("userapi/categories", "?hubid=" + mHubId + "&os=Android" + Build.VERSION.RELEASE + "&genderCode=" + App.getInstance().getGenderCode());
    }

    public void callApiByGet(String url, String request) {
        new Api().setRequestTag(getClass().getSimpleName()).setContext(getContext())
                .get(url, request, this);
    }

    /**
     * Public entry point: it overwrites all linked ids, then starts validation.
     */
    public void link(String deepLinkedCategoryId,
                     String deepLinkedSubCategoryId,
                     String deepLinkedSubHeading,
                     int deepLinkedSubHeadingId,
                     String deepLinkedServiceId) {
        this.deepLinkedCategoryId = deepLinkedCategoryId;
        this.deepLinkedSubCategoryId = deepLinkedSubCategoryId;
        this.deepLinkedSubHeading = deepLinkedSubHeading;
        this.deepLinkedSubHeadingId = deepLinkedSubHeadingId;
        this.deepLinkedServiceId = deepLinkedServiceId;

        setupData();
    }

    @Override
    public void onApiResult(String url, String response, String requestTag, Object arg) {
        // Only the categories URL is handled; any other result is ignored.
        if (url.equalsIgnoreCase("userapi/categories")) {
            try {
                AllCategories result = new Gson().fromJson(response, AllCategories.class);

                // A null status throws here and is handled by the catch below as "not available".
                if (result != null && result.getStatus().equalsIgnoreCase("success")) {
                    CategoryObject categoryObject = result.getCategoryObject();

                    // The token is stored before the category check, so it is saved even when the
                    // link then fails.
                    PreferenceHandler.writeString(mContext, "token", categoryObject.getToken());

                    boolean categoryValid = false;
                    // Matches by string equality with the linked id; the first match wins and its
                    // name is saved as the selected category.
                    for (Category category : categoryObject.getCategories()) {
                        if (deepLinkedCategoryId.equals(category.getId())) {
                            PreferenceHandler.writeString(mContext, "SELECTED_SERVICE_CATEGORY", "" + category.getCategory());
                            categoryValid = true;
                            break;
                        }
                    }

                    if (categoryValid) {
                        loader(false);
                        Intent intent = new Intent(mContext, ServicesActivity.class);
                        intent.putExtra("GO_TO_HOME", true);

                        // Absent optional ids arrive here as "", not null, because of setupData.
                        intent.putExtra("serviceId", deepLinkedServiceId);
                        intent.putExtra("catId", deepLinkedCategoryId);
                        intent.putExtra("subCatId", deepLinkedSubCategoryId);
                        intent.putExtra("subHeading", deepLinkedSubHeading);
                        intent.putExtra("subHeadingId", deepLinkedSubHeadingId);

                        intent.putExtra("KEY_IS_DEEP_LINKED", true);
                        intent.putExtra("campaign", campaign);

                        mContext.startActivity(intent);
                    } else {
                        serviceNotAvailable();
                    }
                } else {
                    serviceNotAvailable();
                }
            } catch (Exception e) {
                Log.exception(e);
                serviceNotAvailable();

                loader(false);
            }
        }
    }
}
