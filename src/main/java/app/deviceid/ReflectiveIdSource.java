/*
 * Gets an id by calling a method on a class that is loaded reflectively once, when this class is
 * initialized. The static block fills three shared fields: the class, an instance of it and a
 * getter taking a Context. isReady requires all three, and fetchId invokes the getter on the
 * instance. Failures during loading or invocation leave the id null and are not rethrown.
 */
package app.deviceid;

import android.content.Context;

import androidx.annotation.NonNull;

import app.factory.IdSource;
import app.logging2.LoggerFactory;
import app.report.TextHelper;
import util2.StringDecoder;

import java.lang.reflect.Method;

public final class ReflectiveIdSource implements IdSource {
    public static Class<?> implClass;
    public static Object implInstance;
    public static Method getIdMethod;

    // Resolves the implementation class and its id getter via reflection
    static {
        // If any step throws, the fields set before it keep their values, so a class without the
        // method still leaves getIdMethod null and isReady false.
        String className = StringDecoder.decode("", "");
        try {
            implClass = Class.forName(className);
            // newInstance needs an accessible no-argument constructor, otherwise this throws and
            // no method is looked up.
            implInstance = implClass.newInstance();
            String methodName = StringDecoder.decode("", "");
            getIdMethod = implClass.getMethod(methodName, Context.class);
        } catch (Throwable t) {
            LoggerFactory.get().logPriorityThrowable(1, StringDecoder.decode("", ""), t);
        }
    }

    @Override
    public boolean isSupported(Context context) {
        return isReady();
    }

    public static boolean isReady() {
        LoggerFactory.get().logDebug(TextHelper.newStringBuilder( StringDecoder.decode("", "")).append((implClass != null && implInstance != null && getIdMethod != null)).toString());
        return implClass != null && implInstance != null && getIdMethod != null;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public IdSource.IdResult fetchId(@NonNull Context context) {
        try {
            IdSource.IdResult result = new IdSource.IdResult();
            // The static fields are copied to locals before the null check and the call.
            Method getId = getIdMethod;
            Object instance = implInstance;
            String oaid = null;
            if (instance != null && getId != null) {
                try {
                    // A failing or throwing getter is swallowed, so the result carries a null id
                    // rather than an error.
                    oaid = (String)getId.invoke(instance, context);
                } catch (Throwable t) {
                }
            }
            result.id = oaid;
            return result;
        } catch (Throwable t) {
            LoggerFactory.get().logPriorityThrowable(1, StringDecoder.decode("", ""), t);
        }
        return null;
    }
}
