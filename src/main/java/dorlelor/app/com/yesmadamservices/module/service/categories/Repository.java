/*
 * Sends the category screen's network requests: subcategories by POST, and the top and bottom
 * banners by GET. Each request names this object as its Api.Callback. onApiResult picks a branch
 * by the exact url string the request used, parses the JSON with Gson and passes the resulting
 * lists, or an error message, on to the Repository.Callback. A missing list in a successful reply
 * becomes an empty list, so these success hooks never receive null. A null callback just means
 * results and errors are dropped.
 */
package dorlelor.app.com.yesmadamservices.module.service.categories;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.Banner;
import dorlelor.app.com.yesmadamservices.module.home_old.HorizontalBannersApi;
import dorlelor.app.com.yesmadamservices.module.home_old.SubCategoriesApi;
import dorlelor.app.com.yesmadamservices.module.home_old.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class Repository implements Api.Callback {
    private final Callback callback;

    public Repository(Callback callback) {
        this.callback = callback;
    }

    private void callApiByGet(String url, String query, Object tag) {
        // The request tag is the caller's class name from Utility.getCallingClassName. The
        // optional object tag is set only when one is given.
        Api api = new Api().setRequestTag(Utility.getCallingClassName());
        if (tag != null) api.setTag(tag);
        api.get(url, query, this);
    }

    private void callApiByPost(String url, HashMap<String, ? extends Object> params, Object tag) {
        Api api = new Api().setRequestTag(Utility.getCallingClassName());
        if (tag != null) api.setTag(tag);
        api.post(url, params, this);
    }

    /**
     * Every error path goes through here, so a null callback never causes a NullPointerException.
     */
    private void postError(String error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    public void fetchSubCategories(String categoryId) {
        // Starts from ApiHelper's basic parameters, then adds the category id and a fixed myp flag
        // of true.
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.put("categoryId", categoryId);
        params.put("myp", true);

        String url = "/userapi/subcategories";
        callApiByPost(url, params, null);
    }

    public void fetchHorizontalBanners(String categoryId, String hubId) {
    }

    public void fetchFooterBanners(String categoryId, String hubId) {
        String url = "category-banners/bottom";
        // Builds the query by plain concatenation. For example, categoryId "12" and hubId "3" give
        // "?cid=12&hubid=3".
        String query = "?cid=" + categoryId + "&hubid=" + hubId;
        callApiByGet(url, query, null);
    }

    public void fetchBanners(String categoryId, String hubId) {
        String url = "category-banners/top";
        String query = "?cid=" + categoryId + "&hubid=" + hubId;
        // Unlike the footer request, this one attaches the categoryId as the request's object tag.
        callApiByGet(url, query, categoryId);
    }

    @Override
    public void onApiResult(String url, String json, String requestTag, Object tag) {
        // A null body is treated as the server being unreachable: a fixed error message is posted
        // and nothing is parsed.
        if (json == null) {
            postError("Servers may be temporarily down. Please try after some time");
            return;
        }
        try {
            // Each case label must equal the url literal used when the request was sent. Note that
            // "/userapi/subcategories" keeps its leading slash and the banner urls have none. Any
            // url not listed is ignored, and no callback fires.
            switch (url) {
                case "category-banners/top":
                    CategoriesTopBannersApi c = new Gson().fromJson(json, CategoriesTopBannersApi.class);
                    // The status check here is case-sensitive, while the subcategories branch uses
                    // equalsIgnoreCase. A null status throws and lands in the generic catch below.
                    if (c.getStatus().equals("success")) {
                        List<CategoriesTopBannersApi.Banner> banners = c.getBanners();
                        if (banners == null) {
                            banners = new ArrayList<>();
                        }
                        if (callback != null) {
                            callback.onFetchBanners(banners);
                        }
                    } else  {
                        // String.valueOf turns a missing message into the text "null" instead of
                        // throwing.
                        postError(String.valueOf(c.getMessage()));
                    }
                    break;

                case "footer/slider-banners":
                    final HorizontalBannersApi h = new Gson().fromJson(json, HorizontalBannersApi.class);
                    if (h.getStatus().equals("success")) {
                        List<HorizontalBannersApi.Banner> banners = h.getBanners();
                        if (banners == null) {
                            banners = new ArrayList<>();
                        }
                        if (callback != null) {
                            callback.onFetchHorizontalBanners(banners);
                        }
                    } else {
                        postError(h.getMessage());
                    }
                    break;

                case "category-banners/bottom":
                    final FooterBannersApi f = new Gson().fromJson(json, FooterBannersApi.class);
                    if (f.getStatus().equals("success")) {
                        List<Banner> banners = f.getObject();
                        if (banners == null) {
                            banners = new ArrayList<>();
                        }

                        // Slider banners come from object2 and are copied into a fresh list. When
                        // object2 or its slider list is absent, the list stays empty.
                        List<Banner> sliders = new ArrayList<>();
                        if (f.getObject2() != null && f.getObject2().getSliderBanners() != null) {
                            sliders.addAll(f.getObject2().getSliderBanners());
                        }

                        if (callback != null) {
                            callback.onFetchFooterBanners(banners, sliders);
                        }
                    } else {
                        postError(f.getMessage());
                    }
                    break;

                case "/userapi/subcategories":
                    final SubCategoriesApi s = new Gson().fromJson(json, SubCategoriesApi.class);
                    if (s.getStatus().equalsIgnoreCase("success")) {
                        List<SubCategory> list = s.getObjecttab();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (callback != null) {
                            callback.onFetchSubCategories(list);
                        }
                    } else {
                        postError(s.getMessage());
                    }
                    break;
            }
        } catch (Exception e) {
            // This catches malformed JSON, null statuses and also any exception thrown inside the
            // callback's own handlers. Each is logged and reported with one generic message.
            Log.exception(e);
            if (callback != null) {
                postError("Something went wrong. Please try after some time.");
            }
        }
    }

    /**
     * Only onError must be implemented; each fetch hook defaults to doing nothing, so a subclass
     * overrides just the results it needs. onFetchHorizontalBanners is package-private, so it can
     * only be overridden from within this package.
     */
    public static abstract class Callback {
        public abstract void onError(String message);

        public void onFetchSubCategories(List<SubCategory> list) {}

        void onFetchHorizontalBanners(List<HorizontalBannersApi.Banner> banners) {}

        public void onFetchFooterBanners(List<Banner> banners, List<Banner> sliders) {}

        public void onFetchBanners(List<CategoriesTopBannersApi.Banner> banners) {}
    }
}
