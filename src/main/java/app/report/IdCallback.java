/*
 * Callback contract for receiving the loaded ids as one key-to-value map.
 */
package app.report;

import java.util.Map;

/** Told of the ids the id loader read. */
public interface IdCallback {
    void onResult(Map<String, String> ids);
}
