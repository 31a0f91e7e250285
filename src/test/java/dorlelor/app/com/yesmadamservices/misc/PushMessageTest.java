/*
 * Feeds data-only FCM messages into the app's messaging service and checks three results: the row
 * kept in the notification table, the notification in the tray and the intent its tap sends. A
 * push without a message must leave no row, and one whose id is not a number must get a numeric
 * id. Push tokens passed through MoEngage's Firebase helper are stored under REGID either way, and
 * are sent to the backend's user record once a user is logged in.
 */
package dorlelor.app.com.yesmadamservices.misc;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.core.AppDatabase;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.analytics.moengage.MoEngageTracker;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.module.user.SplashActivity;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

/**
 * A push as FCM delivers it: kept in the inbox table and shown in the tray with a tap that opens the
 * splash with the deep link; a new push token is kept and, for a logged-in user, registered.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends AppTestSupport.Backend {

    private final Context context = Core.getAppContext();

    /**
     * Each delivery builds and creates a fresh service, then calls onMessageReceived with only a
     * data payload.
     */
    private void deliver(Map<String, String> data) {
        Robolectric.buildService(MyAndroidFirebaseMsgService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
    }

    // J23
    @Test
    public void aPushIsKeptAndItsNotificationOpensTheSplashWithTheLink() throws Exception {
        deliver(Map.of("id", "77", "title", "Offer", "message", "20% off today", "deeplinkCode", "19"));

        // Storing the row is not done on this thread, so the test waits for it.
        assertTrue(waitUntil(() -> AppTestSupport.notifications().size() == 1));
        NotificationTable row = AppTestSupport.notifications().get(0);
        assertEquals("20% off today", row.getMessage());
        assertEquals(19, row.getDeeplinkCode());
        assertTrue(row.isNewNotification());

        NotificationManager tray = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitUntil(() -> shadowOf(tray).size() == 1));
        // The tray notification is looked up by the push's id, 77.
        Notification shown = shadowOf(tray).getNotification(77);
        // The saved intent is what the content PendingIntent would send when the notification is
        // tapped.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("19", opens.getStringExtra(DeepLink.DEEP_LINK_CODE));
        assertTrue(opens.getBooleanExtra(DeepLink.KEY_IS_NOTIFICATION, false));
        assertEquals("77", opens.getStringExtra(DeepLink.KEY_NOTIFICATION_ID));
    }

    @Test
    public void aPushWithoutMessageIsDroppedAndOneWithoutNumericIdGetsOne() throws Exception {
        // The first push has no message and the second has the non-numeric id "promo".
        deliver(Map.of("id", "78", "title", "Empty"));
        deliver(Map.of("id", "promo", "message", "Hello"));

        // Waiting for exactly one row means the push without a message was dropped.
        assertTrue(waitUntil(() -> AppTestSupport.notifications().size() == 1));
        List<NotificationTable> rows = AppTestSupport.notifications();
        assertEquals("Hello", rows.get(0).getMessage());
        assertTrue(rows.get(0).getId().matches("\\d+"));
    }

    @Test
    public void aNewTokenIsKeptAndRegisteredOnlyForALoggedInUser() throws Exception {
        // Creates the tracker's instance before any token is passed in.
        MoEngageTracker.getInstance();
        MoEFireBaseHelper.getInstance().passPushToken(context, "guest-token");
        // As a guest the token is only stored locally under REGID.
        assertEquals("guest-token", PreferenceHandler.readString(context, "REGID", ""));

        AppTestSupport.logIn(server, "9876543210");
        MoEFireBaseHelper.getInstance().passPushToken(context, "user-token");
        // After login the new token reaches the backend's record of the user, and the local copy
        // is replaced as well.
        assertTrue(waitUntil(() -> "user-token".equals(server.state.userByMobile("9876543210").fcm)));
        assertEquals("user-token", PreferenceHandler.readString(context, "REGID", ""));
    }
}
