/*
 * Two static checks used to recognise the ROM the device runs. hasSystemProperty uses reflection
 * on a decoded class to read one decoded system property, and reports whether its value is
 * non-empty. isBrandMatch compares Build.BRAND and Build.MANUFACTURER against decoded prefixes and
 * one decoded name. Both methods swallow failures and answer false instead of throwing.
 */
package app.util.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import util2.StringDecoder;

/**
 * 主要用于自动判断当前运行的手机rom的来源
 *
 */
public class RomChecker {

    private static AtomicBoolean sInit = new AtomicBoolean(false);

    public static final int DEFAULT_VALUE = 0;

    /**
     * android的系统属性中是否含有指定属性
     *
     * @return 指定的系统属性是否非空
     */
    public static boolean hasSystemProperty() {
        boolean hasSystemProperty = false;
        try {
            @SuppressLint("PrivateApi") Class<?> spClass = Class.forName(StringDecoder.decode("", ""));
            @SuppressLint("DiscouragedPrivateApi") Method getMethod = spClass.getDeclaredMethod(StringDecoder.decode("", ""), String.class);
            // The Class object is passed as the receiver, which reflection ignores only when the
            // method is static. A missing class or method, or a failed invoke, lands in the catch
            // with the result still false.
            String version = (String) getMethod.invoke(spClass, StringDecoder.decode("", ""));
            hasSystemProperty = !TextUtils.isEmpty(version);
            if (hasSystemProperty) {
                StringDecoder.decode("", "");
            }
        } catch (Exception e) {
            StringDecoder.decode("", "");
            e.getMessage();
        }
        return hasSystemProperty;
    }

    /**
     * 针对品牌进行匹配
     *
     * @return Build.BRAND、Build.MANUFACTURER是否匹配
     */
    public static boolean isBrandMatch() {
        boolean isBrandMatch = false;

        String brand = Build.BRAND;
        // The brand is checked first. The manufacturer is consulted only when the brand is empty
        // or lacks the lower-cased prefix. It is tested first as a lower-cased prefix, then as an
        // exact case-insensitive match, and a null manufacturer makes that last test false.
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith(StringDecoder.decode("", ""))) {
            isBrandMatch = true;
        } else {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith(StringDecoder.decode("", ""))) {
                isBrandMatch = true;
            } else if (StringDecoder.decode("", "").equalsIgnoreCase(manufacturer)) {
                isBrandMatch = true;
            }
        }
        return isBrandMatch;
    }

}
