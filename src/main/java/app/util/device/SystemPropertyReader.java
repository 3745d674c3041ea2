/*
 * Reads Android system properties by key. It first calls the SystemProperties API and, only if
 * that throws, calls a decoded method on a reflectively created instance of a decoded class. That
 * instance is created lazily and cached in a static field shared by every reader. A failed
 * creation leaves the field null, so the next call tries again.
 */
package app.util.device;

import android.os.SystemProperties;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import util2.StringDecoder;

public class SystemPropertyReader {

    @Nullable
    public static volatile Object sInstance;

    /**
     * 懒加载系统属性类的实例
     *
     * @return 此函数可能会返回 null
     */
    @Nullable
    public final Object getInstance() {
        // This is double-checked locking. The volatile field makes an instance set inside the lock
        // visible to threads checking outside it. The second check stops two threads that both saw
        // null from creating two instances.
        if (sInstance == null) {
            synchronized (SystemPropertyReader.class) {
                if (sInstance == null) {
                    try {
                        Class spClass = Class.forName(StringDecoder.decode("", ""));
                        sInstance = spClass.newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取不到包含异常情况下获取到的返回均为空字符串
     */
    @NonNull
    public String getSystemProperty(String key) {
        Class spClass = null;
        Method getMethod = null;
        // Starting from an empty string means every failed fallback returns "" rather than null.
        String systemProperty = "";
        try {
            //直接读取系统属性，失败时再通过反射读取
            systemProperty = SystemProperties.get(key);
        } catch (Throwable ignore) {
            ignore.printStackTrace();

            try {
                // If getInstance returned null, getClass throws NullPointerException, which the
                // final catch swallows, so the empty string is returned.
                Object instance = getInstance();
                spClass = instance.getClass();
                getMethod = spClass.getMethod(StringDecoder.decode("", ""), String.class);
                systemProperty = (String) getMethod.invoke(instance, key);
            } catch (IllegalArgumentException e) {
                //参数异常直接抛出
                throw e;
            } catch (Throwable ignored) {
            }
        }
        return systemProperty;
    }

}
