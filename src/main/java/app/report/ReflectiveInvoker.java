/*
 * Fills a JSON record by reflectively calling a handler method on two classes named by decoded
 * strings. Each call is tried separately and any failure is logged, so fillInfo always returns
 * true.
 */
package app.report;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import util2.StringDecoder;

import org.json.JSONObject;

public class ReflectiveInvoker extends JsonItem {

    public final AppLogTracker host;

    public ReflectiveInvoker(@NonNull AppLogTracker host) {
        super(true, false);
        this.host = host;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject récord) {
        try {
            invokeHandler(StringDecoder.decode("", ""), récord);
        } catch (Throwable error) {
            host.logger.logDebug(StringDecoder.decode("", ""), error);
        }
        try {
            invokeHandler(StringDecoder.decode("", ""), récord);
        } catch (Throwable error) {
            host.logger.logDebug(StringDecoder.decode("", ""), error);
        }
        return true;
    }

    /**
     * The method must be declared on the class itself with parameters (JSONObject, Context);
     * inherited methods are not found. A new instance is made through the no-argument constructor
     * on every call. Checked reflection failures, including handler exceptions wrapped in
     * InvocationTargetException, are only printed; other throwables reach fillInfo's catch.
     */
    public final void invokeHandler(String className, JSONObject target) {
        Class<?> clazz = JsonUtils.forName(className);
        if (clazz == null) {
            host.logger.logDebug(android.support.v4.media.e_2.a("", "", new StringBuilder(), className, "", ""));
            return;
        }
        final String methodName = StringDecoder.decode("", "");
        try {
            final Method method = clazz.getDeclaredMethod(methodName, JSONObject.class, Context.class);
            method.setAccessible(true);
            method.invoke(clazz.newInstance(), target, host.application);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

}
