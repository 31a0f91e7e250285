package dorlelor.app.com.yesmadamservices.core;

import android.content.ComponentCallbacks2;

import com.bumptech.glide.Glide;

import dorlelor.app.com.yesmadamservices.core.logger.Log;

/**
 * Reacts to the system's memory-trim signals (Core.onTrimMemory). The app's large in-memory cache
 * is Glide's: it is trimmed to the level the system asks for, and emptied completely when the
 * system is running low while the app is in the foreground or is about to be killed.
 */
public class MemoryManager {

    public static void manage(int level) {
        try {
            Glide glide = Glide.get(Core.getAppContext());
            if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
                    || level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                glide.clearMemory();
            } else {
                glide.trimMemory(level);
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }
}
