/*
 * Static helpers over a single private SharedPreferences file, opened from the application context
 * on every call. getValue reads the stored type that matches the runtime type of the default
 * value. The typed getters wrap it and return their default on any exception. Writes go through
 * EditorCompat, which calls an Editor method found by reflection and otherwise commits.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.zenberia.rmon.App;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import util2.StringDecoder;

public class PrefsUtils {

    /**
     * Name of the one preferences file used by every method here.
     */
    public static final String touchRewriter = StringDecoder.decode("", "");


    public static boolean contains(String key) {
        SharedPreferences preferences2 = App.appContext.getSharedPreferences(touchRewriter, Context.MODE_PRIVATE);
        return preferences2.contains(key);
    }

    public static Object getValue(String key, @NonNull Object defaultValue) {
        SharedPreferences sp = App.appContext.getSharedPreferences(touchRewriter, Context.MODE_PRIVATE);
        Object result = defaultValue;
        // The default's runtime type decides which typed read runs; for example, a default of 0L
        // reads with getLong.
        if (defaultValue instanceof String) {
            result = sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            result = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            result = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            result = sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            result = sp.getLong(key, (Long) defaultValue);
        }
        // A default of any other type is returned unchanged without reading the store.
        return result;
    }

    public static Map<String, ?> getAll() {
        SharedPreferences sp = App.appContext.getSharedPreferences(touchRewriter, Context.MODE_PRIVATE);

        return sp.getAll();
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            // If the key was stored as a different type, the read throws and the default is
            // returned instead.
            return (Boolean) getValue(key, def);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static Float getFloat(String key) {
        try {
            return (Float) getValue(key, 0.0F);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    public static int getInt(String key) {
        try {
            return (Integer) getValue(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getLong(String key) {
        try {
            return (Long) getValue(key, 0L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String getString(String key, @NonNull String def) {
        try {
            // A key saved as a non-string type falls into the catch and yields def.
            return (String) getValue(key, def);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static void putValue(String key, Object value) {
        try {
            // Null is stored as an empty string, so the key exists afterwards.
            if (value == null)
                value = "";

            SharedPreferences sp = App.appContext.getSharedPreferences(touchRewriter, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();

            if (value instanceof String) {
                edit.putString(key, (String) value);

            } else if (value instanceof Integer) {
                edit.putInt(key, (Integer) value);

            } else if (value instanceof Boolean) {
                edit.putBoolean(key, (Boolean) value);

            } else if (value instanceof Float) {
                edit.putFloat(key, (Float) value);

            } else if (value instanceof Long) {
                edit.putLong(key, (Long) value);
            } else {
                // Types without a typed setter are saved as their toString text, so reading them
                // back requires getString.
                edit.putString(key, value.toString());

            }
            // Applied through EditorCompat rather than directly, so the write still happens if the
            // reflective lookup failed.
            EditorCompat.apply(edit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeKey(String key) {
        SharedPreferences sp = App.appContext.getSharedPreferences(touchRewriter, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        EditorCompat.apply(edit);
    }

    public static void clearAll() {
        SharedPreferences sp = App.appContext.getSharedPreferences(touchRewriter, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        EditorCompat.apply(edit);
    }

    public static class EditorCompat {
        /**
         * Resolved once when the class is loaded; null when the Editor class lacks the method.
         */
        public static final Method applyMethod = findApplyMethod();

        /**
         * Invokes the looked-up method and returns. When it is missing or reflection throws, it
         * falls back to the blocking commit.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
                ignored.printStackTrace();
            } catch (IllegalAccessException ignored) {
                ignored.printStackTrace();
            } catch (InvocationTargetException ignored) {
                ignored.printStackTrace();
            }
            editor.commit();
        }

        /**
         * Looks up a public no-argument Editor method by name, returning null on
         * NoSuchMethodException.
         */
        public static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod(StringDecoder.decode("", ""));
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }
    }
}
