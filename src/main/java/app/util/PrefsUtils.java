/*
 * Wraps one private SharedPreferences file, named by prefsName and opened from App's context on
 * every call, with typed getters and setters. getPref and putPref choose the storage type from the
 * runtime class of the default or the value. The typed getters cast getPref's result and fall back
 * to a default when that fails. Every write goes through EditorCompat.applyEditor, which invokes a
 * no-argument Editor method found by reflection and otherwise commits.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenberia.rmon.App;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import util2.StringDecoder;

public class PrefsUtils {

    public static final String prefsName = StringDecoder.decode("","");

    public static void clearAll() {
        Context context = App.appContext;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        EditorCompat.applyEditor(editor);
    }

    public static boolean contains(String key) {
        Context context = App.appContext;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }

    /**
     * The default's class picks the getter, so getPref(k, 5) reads an int. A null default, or one
     * of another type, is returned as is without reading the store.
     */
    public static Object getPref(String key, Object dvalue) {
        Context context = App.appContext;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (dvalue instanceof String)
            return preferences.getString(key, (String) dvalue);
        if (dvalue instanceof Integer)
            return preferences.getInt(key, (Integer) dvalue);
        if (dvalue instanceof Boolean)
            return preferences.getBoolean(key, (Boolean) dvalue);
        if (dvalue instanceof Float)
            return preferences.getFloat(key, (Float) dvalue);
        if (dvalue instanceof Long)
            return preferences.getLong(key, (Long) dvalue);
        return dvalue;
    }

    public static Map<String, ?> getAll() {
        Context context = App.appContext;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.getAll();
    }

    public static void putPref(String key, Object alue) {
        try {
            // A null value is stored as an empty string rather than removing the key.
            if (alue == null) alue = "";
            Context context = App.appContext;
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            // Types other than the five handled ones, such as Double, are stored through toString,
            // so they read back only as strings.
            if (alue instanceof String)
                editor.putString(key, (String) alue);
            else if (alue instanceof Integer)
                editor.putInt(key, (Integer) alue);
            else if (alue instanceof Boolean)
                editor.putBoolean(key, (Boolean) alue);
            else if (alue instanceof Float)
                editor.putFloat(key, (Float) alue);
            else if (alue instanceof Long)
                editor.putLong(key, (Long) alue);
            else
                editor.putString(key, alue.toString());

            EditorCompat.applyEditor(editor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getBoolean(String key, boolean defaultBoolean) {

        boolean b = false;
        try {
            // If the key holds another type, the SharedPreferences getter throws
            // ClassCastException, which is caught here and replaced by the default.
            b = (Boolean) getPref(key, defaultBoolean);
        } catch (Exception e) {
            b = defaultBoolean;
            e.printStackTrace();
        }
        return b;
    }

    public static Float getFloat(String key) {
        Float f = 0f;
        try {
            // The default is always 0, so a missing key and a stored 0 look the same to callers.
            f = (Float) getPref(key, Float.valueOf("0"));
        } catch (Exception e) {
            f = 0f;
            e.printStackTrace();
        }
        return f;
    }

    public static int getInt(String key) {
        int i = 0;
        try {
            i = (Integer) getPref(key, 0);
        } catch (Exception e) {
            i = 0;
            e.printStackTrace();
        }
        return i;
    }

    public static long getLong(String key) {
        long s = 0L;
        try {
            s = (Long) getPref(key, 0L);
        } catch (Exception e) {
            s = 0;
            e.printStackTrace();
        }
        return s;
    }

    public static String getString(String key, String defaultString) {
        String s = "";
        try {
            // With a null default and a missing key this returns null. A key of another type falls
            // back to defaultString.
            s = (String) getPref(key, defaultString);
        } catch (Exception e) {
            s = defaultString;
            e.printStackTrace();
        }
        return s;
    }

    public static void removePref(String key) {
        Context context = App.appContext;
        SharedPreferences pref = context
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);

        EditorCompat.applyEditor(editor);
    }



    /**
     * 通过反射调用 Editor 的方法提交修改，找不到该方法时回退到 commit
     */
    public static class EditorCompat {
        /**
         * Looked up once when the class loads. A null result means the method was not found, and
         * every write then commits.
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod(StringDecoder.decode("",""));
            } catch (NoSuchMethodException unused) {
                // fall through
            }
            return null;
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // Invoked reflectively so the code still runs where the method is absent. A
                    // failed invoke is printed and falls through to commit.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException
                    | IllegalAccessException
                    | InvocationTargetException e) {
                e.printStackTrace();
            }
            // commit writes synchronously, and its boolean result is ignored here.
            editor.commit();
        }
    }

}
