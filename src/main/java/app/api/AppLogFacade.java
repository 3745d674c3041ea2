/*
 * Static entry point to one shared tracker: most methods forward their arguments unchanged to the
 * AppLogTracker held in api and return its result. The two init methods add logic of their own.
 * Under a lock on the class they pass the volatile initialized flag to
 * EventUtils.checkInitialized, set the flag, fill in a missing app key on the options and then
 * delegate. setLogEnabledGlobal goes to AsyncTaskRunner instead of the tracker, and createApi
 * returns a separate tracker that none of the static methods reach.
 */
package app.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.oneid.IDBindCallback;

import app.activity.ActivityRegistry;
import app.callback.IntCallback;
import app.event.EventReceiver;
import app.event.Task;
import app.logging2.AsyncTaskRunner;
import app.network.RequestClient;
import app.report.AppLogTracker;
import app.report.EventUtils;
import app.report.ReportConfig;
import app.result.ResultListener;
import util2.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLogFacade {
    /**
     * Created once when the class is initialized and never reassigned, so every forwarding method
     * and getApi reach the same tracker.
     */
    public static final AppLogApi api = new AppLogTracker();
    /**
     * Volatile so a read made outside the lock sees the latest write; within this class it is
     * written only inside the synchronized initSdk and initWithActivity, both of which set it to
     * true before delegating.
     */
    public static volatile boolean initialized = false;

    /**
     * Returns the same shared instance on every call; use createApi to get a separate tracker.
     */
    public static AppLogApi getApi() {
        return api;
    }

    public static void removeEventCallback(DataObserver listener) {
        api.removeEventCallback(listener);
    }

    /**
     * Data and callback are passed through as given, so any handling of null values is up to the
     * tracker.
     */
    public static void sendWithCallbackAsync(JSONObject data, IntCallback callback) {
        api.sendWithCallbackAsync(data, callback);
    }

    @NonNull
    public static RequestClient getRequestClient() {
        // NonNull both here and on the interface, so the shared tracker is required to return a
        // client.
        return api.getRequestClient();
    }

    public static void removeDataListener(DataListener listener) {
        api.removeDataListener(listener);
    }

    @NonNull
    public static String getSessionId() {
        return api.getSessionId();
    }

    /**
     * Forwards to the overload of removeDataListener that takes a DataFilter; the one-argument
     * version forwards to the other overload.
     */
    public static void removeDataListener(DataListener listener, DataFilter filter) {
        api.removeDataListener(listener, filter);
    }

    public static Map<String, String> getAllParams() {
        return api.getAllParams();
    }

    public static void setDomain(String domain) {
        api.setDomain(domain);
    }

    @NonNull
    public static String getSdkVersion() {
        return api.getSdkVersion();
    }

    public static void setResultCallback(@Nullable ResultCallback callback) {
        api.setResultCallback(callback);
    }

    @NonNull
    public static String getChannelName() {
        return api.getChannelName();
    }

    public static void removePlugin(Plugin plugin) {
        api.removePlugin(plugin);
    }

    @NonNull
    public static String getLanguage() {
        return api.getLanguage();
    }

    /**
     * Deprecated here as on the interface, so callers get a warning whichever of the two they
     * call.
     */
    @Deprecated
    public static boolean isTrackingOff() {
        return api.isTrackingOff();
    }

    public static void setExtraParams(Map<String, String> params) {
        api.setExtraParams(params);
    }

    public static void setChannelId(String channelId) {
        api.setChannelId(channelId);
    }

    @NonNull
    public static String getRegion() {
        return api.getRegion();
    }

    public static void setResultListener(ResultListener listener) {
        api.setResultListener(listener);
    }

    @Nullable
    public static IdKeyProvider getActiveSession() {
        return api.getActiveSession();
    }

    public static void setAccount(Account account) {
        api.setAccount(account);
    }

    @Nullable
    public static String getUserUniqueId() {
        return api.getUserUniqueId();
    }

    public static void setConfigData(ConfigData data) {
        api.setConfigData(data);
    }

    @NonNull
    public static String getAppVersion() {
        return api.getAppVersion();
    }

    public static void setReportConfig(@NonNull ReportConfig config) {
        api.setReportConfig(config);
    }

    public static ActivityRegistry getActivityRegistry() {
        return api.getActivityRegistry();
    }

    public static void setCustomParam(@NonNull String key, @NonNull String value) {
        api.setCustomParam(key, value);
    }

    public static JSONObject getViewData(View view) {
        return api.getViewData(view);
    }

    public static void setHeaderData(JSONObject jsonObject) {
        api.setHeaderData(jsonObject);
    }

    public static boolean isSdkEnabled() {
        return api.isSdkEnabled();
    }

    public static void setAutoTrackEnabled(boolean enabled) {
        api.setAutoTrackEnabled(enabled);
    }

    public static void ignoreView(View view) {
        api.ignoreView(view);
    }

    /**
     * Unlike setLogEnabled, this skips the shared tracker entirely and calls the static
     * AsyncTaskRunner.setEnabled.
     */
    public static void setLogEnabledGlobal(boolean enabled) {
        AsyncTaskRunner.setEnabled(enabled);
    }

    public static void ignoreClasses(Class<?>... classes) {
        api.ignoreClasses(classes);
    }

    /**
     * Reaches only the shared tracker, so trackers obtained from createApi keep their own setting.
     */
    public static void setLogEnabled(boolean enabled) {
        api.setLogEnabled(enabled);
    }

    public static void addIgnoredClasses(Class<?>... classes) {
        api.addIgnoredClasses(classes);
    }

    public static void setFilterKeys(List<String> list, boolean filter) {
        api.setFilterKeys(list, filter);
    }

    /**
     * Locking on AppLogFacade.class makes this method and initWithActivity mutually exclusive, so
     * two threads cannot both read the flag before either sets it.
     */
    public static void initSdk(@NonNull Context context, @NonNull AppComponents options) {
        synchronized (AppLogFacade.class) {
            // The tracker is initialized only when checkInitialized returns false for the flag
            // passed in; after the first pass the flag is true, and the result for true decides
            // whether a later call proceeds.
            if (!EventUtils.checkInitialized(initialized, StringDecoder.decode("", ""))) {
                // Set before delegating, so the flag is already true while api.initSdk runs and
                // stays true however that call ends.
                initialized = true;
                // TextUtils.isEmpty treats both null and empty as missing; the app key is then
                // replaced with the value from StringDecoder.decode, which changes the caller's
                // options object.
                if (TextUtils.isEmpty(options.getAppKey())) {
                    options.setAppKey(StringDecoder.decode("", ""));
                }

                // The tracker receives the same context and the options object as updated above.
                api.initSdk(context, options);
            }
        }
    }

    public static void setEventReceiver(EventReceiver receiver) {
        api.setEventReceiver(receiver);
    }

    /**
     * Runs the same guarded sequence as initSdk under the same lock and flag, so whichever of the
     * two runs first sets initialized for both; the only difference is that the activity is passed
     * on as well.
     */
    public static void initWithActivity(@NonNull Context context, @NonNull AppComponents options, Activity activity) {
        synchronized (AppLogFacade.class) {
            if (!EventUtils.checkInitialized(initialized, StringDecoder.decode("", ""))) {
                initialized = true;
                if (TextUtils.isEmpty(options.getAppKey())) {
                    options.setAppKey(StringDecoder.decode("", ""));
                }

                // Reached only after the options carry a non-empty app key, exactly as in initSdk.
                api.initWithActivity(context, options, activity);
            }
        }
    }

    /**
     * The id must not be null; setAppUserId accepts null instead.
     */
    public static void setUserId(@NonNull String userId) {
        api.setUserId(userId);
    }

    public static void setViewProperty(@NonNull View view, @NonNull String name) {
        api.setViewProperty(view, name);
    }

    public static void setHeaderProvider(HeaderProvider provider) {
        api.setHeaderProvider(provider);
    }

    public static void setViewName(@NonNull View view, @NonNull String name) {
        api.setViewName(view, name);
    }

    /**
     * Deprecated, so callers get a compiler warning; the call is still forwarded to the tracker.
     */
    @Deprecated
    public static void setDebugEnabled(boolean enabled) {
        api.setDebugEnabled(enabled);
    }

    public static boolean isViewIgnored(View view) {
        return api.isViewIgnored(view);
    }

    public static void setLocation(float latitude, float longitude, String name) {
        api.setLocation(latitude, longitude, name);
    }

    public static boolean isClassIgnored(Class<?> clazz) {
        return api.isClassIgnored(clazz);
    }

    public static void setUserAgent(@NonNull String userAgent) {
        api.setUserAgent(userAgent);
    }

    public static boolean isRunning() {
        return api.isRunning();
    }

    public static void setCustomValue(String key, Object value) {
        api.setCustomValue(key, value);
    }

    public static boolean isAppInForeground() {
        return api.isAppInForeground();
    }

    public static void setHeaderParams(HashMap<String, Object> map) {
        api.setHeaderParams(map);
    }

    /**
     * The checked exceptions from the tracker's handleDeepLink are not caught here and reach the
     * caller unchanged.
     */
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException {
        api.handleDeepLink(uri);
    }

    public static boolean isSdkReady() {
        return api.isSdkReady();
    }

    /**
     * AnyThread, matching the interface, so this may be called without first switching threads.
     */
    @AnyThread
    public static void setCallback(@Nullable ResultCallback callback) {
        api.setCallback(callback);
    }

    public static void addEventCallback(DataObserver listener) {
        api.addEventCallback(listener);
    }

    public static boolean isFirstLaunch() {
        return api.isFirstLaunch();
    }

    public static void setDebugLogs(boolean enabled) {
        api.setDebugLogs(enabled);
    }

    public static void addDataListener(DataListener listener) {
        api.addDataListener(listener);
    }

    public static boolean isAutoTrackEnabled() {
        return api.isAutoTrackEnabled();
    }

    public static void setSessionTimeout(Long timeout) {
        api.setSessionTimeout(timeout);
    }

    public static void addDataListener(DataListener listener, DataFilter filter) {
        api.addDataListener(listener, filter);
    }

    public static Task getConfigByKey(@NonNull String key) {
        return api.getConfigByKey(key);
    }

    public static void setTrackEnabledFor(boolean enabled, String name) {
        api.setTrackEnabledFor(enabled, name);
    }

    public static String getIdentifier(Context context, String key, boolean flag, RequestScope scope) {
        return api.getIdentifier(context, key, flag, scope);
    }

    /**
     * Builds a new AppLogTracker on each call, independent of api; initSdk, its flag and every
     * other static method here leave it untouched.
     */
    public static AppLogApi createApi() {
        return new AppLogTracker();
    }

    public static void setRegion(@NonNull String region) {
        api.setRegion(region);
    }

    public static void addPlugin(Plugin plugin) {
        api.addPlugin(plugin);
    }

    public static void reset() {
        api.reset();
    }

    public static void updateHeader(JSONObject jsonObject) {
        api.updateHeader(jsonObject);
    }

    public static void bindIdentity(Map<String, String> map, IDBindCallback callback) {
        api.bindIdentity(map, callback);
    }

    public static void trackActivity(@NonNull Activity activity, int channelId) {
        api.trackActivity(activity, channelId);
    }

    public static void setSession(IdKeyProvider provider) {
        api.setSession(provider);
    }

    /**
     * WorkerThread, so lint flags calls from the main thread; the work runs on the caller's thread
     * inside the tracker.
     */
    @WorkerThread
    public static void flushEvents() {
        api.flushEvents();
    }

    public static void trackEvent(@NonNull String event) {
        api.trackEvent(event);
    }

    public static void setDeviceSn(@NonNull String deviceSn) {
        api.setDeviceSn(deviceSn);
    }

    /**
     * Same threading rule as flushEvents; the two forward to different tracker methods.
     */
    @WorkerThread
    public static void flush() {
        api.flush();
    }

    /**
     * Two-argument form; the overload below adds a channelId and forwards to the matching tracker
     * method.
     */
    public static void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle) {
        api.trackBundleEvent(event, bundle);
    }

    public static void setInterval(long interval) {
        api.setInterval(interval);
    }

    /**
     * The result type follows defaultValue and may be null, as on the interface.
     */
    @Nullable
    public static <T> T getCachedValue(String key, T defaultValue) {
        return api.getCachedValue(key, defaultValue);
    }

    public static void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle, int channelId) {
        api.trackBundleEvent(event, bundle, channelId);
    }

    public static void setAppUserId(@Nullable String userId) {
        api.setAppUserId(userId);
    }

    @NonNull
    public static String getSessionToken() {
        return api.getSessionToken();
    }

    /**
     * The public name differs from the interface's: this forwards to onEventV3 with the same
     * arguments.
     */
    public static void sendEventV3(@NonNull String name, @Nullable JSONObject json) {
        api.onEventV3(name, json);
    }

    public static void setUserProperty(@Nullable String key, @Nullable String value) {
        api.setUserProperty(key, value);
    }

    @Nullable
    public static ConfigData getConfigData() {
        return api.getConfigData();
    }

    public static void trackEventWithData(@NonNull String name, @Nullable JSONObject json, int channelId) {
        api.trackEventWithData(name, json, channelId);
    }

    public static void trackDialog(Dialog dialog, String event) {
        api.trackDialog(dialog, event);
    }

    /**
     * Deprecated accessor, still forwarded to the tracker.
     */
    @Deprecated
    public static String getAid() {
        return api.getAid();
    }

    public static void trackCustomEvent(@NonNull String name, @Nullable JSONObject json) {
        api.trackCustomEvent(name, json);
    }

    public static void bindViewTag(View view, String tag) {
        api.bindViewTag(view, tag);
    }

    @NonNull
    public static JSONObject getCustomHeader() {
        return api.getCustomHeader();
    }

    /**
     * Not covered by the initialized flag or the lock, so it reaches the tracker whether or not
     * initSdk has run.
     */
    public static void setupInternal(@NonNull Context context) {
        api.setupInternal(context);
    }

    public static void setObjectTag(Object object, String tag) {
        api.setObjectTag(object, tag);
    }

    @Nullable
    public static ReportConfig getReportConfig() {
        return api.getReportConfig();
    }

    public static void attachContext(@NonNull Context context) {
        api.attachContext(context);
    }

    public static void trackViewWithData(View view, JSONObject properties) {
        api.trackViewWithData(view, properties);
    }

    @NonNull
    public static String getAppId() {
        return api.getAppId();
    }

    public static void setChannel(String channel) {
        api.setChannel(channel);
    }

    /**
     * Exposed as startSdk but forwards to the tracker's start.
     */
    public static void startSdk() {
        api.start();
    }

    @NonNull
    public static String getAppName() {
        return api.getAppName();
    }

    public static void setAbTestData(JSONObject jsonObject) {
        api.setAbTestData(jsonObject);
    }

    public static void setSessionPrefix(String prefix) {
        api.setSessionPrefix(prefix);
    }

    public static Context getContext() {
        return api.getContext();
    }

    public static void setProfileData(JSONObject jsonObject) {
        api.setProfileData(jsonObject);
    }

    public static void setOaid(@NonNull String oaid) {
        api.setOaid(oaid);
    }

    @NonNull
    public static String getDid() {
        return api.getDid();
    }

    public static void setProfile(JSONObject jsonObject) {
        api.setProfile(jsonObject);
    }

    public static void setSessionData(String key, JSONObject data) {
        api.setSessionData(key, data);
    }

    public static boolean isMonitorEnabled() {
        return api.isMonitorEnabled();
    }

    public static void setAbConfig(JSONObject jsonObject) {
        api.setAbConfig(jsonObject);
    }

    public static void trackViewAuto(View view) {
        api.trackViewAuto(view);
    }

    /**
     * Marked Nullable here although the interface method carries no annotation, so callers should
     * check for null.
     */
    @Nullable
    public static String getSessionUrl() {
        return api.getSessionUrl();
    }

    public static void setSessionId(String id) {
        api.setSessionId(id);
    }

    public static void setViewData(View view, JSONObject properties) {
        api.setViewData(view, properties);
    }

    @Nullable
    public static JSONObject getHeader() {
        return api.getHeader();
    }

    public static void clearCache() {
        api.clearCache();
    }

    public static void trackActivityStart(Activity activity) {
        api.trackActivityStart(activity);
    }

    public static ConfigPathBuilder getEventConfig() {
        return api.getEventConfig();
    }

    public static void registerHook(int event, HookCallback callback) {
        api.registerHook(event, callback);
    }

    public static void trackActivityWithData(Activity activity, JSONObject properties) {
        api.trackActivityWithData(activity, properties);
    }

    /**
     * The Class argument lets the tracker return a value typed as clazz; defaultValue must be of
     * that same type.
     */
    public static <T> T getCachedValueAs(String key, T defaultValue, Class<T> clazz) {
        return api.getCachedValueAs(key, defaultValue, clazz);
    }

    /**
     * Unlike initSdk and initWithActivity, this takes no lock and neither reads nor sets the
     * initialized flag.
     */
    public static void initWithConfig(Context context, Map<String, String> map, boolean flag, RequestScope scope) {
        api.initWithConfig(context, map, flag, scope);
    }

    public static void trackObject(Object value) {
        api.trackObject(value);
    }

    @NonNull
    public static String getLaunchMode() {
        return api.getLaunchMode();
    }

    public static void applyEventConfig(ConfigPathBuilder builder) {
        api.applyEventConfig(builder);
    }

    public static void setObjectData(Object object, JSONObject properties) {
        api.setObjectData(object, properties);
    }

    @Nullable
    public static AppComponents getConfig() {
        return api.getConfig();
    }

    /**
     * Acts on the shared instance, which stays the value of api, so later calls still reach the
     * same tracker.
     */
    public static void release() {
        api.release();
    }

    /**
     * The tracker's own sendWithCallback runs, not sendWithCallbackAsync.
     */
    public static void sendWithCallback(JSONObject data, IntCallback callback) {
        api.sendWithCallback(data, callback);
    }
}
