// Stand-in for com.paytm.pgsdk.TransactionManager of the Paytm All-in-One SDK (not served here).
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a Paytm transaction for an order. No payment gateway can be reached here, so every
 * transaction ends unpaid: startTransaction reports a failed transaction for the order through
 * onTransactionResponse, on the main thread, as the gateway's result would arrive.
 */
public class TransactionManager {

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Whether the Paytm app may be opened instead of the web page; no payment UI opens here. */
    public void setAppInvokeEnabled(boolean enabled) {
    }

    /** The gateway page to show the payment on; no payment UI opens here. */
    public void setShowPaymentUrl(String showPaymentUrl) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("MID", order.mid);
        response.putString("TXNAMOUNT", order.amount);
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payment gateway not reachable");
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
