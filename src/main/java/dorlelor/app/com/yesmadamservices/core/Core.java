/*
 * Sets up app-wide services when the process starts and keeps a static reference to itself for
 * code that has no Context. onCreate stores that reference first. It then starts attribution
 * tracking, syncs the service and product carts, and starts two background threads that look up ad
 * and profile ids. Next it logs activation, logs an install event on the first launch, and listens
 * for a logout broadcast. It also holds the intent the app was launched with and passes
 * memory-trim signals to MemoryManager.
 */
package dorlelor.app.com.yesmadamservices.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.facebook.Profile;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;

import dorlelor.app.com.yesmadamservices.BuildConfig;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.analytics.AppsFlyer;
import dorlelor.app.com.yesmadamservices.module.service.Cart;

public class Core extends MultiDexApplication {

    public static final String DEBUG_KEY_HASH_SMS_AUTO_READ = "SLsNp87PgFU";
    public static final String RELEASE_KEY_HASH_SMS_AUTO_READ = "WMmp67Ou74K";

    private static Core sInstance;
    private Intent appLaunchIntent;

    /**
     * True whenever the build is not a debug build, so with the current BuildConfig logs are off.
     */
    public static boolean logsDisabled() {
        return !BuildConfig.DEBUG;
    }

    public static boolean isProduction() {
        return BuildConfig.IS_LIVE;
    }

    public static boolean isTestingLive() {
        return false;
    }

    /**
     * Valid only after onCreate has set sInstance; an earlier call fails with a
     * NullPointerException.
     */
    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    public static synchronized Core getInstance() {
        return sInstance;
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, @Nullable Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Stores the current Facebook profile's id through App. Any exception is swallowed, which
     * leaves the stored value unchanged.
     */
    public void fetchFacebookAdvertisingId() {
        Thread fetchAdvertisingIdThread = new Thread(() -> {
            try {
                String advertisingId;
                advertisingId = Profile.getCurrentProfile().getId();
                App.getInstance().setFacebookAdvertisingId(advertisingId);
            } catch (Exception e) {

            }
        });
        fetchAdvertisingIdThread.start();
    }

    /**
     * Runs on its own thread because AdvertisingIdClient.getAdvertisingIdInfo blocks and must not
     * be called on the main thread. Failures are swallowed, so the id stays unset.
     */
    public void fetchGoogleAdvertisingId() {
        Thread fetchAdvertisingIdThread = new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = null;
                info = AdvertisingIdClient.getAdvertisingIdInfo(getAppContext());
                String advertisingId = info.getId();

                App.getInstance().setGoogleAdvertisingId(advertisingId);
            } catch (Exception e) {

            }
        });
        fetchAdvertisingIdThread.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because getInstance and getAppContext, which the ad-id thread below
        // uses, read this field.
        sInstance = this;
        AppsFlyer.getInstance();
        registerActivityCallbacks();

        Cart.sync();
        dorlelor.app.com.yesmadamservices.module.product.Cart.sync();

        fetchGoogleAdvertisingId();
        fetchFacebookAdvertisingId();
        Analytics.getInstance().trackAppActivated();

        // The flag is cleared before the event is sent, so the install event goes out only once
        // while the stored flag persists.
        if (App.getInstance().isFirstLaunch()) {
            App.getInstance().setFirstLaunch(false);

            HashMap<String, Object> data = new HashMap<>();
            data.put("Action", "App Launched");
            Analytics.getInstance().trackEvent("CUSTOM_APP_INSTALL", data);
        }
        // Registered on the application for the life of the process; the action string is built
        // from the application id.
        registerReceiver(new CoreReceiver(), new IntentFilter(Broadcast.LOGOUT));
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        MemoryManager.manage(level);
    }

    /**
     * The launch intent is kept on the singleton, so these accessors work only after onCreate has
     * run.
     */
    public static Intent getAppLaunchIntent() {
        return getInstance().appLaunchIntent;
    }

    public static void setAppLaunchIntent(Intent appLaunchIntent) {
        getInstance().appLaunchIntent = appLaunchIntent;
    }

    public interface Broadcast {
        String LOGOUT = BuildConfig.APPLICATION_ID + ".intent.logout";
    }
}
