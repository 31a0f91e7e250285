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
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceTable;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.module.user.UserViewModel;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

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

    /** Forgets what an earlier test left in the stores: prefs, session, in-memory and Room cart. */
    public static void freshState() throws Exception {
        Context c = Core.getAppContext();
        App.getInstance().clear();
        User.INSTANCE.clear();
        PreferenceHandler.clearAll(c);
        Cart.services.clear();
        Thread t = new Thread(() -> AppDatabase.getDatabase(c).serviceDao().deleteAll());
        t.start();
        t.join();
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
    public static void logIn(server.BackendServer server, String mobile) throws Exception {
        String otp = server.state.sendOtp(mobile);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new UserViewModel().verifyOtp(otp, mobile, "login", cont));
    }

    public static Service service() {
        return new Gson().fromJson(SERVICE_JSON, Service.class);
    }

    /** The rows of the Room service cart (read off the main thread, as Room requires). */
    public static List<ServiceTable> roomCart() {
        Object[] rows = new Object[1];
        Thread t = new Thread(() -> rows[0] = AppDatabase.getDatabase(Core.getAppContext()).serviceDao().retrieveAll());
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        @SuppressWarnings("unchecked")
        List<ServiceTable> list = (List<ServiceTable>) rows[0];
        return list;
    }
}
