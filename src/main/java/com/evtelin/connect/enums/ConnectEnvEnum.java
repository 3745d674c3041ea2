/*
 * Builds backend base addresses per environment. One shared base setting is read once from a
 * classpath file and can be overridden by a system property. Each environment's AD or WZ path is
 * then appended to it.
 */
package com.evtelin.connect.enums;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The backend's environments. Their base addresses come from the setting connect.api.base
 * (connect.properties beside this class, or a system property of that name).
 */
public enum ConnectEnvEnum {
    PROD("/ad", "/wz"),
    DEV("/dev/ad", "/dev/wz");

    public static final String BASE_KEY = "connect.api.base";

    private final String adPath;
    private final String wzPath;

    ConnectEnvEnum(String adPath, String wzPath) {
        this.adPath = adPath;
        this.wzPath = wzPath;
    }

    /**
     * Static, so both environments share it; it is filled on the first getBaseUrl call.
     */
    private static String settingBaseUrl;

    public static String getBaseUrl() {
        // After the first load this is non-null even when the file or key is missing, so the file
        // is read only once.
        if (settingBaseUrl == null) {
            Properties properties = new Properties();
            try (InputStream in = ConnectEnvEnum.class.getResourceAsStream("/com/evtelin/connect/connect.properties")) {
                if (in != null) properties.load(in);
            } catch (IOException e) {
                // A read failure becomes unchecked and leaves the cache null, so the next call
                // tries again.
                throw new RuntimeException(e);
            }
            settingBaseUrl = properties.getProperty(BASE_KEY, "");
        }
        // The system property is checked on every call, so setting it later still takes effect.
        // For example, with base B, DEV.getUrlWz() gives B + "/dev/wz".
        return System.getProperty(BASE_KEY, settingBaseUrl);
    }

    public String getUrlAd() {
        return getBaseUrl() + adPath;
    }

    public String getUrlWz() {
        return getBaseUrl() + wzPath;
    }
}
