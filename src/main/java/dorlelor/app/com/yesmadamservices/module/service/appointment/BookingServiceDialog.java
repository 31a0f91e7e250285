package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Notice shown when "book again" has filled the cart: it lists the services that were added and
 * those no longer offered. The lists are read from the callback each time the dialog is shown; OK
 * closes it and hands over to the callback.
 */
public class BookingServiceDialog extends Dialog {

    private final Callback mCallback;
    private final AppCompatTextView vAddedLabel;
    private final AppCompatTextView vAddedServices;
    private final AppCompatTextView vDiscontinuedLabel;
    private final AppCompatTextView vDiscontinuedServices;

    public BookingServiceDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        mCallback = callback;

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_booking_services);
        setCancelable(false);

        vAddedLabel = findViewById(R.id.vAddedLabel);
        vAddedServices = findViewById(R.id.vAddedServices);
        vDiscontinuedLabel = findViewById(R.id.vDiscontinuedLabel);
        vDiscontinuedServices = findViewById(R.id.vDiscontinuedServices);

        findViewById(R.id.vOk).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            dismiss();
            mCallback.onClickOk();
        });
    }

    @Override
    public void show() {
        setList(mCallback.getAddedServices(), vAddedLabel, vAddedServices);
        setList(mCallback.getDiscontinuedServices(), vDiscontinuedLabel, vDiscontinuedServices);
        super.show();
    }

    /**
     * One service per line with a bullet; an empty list hides its label and text.
     */
    private void setList(List<String> names, View label, AppCompatTextView text) {
        if (names == null || names.isEmpty()) {
            label.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            return;
        }
        StringBuilder lines = new StringBuilder();
        for (String name : names) {
            if (TextUtils.isEmpty(name)) continue;
            if (lines.length() > 0) lines.append("\n");
            lines.append("\u2022 ").append(name);
        }
        text.setText(lines.toString());
        label.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);
    }

    public interface Callback {
        List<String> getAddedServices();

        List<String> getDiscontinuedServices();

        void onClickOk();
    }
}
