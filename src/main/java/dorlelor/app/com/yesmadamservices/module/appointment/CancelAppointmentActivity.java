/*
 * Lets a user pick a reason for cancelling a booking, then either cancels it with a server request
 * or routes them to another action based on that reason. onCreate reads the order and provider
 * from the intent and fills a fixed reason list. A tap on a reason calls checkReasonAt, which
 * keeps one reason checked and sets the main button's label. onClick then branches on that label
 * and reason. Both cancel paths send "order/cancel" after a confirmation sheet, and onApiResult
 * handles the replies by URL.
 */
package dorlelor.app.com.yesmadamservices.module.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.ActivityCancelAppointmentBinding;
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentDetailsApi;
import dorlelor.app.com.yesmadamservices.module.service.slots.DeleteConfirmationSheet;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * The reasons adapter is built with this activity as its Callback, the interface that getReasons
 * and checkReasonAt override, so the adapter and the activity share one reason list.
 */
public class CancelAppointmentActivity extends BaseActivityOld implements AppointmentCancelReasonsAdapter.Callback, View.OnClickListener {

    /**
     * Keys for the intent extras read in onCreate; callers must supply ORDER_ID or the screen
     * closes at once.
     */
    public static final String ORDER_ID = "ORDER_ID";
    public static final String BOOKING_ADDRESS = "BOOKING_ADDRESS";
    public static final String BOOKING_DATE = "BOOKING_DATE";
    public static final String BOOKING_TIME = "BOOKING_TIME";
    public static final String RESCHEDULE_CLICK = "RESHCANCEL";
    public static final String CNACEL_CLICK = "RESCHEDULE_CL";
    public static final String SERVICE_PROVIDER = "SERVICE_PROVIDER";
    private RecyclerView vCancelAppointmentRecycler;
    private String mOrderId, bookingDate, bookingTime, reschCancel, reschdule, bookingAddress;
    private TextInputEditText vComments;
    private AppointmentCancelReasonsAdapter mReasonsAdapter;
    private List<AppointmentCancelReason> reasons;
    private ActivityCancelAppointmentBinding binding;
    /**
     * Result code returned to the caller when the user taps reschedule, distinct from RESULT_OK,
     * which is sent after a successful cancel.
     */
    public static final int RESULT_CODE_RESCHEDULE = 11;


    /**
     * Variant used by the "Booking details are incorrect" flow: same confirmation and request as
     * the no-argument version, plus the address, date, time and complaint that WhatWentWrongSheet
     * passes back. No analytics event is sent here.
     */
    private void cancelAppointment(String address, String date, String time, String complaint) {
        new DeleteConfirmationSheet(this, new DeleteConfirmationSheet.Callback() {
            @Override
            public void onClickCancel() {
                // The sheet's cancel button carries the text "YES", so this callback is the
                // confirm path; getCheckedReason is non-null here because onClick rejects a
                // missing selection first.
                loader(true);
                //Add paramas
                HashMap<String, Object> params = ApiHelper.getBasicParams();
                params.put("oid", mOrderId);
                params.put("reason", getCheckedReason().getReason());
                params.put("comment", vComments.getText().toString());
                params.put("address", address);
                params.put("date", date);
                params.put("time", time);
                params.put("complaint", complaint);
                post("order/cancel", params);
            }

            @Override
            public void onClickDelete() {
                // The "NO" choice closes the whole activity rather than only the sheet.
                finish();
            }
        }).setMessage("Are you sure\n you want to cancel the booking?")
                .setCancelText("YES")
                .setDeleteText("NO")
                .show();
    }

    /**
     * Builds the local list in place, so the adapter keeps seeing the same instance. Nothing is
     * checked afterwards, so getCheckedReason returns null until the user taps a reason.
     */
    private void getReasonsForCancellation() {//add reasons
        getReasons().clear();
        getReasons().add(new AppointmentCancelReason("Want the service at some other time"));
        getReasons().add(new AppointmentCancelReason("Didn't get the service provider details"));
        getReasons().add(new AppointmentCancelReason("Service no longer required"));
        getReasons().add(new AppointmentCancelReason("Booking details are incorrect"));
        getReasons().add(new AppointmentCancelReason("Placed the request by mistake"));
        // The sixth reason appears only when a provider object with a non-empty name came in the
        // intent, giving five or six entries.
        if (sp != null && !Utils.Companion.isEmpty(sp.getName())) {
            getReasons().add(new AppointmentCancelReason("Not comfortable with assigned service provider"));
        }
    }

