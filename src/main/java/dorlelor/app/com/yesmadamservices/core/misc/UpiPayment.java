package dorlelor.app.com.yesmadamservices.core.misc;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import java.util.Random;

import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;

public class UpiPayment {

    /**
     * Request code that links the launched payment to its result in onActivityResult.
     */
    private static final int REQUEST_UPI = 1010;
    /**
     * Set by pay(), so a result is reported to the callback of the latest pay() call.
     */
    private Callback mCallback;
    private Activity mContext;

    private Intent getChooser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        PackageManager packageManager = mContext.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        boolean isIntentSafe = !activities.isEmpty();
        HashSet<ComponentName> otherApps = new HashSet<>();
        if (isIntentSafe) {
            for (ResolveInfo app : activities) {
                ActivityInfo activityInfo = app.activityInfo;
                String packageName = activityInfo.packageName;
                if (packageName.toLowerCase().contains("phonepe")) {
                    otherApps.add(new ComponentName(packageName, activityInfo.name));
                }
            }

            return Intent.createChooser(intent, "Pay with")
                    .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, "com.phonepe.app");
        }

        return null;
    }

    private void showMessage(String message) {
        if (mContext != null) {
            Dialogs.showToast(mContext, message);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_UPI == requestCode) {
            // A cancelled result or one with no data goes straight to onError.
            if (Activity.RESULT_OK == resultCode && data != null) {
                String txnId = "";
                String txnRef = "";
                String responseCode = "";
                String status = "";

                try {
                    String response = data.getStringExtra("response");
                    if (response == null) response = "";

                    // The response is parsed as "&"-separated key=value pairs with keys compared
                    // case-insensitively; e.g. "Status=SUCCESS&txnId=A1" sets status and txnId and
                    // leaves the rest "".
                    for (String ele : response.split("&")) {
                        try {
                            String[] equalStr = ele.split("=");
                            // Pieces without a value are skipped, since split drops trailing empty
                            // strings and "Status=" yields length 1; only the text before a second
                            // "=" is kept.
                            if (equalStr.length >= 2) {
                                if (equalStr[0].equalsIgnoreCase("Status")) {
                                    status = equalStr[1];
                                } else if (equalStr[0].equalsIgnoreCase("txnRef")) {
                                    txnRef = equalStr[1];
                                } else if (equalStr[0].equalsIgnoreCase("txnId")) {
                                    txnId = equalStr[1];
                                } else if (equalStr[0].equalsIgnoreCase("responseCode")) {
                                    responseCode = equalStr[1];
                                }
                            }
                        } catch (Exception e) {
                            Log.exception(e);
                        }
                    }

                    // Any status other than SUCCESS, in any case, including a missing one, reports
                    // an error.
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        if (mCallback != null)
                            mCallback.onSuccess(txnId, txnRef, responseCode, status);
                    } else if (mCallback != null) {
                        mCallback.onError();
                    }

                } catch (Exception e) {
                    Log.exception(e);
                }
            } else {
                if (mCallback != null)
                    mCallback.onError();
            }
        }
    }

    public void pay(Activity context, int amount, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;

        // An invalid amount only shows a toast; neither callback method is called.
        if (amount <= 0) {
            showMessage("Invalid amount!");
            return;
        }

        String pa = "merchant@examplebank";  // upi id
        String pn = "Example Merchant"; // Payee Name
        String mc = ""; // Merchant code
        // nextInt(999999) gives 0 to 999998, zero-padded to six digits, e.g. 42 becomes "000042";
        // values are random, not unique.
        String tr = String.format("%06d", new Random().nextInt(999999));  // Transaction reference
        String tn = ""; // Transaction note
        String cu = "INR"; // Currency

        // appendQueryParameter encodes each value, and the empty mc and tn are still sent as empty
        // parameters. The amount goes out as the plain int, e.g. 250 gives am=250 with currency
        // INR.
        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", pa)
                .appendQueryParameter("pn", pn)
                .appendQueryParameter("mc", mc)
                .appendQueryParameter("tr", tr)
                .appendQueryParameter("tn", tn)
                .appendQueryParameter("am", String.valueOf(amount))
                .appendQueryParameter("cu", cu)
                .build();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        Intent chooser = Intent.createChooser(intent, "Pay with");

        if (chooser.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivityForResult(chooser, REQUEST_UPI);
        } else {
            showMessage("No UPI app found, please install one to continue");
            callback.onError();
        }
    }

    /**
     * onSuccess receives the parsed fields, with "" for any the response did not include.
     */
    public interface Callback {

        void onError();

        void onSuccess(String txnId, String txnRef, String responseCode, String status);
    }
}
