// Stand-in for com.paytm.pgsdk.PaytmPaymentTransactionCallback of the Paytm All-in-One SDK (not served here).
package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Told how a Paytm transaction ended. onTransactionResponse carries the gateway's result, with
 * the transaction status under "STATUS".
 */
public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void onErrorProceed(String errorMessage);

    void clientAuthenticationFailed(String errorMessage);

    void someUIErrorOccurred(String inErrorMessage);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