    private void uncheckAllReasons() {

        for (AppointmentCancelReason reason : getReasons()) {
            reason.setChecked(false);
        }
    }

    /**
     * Single selection: everything is cleared first, so the toggle below always ends with exactly
     * this reason checked. For example, tapping position 2 after position 0 leaves only "Service
     * no longer required" checked and sets the label to "CANCEL". Any exception, such as an
     * out-of-range position, is logged and the selection stays cleared.
     */
    @Override
    public synchronized void checkReasonAt(int position) {
        try {
            uncheckAllReasons();
            AppointmentCancelReason reason = getReasons().get(position);
            reason.setChecked(!reason.isChecked());
            // The comments box is shown only for a reason whose text is exactly "Others"; any
            // other choice hides it again.
            if (reason.getReason().equals("Others"))
                vComments.setVisibility(View.VISIBLE);
            else
                vComments.setVisibility(View.GONE);
            mReasonsAdapter.notifyDataSetChanged();
            // Reschedule is hidden on each tap and re-shown only for the "other time" reason. If a
            // reason matches none of the branches, the button keeps its previous label.
            binding.reschedule.setVisibility(View.GONE);
            if (reason.getReason().equalsIgnoreCase("Want the service at some other time")) {
                binding.reschedule.setVisibility(View.VISIBLE);
                binding.cancelOrContinue.setText("CANCEL ANYWAY");
            } else if (reason.getReason().equalsIgnoreCase("Didn't get the service provider details")) {
                binding.cancelOrContinue.setText("CONTINUE");
            } else if (reason.getReason().equalsIgnoreCase("Service no longer required")) {
                binding.cancelOrContinue.setText("CANCEL");
            } else if (reason.getReason().equalsIgnoreCase("Booking details are incorrect")) {
                binding.cancelOrContinue.setText("CONTINUE");
            } else if (reason.getReason().equalsIgnoreCase("Placed the request by Mistake")) {
                binding.cancelOrContinue.setText("CONTINUE");
            } else if (reason.getReason().equalsIgnoreCase("Not comfortable with assigned service provider")) {
                binding.cancelOrContinue.setText("CONTINUE");
            }
        } catch (Exception e) {
            Log.exception(e);
        }

    }


    /**
     * Returns the first checked reason, or null if none is checked; checkReasonAt keeps at most
     * one checked.
     */
    public AppointmentCancelReason getCheckedReason() {

        for (AppointmentCancelReason reason : getReasons()) {
            if (reason.isChecked())
                return reason;
        }
        return null;
    }

    /**
     * Character.toChars turns a code point above 0xFFFF into a surrogate pair, so the returned
     * string has two chars.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Lazily creates the list on first access, so callers never get null.
     */
    @Override
    public List<AppointmentCancelReason> getReasons() {

        if (reasons == null)
            reasons = new ArrayList<>();
        return reasons;
    }


