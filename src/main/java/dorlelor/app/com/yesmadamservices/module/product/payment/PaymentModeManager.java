/*
 * Manages three mutually exclusive checkboxes (cash on delivery, Paytm, debit/credit card) and
 * reports each selection as a source name and numeric code through Callback. The constructor wires
 * the clicks and selects Paytm at once, so Callback gets a mode during construction. A
 * server-supplied mode passed to setPaymentMode(int) then decides which option containers are
 * visible and picks a default.
 */
package dorlelor.app.com.yesmadamservices.module.product.payment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import dorlelor.app.com.yesmadamservices.R;

class PaymentModeManager {
    /**
     * These codes match the literal codes sent by setPaymentMode(CheckBox) and are compared by
     * CheckoutManager.checkout.
     */
    static final int PREPAID = 0;
    static final int CASH_ON_DELIVERY = 1;
    static final int PAY_TM_ONLINE = 2;
    static final int PAY_LATER = 3;
    private final Activity activity;
    private final Callback callback;
    private final CheckBox vCodCheckbox;
    private final CheckBox vPaytmCheckbox;
    private final CheckBox vCreditDebitCheckbox;

    private PaymentModeManager(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        // The Paytm and card rows start hidden until a server mode is applied; the
        // cash-on-delivery row keeps its layout visibility.
        findViewById(R.id.paytm_container).setVisibility(View.GONE);
        findViewById(R.id.card_container).setVisibility(View.GONE);

        vCodCheckbox = (CheckBox) findViewById(R.id.codCheckbox);
        vCodCheckbox.setOnClickListener(v -> setPaymentMode(vCodCheckbox));

        vPaytmCheckbox = (CheckBox) findViewById(R.id.paytmCheckbox);
        vPaytmCheckbox.setOnClickListener(v -> setPaymentMode(vPaytmCheckbox));

        vCreditDebitCheckbox = (CheckBox) findViewById(R.id.debitCreditCheckbox);
        vCreditDebitCheckbox.setOnClickListener(v -> setPaymentMode(vCreditDebitCheckbox));

        // select Paytm as default payment option.
        setPaymentMode(vPaytmCheckbox);
    }

    public static PaymentModeManager init(Activity activity, Callback callback) {
        return new PaymentModeManager(activity, callback);
    }

    /**
     * All three boxes are cleared before one is checked, so exactly one stays selected. The
     * callback fires even when the clicked box was already selected.
     */
    private void setPaymentMode(CheckBox checkBox) {
        vCodCheckbox.setChecked(false);
        vPaytmCheckbox.setChecked(false);
        vCreditDebitCheckbox.setChecked(false);

        checkBox.setChecked(true);

        if (checkBox == vCreditDebitCheckbox) {
            callback.onSelectPaymentMode("PREPAID", 0);
        } else if (checkBox == vCodCheckbox) {
            callback.onSelectPaymentMode("CASH ON DELIVERY", 1);
        } else if (checkBox == vPaytmCheckbox) {
            callback.onSelectPaymentMode("PAYTM", 2);
        }
    }

    public <T extends View> T findViewById(int id) {
        return activity.findViewById(id);
    }

    public Context getActivity() {
        return activity;
    }

    /**
     * Mode 0 shows only Paytm and card and selects Paytm. Mode 1 shows only cash on delivery and
     * selects it. Any other value shows all three and selects cash on delivery. For example, mode
     * 2 gives the full list with cash on delivery selected.
     */
    PaymentModeManager setPaymentMode(int paymentMode) {
        if (paymentMode == 0) {
            findViewById(R.id.cod_container).setVisibility(View.GONE);
            findViewById(R.id.paytm_container).setVisibility(View.VISIBLE);
            findViewById(R.id.card_container).setVisibility(View.VISIBLE);
            setPaymentMode(vPaytmCheckbox);
        } else if (paymentMode == 1) {
            findViewById(R.id.cod_container).setVisibility(View.VISIBLE);
            findViewById(R.id.paytm_container).setVisibility(View.GONE);
            findViewById(R.id.card_container).setVisibility(View.GONE);
            setPaymentMode(vCodCheckbox);
        } else {
            findViewById(R.id.cod_container).setVisibility(View.VISIBLE);
            findViewById(R.id.paytm_container).setVisibility(View.VISIBLE);
            findViewById(R.id.card_container).setVisibility(View.VISIBLE);
            setPaymentMode(vCodCheckbox);
        }
        return this;
    }

    /**
     * onLoader is part of the contract but is not called in this class.
     */
    public interface Callback {
        void onSelectPaymentMode(String paymentMode, int code);

        void onLoader(boolean s);
    }
}
