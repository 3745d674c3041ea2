/*
 * Derives a title, a path and optional JSON data for a page object. Each lookup asks a
 * PageProvider implementation first. Next comes the PageAnnotation on the page's class, which is
 * read only while TrackerUtils.anyMatches(hasNoTimerRunning) is false. Class names are the last
 * resort. For activities, getTitle also tries the activity title, the action bar title, a bar
 * title read by reflection and the manifest label. A failing provider or package lookup is logged
 * under logTag and the next source is tried. The static initializer resolves the listed class
 * names into primaryClasses and fallbackClasses.
 */
package app.report;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import annotation.PageAnnotation;
import api.PageProvider;
import util2.StringDecoder;
import app.logging2.Logger;
import app.logging2.LoggerFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ActivityLabels {
    /**
     * Holds a single name, which the static initializer resolves into primaryClasses.
     */
    public static final List<String> primaryClassNames = Collections.singletonList(StringDecoder.decode("", ""));
    /**
     * Holds three names, which the static initializer resolves into fallbackClasses, keeping only
     * those that load.
     */
    public static final List<String> fallbackClassNames = Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    public static final List<Class<?>> primaryClasses = new ArrayList<>();
    /**
     * The static initializer assigns this final list after it has filled primaryClasses.
     */
    public static final List<Class<?>> fallbackClasses;
    /**
     * A single tag shared by every logTagsThrowable call in this class.
     */
    public static final List<String> logTag = Collections.singletonList(StringDecoder.decode("", ""));

    /**
     * Returns "" for null. It can return null only when a PageProvider's title() returns null,
     * because that result is returned unchecked. Every other path yields a non-empty label or the
     * class name.
     */
    public static String getTitle(Object page) {
        if (page == null) {
            return "";
        } else {
            if (page instanceof PageProvider) {
                try {
                    // If title() throws, this assignment never runs, so page still holds the
                    // original object for the annotation and Activity checks below.
                    page = ((PageProvider)page).title();
                    return (String) page;
                } catch (Throwable e) {
                    Logger logger = LoggerFactory.getLogger();
                    final String message = StringDecoder.decode("", "");
                    logger.logTagsThrowable(logTag, message, e, new Object[0]);
                }
            }

            String label;
            // The annotation is consulted only when no tracker matches hasNoTimerRunning. An empty
            // annotation title falls through to the next source.
            if (!TrackerUtils.anyMatches(TrackerUtils.hasNoTimerRunning) && page.getClass().isAnnotationPresent(PageAnnotation.class)) {
                PageAnnotation annotation = page.getClass().getAnnotation(PageAnnotation.class);
                label = annotation != null ? annotation.title() : null;
                if (!TextUtils.isEmpty(label)) {
                    return label;
                }
            }

            if (page instanceof Activity) {
                // A non-empty activity title wins before any action bar is examined.
                if (!TextUtils.isEmpty(((Activity)page).getTitle())) {
                    return ((Activity)page).getTitle().toString();
                }

                ActionBar actionBar;
                // When a platform action bar exists but its title is empty, label becomes null and
                // the reflective lookup is skipped, so the manifest label is tried next.
                if ((actionBar = ((Activity)page).getActionBar()) != null && !TextUtils.isEmpty(actionBar.getTitle())) {
                    label = actionBar.getTitle().toString();
                } else if (actionBar != null) {
                    label = null;
                } else {
                    // Without a platform action bar, read the title reflectively
                    found: {
                        try {
                            // This path is taken only without a platform action bar. It needs the
                            // page to be an instance of the resolved class, then calls a
                            // no-argument getter on the page and another on the returned bar. A
                            // missing class, a reflection failure or any null result leaves label
                            // null.
                            Class<?> activityClass = EventUtils.findClass(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            if (activityClass != null && activityClass.isInstance(page)) {
                                Method barGetter = page.getClass().getMethod(StringDecoder.decode("", ""));
                                if (barGetter != null) {
                                    Object bar = barGetter.invoke(page);
                                    if (bar != null) {
                                        Method titleGetter = bar.getClass().getMethod(StringDecoder.decode("", ""));
                                        if (titleGetter != null) {
                                            CharSequence title = (CharSequence)titleGetter.invoke(bar);
                                            if (title != null) {
                                                label = title.toString();
                                                // Leaving the labelled block here skips the label =
                                                // null assignment after the try.
                                                break found;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            // fall back to the activity label below
                        }

                        label = null;
                    }
                }

                if (!TextUtils.isEmpty(label)) {
                    return label;
                }

                // Reads the manifest label through PackageManager.getActivityInfo with flags 0. A
                // lookup failure is logged and the class name is returned instead.
                try {
                    PackageManager packageManager = ((Activity)page).getPackageManager();
                    if (packageManager != null) {
                        ActivityInfo activityInfo = packageManager.getActivityInfo(((Activity)page).getComponentName(), 0);
                        CharSequence activityLabel;
                        if (!TextUtils.isEmpty(activityLabel = activityInfo.loadLabel(packageManager))) {
                            return activityLabel.toString();
                        }
                    }
                } catch (Exception e) {
                    final Logger logger = LoggerFactory.getLogger();
                    logger.logTagsThrowable(logTag, StringDecoder.decode("", ""), e, new Object[0]);
                }
            }

            // Reached for pages that are not activities and have no provider or annotation result,
            // and for activities with no usable label. It uses the binary name, so nested classes
            // appear with '$'.
            return page.getClass().getName();
        }
    }

    /**
     * Calls a public no-argument method, found through getMethod so inherited public methods
     * count. Returns null when the result is not a View or when anything throws, including a null
     * target.
     */
    public static View findView(Object target) {
        try {
            Method getter;
            if ((getter = target.getClass().getMethod(StringDecoder.decode("", ""))) != null) {
                Object result = getter.invoke(target);
                if (result instanceof View) {
                    return (View)result;
                }
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    /**
     * Follows the same provider-then-annotation order as getTitle but has no Activity steps. The
     * canonical-name fallback is null for anonymous and local classes, so callers can receive
     * null.
     */
    public static String getPath(Object page) {
        if (page == null) {
            return "";
        } else {
            if (page instanceof PageProvider) {
                try {
                    return ((PageProvider)page).path();
                } catch (Throwable e) {
                    final Logger logger = LoggerFactory.getLogger();
                    final String message = StringDecoder.decode("", "");
                    final Object[] args = new Object[0];
                    logger.logTagsThrowable(logTag, message, e, args);
                }
            }

            if (!TrackerUtils.anyMatches(TrackerUtils.hasNoTimerRunning) && page.getClass().isAnnotationPresent(PageAnnotation.class)) {
                PageAnnotation annotation = page.getClass().getAnnotation(PageAnnotation.class);
                String path = annotation != null ? annotation.path() : null;
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }

            return page.getClass().getCanonicalName();
        }
    }

    /**
     * Only a PageProvider yields data. Any other object, or a toJson() that throws, gives null.
     */
    public static JSONObject getJsonData(Object page) {
        if (page instanceof PageProvider) {
            try {
                return ((PageProvider) page).toJson();
            } catch (Throwable e) {
                final Logger logger = LoggerFactory.getLogger();
                final String message = StringDecoder.decode("", "");
                logger.logTagsThrowable(logTag, message, e, new Object[0]);
            }
        }

        return null;
    }

    static {
        // Only classes present at runtime are kept
        Iterator<String> primaryNames = primaryClassNames.iterator();

        // A null from EventUtils.loadClass means the class is absent, and that name is skipped.
        while(primaryNames.hasNext()) {
            String name = primaryNames.next();
            Class<?> cls;
            if ((cls = EventUtils.loadClass(name)) != null) {
                primaryClasses.add(cls);
            }
        }

        // Assigned here rather than at its declaration, so this final field is set exactly once,
        // after primaryClasses.
        fallbackClasses = new ArrayList<>();
        Iterator<String> fallbackNames = fallbackClassNames.iterator();

        while(fallbackNames.hasNext()) {
            String name = fallbackNames.next();
            Class<?> cls;
            if ((cls = EventUtils.loadClass(name)) != null) {
                fallbackClasses.add(cls);
            }
        }

    }
}