    @Override
    public void onApiResult(String url, String response, String param, Object data) {
        // An empty response shows the no-data state and a toast and returns before any URL branch
        // runs.
        super.onApiResult(url, response, param, data);
        loader(false);
        //Check for result null or not
        if (TextUtils.isEmpty(response)) {
            noDataFound(true);
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            return;
        }
        if (url.equalsIgnoreCase("order/cancel-reasons")) {

            try {
                // Each entry of the response object is cast to String and wrapped as a reason. If
                // the status is "success" but no entries come back, the server message is shown
                // and the existing list is left untouched.
                AppointmentCancelReasonsApi reaponse = new Gson().fromJson(response, AppointmentCancelReasonsApi.class);
                if (reaponse.getStatus().equals("success")) {
                    List<AppointmentCancelReason> reasons = new ArrayList<>();
                    reasons.clear();
                    for (int i = 0; i < reaponse.getObject().size(); i++) {
                        AppointmentCancelReason data2 = new AppointmentCancelReason((String) reaponse.getObject().get(i));
                        reasons.add(data2);
                    }
                    if (reasons.isEmpty()) {
                        Utility.getAppDialog(this, reaponse.getMessage()).show();
                        return;
                    }
                    // The list is replaced in place, not reassigned, and the first reason is
                    // checked so the button label and comment visibility match the new list.
                    getReasons().clear();
                    getReasons().addAll(reasons);
                    checkReasonAt(0);
                } else {
                    Utility.getAppDialog(this, reaponse.getMessage()).show();
                }

            } catch (Exception e) {
                Log.exception(e);
            }
        } else if (url.equalsIgnoreCase("order/cancel")) {
            try {
                loader(false);
                JSONObject object = new JSONObject(response);
                String msg = object.getString("message");
                String status = object.getString("status");
                if (status.equals("success")) {
                    AppDialog appDialog = Utility.getAppDialog(this, msg);
                    // The success dialog cannot be dismissed, so the user must press OK. OK
                    // returns RESULT_OK to the caller and closes the screen, while a failure
                    // status only shows the message and leaves the user here.
                    appDialog.setCancelable(false);
                    appDialog.setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }).show();
                } else {
                    Utility.getAppDialog(this, msg).show();
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Validation runs first: no checked reason, or "Others" with a comment shorter than five
        // characters, shows a snack and stops.
        Utility.disableDoubleClick(view);
        if (view == binding.cancelOrContinue) {
            if (getCheckedReason() == null) {
                Dialogs.showSnack(view, "Please select reason for cancellation");
                return;
            }
            if (getCheckedReason().getReason().equals("Others") && (TextUtils.isEmpty(vComments.getText().toString()) || vComments.getText().toString().length() < 5)) {
                Dialogs.showSnack(view, "Please specify a reason");
                return;
            }
            String reason = getCheckedReason().getReason();
            // The label set in checkReasonAt decides the path. "CANCEL" (no longer required) and
            // "CANCEL ANYWAY" (other time) go straight to confirmation, while "CONTINUE" reasons
            // get a reason-specific sheet.
            if (binding.cancelOrContinue.getText().toString().equalsIgnoreCase("CANCEL") ||
                    binding.cancelOrContinue.getText().toString().equalsIgnoreCase("CANCEL ANYWAY")) {
                cancelAppointment();
            } else {
                //Check if select reason is "Didn't get service provider details" , then show service provider and number
                if (reason.equalsIgnoreCase("Didn't get the service provider details")) {
                    // With provider details present, they are shown in a sheet. Without them, the
                    // user is told the details will follow, by email when one is stored.
                    if (sp != null) {
                        SpDetailsSheet sheet = new SpDetailsSheet(this, sp);
                        sheet.show();
                    } else {
                        String email = User.INSTANCE.getEmail();
                        String msg = "";
                        if (!Utils.Companion.isEmpty(email)) {
                            msg = "Don't worry you will get service provider details at " + email;
                        } else {
                            msg = "Don't worry you will get service provider details.\nWe will notify you shortly";
                        }
                        DeleteConfirmationSheet sheet = new DeleteConfirmationSheet(this, new DeleteConfirmationSheet.Callback() {
                            @Override
                            public void onClickCancel() {
                                finish();
                            }

                            @Override
                            public void onClickDelete() {

                            }
                        });
                        sheet.setMessage(msg)
                                .setCancelText("OKAY")
                                .hideDelete()
                                .show();
                        // Fires a GET with the order id and a null callback, so no reply is
                        // handled on this screen.
                        new Api().get("userapi/assigned-msg", "?orderId=" + mOrderId, null);
                    }
                } else if (reason.equalsIgnoreCase("Booking details are incorrect")) {
                    // The sheet is prefilled with the booking's address, date and time, and its
                    // callback runs the four-argument cancel with whatever the user submits.
                    WhatWentWrongSheet sheet = new WhatWentWrongSheet(CancelAppointmentActivity.this,
                            bookingAddress,
                            bookingDate,
                            bookingTime, (address, date, time, complaint) -> cancelAppointment(address, date, time, complaint));
                    sheet.show();
                } else if (reason.equalsIgnoreCase("Not comfortable with assigned service provider")) {
                    //open sheet which will tell that call from customer care.
                    DeleteConfirmationSheet sheet = new DeleteConfirmationSheet(this, new DeleteConfirmationSheet.Callback() {
                        @Override
                        public void onClickCancel() {
                            finish();
                        }

                        @Override
                        public void onClickDelete() {

                        }
                    });
                    sheet.setMessage("You will receive a call from customer care")
                            .setCancelText("OKAY")
                            .hideDelete()
                            .show();
                } else {
                    // Any reason not handled above, such as "Placed the request by mistake", falls
                    // through to a plain cancel.
                    cancelAppointment();
                }
            }
        }
    }

    private void cancelAppointment() {
        new DeleteConfirmationSheet(this, new DeleteConfirmationSheet.Callback() {
            @Override
            public void onClickCancel() {
                loader(true);
                //Add paramas
                HashMap<String, Object> params = ApiHelper.getBasicParams();
                params.put("oid", mOrderId);
                params.put("reason", getCheckedReason().getReason());
                params.put("comment", vComments.getText().toString());

                // The analytics payload is the install and media source merged with the request
                // params. Only params is posted.
                HashMap<String, Object> data = new HashMap<>();
                data.put("source", App.getInstance().getMediaSource());
                data.put("installSource", App.getInstance().getInstallSource());
                data.putAll(params);
                post("order/cancel", params);
                //Appointment Cancelled
                Analytics.getInstance().trackEvent("APPOINTMENT_CANCELLED", data);
            }

            @Override
            public void onClickDelete() {
                finish();
            }
        }).setMessage("Are you sure\n you want to cancel the booking?")
                .setCancelText("YES")
                .setDeleteText("NO")
                .show();
    }

    /**
     * Provider passed as a Serializable extra. It may be null, which changes both the reason list
     * and the "provider details" flow.
     */
    private AppointmentDetailsApi.Data.ViewOrder.Sp sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_appointment);

