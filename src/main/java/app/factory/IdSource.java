/*
 * Common contract of the id sources: check support for a context first, then fetch the id.
 */
package app.factory;

import android.content.Context;

/**
 * One way of reading the device's advertising id (a vendor provider, service, property or class).
 */
public interface IdSource {
    String getName();

    boolean isSupported(Context context);

    IdResult fetchId(Context context);

    /**
     * Holds the fetched id; it stays null until a source sets it.
     */
    class IdResult {
        public String id;
    }
}
