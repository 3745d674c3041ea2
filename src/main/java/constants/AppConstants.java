/*
 * Static settings for the debug picker, filled once when the class is initialized, from the
 * decoder and from DefaultConfigs.collectorBase().
 */
package constants;

import app.defaults.DefaultConfigs;
import util2.StringDecoder;

/** The debug picker's settings: its server is the collector of the setting applog.collector.base. */
public final class AppConstants {
    public static final String RESERVED_APP_ID = StringDecoder.decode("", "");
    public static final String HOST = DefaultConfigs.collectorBase();
    public static final String EXPECTED_CODE = StringDecoder.decode("", "");
    public static final String BASE_URL = StringDecoder.decode("", "");
    /**
     * MODE is a compile-time constant, so code that reads it has the literal 0 copied in.
     */
    public static final int MODE = 0;

    private AppConstants() {}
}
