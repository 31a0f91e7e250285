/*
 * Static wrappers over android.util.Log. Each one tags its message with the name of the class that
 * called it, read from the stack trace. Every method except debug returns early when
 * Core.logsDisabled() is true. api() writes a bannered verbose block with the request tag, whether
 * a token exists, the method, URL, parameters and response.
 */
package dorlelor.app.com.yesmadamservices.core.logger;

import java.util.Map;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.core.Core;

@SuppressWarnings("WeakerAccess")
public class Log {

    /**
     * Parameters are rendered as a JSONObject and left out when null or empty; the block is logged
     * at verbose level.
     */
    public static void api(String authToken,
                           String method,
                           String url,
                           Map<String, ?> params,
                           Object response,
                           Object reqTag) {

        if (Core.logsDisabled()) return;

        // The token itself is never written to the log
        final StringBuilder message = new StringBuilder()
                .append(" \n\n____________________ :: API: Start :: ____________________")
                .append("\nREQUEST_TAG: " + reqTag)
                .append("\nAUTH_TOKEN: " + (authToken == null ? null : "<redacted>"))
                .append("\nURL (" + method + "): " + url);

        if (params != null && !params.isEmpty()) {
            message.append("\nPARAMETERS: " + new JSONObject(params));
        }

        message.append("\nRESPONSE: " + response)
                .append("\n____________________ ::  API: End  :: ____________________ \n ");

        android.util.Log.v(getCallingClassName(), message.toString());
    }

    /**
     * The fixed stack depth of 4 names the right class only when a Log method is called directly
     * by the class to tag; an out-of-range index falls back to "Log".
     */
    private static String getCallingClassName() {
        try {
            return Thread.currentThread().getStackTrace()[4].getClassName();
        } catch (Exception e) {
            return Log.class.getSimpleName();
        }
    }

    public static void debug(Object message) {
        android.util.Log.d(getCallingClassName(), message + "");
    }

    public static void error(Object message) {
        if (Core.logsDisabled()) return;

        android.util.Log.e(getCallingClassName(), message + "");
    }

    public static void exception(Exception e) {
        if (Core.logsDisabled()) return;

        // Logged at debug level with the full stack trace attached.
        android.util.Log.d(getCallingClassName(), e + "", e);
    }

    public static void info(Object message) {
        if (Core.logsDisabled()) return;

        android.util.Log.i(getCallingClassName(), message + "");
    }

    public static void retrofit(String message) {
        if (Core.logsDisabled()) return;

        // Uses the fixed tag "API" rather than the caller's class.
        android.util.Log.v("API",
                ".\n\n____________________ :: API: Retrofit :: ____________________" +
                        "\n" + message +
                        "\n____________________ ::   API: End   :: ____________________\n\n.");
    }

    public static void verbose(Object message) {
        if (Core.logsDisabled()) return;

        android.util.Log.v(getCallingClassName(), message + "");
    }

    public static void warn(Object message) {
        if (Core.logsDisabled()) return;

        android.util.Log.w(getCallingClassName(), message + "");
    }
}
