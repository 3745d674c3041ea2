/*
 * Reads and writes typed values in one SharedPreferences file, opened with mode 0. Writes pick the
 * editor putter from the runtime type of the value and commit through ApplyCompat. ApplyCompat
 * calls a reflectively found editor method and falls back to commit(). Typed reads go through
 * getValue, where the type of the default value selects the getter, and the wrappers turn type
 * mismatches into the default.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import util2.StringDecoder;

public class PrefsHelper {
	/**
	 * Every method in this class opens the preferences file under this name.
	 */
	public static final String prefsName = StringDecoder.decode("", "");

	/**
	 * Calls a no-argument Editor method found by reflection, falling back to commit() whenever the
	 * lookup fails or invoking the method throws.
	 */
	public static class ApplyCompat {
		/**
		 * Resolved once, when ApplyCompat is initialized; it stays null if the lookup failed.
		 */
		public static final Method applyMethod = findApplyMethod();
		
		public static void apply(SharedPreferences.Editor editor) {
			try {
				if(applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			// Reached only when applyMethod is null or the reflective call threw, so the edit is
			// still written, synchronously.
			editor.commit();
		}
		
		/**
		 * Returns null if Editor has no public no-argument method with the decoded name.
		 */
		public static Method findApplyMethod() {
			try {
				return SharedPreferences.Editor.class.getMethod(StringDecoder.decode("", ""));
			} catch (NoSuchMethodException e) {
				
			}
			return null;
		}
	}
	
	public static void putValue(Context context, String paramString, Object paramObject) {
		try {
			// A null value is stored as an empty string.
			if(paramObject == null) {
				paramObject = "";
			}

			SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
			if((paramObject instanceof String)) {
				editor.putString(paramString, (String) paramObject);
			}else if((paramObject instanceof Integer)) {
				editor.putInt(paramString, ((Integer) paramObject).intValue());
			}else if((paramObject instanceof Boolean)) {
				editor.putBoolean(paramString, ((Boolean) paramObject).booleanValue());
			}else if((paramObject instanceof Float)) {
				editor.putFloat(paramString, ((Float) paramObject).floatValue());
			} else if((paramObject instanceof Long)) {
				editor.putLong(paramString, ((Long) paramObject).longValue());
			}else {
				// Any other type is stored as its toString() text, so it must be read back with
				// getString.
				editor.putString(paramString, paramObject.toString());
			}
			ApplyCompat.apply(editor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void clearAll(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
		editor.clear();
		ApplyCompat.apply(editor);
	}

	public static boolean hasKey(Context context, String key) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
		return sharedPreferences.contains(key);
	}

	public static Object getValue(Context context, String key, Object defValue) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
		// If the stored value has a different type from defValue, the SharedPreferences getter
		// throws ClassCastException; the typed wrappers below catch it.
		if (defValue instanceof String)
			return sharedPreferences.getString(key, (String) defValue);
		else if (defValue instanceof Integer)
			return sharedPreferences.getInt(key, (Integer) defValue);
		else if (defValue instanceof Boolean)
			return sharedPreferences.getBoolean(key, (Boolean) defValue);
		else if (defValue instanceof Float)
			return sharedPreferences.getFloat(key, (Float) defValue);
		else if (defValue instanceof Long)
			return sharedPreferences.getLong(key, (Long) defValue);
		else
			return defValue;
	}

	public static Map<String, ?> getAll2(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
		return sharedPreferences.getAll();
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		try {
			// Autoboxing defValue selects the Boolean branch of getValue; a mismatch exception is
			// caught and defValue is returned.
			return (Boolean) getValue(context, key, defValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defValue;
	}

	public static Float getFloat(Context context, String key) {
		try {
			// With no caller-supplied default, a missing key or a type mismatch both yield 0.
			return (Float) getValue(context, key, 0f);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0f;
	}

	public static int getInt(Context context, String key) {
		try {
			return (Integer) getValue(context, key, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static long getLong(Context context, String key) {
		try {
			return (Long) getValue(context, key, 0l);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (long) 0;
	}

	public static String getString(Context context, String key, String defValue) {
		try {
			return (String) getValue(context, key, defValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defValue;
	}

	/**
	 * Removing a key that is absent still commits an empty edit.
	 */
	public static void removeKey(Context context, String key) {
		SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
		editor.remove(key);
		ApplyCompat.apply(editor);

	}
}
