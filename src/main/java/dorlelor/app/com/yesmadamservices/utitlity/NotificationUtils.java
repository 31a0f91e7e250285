package dorlelor.app.com.yesmadamservices.utitlity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.h0_2;
import androidx.core.app.o_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import m2.i_2;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.MyAndroidFirebaseMsgService;
import dorlelor.app.com.yesmadamservices.module.user.SplashActivity;

/**
 * Purpose: Handle the notification API
 */
public class NotificationUtils {
    private final String TAG = NotificationUtils.class.getSimpleName();
    private Context mContext;
    /**
     * All notifications here share this channel id. Once a channel exists, the system keeps its
     * importance and sound, so later edits to createNotificationChannel or showTestNotification do
     * not change it on devices that already have it.
     */
    private static final String CHANNEL_ID = "CHANNEL_ID_DORLELOR_NOTIFICATIONS";

    /**
     * Leaves mContext null, so the instance methods cannot be used on an object built this way.
     */
    public NotificationUtils() {
    }

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Salonly";
            String description = "Display information about services";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes);
            channel.enableVibration(true);
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Displays the notification without Image
     */
    public void showNotificationMessage(String id, String title, String message, Intent intent) {
        try {
            // A null or empty message shows nothing.
            if (TextUtils.isEmpty(message)) {
                return;
            }

            // The id must be a decimal long. The cast keeps the low 32 bits and abs drops the
            // sign, so "4294967297" becomes 1 and "-5" becomes 5. Ids that differ by a multiple of
            // 2^32 therefore share one slot.
            int notificationId = Math.abs((int) Long.parseLong(id));
            createNotificationChannel();
            // The notification id also serves as the request code, giving each id its own
            // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an earlier intent that has
            // the same id.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            o_2.e_2 notificationBuilder = new o_2.e_2(mContext, CHANNEL_ID);
            notificationBuilder.A(R.mipmap.ic_launcher)
                    .F(title)
                    .J(0L)
                    .g(true)
                    .l(title)
                    .D(new o_2.c_2().h(message))
                    .k(message)
                    .j(pendingIntent)
                    .C(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioManager.STREAM_NOTIFICATION)
                    .s(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                    .A(R.drawable.logo).y(Notification.PRIORITY_MAX).c();
            Notification notification = notificationBuilder.c();
            h0_2.b(mContext).d(notificationId, notification);
        } catch (Exception e) {
            // an invalid id or a failing build silently skips the notification
        }
    }

    /**
     * Downloads push notification image before displaying it in
     * the notification tray
     */
    public void showNotificationMessageWithImage(final String id, final String title, final String message, final Intent intent,
                                                 String imageUrl, String timestamp) {
        try {
            // The image loads asynchronously. On a load failure the text-only notification is
            // shown instead.
            Glide.t(mContext).b().E0(imageUrl).n0(new l2.c_2<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, i_2<Bitmap> target, boolean isFirstResource) {
                    showNotificationMessage(id, title, message, intent);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, i_2<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets the bitmap continue to the target below.
                    return false;
                }
            }).v0((new m2.c_2<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap bitmap, n2.b_2<? super Bitmap> bVar) {
                    // notification icon
                    int notificationId = Math.abs((int) Long.parseLong(id));
                    createNotificationChannel();
                    // Without FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists
                    // for this id is reused with its old extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    if (bitmap != null) {
                        o_2.e_2 notificationBuilder = new o_2.e_2(mContext, CHANNEL_ID)
                                .l(title)
                                .k(message)
                                .A(R.drawable.logo_256px)
                                .r(TAG)
                                .s(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher)).y(Notification.PRIORITY_MAX)
                                .D(new o_2.b_2().i(bitmap).k(message));
                        notificationBuilder.C(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioManager.STREAM_NOTIFICATION);
                        notificationBuilder.g(false);
                        notificationBuilder.j(pendingIntent);
                        notificationBuilder.o(Notification.DEFAULT_SOUND);
                        notificationBuilder.o(Notification.DEFAULT_VIBRATE);
                        notificationBuilder.h(CHANNEL_ID);
                        h0_2.b(mContext).d(notificationId, notificationBuilder.c());
                    } else {
                        // Image is null, so display simple notification
                        showNotificationMessage(id, title, message, intent);
                    }
                }
            }));
        } catch (Exception e) {
            // Image is null, so display simple notification
            showNotificationMessage(id, title, message, intent);
        }
    }

    /**
     * The first run comes after 5 s and the next ones every 10 s. The counter goes 1, 2, 3; the
     * task cancels at 3 but still posts that third notification, so three appear, at about 5, 15
     * and 25 s.
     */
    public static void showMultipleTestNotification(final Context context) {
        final int counter[] = new int[]{0};
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                counter[0]++;
                if (counter[0] > 2) cancel();
                // This runs on the Timer's background thread, not the main thread.
                showFirebaseTestNotification(context, String.valueOf(counter[0]));
            }
        };
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(task, 5000 , 10000);
    }

    /**
     * Feeds a sample push payload through the same parsing path a received message uses.
     */
    public static void showFirebaseTestNotification(Context c, String id) {
        String packageName = c.getPackageName();
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("udf1", "udf1");
        map.put("title", "title");
        map.put("bitmap", "https://cdn.salonly.example/images/live/app/banner/1592725771856.jpg");
        map.put("packageName", c.getPackageName());
        map.put("message", "message");
        map.put("longDesc", "longDescription");
        map.put("id", id);
        map.put("pickUpReqID", "1212");
        map.put("fromNotification", "true");
        //for wallet recharge
        map.put("isWalletRecharge", "true");
        //for deeplinking
        map.put("catId", "5");
        map.put("subCatId", "79");
        map.put("subHeading", "Free Bikini Wax");
        map.put("serviceId", "");
        map.put("isRefer", "false");
        map.put("deeplinkCode", "1");

        new MyAndroidFirebaseMsgService().parsePushJson(c, map);
    }

    public static void showTestNotification(final Context c) {
        String packageName = c.getPackageName();
        Intent intent = new Intent(c, SplashActivity.class);
        intent.putExtra("type", "type");
        intent.putExtra("udf1", "udf1");
        intent.putExtra("title", "title");
        intent.putExtra("packageName", c.getPackageName());
        intent.putExtra("message", "message");
        intent.putExtra("longDesc", "longDescription");
        intent.putExtra("id", "1101");
        intent.putExtra("pickUpReqID", "1212");
        intent.putExtra("fromNotification", true);
        //for deeplinking
        intent.putExtra("deeplinkCode", "1");
        intent.putExtra("catId", "5");
        intent.putExtra("subCatId", "1");
        intent.putExtra("subHeading", "Waxing - Rica");
        intent.putExtra("serviceId", "");
        // Opening the notification clears the existing task and starts SplashActivity fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Create a notification manager object.
        NotificationManager notificationManager =
                (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels are only available in OREO and higher.
        // So, add a check on SDK version.
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel with all the parameters.
            NotificationChannel notificationChannel = new NotificationChannel
                    (CHANNEL_ID, "My Channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{1000, 2000});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // 1101 is used only as the request code; the notification itself is posted with id 1.
        int notificationId = Math.abs((int) Long.parseLong("1101"));
        PendingIntent pendingIntent = PendingIntent.getActivity(c, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        final o_2.e_2 notificationBuilder = new o_2.e_2(c, CHANNEL_ID)
                .l("title")
                .k("message")
                .j(pendingIntent)
                .A(R.drawable.logo);

        final Notification notification = notificationBuilder.c();

        h0_2.b(c).d(1, notification);

        // Each tick reposts with id 1, which replaces the visible notification instead of adding a
        // new one.
        new CountDown(1) {
            @Override
            public void onTickSecond(String leftTimeInHours) {
                Notification.Builder.recoverBuilder(c, notification);
                notificationBuilder.l("Timer Text" + "        " + leftTimeInHours);
                h0_2.b(c).d(1, notificationBuilder.c());
            }
        }.start();
    }

}
