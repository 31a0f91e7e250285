/*
 * Shows the signed-in user's past appointments (status "2") as a paged list and handles the
 * actions on each row. getAppointments posts to /userapi/myappointments, and onApiResult appends
 * each returned page to mAppointments, which the adapter shares. A page-0 request clears the list,
 * resets the scroll listener and bumps requestGeneration, so that replies to older requests are
 * dropped. Swipe-to-refresh, onResume on an empty list and a successful feedback result all reload
 * from page 0. The refer flow first gets a link from AppsFlyer, then posts it for a share message,
 * and shares the message that comes back.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;


import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.InAppReview;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.analytics.AppsFlyer;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment;
import dorlelor.app.com.yesmadamservices.databinding.FragmentNewOrderBinding;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.appointment.Appointment;
import dorlelor.app.com.yesmadamservices.module.appointment.AppointmentAdapter;
import dorlelor.app.com.yesmadamservices.module.appointment.Objectappointment;
import dorlelor.app.com.yesmadamservices.module.appointment.OrderFeedbackApiModel;
import dorlelor.app.com.yesmadamservices.module.refer.ReferActivity;
import dorlelor.app.com.yesmadamservices.module.service.summary.SpReferApi;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;
import dorlelor.app.com.yesmadamservices.utitlity.recyclerview_helper.EndlessRecyclerOnScrollListener;

/**
 * Fragment showing the user's order history
 */
public class OrdersHistoryFragment extends BaseFragment<FragmentNewOrderBinding> implements Api.Callback, AppointmentAdapter.Callback
{
    /**
     * Bundle key for the column count; onCreate copies it into mColumnCount.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * Request codes that onActivityResult tells apart; every result is also passed on to
     * mBookingManager afterwards.
     */
    private static final int REQUEST_LOGIN_FOR_REFER = 20;
    private static final int REQUEST_FEEDBACK = 1;
    private final int startValue = 0;
    private final int flagDate = 0;
    /**
     * Gate that lets one appointments request run at a time: getAppointments clears it before
     * posting, and the matching response sets it again.
     */
    protected Boolean serverCall = true;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    private int mColumnCount = 1;
    private RecyclerView recyclerView;
    private List<Objectappointment> mAppointments;
    private EndlessRecyclerOnScrollListener recyclerOnScrollListener;
    private AppointmentAdapter adapter;
    private Dialog mLoader;
    private TextView noProduct;
    private float feedbackRating;
    /**
     * eof becomes true when a page brings back fewer than 10 items, which stops onLoadMore from
     * asking for more; a page-0 reload resets it.
     */
    private boolean isLoaded = false, eof = false;
    /**
     * Sent as the Api tag on every appointments request and raised on each page-0 load;
     * onApiResult drops any response whose tag no longer matches.
     */
    private int requestGeneration = 0;
    private BookingManager mBookingManager;
    /**
     * Loader dialog, created on first use in loader().
     */
    private Dialog loader;

    public OrdersHistoryFragment()
    {
        super(R.layout.fragment_new_order);
    }

    public static OrdersHistoryFragment newInstance(int columnCount)
    {
        OrdersHistoryFragment fragment = new OrdersHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Swaps in a fresh endless-scroll listener, so its counters start again after the list is
     * cleared. Needs recyclerView, layoutManager and adapter to be set, so it must run after
     * onViewCreated has built them; any exception is swallowed.
     */
    private void setUpListener()
    {
        try
        {
            if (recyclerOnScrollListener != null)
            {
                recyclerView.removeOnScrollListener(recyclerOnScrollListener);
            }
            recyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager)
            {
                @Override
                public void onLoadMore(int total_Item_Count, int count)
                {
                    if (!eof)
                    {
                        // The listener's item count minus one is sent as the "page" parameter; a
                        // non-zero value appends without clearing.
                        getAppointments(count, total_Item_Count - 1, true);
                    }
                }
            };
            recyclerView.addOnScrollListener(recyclerOnScrollListener);
            adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
        }

    }

