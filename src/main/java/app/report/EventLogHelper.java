/*
 * Static helpers that pass a map, a JSON object, or an event name with its data to a logger at
 * debug level, each under its own message string.
 */
package app.report;

import java.util.Map;

import org.json.JSONObject;

import app.logging2.Logger;
import util2.StringDecoder;

/** Writes what the app hands to the tracker into its log. */
public final class EventLogHelper {
    private EventLogHelper() {}

    public static void logMap(Logger logger, Map<?, ?> map) {
        logger.logDebug(StringDecoder.decode("", ""), map);
    }

    public static void logJson(Logger logger, JSONObject json) {
        logger.logDebug(StringDecoder.decode("", ""), json);
    }

    public static void logEvent(Logger logger, String name, JSONObject data) {
        logger.logDebug(StringDecoder.decode("", ""), name, data);
    }
}
