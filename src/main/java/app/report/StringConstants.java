/*
 * Static probes that read a system property and inspect build fields, classes and reflected
 * methods, comparing what they find against decoded constant strings. Most probes swallow failures
 * and report false. readSystemProperty tries SystemPropertyReader first and falls back to running
 * a command.
 */
package app.report;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import app.logging2.LoggerFactory;

import static util2.StringDecoder.decode;

public class StringConstants {
    public static final CharSequence primaryText = decode("", "");
    public static final CharSequence secondaryText = decode("", "");

    /**
     * An empty key returns "" without starting a process. Only the first output line is read, so
     * the result can be null when the command prints nothing. An exception leaves the result "".
     */
    public static String readSystemProperty(String key) {
        String result = new SystemPropertyReader().getSystemProperty(key);
        if (!TextUtils.isEmpty(result)) return result;

        result = "";
        if (TextUtils.isEmpty(key)) return result;

        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(decode("", "") + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            result = reader.readLine();
            process.destroy();
        } catch (Throwable t) {
            LoggerFactory.getLogger().logThrowable(decode("", ""), t);
        } finally {
            // Runs whether or not the command succeeded, so the reader is released on every path.
            JsonUtils.closeQuietly(reader);
        }
        return result;
    }

    // Compares the result of a reflected static method call with an expected value
    public static final CachedCheck<Boolean> reflectedValueCheck = new CachedCheck<Boolean>() {
        @Override
        public Boolean compute(Object... arg) {
            String className = decode("", "");
            Class<?> cls;
            try {
                cls = Class.forName(className);
            } catch (Throwable ignored) {
                return false;
            }
            String methodName = decode("", "");
            Method method;
            try {
                method = cls.getMethod(methodName);
            } catch (Throwable ignored) {
                return false;
            }
            String expected = decode("", "");
            try {
                Object result = method.invoke(cls);
                return expected.equals(result);
            } catch (Throwable ignored) {
                return false;
            }
        }
    };

    /**
     * Invokes a reflected String-taking method with a decoded key and reports true, after logging
     * it, when the value is non-empty. Only Exception is caught here, so an Error thrown during
     * lookup or invocation reaches the caller, unlike probes that catch Throwable.
     */
    public static boolean frameworkPresent() {
        try {
            Class<?> cls = Class.forName(decode("", ""));
            Method method = cls.getDeclaredMethod(
                    decode("", ""),
                    String.class
            );
            String key = decode("", "");
            String value = (String) method.invoke(cls, key);
            if (!TextUtils.isEmpty(value)) {
                String prefix = decode("", "");
                LoggerFactory.getLogger().logDebug(prefix + value);
                return true;
            }
        } catch (Exception detection) {
            LoggerFactory.getLogger().logThrowable(
                    TextHelper.newStringBuilder(decode("", "")).append(detection.getMessage()).toString(),
                    detection);
        }
        return false;
    }

    /**
     * The manufacturer is lowercased before matching, so a decoded string that contains uppercase
     * letters can never match.
     */
    public static boolean manufacturerMatches() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            String first = decode("", "");
            String second = decode("", "");
            if (manufacturer.toLowerCase().contains(first) || manufacturer.toLowerCase().contains(second)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The display check is case-sensitive. When it fails or the display is empty, the result
     * depends on an exact match against Build.USER.
     */
    public static boolean displayOrUserMatches() {
        String buildDisplay = Build.DISPLAY;
        if (!TextUtils.isEmpty(buildDisplay)) {
            String displayPart = decode("", "");
            if (buildDisplay.contains(displayPart)) {
                return true;
            }
        }
        String expectedUser = decode("", "");
        return expectedUser.equals(Build.USER);
    }

    /**
     * The brand prefix is checked first. Without a brand match the manufacturer prefix decides,
     * and false is returned when both are empty.
     */
    public static boolean brandOrManufacturerMatches() {
        String buildBrand = Build.BRAND;
        if (!TextUtils.isEmpty(buildBrand)) {
            String brandPrefix = decode("", "");
            if (buildBrand.toLowerCase().startsWith(brandPrefix)) {
                return true;
            }
        }
        String buildManufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(buildManufacturer)) {
            String manufacturerPrefix = decode("", "");
            return buildManufacturer.toLowerCase().startsWith(manufacturerPrefix);
        }
        return false;
    }

    /**
     * Same two-step check as brandOrManufacturerMatches, using the prefixes decoded here.
     */
    public static boolean otherBrandOrManufacturerMatches() {
        String buildBrand = Build.BRAND;
        if (!TextUtils.isEmpty(buildBrand)) {
            String brandPrefix = decode("", "");
            if (buildBrand.toLowerCase().startsWith(brandPrefix)) {
                return true;
            }
        }
        String buildManufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(buildManufacturer)) {
            String manufacturerPrefix = decode("", "");
            return buildManufacturer.toLowerCase().startsWith(manufacturerPrefix);
        }
        return false;
    }

    /**
     * Any class that loads has a non-empty name, so this reports whether the class can be loaded.
     * Class.forName also initializes the class.
     */
    public static boolean targetClassPresent() {
        String className = decode("", "");
        try {
            if (Class.forName(className).getName().length() > 0) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
