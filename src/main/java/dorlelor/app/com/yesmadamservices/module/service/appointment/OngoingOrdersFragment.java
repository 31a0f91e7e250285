/*
 * Shows the signed-in user's ongoing appointments (status "1") in a paged list loaded from
 * "/userapi/myappointments". A full reload from page 0 runs on start and on swipe-to-refresh, and
 * later pages are appended as the list scrolls. Every response comes back through onApiResult,
 * which appends to the list given to the adapter, sets eof on a short page and clears the
 * serverCall flag. Starting a job posts a status change and writes a flag under the order's
 * Firebase node, and a successful change reloads the list. onViewCreated must have built the list
 * views before onStart first calls getAppointments.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragmentOld;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.addressOld.AddAddressActivity;
import dorlelor.app.com.yesmadamservices.module.addressOld.SpLocationActivity;
import dorlelor.app.com.yesmadamservices.module.appointment.Appointment;
import dorlelor.app.com.yesmadamservices.module.appointment.AppointmentAdapter;
import dorlelor.app.com.yesmadamservices.module.appointment.Objectappointment;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;
import dorlelor.app.com.yesmadamservices.utitlity.recyclerview_helper.EndlessRecyclerOnScrollListener;

public class OngoingOrdersFragment extends BaseFragmentOld implements Api.Callback, AppointmentAdapter.Callback {

    /**
     * Key under which newInstance stores the column count in the fragment arguments.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    public static final int REQUEST_LOCATION_TO_SHARE = 1011;
    protected Boolean serverCall = Boolean.TRUE;
    private RecyclerView recyclerView;
    private AppointmentAdapter adapter;
    private EndlessRecyclerOnScrollListener recyclerOnScrollListener;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Order whose location share was last requested, set in onShareLocation.
     */
    private Objectappointment sharedOrder;
    /**
     * Set once a page returns fewer than 10 items; it stops onLoadMore from requesting more, and a
     * page-0 reload resets it to false.
     */
    private boolean eof = false;
    /**
     * Records a page-0 reload that was asked for while another request was in flight, so the
     * response of that request is discarded and the reload is sent instead.
     */
    private boolean reloadPending = false;
    /**
     * The list passed to the adapter; the code clears it and appends to it in place rather than
     * replacing it, then notifies the adapter.
     */
    private List<Objectappointment> mAppointments;

    @SuppressWarnings("unused")
    public static OngoingOrdersFragment newInstance(int columnCount) {
        OngoingOrdersFragment fragment = new OngoingOrdersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the empty list; onViewCreated assigns a fresh list again right after this call, and
     * that second list is the one handed to the adapter.
     */
    private void initializeValues(View view) {
        mAppointments = new ArrayList<>();
    }

    /**
     * Swaps in a new endless-scroll listener so paging restarts; the old one is removed first so
     * two listeners cannot both fire onLoadMore. Any exception, such as recyclerView not being set
     * yet, is ignored.
     */
    private void setUpListener() {
        try {
            if (recyclerOnScrollListener != null)
                recyclerView.removeOnScrollListener(recyclerOnScrollListener);
            recyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int offset) {
                    // Sends page - 1 as the page number, so onLoadMore(2, offset) requests page 1.
                    if (!eof)
                        getAppointments(offset, page - 1, true);
                }
            };
            recyclerView.addOnScrollListener(recyclerOnScrollListener);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Builds the request from the basic params plus user id, status "1" and the page as a string;
     * showLoader is passed to loader.
     */
    public void getAppointments(int offset, int page, boolean showLoader) {

        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.put("userId", User.INSTANCE.getId());
        params.put("status", "1"); //1 for ongoing appointments
        params.put("page", String.valueOf(page));
        // Page 0 means a full reload: the list is emptied, the scroll listener is reset and eof is
        // cleared, even when the request itself is then deferred.
        if (page == 0) {
            try {
                if (mAppointments != null) {
                    mAppointments.clear();
                }
                adapter.notifyDataSetChanged();
                setUpListener();
            } catch (Exception e) {
            }
            eof = false;
        }
        // serverCall allows one appointments request at a time. It turns true again when the
        // matching response or its failure arrives; other calls made in between are dropped, and a
        // page-0 call is held until then.
        if (serverCall) {
            serverCall = Boolean.FALSE;
            loader(showLoader);
            post("/userapi/myappointments", params);
        } else if (page == 0) {
            reloadPending = true;
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_new_order;
    }

    @Override
    public void onApiResult(String url,
                            String response,
                            String error,
                            Object object) {
        super.onApiResult(url, response, error, object);

        // A null response means the call failed. Only an appointments failure restores serverCall
        // and drops any pending reload, and the toast appears for every failed url.
        if (response == null) {
            loader(false);
            if ("/userapi/myappointments".equalsIgnoreCase(url)) {
                serverCall = Boolean.TRUE;
                reloadPending = false;
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            return;
        }
        try {
            if (url
                    .equalsIgnoreCase("/order/change-order-status")) {
                try {
                    JSONObject object1 = new JSONObject(response);
                    String status = object1.optString("status");
                    String message = object1.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        // A successful status change reloads from page 0 with the loader; the
                        // server's message dialog is shown whether or not the change succeeded.
                        getAppointments(0, 0, true);
                    }
                    Utility.getAppDialog(getContext(), message).show();
                } catch (Exception e) {
                    Log.exception(e);
                }

            } else if (url
                    .equalsIgnoreCase("order/share-current-loaction-for-order")) {
                try {
                    JSONObject object1 = new JSONObject(response);
                    String status = object1.optString("status");
                    String message = object1.optString("message");
                    Utility.getAppDialog(getContext(), message).show();

                } catch (Exception e) {
                    Log.exception(e);
                }

            } else if (url
                    .equalsIgnoreCase("/userapi/myappointments")) {
                // A page-0 reload was queued while this request was in flight, so this response is
                // dropped. serverCall is set first so the new request actually goes out.
                if (reloadPending) {
                    reloadPending = false;
                    serverCall = Boolean.TRUE;
                    getAppointments(0, 0, false);
                    return;
                }
                try {
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                } catch (Exception e) {
                }
                loader(false);
                serverCall = Boolean.TRUE;
                Appointment appointment = new Gson().fromJson(response, Appointment.class);
                if (appointment != null && appointment.getStatus().equalsIgnoreCase("success")) {
                    List<Objectappointment> objectappointment = appointment.getObjectappointment();
                    if (objectappointment != null) {
                        // Appends at the end and notifies only the new range; with 10 items
                        // already shown and a page of 7, it inserts at position 10 with count 7,
                        // and eof becomes true because 7 < 10.
                        int start = mAppointments.size();
                        mAppointments.addAll(objectappointment);
                        adapter.notifyItemRangeInserted(start, objectappointment.size());
                    }
                    if (mAppointments != null && mAppointments.size() > 0) {
                        noDataFound(false);
                        // A page of exactly 10 leaves eof false, so scrolling asks for another
                        // page, which may come back empty and then sets eof. A null page list
                        // leaves eof unchanged.
                        if (objectappointment != null && objectappointment.size() < 10)
                            eof = true;
                    } else {
                        // A successful response with nothing in the list shows the no-data state.
                        if (mAppointments != null) {
                            mAppointments.clear();
                        }
                        adapter.notifyDataSetChanged();
                        noDataFound(true);
                    }
                } else if (appointment != null) {
                    // A non-success status shows the server's message instead.
                    Utility.getAppDialog(getContext(), appointment.getMessage()).show();
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    @Override
    public void onStart() {
        // Runs each time the fragment starts, so the list is always reloaded from page 0. The
        // loader appears only when the parent fragment is visible; with no parent the
        // NullPointerException is logged and no loader is shown.
        super.onStart();
        boolean isBaseFragVisible = false;
        try {
            isBaseFragVisible = getParentFragment().isVisible();
        } catch (NullPointerException e) {
            Log.exception(e);
        }
        getAppointments(0, 0, isBaseFragVisible);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeValues(view);

        // Set the adapter
        try {
            mAppointments = new ArrayList<>();
            swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
            recyclerView = view.findViewById(R.id.list);
            layoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SpacesItemDecoration(12));
            adapter = new AppointmentAdapter(this, mAppointments, "ongoing");
            adapter.setCallback(this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
        }
        setUpListener();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAppointments(0, 0, false);
            }
        });
    }

    @Override
    public void onClickStartJob(Objectappointment order) {
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.put("userId", User.INSTANCE.getId() + "");
        params.put("orderId", order.getOrderId() + "");
        params.put("orderStatusCode", order.getOrderStatusCode() + "");
        params.put("from", User.INSTANCE.getId());
        post("/order/change-order-status", params);

        FirebaseDatabase.getInstance()
                .getReference("orders/" + order.getOrderId() +
                        "/sp")
                .setValue(new SpLocationActivity.Status("app",
                        true));
    }

    @Override
    public void onClickReferSp(Objectappointment Order) {

    }

    @Override
    public void onClickBookAgain(Objectappointment Order) {

    }

    @Override
    public void onShareLocation(Objectappointment order) {
        if (order == null) return;
        sharedOrder = order;
        Intent intent = new Intent(getContext(), AddAddressActivity.class);
        intent.putExtra("FETCH_LOCATION_TO_SHARE", true);
        intent.putExtra("ORDER_ID_WITH_LOCATION_SHARE", order.getOrderId());
        startActivity(intent);
    }

    @Override
    public void onRequireFeedback(Objectappointment order) {

    }


}
