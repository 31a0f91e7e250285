/*
 * Static factories for dialogs, pickers and short messages. The dialog factories never call
 * `show()`, so the caller must. The date and time pickers open at the current moment and hand the
 * chosen value to a callback as a formatted string. Both pickers return null if building fails,
 * and `getLoader` returns null for a null context.
 */
package dorlelor.app.com.yesmadamservices.utitlity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.logger.Log;

@SuppressWarnings({"unused"})
public class Dialogs {

    public static AppDialog appDialog(Context context, String msg) {
        return Utility.getAppDialog(context, msg);
    }


    public static AlertDialog getAlertDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Alert");

        // A null listener still lets OK dismiss the dialog.
        builder.setPositiveButton("OK", null);
        return builder.create();
    }

    public static DatePickerDialog getDatePicker(Context context, DatePickerCallback m_DatePickerCallback) {
        try {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // Launch Date Picker Dialog
            return new DatePickerDialog(context, R.style.alert,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // DatePicker months are zero-based, hence the +1. For example,
                            // `dayOfMonth` 5 and `monthOfYear` 2 give "5-3-" followed by the year,
                            // with no zero padding.
                            m_DatePickerCallback.onPickDate(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        }
                    }, mYear, mMonth, mDay);
        } catch (Exception e) {
            Log.exception(e);
        }
        return null;
    }

    public static Dialog getLoader(Context context) {


        // If context is null then return null
        if (context == null) {
            return null;
        }

        // Create dialog and remove the default bar
        Dialog loader = new Dialog(context);
        // `requestWindowFeature` must come before `setContentView`; calling it after content is
        // added throws.
        loader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loader.setContentView(R.layout.dialog_app_progress);
        // Back presses and outside taps cannot close the loader, so the caller must dismiss it.
        loader.setCancelable(false);

        // Remove dialogue color from Dialogue
        Window window = loader.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // The window is transparent and full screen, and the area behind it is dimmed by 0.4 on a
        // 0-to-1 scale.
        window.getAttributes().dimAmount = 0.4f;

        // Set the loader gif
        final AppCompatImageView vLoader = loader.findViewById(R.id.vLoader);

        // Skipping both the disk and memory caches makes Glide load the loader drawable afresh for
        // every dialog.
        Glide.with(vLoader.getContext())
                .load(R.drawable.loader)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(vLoader);


        // Return the dialog
        return loader;
    }

    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(context);
        // Indeterminate shows a spinner with no progress value.
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(null);
        progressDialog.setMessage("Connecting...");
        return progressDialog;
    }

    public static AppDialog getaAppDialog(Context context) {

        return Utility.getAppDialog(context, "");
    }

    public static TimePickerDialog getTimePicker(Context context, TimerPickerCallback timerPickerCallback) {
        try {
            // Get Current Time
            final Calendar c = Calendar.getInstance();
            // The picker opens at the current hour and minute, in 12-hour mode because of the
            // final `false` argument.
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);

            // Launch Time Picker Dialog
            return new TimePickerDialog(context, R.style.alert, new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    String sessionOfDate = "PM";
                    // Converts to a 12-hour clock: 13 becomes 1 PM, 0 becomes 12 AM, 12 stays 12
                    // PM, and 1 to 11 are AM.
                    if (hourOfDay > 12) {
                        hourOfDay = hourOfDay - 12;

                    } else if (hourOfDay == 0) {
                        hourOfDay = hourOfDay + 12;
                        sessionOfDate = "AM";

                    } else if (hourOfDay == 12) {

                    } else {
                        sessionOfDate = "AM";

                    }


                    // Minutes below 10 get a leading zero and the hour is not padded, so 0:07
                    // gives "12:07 AM" and 13:05 gives "1:05 PM".
                    String month = (minute < 10) ? "0" + minute : String.valueOf(minute);
                    String time = hourOfDay + ":" + month + " " + sessionOfDate;
                    timerPickerCallback.onPickTime(time);


                }
            }, mHour, mMinute, false);
        } catch (Exception e) {
            Log.exception(e);
        }
        return null;
    }

    public static void showSnack(View view, CharSequence snackText) {

        // 6000 is a custom duration in milliseconds. Appending "" turns a null text into the
        // string "null".
        Snackbar.make(view, snackText + "", 6000).show();



    }

    public static void showToast(Context context, CharSequence toastText) {
        // A null context drops the toast silently.
        if (context == null) {
            return;
        }

        Toast.makeText(context, toastText + "", Toast.LENGTH_LONG).show();
    }

    public interface DatePickerCallback {
        void onPickDate(String date);
    }

    public interface TimerPickerCallback {
        void onPickTime(String time);
    }
}
