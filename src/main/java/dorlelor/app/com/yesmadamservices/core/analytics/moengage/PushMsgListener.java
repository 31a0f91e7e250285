package dorlelor.app.com.yesmadamservices.core.analytics.moengage;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.push.PushMessageListener;

import java.util.HashMap;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.misc.MyAndroidFirebaseMsgService;

/**
 * Push-message listener registered with the MoEngage SDK. A MoEngage push is left to the SDK; any
 * other push is turned into a key-value map (each value as its toString) and handed to the app's
 * own push parser.
 */
public class PushMsgListener extends PushMessageListener {

    @Override
    public void onMessageReceived(Context context, Bundle payload) {
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(payload)) {
            super.onMessageReceived(context, payload);
            return;
        }
        if (payload == null)
            return;

        Map<String, String> data = new HashMap<>();
        for (String key : payload.keySet()) {
            Object value = payload.get(key);
            if (value != null)
                data.put(key, value.toString());
        }
        new MyAndroidFirebaseMsgService().parsePushJson(context, data);
    }
}
