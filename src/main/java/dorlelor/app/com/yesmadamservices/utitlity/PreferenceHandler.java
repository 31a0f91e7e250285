package dorlelor.app.com.yesmadamservices.utitlity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String key/value store in its own SharedPreferences file, separate from the "AppPref" file that
 * core/App wraps. It holds the selected location and address pieces, the hub id, the chosen
 * professional type, the FCM registration id and the saved mobiles. A logout wipes it with
 * clearAll.
 */
public class PreferenceHandler {

    private static final String PREF_NAME = "PreferenceHandler";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored text, or defaultValue when the key was never written.
     */
    public static String readString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    /**
     * Stores the value under the key. A null value removes the key, so a later read gives the
     * caller's default.
     */
    public static void writeString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * Removes every key of this store. The "AppPref" file of core/App is not touched.
     */
    public static void clearAll(Context context) {
        getPreferences(context).edit().clear().commit();
    }
}
