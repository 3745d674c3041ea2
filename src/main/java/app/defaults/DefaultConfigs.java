/*
 * create fills in only baseUrl, from collectorBase. hosts stays empty and every other field stays
 * null, so all URL getters derive from that one base.
 */
package app.defaults;

import java.io.InputStream;
import java.util.Properties;

import app.api.ConfigData;

/**
 * The configuration used when the app gives none: the collector at the address of the setting
 * {@code applog.collector.base} (app/report/collector.properties; a system property of the same name first).
 */
public final class DefaultConfigs {
    public static final String COLLECTOR_SETTING = "applog.collector.base";

    public static ConfigData create(int region) {
        ConfigData.Builder builder = new ConfigData.Builder();
        builder.baseUrl = collectorBase();
        return builder.build();
    }

    public static String collectorBase() {
        // A set system property wins over the resource file, even when its value is empty.
        String base = System.getProperty(COLLECTOR_SETTING);
        if (base != null) {
            return base;
        }
        Properties props = new Properties();
        try (InputStream in = DefaultConfigs.class.getResourceAsStream("/app/report/collector.properties")) {
            // A missing resource or a failed read leaves props empty. collectorBase then returns
            // null, and the config's URL getters all return null.
            if (in != null) {
                props.load(in);
            }
        } catch (Exception ignored) {
        }
        return props.getProperty(COLLECTOR_SETTING);
    }
}
