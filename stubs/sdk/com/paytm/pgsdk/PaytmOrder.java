// Stand-in for com.paytm.pgsdk.PaytmOrder of the Paytm All-in-One SDK (not served here).
package com.paytm.pgsdk;

/**
 * One payment to collect: the order id and merchant id from the backend, the transaction token,
 * the amount and the URL the gateway would call back.
 */
public class PaytmOrder {

    final String orderId;
    final String mid;
    final String txnToken;
    final String amount;
    final String callbackUrl;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
