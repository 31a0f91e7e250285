package dorlelor.app.com.yesmadamservices.misc;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationRepository;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.module.user.SplashActivity;
import dorlelor.app.com.yesmadamservices.utitlity.NotificationUtils;

/**
 * Entry point of the app's own push messages (FCM data messages; MoEngageTracker forwards the
 * pushes its SDK does not handle). parsePushJson keeps a push in the notifications inbox (Room
 * table Notifications, through NotificationRepository) and shows it in the tray through
 * NotificationUtils, with the image in "bitmap" when there is one. Tapping it opens SplashActivity
 * with every payload key as a string extra, which is what DeepLink reads after launch, plus the
 * notification flag and id so the inbox row is marked seen.
 *
 * Payload keys: id, title, message, longDesc, bitmap, deeplinkCode and the deep-link ids (catId,
 * subCatId, subHeading, subHeadingId, serviceId, mainCategoryId, mainCategoryName,
 * productCategoryId, productSubCategoryId, productId, remediesCategoryId, remediesSubCategoryId,
 * remedyId, orderId, outbound_url, genderCode, ...).
 */
public class MyAndroidFirebaseMsgService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        parsePushJson(getApplicationContext(), remoteMessage.getData());
    }

    /**
     * A push without a message is dropped. A missing or non-numeric id is replaced by the current
     * time, since the tray needs a numeric id.
     */
    public void parsePushJson(Context context, Map<String, String> data) {
        if (data == null || TextUtils.isEmpty(data.get("message"))) return;
        try {
            String id = data.get("id");
            if (!isNumber(id)) id = String.valueOf(System.currentTimeMillis());

            NotificationTable notification = new NotificationTable();
            notification.setId(id);
            notification.setTitle(data.get("title"));
            notification.setMessage(data.get("message"));
            notification.setDescription(data.get("longDesc"));
            notification.setImageUrl(data.get("bitmap"));
            notification.setDeeplinkCode(toInt(data.get(DeepLink.DEEP_LINK_CODE)));
            notification.setOrderId(data.get(DeepLink.KEY_ORDER_ID));
            notification.setCatId(data.get(DeepLink.KEY_SERVICE_CATEGORY_ID));
            notification.setSubCatId(data.get(DeepLink.KEY_SERVICE_SUB_CATEGORY_ID));
            notification.setSubHeading(data.get(DeepLink.KEY_SERVICE_SUB_HEADING));
            notification.setSubHeadingId(toInt(data.get(DeepLink.KEY_SERVICE_SUB_HEADING_ID)));
            notification.setServiceId(data.get(DeepLink.KEY_SERVICE_ID));
            notification.setMainCategoryId(toInt(data.get(DeepLink.KEY_MAIN_CATEGORY_ID)));
            notification.setMainCategoryName(data.get(DeepLink.KEY_MAIN_CATEGORY_NAME));
            notification.setProductCategoryId(toInt(data.get(DeepLink.KEY_PRODUCT_CATEGORY_ID)));
            notification.setProductSubCategoryId(toInt(data.get(DeepLink.KEY_PRODUCT_SUB_CATEGORY_ID)));
            notification.setProductId(toInt(data.get(DeepLink.KEY_PRODUCT_ID)));
            notification.setRemediesCategoryId(data.get(DeepLink.KEY_REMEDIES_CATEGORY_ID));
            notification.setRemediesSubCategoryId(data.get(DeepLink.KEY_REMEDIES_SUB_CATEGORY_ID));
            notification.setRemedyId(data.get(DeepLink.KEY_REMEDY_ID));
            notification.setOutboundUrl(data.get(DeepLink.KEY_OUTBOUND_URL));
            notification.setGenderCode(data.get(DeepLink.GENDER_CODE));
            NotificationRepository.getInstance().insert(notification);

            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(DeepLink.KEY_HUB_ID, App.getInstance().getHubId());
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            intent.putExtra(DeepLink.KEY_IS_NOTIFICATION, true);
            intent.putExtra(DeepLink.KEY_NOTIFICATION_ID, id);

            final String notificationId = id;
            final String title = data.get("title");
            final String message = data.get("message");
            final String imageUrl = data.get("bitmap");
            // Glide loads the image only from the main thread, and pushes arrive on a worker
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                NotificationUtils utils = new NotificationUtils(context);
                if (TextUtils.isEmpty(imageUrl)) {
                    utils.showNotificationMessage(notificationId, title, message, intent);
                } else {
                    utils.showNotificationMessageWithImage(notificationId, title, message, intent,
                            imageUrl, String.valueOf(System.currentTimeMillis()));
                }
            });
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    private static boolean isNumber(String value) {
        if (TextUtils.isEmpty(value)) return false;
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Missing or non-numeric ids read as 0, the value the inbox rows use for "none".
     */
    private static int toInt(String value) {
        if (TextUtils.isEmpty(value)) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
