/*
 * Shows a notification as a full-width dialog anchored to the bottom of the screen, holding two
 * lines of text and an underlined action label. setData fills the text, stores the click callback
 * and makes the content visible, then returns the dialog so that show can be chained after it.
 * Tapping the content dismisses the dialog and then runs the callback, while tapping outside or
 * pressing back only cancels it.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BottomNotificationDialog extends Dialog implements View.OnClickListener{
    private final View vBottomNotification;
    private final AppCompatTextView vFirstLine, vSecondLine, vActionText;
    private Callback mCallback;

    public BottomNotificationDialog(@NonNull Context context) {
        super(context, R.style.bottomNotificationDialogTheme);

        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();

        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        setContentView(R.layout.dialog_bottom_notification);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        vBottomNotification = findViewById(R.id.vBottomNotification);
        // The content stays hidden until setData is called, so showing the dialog before that
        // displays no notification.
        vBottomNotification.setVisibility(View.GONE);
        vBottomNotification.setOnClickListener(this);

        vFirstLine = findViewById(R.id.vFirstLine);
        vSecondLine = findViewById(R.id.vSecondLine);
        vActionText = findViewById(R.id.vActionText);
        vActionText.setPaintFlags(vActionText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {

        Utility.disableDoubleClick(v);

        if (v == vBottomNotification) {

            vBottomNotification.setVisibility(View.GONE);
            // The dialog is dismissed before the callback runs, so the callback always finds it
            // already closed.
            dismiss();

            if (mCallback != null) {
                mCallback.onClick();
            }
        }
    }

    public BottomNotificationDialog setData(String firstLine, String secondLine, String actionText, Callback callback) {

        // Null and empty strings both end up as an empty line of text.
        vFirstLine.setText(TextUtils.isEmpty(firstLine) ? "" : firstLine);
        vSecondLine.setText(TextUtils.isEmpty(secondLine) ? "" : secondLine);
        vActionText.setText(TextUtils.isEmpty(actionText) ? "" : actionText);

        // Each call replaces the previous callback, and a null callback makes a tap only close the
        // dialog.
        mCallback = callback;
        vBottomNotification.setVisibility(View.VISIBLE);

        return this;
    }

    public interface Callback {
        void onClick();
    }
}
