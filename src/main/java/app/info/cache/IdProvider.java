/*
 * Common contract of the id readers: check support first, then read the id with its flag.
 */
package app.info.cache;

import android.content.Context;

/**
 * One way of reading the device's advertising id, with the vendor's limit-tracking flag.
 */
public interface IdProvider {
    IdResult readId(Context context);

    boolean isSupported(Context context);

    class IdResult {
        public String id;
        /**
         * Stays false unless a reader sets it.
         */
        public boolean flag;
    }
}
