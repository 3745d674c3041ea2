/*
 * Probes with Class.forName, when the class loads, which optional view libraries are present, and
 * keeps the results in static flags. Each type check tests its flag before instanceof, so an
 * absent class is never referenced. findViewMethodOwner walks a view class's superclasses up to
 * ViewGroup, looking for a declared method that takes one View, and stores what it finds in a
 * shared static field.
 */
package app.report;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import util2.StringDecoder;

public class WebViewUtils {

    public static boolean ownerChecked;
    public static Class ownerClass;
    /**
     * Holds the method found by the latest findViewMethodOwner call, or null when that call found
     * none.
     */
    public static Method viewMethod;
    public static boolean hasTbsWebView = classExists(StringDecoder.decode("", ""));
    public static boolean hasFirstOptionalClass = classExists(StringDecoder.decode("", ""));
    public static boolean hasSecondOptionalClass = classExists(StringDecoder.decode("", ""));
    public static boolean hasThirdOptionalClass = classExists(StringDecoder.decode("", ""));
    public static boolean hasRecyclerView;
    public static boolean hasFourthOptionalClass;
    public static boolean hasFifthOptionalClass;

    static {
        classExists(StringDecoder.decode("", ""));
        classExists(StringDecoder.decode("", ""));
        classExists(StringDecoder.decode("", ""));
        classExists(StringDecoder.decode("", ""));

        // Guards isRecyclerView, so the RecyclerView type is only tested when the class could be
        // loaded.
        hasRecyclerView = classExists(StringDecoder.decode("", ""));
        hasFourthOptionalClass = classExists(StringDecoder.decode("", ""));
        hasFifthOptionalClass = classExists(StringDecoder.decode("", ""));

        classExists(StringDecoder.decode("", ""));
        classExists(StringDecoder.decode("", ""));
        classExists(StringDecoder.decode("", ""));
        classExists(StringDecoder.decode("", ""));
    }

    /**
     * Checks klass and each superclass below ViewGroup, since getDeclaredMethod does not see
     * inherited methods. For each class it tries one name, then a second, and returns the first
     * class that declares either; otherwise it returns null and leaves viewMethod null.
     */
    public static Class<?> findViewMethodOwner(Class<?> klass) {
        viewMethod = null;
        for (; klass != null && !klass.equals(ViewGroup.class); klass = klass.getSuperclass()) {
            try {
                viewMethod = klass.getDeclaredMethod(StringDecoder.decode("", ""), View.class);
            } catch (NoSuchMethodException ignored) {
            }
            if (viewMethod == null) {
                try {
                    viewMethod = klass.getDeclaredMethod(StringDecoder.decode("", ""), View.class);
                } catch (NoSuchMethodException ignored) {
                }
            }
            if (viewMethod != null) {
                return klass;
            }
        }
        return null;
    }

    public static boolean isWebView(View view) {
        if (view instanceof WebView) {
            return true;
        }
        // Falls back to com.tencent.smtt.sdk.WebView, which is tested only when that class was
        // found at load time.
        return isTbsWebView(view);
    }

    public static boolean isRecyclerView(Object r) {
        return hasRecyclerView && r instanceof RecyclerView;
    }

    /**
     * Catching Throwable means linkage errors also give false; Class.forName also initializes the
     * class it finds.
     */
    public static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static boolean isTbsWebView(View view) {
        return hasTbsWebView && view instanceof com.tencent.smtt.sdk.WebView;
    }

    public static boolean isFirstOptionalType(Object r) {
        // Matched through EventUtils.isInstanceOf by class name, and only after the load-time flag
        // shows the class exists.
        return hasFirstOptionalClass && EventUtils.isInstanceOf(r, StringDecoder.decode("", ""));
    }

    public static boolean isSecondOptionalType(Object r) {
        return hasSecondOptionalClass && EventUtils.isInstanceOf(r, StringDecoder.decode("", ""));
    }
}
