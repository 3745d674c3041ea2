/*
 * Retention modes of the log panel, each with a maximum age in seconds and a label to display.
 */
package app.logs.viewer;

/** The log panel's modes: how long its entries are kept. Its package also holds the panel's icons. */
public class Modes {
    public enum Mode {
        TEN_SECONDS(10, "10 sec"),
        ONE_MINUTE(60, "60 sec"),
        FIVE_MINUTES(300, "5 min"),
        /**
         * Integer.MAX_VALUE seconds works as no age limit without a special case for keeping
         * entries forever.
         */
        NEVER(Integer.MAX_VALUE, "Never");

        /**
         * ONE_MINUTE, 60 seconds, is the mode used when none is chosen.
         */
        public static final Mode DEFAULT = ONE_MINUTE;

        public final int maxAgeSeconds;
        public final String label;

        Mode(int maxAgeSeconds, String label) {
            this.maxAgeSeconds = maxAgeSeconds;
            this.label = label;
        }

        public int getMaxAgeSeconds() {
            return maxAgeSeconds;
        }

        /**
         * Returning the label means that anything turning a mode into a string shows "60 sec"
         * instead of ONE_MINUTE.
         */
        @Override
        public String toString() {
            return label;
        }
    }
}
