/*
 * Posts local notifications on one shared channel. showNotificationMessage builds a big-text
 * notification. showNotificationMessageWithImage first loads the image as a bitmap through Glide
 * and posts a big-picture notification, falling back to the text form when loading fails or the
 * bitmap is null. Both turn the numeric id string into the notification id and reuse it as the
 * PendingIntent request code, so a repeated id replaces the earlier notification. The instance
 * methods need the Context constructor; the static methods post test notifications, either through
 * the push-parsing service or directly with a title that a countdown keeps updating.
 */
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

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import com.bumptech.glide.request.target.Target;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.MyAndroidFirebaseMsgService;
import dorlelor.app.com.yesmadamservices.module.user.SplashActivity;

/**
 * Purpose: Handle the notification API
 */
public class NotificationUtils {
    /**
     * Used as the group key for image notifications.
     */
    private final String TAG = NotificationUtils.class.getSimpleName();
    /**
     * Null when the no-argument constructor is used; both show methods dereference it.
     */
    private Context mContext;
    /**
     * Shared by every notification built in this class, so channel settings the user changes apply
     * to all of them.
     */
    private static final String CHANNEL_ID = "CHANNEL_ID_DORLELOR_NOTIFICATIONS";

    public NotificationUtils() {
    }

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Called before each post. Registering a channel id that already exists keeps the importance
     * and sound it was first created with, so changes here only take effect when the channel does
     * not exist yet.
     */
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
            // A null or empty message posts nothing.
            if (TextUtils.isEmpty(message)) {
                return;
            }

            // Parses the id as a long, keeps its low 32 bits and drops the sign: "1101" gives
            // 1101, "-42" gives 42, and "4294967297" (2^32 + 1) gives 1.
            int notificationId = Math.abs((int) Long.parseLong(id));
            createNotificationChannel();
            // Because the id doubles as the request code, FLAG_UPDATE_CURRENT makes a second
            // message with the same id rewrite the extras of the pending intent that the first
            // notification holds.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
            // The later setSmallIcon call replaces the first, so the status-bar icon is
            // R.drawable.logo. PRIORITY_MAX only matters below API 26; on newer versions the
            // channel's importance decides.
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(title)
                    .setWhen(0L)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioManager.STREAM_NOTIFICATION)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.drawable.logo).setPriority(Notification.PRIORITY_MAX).build();
            // The builder is built again here, and this result is the one posted.
            Notification notification = notificationBuilder.build();
            NotificationManagerCompat.from(mContext).notify(notificationId, notification);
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
            // Loading runs asynchronously, so this method returns before anything is posted.
            Glide.with(mContext).asBitmap().load(imageUrl).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // A failed download still posts the text-only notification; returning false
                    // lets Glide pass the failure on to the target as well, whose failure hook is
                    // left at its default.
                    showNotificationMessage(id, title, message, intent);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets the bitmap continue to the target's onResourceReady
                    // below.
                    return false;
                }
            }).into((new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> bVar) {
                    // notification icon
                    int notificationId = Math.abs((int) Long.parseLong(id));
                    createNotificationChannel();
                    // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent that
                    // already exists for this id.
                    PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    if (bitmap != null) {
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSmallIcon(R.drawable.logo_256px)
                                .setGroup(TAG)
                                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher)).setPriority(Notification.PRIORITY_MAX)
                                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
                        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioManager.STREAM_NOTIFICATION);
                        // Unlike the text form, this notification stays in the tray after it is
                        // tapped.
                        notificationBuilder.setAutoCancel(false);
                        notificationBuilder.setContentIntent(pendingIntent);
                        // setDefaults replaces the flags rather than adding to them, so after the
                        // next line only DEFAULT_VIBRATE is set.
                        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
                        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        notificationBuilder.setChannelId(CHANNEL_ID);
                        NotificationManagerCompat.from(mContext).notify(notificationId, notificationBuilder.build());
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
     * Posts three test notifications. The timer waits 5 s and then runs every 10 s, showing ids
     * "1", "2" and "3" at 5, 15 and 25 s. On the third run the counter reaches 3, so cancel()
     * stops later runs, but that run still posts its notification.
     */
    public static void showMultipleTestNotification(final Context context) {
        // A one-element array lets the anonymous task change the count, because captured locals
        // must be effectively final.
        final int counter[] = new int[]{0};
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                counter[0]++;
                if (counter[0] > 2) cancel();
                showFirebaseTestNotification(context, String.valueOf(counter[0]));
            }
        };
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(task, 5000 , 10000);
    }

    /**
     * Feeds a fixed payload map to the messaging service's parser, so the notification comes from
     * that service's parsing code rather than from this class; the id argument tells repeated
     * calls apart.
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

    /**
     * Builds a splash-screen intent carrying deep-link extras, posts a plain notification under
     * the fixed id 1, and then keeps rewriting its title from a countdown.
     */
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
        // NEW_TASK together with CLEAR_TASK makes a tap start the splash activity in a fresh task,
        // clearing any existing task of the app.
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
            // The pattern waits 1000 ms and then vibrates for 2000 ms.
            notificationChannel.setVibrationPattern(new long[]{1000, 2000});
            // If CHANNEL_ID already exists, for example from createNotificationChannel, the system
            // keeps its earlier importance, so IMPORTANCE_DEFAULT and these light and vibration
            // settings apply only when this call creates the channel.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        int notificationId = Math.abs((int) Long.parseLong("1101"));
        // Without FLAG_UPDATE_CURRENT, an existing pending intent with request code 1101 and an
        // equal intent is reused along with its earlier extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(c, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(c, CHANNEL_ID)
                .setContentTitle("title")
                .setContentText("message")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.logo);

        final Notification notification = notificationBuilder.build();

        // Posted under id 1, while 1101 is only the pending intent's request code; the countdown
        // reposts under the same id 1, so each update replaces this notification.
        NotificationManagerCompat.from(c).notify(1, notification);

        // Each onTickSecond call puts the remaining time into the title and notifies id 1 again;
        // the shared builder keeps all the other fields.
        new CountDown(1) {
            @Override
            public void onTickSecond(String leftTimeInHours) {
                Notification.Builder.recoverBuilder(c, notification);
                notificationBuilder.setContentTitle("Timer Text" + "        " + leftTimeInHours);
                NotificationManagerCompat.from(c).notify(1, notificationBuilder.build());
            }
        }.start();
    }

}
