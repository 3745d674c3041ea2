/*
 * Reads an Android system property through the SystemProperties API. If that call throws, it
 * retries by reflection on an instance loaded once by class name. If both fail, it returns an
 * empty string and logs each failure with a shared tag list.
 */
package app.report;

import android.os.SystemProperties;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import app.logging2.LoggerFactory;
import util2.StringDecoder;

public class SystemPropertyReader {

    /**
     * volatile lets other threads see the instance that the double-checked load in loadInstance
     * publishes.
     */
    public volatile static Object instance;

    public final Object loadInstance() {
        if (instance == null) {
            // 懒加载
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    try {
                        Class targetClass = Class.forName(StringDecoder.decode("", ""));
                        instance = targetClass.newInstance();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }

        return instance;
    }

    public String getSystemProperty(String name) {
        try {
            return SystemProperties.get(name);
        } catch (Throwable e) {
            // 尝试通过反射再取一次
            LoggerFactory.getLogger().logTagsThrowable(fallbackKeys, StringDecoder.decode("", ""), e, name);

            try {
                //使用反射的方式去获取
                Object systemProperties = loadInstance();
                // The named one-String-argument method is looked up again on every fallback call.
                Method get = systemProperties.getClass().getMethod(StringDecoder.decode("", ""), String.class);
                return (String) get.invoke(systemProperties, name);
            } catch (Throwable t) {
                LoggerFactory.getLogger().logTagsThrowable(fallbackKeys, StringDecoder.decode("", ""), t, name);
            }
        }
        // This is reached only when both attempts throw. A successful reflective call returns
        // whatever the invoked method gave, cast to String.
        return "";
    }

    /**
     * Although declared after the methods, this is initialised during construction, so it is set
     * before any instance method runs.
     */
    public final List<String> fallbackKeys = Collections.singletonList(StringDecoder.decode("", ""));
}
