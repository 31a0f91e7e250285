/*
 * Shows a dialog that collects a required date of birth and an optional anniversary date, and
 * posts them to "userapi/dob-and-anniversary". Tapping either field opens a date picker that
 * writes the picked text back into that field. Submit validates the input and posts it through the
 * BaseDialog post helper, and the reply comes back through onApiResult. The app-wide skipped flag
 * is set, and the dialog dismissed, on a success reply once the user taps OK on the message, or on
 * a skip. setDob can prefill and lock the birth-date field.
 */
package dorlelor.app.com.yesmadamservices.module.user;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseDialog;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class AnniversaryAndDobDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Field initializers run after the BaseDialog constructor returns, so these lookups see
     * whatever content view that constructor has set.
     */
    private final TextInputEditText vDob = findViewById(R.id.date_birthday);
    private final TextInputEditText vAnniversary = findViewById(R.id.date_anniversary);
    private final View vSubmit = findViewById(R.id.submit);
    private final View vSkip = findViewById(R.id.skip);

    /**
     * One listener serves all four views, and onClick tells them apart by reference identity.
     */
    public AnniversaryAndDobDialog(Context context) {
        super(context);
        vSubmit.setOnClickListener(this);
        vSkip.setOnClickListener(this);
        vDob.setOnClickListener(this);
        vAnniversary.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_anniversary_and_dob;
    }

    @Override
    public void onApiResult(String requestTag, String response, String error, Object cookie) {
        super.onApiResult(requestTag, response, error, cookie);
        // An empty response, whatever its tag, shows a toast and closes the dialog without reading
        // any payload.
        if(TextUtils.isEmpty(response)){
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            dismiss();
            return;
        }

        if(requestTag.equals("userapi/dob-and-anniversary")){
            try{
                JSONObject jObj = new JSONObject(response);
                // getString throws JSONException when status or message is missing, so such a
                // reply is only logged and no message is shown.
                final String status = jObj.getString("status");
                String message = jObj.getString("message");
                AppDialog dialog = Utility.getAppDialog(getContext(), message);
                dialog.setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        // Dismissal waits for OK. On any non-success status the message is shown
                        // but the dialog stays open, so the user can correct the dates and submit
                        // again.
                        if(status.equals("success")){
                            App.getInstance().setIsAnniversaryAndDobSkipped(true);
                            AnniversaryAndDobDialog.this.dismiss();
                        }
                    }
                }).show();
            } catch (JSONException e) {
                Log.exception(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v == vSubmit){
            // Both values are the text currently shown in the fields. The anniversary may be
            // empty, and is then sent as an empty string.
            String dateOfBirth = vDob.getText().toString();
            String appointmentTime = vAnniversary.getText().toString();
            // Only the date of birth is required. The snackbar is anchored to the submit button
            // that was tapped.
            if(TextUtils.isEmpty(dateOfBirth)){
                Dialogs.showSnack(v, "Please enter your date of birth");
                return;
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", User.INSTANCE.getId());
            params.put("dob", dateOfBirth);
            params.put("anniversaryDate", appointmentTime);
            post("userapi/dob-and-anniversary", params);
        }
        else if(v == vSkip){
            // Skipping sets the same flag that a successful submit sets, so both routes mark the
            // prompt as handled.
            App.getInstance().setIsAnniversaryAndDobSkipped(true);
            dismiss();
        }
        else if(v == vDob){
            DatePickerDialog datePickerDialog = Dialogs.getDatePicker(getContext(), new Dialogs.DatePickerCallback() {
                @Override
                public void onPickDate(String date) {
                    vDob.setText(date);
                }
            });
            // Date of birth must be at least 12 years in the past
            Date today = new Date();
            // Subtracting 12 from YEAR keeps day and month. If today is day D of year Y, the
            // latest selectable day is day D of year Y-12. On a leap day, Calendar rolls back to
            // the last day of February when that year has no 29th.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            calendar.add(Calendar.YEAR, -12);
            Date availableMax = calendar.getTime();
            datePickerDialog.getDatePicker().setMaxDate(availableMax.getTime());
            datePickerDialog.show();
        }
        else if(v == vAnniversary){
            DatePickerDialog datePickerDialog = Dialogs.getDatePicker(getContext(), new Dialogs.DatePickerCallback() {
                @Override
                public void onPickDate(String date) {
                    vAnniversary.setText(date);
                }
            });
            // Anniversaries are capped at the current moment, so no future date can be picked.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        }
    }

    public void setDob(String dob){
        // The literal text "null" is treated like an empty value, which leaves the field untouched
        // and still editable.
        if(TextUtils.isEmpty(dob) || "null".equalsIgnoreCase(dob)){
            return;
        }

        try {
            // Converts the yyyy-MM-dd input into the dd-MM-yyyy display form by parsing to a Date
            // and formatting it again.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = sdf1.parse(dob);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            dob = sdf.format(date);
        } catch (Exception e) {
            Log.exception(e);
        }

        vDob.setText(dob);
        // Disabling the field and turning off clicks and focus together stop the date picker from
        // opening and the text from being edited. The grey text and the green tick mark the birth
        // date as already set.
        vDob.setEnabled(false);
        vDob.setClickable(false);
        vDob.setFocusable(false);
        vDob.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_text));
        vDob.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_green, 0);
    }
}
