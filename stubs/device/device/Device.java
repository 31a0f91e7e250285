package device;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.ForType;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import server.BackendServer;

/**
 * Stand-in for the phone: Robolectric is the host. It starts the backend stand-in in this JVM,
 * launches the manifest's launcher activity with native graphics, and then takes commands from a
 * script file (-Ddevice.script) or standard input (through {@link Start}), one a line:
 * <pre>
 *   tap ID | tap "Text" [N]  click a view by id name or by its visible text (the Nth such
 *                             view, counted on the screen first; the first without N), as a finger:
 *                             only on the screen (its visible area in the window, not clipped away
 *                             by its parents); one off it is first scrolled into view as a swipe
 *                             would ("scrolled to ID"), else the command fails ("off screen: ID")
 *   type ID text              focus an input (reached as tap does), clear it and type the text as
 *                             a keyboard would
 *                             (text may hold {otp:MOBILE}: the code in the last SMS that the
 *                             backend sent to MOBILE, as a person reads it)
 *   done ID                   the keyboard's action key (Done, Go, Next...) on the input ID
 *   back                      the back key
 *   wait MS                   let the app run for MS milliseconds
 *   shot FILE.png             save a screenshot (under -Ddevice.out unless absolute)
 *   print                     print the texts of the top window that are on the screen
 *   sms MOBILE                show the last SMS sent to MOBILE
 *   location LAT LNG          the phone's location fix (GPS and network on, a fresh fix there)
 *   location off              the phone's location turned off
 *   map LAT LNG               drag the shown map until LAT,LNG is under its centre (the pin)
 *   scroll ID [N]             swipe the list or scroll view ID on by one screen (N times)
 *   backend METHOD PATH [k=v ...]
 *                             the backend's operator calls the backend stand-in (e.g. its
 *                             stand-in/ hooks: book, order-status, config); prints the answer
 *   expire MOBILE             the backend ends MOBILE's sessions (as when they expire): the
 *                             app's next call with that token is answered HTTP 401
 *   launch                    tap the app's icon: the launcher activity starts in a new task
 *                             (the process and its stored data stay)
 *   rate ID N                 touch the Nth star of the rating bar ID (reached as tap does)
 *   menu "Text"               tap the item with that title in the popup menu that is shown
 *                             (the framework's or androidx's PopupMenu)
 *   photo                     the camera or gallery app that the app opened returns a photo
 *                             (a picture that the device makes)
 *   push k=v ...              FCM delivers a data message with these keys and values ('+' for
 *                             spaces) to the app's messaging service; prints what it posts
 *   notification ["Title"]    tap the notification in the tray (the last one posted, or the one
 *                             with that title): its content intent is sent
 *   token TEXT                FCM issues a new push token; MoEngage's FCM module hands it to
 *                             the app's token listeners
 *   # ...                     a comment
 * </pre>
 * It follows the app: each started activity, and each dialog, bottom sheet or popup shown, becomes
 * the screen it acts on (a tap on a list row is the list's item click), a dialog or popup only
 * while its own activity is on top; after every command it prints the texts of the top window that
 * are on the screen (a web view's page as its text, since the host draws no web pages). A closing
 * screen's result goes to the activity that asked for it. Another app that the app opens is named
 * with what it is handed (a share sheet's text in full, a mail's addresses; a print job, through
 * {@link DevicePrinting}). Its microphone ({@link DeviceMicrophone}) leaves a recording in the
 * recorder's output file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {DeviceMicrophone.class, DevicePrinting.Service.class, DevicePrinting.Page.class, Device.Requests.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Activities covered by another one: paused and stopped, as a phone does, until they are on top again. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** The activity that started each one for a result, and the finished ones whose results it has yet to get. */
    private final Map<Activity, ActivityController<? extends Activity>> requestedBy = new HashMap<>();
    private final Map<ActivityController<? extends Activity>, List<Activity>> results = new HashMap<>();
    /** The page that each web view last told its client had finished loading. */
    private final Map<WebView, List<Object>> pages = new java.util.WeakHashMap<>();
    private String lastToast;
    private ShadowActivity.PermissionsRequest lastPermissionRequest;

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(8080);
        installBrowser();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            start(launch);
            settle(2500);
            printScreen();
            BufferedReader in = Files.newBufferedReader(Paths.get(System.getProperty("device.script")));
            boolean follow = Boolean.getBoolean("device.follow");
            for (String line; ; ) {
                line = in.readLine();
                if (line == null && follow) {
                    // Standard input, copied by Start: wait for the next line as a person types it.
                    settle(200);
                    continue;
                }
                if (line == null || line.equals(Start.END)) {
                    break;
                }
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    command(line, server);
                } catch (Exception e) {
                    System.out.println("! " + e);
                }
                settle(800);
                printScreen();
            }
        } finally {
            server.stop();
        }
    }

    private void command(String line, BackendServer server) throws Exception {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "tap": {
                Matcher nth = Pattern.compile("(\"[^\"]*\"|\\S+)(?:\\s+(\\d+))?").matcher(line.substring(4).trim());
                String what = nth.matches() ? nth.group(1) : line.substring(4).trim();
                View v = reach(what, nth.matches() && nth.group(2) != null ? Integer.parseInt(nth.group(2)) : 1);
                if (v == null) {
                    throw new IllegalArgumentException("no view " + what);
                }
                if (v.getParent() instanceof android.widget.AdapterView) {
                    // A row of a list (a list popup's item): the list hands the click to its listener.
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int at = list.getPositionForView(v);
                    list.performItemClick(v, at, list.getItemIdAtPosition(at));
                } else if (clickable(v).isEnabled()) {
                    clickable(v).performClick();
                } else {
                    System.out.println("disabled: " + what);
                }
                break;
            }
            case "type": {
                View v = reach(parts[1]);
                if (!(v instanceof TextView)) {
                    throw new IllegalArgumentException("no input " + parts[1]);
                }
                String text = parts.length > 2 ? parts[2] : "";
                Matcher m = Pattern.compile("\\{otp:(\\d+)}").matcher(text);
                if (m.find()) {
                    text = m.replaceAll(code(server.lastSms(m.group(1))));
                }
                // Like a keyboard: the field is cleared, then each character goes to the focused
                // input, so the app's watchers may move the focus on (as OTP digit boxes do).
                ((TextView) v).setText("");
                v.requestFocus();
                for (char ch : text.toCharArray()) {
                    View focused = root().findFocus();
                    TextView into = focused instanceof EditText ? (TextView) focused : (TextView) v;
                    into.append(String.valueOf(ch));
                    shadowOf(Looper.getMainLooper()).idle();
                }
                break;
            }
            case "done": {
                // The keyboard's action key: the action the input asks for (Done where it names none).
                View v = reach(parts[1]);
                if (!(v instanceof TextView)) {
                    throw new IllegalArgumentException("no input " + parts[1]);
                }
                int action = ((TextView) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                ((TextView) v).onEditorAction(action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED
                        ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
                break;
            }
            case "back": {
                Dialog d = topDialog();
                if (popup() != null) {
                    popup().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                    popup().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                } else if (d != null) {
                    d.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            }
            case "wait":
                settle(Long.parseLong(parts[1]));
                break;
            case "shot": {
                File f = new File(parts[1]);
                if (!f.isAbsolute()) {
                    f = new File(System.getProperty("device.out", "target/device"), parts[1]);
                }
                f.getParentFile().mkdirs();
                View r = root();
                Bitmap bmp = Bitmap.createBitmap(Math.max(1, r.getWidth()), Math.max(1, r.getHeight()), Bitmap.Config.ARGB_8888);
                r.draw(new Canvas(bmp));
                try (OutputStream out = new FileOutputStream(f)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + f);
                break;
            }
            case "print":
                break;
            case "sms":
                System.out.println("SMS to " + parts[1] + ": " + server.lastSms(parts[1]));
                break;
            case "expire":
                System.out.println("sessions ended: " + server.state.expireSessions(parts[1]));
                break;
            case "launch": {
                Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                start(launch);
                break;
            }
            case "location":
                setLocation(parts);
                break;
            case "map":
                dragMap(Double.parseDouble(parts[1]), Double.parseDouble(parts[2]));
                break;
            case "backend":
                backend(line.substring("backend".length()).trim().split("\\s+"), server);
                break;
            case "scroll": {
                View v = findById(root(), parts[1]);
                if (v == null) {
                    throw new IllegalArgumentException("no view " + parts[1]);
                }
                int times = parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 1;
                for (int i = 0; i < Math.abs(times); i++) {
                    swipe(v, Integer.signum(times));
                    settle(500);
                }
                break;
            }
            case "rate": {
                // A finger on the middle of the Nth star (the bar rounds a touch there to N stars).
                View v = reach(parts[1]);
                if (!(v instanceof android.widget.RatingBar)) {
                    throw new IllegalArgumentException("no rating bar " + parts[1]);
                }
                android.widget.RatingBar bar = (android.widget.RatingBar) v;
                float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                        * (Float.parseFloat(parts[2].trim()) - 0.5f) / bar.getNumStars();
                long t = SystemClock.uptimeMillis();
                bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
                bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
                System.out.println("rating " + bar.getRating());
                break;
            }
            case "menu":
                tapMenuItem(line.substring(4).trim().replace("\"", ""));
                break;
            case "photo":
                returnPhoto();
                break;
            case "push":
                push(line.substring("push".length()).trim().split("\\s+"));
                break;
            case "notification":
                tapNotification(line.substring("notification".length()).trim().replace("\"", ""));
                break;
            case "token":
                com.moengage.firebase.MoEFireBaseHelper.getInstance().passPushToken(RuntimeEnvironment.getApplication(), parts[1]);
                System.out.println("push token " + parts[1]);
                break;
            default:
                throw new IllegalArgumentException("unknown command " + parts[0]);
        }
    }

    /** An operator's request to the backend stand-in, form-encoded (values may hold '+' for spaces). */
    private static void backend(String[] words, BackendServer server) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 2; i < words.length; i++) {
            int eq = words[i].indexOf('=');
            form.append(form.length() == 0 ? "" : "&")
                    .append(URLEncoder.encode(words[i].substring(0, eq), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(words[i].substring(eq + 1).replace('+', ' '), StandardCharsets.UTF_8));
        }
        boolean get = words[0].equalsIgnoreCase("GET");
        URL url = new URL("http://127.0.0.1:" + server.port() + "/" + words[1] + (get && form.length() > 0 ? "?" + form : ""));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(words[0].toUpperCase(java.util.Locale.ROOT));
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (java.io.InputStream in = c.getInputStream()) {
            com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(
                    new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            System.out.println("backend: " + answer.get("status") + " " + answer.get("message"));
        }
    }

    /**
     * As FCM delivers a data message: the service that the manifest declares for
     * com.google.firebase.MESSAGING_EVENT is created and gets onMessageReceived with a RemoteMessage
     * of the data, on a worker thread as FCM's own; then the notifications it posted are printed.
     */
    private void push(String[] words) throws Exception {
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        for (String w : words) {
            int eq = w.indexOf('=');
            if (eq > 0) {
                data.put(w.substring(0, eq), w.substring(eq + 1).replace('+', ' '));
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<android.content.pm.ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) {
            throw new IllegalArgumentException("no messaging service in the manifest");
        }
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(services.get(0).serviceInfo.name);
        com.google.firebase.messaging.FirebaseMessagingService service =
                (com.google.firebase.messaging.FirebaseMessagingService) Robolectric.buildService(cls).create().get();
        com.google.firebase.messaging.RemoteMessage message = new com.google.firebase.messaging.RemoteMessage.Builder(
                app.getPackageName() + "@fcm.googleapis.com").setMessageId(String.valueOf(System.currentTimeMillis())).setData(data).build();
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> before = shadowOf(nm).getAllNotifications();
        Thread fcm = new Thread(() -> service.onMessageReceived(message));
        fcm.start();
        fcm.join();
        System.out.println("push delivered to " + cls.getSimpleName() + ": " + data);
        settle(1500);
        for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
            if (before.stream().noneMatch(o -> o == n)) {
                System.out.println("notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)
                        + " (opens " + shadowOf(n.contentIntent).getSavedIntent().getComponent().getShortClassName() + ")");
            }
        }
    }

    /** The person taps a notification in the tray: its content intent is sent (the app's screen starts). */
    private static void tapNotification(String title) throws Exception {
        android.app.NotificationManager nm = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.service.notification.StatusBarNotification> shown = new ArrayList<>(java.util.Arrays.asList(nm.getActiveNotifications()));
        shown.sort(java.util.Comparator.comparingLong(android.service.notification.StatusBarNotification::getPostTime));
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Notification n = shown.get(i).getNotification();
            if (title.isEmpty() || title.equalsIgnoreCase(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) {
                System.out.println("notification tapped: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE));
                if ((n.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                    nm.cancel(shown.get(i).getTag(), shown.get(i).getId());
                }
                n.contentIntent.send();
                return;
            }
        }
        throw new IllegalArgumentException("no notification " + title);
    }

    /** One swipe over a list (along its orientation), a framework list or a scroll view: the content moves on (direction 1) or back (-1) by its size. */
    private static void swipe(View v, int direction) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            boolean across = list.getLayoutManager() != null && list.getLayoutManager().canScrollHorizontally();
            list.smoothScrollBy(across ? direction * list.getWidth() : 0, across ? 0 : direction * list.getHeight());
        } else if (v instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) v).scrollListBy(direction * v.getHeight());
        } else {
            v.scrollBy(0, direction * v.getHeight());
        }
    }

    /** Sets the fix of the phone's location service, which the fused location stand-in reads. */
    private static void setLocation(String[] parts) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(lm);
        if ("off".equals(parts[1])) {
            shadow.setLocationEnabled(false);
            System.out.println("location off");
            return;
        }
        shadow.setLocationEnabled(true);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadow.setProviderEnabled(provider, true);
            Location fix = new Location(provider);
            fix.setLatitude(Double.parseDouble(parts[1]));
            fix.setLongitude(Double.parseDouble(parts[2].trim()));
            fix.setAccuracy(provider.equals(LocationManager.GPS_PROVIDER) ? 5f : 30f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadow.simulateLocation(fix);
        }
        System.out.println("location " + parts[1] + "," + parts[2].trim());
    }

    /** The phone's web browser: an app that takes http and https links (VIEW), as on a phone. */
    private static void installBrowser() throws Exception {
        android.content.IntentFilter view = filter(Intent.ACTION_VIEW, "http", "https");
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        installApp("com.android.browser", "com.android.browser.BrowserActivity", view);
        // The phone's messages app takes shared text (the share sheet lists it).
        android.content.IntentFilter share = filter(Intent.ACTION_SEND);
        share.addDataType("text/plain");
        installApp("com.android.messaging", "com.android.messaging.ShareActivity", share);
        // The phone's dialer (tel: numbers) and mail app (mailto:).
        installApp("com.android.dialer", "com.android.dialer.DialtactsActivity", filter(Intent.ACTION_DIAL, "tel"));
        installApp("com.android.email", "com.android.email.ComposeActivity", filter(Intent.ACTION_SENDTO, "mailto"));
    }

    private static android.content.IntentFilter filter(String action, String... schemes) {
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        return filter;
    }

    private static void installApp(String pkg, String activity, android.content.IntentFilter filter) throws Exception {
        android.content.ComponentName app = new android.content.ComponentName(pkg, activity);
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(app);
        pm.addIntentFilterForActivity(app, filter);
    }

    /**
     * Taps the item titled text in the shown popup menu: androidx's PopupMenu lists its items in a
     * popup window, whose list hands the tap on; the framework's as its click listener gets it.
     */
    private void tapMenuItem(String text) {
        View window = popup();
        AdapterView<?> list = window == null ? null : (AdapterView<?>) findShown(window, x -> x instanceof AdapterView);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof android.view.MenuItem && text.equalsIgnoreCase(String.valueOf(((android.view.MenuItem) item).getTitle()))) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        if (popup == null || !shadowOf(popup).isShowing()) {
            throw new IllegalArgumentException("no popup menu shown");
        }
        android.view.Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            if (item.isVisible() && text.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                popup.dismiss();
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new IllegalArgumentException("no menu item " + text);
    }

    /**
     * The camera (IMAGE_CAPTURE: a thumbnail bitmap under "data") or the gallery (GET_CONTENT or
     * PICK, also inside a chooser: the Uri of a picture file) that an activity started for a result
     * answers that activity with a picture the device draws.
     */
    private void returnPhoto() throws Exception {
        for (Map.Entry<Intent, Activity> asked : new ArrayList<>(Requests.ASKED.entrySet())) {
            Intent what = Intent.ACTION_CHOOSER.equals(asked.getKey().getAction())
                    ? asked.getKey().getParcelableExtra(Intent.EXTRA_INTENT) : asked.getKey();
            String action = what == null ? null : what.getAction();
            Bitmap picture = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            canvas.drawColor(0xFFF3D9E1);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFF8E1B3A);
            canvas.drawCircle(240, 200, 110, paint);
            canvas.drawRect(90, 340, 390, 480, paint);
            Intent data = new Intent();
            if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
                data.putExtra("data", Bitmap.createScaledBitmap(picture, 160, 160, true));
            } else if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action)) {
                File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + System.currentTimeMillis() + ".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                data.setData(android.net.Uri.fromFile(file));
            } else {
                continue;
            }
            System.out.println("photo returned to " + action);
            Requests.ASKED.remove(asked.getKey());
            shadowOf(asked.getValue()).receiveResult(asked.getKey(), Activity.RESULT_OK, data);
            return;
        }
        throw new IllegalArgumentException("no camera or gallery was opened");
    }

    /** A finger drags the shown map (down at its centre, moving by the offset of LAT,LNG from it, up). */
    private void dragMap(double lat, double lng) {
        View view = findShown(root(), v -> v instanceof GoogleMap.Surface);
        if (view == null) {
            throw new IllegalArgumentException("no map shown");
        }
        GoogleMap map = ((GoogleMap.Surface) view).getMap();
        Point to = map.getProjection().toScreenLocation(new LatLng(lat, lng));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float cx = at[0] + view.getWidth() / 2f;
        float cy = at[1] + view.getHeight() / 2f;
        float dx = view.getWidth() / 2f - to.x;
        float dy = view.getHeight() / 2f - to.y;
        long t = SystemClock.uptimeMillis();
        View window = root();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        for (int step = 1; step <= 4; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50, MotionEvent.ACTION_MOVE, cx + dx * step / 4, cy + dy * step / 4, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, cx + dx, cy + dy, 0));
        LatLng c = map.getCameraPosition().target;
        System.out.println(String.format(java.util.Locale.ROOT, "map at %.5f,%.5f", c.latitude, c.longitude));
    }

    /**
     * Moves what slides under v on (drawers, pagers, scroll views), as the frames of a phone would:
     * a view that slides with animation moves only when it is drawn, which the host does not do.
     */
    private static void slide(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            slide(((ViewGroup) v).getChildAt(i));
        }
    }

    private static String code(String sms) {
        Matcher m = Pattern.compile("\\d{4,6}").matcher(sms == null ? "" : sms);
        return m.find() ? m.group() : "";
    }

    /** Runs the main looper for about ms, following activities that start and finish. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (!stack.isEmpty()) {
                    slide(root());
                }
                follow();
                for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                    finishPages(c.get().getWindow().getDecorView());
                }
            } catch (RuntimeException | LinkageError e) {
                crashed(e);
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Notes which activity asks for each result: Robolectric's record of started activities doesn't keep it. */
    @Implements(Activity.class)
    public static class Requests extends ShadowActivity {

        /** In the order asked (an Intent is equal only to itself). */
        static final Map<Intent, Activity> ASKED = new java.util.LinkedHashMap<>();

        @Implementation
        protected void startActivityForResult(Intent intent, int requestCode, android.os.Bundle options) {
            if (requestCode >= 0) {
                ASKED.put(intent, realActivity);
            }
            reflector(DirectActivity.class, realActivity).startActivityForResult(intent, requestCode, options);
        }

        @ForType(value = Activity.class, direct = true)
        interface DirectActivity {
            void startActivityForResult(Intent intent, int requestCode, android.os.Bundle options);
        }
    }

    /** Each web view with a page that is new in it tells its client that the page finished loading, as a phone does. */
    private void finishPages(View v) {
        if (v instanceof WebView) {
            ShadowWebView w = shadowOf((WebView) v);
            List<Object> page = java.util.Arrays.asList(w.getLastLoadedUrl(), w.getLastLoadData(), w.getLastLoadDataWithBaseURL());
            if (w.getWebViewClient() != null && !page.equals(java.util.Arrays.asList(null, null, null))
                    && !page.equals(pages.put((WebView) v, page))) {
                String url = ((WebView) v).getUrl();
                w.getWebViewClient().onPageFinished((WebView) v, url != null ? url : "about:blank");
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            finishPages(((ViewGroup) v).getChildAt(i));
        }
    }

    /** On a phone the app would stop here; the stand-in reports where, and goes on. */
    private static void crashed(Throwable e) {
        System.out.println("! the app stopped: " + e);
        StackTraceElement[] trace = e.getStackTrace();
        for (int i = 0; i < Math.min(8, trace.length); i++) {
            System.out.println("!   at " + trace[i]);
        }
    }

    private void start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        ActivityController<? extends Activity> under = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean cover = under != null && !under.get().isFinishing() && !stopped.contains(under);
        if (cover) {
            try {
                under.pause();
            } catch (RuntimeException e) {
                crashed(e);
            }
        }
        stack.add(c);
        System.out.println("= " + cls.getSimpleName());
        try {
            c.setup();
        } catch (RuntimeException e) {
            crashed(e);
            stack.remove(c);
        }
        if (cover) {
            try {
                under.stop();
            } catch (RuntimeException e) {
                crashed(e);
            }
            stopped.add(under);
        }
    }

    /** Starts what the top activity started, and pops finished activities with their results. */
    private void follow() throws Exception {
        for (int guard = 0; guard < 10; guard++) {
            boolean changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity asker = Requests.ASKED.remove(next);
                ActivityController<? extends Activity> requester = null;
                for (ActivityController<? extends Activity> c : stack) {
                    requester = c.get() == asker ? c : requester;
                }
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                        c.get().finish();
                    }
                }
                start(next);
                if (requester != null) {
                    requestedBy.put(stack.get(stack.size() - 1).get(), requester);
                }
                changed = true;
            } else if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // Another app (browser, share sheet, camera...): the phone leaves the app for it.
                // A chooser (share sheet) shows its target's action, and shared text is printed in full.
                Intent shared = next.hasExtra(Intent.EXTRA_INTENT) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
                System.out.println("opens outside the app: " + next.getAction()
                        + (next.getData() != null ? " " + next.getData() : "")
                        + (shared != next ? " " + shared.getAction() + " " + shared.getType() : "")
                        + (shared.hasExtra(Intent.EXTRA_EMAIL) ? " to " + String.join(", ", shared.getStringArrayExtra(Intent.EXTRA_EMAIL)) : "")
                        + (shared.hasExtra(Intent.EXTRA_TEXT) ? " \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\"" : ""));
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    results.remove(c);
                    // Its result waits for the activity that asked for it, until that one is on top again.
                    ActivityController<? extends Activity> requester = requestedBy.remove(a);
                    if (requester != null && stack.contains(requester)) {
                        results.computeIfAbsent(requester, k -> new ArrayList<>()).add(a);
                        boolean underIt = i > 0 && i == stack.size() && stack.get(i - 1) == requester;
                        if (!underIt) {
                            System.out.println("result " + shadowOf(a).getResultCode() + " held for "
                                    + requester.get().getClass().getSimpleName() + " until it is on top");
                        }
                    }
                    try {
                        (stopped.remove(c) ? c : c.pause().stop()).destroy();
                    } catch (RuntimeException ignored) {
                        // already destroyed by the app
                    }
                    if (i > 0 && i == stack.size()) {
                        ActivityController<? extends Activity> under = stack.get(i - 1);
                        boolean back = !under.get().isFinishing() && stopped.remove(under);
                        if (back) {
                            under.restart();
                        }
                        // As on a phone, a result arrives after onStart and before onResume.
                        List<Activity> due = results.remove(under);
                        for (Activity done : due != null ? due : new ArrayList<Activity>()) {
                            System.out.println("result " + shadowOf(done).getResultCode() + " to "
                                    + under.get().getClass().getSimpleName());
                            shadowOf(under.get()).receiveResult(done.getIntent(),
                                    shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                        }
                        if (back) {
                            under.resume();
                        }
                    }
                    System.out.println("= " + (stack.isEmpty() ? "(app closed)" : top().getClass().getSimpleName()));
                    changed = true;
                }
            }
            if (!stack.isEmpty()) {
                ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
                if (asked != null && asked != lastPermissionRequest) {
                    lastPermissionRequest = asked;
                    // The person taps "Allow" on the system's permission dialog.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    int[] granted = new int[asked.requestedPermissions.length];
                    System.out.println("permission allowed: " + String.join(", ", asked.requestedPermissions));
                    top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                    changed = true;
                }
            }
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                lastToast = toast;
                System.out.println("toast: " + toast);
            }
            if (!changed) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow() != null && onTop(d.getContext())) {
                return d;
            }
        }
        return null;
    }

    /** The window of a popup (PopupWindow, ListPopupWindow) shown over the rest, if the last window added is one. */
    private View popup() {
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        View last = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        return last != null && last.isShown() && last.getClass().getName().startsWith("android.widget.PopupWindow") && onTop(last.getContext()) ? last : null;
    }

    /** A dialog or popup shows, and takes keys, only while its own activity is on top, as on a phone. */
    private boolean onTop(Context c) {
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || stack.isEmpty() || c == top();
    }

    private View root() {
        if (popup() != null) {
            return popup();
        }
        Dialog d = topDialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        if (stack.isEmpty()) {
            throw new IllegalStateException("the app is closed");
        }
        return top().getWindow().getDecorView();
    }

    /**
     * The view ID or "Text" where a finger can touch it: on the screen. One off the screen is first
     * brought into view by what a swipe moves (a pager to its page, a bottom sheet expanded, the
     * scroll views and lists around it); where nothing can, it is off the screen. Null: no such view.
     */
    private View reach(String what) throws Exception {
        return reach(what, 1);
    }

    /** The Nth view ID or "Text" (those on the screen counted first), reached as {@link #reach(String)}. */
    private View reach(String what, int n) throws Exception {
        View v = what.startsWith("\"") ? findByText(root(), what.replace("\"", ""), n) : findById(root(), what, n);
        if (v == null || onScreen(v)) {
            return v;
        }
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            Object behavior = c.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    ? ((CoordinatorLayout.LayoutParams) c.getLayoutParams()).getBehavior() : null;
            if (p instanceof ViewPager) {
                ((ViewPager) p).setCurrentItem(Math.round((float) c.getLeft() / p.getWidth()), false);
            } else if (p instanceof RecyclerView && p.getParent() instanceof ViewPager2) {
                ((ViewPager2) p.getParent()).setCurrentItem(((RecyclerView) p).getChildAdapterPosition(c), false);
            } else if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior<?>) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        settle(300);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(300);
        if (!onScreen(v)) {
            throw new IllegalArgumentException("off screen: " + what);
        }
        System.out.println("scrolled to " + what);
        return v;
    }

    /** Some of v shows in its window: inside the window and not clipped away by its parents. */
    private static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.intersect(0, 0, v.getRootView().getWidth(), v.getRootView().getHeight());
    }

    private static View clickable(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) {
            c = (View) c.getParent();
        }
        return c != null && c.isClickable() ? c : v;
    }

    private static View findById(View root, String name) {
        return findById(root, name, 1);
    }

    private static View findById(View root, String name, int n) {
        int appId = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        int id = appId != 0 ? appId : root.getResources().getIdentifier(name, "id", "android");
        return id == 0 ? null : findShown(root, v -> v.getId() == id, n);
    }

    /** A label showing the text (an input holding it only when no label does), else one containing it. */
    private static View findByText(View root, String text, int n) {
        List<View> v = shown(root, x -> x instanceof TextView && !(x instanceof EditText)
                && text.equalsIgnoreCase(String.valueOf(((TextView) x).getText()).trim()));
        if (v.isEmpty()) {
            v = shown(root, x -> x instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) x).getText()).trim()));
        }
        if (v.isEmpty()) {
            v = shown(root, x -> x instanceof TextView
                    && String.valueOf(((TextView) x).getText()).toLowerCase().contains(text.toLowerCase()));
        }
        return n <= v.size() ? v.get(n - 1) : null;
    }

    private interface Match {
        boolean test(View v);
    }

    /** The first shown view that matches, one on the screen before one off it. */
    private static View findShown(View v, Match match) {
        return findShown(v, match, 1);
    }

    /** The Nth shown view that matches, counting those on the screen before those off it. */
    private static View findShown(View v, Match match, int n) {
        List<View> all = shown(v, match);
        return n <= all.size() ? all.get(n - 1) : null;
    }

    /** The shown views that match, those on the screen first, each part in the order of the tree. */
    private static List<View> shown(View v, Match match) {
        List<View> on = new ArrayList<>();
        List<View> off = new ArrayList<>();
        collect(v, match, on, off);
        on.addAll(off);
        return on;
    }

    private static void collect(View v, Match match, List<View> on, List<View> off) {
        if (!v.isShown()) {
            return;
        }
        if (match.test(v)) {
            (onScreen(v) ? on : off).add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), match, on, off);
        }
    }

    private void printScreen() {
        if (stack.isEmpty()) {
            System.out.println("[app closed]");
            return;
        }
        Dialog d = topDialog();
        StringBuilder out = new StringBuilder("[" + top().getClass().getSimpleName()
                + (d != null ? " + " + d.getClass().getSimpleName() : "") + (popup() != null ? " + popup" : "") + "]\n");
        texts(root(), out);
        System.out.print(out);
        System.out.flush();
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && onScreen(v)) {
            TextView t = (TextView) v;
            String text = String.valueOf(t.getText()).trim();
            if (text.isEmpty() && v instanceof EditText && t.getHint() != null) {
                text = "(" + t.getHint() + ")";
            }
            if (!text.isEmpty()) {
                String id = v.getId() > 0 ? idName(v) : "";
                out.append("  ").append(text.replace('\n', ' ')).append(id.isEmpty() ? "" : "  #" + id).append('\n');
            }
        }
        // The host measures a web view as 0x0: its page is on the screen where its parent is.
        if (v instanceof WebView && v.isShown() && onScreen((View) v.getParent())) {
            // A page given as data, or one loaded from a URL (fetched here as the web view would).
            String html = shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null
                    ? shadowOf((WebView) v).getLastLoadDataWithBaseURL().data : fetch(shadowOf((WebView) v).getLastLoadedUrl());
            String page = Html.fromHtml(html.replaceAll("(?is)<(style|script)\\b.*?</\\1>", ""), Html.FROM_HTML_MODE_LEGACY).toString();
            if (!page.isBlank()) out.append("  ").append(page.trim().replaceAll("\\s+", " ")).append("  #").append(idName(v)).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    /** The body of an http(s) page, or "" where there is none or it can't be had. */
    private static String fetch(String url) {
        if (url == null || !url.startsWith("http")) {
            return "";
        }
        try (java.io.InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