        binding.close.setOnClickListener(v -> {
            finish();
        });


        if (getIntent() != null) {
            mOrderId = getIntent().getStringExtra(ORDER_ID);
            bookingDate = getIntent().getStringExtra(BOOKING_DATE);
            bookingTime = getIntent().getStringExtra(BOOKING_TIME);
            reschdule = getIntent().getStringExtra(RESCHEDULE_CLICK);
            reschCancel = getIntent().getStringExtra(CNACEL_CLICK);
            bookingAddress = getIntent().getStringExtra(BOOKING_ADDRESS);
            sp = (AppointmentDetailsApi.Data.ViewOrder.Sp) getIntent().getSerializableExtra(SERVICE_PROVIDER);
        }
        // Without an order id, the activity finishes before any views are set up, so none of the
        // handlers are wired.
        if (TextUtils.isEmpty(mOrderId)) {
            finish();
            return;
        }

        final AppCompatTextView textView = findViewById(R.id.vSorryToGo);
        textView.setText(textView.getText() + getEmojiByUnicode(0x1F615));

        vCancelAppointmentRecycler = findViewById(R.id.cancel_appointment_recycler);
        vComments = findViewById(R.id.comments);
        vComments.setVisibility(View.GONE);
        mReasonsAdapter = new AppointmentCancelReasonsAdapter(this);
        vCancelAppointmentRecycler.setAdapter(mReasonsAdapter);
        binding.cancelOrContinue.setOnClickListener(this);

        // Reschedule does no work here; it returns RESULT_CODE_RESCHEDULE and leaves handling to
        // the caller.
        binding.reschedule.setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            setResult(RESULT_CODE_RESCHEDULE);
            finish();
        });

        getReasonsForCancellation();
    }
}
