/*
 * Fetches home-screen data with HTTP GET requests and hands the parsed results to one Callback.
 * Each getter builds a query string and passes it, with an endpoint name and an optional tag, to
 * callApiByGet, which sends the request with this object as the Api.Callback. Responses come back
 * through onApiResult, which switches on the endpoint name, parses the JSON with Gson or org.json,
 * replaces a missing list with an empty one and forwards the result. Every error and most results
 * are posted to the main looper through the shared handler, so those Callback methods run on the
 * UI thread.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.Banner;
import dorlelor.app.com.yesmadamservices.module.BannersApi;
import dorlelor.app.com.yesmadamservices.module.home_old.banners.BannerApiModel;
import dorlelor.app.com.yesmadamservices.module.home_old.categories.AllCategories;
import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category;
import dorlelor.app.com.yesmadamservices.module.home_old.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.home_old.review.Review;
import dorlelor.app.com.yesmadamservices.module.service.CategoryObject;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class Repository implements Api.Callback {

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whatever thread
     * delivers onApiResult.
     */
    private final Handler handler;
    /**
     * May be null. Each helper that posts through handler checks it inside the runnable, so a null
     * callback quietly drops those results.
     */
    private final Callback callback;

    public Repository(Callback callback) {
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Tags the request with the calling class name and attaches tag only when it is non-null.
     * onApiResult compares the tag it receives with "AppUpdate" to tell app-update checks apart
     * from ordinary loads on the same endpoint.
     */
    private void callApiByGet(String url, String param, Object tag) {
        Api api = new Api().setRequestTag(Utility.getCallingClassName());
        if (tag != null) {
            api.setTag(tag);
        }
        api.get(url, param, this);
    }


    /**
     * Reached only when a main-categories or categories response arrives with the "AppUpdate" tag;
     * it forwards the server's message rather than any list.
     */
    private void postAppUpdate(String message) {
        handler.post(() -> {
            if (callback != null) {
                callback.onFetchAppUpdate(message);
            }
        });
    }

    private void postError(String message) {
        handler.post(() -> {
            if (callback != null) {
                callback.onError(message);
            }
        });
    }

    /**
     * Loads the footer slider banners, which arrive in onFetchHorizontalFooterBanners. This call
     * uses the hid parameter, where the banner and category calls use hubid.
     */
    void fetchHorizontalBanner(String hid) {
        String param = "?hid=" + hid;
        callApiByGet("footer/slider-banners", param, null);
    }

    /**
     * The list is never null here, because onApiResult puts an empty list in place of a missing
     * one before calling.
     */
    private void updateBanners(List<Banner> banners, String hubId) {
        handler.post(() -> {
            if (callback != null) {
                callback.onFetchBanners(banners);
            }
        });
    }

    private void updateCategories(List<Category> categories, String hubId) {
        handler.post(() -> {
            if (callback != null) {
                callback.onFetchCategories(categories);
            }
        });
    }

    /**
     * Calls onFetchMainCategories directly rather than posting through handler, so it runs on
     * whichever thread invoked onApiResult.
     */
    private void updateMainCategories(List<MainCategoryApi.MainCategory> mainCategories, String hubId) {
        callback.onFetchMainCategories(mainCategories);
    }

    private void updateFooterBanners(List<Banner> banners) {
        handler.post(() -> {
            if (callback != null) {
                callback.onFetchFooterBanners(banners);
            }
        });
    }

    private void updateHorizontalFooterBanners(List<Banner> banners) {
        handler.post(() -> {
            if (callback != null) {
                callback.onFetchHorizontalFooterBanners(banners);
            }
        });
    }

    private void updateReviews(List<Review.ObjectBean> reviews) {
        handler.post(() -> {
            if (callback != null) {
                callback.onFetchReviews(reviews);
            }
        });
    }


    /**
     * The hub id is also passed as the tag, so it reaches updateBanners as a string.
     */
    public void getBanners(String hubId) {
        String param = "?hubid=" + hubId;
        callApiByGet("userapi/banner/all", param, hubId);
    }

    /**
     * Builds a query such as "?hubid=3&os=Android12&mcid=7&genderCode=" followed by the app's
     * gender code, where the os value joins "Android" with the platform release string. The int
     * category id becomes the tag; String.valueOf(7) is "7", which never equals "AppUpdate".
     */
    public void getCategories(int hubId, int mCategoryId) {
        String param = "?hubid=" + hubId + "&os=Android" + Build.VERSION.RELEASE + "&mcid="
                + mCategoryId + "&genderCode=" + App.getInstance().getGenderCode();
        callApiByGet("userapi/categories", param, mCategoryId);
    }

    /**
     * Shares its endpoint with validateAppUpdate. Because the tag is the hub id, the response goes
     * to updateMainCategories and not to postAppUpdate.
     */
    public void getMainCategories(String hubId) {
        String param = "?hubid=" + hubId;
        callApiByGet("userapi/main-categories", param, hubId);
    }

    /**
     * Footer banners arrive through onFetchFooterBanners after the "footer/banners" branch of
     * onApiResult.
     */
    void getFooterBanners(String hid) {
        String param = "?hid=" + hid;
        callApiByGet("footer/banners", param, null);
    }

    /**
     * A null body is treated as an outage and reported through postError. Each Gson branch reads
     * getStatus() without a null check, so a response with no status throws and ends in the
     * generic error below. An endpoint name that matches no case produces no callback.
     */
    @Override
    public void onApiResult(String apiName, String jsonString, String resposeHeaders, Object tag) {
        if (jsonString == null) {
            if (callback != null) {
                postError("Servers may be temporarily down. Please try after some time");
            }
            return;
        }
        try {
            switch (apiName) {
                case "userapi/banner/all":
                    BannerApiModel banerray = new Gson().fromJson (jsonString, BannerApiModel.class);
                    // Only an exact, case-sensitive "success" counts. Any other status forwards
                    // the server message, and String.valueOf turns a null message into the text
                    // "null".
                    if (banerray.getStatus().equals("success")) {
                        List<Banner> banners = banerray.getBanners();
                        if (banners == null) { // Do it for safety
                            banners = new ArrayList<>();
                        }
                        updateBanners(banners, String.valueOf (tag));
                    } else {
                        postError(String.valueOf (banerray.getMessage()));
                    }
                    break;
                case "userapi/main-categories":
                    MainCategoryApi mainCategoryApi = new Gson().fromJson(jsonString, MainCategoryApi.class);
                    if (mainCategoryApi.getStatus().equals("success")) {
                        // The same endpoint serves validateAppUpdate, and only this tag tells the
                        // two requests apart.
                        if (String.valueOf(tag).equals("AppUpdate")) {
                            postAppUpdate(mainCategoryApi.getMessage());
                        } else {
                            List<MainCategoryApi.MainCategory> mainCategories = mainCategoryApi.getMainCategories();
                            if (mainCategories == null) {
                                // Do it for safety
                                mainCategories = new ArrayList<>();
                            }
                            updateMainCategories(mainCategories, String.valueOf(tag));
                        }
                    } else {
                        postError(String.valueOf(mainCategoryApi.getMessage()));
                    }
                    break;
                // Parsed with org.json and not Gson, and status is compared without regard to
                // case. getString and getInt throw when status, object or id is missing, which
                // ends in the generic error, while a missing name becomes an empty string through
                // optString. A non-success status yields no callback, and a success is delivered
                // directly rather than through handler.
                case "/bottom-services":
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String status = jsonObject.getString("status");
                    if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("success")) {
                        JSONObject object = jsonObject.getJSONObject("object");
                        int categoryId = object.getInt("id");
                        String categoryName = object.optString("name");
                        if (callback != null) {
                            callback.onFetchBottomMenuMainCategory(categoryId, categoryName);
                        }
                    }
                    break;
                case "userapi/categories":
                    AllCategories categoriesJSON = new Gson().fromJson(jsonString, AllCategories.class);
                    if (categoriesJSON.getStatus().equals("success")) {
                        if (String.valueOf(tag).equals("AppUpdate")) {
                            postAppUpdate(categoriesJSON.getMessage());
                        } else {
                            CategoryObject objectCategory = categoriesJSON.getCategoryObject();
                            // Saves the response token in preferences under "token" before the
                            // list is delivered. A null category object throws here and is
                            // reported as the generic error.
                            PreferenceHandler.writeString(Core.getAppContext(), "token", objectCategory.getToken());
                            List<Category> categories = categoriesJSON.getCategoryObject().getCategories();
                            if (categories == null) {// Do it for safety
                                categories = new ArrayList<>();
                            }
                            updateCategories(categories, String.valueOf(tag));
                        }
                    } else {
                        postError(String.valueOf(categoriesJSON.getMessage()));
                    }
                    break;
                case "footer/banners":
                    FooterBannersApi bannersApi = new Gson().fromJson(jsonString, FooterBannersApi.class);
                    if (bannersApi.getStatus().equals("success")) {
                        List<Banner> banners = bannersApi.getObject();
                        if (banners == null) {
                            banners = new ArrayList<>();
                        }
                        updateFooterBanners(banners);
                    } else {
                        postError(bannersApi.getMessage());
                    }
                    break;
                case "footer/slider-banners":
                    BannersApi horizontalBannersApi = new Gson().fromJson(jsonString, BannersApi.class);
                    if (horizontalBannersApi.getStatus().equals("success")) {
                        List<Banner> banners = horizontalBannersApi.getObject();
                        if (banners == null) {
                            banners = new ArrayList<>();
                        }
                        updateHorizontalFooterBanners(banners);
                    } else {
                        postError(horizontalBannersApi.getMessage());
                    }
                    break;
                case "customer-reviews":
                    Review reviewApi = new Gson().fromJson(jsonString, Review.class);
                    if (reviewApi.getStatus().equals("success")) {
                        List<Review.ObjectBean> reviews = reviewApi.getObject();
                        if (reviews == null) {// Do it for safety
                            reviews = new ArrayList<>();
                        }
                        updateReviews(reviews);
                    } else {
                        postError(reviewApi.getMessage());
                    }
                    break;
            }
        } catch (Exception e) {
            // Any parse or data failure in the branches above is logged and reported with a fixed
            // message instead of the server's.
            Log.exception(e);
            if (callback != null) {
                postError("Something went wrong. Please try after some time.");
            }
        }
    }

    /**
     * Sends no query parameters; the result reaches onFetchReviews.
     */
    void getReviews() {
        callApiByGet("customer-reviews", "", null);
    }

    /**
     * Uses the main-categories endpoint with the "AppUpdate" tag, so only the response message
     * goes to onFetchAppUpdate. Unlike getCategories, the query carries the hub and OS release but
     * no gender code.
     */
    public void validateAppUpdate(String hubId){
        String param = "?hubid="+hubId + "&os=Android"+
                Build.VERSION.RELEASE ;
        callApiByGet("userapi/main-categories", param, "AppUpdate");
    }

    /**
     * The endpoint name keeps its leading slash, and onApiResult matches "/bottom-services"
     * exactly, so the two strings must stay identical.
     */
    public void getBottomMenuMainCategory(final String hubId) {
        final String param = "?hid=" + hubId;
        callApiByGet("/bottom-services", param, hubId);
    }

    /**
     * Every method has an empty default body, so a screen overrides only the results it wants.
     */
    public static abstract class Callback {
        public void onFetchBanners(List<Banner> banners) {

        }

        public void onFetchCategories(List<Category> categories) {

        }

        public void onFetchMainCategories(List<MainCategoryApi.MainCategory> mainCategories) {
        }

        public void onFetchAppUpdate(String message) {
        }

        public void onFetchBottomMenuMainCategory(int mainCategoryId, String mainCategoryName) {
        }

        public void onFetchFooterBanners(List<Banner> banners) {

        }

        public void onFetchHorizontalFooterBanners(List<Banner> banners) {

        }

        public void onFetchReviews(List<Review.ObjectBean> reviews) {

        }

        public void onFetchBestServices(List<HeaderObject> headers, List<Service> services) {

        }

        public void onError(String msg) {

        }
    }
}
