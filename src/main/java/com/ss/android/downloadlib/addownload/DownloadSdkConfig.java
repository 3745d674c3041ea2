/*
 * Holds the download layer's process-wide configuration as static fields: the application context,
 * the settings provider and the pluggable callbacks and helpers that other classes look up.
 * Setters store components, and getters either return what was stored or, for several callback
 * types, lazily create and cache a default whose methods do nothing, so callers can invoke them
 * without null checks. A context must be registered before getContext is used, and isInitialized
 * reports whether five required components have been set.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.AppContext;
import com.ss.android.download.api.config.CacheCleanHandler;
import com.ss.android.download.api.config.CustomEventListener;
import com.ss.android.download.api.config.DownloadExecutor;
import com.ss.android.download.api.config.DownloadInterceptor;
import com.ss.android.download.api.config.EventTracker;
import com.ss.android.download.api.config.LinkOpener;
import com.ss.android.download.api.config.LocaleTask;
import com.ss.android.download.api.config.MonitorCallback;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.error.ErrorHandler;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.callback.DownloadResultCallback;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadSdkConfig {
    /**
     * Shared fallback for getAppSettings; reads like optInt(key, 0) on it return the supplied
     * default, which keeps setting-driven features off when no provider is registered.
     */
    public static final JSONObject sEmptySettings = new JSONObject();
    /**
     * Always given the application context, never the one passed in, so a registered Activity is
     * not kept alive by this static field.
     */
    private static Context appContext;
    private static DownloadExecutor downloadExecutor;
    private static com.ss.android.download.api.config.DownloadUiHandler defaultDownloadListener;
    private static com.ss.android.download.api.config.DownloadSettingsProvider appSettingsProvider;
    private static com.ss.android.download.api.config.DownloadSettings defaultDownloadSettings;
    private static com.ss.android.download.api.config.EventReporter downloadAdapter;
    private static LocaleTask downloadHandler;
    private static com.ss.android.download.api.config.ResultCallback downloadPermissionChecker;
    private static ErrorHandler defaultErrorHandler;
    private static DownloadResultCallback defaultDownloadCallback;
    private static com.ss.android.download.api.config.CacheSizeCalculator downloadInterceptor;
    private static com.ss.android.download.api.config.DownloadFilter downloadFilter;
    private static EventTracker defaultEventTracker;
    private static com.ss.android.download.api.config.IdKeyProvider downloadEventConfigProvider;
    private static LinkOpener downloadEventConfig;
    private static AppContext downloadEventListener;
    private static CacheCleanHandler downloadMonitor;
    private static MonitorCallback defaultLogSender;
    private static com.ss.android.download.api.model.DownloadOptions downloadModelFactory;
    private static DownloadInterceptor defaultAdListener;
    private static CustomEventListener defaultEventSender;

    /**
     * Keeps the first usable context: later calls, a null context or one without an application
     * context leave the field unchanged, unlike setAppContext, which overwrites and throws.
     */
    public static void setContextIfAbsent(Context context) {
        if (appContext == null) {
            if (context != null && context.getApplicationContext() != null) {
                appContext = context.getApplicationContext();
            }
        }
    }

    @NonNull
    public static MonitorCallback getDefaultEventListener() {
        // Like the other lazy defaults below, the no-op instance is created on first use and the
        // same object is returned afterwards.
        if (defaultLogSender == null) {
            defaultLogSender = new MonitorCallback() {

                @Override
                public void onMonitorEvent(String event, int status, JSONObject extra) {

                }
            };
        }
        return defaultLogSender;
    }

    /**
     * Returns a folder under the shared external storage root, named by a settings value with a
     * built-in fallback, when legacy storage access applies, and the app's private Downloads
     * folder otherwise; any exception, including a missing context, yields null.
     */
    public static String getDownloadDir() {
        try {
            int targetVersion = getContext().getApplicationInfo().targetSdkVersion;
            // Scoped storage applies from Android 10 unless legacy storage is still granted
            if (Build.VERSION.SDK_INT < 29
                    || ((targetVersion != 29 || Environment.isExternalStorageLegacy()) && targetVersion <= 29)) {
                // For example, a device on Android 11 with targetSdkVersion 28 takes this branch,
                // as does target 29 with legacy storage granted; target 29 without it, or target
                // 30, falls to the private folder.
                return Environment.getExternalStorageDirectory().getPath()
                        + File.separator
                        + getAppSettings().optString(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else {
                // getExternalFilesDir can return null when storage is unavailable; the resulting
                // exception is caught below and turned into a null result.
                return getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath();
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Throws rather than returning null, so every caller depends on setAppContext or
     * setContextIfAbsent having run first.
     */
    public static Context getContext() {
        if (appContext == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        return appContext;
    }

    @NonNull
    public static ErrorHandler getDefaultErrorHandler() {
        if (defaultErrorHandler == null) {
            defaultErrorHandler = new ErrorHandler() {
                @Override
                public void handleError(Throwable throwable, String message) {

                }
            };
        }
        return defaultErrorHandler;
    }

    @NonNull
    public static CustomEventListener getDefaultEventSender() {
        if (defaultEventSender == null) {
            defaultEventSender = new CustomEventListener() {

                @Override
                public void onCustomEvent(@Nullable Context context, @NonNull DownloadModel model, @Nullable DownloadEventConfig eventConfig, @Nullable DownloadController controller, String event, int type) {

                }
            };
        }
        return defaultEventSender;
    }

    @NonNull
    public static JSONObject getAppSettings() {
        // Asks the provider on each call, so changed settings are seen at once; a provider that
        // returns null falls back to the empty object.
        if (appSettingsProvider != null && appSettingsProvider.getSettings() != null) {
            return appSettingsProvider.getSettings();
        }
        return sEmptySettings;
    }

    @NonNull
    public static com.ss.android.download.api.model.DownloadOptions getDefaultModel() {
        if (downloadModelFactory == null) {
            // The default options come from a builder with no fields set and stay cached until
            // setDownloadModelFactory replaces them.
            downloadModelFactory = new com.ss.android.download.api.model.DownloadOptions.Builder().build();
        }
        return downloadModelFactory;
    }

    public static DownloadResultCallback getDefaultDownloadCallback() {
        if (defaultDownloadCallback == null) {
            defaultDownloadCallback = new DownloadResultCallback() {
                @Override
                public void onResult(DownloadInfo info, BaseException exception, int status) {

                }
            };
        }
        return defaultDownloadCallback;
    }

    @NonNull
    public static com.ss.android.download.api.config.DownloadUiHandler getDefaultDownloader() {
        if (defaultDownloadListener == null) {
            // Created only if setDownloadMonitor has not stored a handler; DownloadCleaner uses
            // this handler to show its toast.
            defaultDownloadListener = new com.ss.android.download.api.impl.DefaultDownloadUiHandler();
        }
        return defaultDownloadListener;
    }

    @NonNull
    public static com.ss.android.download.api.config.DownloadSettings getDefaultDownloadSetting() {
        if (defaultDownloadSettings == null) {
            defaultDownloadSettings = new com.ss.android.download.api.impl.DefaultDownloadSettings();
        }
        return defaultDownloadSettings;
    }

    /**
     * Overwrites any context stored earlier, and rejects a null context or one without an
     * application context with an exception.
     */
    public static void setAppContext(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        appContext = context.getApplicationContext();
    }

    @NonNull
    public static EventTracker getDefaultEventTracker() {
        // The default tracker discards both kinds of download event.
        if (defaultEventTracker == null) {
            defaultEventTracker = new EventTracker() {

                @Override
                public void trackDownload(@Nullable Context context, @NonNull DownloadModel model, @Nullable DownloadEventConfig eventConfig, @Nullable DownloadController controller) {

                }

                @Override
                public void trackDownloadEvent(@Nullable Context context, @NonNull DownloadModel model, @Nullable DownloadEventConfig eventConfig, @Nullable DownloadController controller, String event, @NonNull String extra) {

                }
            };
        }
        return defaultEventTracker;
    }

    public static void setDownloadAdapter(@NonNull com.ss.android.download.api.config.EventReporter downloadAdapter) {
        DownloadSdkConfig.downloadAdapter = downloadAdapter;
    }

    public static void setDownloadMonitor(@NonNull com.ss.android.download.api.config.DownloadUiHandler downloadMonitor) {
        // Stores into the same field getDefaultDownloader reads, replacing its lazily created
        // default.
        DownloadSdkConfig.defaultDownloadListener = downloadMonitor;
    }

    public static void setDownloadNotifier(@NonNull com.ss.android.download.api.config.ResultCallback downloadPermissionChecker) {
        DownloadSdkConfig.downloadPermissionChecker = downloadPermissionChecker;
    }

    /**
     * Replaces the default built by getDefaultDownloadSetting, or keeps it from ever being built
     * if called first.
     */
    public static void setDownloadSettings(@NonNull com.ss.android.download.api.config.DownloadSettings downloadSettings) {
        DownloadSdkConfig.defaultDownloadSettings = downloadSettings;
    }

    public static void setAppSettingsProvider(@NonNull com.ss.android.download.api.config.DownloadSettingsProvider appSettingsProvider) {
        // Registers the source getAppSettings reads on each call; it is one of the five components
        // isInitialized requires.
        DownloadSdkConfig.appSettingsProvider = appSettingsProvider;
    }

    public static void setDownloadModelFactory(@NonNull com.ss.android.download.api.model.DownloadOptions downloadModelFactory) {
        DownloadSdkConfig.downloadModelFactory = downloadModelFactory;
    }

    public static void setDownloadEventConfig(@NonNull com.ss.android.download.api.config.IdKeyProvider downloadEventConfigProvider) {
        DownloadSdkConfig.downloadEventConfigProvider = downloadEventConfigProvider;
    }

    public static com.ss.android.download.api.config.EventReporter getDownloadAdapter() {
        return downloadAdapter;
    }

    /**
     * Forwards the given path to AppDownloadManager as its custom save path; nothing else is
     * changed here.
     */
    public static void cancelDownload(String downloadPath) {
        AppDownloadManager.getInstance().setCustomSavePath(downloadPath);
    }

    public static void setDownloadHandler(LocaleTask localeTaskHandler) {
        DownloadSdkConfig.downloadHandler = localeTaskHandler;
    }

    /** The layer's logger takes the errors that its parts hand the error handler. */
    public static void setLogger(com.ss.android.download.api.monitor.ExceptionMonitor logger) {
        // The method reference adapts the monitor's reportException to the ErrorHandler interface;
        // it shares the defaultErrorHandler field, so whichever of setLogger and setErrorHandler
        // runs last wins.
        setErrorHandler(logger::reportException);
    }

    /**
     * Passing null is allowed; getDefaultErrorHandler then installs its no-op handler again on
     * next use.
     */
    public static void setErrorHandler(ErrorHandler errorHandler) {
        DownloadSdkConfig.defaultErrorHandler = errorHandler;
    }

    public static CacheCleanHandler getDownloadEventHandler() {
        return downloadMonitor;
    }

    public static String getDownloadTag() {
        return StringDecoder.decode("", "");
    }

    @Nullable
    public static DownloadExecutor getDownloadExecutor() {
        return downloadExecutor;
    }

    public static com.ss.android.download.api.config.DownloadFilter getDownloadFilter() {
        return downloadFilter;
    }

    public static com.ss.android.download.api.config.ResultCallback getDownloadPermissionChecker() {
        return downloadPermissionChecker;
    }

    @NonNull
    public static LocaleTask getDownloadHeaders() {
        return downloadHandler;
    }

    public static com.ss.android.download.api.config.CacheSizeCalculator getDownloadPath() {
        return downloadInterceptor;
    }

    /**
     * True only when the event reporter, the ResultCallback, the settings provider, the
     * IdKeyProvider and the LocaleTask have all been set; the lazily defaulted components are not
     * checked.
     */
    public static boolean isInitialized() {
        return downloadAdapter != null &&
                downloadPermissionChecker != null &&
                appSettingsProvider != null &&
                downloadEventConfigProvider != null &&
                downloadHandler != null;
    }

    public static DownloadInterceptor getDownloadInterceptor() {
        return defaultAdListener;
    }

    public static AppContext getDownloadInstallHandler() {
        return downloadEventListener;
    }

    @Nullable
    public static com.ss.android.download.api.config.IdKeyProvider getDownloadEventFactory() {
        return downloadEventConfigProvider;
    }

    public static LinkOpener getDownloadCache() {
        return downloadEventConfig;
    }
}
