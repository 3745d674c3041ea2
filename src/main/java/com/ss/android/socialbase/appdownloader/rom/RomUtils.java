/*
 * Classifies the device by matching lowercase substrings of Build.BRAND and Build.MANUFACTURER
 * against vendor names. It also keeps one ROM key from the host's settings in a volatile field.
 * The per-vendor checks choose getRomDisplayName's market package. isCompatRom and isRomKeyMatched
 * depend on setRomKey having been called; before that the key is null and both return false.
 */
package com.ss.android.socialbase.appdownloader.rom;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/** Which vendor's ROM the device runs, from its build brand and manufacturer. */
public final class RomUtils {
    /**
     * Volatile, so a key set on one thread is seen by checks on other threads.
     */
    private static volatile String romKey;

    private RomUtils() {
    }

    /**
     * Null build fields become empty strings, so contains never throws. Matching is by substring
     * after lowercasing with Locale.ROOT, so the brand "AcmePro" matches the name "acme".
     */
    private static boolean brandIs(String... names) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (brand.contains(name) || manufacturer.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmui() {
        return brandIs("huawei", "honor");
    }

    public static boolean isMiui() {
        return brandIs("xiaomi", "redmi");
    }

    public static boolean isOppo() {
        return brandIs("oppo", "realme", "oneplus");
    }

    public static boolean isVivo() {
        return brandIs("vivo");
    }

    public static boolean isFlyme() {
        return brandIs("meizu");
    }

    public static boolean isNubia() {
        return brandIs("nubia");
    }

    public static boolean isSmartisan() {
        return brandIs("smartisan");
    }

    /** The brand whose ROM the device runs, as the build gives it. */
    public static String getRomType() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    /** The ROM's build name, as the build gives it. */
    public static String getRomSource() {
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }

    /** The ROM key set by the host's settings, if it names this device's brand. */
    public static boolean isRomKeyMatched() {
        // Read once into a local, so the emptiness check and the match see the same value even if
        // setRomKey runs at the same time.
        String key = romKey;
        // Lowercased here because brandIs compares against lowercased build fields.
        return !TextUtils.isEmpty(key) && brandIs(key.toLowerCase(Locale.ROOT));
    }

    /** Whether the device's brand or manufacturer is the given ROM type. */
    public static boolean isRomTypeMatched(String type) {
        return !TextUtils.isEmpty(type) && brandIs(type.toLowerCase(Locale.ROOT));
    }

    /** A ROM whose install and market pages the downloader treats in its own way: the one the host's settings name. */
    public static boolean isCompatRom() {
        return isRomKeyMatched();
    }

    /** HarmonyOS, or the EMUI it grew from. */
    public static boolean isHarmonyOrRelated() {
        // Class.forName fails where the vendor class is absent, and any reflection failure falls
        // through to the brand check below.
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            if (brand != null && "harmony".equalsIgnoreCase(brand.toString())) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return isEmui();
    }

    public static void setRomKey(String key) {
        romKey = key;
    }

    /** The package of the ROM's own app market, which the jump to a market page opens. */
    public static String getRomDisplayName() {
        // The first vendor check that matches wins; a device matching none gets an empty package
        // name.
        if (isEmui()) {
            return "com.huawei.appmarket";
        } else if (isMiui()) {
            return "com.xiaomi.market";
        } else if (isOppo()) {
            return "com.heytap.market";
        } else if (isVivo()) {
            return "com.bbk.appstore";
        } else if (isFlyme()) {
            return "com.meizu.mstore";
        }
        return "";
    }
}
