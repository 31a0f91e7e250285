package dorlelor.app.com.yesmadamservices.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Bottom sheet that asks for one line of text (or a few lines with requireLargeInput): a title,
 * an optional description, the input with its hint and a Submit button. Submit dismisses the sheet
 * and hands the trimmed text to Callback.onSubmit. The setters return the sheet so they can be
 * chained after the constructor.
 */
public class AppInputSheet extends BottomSheetDialog {

    private final Callback mCallback;
    private final AppCompatTextView vTitle;
    private final AppCompatTextView vDescription;
    private final AppCompatEditText vInput;

    public AppInputSheet(Context context, Callback callback) {
        super(context, R.style.bottom_sheet);
        mCallback = callback;

        int padding = dp(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        vTitle = new AppCompatTextView(getContext());
        vTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        vTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        vTitle.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(vTitle, matchWidth());

        vDescription = new AppCompatTextView(getContext());
        vDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_text));
        vDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        vDescription.setVisibility(View.GONE);
        LinearLayout.LayoutParams descriptionParams = matchWidth();
        descriptionParams.topMargin = dp(4);
        root.addView(vDescription, descriptionParams);

        vInput = new AppCompatEditText(getContext());
        vInput.setId(R.id.input);
        vInput.setInputType(InputType.TYPE_CLASS_TEXT);
        vInput.setSingleLine(true);
        LinearLayout.LayoutParams inputParams = matchWidth();
        inputParams.topMargin = dp(12);
        root.addView(vInput, inputParams);

        AppCompatTextView vSubmit = new AppCompatTextView(getContext());
        vSubmit.setText("Submit");
        vSubmit.setAllCaps(true);
        vSubmit.setTypeface(Typeface.DEFAULT_BOLD);
        vSubmit.setGravity(Gravity.CENTER);
        vSubmit.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        vSubmit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        vSubmit.setPadding(padding, dp(12), padding, dp(12));
        vSubmit.setClickable(true);
        LinearLayout.LayoutParams submitParams = matchWidth();
        submitParams.topMargin = dp(16);
        root.addView(vSubmit, submitParams);

        vSubmit.setOnClickListener(v -> {
            String value = vInput.getText() == null ? "" : vInput.getText().toString().trim();
            dismiss();
            if (mCallback != null) mCallback.onSubmit(value);
        });

        setContentView(root);
    }

    private LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    public AppInputSheet setTitle(String title) {
        vTitle.setText(title);
        return this;
    }

    /**
     * Shown under the title; the line stays hidden until a description is set.
     */
    public AppInputSheet setDescription(String description) {
        vDescription.setText(description);
        vDescription.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The hint shown in the empty input.
     */
    public AppInputSheet setInputInstructions(String instructions) {
        vInput.setHint(instructions);
        return this;
    }

    /**
     * true turns the input into a multi-line box of at least four lines, for free-form notes.
     */
    public AppInputSheet requireLargeInput(boolean large) {
        if (large) {
            vInput.setSingleLine(false);
            vInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            vInput.setMinLines(4);
            vInput.setGravity(Gravity.TOP | Gravity.START);
        } else {
            vInput.setInputType(InputType.TYPE_CLASS_TEXT);
            vInput.setSingleLine(true);
            vInput.setMinLines(1);
        }
        return this;
    }

    /**
     * Pre-fills the input, with the cursor at the end.
     */
    public AppInputSheet setInputText(String text) {
        vInput.setText(text);
        if (vInput.getText() != null) vInput.setSelection(vInput.getText().length());
        return this;
    }

    public interface Callback {
        void onSubmit(String value);
    }
}
