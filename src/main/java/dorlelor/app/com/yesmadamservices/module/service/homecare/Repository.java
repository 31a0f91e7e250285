package dorlelor.app.com.yesmadamservices.module.service.homecare;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Fetches the home-care products of the callback's category and reports them, or an error
 * message, back to the callback.
 */
public class Repository implements Api.Callback {

    private final Callback callback;

    public Repository(Callback callback) {
        this.callback = callback;
    }

    /**
     * The category comes from the callback and the hub from the stored hub id.
     */
    public void fetchHomeCareProducts() {
        String query = "?cid=" + callback.getCategoryId()
                + "&hubid=" + PreferenceHandler.readString(Core.getAppContext(), "hub_id", "");
        new Api().setRequestTag(Utility.getCallingClassName())
                .get(WebAPIConstants.GET_HOME_CARE_PRODUCTS, query, this);
    }

    @Override
    public void onApiResult(String url, String response, String error, Object obj) {
        if (response == null) {
            callback.onError("Servers may be temporarily down. Please try after some time");
            return;
        }
        try {
            HomeCareApi api = new Gson().fromJson(response, HomeCareApi.class);
            if ("success".equalsIgnoreCase(api.getStatus())) {
                // A missing list is reported as an empty one, so callers never receive null.
                List<HomeCareApi.Product> products = api.getProducts();
                callback.onFetchProducts(products != null ? products : new ArrayList<>());
            } else {
                callback.onError(String.valueOf(api.getMessage()));
            }
        } catch (Exception e) {
            Log.exception(e);
            callback.onError("Something went wrong! Please try after some time");
        }
    }

    /**
     * The owner supplies the category; both results are optional to handle.
     */
    public abstract static class Callback {
        public abstract String getCategoryId();

        public void onFetchProducts(List<HomeCareApi.Product> products) {
        }

        public void onError(String msg) {
        }
    }
}
