package dorlelor.app.com.yesmadamservices.module.service.payment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.databinding.SheetPaymentModesBinding;
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi.AdditionalData.PaymentMode;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Bottom sheet listing the payment modes of the order summary through the caller's
 * PaymentModesAdapter, with a pay button showing the amount. Pay hands over to the caller once a
 * usable mode is picked; closing the sheet in any other way lets the caller enable its proceed
 * button again.
 */
public class PaymentModeSheet extends BottomSheetDialog {

    private final SheetPaymentModesBinding binding;
    private final Callback callback;
    private PaymentMode mode;
    private boolean paying = false;

    public PaymentModeSheet(Context context, Callback callback) {
        super(context, R.style.bottom_sheet);
        this.callback = callback;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_payment_modes, null, false);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.title.setText("Select payment mode");
        binding.close.setImageResource(R.drawable.back_icon);
        binding.close.setOnClickListener(v -> dismiss());

        View.OnClickListener payListener = v -> {
            Utility.disableDoubleClick(v);
            pay();
        };
        binding.vPayContainer.setOnClickListener(payListener);
        binding.vPay.setOnClickListener(payListener);

        // Any way out of the sheet other than pay gives the proceed button back to the caller.
        setOnDismissListener(dialog -> {
            if (!paying) {
                this.callback.enableProceed();
            }
            paying = false;
        });
        setTotal(0);
    }

    private void pay() {
        if (mode == null) {
            Dialogs.showToast(getContext(), "Please select a payment mode");
            return;
        }
        if (mode.isDisable()) {
            Dialogs.showToast(getContext(), "This payment mode is not available");
            return;
        }
        paying = true;
        dismiss();
        callback.pay();
    }

    public void setAdapter(PaymentModesAdapter adapter) {
        binding.modes.setAdapter(adapter);
    }

    /**
     * The mode last picked in the adapter; pay goes ahead only with a mode that is not disabled.
     */
    public void setMode(PaymentMode mode) {
        this.mode = mode;
        boolean enabled = mode != null && !mode.isDisable();
        binding.vPayContainer.setEnabled(enabled);
        binding.vPay.setEnabled(enabled);
        binding.vPay.setAlpha(enabled ? 1f : 0.5f);
    }

    public void setTotal(int total) {
        binding.vPay.setText("Pay " + getContext().getString(R.string.rs_symbol) + total);
    }

    public interface Callback {
        void enableProceed();

        void pay();
    }
}
