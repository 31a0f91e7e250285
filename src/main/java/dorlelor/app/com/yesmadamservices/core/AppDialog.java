package dorlelor.app.com.yesmadamservices.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import dorlelor.app.com.yesmadamservices.R;

/**
 * The app-wide message dialog: a message (a "Title_message" text shows its part before the first
 * '_' as a bold title) and either one OK button or a positive and a negative
 * button. Each button first dismisses the dialog and then calls the matching Callback method, so
 * a callback may reuse the same dialog for a follow-up message. Every setter returns the dialog so
 * calls can be chained, and a setter called while the dialog is showing updates it in place.
 */
public class AppDialog extends Dialog {

    private static final String DEFAULT_TEXT_OK = "OK";
    private static final String DEFAULT_TEXT_POSITIVE = "Yes";
    private static final String DEFAULT_TEXT_NEGATIVE = "No";

    private final AppCompatTextView vTitle;
    private final AppCompatTextView vMessage;
    private final AppCompatTextView vOk;
    private final AppCompatTextView vPositive;
    private final AppCompatTextView vNegative;
    private final LinearLayout vTwoButtons;

    private Callback mCallback;
    private String mMessage = "";
    private boolean mIsHtml;

    public AppDialog(Context context) {
        super(context, R.style.dialog);

        int padding = dp(20);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, dp(8));
        root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        vTitle = new AppCompatTextView(getContext());
        vTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        vTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        vTitle.setTypeface(Typeface.DEFAULT_BOLD);
        vTitle.setPadding(0, 0, 0, dp(12));
        vTitle.setVisibility(View.GONE);
        root.addView(vTitle);

        vMessage = new AppCompatTextView(getContext());
        vMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        vMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        vMessage.setLineSpacing(0, 1.2f);
        root.addView(vMessage, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(16);
        root.addView(buttons, buttonsParams);

        vOk = button(DEFAULT_TEXT_OK);
        buttons.addView(vOk);

        // Negative on the left and positive on the right, as in the platform's alert dialogs.
        vTwoButtons = new LinearLayout(getContext());
        vTwoButtons.setOrientation(LinearLayout.HORIZONTAL);
        vNegative = button(DEFAULT_TEXT_NEGATIVE);
        vPositive = button(DEFAULT_TEXT_POSITIVE);
        vTwoButtons.addView(vNegative);
        vTwoButtons.addView(vPositive);
        buttons.addView(vTwoButtons);

        vOk.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) mCallback.onClickOk();
        });
        vPositive.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) mCallback.onClickPositive();
        });
        vNegative.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) mCallback.onClickNegative();
        });

        setContentView(root);
        setNoOfBtn(1);
    }

    private AppCompatTextView button(String text) {
        AppCompatTextView button = new AppCompatTextView(getContext());
        button.setText(text);
        button.setAllCaps(true);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(64));
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        button.setClickable(true);
        button.setFocusable(true);
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    private void renderMessage() {
        if (mIsHtml) {
            vMessage.setText(Html.fromHtml(mMessage, Html.FROM_HTML_MODE_LEGACY));
        } else {
            vMessage.setText(mMessage);
        }
    }

    /**
     * A null callback leaves the buttons only dismissing the dialog.
     */
    public AppDialog setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * A null message shows an empty dialog body.
     */
    public AppDialog setMessage(String message) {
        mMessage = message == null ? "" : message;
        int split = mMessage.indexOf('_');
        vTitle.setText(split > 0 ? mMessage.substring(0, split) : "");
        vTitle.setVisibility(split > 0 ? View.VISIBLE : View.GONE);
        if (split > 0) mMessage = mMessage.substring(split + 1);
        renderMessage();
        return this;
    }

    /**
     * Gravity of the message text, e.g. Gravity.LEFT for long multi-line messages.
     */
    public AppDialog setMessageGravity(int gravity) {
        vMessage.setGravity(gravity);
        return this;
    }

    /**
     * Re-renders the current message, so it may be called before or after setMessage.
     */
    public AppDialog setIsHtml(boolean isHtml) {
        mIsHtml = isHtml;
        renderMessage();
        return this;
    }

    /**
     * 1 shows the OK button (onClickOk); any other count shows the negative and positive buttons
     * (onClickNegative, onClickPositive).
     */
    public AppDialog setNoOfBtn(int noOfBtn) {
        if (noOfBtn == 1) {
            vOk.setVisibility(View.VISIBLE);
            vTwoButtons.setVisibility(View.GONE);
        } else {
            vOk.setVisibility(View.GONE);
            vTwoButtons.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public AppDialog setTextBtnPositive(String text) {
        vPositive.setText(text);
        return this;
    }

    public AppDialog setTextBtnNegative(String text) {
        vNegative.setText(text);
        return this;
    }

    /**
     * Button handlers. Every method does nothing by default, so a subclass overrides only the
     * buttons it cares about; the dialog is already dismissed when a method runs.
     */
    public abstract static class Callback {

        public void onClickOk() {
        }

        public void onClickPositive() {
        }

        public void onClickNegative() {
        }
    }
}
