package app.report;

import java.util.Map;

import org.json.JSONObject;

import app.logging2.Logger2;
import util2.StringDecoder;

/** Writes what the app hands to the tracker into its log. */
public final class EventLogHelper {
    private EventLogHelper() {}

    public static void logMap(Logger2 logger, Map<?, ?> map) {
        logger.logDebug(StringDecoder.decode("", ""), map);
    }

    public static void logJson(Logger2 logger, JSONObject json) {
        logger.logDebug(StringDecoder.decode("", ""), json);
    }

    public static void logEvent(Logger2 logger, String name, JSONObject data) {
        logger.logDebug(StringDecoder.decode("", ""), name, data);
    }
}
