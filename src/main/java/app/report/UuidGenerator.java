package app.report;

import java.util.UUID;

/**
 * Simple helper class to generate a UUID for the caller.
 */
public class UuidGenerator {

    /**
     * Helper method to generate a UUID and use it as a string.
     *
     * @return a random UUID as a string.
     */
    public static String generateUuid() {
        return uuidSupplier.get();
    }

    // Default implementation for generating UUIDs.
    public static CachedCheck<String> uuidSupplier = new CachedCheck<String>() {
        @Override
        public String compute(Object... args) {
            return UUID.randomUUID().toString();
        }
    };
}
