/*
 * Declares the whole contract of an event-tracking client. It covers setup from a Context and
 * AppComponents, identity, header and session data, manual and automatic tracking of events,
 * activities, dialogs, views and objects, listeners, hooks and plugins, and flushing. AppLogFacade
 * forwards its static calls to one implementation, an AppLogTracker, and ApiFactory returns
 * implementations looked up by name. The nullability and threading annotations on each method
 * state what callers may pass, what they may get back and which thread they may call from.
 */
package app.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import app.network.RequestClient;
import app.report.DataEncoder;
import app.report.ReportConfig;
import app.report.ReportListener;
import app.report.UserInfo;
import app.result.ResultListener;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {
    void setHeaderData(JSONObject jsonObject);

    void addEventCallback(DataObserver listener);

    /**
     * Marked WorkerThread, so Android lint flags calls made from the main thread; flush carries
     * the same restriction.
     */
    @WorkerThread
    void flushEvents();

    /**
     * The user id must not be null here; setAppUserId is the variant whose argument may be null.
     */
    void setUserId(@NonNull String userId);

    void setHeaderParams(HashMap<String, Object> map);

    void trackViewAuto(View view);

    void setDomain(String domain);

    void setAutoTrackEnabled(boolean enabled);

    void setChannel(String channel);

    void setViewProperty(@NonNull View view, @NonNull String name);

    void setupContext(@NonNull Context context);

    /**
     * Declared NonNull, so implementations return a string rather than null; the same contract
     * holds for the other NonNull String getters such as getAppVersion, getRegion, getDid and
     * getSessionId.
     */
    @NonNull
    String getLanguage();

    void setExtraParams(Map<String, String> params);

    void setSessionId(String id);

    /**
     * May return null, so callers must check the result before reading from it.
     */
    @Nullable
    ConfigData getConfigData();

    void clearCache();

    void setAbConfig(JSONObject jsonObject);

    void bindViewTag(View view, String tag);

    void setObjectTag(Object object, String tag);

    void setReportListener(ReportListener listener);

    void addPlugin(Plugin plugin);

    void setUserAgent(@NonNull String userAgent);

    void ignoreViews(String[] views);

    void setSession(IdKeyProvider provider);

    /**
     * Deprecated, like getAid and setDebugEnabled, so compilers warn at every call site that still
     * uses it.
     */
    @Deprecated
    boolean isTrackingOff();

    void setFilterKeys(List<String> list, boolean filter);

    void registerHook(int event, HookCallback callback);

    @Nullable
    String getUserUniqueId();

    boolean isClassIgnored(Class<?> clazz);

    void attachContext(@NonNull Context context);

    /**
     * The getter may return null, while setReportConfig refuses a null config through its NonNull
     * parameter.
     */
    @Nullable
    ReportConfig getReportConfig();

    void sendWithCallbackAsync(JSONObject data, IntCallback callback);

    @Nullable
    IdKeyProvider getActiveSession();

    Task getConfigByKey(@NonNull String key);

    void setOaid(@NonNull String oaid);

    void trackViewWithData(View view, JSONObject properties);

    boolean isViewIgnored(View view);

    @NonNull
    String getAppVersion();

    void setProfileData(JSONObject jsonObject);

    void removeDataListener(DataListener listener);

    boolean isAutoTrackEnabled();

    @NonNull
    JSONObject getCustomHeader();

    void setLogEnabled(boolean enabled);

    ConfigPathBuilder getEventConfig();

    void setMode(int mode);

    @NonNull
    String getAppName();

    void applyEventConfig(ConfigPathBuilder builder);

    /**
     * Both key and value may be null, unlike setCustomParam, which requires both.
     */
    void setUserProperty(@Nullable String key, @Nullable String value);

    String getName();

    /**
     * The overload that also takes a DataFilter; the one-argument removeDataListener is a separate
     * method, matching the two forms of addDataListener.
     */
    void removeDataListener(DataListener listener, DataFilter filter);

    void setObjectData(Object object, JSONObject properties);

    @NonNull
    String getChannelName();

    void setViewName(@NonNull View view, @NonNull String name);

    void trackEvent(@NonNull String event);

    boolean isSdkReady();

    void setResultListener(ResultListener listener);

    DataEncoder getEncoder();

    void setCustomParam(@NonNull String key, @NonNull String value);

    void sendWithCallback(JSONObject data, IntCallback callback);

    void setAppUserId(@Nullable String userId);

    @NonNull
    String getRegion();

    void setAccount(Account account);

    @NonNull
    String getSessionToken();

    void trackObject(Object value);

    void setDebugLogs(boolean enabled);

    void setChannelId(String channelId);

    void addIgnoredClasses(Class<?>... classes);

    void ignoreView(View view);

    void release();

    void setProfile(JSONObject jsonObject);

    void addDataListener(DataListener listener);

    @WorkerThread
    void flush();

    void setRegion(@NonNull String region);

    boolean isFirstLaunch();

    void initWithConfig(Context context, Map<String, String> map, boolean flag, RequestScope scope);

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    String getSdkVersion();

    void setSessionTimeout(Long timeout);

    /**
     * Adds a channelId to the two-argument trackBundleEvent; in both forms the event name is
     * required and the bundle may be null.
     */
    void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle, int channelId);

    void setupInternal(@NonNull Context context);

    void setSessionData(String key, JSONObject data);

    /**
     * Generic lookup whose type T follows defaultValue; the result is marked Nullable, so callers
     * must allow null even when they pass a non-null default.
     */
    @Nullable
    <T> T getCachedValue(String key, T defaultValue);

    @NonNull
    String getSessionId();

    void setLocation(float latitude, float longitude, String name);

    int getMode();

    @NonNull
    String getLaunchMode();

    Map<String, String> getAllParams();

    void ignoreClasses(Class<?>... classes);

    ActivityRegistry getActivityRegistry();

    @Nullable
    UserInfo getUserInfo();

    <T> T getCachedValueAs(String key, T defaultValue, Class<T> clazz);

    JSONObject getViewData(View view);

    @Deprecated
    void setDebugEnabled(boolean enabled);

    void setSessionPrefix(String prefix);

    void reset();

    void addDataListener(DataListener listener, DataFilter filter);

    boolean isSdkEnabled();

    void setInterval(long interval);

    /**
     * The activity must not be null; trackActivityStart and trackActivityWithData take the
     * activity without that annotation.
     */
    void trackActivity(@NonNull Activity activity, int channelId);

    void removePlugin(Plugin plugin);

    /**
     * Accepts null; setCallback takes the same nullable ResultCallback and is additionally marked
     * AnyThread.
     */
    void setResultCallback(@Nullable ResultCallback callback);

    void onEventV3(@NonNull String name, @Nullable JSONObject json);

    void setConfigData(ConfigData data);

    /**
     * AnyThread means callers need not switch threads before registering or clearing the callback.
     */
    @AnyThread
    void setCallback(@Nullable ResultCallback callback);

    void setCustomValue(String key, Object value);

    void removeEventCallback(DataObserver listener);

    /**
     * Takes the same required context and options as initSdk, plus an activity that carries no
     * nullability annotation.
     */
    void initWithActivity(@NonNull Context context, @NonNull AppComponents options, Activity activity);

    boolean isRunning();

    ResultListener getResultListener();

    void trackActivityWithData(Activity activity, JSONObject properties);

    boolean isMonitorEnabled();

    boolean isActive();

    boolean isAppInForeground();

    void setReportConfig(@NonNull ReportConfig config);

    void start();

    @Nullable
    AppComponents getConfig();

    void trackActivityStart(Activity activity);

    void setViewData(View view, JSONObject properties);

    /**
     * Declares checked reflection exceptions and JSONException, so every caller,
     * AppLogFacade.handleDeepLink included, must catch or rethrow them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    /**
     * The name is required and the JSON payload may be null; trackCustomEvent and onEventV3 follow
     * the same rule without a channelId.
     */
    void trackEventWithData(@NonNull String name, @Nullable JSONObject json, int channelId);

    void setHeaderProvider(HeaderProvider provider);

    void trackCustomEvent(@NonNull String name, @Nullable JSONObject json);

    void setEventReceiver(EventReceiver receiver);

    void trackDialog(Dialog dialog, String event);

    /**
     * Both arguments are required; AppLogFacade calls this only from inside its synchronized,
     * flag-checked initSdk.
     */
    void initSdk(@NonNull Context context, @NonNull AppComponents options);

    void bindIdentity(Map<String, String> map, IDBindCallback callback);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle);

    void stop();

    String getSessionUrl();

    void setTrackEnabledFor(boolean enabled, String name);

    void updateHeader(JSONObject jsonObject);

    void setDeviceSn(@NonNull String deviceSn);

    void setAbTestData(JSONObject jsonObject);

    EventReceiver getEventReceiver();

    String getIdentifier(Context context, String key, boolean flag, RequestScope scope);

    /**
     * NonNull, so implementations must hand back a client rather than null.
     */
    @NonNull
    RequestClient getRequestClient();
}
