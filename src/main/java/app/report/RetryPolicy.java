/*
 * Keeps a level index for each named policy in the settings prefs, so the level survives restarts.
 * recordFailure raises it and reset returns it to 0; both save at once.
 */
package app.report;

import util2.StringDecoder;

/**
 * Throttles the uploads after the collector failed with a server error: within each window
 * ({@code LIMITS[index][0]} ms) at most {@code LIMITS[index][2]} rounds; each failure moves to a stricter row.
 */
public class RetryPolicy {
    public static final long[][] LIMITS = new long[][]{{0L, 0L, Long.MAX_VALUE}, {60000L, 0L, 3L}, {300000L, 0L, 1L}};
    public final String name;
    public final AppSettingsStore settings;
    public int index;
    public int count;
    public long lastTime;

    public RetryPolicy(String name, AppSettingsStore settings) {
        this.name = name;
        this.settings = settings;
        // The key is a fixed prefix plus the name, so each policy name keeps its own level.
        this.index = settings.prefs.getInt(StringDecoder.decode("", "") + name, 0);
    }

    public boolean isWindowOpen() {
        return index > 0;
    }

    public void recordFailure() {
        // Capped at the last row, so a failure at index 2 keeps it at 2.
        if (index < LIMITS.length - 1) {
            index++;
        }
        save();
    }

    public void reset() {
        index = 0;
        count = 0;
        save();
    }

    public void save() {
        settings.prefs.putInt(StringDecoder.decode("", "") + name, index);
    }
}
