package dorlelor.app.com.yesmadamservices;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDatabase;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceTable;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.module.user.UserViewModel;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import server.BackendServer;

/**
 * What the session tests share: a clean start (the app's singletons outlive one test in the same
 * JVM), waiting for the app's background work, a login as the OTP screen does it, and the Room cart.
 */
public final class AppTestSupport {

    /** A catalogue service of the backend stand-in, as the app parses it. */
    public static final String SERVICE_JSON = "{\"id\":\"1001\",\"name\":\"Rica Full Arms + Underarms\",\"cat_id\":\"11\","
            + "\"sub_cat_id\":\"111\",\"mainCatId\":1,\"mainSubCategoryId\":\"111\",\"approx_time\":\"25\","
            + "\"standardPerMinPrice\":\"14\",\"premiumPerMinPrice\":\"17\",\"product_cost\":\"0\",\"quantity\":1}";

    private AppTestSupport() {
    }

    /** A test with the backend stand-in on 8080 and a fresh app state, started before and stopped after each test. */
    public abstract static class Backend {
        protected BackendServer server;

        @org.junit.Before
        public void startBackend() throws Exception {
            server = BackendServer.start(8080);
            // The slots screen picks the first free slot, the hub's prime-time one between 15:00 and
            // 16:00: without prime time the bills that the tests check don't depend on the hour.
            server.state.seedArray("hubs").forEach(hub -> hub.getAsJsonObject().remove("primeTime"));
            freshState();
        }

        @org.junit.After
        public void stopBackend() {
            server.stop();
        }
    }

    /** Forgets what an earlier test left in the stores: prefs, session, in-memory and Room cart (and the category's minimum minutes), Room inbox. */
    public static void freshState() throws Exception {
        Context c = Core.getAppContext();
        App.getInstance().clear();
        User.INSTANCE.clear();
        PreferenceHandler.clearAll(c);
        Cart.services.clear();
        Cart.MINIMUM_SERVICE_MINUTES = 0;
        Thread t = new Thread(() -> AppDatabase.getDatabase(c).serviceDao().deleteAll());
        t.start();
        t.join();
        clearNotifications();
    }

    /** Runs the main looper, letting background threads work, until the condition holds or ~30 s pass. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return true;
    }

    /** Logs the mobile in as the OTP screen does (the local cart goes to the server), with the code sent by SMS. */
    public static void logIn(BackendServer server, String mobile) throws Exception {
        String otp = server.state.sendOtp(mobile);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new UserViewModel().verifyOtp(otp, mobile, "login", cont));
    }

    /**
     * Priya (seeded, with an address in hub 7) logged in with service 1001 in her cart and her
     * default address as the app's current one; then the intent with which the summary opens
     * the slots screen for category 11.
     */
    public static android.content.Intent bookingOfPriya(BackendServer server) throws Exception {
        Cart.getInstance().addService(Core.getAppContext(), service());
        logIn(server, "9876543210");
        dorlelor.app.com.yesmadamservices.module.address.AddressRepository repo = new dorlelor.app.com.yesmadamservices.module.address.AddressRepository();
        Object address = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.getDefault(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> repo.setLocalDefault((dorlelor.app.com.yesmadamservices.module.address.Address) address, c));
        return new android.content.Intent(Core.getAppContext(), dorlelor.app.com.yesmadamservices.module.service.slots.SlotsActivity.class)
                .putExtra("CATID", "11").putExtra("catId", "11").putExtra("MAIN_CATEGORY_ID", "1")
                .putExtra("DISPOSABLE_QUANTITY", 0).putExtra("DISPOSABLE_AMOUNT", 0);
    }

    /** Empties the Room notifications inbox (off the main thread, as Room requires). */
    public static void clearNotifications() throws InterruptedException {
        Thread t = new Thread(() -> AppDatabase.getDatabase(Core.getAppContext()).notificationDao().deleteAll());
        t.start();
        t.join();
    }

    /** The rows of the Room notifications inbox, newest first. */
    public static List<NotificationTable> notifications() {
        return offMain(() -> AppDatabase.getDatabase(Core.getAppContext()).notificationDao().retrieveAll());
    }

    /** Runs a Room read on a worker thread, as Room requires, and returns what it read. */
    private static <T> T offMain(java.util.function.Supplier<T> read) {
        Object[] result = new Object[1];
        Thread t = new Thread(() -> result[0] = read.get());
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    /**
     * The backend's operator calls a stand-in hook (e.g. stand-in/book, stand-in/order-status) with
     * a form of key, value pairs, as the device's backend command does; returns the answer's JSON.
     */
    public static com.google.gson.JsonObject operator(String path, String... keyValues) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://127.0.0.1:8080/" + path).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Taps the text as a finger would: the nearest view from the one showing it up to root that
     * has a click listener (a row, a button). Returns false when no shown view has that text.
     */
    public static boolean tapText(android.view.View root, String text) {
        android.view.View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners() && v != root) {
            v = (android.view.View) v.getParent();
        }
        return v != null && v.performClick();
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    public static android.widget.TextView findText(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return (android.widget.TextView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Service service() {
        return new Gson().fromJson(SERVICE_JSON, Service.class);
    }

    /** The rows of the Room service cart (read off the main thread, as Room requires). */
    public static List<ServiceTable> roomCart() {
        return offMain(() -> AppDatabase.getDatabase(Core.getAppContext()).serviceDao().retrieveAll());
    }
}
