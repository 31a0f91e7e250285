package dorlelor.app.com.yesmadamservices.core.analytics;

import java.util.Map;

import dorlelor.app.com.yesmadamservices.core.logger.Log;

/**
 * The app's own event tracker in the Analytics fan-out. Like the other trackers it has no
 * collector to send to in this build, so every event only goes to the debug log.
 */
public class DorlelorTracker {

    private static DorlelorTracker instance;

    private DorlelorTracker() {
    }

    public static synchronized DorlelorTracker getInstance() {
        if (instance == null)
            instance = new DorlelorTracker();
        return instance;
    }

    public void track(String eventName, Map<String, Object> values) {
        Log.verbose("TRACKER:: " + eventName + " " + values);
    }
}
