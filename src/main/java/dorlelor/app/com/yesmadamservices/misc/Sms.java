package dorlelor.app.com.yesmadamservices.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dorlelor.app.com.yesmadamservices.core.logger.Log;

/**
 * Reads the login OTP from the incoming SMS with Play services' SMS Retriever, so no SMS
 * permission is needed (the SMS must end with the app's hash, sent as "messagehash" at login).
 * readOtp() starts a retriever session and registers a receiver for SMS_RETRIEVED at run time;
 * it is not declared in the manifest because it needs its Callback. The SMS text goes to
 * onReceiveOtp(message), and its first four consecutive digits to onReceiveOtp(d1, d2, d3, d4);
 * a session that ends without an SMS (after five minutes) calls onTimeOut(). The owner calls
 * unregisterReceiver() when its screen goes away.
 */
public class Sms {

    private static final Pattern OTP = Pattern.compile("\\d{4}");

    private final Context mContext;
    private final Callback mCallback;
    private boolean mRegistered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
            Bundle extras = intent.getExtras();
            if (extras == null) return;
            Object status = extras.get(SmsRetriever.EXTRA_STATUS);
            if (!(status instanceof Status)) return;
            switch (((Status) status).getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    onMessage(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                    break;
                case CommonStatusCodes.TIMEOUT:
                    mCallback.onTimeOut();
                    break;
                default:
                    break;
            }
        }
    };

    public Sms(Context context, Callback callback) {
        mContext = context.getApplicationContext();
        mCallback = callback;
    }

    private void onMessage(String message) {
        if (message == null) return;
        mCallback.onReceiveOtp(message);
        Matcher matcher = OTP.matcher(message);
        if (matcher.find()) {
            String otp = matcher.group();
            mCallback.onReceiveOtp(otp.substring(0, 1), otp.substring(1, 2), otp.substring(2, 3), otp.substring(3, 4));
        }
    }

    /**
     * Safe to call again (e.g. on resend): the receiver is registered once and a new five-minute
     * session is started. Without Play services no session starts and nothing is delivered.
     */
    public void readOtp() {
        if (!mRegistered) {
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // The broadcast comes from Play services, another app, so the receiver must be
            // exported; the permission limits senders to Play services.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(mReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
            }
            mRegistered = true;
        }
        try {
            SmsRetriever.getClient(mContext).startSmsRetriever()
                    .addOnFailureListener(e -> Log.exception(e));
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public void unregisterReceiver() {
        if (!mRegistered) return;
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            Log.exception(e);
        }
        mRegistered = false;
    }

    /**
     * Both forms of onReceiveOtp are called for every SMS, so a screen implements the one it
     * needs.
     */
    public interface Callback {

        default void onReceiveOtp(String message) {
        }

        default void onReceiveOtp(String digit1, String digit2, String digit3, String digit4) {
        }

        default void onTimeOut() {
        }
    }
}
