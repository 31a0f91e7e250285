/*
 * Drives a bottom notification banner that sits inside an activity's own layout rather than in a
 * separate window. The constructor finds the banner and its three text views in the activity,
 * hides the banner and listens for taps on it. show fills the text, stores the callback and makes
 * the banner visible. A tap hides the banner before running the callback and leaves it hidden
 * until the next show.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatTextView;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BottomNotificationManager implements View.OnClickListener{
    private final Activity mActivity;
    private Callback mCallback;
    private final View vBottomNotification;
    private final AppCompatTextView vFirstLine, vSecondLine, vActionText;

    public BottomNotificationManager(Activity activity) {
        // The activity's content view must already be set and contain these ids, because the views
        // are looked up immediately.
        mActivity = activity;

        vBottomNotification = findViewById(R.id.vBottomNotification);
        vBottomNotification.setVisibility(View.GONE);
        vBottomNotification.setOnClickListener(this);

        vFirstLine = findViewById(R.id.vFirstLine);
        vSecondLine = findViewById(R.id.vSecondLine);
        vActionText = findViewById(R.id.vActionText);
        vActionText.setPaintFlags(vActionText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return mActivity.findViewById(id);
    }

    @Override
    public void onClick(View v) {

        Utility.disableDoubleClick(v);

        if (v == vBottomNotification) {
            vBottomNotification.setVisibility(View.GONE);

            if (mCallback != null) {
                mCallback.onClick();
            }
        }
    }

    /**
     * TextView.setTextSize(float) takes the size in scaled pixels (sp).
     */
    public void setFirstLineTextSize(float textSize) {
        vFirstLine.setTextSize(textSize);
    }

    public void setSecondLineTextSize(float textSize) {
        vSecondLine.setTextSize(textSize);
    }

    public void show(String firstLine, String secondLine, String actionText, Callback callback) {

        vFirstLine.setText(TextUtils.isEmpty(firstLine) ? "" : firstLine);
        vSecondLine.setText(TextUtils.isEmpty(secondLine) ? "" : secondLine);
        vActionText.setText(TextUtils.isEmpty(actionText) ? "" : actionText);

        // Each call replaces the previous callback, so only the latest show decides what a tap
        // does.
        mCallback = callback;
        vBottomNotification.setVisibility(View.VISIBLE);
    }

    public interface Callback {
        void onClick();
    }
}
