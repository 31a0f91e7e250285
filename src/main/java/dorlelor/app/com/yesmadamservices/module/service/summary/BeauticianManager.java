/*
 * Drives the service-provider picker inside a host activity. On creation it finds the list and
 * cashback views, attaches a BeauticiansAdapter that calls back into getBeauticians and
 * onClickBeautician, and posts userapi/serviceType. onApiResult dispatches on the API name. The
 * provider response picks an initial provider, prices every provider against it and reports it
 * through Callback.onBeauticianSelected. The sp-refers response opens a ReferProfessionalSheet. A
 * tap goes through onClickBeautician, which moves the selection, reprices the providers and stores
 * the choice in preferences and App.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.slots.Objectslot;
import dorlelor.app.com.yesmadamservices.module.service.slots.ServiceProviderApi;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BeauticianManager
        implements Api.Callback,
        BeauticiansAdapter.Callback, View.OnClickListener {
    private final BaseActivityOld mActivity;
    private final Callback callback;
    private final String orderId;
    /**
     * Replaced wholesale by each successful provider response, possibly with null. Read it through
     * getBeauticians, which substitutes an empty list.
     */
    private List<Objectslot> beauticians;
    private final String mAlreadySelectedSpId;
    private final View vCashbackContainer;
    private final AppCompatTextView vCashbackHeading1;
    private final AppCompatTextView vCashbackHeading2;
    private final BeauticiansAdapter beauticiansAdapter;
    /**
     * Set by onClickBeautician to the provider that was selected just before the latest tap.
     */
    private Objectslot previouslySelectedBeautician;

    /**
     * The host activity's layout must already contain vCashbackContainer, vHeading1, vHeading2 and
     * vBeauticians, because they are looked up here and used without null checks. The request is
     * sent last, after the adapter is attached, so the response always has an adapter to notify.
     */
    private BeauticianManager(BaseActivityOld activity, String alreadySelectedSpId, String orderId,
                              Callback callback) {
        mActivity = activity;
        this.callback = callback;
        this.orderId = orderId;
        mAlreadySelectedSpId = alreadySelectedSpId;

        vCashbackContainer = findViewById(R.id.vCashbackContainer);
        // Stays hidden until a provider response contains at least one favorite.
        vCashbackContainer.setVisibility(View.GONE);

        vCashbackHeading1 = findViewById(R.id.vHeading1);
        vCashbackHeading2 = findViewById(R.id.vHeading2);

        RecyclerView rvServiceType = findViewById(R.id.vBeauticians);
        rvServiceType.addItemDecoration(new SpacesItemDecoration(20).applySpaceOnStart().horizontal());
        beauticiansAdapter = new BeauticiansAdapter(this);
        rvServiceType.setAdapter(beauticiansAdapter);

        fetchBeauticians();
    }

    private void callApiByPost(String apiName, HashMap<String, Object> map) {
        Api api = new Api();
        api.post(apiName, map, this);
    }

    private void fetchBeauticians() {
        callApiByPost("userapi/serviceType", getSpParams());
        callback.onLoader(true);
    }

    private void fetchSpToRefer() {
        callback.onLoader(true);
        callApiByPost("sp-refers", getSpParams());
    }

    private Context getContext() {
        return getActivity();
    }

    /**
     * Builds the request body shared by both endpoints. It combines ApiHelper's basic params with
     * the category, hub and the user's mobile number. It also adds two JSONArrays of ids taken, in
     * cart order, from the cart's services in the current category. If a service's id getter
     * throws, the exception is swallowed and the loop moves on. order_id is sent only when an
     * order id was given.
     */
    private HashMap<String, Object> getSpParams() {
        String phoneNumber = User.INSTANCE.getMobile();
        HashMap<String, Object> qparam = ApiHelper.getBasicParams();
        qparam.put("categoryId", callback.getCategoryId());
        JSONArray mainSubCatIds = new JSONArray();
        JSONArray subCatIds = new JSONArray();
        List<Service> selectedServicesFromCategory = Cart.getServicesAsList(callback.getCategoryId());
        for (Service arrayList : selectedServicesFromCategory) {
            try {
                mainSubCatIds.put(arrayList.getMainSubCategoryId());
                subCatIds.put(arrayList.getSubCatId());
            } catch (Exception ignored) {
            }
        }
        if (!Utils.Companion.isEmpty(orderId)) {
            qparam.put("order_id", orderId);
        }
        qparam.put("mainSubCategoryIds", mainSubCatIds);
        qparam.put("subCategoryIds", subCatIds);
        qparam.put("mobileNumber", phoneNumber);
        qparam.put("hubId", callback.getHubId());

        return qparam;
    }

    /**
     * This is the only way to create a manager. Construction itself starts the first fetch, so
     * calling refresh right after would send a second request.
     */
    public static BeauticianManager init(BaseActivityOld activity, String alreadySelectedSpId, String orderId,
                                         Callback callback) {
        return new BeauticianManager(activity, alreadySelectedSpId, orderId, callback);
    }

    private void showAlert(String message) {
        Utility.getAppDialog(getActivity(), message).setMessageGravity(Gravity.LEFT)
                .setIsHtml(true).show();
    }

    public <T extends View> T findViewById(int resId) {
        return mActivity.findViewById(resId);
    }

    public Context getActivity() {
        return mActivity;
    }

    /**
     * Creates an empty list when no response has set one, or when the last response had no object
     * list. The adapter can then count and bind rows before any data arrives.
     */
    @Override
    public List<Objectslot> getBeauticians() {
        if (beauticians == null) {
            beauticians = new ArrayList<>();
        }
        return beauticians;
    }

    @Override
    public void onApiResult(String apiName, String response, String url, Object object) {
        // An empty or null body gives nothing to parse. The loader is lowered here because the
        // branches below, which would lower it, are skipped.
        if (TextUtils.isEmpty(response)) {
            Dialogs.showToast(getActivity(), "Servers may be temporarily down. Please try after some time");
            callback.onLoader(false);
            return;
        }
        // For sp-refers, a success status with a non-empty list opens ReferProfessionalSheet for
        // the current hub and category. Otherwise a dialog shows the server message. An exception
        // while reading the parsed response, such as a null status, shows the generic error dialog
        // instead.
        if (apiName.equalsIgnoreCase("sp-refers")) {
            ServiceProviderApi confirm = new Gson().fromJson(response, ServiceProviderApi.class);
            try {
                if (confirm.getStatus().equalsIgnoreCase("success")) {
                    List<Objectslot> objectslotList = confirm.getObjectslot();
                    if (objectslotList == null || objectslotList.isEmpty()) {
                        callback.onLoader(false);
                        Dialogs.showToast(getContext(), "No previous service provider found!");
                        return;
                    }
                    new ReferProfessionalSheet(mActivity, callback.getHubId(), callback.getCategoryId(), objectslotList)
                            .show();
                } else {
                    Dialogs.appDialog(getContext(), confirm.getMessage()).show();
                }
            } catch (Exception e) {
                Dialogs.appDialog(getContext(), getContext().getString(R.string.something_went_wrong)).show();
            }
            // Lowered after every sp-refers outcome except the empty-list return, which lowers it
            // itself.
            callback.onLoader(false);

        } else if (apiName.equalsIgnoreCase("userapi/serviceType")) {
            try {
                ServiceProviderApi serviceProviderApi = new Gson().fromJson(response, ServiceProviderApi.class);
                if (serviceProviderApi.getStatus().equalsIgnoreCase("success")) {

                    // Replaces the whole list, so selections from earlier taps are lost; every
                    // response starts again from mAlreadySelectedSpId.
                    beauticians = serviceProviderApi.getObjectslot();
                    Objectslot beautician = null;

                    if (beauticians != null && !beauticians.isEmpty()) {
                        // There is no break, so if several providers share the preset id, the last
                        // one wins. When none matches, or no id was preset, the first provider is
                        // selected instead. Either way, the chosen provider's serviceTypeCode is
                        // stored as INITIAL_SERVICE_TYPE.
                        for (Objectslot beaut : beauticians) {
                            if (!TextUtils.isEmpty(mAlreadySelectedSpId) && beaut.getId().equals(mAlreadySelectedSpId)) {
                                beautician = beaut;
                            }
                        }
                        if (beautician != null) {
                            beautician.setSelected(true);
                            PreferenceHandler.writeString(getContext(), "INITIAL_SERVICE_TYPE", beautician.getServiceTypeCode());
                        } else {
                            beauticians.get(0).setSelected(true);
                            PreferenceHandler.writeString(getContext(), "INITIAL_SERVICE_TYPE", beauticians.get(0).getServiceTypeCode());
                        }
                        // Repeats the choice made above, so the same provider serves as the price
                        // base and is reported to the callback.
                        Objectslot initialSelectedBeautician = beauticians.get(0);
                        if (beautician != null) {
                            initialSelectedBeautician = beautician;
                        }
                        try {
                            // Each provider's extra charge is (its per-minute charge minus the
                            // base) times the cart's service minutes for this category, or 0 if
                            // that is not positive. With a base of 10 and 60 minutes, a provider
                            // at 15 gets 15*60 - 10*60 = 300, and one at 8 gets 0. A non-numeric
                            // charge anywhere ends the whole loop through the catch, so later
                            // providers keep their previous extraCharges.
                            int initialSelectedBeauticianPerMin = Integer.parseInt(initialSelectedBeautician.getPerMinCharge());
                            for (Objectslot bt : beauticians) {
                                int perMin = Integer.parseInt(bt.getPerMinCharge());
                                if (perMin > initialSelectedBeauticianPerMin) {
                                    int serviceMinutes = Cart.getInstance().getServiceMinutes(callback.getCategoryId());
                                    bt.setExtraCharges((perMin * serviceMinutes) - (initialSelectedBeauticianPerMin * serviceMinutes));
                                } else {
                                    bt.setExtraCharges(0);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // The callback hears the choice before the list is redrawn.
                        callback.onBeauticianSelected(initialSelectedBeautician);
                        beauticiansAdapter.notifyDataSetChanged();
                    } else {
                        callback.onSpNotFound();
                    }

                    // The headings are touched only when object2 is present and
                    // exclusiveCashbackActive is true; otherwise they keep whatever an earlier
                    // response set. Each heading is hidden when its text is empty and otherwise
                    // rendered as HTML.
                    if (serviceProviderApi.getAdditionalData() != null
                            && serviceProviderApi.getAdditionalData().isExclusiveCashbackActive()) {
                        String head3 = serviceProviderApi.getAdditionalData().getHeading3();
                        String head4 = serviceProviderApi.getAdditionalData().getHeading4();
                        if (TextUtils.isEmpty(head3)) {
                            vCashbackHeading1.setVisibility(View.GONE);
                        } else {
                            vCashbackHeading1.setText(Utils.Companion.fromHtml(head3));
                            vCashbackHeading1.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(head4)) {
                            vCashbackHeading2.setVisibility(View.GONE);
                        } else {
                            vCashbackHeading2.setText(Utils.Companion.fromHtml(head4));
                            vCashbackHeading2.setVisibility(View.VISIBLE);
                        }
                    }

                    // The container's visibility depends only on whether any provider is a
                    // favorite, independent of the exclusiveCashbackActive flag above.
                    boolean favExists = false;
                    if (beauticians != null && !beauticians.isEmpty()) {
                        for (Objectslot beaut : beauticians) {
                            if (beaut.isFavorite()) {
                                favExists = true;
                                break;
                            }
                        }
                    }
                    if (favExists) {
                        vCashbackContainer.setVisibility(View.VISIBLE);
                    } else {
                        vCashbackContainer.setVisibility(View.GONE);
                    }
                } else {
                    // A non-success status ends in onSpNotFound. So does any exception in this
                    // branch, including a null status or a provider with a null id; the exception
                    // is logged first.
                    callback.onSpNotFound();
                }
            } catch (Exception e) {
                Log.exception(e);
                callback.onSpNotFound();
            }
            // Lowered on every path of this branch, after onSpNotFound or onBeauticianSelected has
            // run.
            callback.onLoader(false);
        }
    }

    @Override
    public void onClick(View v) {
        Utility.disableDoubleClick(v);
    }

    /**
     * Runs when the adapter reports a tap. It clears selected on every provider and sets it on the
     * one whose id equals the tapped provider's, so exactly one provider is selected when ids are
     * present and unique.
     */
    @Override
    public void onClickBeautician(Objectslot beautician) {
        try {
            PreferenceHandler.writeString(getContext(), "INITIAL_SERVICE_TYPE", beautician.getServiceTypeCode());
            for (Objectslot beaut : getBeauticians()) {
                if (beaut.isSelected()) {
                    previouslySelectedBeautician = beaut;
                }
                beaut.setSelected(false);
                if (beaut.getId().equals(beautician.getId())) {
                    beaut.setSelected(true);
                }
            }
            try {
                // Uses the tapped provider as the new price base, with the same formula as the
                // first load. Here a provider with a non-numeric charge gets 0 and the loop goes
                // on. A non-numeric base, however, skips the whole repricing and leaves the old
                // values in place.
                int initialSelectedBeauticianPerMin = Integer.parseInt(beautician.getPerMinCharge());
                for (Objectslot bt : beauticians) {
                    int perMin;
                    try {
                        perMin = Integer.parseInt(bt.getPerMinCharge());
                    } catch (NumberFormatException e) {
                        bt.setExtraCharges(0);
                        continue;
                    }
                    if (perMin > initialSelectedBeauticianPerMin) {
                        int serviceMinutes = Cart.getInstance().getServiceMinutes(callback.getCategoryId());
                        bt.setExtraCharges((perMin * serviceMinutes) - (initialSelectedBeauticianPerMin * serviceMinutes));
                    } else {
                        bt.setExtraCharges(0);
                    }
                }
            } catch (Exception ignored) {
            }

            String servicecode = beautician.getServiceTypeCode();
            String serviceid = beautician.getServiceTypeId();
            // getIsService is unboxed here. A null value throws, and the outer catch then skips
            // the preference writes, the App flag, the redraw and the callback, although the
            // selection flags above have already changed.
            boolean isservice = beautician.getIsService();
            // servicerating, servicecode and servicetype all receive the serviceTypeCode, and
            // serviceid receives serviceTypeId.
            PreferenceHandler.writeString(getContext(), "servicerating", servicecode);
            PreferenceHandler.writeString(getContext(), "servicecode", servicecode);
            PreferenceHandler.writeString(getContext(), "servicetype", beautician.getServiceTypeCode());
            PreferenceHandler.writeString(getContext(), "serviceid", serviceid);

            App.getInstance().setIsServices(isservice);
            beauticiansAdapter.notifyDataSetChanged();
            callback.onBeauticianSelected(beautician);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Sends the provider request again. The new response resets the selection and the extra
     * charges just as the first load did.
     */
    public void refresh() {
        fetchBeauticians();
    }

    /**
     * onLoader is called with true when a request starts and with false once its response is
     * handled. getCategoryId and getHubId are read for every request, and getCategoryId is also
     * read for every charge calculation.
     */
    public interface Callback {
        void onBeauticianSelected(Objectslot beautician);

        void onSpNotFound();

        String getHubId();

        String getCategoryId();

        void onLoader(boolean show);
    }
}