    private void showInAppReview()
    {
        // The callback given to InAppReview opens the refer screen.
        new InAppReview(getActivity(), () -> showReferDialog(getContext())).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {
            // Without arguments mColumnCount keeps its default of 1.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is given this same list object, so later adds and clears on mAppointments
        // show up in the adapter once it is notified.
        mAppointments = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.list);
        noProduct = view.findViewById(R.id.noProduct);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(12));
        adapter = new AppointmentAdapter(this, mAppointments, "history");
        recyclerView.setAdapter(adapter);
        adapter.setCallback(this);
        setUpListener();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // A pull always restarts from page 0; the spinner stops in onApiResult once the
                // matching response arrives.
                getAppointments(0, 0, true);
            }
        });

        mBookingManager = new BookingManager(new BookingManager.Callback()
        {
            @Override
            public FragmentActivity getContext()
            {
                // Prefers getBaseActivity and falls back to getBaseActivityOld; the result may be
                // null if both are.
                return getBaseActivity() != null ? getBaseActivity() : getBaseActivityOld();
            }

            @Override
            public void showLoader(boolean show)
            {
                loader(show);
            }
        });

    }

    /**
     * Takes the beautician name from the appointment's order tracker when there is one, otherwise
     * from the feedback API model; the name may be null. A RESULT_OK from FeedbackActivity reloads
     * the list in onActivityResult.
     */
    private void showOrderFeedback(String orderId, @Nullable Objectappointment objectappointment, @Nullable OrderFeedbackApiModel orderFeedbackApiModel)
    {
        String beauticianName = null;
        if (objectappointment != null && objectappointment.getOrderTracker() != null)
        {
            beauticianName = objectappointment.getOrderTracker().getBeauticianName();
        }
        else if (orderFeedbackApiModel != null && orderFeedbackApiModel.getObject() != null)
        {
            beauticianName = orderFeedbackApiModel.getObject().getBeauticianName();
        }

        Intent i = new Intent(getContext(), FeedbackActivity.class);
        i.putExtra("KEY_ORDER_ID", orderId);
        i.putExtra("KEY_BEAUTICIAN_NAME", beauticianName);

        startActivityForResult(i, REQUEST_FEEDBACK);
    }

    private void showReferDialog(Context context)
    {
        if (context == null) return;
        context.startActivity(new Intent(context, ReferActivity.class));
    }

    /**
     * For index 0, the list and scroll listener are reset before posting. Example: a refresh while
     * the generation-3 page request is still pending raises the generation to 4 and reopens the
     * gate, then posts a request tagged "4". When the reply tagged "3" arrives, it returns at the
     * tag check.
     */
    public void getAppointments(int itemCount, int index, boolean showLoader)
    {
        HashMap<String, Object> postParams = ApiHelper.getBasicParams();
        // Each call builds the request body, even when the gate stops it from being sent.
        postParams.put("userId", User.INSTANCE.getId());
        postParams.put("status", "2");
        postParams.put("page", String.valueOf(index));
        if (index == 0)
        {
            requestGeneration++;
            serverCall = true;
            try
            {
                if (mAppointments != null)
                {
                    mAppointments.clear();
                }
                adapter.notifyDataSetChanged();
                setUpListener();
            }
            catch (Exception e)
            {
            }
            eof = false;
        }
        // Only one appointments request runs at a time. The flag is set again when the response
        // arrives. A page call made meanwhile sends nothing; a first-page call replaces the request
        // in flight, whose response is then ignored.
        if (serverCall)
        {
            serverCall = false;
            loader(showLoader);
            new Api().setTag(String.valueOf(requestGeneration)).post("/userapi/myappointments", postParams, this);
        }
    }

    @Override
    public void loader(boolean status)
    {
        try
        {
            if (loader == null)
            {
                loader = Dialogs.getLoader(getContext());
            }
            if (status)
            {
                if (!loader.isShowing())
                {
                    final AppCompatImageView loaderImage = loader.findViewById(R.id.vLoader);
                    Glide.with(loaderImage.getContext())
                            .load(R.drawable.loader)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(loaderImage);
                    loader.show();
                }
            }
            else
            {
                if (loader!=null && loader.isShowing())
                {
                    loader.dismiss();
                }
            }
        }
        catch (Exception e)
        {

        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loads only when nothing is in the list, so coming back to a filled list keeps the pages
        // and scroll position already loaded.
        if (mAppointments == null || mAppointments.isEmpty())
        {
            getAppointments(0, 0, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN_FOR_REFER)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                showReferDialog(getContext());
            }
        }
        else if (requestCode == REQUEST_FEEDBACK)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                getAppointments(0, 0, true);
            }
        }

        // Runs after the fragment's own handling, so the booking manager also sees the refer and
        // feedback codes.
        if (mBookingManager != null) mBookingManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onApiResult(String url, String response, String statusCode, Object tag)
    {
        try
        {
            if (!url.equalsIgnoreCase("userapi/myappointments/get-refer-message"))
            {
                if (url.equalsIgnoreCase("order/is-feedback-remaining"))
                {
                    try
                    {
                        Gson g = new Gson();
                        OrderFeedbackApiModel apiModel = g.fromJson(response, OrderFeedbackApiModel.class);
                        if (apiModel.getObject().isIsFeedbackRemaining())
                        {
                            showOrderFeedback(String.valueOf(apiModel.getObject().getOrderId()), null, apiModel);
                        }
                    }
                    catch (Exception e)
                    {
                        Log.exception(e);
                    }
                }
                else if (url.equalsIgnoreCase("/userapi/myappointments"))
                {
                    // A stale response returns here and leaves serverCall alone, because the newer
                    // request has already reset it.
                    if (!String.valueOf(requestGeneration).equals(tag)) return;
                    try
                    {
                        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                    }
                    catch (Exception e)
                    {
                    }
                    loader(false);
                    serverCall = true;
                    Gson g = new Gson();
                    Appointment appointment = g.fromJson(response, Appointment.class);
                    if (appointment != null && appointment.getStatus().equalsIgnoreCase("success"))
                    {
                        List<Objectappointment> data = appointment.getObjectappointment();
                        // The old size is taken before addAll so only the new rows are announced.
                        // Example: 10 rows on screen plus 7 arriving gives an insert of 7 rows
                        // starting at position 10.
                        int start = mAppointments.size();
                        if (data != null)
                        {
                            mAppointments.addAll(data);
                        }

                        if (mAppointments != null && mAppointments.size() > 0)
                        {
                            adapter.notifyItemRangeInserted(start, data != null ? data.size() : 0);
                            isLoaded = true;
                            noDataFound(false);
                            // a short page means there is nothing more to load
                            if (data != null && data.size() < 10)
                            {
                                eof = true;
                            }
                        }
                        else
                        {
                            // A successful response with no rows in total empties the list and
                            // shows the no-data view.
                            if (mAppointments != null) mAppointments.clear();
                            adapter.notifyDataSetChanged();
                            noDataFound(true);
                        }
                    }
                    else
                    {
                        if (appointment != null)
                        {
                            // When the status is not success, the server's message is shown; a
                            // response that parses to null shows nothing.
                            Utility.getAppDialog(getContext(), appointment.getMessage()).show();
                        }
                    }
                }
                else if (url.equalsIgnoreCase("userapi/feedback"))
                {
                    loader(false);
                    if (response != null)
                    {
                        // Shows the server's "message" field; pressing OK reloads from page 0 and,
                        // when feedbackRating is at least 4, starts the in-app review.
                        JSONObject json = new JSONObject(response);
                        String message = json.optString("message");

                        Utility.getAppDialog(getContext(), message).setCallback(new AppDialog.Callback()
                        {
                            @Override
                            public void onClickOk()
                            {
                                super.onClickOk();
                                getAppointments(0, 0, true);
                                if (feedbackRating >= 4)
                                {
                                    showInAppReview();
                                }
                            }
                        }).show();
                    }
                }
                return;
            }
        }
        catch (Exception e)
        {
            return;
        }
        try
        {
            // Here the tag is the refer link that onClickReferSp gave to the Api call.
            SpReferApi apiModel = new Gson().fromJson(response, SpReferApi.class);
            if (apiModel.getStatus().equals("success"))
            {
                String message = apiModel.getObject().getWhatsAppMsg();
                if (TextUtils.isEmpty(message))
                {
                    Dialogs.appDialog(getContext(), getString(R.string.something_went_wrong)).show();
                }
                else
                {
                    // When the message has its placeholder text ending in "null" and a link is
                    // present, every "null" in the message is replaced by a line break and the
                    // link.
                    if (message.contains("Download Yes Madam app now - null") && tag != null)
                    {
                        message = message.replace("null", "\n" + tag);
                    }
                    AppsFlyer.getInstance().shareShortenReferLink(getContext(), message);
                }
            }
            else
            {
                Dialogs.appDialog(getContext(), apiModel.getMessage()).show();
            }
        }
        catch (Exception e)
        {
            // A parse failure or missing object ends here with a generic error dialog; if even
            // that fails, the method returns without hiding the loader.
            try
            {
                Dialogs.appDialog(getContext(), getString(R.string.something_went_wrong)).show();
            }
            catch (Exception e2)
            {
                return;
            }
        }
        try
        {
            loader(false);
        }
        catch (Exception ignored)
        {

        }
    }

    @Override
    public void onClickStartJob(Objectappointment objectappointment)
    {

    }

    @Override
    public void onRequireFeedback(Objectappointment objectappointment)
    {
        try
        {
            // Passes the appointment, so its tracker supplies the beautician name; an appointment
            // without an order id still starts the screen.
            showOrderFeedback(objectappointment.getOrderId(), objectappointment, null);
        }
        catch (Exception e)
        {
            Log.exception(e);
        }
    }

    @Override
    public void onShareLocation(Objectappointment objectappointment)
    {

    }

    @Override
    public void onClickReferSp(Objectappointment appointment)
    {
        // A missing refer code stops the flow with a toast, before any network call.
        String code = appointment.getSpReferCode();
        if (TextUtils.isEmpty(code))
        {
            Dialogs.showToast(getContext(), getString(R.string.something_went_wrong));
            return;
        }
        AppsFlyer.getInstance().getReferLink(getContext(), code, new AppsFlyer.ReferCallback()
        {
            @Override
            public void onError(String error)
            {
                Dialogs.showToast(getContext(), String.valueOf(error));
            }

            @Override
            public void onLinkGenerated(String link)
            {
                // The response arrives in onApiResult under this url; the link also goes along as
                // the tag so the message can be filled in there.
                HashMap<String, Object> params = new HashMap<>();
                params.put("oid", appointment.getOrderId());
                params.put("link", link);
                new Api().setTag(link).post("userapi/myappointments/get-refer-message", params, OrdersHistoryFragment.this);
            }
        });
    }

    @Override
    public void onClickBookAgain(Objectappointment appointment)
    {
        // Both branches make the same booking call; they only check that one of the two activities
        // exists. Integer.valueOf throws NumberFormatException if the category id is not numeric,
        // and then the analytics event is not sent either.
        if (getBaseActivity() != null)
        {
            mBookingManager.book(
                    Integer.valueOf(appointment.getCategoryId()),
                    appointment.getSubCategoryIds(),
                    appointment.getServiceIds());
        }
        else if (getBaseActivityOld() != null)
        {
            mBookingManager.book(
                    Integer.valueOf(appointment.getCategoryId()),
                    appointment.getSubCategoryIds(),
                    appointment.getServiceIds());
        }

        // Sent after booking is attempted, even when neither activity was there to book with.
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("Action", "Click");
        jsonObject.put("Source", "Order History");
        Analytics.getInstance().trackEvent("BOOK_AGAIN", jsonObject);
    }
}
